/*
 * Suspend lambda that writes one MemoryItem to Firebase Realtime Database. invoke uses create to
 * build a fresh copy bound to the same item, then runs its body h with Unit. h derives a key from
 * the item's user id, element name and element type, and stores the whole item under the public
 * opinions path.
 */
package app.ui;

import app.listeners.ConverterUtils;
import app.listeners.KeyBuilder;
import app.model2.MemoryItem;
import oe.Unit;
import re.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import te.SuspendLambda;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

@DebugMetadata(c = "com.zalnoren.diarioanime.otros_componentes.RespaldarMemoriasEnFirebaseActivity$respaldarMemoriasEnFirebase$2", f = "RespaldarMemoriasEnFirebaseActivity.kt", l = {}, m = "invokeSuspend")
public final class BackupMemoriesAction extends SuspendLambda implements Function2 {
    public final MemoryItem $memory;

    public BackupMemoriesAction(MemoryItem memoryItem, Continuation<? super BackupMemoriesAction> continuation) {
        super(continuation);
        this.$memory = memoryItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BackupMemoriesAction) create(obj, (Continuation) obj2)).h(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BackupMemoriesAction(this.$memory, (Continuation) continuation);
    }

    @Override
    public final Object h(Object obj) {
        // Rethrows if the resumed value is a Result failure. The body never suspends, so this only
        // guards the initial value.
        ResultKt.throwOnFailure(obj);
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
        MemoryItem memoryItem = this.$memory;
        String uidusuario = memoryItem.getUidusuario();
        String nombreElemento = memoryItem.getNombreElemento();
        String keyName = KeyBuilder.buildKey(uidusuario, '|', nombreElemento, '|', ConverterUtils.tipoElementoOf(memoryItem, uidusuario, "UIDUsuario", nombreElemento, "NombreElemento", "TipoElemento"));
        Intrinsics.checkNotNullParameter(keyName, "KeyName");
        // The Task is returned without waiting for it. VoidCallback kind 0 ignores success, and no
        // failure listener is attached.
        return reference.child("Opiniones/Opiniones/Publicas/" + keyName).setValue(memoryItem).addOnSuccessListener(new VoidCallback(0));
    }
}
