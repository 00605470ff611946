/*
 * Function object that shows a user's profile in the postulate activity. Given a
 * UserRegistrationToken, it loads the photo URL into the user image view as a circle, with a
 * default-person placeholder, and sets the user name text. Both views come from the activity's
 * cached lookup, and unlike WaifuUserBinder it does not check them for null.
 */
package app.ranking.waifus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.ranking.waifus.PostulateWaifuActivity;
import app.model2.UserRegistrationToken;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PostulateUserBinder extends Lambda implements Function1 {
    public final PostulateWaifuActivity activity;

    public PostulateUserBinder(PostulateWaifuActivity activity) {
        super(1);
        this.activity = activity;
    }

    // Shows the user's photo and name in the activity.
    @Override
    public Object invoke(Object it) {
        UserRegistrationToken it2 = (UserRegistrationToken)it;
        // Glide is bound to the activity, so the request follows that activity's lifecycle and is
        // dropped when it is destroyed.
        Glide.with(activity).load(it2.getUrlFoto()).transition(DrawableTransitionOptions.withCrossFade()).placeholder(R.drawable.ic_default_person_image).circleCrop().into((ImageView) activity.findCachedViewById(R.id.ivUserImage));
        View userNameView = activity.findCachedViewById(R.id.tvUserName);
        TextView userName = (TextView)userNameView;
        userName.setText(it2.getNombreUsuario());
        return Unit.INSTANCE;
    }

}
