/*
 * Receives the answer to one of the per-anime queries that TopAnimeYearLoader starts, with one
 * instance per query. All instances share the same count, list and result callback, so matches
 * pile up in one list. When the number of answered queries reaches the child count of the parent
 * snapshot, one collected entry is chosen at random and passed on. Read failures only print the
 * error code.
 */
package app.ranking.waifus;

import java.util.ArrayList;

import app.admin.callbacks.ExceptionHelpers;
import app.admin.callbacks.ParamCheckHelpers;
import app.model2.AnimeFb;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.random.Random;
import java.util.Iterator;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class TopAnimeYearCallback implements ValueEventListener {
    public final kotlin.jvm.internal.Ref.IntRef count;
    /**
     * The snapshot the loader iterated; only its child count is used here, as the number of
     * answers to wait for.
     */
    public final DataSnapshot parent;
    public final ArrayList<AnimeFb> waifus;

    public final Function1<AnimeFb, Unit> onResult;

    public TopAnimeYearCallback(kotlin.jvm.internal.Ref.IntRef intRef, DataSnapshot dataSnapshot, Function1<? super AnimeFb, Unit> itemClicklistener, ArrayList<AnimeFb> arrayList) {
        this.count = intRef;
        this.parent = dataSnapshot;
        this.onResult = (Function1<AnimeFb, Unit>) itemClicklistener;
        this.waifus = arrayList;
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        String toString = ParamCheckHelpers.checkedBuilder(databaseError, "p0", "The read failed: ").append(databaseError.getCode()).toString();
        System.out.println((Object) toString);
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "p0");
        try {
            Iterator<DataSnapshot> children = dataSnapshot.getChildren().iterator();
            while (children.hasNext()) {
                DataSnapshot node = children.next();
                AnimeFb animeFb = node.getValue(AnimeFb.class);
                // Only entries that deserialize are added.
                if (animeFb != null) {
                    this.waifus.add(animeFb);
                }
            }
            // Each answered query counts once, however many entries it matched.
            this.count.element++;
            // Once every anime of the parent snapshot is loaded, pick one at random
            if (this.count.element == ((int) this.parent.getChildrenCount())) {
                // With three anime in the parent, three queries answer; the third answer raises
                // count to 3 and triggers the pick.
                Function1 itemClicklistener = this.onResult;
                // nextInt(0, size) yields an index from 0 to size - 1, so a list of 4 entries
                // gives 0 to 3; with an empty list the call throws, the catch below prints it, and
                // onResult is not called.
                Object obj = this.waifus.get(Random.Default.nextInt(0, this.waifus.size()));
                Intrinsics.checkNotNullExpressionValue(obj, "arrayList[Random.nextInt(0, arrayList.size)]");
                itemClicklistener.invoke(obj);
            }
        } catch (Exception e) {
            String stringBuilder2 = ExceptionHelpers.appendAndBuild(e, new StringBuilder("Excepción getTopAnimeActualYear: "));
            System.out.println((Object) stringBuilder2);
        }
    }
}
