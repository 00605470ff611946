/*
 * Lite message holding an enabled flag and an integer limit, with one presence bit per field. The
 * static setters mark a field present before writing it, and dynamicMethod is the one entry point
 * through which LiteMessage asks for instances, builders, schema info, the shared default and a
 * lazily built parser.
 */
package app.ads;

public final class AdRequestFlags extends
    LiteMessage<AdRequestFlags, AdRequestFlags.Builder> implements
    MessageView {
  /**
   * Bit 0x1 records that enabled_ was set and bit 0x2 that limit_ was set; the setters only add
   * bits, never clear them.
   */
  private int bitField0_;
  private boolean enabled_;
  private int limit_;
  public final boolean isEnabled() {
    return enabled_;
  }
  
  public static void setEnabled(AdRequestFlags flags, boolean value) {
    flags.bitField0_ |= 0x00000001;
    flags.enabled_ = value;
  }
  
  public static void setLimit(AdRequestFlags flags, int i) {
  	flags.bitField0_ |= 0x00000002;
  	flags.limit_ = i;
  }
  

  private static final AdRequestFlags DEFAULT_INSTANCE;
  static {
    AdRequestFlags defaultInstance = new AdRequestFlags();
    DEFAULT_INSTANCE = defaultInstance;
    LiteMessage.register(
        AdRequestFlags.class, defaultInstance);
  }
  
  public static AdRequestFlags getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  private static volatile MessageParser<AdRequestFlags> PARSER;
  
 

  
  @Override
  public final Object dynamicMethod (LiteMessage unused, int methodToInvoke)
  {
    // methodToInvoke must be at least 1, since it becomes a zero-based index into
    // LiteMethodSwitch.index; a mapped value outside 1 to 7 reaches the exception below.
    switch (LiteMethodSwitch.index[methodToInvoke - 1])
    {
      case 1:
        return new AdRequestFlags();

      case 2:
        return new Builder();

      case 3:
        return new MessageSchemaInfo(DEFAULT_INSTANCE,
            "", new Object[]
            {"", "", ""});

      case 4:
        return DEFAULT_INSTANCE;

      case 5:
        MessageParser<AdRequestFlags> parser = PARSER;
        if (parser == null)
        {
          // The second read inside the lock keeps two threads from each creating a parser, and the
          // volatile field lets the unlocked read see a fully built one.
          synchronized (AdRequestFlags.class)
          {
            parser = PARSER;
            if (parser == null)
            {
              parser = new LiteMessage.DefaultParser<>();
              PARSER = parser;
            }
          }
        }
        return parser;

      case 6:
        return (byte)1;

      case 7:
        return null;
    }

    throw new UnsupportedOperationException();
  }






  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.newBuilderInstance();
  }

public static final class Builder extends
      LiteMessage.BaseBuilder<
          AdRequestFlags, Builder> 
  {
    public Builder() {
      super(AdRequestFlags.getDefaultInstance());
    }
  }
  
}
