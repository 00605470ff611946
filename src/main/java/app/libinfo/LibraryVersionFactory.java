/*
 * Component factory that creates a LibraryVersion from the stored library name and a version asked
 * of the provider, using the container's Context.
 */
package app.libinfo;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class LibraryVersionFactory implements ComponentFactory {
    public final String libraryName;
    public final LibraryVersionComponent.ContextVersionProvider provider;

    public LibraryVersionFactory(String libraryName, LibraryVersionComponent.ContextVersionProvider provider) {
        this.libraryName = libraryName;
        this.provider = provider;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        final String libraryName = this.libraryName;
        final Context context = componentContainer.get(Context.class);
        // The version is requested anew on each call; a null version or null libraryName makes the
        // LibraryVersion constructor throw.
        return new LibraryVersion(libraryName, provider.provideVersion(context));
    }
}
