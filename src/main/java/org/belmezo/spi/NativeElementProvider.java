package org.belmezo.spi;

import org.belmezo.natives.NativeElementRepository;

/**
 * Registers a module's native functions. Providers are found with {@link java.util.ServiceLoader}
 * through META-INF/services/org.belmezo.spi.NativeElementProvider.
 */
public interface NativeElementProvider {
    void populateNatives(NativeElementRepository repo);
}
