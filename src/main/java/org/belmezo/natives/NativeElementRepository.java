package org.belmezo.natives;

import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;

import org.belmezo.model.types.TypeKind;
import org.belmezo.spi.NativeElementProvider;

/**
 * Native functions by org, package and function name (attached functions as "Type.method"). Only
 * the implementing class name is kept; the class is not loaded here.
 */
public class NativeElementRepository {
    private final Map<String, NativeFunctionDef> nativeFunctions = new HashMap<>();

    /** A repository filled by every provider on the class path. */
    public static NativeElementRepository load() {
        NativeElementRepository repo = new NativeElementRepository();
        for (NativeElementProvider provider : ServiceLoader.load(NativeElementProvider.class)) {
            provider.populateNatives(repo);
        }
        return repo;
    }

    public void registerNativeFunction(NativeFunctionDef def) {
        nativeFunctions.put(key(def.orgName, def.packageName, def.functionName), def);
    }

    /** The registered function, or null when none is. */
    public NativeFunctionDef lookupNativeFunction(String orgName, String packageName, String functionName) {
        return nativeFunctions.get(key(orgName, packageName, functionName));
    }

    private static String key(String orgName, String packageName, String functionName) {
        return orgName + "/" + packageName + ":" + functionName;
    }

    /**
     * One native function: its name, parameter and return kinds, and implementing class name.
     */
    public static class NativeFunctionDef {
        private final String orgName;
        private final String packageName;
        private final String functionName;
        private final TypeKind[] argTypes;
        private final TypeKind[] retTypes;
        private final String className;

        public NativeFunctionDef(String orgName, String packageName, String functionName, TypeKind[] argTypes,
                TypeKind[] retTypes, String className) {
            this.orgName = orgName;
            this.packageName = packageName;
            this.functionName = functionName;
            this.argTypes = argTypes;
            this.retTypes = retTypes;
            this.className = className;
        }

        public TypeKind[] getArgTypes() {
            return argTypes;
        }

        public TypeKind[] getRetTypes() {
            return retTypes;
        }

        public String getClassName() {
            return className;
        }
    }
}
