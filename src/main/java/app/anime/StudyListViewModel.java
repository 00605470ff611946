package app.anime;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import java.util.ArrayList;

import app.model2.Studio;
import app.util.AppUtils;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Description: ViewModel that holds a live list of studios.
 */
public final class StudyListViewModel extends ViewModel {
    public MutableLiveData<ArrayList<Studio>> liveData = new MutableLiveData<>();
    public final ArrayList<Studio> studies = new ArrayList<>();

    public final LiveData<ArrayList<Studio>> loadStudies() {
        // A listener is registered only while getValue() is null. Calls made before that each add another
        // StudyListener, and every studio would then be added once per listener.
        if (this.liveData.getValue() == null) {
            String path = AppUtils.buildLibraryPath("Estudios", null, null, false);

            StudyListener studyListener = new StudyListener(this);
            FirebaseDatabase.getInstance().getReference(path).addChildEventListener(studyListener);
        }
        return this.liveData;
    }
}
