/*
 * Shared singleton that reads the current value from KeyConfigHolder's supplier and creates
 * KeyPairGenerator instances by algorithm name.
 */
package app.util;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.List;

import app.ads.ServiceFactory;

import config.KeyConfigHolder;

public class KeyPairProvider implements ValueSupplier, ServiceFactory {
    public static final KeyPairProvider INSTANCE = new KeyPairProvider();

    @Override // measurement.ValueSupplier
    public Object get() {
        List flags = FlagRegistry.flags;
        return KeyConfigHolder.instance.supplier.get().getValue();
    }

    @Override // app.ads.ServiceFactory
    public Object create(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // A null provider uses the default provider lookup; otherwise only the given Provider is
        // asked. An unsupported algorithm throws NoSuchAlgorithmException either way.
        return provider == null ? KeyPairGenerator.getInstance(algorithm) : KeyPairGenerator.getInstance(algorithm, provider);
    }
}
