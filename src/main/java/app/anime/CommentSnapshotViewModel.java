/*
 * Holds the comment list that CommentSnapshotListener edits in place and republishes, as the same
 * instance, through liveData.
 */
package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model2.FacebookComment;
import java.util.ArrayList;

public final class CommentSnapshotViewModel extends ViewModel {
    public MutableLiveData<ArrayList<FacebookComment>> liveData = new MutableLiveData<>();
    public final ArrayList<FacebookComment> items = new ArrayList<>();
}
