/*
 * Callback that fills a ranking row's author area once a user record is available. It loads the
 * user's photo URL into the profile image view through the adapter's shared Glide request manager,
 * and sets the user-name text.
 */
package ranking.waifus.ui;

import android.widget.ImageView;
import android.widget.TextView;

import app.model2.UserRegistrationToken;

import com.bumptech.glide.RequestBuilder;
import com.zalnoren.diarioanime.R;

import kotlin.jvm.functions.Function1;

import imaging.GlideHelper;

import oe.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserProfileBinder extends Lambda implements Function1 {
    public final WaifuRankingAdapter.WaifuViewHolder holder;
    public final WaifuRankingAdapter adapter;

    /**
     * The holder is captured at construction, so the user record passed later must belong to the
     * row this holder is showing.
     */
    public UserProfileBinder(WaifuRankingAdapter waifuRankingAdapter, WaifuRankingAdapter.WaifuViewHolder holder) {
        super(1);
        this.adapter = waifuRankingAdapter;
        this.holder = holder;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        UserRegistrationToken usuarioFB = (UserRegistrationToken) obj;
        // A null user record fails the parameter check before either view is touched.
        Intrinsics.checkNotNullParameter(usuarioFB, "usuarioFB");
        ((RequestBuilder) ((RequestBuilder) GlideHelper.applyDefaultImage(this.adapter.glideRequests.load(usuarioFB.getUrlFoto()), R.drawable.ic_default_person_image)).c()).into((ImageView) this.holder.itemView.findViewById(R.id.ivPWProfileImage));
        ((TextView) this.holder.itemView.findViewById(R.id.tvPWUserName)).setText(usuarioFB.getNombreUsuario());
        return Unit.INSTANCE;
    }
}
