package app.anime;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import java.util.ArrayList;

import app.model2.MemoryItem;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Description: ViewModel that loads public opinions attached
 * to an element, looked up by the element's name.
 */
public final class OpinionViewModel extends ViewModel {
    public MutableLiveData<ArrayList<MemoryItem>> liveData = new MutableLiveData<>();

    public final ArrayList<MemoryItem> opinions = new ArrayList<>();

    public final LiveData<ArrayList<MemoryItem>> loadOpinions(String name, String type) {
        if (this.liveData.getValue() == null) {
            OpinionListener opinionListener = new OpinionListener(type, this);

            // Opinions are selected by nombreElemento equal to name; type filters only inside
            // OpinionListener. Once getValue() is non-null, calls with another name or type register
            // nothing.
            FirebaseDatabase.getInstance().getReference("Opiniones/Opiniones/Publicas").orderByChild("nombreElemento").equalTo(name).addChildEventListener(opinionListener);

        }
        return this.liveData;
    }
}
