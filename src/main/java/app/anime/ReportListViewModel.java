/*
 * Holds the ImageReport list that ReportChildListener edits in place and republishes through
 * liveData.
 */
package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model2.ImageReport;
import java.util.ArrayList;

public final class ReportListViewModel extends ViewModel {
    public MutableLiveData<ArrayList<ImageReport>> liveData = new MutableLiveData<>();
    public final ArrayList<ImageReport> data = new ArrayList<>();
}
