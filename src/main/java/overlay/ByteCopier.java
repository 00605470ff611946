/*
 * Serves as two factories. get() returns a new ByteBufferPool on every call, and copyRange copies
 * part of an array.
 */
package overlay;

import java.util.Arrays;

import buffers.ByteBufferPool;
import bytes.ByteCopierFactory;
import producers.ProducerFactory;

/**
 * Factory that can be used to create a new {@link ByteBufferPool}.
 */
public final class ByteCopier implements ByteCopierFactory, ProducerFactory{

  public ByteCopier() {}

  public ByteCopier(int ignored) {}

  @Override
  public final Object get() {
    return new ByteBufferPool();
  }

  @Override
  public final byte[] copyRange(byte[] bytes, int initialOffset, int length) {
    // Returns a new array of exactly length bytes. If the range runs past the end, the rest is
    // zero-filled: for bytes of length 4, offset 2 and length 4, the result is bytes[2], bytes[3],
    // 0, 0.
    return Arrays.copyOfRange(bytes, initialOffset, initialOffset + length);
  }
}
