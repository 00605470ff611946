/*
 * Function object that, given a UserRegistrationToken, loads the user's photo as a circle into a
 * captured avatar view, with a default-person placeholder, and writes the user name into a
 * captured text view. It always returns Unit.
 */
package app.ranking.waifus;

import android.widget.ImageView;
import android.widget.TextView;

import app.model2.UserRegistrationToken;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.ranking.waifus.RankingWaifusFragment;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class WaifuUserBinder extends Lambda implements Function1 {
    public final ImageView avatar;
    public final RankingWaifusFragment fragment;

    public final TextView nameView;

    /**
     * The views and the fragment are fixed at construction; either view may be null.
     */
    public WaifuUserBinder(ImageView avatar, RankingWaifusFragment fragment, TextView nameView) {
        super(1);
        this.avatar = avatar;
        this.fragment = fragment;
        this.nameView = nameView;
    }

    // Shows the user's photo and name in the views that are present.
    @Override
    public Object invoke(Object objUserFB) {
        UserRegistrationToken objUserFB2 = (UserRegistrationToken)objUserFB;
        ImageView it = this.avatar;
        // Each view is checked on its own, so a null avatar still lets the name be set, and a null
        // name view still lets the photo load.
        if (it != null) {
            Glide.with(fragment.g0()).load(objUserFB2.getUrlFoto()).transition(DrawableTransitionOptions.withCrossFade()).placeholder(R.drawable.ic_default_person_image).circleCrop().into(it);
        }

        TextView view = this.nameView;
        if (view != null) {
            view.setText(objUserFB2.getNombreUsuario());
        }

        return Unit.INSTANCE;
    }

}
