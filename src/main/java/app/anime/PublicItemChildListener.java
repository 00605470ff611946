/*
 * Mirrors the public subset of MemoryItem children into the opinions list of
 * PublicOpinionsViewModel. An addition is kept only when its visibility is "Publico". A change
 * replaces or drops the stored entry matched by user, element name and element type. A removal
 * drops an equal entry, but only if the removed value was public. Every change republishes the
 * same list through liveOpinions. A child that changes from another visibility to "Publico" is not
 * inserted, because the change path only touches entries already in the list.
 */
package app.anime;

import android.util.Log;
import androidx.annotation.NonNull;
import app.model2.MemoryItem;
import java.util.ArrayList;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class PublicItemChildListener implements ChildEventListener {
    public final PublicOpinionsViewModel viewModel;

    public PublicItemChildListener(PublicOpinionsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChildAdded(@NonNull DataSnapshot dataSnapshot, String previousChildName) {
        if (dataSnapshot.exists()) {
            MemoryItem opinionData = dataSnapshot.getValue(MemoryItem.class);
            // Non-public items are never added, which is why removal and change handling only need
            // to look at public entries.
            if (opinionData != null && "Publico".equals(opinionData.getVisibilidad())) {
                ArrayList<MemoryItem> data = (ArrayList) viewModel.opinions;
                data.add(opinionData);
                viewModel.liveOpinions.setValue((ArrayList) data);
            }
        }
    }

    @Override
    public void onChildChanged(@NonNull DataSnapshot dataSnapshot, String previousChildName) {
        if (dataSnapshot.exists()) {
            MemoryItem updatedOpinionData = dataSnapshot.getValue(MemoryItem.class);
            // A change to a visibility other than "Publico" removes the earlier copy from the list.
            if (updatedOpinionData != null) {
                boolean shown = "Publico".equals(updatedOpinionData.getVisibilidad());
                ArrayList<MemoryItem> data = (ArrayList) viewModel.opinions;
                for (int i = 0; i < data.size(); i++) {
                    MemoryItem deletedOpinionData = data.get(i);
                    // The match key joins uid, element name and element type with "|". For
                    // example, uid "u1", name "A" and type "t" give "u1|A|t". Concatenation turns
                    // a null part into the text "null", so two items with null in the same field
                    // still match.
                    String deletedOpinionID = deletedOpinionData.getUidusuario()+"|"+deletedOpinionData.getNombreElemento()+"|"+deletedOpinionData.getTipoElemento();
                    String updatedOpinionID = updatedOpinionData.getUidusuario()+"|"+updatedOpinionData.getNombreElemento()+"|"+updatedOpinionData.getTipoElemento();
                    // Only the first same-key entry is replaced or removed; with no match the list
                    // is republished unchanged.
                    if (deletedOpinionID.equals(updatedOpinionID)) {
                        if (shown) {
                            data.set(i, updatedOpinionData);
                        } else {
                            // Removing by index is done before breaking out of the loop, so no
                            // later index is visited after the list shifts.
                            data.remove(i);
                        }
                        break;
                    }
                }
                viewModel.liveOpinions.setValue((ArrayList) data);
            }
        }
    }

    @Override
    public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            MemoryItem opinionData = dataSnapshot.getValue(MemoryItem.class);
            // A removed child whose stored visibility is not "Publico" is skipped, since it was
            // never added to the list.
            if (opinionData != null && "Publico".equals(opinionData.getVisibilidad())) {
                ArrayList<MemoryItem> data = (ArrayList) viewModel.opinions;
                data.remove(opinionData);
                viewModel.liveOpinions.setValue((ArrayList) data);
            }
        }
    }

    @Override
    public void onChildMoved(@NonNull DataSnapshot dataSnapshot, String previousChildName) {
        // Nothing here
    }

    @Override
    public void onCancelled(@NonNull DatabaseError databaseError) {
        // A cancelled listen is only logged, and the opinions list keeps its current entries.
        Log.w("ContentValues", "postMessages:onCancelled", databaseError.toException());
    }
}
