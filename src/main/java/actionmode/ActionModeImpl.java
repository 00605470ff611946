/*
 * Binds an action mode to an ActionBarContextView. Title, subtitle, custom view and the
 * title-optional flag are read from and written to that view, while menu events go to the supplied
 * Callback. The constructor creates an f_2 on the context view's context and stores this object in
 * its e field, so the a and b overrides below receive calls from it. invalidate re-runs
 * onPrepareActionMode, and finish calls onDestroyActionMode only while the finished flag is still
 * false.
 */
package actionmode;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.f_2;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends BaseActionMode implements f_2.a_2 {
    /**
     * Set by finish and never cleared in this class, so later finish calls return without calling
     * the callback again.
     */
    public boolean finished;
    public Context context;
    public ActionBarContextView contextView;
    public BaseActionMode.Callback callback;
    /**
     * Held weakly so this object does not keep the view alive; getCustomView returns null when no
     * view was set or the view has been collected.
     */
    public WeakReference<View> customViewRef;
    public f_2 menu;

    public ActionModeImpl(Context context, ActionBarContextView contextView, BaseActionMode.Callback callback) {
        this.context = context;
        this.contextView = contextView;
        this.callback = callback;
        f_2 menuBuilder = new f_2(contextView.getContext());
        menuBuilder.l = 1;
        this.menu = menuBuilder;
        // Registers this object on the new f_2 only after l is set; the a and b overrides below
        // implement f_2.a_2 for it.
        menuBuilder.e = this;
    }

    @Override
    public final void b(f_2 menuBuilder) {
        // Asks the callback to prepare the menu again, then calls n on the context view's h,
        // skipping that step when h is null.
        invalidate();
        androidx.appcompat.widget.c_2 presenter = contextView.h;
        if (presenter != null) {
            presenter.n();
        }
    }

    @Override
    public final void setTitleOptionalHint(boolean membuatOpsional) {
        this.titleOptionalHint = membuatOpsional;
        // Stores the flag in the inherited titleOptionalHint field and also pushes it to the view;
        // isTitleOptional reads the view's w field rather than this field.
        this.contextView.setTitleOptional(membuatOpsional);
    }

    @Override
    public final boolean a(f_2 menuBuilder, MenuItem menuItem) {
        // The callback's boolean is passed back unchanged to the f_2 that reported the click.
        return callback.onActionItemClicked(this, menuItem);
    }

    @Override
    public final void finish() {
        if (finished) {
            return;
        }
        finished = true;
        callback.onDestroyActionMode(this);
    }

    @Override
    public final View getCustomView() {
        WeakReference<View> view = customViewRef;
        if (view != null) {
            return view.get();
        }
        return null;
    }

    @Override
    public final f_2 getMenu() {
        return menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is built on every call, from the context view's context (the same one the
        // f_2 uses), not from the constructor's context.
        return new ActionMenuInflater(contextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        callback.onPrepareActionMode(this, menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return contextView.w;
    }

    @Override
    public final void setCustomView(View view) {
        contextView.setCustomView(view);
        // Passing null clears both the view and the weak reference.
        customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public final void setSubtitle(int i) {
        // The id is resolved through the constructor's context; an unknown id makes getString
        // throw Resources.NotFoundException.
        setSubtitle(context.getString(i));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(int i) {
        setTitle(context.getString(i));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        contextView.setTitle(charSequence);
    }
}
