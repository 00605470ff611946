package app.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import com.zalnoren.diarioanime.R;

import app.model2.UserRegistrationToken;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback que carga la foto y el nombre del usuario recibido en la vista del item.
 */
public final class UserHeaderCallback extends Lambda<Unit> implements Function1<UserRegistrationToken, Unit> {

    /**
     * The holder of the row where the photo and name are drawn.
     */
    public final WaifuRankingAdapter.WaifuViewHolder holder;
    public final WaifuRankingAdapter owner;

    public UserHeaderCallback(WaifuRankingAdapter.WaifuViewHolder holder, WaifuRankingAdapter owner) {

        // An arity of 1 matches Function1.
        super(1);
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public Unit invoke(UserRegistrationToken objUserFB) {

        ImageView ivWDUserImage = this.holder.itemView.findViewById(R.id.ivWDUserImage);

        // Each view is checked for null on its own, so a layout missing one still fills the other.
        if (ivWDUserImage != null) {
            // The photo loads with ic_default_person_image given as the
            // placeholder, then is center-cropped to fill the view.
            this.owner.glide.load(objUserFB.getUrlFoto()).placeholder(R.drawable.ic_default_person_image).centerCrop().into(ivWDUserImage);
        }

        TextView tvWDUserName = this.holder.itemView.findViewById(R.id.tvWDUserName);

        if (tvWDUserName != null) {
            tvWDUserName.setText(objUserFB.getNombreUsuario());
        }

        return Unit.INSTANCE;
    }
}
