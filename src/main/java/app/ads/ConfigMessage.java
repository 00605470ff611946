/*
 * Message with two optional sub-messages whose presence bits live in bitField0; generic behaviour
 * comes from the x61 base through the l dispatcher. The static initializer builds and registers
 * the shared default instance, which the Builder starts from.
 */
package app.ads;

public final class ConfigMessage extends x61<ConfigMessage, ConfigMessage.Builder>
    implements i81  {

  private static final ConfigMessage DEFAULT_INSTANCE;
  private static volatile o81<ConfigMessage> PARSER;

  private int bitField0;
  // field names are looked up by name through the message schema
  private e10 zzev;
  private f10 zzew;

  public ConfigMessage() {
  }

  /**
   * Bit 0 (mask 0x1) marks the header as set and bit 1 (mask 0x2) the payload; the getters still
   * fall back to e10.w() or f10.w() when a field is null.
   */
  public boolean hasHeader() {
    return (bitField0 & 0x00000001) != 0;
  }
  public e10 getHeaderConfig() {
    return zzev == null ? e10.w() : zzev;
  }

  public boolean hasPayload() {
    return (bitField0 & 0x00000002) != 0;
  }
  public f10 getPayloadConfig() {
    return zzew == null ? f10.w() : zzew;
  }

  public static final class Builder
      extends x61.b_2<ConfigMessage, Builder>
      {
    public Builder() {
      super(getDefaultInstance());
    }

  }

  /**
   * Picks an operation by n00.a[other - 1]: 1 new instance, 2 Builder, 3 schema info, 4 default
   * instance, 5 shared parser, 6 the byte 1, 7 null, and any other value throws.
   */
  @Override
  public final Object l(
      x61 method,
      int other) {
    switch (n00.a[other - 1]) {
      case 1: {
        return new ConfigMessage();
      }
      case 2: {
        return new Builder();
      }
      case 3: {
        return new t81
            (DEFAULT_INSTANCE,
             "",
             new Object[] {
              "",
              "zzev",
              "zzew",
            });
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      // Double-checked locking on the volatile PARSER creates the parser once, even when several
      // threads ask for it at the same time.
      case 5: {
        o81<ConfigMessage> parser = PARSER;
        if (parser == null) {
          synchronized (ConfigMessage.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new x61.a_2<
                      ConfigMessage>();
            }
          }
        }
        return parser;
      }
      case 6: {
        return Byte.valueOf((byte) 1);
      }
      case 7: {
        return null;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }

  static {
    final ConfigMessage localReference;
    DEFAULT_INSTANCE = localReference = new ConfigMessage();
    x61.q(ConfigMessage.class,
        localReference);
  }

  public static ConfigMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

}
