/*
 * Keeps the view model's element list in step with a Firebase child listener. Added children are
 * decoded as AnimeFb and appended only when they pass the filter chosen by mode, while changed
 * children replace the list entry with the same name. Each accepted add and each decoded change
 * republishes the same list object through elementosLiveData, so observers always receive the
 * whole list. Removals, moves and cancellations leave the list untouched.
 */
package app.listeners;

import com.zalnoren.diarioanime.base_datos.AppBaseDatos;

import java.util.ArrayList;
import java.util.Objects;

import app.model2.AnimeFb;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ChildEventListener;

public final class SnapshotHandler implements ChildEventListener {

    /**
     * Filter for added children: 4 keeps elements whose content is null or empty, 5 keeps
     * demography 5, 6 keeps names the local database holds as "Anime", and any other value keeps
     * everything.
     */
    public final int mode;

    public final ElementosViewModel viewModel;
    /**
     * Local Room-style database, queried only when mode is 6.
     */
    public final AppBaseDatos database;

    public SnapshotHandler(ElementosViewModel viewModel, int mode, AppBaseDatos database) {
        this.viewModel = viewModel;
        this.mode = mode;
        this.database = database;
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }

    @Override // ChildEventListener
    public void onChildRemoved(DataSnapshot snapshot) {
    }

    @Override // ChildEventListener
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        // A snapshot that cannot be decoded to an AnimeFb yields null and is skipped without
        // republishing.
        AnimeFb updatedAnime = snapshot.getValue(AnimeFb.class);
        if (updatedAnime != null) {
            ArrayList<AnimeFb> elementos = viewModel.elementos;
            int index = 0;
            // Replace the first element with the same name
            for (AnimeFb current : elementos) {
                if (Objects.equals(updatedAnime.getNombre(), current.getNombre())) {
                    viewModel.elementos.set(index, updatedAnime);
                    break;
                }
                index++;
            }
            // Runs even when no name matched, so observers are notified with an unchanged list.
            viewModel.elementosLiveData.setValue(viewModel.elementos);
        }
    }

    @Override // ChildEventListener
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
    }

    @Override // ChildEventListener
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        // Any exception from decoding or from the database lookup is printed and the child is
        // dropped, so one bad child does not stop later events.
        try {
            AnimeFb animeFb = snapshot.getValue(AnimeFb.class);
            if (animeFb != null) {
                int currentMode = mode;
                if (currentMode == 4) {
                    // Only elements without content
                    String contenido = animeFb.getContenido();
                    // A null or zero-length content passes; any non-empty content rejects the
                    // element.
                    if (contenido != null && contenido.length() != 0) {
                        return;
                    }
                    viewModel.elementos.add(animeFb);
                    viewModel.elementosLiveData.setValue(viewModel.elementos);
                    return;
                }
                if (currentMode == 5) {
                    if (animeFb.getDemografia() != 5) {
                        return;
                    }
                    viewModel.elementos.add(animeFb);
                    viewModel.elementosLiveData.setValue(viewModel.elementos);
                    return;
                }
                if (currentMode == 6) {
                    // For example, an element named "X" is added only if
                    // findByTypeAndName("Anime", "X") returns a row; a null result drops it.
                    if (database.elementDao().findByTypeAndName("Anime", animeFb.getNombre()) == null) {
                        return;
                    }
                    viewModel.elementos.add(animeFb);
                    viewModel.elementosLiveData.setValue(viewModel.elementos);
                    return;
                }
                // Modes other than 4, 5 and 6 append every decoded element unfiltered.
                viewModel.elementos.add(animeFb);
                viewModel.elementosLiveData.setValue(viewModel.elementos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
