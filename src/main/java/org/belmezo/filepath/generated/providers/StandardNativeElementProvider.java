/*
 * Registers three native functions of the ballerina filepath package with a repository, each tied
 * to an implementing class given by its fully qualified name as a string.
 */
package org.belmezo.filepath.generated.providers;

import org.belmezo.model.types.TypeKind;
import org.belmezo.natives.NativeElementRepository;
import org.belmezo.spi.NativeElementProvider;

/**
 * Standard native element provider.
 */
public class StandardNativeElementProvider implements NativeElementProvider {
    /**
     * Makes one registerNativeFunction call per function, in the order shown.
     */
    public void populateNatives(NativeElementRepository repo) {
        // Arguments are package org, package name, function name, two type-kind arrays (both empty
        // here), then the implementing class name.
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "filepath", 
        	"matches", 
        	new TypeKind[] {  }, 
        	new TypeKind[] {  }, 
        	"org.belmezo.stdlib.filepath.nativeimpl.Matches"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "filepath", 
        	"absolute", 
        	new TypeKind[] {  }, 
        	new TypeKind[] {  }, 
        	"org.belmezo.stdlib.filepath.nativeimpl.Absolute"));
        // Same shape as the two registrations above; only the function and class names differ.
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "filepath", 
        	"resolve", 
        	new TypeKind[] {  }, 
        	new TypeKind[] {  }, 
        	"org.belmezo.stdlib.filepath.nativeimpl.Resolve"));

	}
}
