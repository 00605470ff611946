/*
 * Keeps ReportListViewModel.data in step with ImageReport child events. Added reports are
 * appended. A changed report replaces the first stored one with the same reporter uid and report
 * date, and a removed report drops an equal entry. Each handler publishes that same list instance
 * through liveData. Moves do nothing and cancellation only logs a warning.
 */
package app.anime;

import android.util.Log;
import androidx.annotation.NonNull;
import app.model2.ImageReport;
import java.util.ArrayList;
import java.util.Objects;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

// Listener para manejar los eventos del ChildEventListener
public final class ReportChildListener implements ChildEventListener {
    /**
     * The view model whose data list these handlers mutate directly, in the order events arrive.
     */
    public final ReportListViewModel viewModel;

    public ReportChildListener(ReportListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChildAdded(@NonNull DataSnapshot dataSnapshot, String previousChildName) {
        // Snapshots without data, or that deserialize to null, are skipped without publishing.
        if (dataSnapshot.exists()) {
            ImageReport report = dataSnapshot.getValue(ImageReport.class);
            if (report != null) {
                ArrayList<ImageReport> data = viewModel.data;
                data.add(report);
                viewModel.liveData.setValue(data);
            }
        }
    }

    @Override
    public void onChildChanged(@NonNull DataSnapshot dataSnapshot, String previousChildName) {
        if (dataSnapshot.exists()) {
            ImageReport updatedReport = dataSnapshot.getValue(ImageReport.class);
            if (updatedReport != null) {
                ArrayList<ImageReport> data = viewModel.data;
                for (int i = 0; i < data.size(); i++) {
                    ImageReport currentReport = data.get(i);
                    boolean isEqualsUser = Objects.equals(currentReport.getUIDUsuarioReporte(),
                            updatedReport.getUIDUsuarioReporte());
                    // Reporter uid plus report date identify a report, with the dates compared
                    // using ==. An update for uid "r" at 9 replaces only the first stored report
                    // with "r" and 9. If nothing matches, the update is not added and the list is
                    // republished unchanged.
                    boolean isEqualsDate = currentReport.getFechaReporte() == updatedReport.getFechaReporte();
                    if (isEqualsUser && isEqualsDate) {
                        data.set(i, updatedReport);
                        break;
                    }
                }
                viewModel.liveData.setValue(data);
            }
        }
    }

    @Override
    public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            ImageReport report = dataSnapshot.getValue(ImageReport.class);
            if (report != null) {
                ArrayList<ImageReport> data = viewModel.data;
                // remove uses ImageReport.equals and drops only the first equal element; with no
                // equal element the list is unchanged.
                data.remove(report);
                viewModel.liveData.setValue(data);
            }
        }
    }

    @Override
    public void onChildMoved(@NonNull DataSnapshot dataSnapshot, String previousChildName) {
        // Nothing here
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        // The error is only logged, and data keeps whatever it held before the listen stopped.
        Log.w("ContentValues", "postMessages:onCancelled", databaseError.toException());
    }
}
