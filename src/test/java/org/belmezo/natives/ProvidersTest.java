/*
 * Loads a NativeElementRepository and looks up native functions by org, package and name from
 * several modules. Each definition found is compared with the argument kinds, return kinds and
 * implementing class it records, and an unknown name is checked to give no definition.
 */
package org.belmezo.natives;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.belmezo.model.types.TypeKind;
import org.belmezo.natives.NativeElementRepository.NativeFunctionDef;
import org.junit.jupiter.api.Test;

class ProvidersTest {

    /**
     * assertArrayEquals compares contents, so an expected empty array matches a definition that
     * records no kinds.
     */
    private static void assertDef(NativeFunctionDef def, TypeKind[] args, TypeKind[] rets, String className) {
        assertArrayEquals(args, def.getArgTypes());
        assertArrayEquals(rets, def.getRetTypes());
        assertEquals(className, def.getClassName());
    }

    @Test
    void loadsEveryProviderAndLooksUpByOrgPackageAndName() {
        NativeElementRepository repo = NativeElementRepository.load();
        TypeKind[] none = {};
        assertDef(repo.lookupNativeFunction("ballerina", "io", "println"), new TypeKind[] {TypeKind.ARRAY}, none,
                "org.belmezo.stdlib.io.nativeimpl.PrintlnAny");
        assertDef(repo.lookupNativeFunction("ballerina", "filepath", "absolute"), none, none,
                "org.belmezo.stdlib.filepath.nativeimpl.Absolute");
        assertDef(repo.lookupNativeFunction("ballerina", "ldap", "doAuthenticate"), none, none,
                "org.belmezo.stdlib.ldap.nativeimpl.Authenticate");
        assertDef(repo.lookupNativeFunction("ballerina", "test", "startServices"), new TypeKind[] {TypeKind.STRING},
                new TypeKind[] {TypeKind.BOOLEAN}, "org.belmezo.testerina.natives.test.StartServices");
        // An object's method is looked up as Type.method in the name argument.
        assertDef(repo.lookupNativeFunction("ballerina", "io", "ReadableDataChannel.readFloat64"), none, none,
                "org.belmezo.stdlib.io.nativeimpl.ReadFloat64");
        // A name that is not registered gives null rather than an error.
        assertNull(repo.lookupNativeFunction("ballerina", "io", "nosuchFunction"));
    }
}
