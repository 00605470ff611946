/*
 * Logs the element name of a memory once its opinion has been published. The Void result is
 * ignored and nothing else happens here.
 */
package app.callbacks2;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;

import app.model2.MemoryItem;

/**
 * Success of SocialActions.publishOpinion: the public copy of the memory is stored.
 */
public final class OpinionPublishedListener implements OnSuccessListener<Void> {
    public final SocialActions owner;
    public final Context context;
    public final MemoryItem memory;

    public OpinionPublishedListener(SocialActions owner, Context context, MemoryItem memory) {
        this.owner = owner;
        this.context = context;
        this.memory = memory;
    }

    @Override
    public final void onSuccess(Void it) {
        // The name comes from the memory given at construction, so it names the memory that was
        // published rather than one read back.
        System.out.println("Opinión publicada: " + memory.getNombreElemento());
    }
}
