/*
 * Filters a list read down to AnimeFb entries whose getFechaPrimerEmision value, read as epoch
 * milliseconds, falls in the current calendar year. Each match is appended to
 * AnimePickerViewModel.items, and the list is republished after every append. An absent node
 * returns before any work and leaves the LiveData untouched.
 */
package app.anime;

import java.util.Calendar;
import java.util.Date;

import app.model2.AnimeFb;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class YearFilterListener implements ValueEventListener {
    public final AnimePickerViewModel owner;

    public YearFilterListener(AnimePickerViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        System.out.println("The read failed: " + error.getCode());
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        if (snapshot.getValue() == null) return;
        try {
            Calendar calendar = Calendar.getInstance();
            long now = System.currentTimeMillis();
            Date currentDate = new Date(now);
            calendar.setTime(currentDate);
            // Both years use the default time zone, so results near New
            // Year depend on the device zone.
            int currentYear = calendar.get(Calendar.YEAR);
            Iterator<DataSnapshot> children = snapshot.getChildren().iterator();
            while (children.hasNext()) {
                DataSnapshot entry = children.next();
                AnimeFb animeFb = entry.getValue(AnimeFb.class);
                if (animeFb != null) {
                    long first = animeFb.getFechaPrimerEmision();
                    Date date = new Date(first);
                    Calendar calc1 = Calendar.getInstance();
                    calc1.setTime(date);
                    int calc1Year = calc1.get(Calendar.YEAR);
                    // areEqual is null-safe, so an entry with a null name passes the name check,
                    // and only a name equal to the empty string is rejected.
                    if (calc1Year == currentYear && !Intrinsics.areEqual(animeFb.getNombre(), "")) {
                        // This method never clears items, so entries from earlier deliveries stay
                        // and a repeated delivery appends its matches again.
                        this.owner.items.add(animeFb);
                        this.owner.liveData.setValue(this.owner.items);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception ends the walk but keeps the matches already added, and only its
            // message is printed.
            try {
                String msg = e.getMessage();
                System.out.println(msg);
            } catch (Exception e2) {
                String msg2 = e2.getMessage();
                System.out.println(msg2);
            }
        }
    }
}
