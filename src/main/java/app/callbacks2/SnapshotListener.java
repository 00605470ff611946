/*
 * One-shot read handler used by OpinionSaver.updateOpinion for the public opinion node. When the
 * node holds a value, it copies the comment count, likes, visits, horizontal image Uri and URL,
 * and publication date into the item being saved, then calls publishOpinion. The rewrite therefore
 * keeps those server-side values. A node without a value ends the flow, with no publish and no
 * listener notification. A cancelled read only prints a 'The read failed: ' line with the error
 * code.
 */
package app.callbacks2;

import android.content.Context;

import app.model2.MemoryItem;
import app.admin.callbacks.ValueMappers;
import app.ui.ActivityStateNode;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

public final class SnapshotListener implements ValueEventListener {
    public final Context $context;
    public final MemoryItem $objMemorias;
    public final ActivityStateNode $stateListener;
    /**
     * $valor is handed to publishOpinion as num.
     */
    public final Integer $valor;
    public final DatabaseReference $dbReference;
    public final OpinionSaver this$0;

    @Override
    public final void onCancelled(DatabaseError p0) {
        String message = ValueMappers.messageBuilder(p0, "p0", "The read failed: ").append(p0.getCode()).toString();
        System.out.println((Object) message);
    }

    public SnapshotListener(Context context, DatabaseReference $dbReference, MemoryItem $objMemorias, ActivityStateNode $stateListener, OpinionSaver self, Integer $valor) {
        this.$context = context;
        this.$dbReference = $dbReference;
        this.$objMemorias = $objMemorias;
        this.$stateListener = $stateListener;
        this.this$0 = self;
        this.$valor = $valor;
    }

    @Override
    public final void onDataChange(DataSnapshot p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // getValue returns null when the node has no data, and then the method does nothing.
        MemoryItem obj = p0.getValue(MemoryItem.class);
        if (obj != null) {
            Context context = $context;
            DatabaseReference dbReference = $dbReference;
            MemoryItem objMemorias = $objMemorias;
            ActivityStateNode stateListener = $stateListener;
            OpinionSaver this$0 = this.this$0;
            Integer valor = $valor;
            // Only these six fields come from the server; ratings, texts and everything else keep
            // the values from the local objMemorias.
            objMemorias.setCantComentarios(obj.getCantComentarios());
            objMemorias.setMeGusta(obj.getMeGusta());
            objMemorias.setVisitas(obj.getVisitas());
            objMemorias.setUriimagenHorizontal(obj.getUriimagenHorizontal());
            objMemorias.setUrlimagenHorizontal(obj.getUrlimagenHorizontal());
            objMemorias.setFechaPublicacion(obj.getFechaPublicacion());
            this$0.publishOpinion(context, dbReference, objMemorias, valor, stateListener);
        }
    }
}
