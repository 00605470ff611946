/*
 * A ValueFactory that maps one lazy source to one of four values by type: a runtime flag chosen by
 * whether a config is present, a ListenerSet over a set, a key provider module, or a context
 * module.
 */
package app.ads;

import android.content.Context;

import java.util.Set;

public final class SwitchProvider implements ValueFactory {
    public final LazyValue source;
    public final int type;

    public SwitchProvider(LazyValue source, int type) {
        this.source = source;
        this.type = type;
    }

    public static SwitchProvider forSetProvider(ListenerSetFactory source) {
        return new SwitchProvider(source, 1);
    }

    public static SwitchProvider forSkProvider(LazyValue source) {
        return new SwitchProvider(source, 2);
    }

    // The super method returns a Java Object (and must), but we can still use the types internally.
    @Override
    public final Object get() {
       switch(type){
           case 0:
               // The flag depends only on whether getConfig returns null. For example, a present
               // config looks up WITH_CONFIG, and the Boolean found is unboxed and then reboxed as
               // the returned Object.
               Flag flag = ((ConfigSource) source.get()).getConfig() != null ? Flags.WITH_CONFIG : Flags.WITHOUT_CONFIG;
               return AdsRuntime.INSTANCE.flags.get(flag).booleanValue();
           case 1:
               ListenerSet az = new ListenerSet((Set) source.get());
               return az;
           case 2:
               KeyProvider keyProvider = (KeyProvider) source.get();
               return new KeyProviderModule(keyProvider);
           default:
               Context context = (Context) source.get();
               return new ContextModule(context);
       }
    }
}
