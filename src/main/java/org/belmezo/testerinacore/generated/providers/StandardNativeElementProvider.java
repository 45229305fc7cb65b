/*
 * Supplies native function definitions to a NativeElementRepository: each populateNatives call
 * registers five NativeFunctionDef entries in a fixed order, each pairing a function name and its
 * parameter and return TypeKind arrays with a class name string.
 */
package org.belmezo.testerinacore.generated.providers;

import org.belmezo.model.types.TypeKind;
import org.belmezo.natives.NativeElementRepository;
import org.belmezo.natives.NativeElementRepository.NativeFunctionDef;
import org.belmezo.spi.NativeElementProvider;

/**
 * Registers the native functions of the test package.
 */
public class StandardNativeElementProvider implements NativeElementProvider {

    @Override
    public void populateNatives(NativeElementRepository repo) {
        // Uses empty strings for the first two fields and empty parameter and return arrays,
        // unlike the four entries after it.
        repo.registerNativeFunction(new NativeFunctionDef("", "", "ignore", new TypeKind[] {}, new TypeKind[] {},
                "Builder"));
        repo.registerNativeFunction(new NativeFunctionDef(
                "ballerina",
                "test",
                "stopServiceSkeleton",
                new TypeKind[] { TypeKind.STRING },
                new TypeKind[] {},
                "org.belmezo.testerina.natives.test.StopServiceSkeleton"));
        // Takes one STRING and returns one BOOLEAN, whereas stopServices below takes the same
        // single STRING but declares no return kinds.
        repo.registerNativeFunction(new NativeFunctionDef(
                "ballerina",
                "test",
                "startServices",
                new TypeKind[] { TypeKind.STRING },
                new TypeKind[] { TypeKind.BOOLEAN },
                "org.belmezo.testerina.natives.test.StartServices"));
        // Only entry with two parameters; both are STRING, in this order.
        repo.registerNativeFunction(new NativeFunctionDef(
                "ballerina",
                "test",
                "startServiceSkeleton",
                new TypeKind[] { TypeKind.STRING, TypeKind.STRING },
                new TypeKind[] { TypeKind.BOOLEAN },
                "org.belmezo.testerina.natives.test.StartServiceSkeleton"));
        repo.registerNativeFunction(new NativeFunctionDef(
                "ballerina",
                "test",
                "stopServices",
                new TypeKind[] { TypeKind.STRING },
                new TypeKind[] {},
                "org.belmezo.testerina.natives.test.StopServices"));
    }
}
