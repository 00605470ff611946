package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Map;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;

public final class PublicOpinionsViewModel extends ViewModel {
    public MutableLiveData<ArrayList<Object>> liveOpinions =
            new MutableLiveData<>();

    public final MutableLiveData<ArrayList<Object>> getLiveOpinions() {
        return liveOpinions;
    }

    /**
     * Each value in opinions must be a Map, or the cast throws ClassCastException. A missing
     * "estado" becomes the string "null", which parses as false, so that entry is skipped.
     */
    public final void loadOpinions(Map<String, ? extends Object> opinions) {
        for (Map.Entry entry : opinions.entrySet()) {
            String uidOpinion = (String)entry.getKey();
            Map itemM = (Map)entry.getValue();
            String estado = String.valueOf(itemM.get("estado"));
            boolean visible = Boolean.parseBoolean(estado);
            // only entries whose "estado" is true are queried
            if (visible) {
                // One query is attached per visible entry, built from "uidusuario" and the entry
                // key, with a new PublicItemChildListener bound to this view model.
                Query query = FirebaseDatabase.getInstance().getReference("Opiniones/Opiniones/Publicas")
                        .orderByChild("uidusuario")
                        .equalTo(uidOpinion);
                ChildEventListener listener = query.addChildEventListener(new PublicItemChildListener( this));
                listenerRemovals.add(() -> query.removeEventListener(listener));
            }
        }
    }

    public final ArrayList<Object> opinions =
            new ArrayList<>();

    public final ArrayList<Object> getOpinions() {
        return opinions;
    }

    // The child listeners loadOpinions attached, each with its query, until removeListeners.
    private final ArrayList<Runnable> listenerRemovals = new ArrayList<>();

    /**
     * Removes the child listeners loadOpinions attached; the community screen calls it before it
     * loads the following list again and when its view goes.
     */
    public final void removeListeners() {
        for (Runnable removal : listenerRemovals) {
            removal.run();
        }
        listenerRemovals.clear();
    }
}
