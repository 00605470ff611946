/*
 * Turns a list read into ranking rows for a ListingViewModel: each child that maps to AnimeFb
 * becomes a RankingElement built from four of its getters plus the fixed last argument 1. Children
 * that map to null are skipped, and a cancelled read only prints its error code.
 */
package app.anime;

import app.model2.AnimeFb;
import app.model2.RankingElement;
import java.util.Iterator;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class AllAnimesLoader implements ValueEventListener {
    public final ListingViewModel target;

    public AllAnimesLoader(ListingViewModel target) {
        this.target = target;
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        System.out.println("The read failed: " + error.getCode());
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        try {
            Iterator<DataSnapshot> children = snapshot.getChildren().iterator();
            while (children.hasNext()) {
                DataSnapshot entry = children.next();
                AnimeFb element = entry.getValue(AnimeFb.class);
                if (element != null) {
                    // Rows pile up across deliveries because this method never clears
                    // target.items. An exception ends the loop but keeps the rows already
                    // appended.
                    this.target.items.add(new RankingElement(element.getNombre(), element.getUriimagenVertical(),
                            element.getCalificacionPromedio(), element.getFechaPrimerEmision(), 1));
                    this.target.liveItems.setValue(this.target.items);
                }
            }
        } catch (Exception e) {
            System.out.println("Excepci\u00f3n animes todos: " + e.getMessage());
        }
    }
}
