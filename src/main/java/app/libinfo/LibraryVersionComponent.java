/*
 * Builds component registrations that add one LibraryInfo to the container's set of LibraryInfo.
 * The version is either fixed or computed from the Android Context when the component is created.
 */
package app.libinfo;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public final class LibraryVersionComponent {

    public interface ContextVersionProvider<T> {

        public String provideVersion(Context context);
    }

    public static Component<?> createComponent(String libraryName, String version) {
        // Built eagerly, so a null name or version throws here rather than at lookup.
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
        Component.Builder builder = Component.intoSetBuilder(LibraryInfo.class);
        // Always hands out the same instance.
        builder.factory(componentContainer -> libraryVersion);
        return builder.build();
    }


    public static Component<?> createComponentWithContext(String libraryName, ContextVersionProvider<Context> contextVersionProvider) {

        final Component.Builder builder = Component.intoSetBuilder(LibraryInfo.class);
        // Declaring Context as required makes the container able to supply the Context that the
        // factory reads.
        builder.add(Dependency.required(Context.class));
        builder.factory(new LibraryVersionFactory(libraryName, contextVersionProvider));

        return builder.build();
    }
}
