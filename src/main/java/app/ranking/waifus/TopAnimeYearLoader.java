/*
 * Reads a parent snapshot of anime. For every child that deserializes to AnimeFb, it queries the
 * Animes library path once for records whose nombre equals that anime's name. Each query gets its
 * own TopAnimeYearCallback, built on the shared count, list and result callback held here plus
 * this parent snapshot. Together the callbacks therefore know how many answers to expect and where
 * to gather them. Failures are printed, not passed on.
 */
package app.ranking.waifus;

import java.util.ArrayList;

import app.admin.callbacks.ExceptionHelpers;
import app.admin.callbacks.ParamCheckHelpers;
import app.model2.AnimeFb;
import app.ranking.listeners.AnimeImageHandler;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.Iterator;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

public final class TopAnimeYearLoader implements ValueEventListener {
    public final DatabaseReference database;
    public final kotlin.jvm.internal.Ref.IntRef count;
    public final Function1<AnimeFb, Unit> onResult;
    public final ArrayList<AnimeFb> waifus;

    /**
     * The AnimeImageHandler is stored as the Function1 that finally receives the chosen anime;
     * count and the list serve one run, since every callback adds to them and count is compared
     * against the parent's child count.
     */
    public TopAnimeYearLoader(com.google.firebase.database.DatabaseReference database, kotlin.jvm.internal.Ref.IntRef intRef, AnimeImageHandler animeImageHandler, ArrayList arrayList) {
        this.database = database;
        this.count = intRef;
        this.onResult = animeImageHandler;
        this.waifus = arrayList;
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        String toString = ParamCheckHelpers.checkedBuilder(databaseError, "p0", "The read failed: ").append(databaseError.getCode()).toString();
        System.out.println((Object) toString);
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "parent");
        try {
            Iterator<DataSnapshot> children = dataSnapshot.getChildren().iterator();
            while (children.hasNext()) {
                DataSnapshot node = children.next();
                AnimeFb animeFb = node.getValue(AnimeFb.class);
                if (animeFb != null) {
                    // The parent snapshot is passed along so each callback can read the total
                    // number of children.
                    TopAnimeYearCallback topAnimeYearCallback = new TopAnimeYearCallback(this.count, dataSnapshot, this.onResult, this.waifus);
                    // orderByChild together with equalTo on nombre returns only the records with
                    // exactly that name.
                    this.database.child(AppUtils.buildLibraryPath("Animes", null, null, false)).orderByChild("nombre").equalTo(animeFb.getNombre())
                            .addListenerForSingleValueEvent(topAnimeYearCallback);
                }
            }
        } catch (Exception e) {
            String stringBuilder2 = ExceptionHelpers.appendAndBuild(e, new StringBuilder("Excepción getTopAnimeActualYear: "));
            System.out.println((Object) stringBuilder2);
        }
    }
}
