/*
 * Keeps only the anime from a Firebase list whose first airing falls in the requested year and
 * season. Each match is appended to the SeasonAnimesViewModel's items and the list is republished
 * right away. When the snapshot is empty, or the items list is still empty after the walk, it
 * calls notifyListener on the loading dialog's next node. Exceptions are printed and swallowed.
 */
package app.anime;

import java.util.Calendar;
import java.util.Date;

import app.admin.callbacks.ValueMappers;
import java.util.Iterator;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;
import app.model2.AnimeFb;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ActivityStateNode;
import app.ui.AppUtils;

public final class SeasonEventListener implements ValueEventListener {
    public final int year;
    public final int season;
    public final ActivityStateNode loadingDialog;
    public final SeasonAnimesViewModel viewModel;

    @Override
    public final void onDataChange(DataSnapshot p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        if (p0.getValue() == null) {
            this.loadingDialog.getOrCreateNext().notifyListener();
            return;
        }
        try {
            Iterator<DataSnapshot> it = p0.getChildren().iterator();

            while (it.hasNext()) {
                DataSnapshot next = it.next();

                AnimeFb element = next.getValue(AnimeFb.class);
                if (element != null) {
                    // The first-air date is read as epoch milliseconds. It is converted in the
                    // device's default time zone, so a timestamp near midnight on 31 December UTC
                    // can count as the next year in a zone ahead of UTC.
                    long elementValue = element.getFechaPrimerEmision();

                    // Crear una instancia de Calendar y establecer la fecha deseada
                    Date fecha = new Date(elementValue);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(fecha);

                    // Ahora puedes comparar el año y la estación ignorando el mes.
                    boolean mismoAño = calendar.get(Calendar.YEAR) == this.year;

                    int estacionObjetivo = this.season;
                    // Both checks must pass. The season comes from AppUtils.getSeasonOf on the
                    // same timestamp, not from the Calendar.
                    if (mismoAño && AppUtils.getSeasonOf(element.getFechaPrimerEmision()) == estacionObjetivo) {
                        viewModel.items.add(element);
                        viewModel.liveItems.setValue(viewModel.items);
                    }
                }
            }

            // This checks the whole accumulated list, so if an earlier delivery already added
            // items, no notification happens even when this snapshot matched nothing.
            if (viewModel.items.isEmpty()) loadingDialog.getOrCreateNext().notifyListener();
        }
        catch (Exception e) {
            try {
                System.out.println(e.getMessage());
            } catch (Exception e1) {
                System.out.println(e1.getMessage());
            }
        }
    }

    @Override
    public final void onCancelled(DatabaseError p0) {
        System.out.println(ValueMappers.newMessageBuilder(p0, "p0", "The read failed: ").append(p0.getMessage()));
    }

    public SeasonEventListener(ActivityStateNode loadingDialog, SeasonAnimesViewModel viewModel, int year, int season) {
        this.loadingDialog = loadingDialog;
        this.viewModel = viewModel;
        this.year = year;
        this.season = season;
    }
}
