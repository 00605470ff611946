package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model2.FacebookComment;
import java.util.ArrayList;

/**
 * ElementCommentListener edits data and republishes the same list through liveData.
 */
public final class CommentListViewModel extends ViewModel {
    public MutableLiveData<ArrayList<FacebookComment>> liveData = new MutableLiveData<>();
    public final ArrayList<FacebookComment> data = new ArrayList<>();
}
