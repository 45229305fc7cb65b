/*
 * Registers three native functions of the ballerina ldap module with a NativeElementRepository,
 * linking each function name to the fully qualified name of its implementation class, with no
 * argument or return type kinds given.
 */
package org.belmezo.ldap.generated.providers;

import org.belmezo.model.types.TypeKind;
import org.belmezo.natives.NativeElementRepository;
import org.belmezo.spi.NativeElementProvider;

/**
 * Generated Native Element Provider.
 */
public class StandardNativeElementProvider implements NativeElementProvider {

    /**
     * Each definition is built with empty argument and return TypeKind arrays.
     */
    @Override
    public void populateNatives(NativeElementRepository nativeElementRepository) {

        // The implementation class is named only as a string here, so renaming or moving it needs
        // this text changed too.
        nativeElementRepository.registerNativeFunction(
                new NativeElementRepository.NativeFunctionDef(
                        "ballerina", "ldap", "initLdapConnectionContext",
                        new TypeKind[]{},
                        new TypeKind[]{},
                        "org.belmezo.stdlib.ldap.nativeimpl.InitLdapConnectionContext"
                )
        );

        // Binds doAuthenticate to the Authenticate class.
        nativeElementRepository.registerNativeFunction(
                new NativeElementRepository.NativeFunctionDef(
                        "ballerina", "ldap", "doAuthenticate",
                        new TypeKind[]{},
                        new TypeKind[]{},
                        "org.belmezo.stdlib.ldap.nativeimpl.Authenticate"
                )
        );

        // Binds getGroups to the GetGroups class.
        nativeElementRepository.registerNativeFunction(
                new NativeElementRepository.NativeFunctionDef(
                        "ballerina", "ldap", "getGroups",
                        new TypeKind[]{},
                        new TypeKind[]{},
                        "org.belmezo.stdlib.ldap.nativeimpl.GetGroups"
                )
        );
    }
}
