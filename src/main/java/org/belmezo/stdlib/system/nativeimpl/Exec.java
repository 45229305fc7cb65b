package org.belmezo.stdlib.system.nativeimpl;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ballerina.system.$value$Detail;
import ballerina.system.$value$Process;
import ballerina.system.___init;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.MapValue;

/**
 * Starts a command with its arguments, the given variables added to the environment and dir (nil:
 * the current one) as the working directory. The result is a Process object holding the started
 * java.lang.Process as its native data, or an error when the command cannot be started.
 */
public class Exec {

    public static final String PROCESS = "process";

    public static Object exec(Strand strand, String command, MapValue env, Object dir, ArrayValue args) {
        List<String> commandLine = new ArrayList<>();
        commandLine.add(command);
        for (Object arg : args.getValues()) {
            commandLine.add((String) arg);
        }
        ProcessBuilder builder = new ProcessBuilder(commandLine);
        for (Object entry : env.entrySet()) {
            Map.Entry<?, ?> variable = (Map.Entry<?, ?>) entry;
            builder.environment().put((String) variable.getKey(), (String) variable.getValue());
        }
        if (dir != null) {
            builder.directory(new File((String) dir));
        }
        try {
            $value$Process process = new $value$Process(___init.$type$Process);
            process.addNativeData(PROCESS, builder.start());
            return process;
        } catch (IOException e) {
            MapValue<String, Object> detail = new $value$Detail(___init.$type$Detail);
            detail.put("message", "Failed to start '" + command + "': " + e.getMessage());
            return new ErrorValue("{ballerina/system}Error", detail);
        }
    }
}
