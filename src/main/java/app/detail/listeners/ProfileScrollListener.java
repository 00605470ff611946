/*
 * Drives the collapsing header of the public profile screen from AppBarLayout offset changes. Each
 * callback turns the offset into a collapse fraction from 0 (expanded) to 1 (collapsed) and uses
 * it to fade and disable the header buttons, to switch a compact toolbar on or off when the
 * fraction crosses 0.8, and to shrink the avatar and slide it toward the toolbar. All of this
 * state lives on the activity: the avatar sizes and margins it reads, the values it caches on the
 * first callback and the toolbar state pair kept between callbacks. The activity must set the
 * avatar sizes and margins before the first offset event.
 */
package app.detail.listeners;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.ContextCompat;
import com.google.android.material.appbar.AppBarLayout;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class ProfileScrollListener implements AppBarLayout.OnOffsetChangedListener {
    public final DetallePerfilPublicoUsuarioActivity activity;

    public ProfileScrollListener(DetallePerfilPublicoUsuarioActivity detallePerfilPublicoUsuarioActivity) {
        this.activity = detallePerfilPublicoUsuarioActivity;
    }

    /**
     * AppBarLayout reports verticalOffset as 0 when fully expanded and as negative values down to
     * minus the total scroll range when fully collapsed.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        String tag = DetallePerfilPublicoUsuarioActivity.TAG;
        // One-time setup on the first callback caches values derived from the laid-out heights,
        // and sizesInitialized keeps them from being recomputed.
        if (!this.activity.sizesInitialized) {
            // Fraction at which the avatar starts to shrink. Example: app bar height 600, expanded
            // size 200 and both margins 16 leave 368, and 368 / 460 scroll range gives 0.8.
            float collapseStart = this.activity.avatarCollapseStart = Math.abs((appBarLayout.getHeight() - (this.activity.avatarExpandedSize + this.activity.avatarMarginHorizontal + this.activity.avatarMarginVertical)) / appBarLayout.getTotalScrollRange());
            // Scale that maps the fractions from collapseStart to 1 onto a progress of 0 to 1.
            // With a start of 0.8 the scale is 1 / 0.2 = 5.
            this.activity.avatarCollapseScale = 1.0f / (1 - collapseStart);
            int toolbarHeight = ((Toolbar) this.activity.findCachedViewById(R.id.anim_toolbar)).getHeight();
            // Example: a 56 px toolbar and a 40 px collapsed avatar give (56 - 40) * 2 = 32. The
            // value is later subtracted when the vertical avatar shift is computed.
            this.activity.toolbarOffset = (toolbarHeight - this.activity.avatarCollapsedSize) * 2;
            this.activity.sizesInitialized = true;
        }
        // Example: an offset of -230 with a scroll range of 460 gives a fraction of 0.5.
        float fraction = Math.abs((float) verticalOffset / appBarLayout.getTotalScrollRange());
        // The ranges share their end points, and the branches below are checked in order, so
        // exactly 0.15 and exactly 0.3 both take the first fade branch.
        boolean inFadeRange = fraction >= 0.15f && fraction <= 0.3f;
        boolean inFadeOutRange = fraction >= 0.3f && fraction <= 1.0f;
        boolean inHiddenRange = fraction >= 0.6f && fraction <= 1.0f;
        boolean inVisibleRange = fraction >= 0.0f && fraction <= 0.15f;
        if (inFadeRange) {
            ImageView backWhiteButton = (ImageView) this.activity.findCachedViewById(R.id.ivBackWhite);
            // Checking first avoids setting the same visibility on every scroll
            // tick.
            if (backWhiteButton.getVisibility() != View.VISIBLE) {
                backWhiteButton.setVisibility(View.VISIBLE);
            }
            // The alpha drops from 1 to about 0.30 at fraction 0.15 (0.35 * 0.85) and falls to
            // 0.245 at 0.3.
            float alpha = 0.35f * (1 - fraction);
            backWhiteButton.setAlpha(alpha);
            // Faded views stay visible but disabled, so taps on them are ignored while the header
            // is partly collapsed.
            if (backWhiteButton.isEnabled()) {
                backWhiteButton.setEnabled(false);
            }
            TextView titleText = (TextView) this.activity.findCachedViewById(R.id.titleToolbarText);
            if (titleText.getVisibility() != View.VISIBLE) {
                titleText.setVisibility(View.VISIBLE);
            }
            titleText.setAlpha(alpha);
            ConstraintLayout memoriesCount = (ConstraintLayout) this.activity.findCachedViewById(R.id.clCantMemorias);
            if (memoriesCount.getVisibility() != View.VISIBLE) {
                memoriesCount.setVisibility(View.VISIBLE);
            }
            memoriesCount.setAlpha(alpha);
            ConstraintLayout followersCount = (ConstraintLayout) this.activity.findCachedViewById(R.id.clCantSeguidores);
            if (followersCount.getVisibility() != View.VISIBLE) {
                followersCount.setVisibility(View.VISIBLE);
            }
            followersCount.setAlpha(alpha);
            ConstraintLayout followButton = (ConstraintLayout) this.activity.findCachedViewById(R.id.clSeguirUsuario);
            if (followButton.getVisibility() != View.VISIBLE) {
                followButton.setVisibility(View.VISIBLE);
            }
            followButton.setAlpha(alpha);
            if (followButton.isEnabled()) {
                followButton.setEnabled(false);
            }
            ConstraintLayout messageButton = (ConstraintLayout) this.activity.findCachedViewById(R.id.clEnviarMensajeUsuario);
            if (messageButton.getVisibility() != View.VISIBLE) {
                messageButton.setVisibility(View.VISIBLE);
            }
            messageButton.setAlpha(alpha);
            if (messageButton.isEnabled()) {
                messageButton.setEnabled(false);
            }
            ConstraintLayout rankingButton = (ConstraintLayout) this.activity.findCachedViewById(R.id.clRankingPersonalUsuario);
            if (rankingButton.getVisibility() != View.VISIBLE) {
                rankingButton.setVisibility(View.VISIBLE);
            }
            rankingButton.setAlpha(alpha);
            if (rankingButton.isEnabled()) {
                rankingButton.setEnabled(false);
            }
            ConstraintLayout reportButton = (ConstraintLayout) this.activity.findCachedViewById(R.id.clReportarUsuario);
            if (reportButton.getVisibility() != View.VISIBLE) {
                reportButton.setVisibility(View.VISIBLE);
            }
            reportButton.setAlpha(alpha);
            if (reportButton.isEnabled()) {
                reportButton.setEnabled(false);
            }
        } else if (inFadeOutRange) {
            ConstraintLayout memoriesCount = (ConstraintLayout) this.activity.findCachedViewById(R.id.clCantMemorias);
            if (memoriesCount.getVisibility() != View.VISIBLE) {
                memoriesCount.setVisibility(View.VISIBLE);
            }
            // A smaller factor fades the remaining controls to 0 by full collapse: 0.14 at
            // fraction 0.3 and 0.07 at 0.65. The back button and title are not touched here, so
            // they keep the alpha last set in the first fade branch.
            float alpha = 0.2f * (1 - fraction);
            memoriesCount.setAlpha(alpha);
            ConstraintLayout followersCount = (ConstraintLayout) this.activity.findCachedViewById(R.id.clCantSeguidores);
            if (followersCount.getVisibility() != View.VISIBLE) {
                followersCount.setVisibility(View.VISIBLE);
            }
            followersCount.setAlpha(alpha);
            ConstraintLayout followButton = (ConstraintLayout) this.activity.findCachedViewById(R.id.clSeguirUsuario);
            if (followButton.getVisibility() != View.VISIBLE) {
                followButton.setVisibility(View.VISIBLE);
            }
            followButton.setAlpha(alpha);
            if (followButton.isEnabled()) {
                followButton.setEnabled(false);
            }
            ConstraintLayout messageButton = (ConstraintLayout) this.activity.findCachedViewById(R.id.clEnviarMensajeUsuario);
            if (messageButton.getVisibility() != View.VISIBLE) {
                messageButton.setVisibility(View.VISIBLE);
            }
            messageButton.setAlpha(alpha);
            if (messageButton.isEnabled()) {
                messageButton.setEnabled(false);
            }
            ConstraintLayout rankingButton = (ConstraintLayout) this.activity.findCachedViewById(R.id.clRankingPersonalUsuario);
            if (rankingButton.getVisibility() != View.VISIBLE) {
                rankingButton.setVisibility(View.VISIBLE);
            }
            rankingButton.setAlpha(alpha);
            if (rankingButton.isEnabled()) {
                rankingButton.setEnabled(false);
            }
            ConstraintLayout reportButton = (ConstraintLayout) this.activity.findCachedViewById(R.id.clReportarUsuario);
            if (reportButton.getVisibility() != View.VISIBLE) {
                reportButton.setVisibility(View.VISIBLE);
            }
            reportButton.setAlpha(alpha);
            if (reportButton.isEnabled()) {
                reportButton.setEnabled(false);
            }
        } else if (inHiddenRange) {
            ((ConstraintLayout) this.activity.findCachedViewById(R.id.clCantMemorias)).setAlpha(0.0f);
            ((ConstraintLayout) this.activity.findCachedViewById(R.id.clCantSeguidores)).setAlpha(0.0f);
            ConstraintLayout followButton = (ConstraintLayout) this.activity.findCachedViewById(R.id.clSeguirUsuario);
            followButton.setAlpha(0.0f);
            if (followButton.isEnabled()) {
                followButton.setEnabled(false);
            }
            ConstraintLayout messageButton = (ConstraintLayout) this.activity.findCachedViewById(R.id.clEnviarMensajeUsuario);
            messageButton.setAlpha(0.0f);
            if (messageButton.isEnabled()) {
                messageButton.setEnabled(false);
            }
            ConstraintLayout rankingButton = (ConstraintLayout) this.activity.findCachedViewById(R.id.clRankingPersonalUsuario);
            rankingButton.setAlpha(0.0f);
            if (rankingButton.isEnabled()) {
                rankingButton.setEnabled(false);
            }
            ConstraintLayout reportButton = (ConstraintLayout) this.activity.findCachedViewById(R.id.clReportarUsuario);
            reportButton.setAlpha(0.0f);
            if (reportButton.isEnabled()) {
                reportButton.setEnabled(false);
            }
        } else if (inVisibleRange) {
            // Near full expansion, every faded view returns to full opacity and the disabled
            // buttons are enabled again.
            ImageView backWhiteButton = (ImageView) this.activity.findCachedViewById(R.id.ivBackWhite);
            if (!backWhiteButton.isEnabled()) {
                backWhiteButton.setEnabled(true);
            }
            backWhiteButton.setAlpha(1.0f);
            ((TextView) this.activity.findCachedViewById(R.id.titleToolbarText)).setAlpha(1.0f);
            ((ImageView) this.activity.findCachedViewById(R.id.ivPerfilUsuario)).setAlpha(1.0f);
            ((ConstraintLayout) this.activity.findCachedViewById(R.id.clCantMemorias)).setAlpha(1.0f);
            ((ConstraintLayout) this.activity.findCachedViewById(R.id.clCantSeguidores)).setAlpha(1.0f);
            ConstraintLayout followButton = (ConstraintLayout) this.activity.findCachedViewById(R.id.clSeguirUsuario);
            if (!followButton.isEnabled()) {
                followButton.setEnabled(true);
            }
            followButton.setAlpha(1.0f);
            ConstraintLayout messageButton = (ConstraintLayout) this.activity.findCachedViewById(R.id.clEnviarMensajeUsuario);
            if (!messageButton.isEnabled()) {
                messageButton.setEnabled(true);
            }
            messageButton.setAlpha(1.0f);
            ConstraintLayout rankingButton = (ConstraintLayout) this.activity.findCachedViewById(R.id.clRankingPersonalUsuario);
            if (!rankingButton.isEnabled()) {
                rankingButton.setEnabled(true);
            }
            rankingButton.setAlpha(1.0f);
            ConstraintLayout reportButton = (ConstraintLayout) this.activity.findCachedViewById(R.id.clReportarUsuario);
            if (!reportButton.isEnabled()) {
                reportButton.setEnabled(true);
            }
            reportButton.setAlpha(1.0f);
        }
        // First value: 0 while expanded, 1 once collapsed; second value: 1 right after the first one changed.
        Pair<Integer, Integer> state = fraction < 0.8f
                ? new Pair<>(0, this.activity.toolbarState != null ? ((Number) this.activity.toolbarState.getSecond()).intValue() : 0)
                : new Pair<>(1, this.activity.toolbarState != null ? ((Number) this.activity.toolbarState.getSecond()).intValue() : 0);
        // The candidate state carries over the previous second value, so it differs from the
        // stored pair only when the first value changed, meaning the fraction crossed 0.8. On the
        // first callback no state is stored yet, so the current side is recorded without any
        // transition.
        Pair<Integer, Integer> previousState = this.activity.toolbarState;
        if (previousState != null && !Intrinsics.areEqual(previousState, state)) {
            int intValue = ((Number) state.getFirst()).intValue();
            // Back below 0.8: the avatar offset is cleared, the background becomes transparent and
            // the compact toolbar is hidden.
            if (intValue == 0) {
                ((ImageView) this.activity.findCachedViewById(R.id.ivPerfilUsuario)).setTranslationX(0.0f);
                ((FrameLayout) this.activity.findCachedViewById(R.id.fl_background)).setBackgroundColor(ContextCompat.getColor(this.activity, R.color.color_transparent));
                ((ConstraintLayout) this.activity.findCachedViewById(R.id.clToolbar)).setVisibility(View.INVISIBLE);
            } else if (intValue == 1) {
                // The alpha is set to 0 before each animate call, so the white background fades in
                // over 250 ms and the compact toolbar and its single-line title over 500 ms,
                // starting from transparent.
                FrameLayout background = (FrameLayout) this.activity.findCachedViewById(R.id.fl_background);
                background.setAlpha(0.0f);
                background.setBackgroundColor(ContextCompat.getColor(this.activity, R.color.white));
                background.animate().setDuration(250L).alpha(1.0f);
                ConstraintLayout toolbar = (ConstraintLayout) this.activity.findCachedViewById(R.id.clToolbar);
                toolbar.setVisibility(View.VISIBLE);
                toolbar.setAlpha(0.0f);
                toolbar.animate().setDuration(500L).alpha(1.0f);
                TextView singleTitle = (TextView) this.activity.findCachedViewById(R.id.titleToolbarTextSingle);
                singleTitle.setVisibility(View.VISIBLE);
                singleTitle.setAlpha(0.0f);
                singleTitle.animate().setDuration(500L).alpha(1.0f);
            }
            state = new Pair<>(state.getFirst(), 1);
        } else {
            // With no crossing the flag returns to 0, so it stays at 1 for just one callback.
            state = new Pair<>(state.getFirst(), 0);
        }
        // Stored on the activity so that the next callback compares against it.
        this.activity.toolbarState = state;
        ImageView avatar = (ImageView) this.activity.findCachedViewById(R.id.ivPerfilUsuario);
        float collapseStart = this.activity.avatarCollapseStart;
        // The avatar changes only past collapseStart. Below that it is reset to its expanded size
        // and original position.
        if (fraction > collapseStart) {
            // Example: fraction 0.9, start 0.8 and scale 5 give a progress of 0.5.
            float progress = (fraction - collapseStart) * this.activity.avatarCollapseScale;
            float expandedSize = this.activity.avatarExpandedSize;
            // Linear interpolation between the expanded and collapsed sizes. Example: 200 and 40
            // at progress 0.5 give 200 - 160 * 0.5 = 120.
            float size = expandedSize - ((expandedSize - this.activity.avatarCollapsedSize) * progress);
            ViewGroup.LayoutParams layoutParams = avatar.getLayoutParams();
            // Math.round would turn NaN into 0, so a NaN size throws instead of collapsing the
            // avatar to nothing.
            if (Float.isNaN(size)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            // The params are changed in place without setLayoutParams. They are applied by the
            // layout pass that the text-size change below requests, and that pass happens because
            // the fraction passed as the size differs from one callback to the next.
            layoutParams.height = Math.round(size);
            if (Float.isNaN(size)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            layoutParams.width = Math.round(size);
            // Changing the text size makes this view request a new layout pass.
            ((TextView) this.activity.findCachedViewById(R.id.tv_workaround)).setTextSize(TypedValue.COMPLEX_UNIT_PX, fraction);
            // Horizontal target just past the back icon, which is its width plus 8 px.
            float backButtonEnd = ((ImageView) this.activity.findCachedViewById(R.id.ivBack)).getWidth() + 8;
            float freeWidth = ((AppBarLayout) this.activity.findCachedViewById(R.id.appBarLayout)).getWidth() - this.activity.avatarMarginHorizontal - size;
            // Example: backButtonEnd 64, app bar width 1080, horizontal margin 16 and size 120
            // give a free width of 944. Then (64 - 472) * 0.5 = -204, which moves the avatar left.
            avatar.setTranslationX((backButtonEnd - freeWidth / 2f) * progress);
            float freeHeight = ((Toolbar) this.activity.findCachedViewById(R.id.anim_toolbar)).getHeight() - this.activity.toolbarOffset - size;
            float marginVertical = this.activity.avatarMarginVertical;
            // Example: toolbar 56, offset 32 and size 120 give -96. Adding the two 16 px margins
            // gives -64, halving gives -32, and progress 0.5 gives -16, which moves the avatar up.
            avatar.setTranslationY((freeHeight + marginVertical + marginVertical) / 2f * progress);
            // Returning here skips the reset below.
            return;
        }
        ViewGroup.LayoutParams layoutParams = avatar.getLayoutParams();
        int expandedSize = (int) this.activity.avatarExpandedSize;
        // The cast drops the fraction, so 200.7 becomes 200. The params are reset only when the
        // height differs, which avoids requesting a layout on every callback while the header is
        // expanded.
        if (layoutParams.height != expandedSize) {
            layoutParams.height = expandedSize;
            layoutParams.width = expandedSize;
            avatar.setLayoutParams(layoutParams);
        }
        // Translations are cleared so that the avatar returns to its layout position after
        // collapsing.
        avatar.setTranslationX(0.0f);
        avatar.setTranslationY(0.0f);
    }
}
