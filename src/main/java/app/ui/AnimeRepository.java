/*
 * Loads data from Firebase Realtime Database and hands each decoded model object to a Kotlin
 * callback. User data is read at "Usuarios/Datos/<userId>" and stays subscribed, so the callback
 * can fire again on every later change. An anime entry is read once, from the library path for
 * "Animes" followed by the given name. Empty snapshots are skipped, so the callback only ever
 * receives non-null objects.
 */
package app.ui;

import app.admin.callbacks.ValueMappers;
import app.model2.AnimeFb;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;

public final class AnimeRepository {

    /**
     * Uses addValueEventListener rather than a single read, so the listener stays attached and
     * UserDataListener pushes a new token on each change under this user's node.
     */
    public static void loadUserData(String userId, final Function1 listener) {
        FirebaseDatabase.getInstance().getReference().child("Usuarios/Datos/" + userId)
                .addValueEventListener(new UserDataListener(listener));
    }

    /**
     * The name becomes the last path segment under the built "Animes" path. The single-value read
     * means the callback runs at most once per call.
     */
    public static void loadAnimeList(String name, final Function1 listener) {
        Intrinsics.checkNotNullParameter(name, "name");
        ValueEventListener fuseListener = new ValueEventListener() {
            @Override
            public final void onCancelled(DatabaseError databaseError) {
                System.out.println((
                    ValueMappers.newMessageBuilder(databaseError, "p0", "The read failed: ")
                        .append(databaseError.getCode()).toString()));
            }

            @Override
            public final void onDataChange(DataSnapshot datasnapshot) {
                Intrinsics.checkNotNullParameter(datasnapshot, "p0");
                try {
                    // Any exception from decoding into AnimeFb, or thrown by the callback itself,
                    // is caught below and only printed.
                    AnimeFb ast = (AnimeFb) datasnapshot.getValue(AnimeFb.class);
                    if (ast != null) {
                        listener.invoke(ast);
                    }
                } catch (Exception exception) {
                exception.printStackTrace();
            }
            }
        };
        FirebaseDatabase.getInstance().getReference().child(AppUtils.buildLibraryPath("Animes", null, null, false)).child(name).addListenerForSingleValueEvent(fuseListener);
    }
}
