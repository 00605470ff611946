/*
 * Coroutine body that copies a user's current name onto each public opinion stored under that
 * user's uid. It runs one query on "Opiniones/Opiniones/Publicas", ordered by "uidusuario" and
 * equal to uid. For each child that maps to a MemoryItem, it sets the name from user and writes
 * the item back at a key from UserProfileManager.joinKey. It returns Unit as soon as the query is
 * registered, so the caller is not suspended while the rewrites happen.
 */
package app.callbacks2;

import app.model2.MemoryItem;
import app.model2.UserFbInfo;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.Iterator;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;

@DebugMetadata(c = "com.zalnoren.diarioanime.repositorios.RepositorioMainActivityImpl$updateUserNameMemories$2", f = "RepositorioMainActivityImpl.kt", l = {}, m = "invokeSuspend")
public final class UpdateUserNameCoroutine extends te.g_2 implements Function2 {
    public final String uid;
    public final UserFbInfo user;
    public final UserProfileManager repository;

    public UpdateUserNameCoroutine(UserFbInfo user, UserProfileManager repository, String uid, re.d_2 completion) {
        super(completion);
        this.uid = uid;
        this.user = user;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke creates a fresh instance bound to the given completion through f, then runs that
        // instance's body h with Unit as the resumed value.
        return ((UpdateUserNameCoroutine) (Object) f(scope, (re.d_2) completion)).h(Unit.INSTANCE);
    }

    @Override
    public final re.d_2<Unit> f(Object value, re.d_2<?> completion) {
        String uid = this.uid;
        return (re.d_2<Unit>) (re.d_2) new UpdateUserNameCoroutine(user, repository, uid, completion);
    }

    @Override
    public final Object h(Object result) {
        // throwOnFailure rethrows if the resumed result holds an exception, so no database work
        // starts in that case.
        ResultKt.throwOnFailure(result);
        final FirebaseDatabase database = FirebaseDatabase.getInstance();

        // Rewrite the user name on every public opinion written by this user
        database.getReference("Opiniones/Opiniones/Publicas").orderByChild("uidusuario").equalTo(uid).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError error) {
                String text = new StringBuilder("The read failed: ").append(error.getCode()).toString();
                System.out.println(text);
            }

            @Override
            public void onDataChange(DataSnapshot snapshot) {
                try {
                    Iterator<DataSnapshot> children = snapshot.getChildren().iterator();
                    while (children.hasNext()) {
                        DataSnapshot entry = children.next();
                        MemoryItem memoryItem = entry.getValue(MemoryItem.class);
                        // A child whose value is null is skipped. An exception from mapping or
                        // writing ends the loop for all remaining children and is only printed.
                        if (memoryItem != null) {
                            memoryItem.setNombreUsuario(user.getNombre());
                            // The item is written to a key rebuilt from uid, element name and
                            // element type, not to entry's own key, so it replaces entry only if
                            // joinKey produces that same key.
                            database.getReference("Opiniones/Opiniones/Publicas").child(UserProfileManager.joinKey(repository, uid, memoryItem.getNombreElemento(), memoryItem.getTipoElemento()))
                                    .setValue(memoryItem);
                        }
                    }
                } catch (Exception exception) {
                    String message = "Excepci\u00f3n animes todos: " + exception.getMessage();
                    System.out.println(message);
                }
            }
        });

        return Unit.INSTANCE;
    }

}
