/*
 * One object fills two factory roles. get() builds a new single-thread executor whose threads come
 * from ThreadPools.threadFactory. getInstance looks up a JCA Cipher for the given transformation.
 */
package overlay;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import app.ads.ServiceFactory;
import app.packs.ThreadPools;
import base.ComponentProvider;
import producers.ProducerFactory;

/**
 * Supplies a single-thread executor and creates {@link Cipher} instances,
 * from the given provider when one is passed.
 */
public final class CipherFactory implements ServiceFactory, ProducerFactory {

  @Override
  public final Object get() {
    // A new executor is made on each call and is not kept here, so the caller holds the only
    // reference and is responsible for shutting it down.
    ExecutorService service = Executors.newSingleThreadExecutor(ThreadPools.threadFactory);
    ComponentProvider.checkNotNull(service);
    return service;
  }

  @Override
  public final Object getInstance(String transformation,
      Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
    // A null provider means the default provider search is used. Otherwise only the given provider
    // is asked. Either path throws if the transformation is not supported.
    if (provider == null) {
      return Cipher.getInstance(transformation);
    }
    return Cipher.getInstance(transformation, provider);
  }
}
