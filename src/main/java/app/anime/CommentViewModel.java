/*
 * Holds a list of AdPublicationHistoryRecord entries and the LiveData that publishes it;
 * CommentChildListener fills the list and posts it, so both fields are shared state.
 */
package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model2.AdPublicationHistoryRecord;

import java.util.ArrayList;

public final class CommentViewModel extends ViewModel {
    public final ArrayList<AdPublicationHistoryRecord> items;
    public MutableLiveData<ArrayList<AdPublicationHistoryRecord>> liveItems;

    {
        this.items = new ArrayList<AdPublicationHistoryRecord>();
        this.liveItems = (new MutableLiveData<ArrayList<AdPublicationHistoryRecord>>());
    }
}
