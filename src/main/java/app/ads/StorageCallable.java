/*
 * Creates a new KeyValueStore for the given context, under a fixed name, on every call.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * Guaranteed not to return a null value.
 */
public final class StorageCallable implements Callable {
    public final Context context;

    public StorageCallable(Context context){
        this.context = context;
    }

    @Override
    public final Object call() {
        return new KeyValueStore(context, "GLAS");
    }
}
