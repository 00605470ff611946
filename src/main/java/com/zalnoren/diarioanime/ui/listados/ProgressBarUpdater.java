/*
 * Applies a show or hide fade to the notifications progress bar, as a coroutine body launched on
 * the main dispatcher from ListadoNotificacionesFragment.showProgressBar. The fragment and the
 * target visibility are fixed at construction. f copies both into a new instance for each start,
 * and invoke runs that copy's h directly.
 */
package com.zalnoren.diarioanime.ui.listados;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import anim.ViewAnimationHelper;

import android.widget.ProgressBar;


import com.zalnoren.diarioanime.R;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import te.g_2;

@DebugMetadata(
   c = "com.zalnoren.diarioanime.ui.listados.ListadoNotificacionesFragment$mostrarProgressBar$1$1",
   f = "ListadoNotificacionesFragment.kt",
   l = {},
   m = "invokeSuspend")
public final class ProgressBarUpdater extends g_2 implements Function2 {
    public final boolean visible;
    public final ListadoNotificacionesFragment fragment;

    @Override
    public final Object h(Object result) {
        ResultKt.throwOnFailure(result);
        // The view is used without a null check, so this throws if pbNotificaciones is not under
        // the fragment's view.
        ProgressBar prgrsBar = (ProgressBar) this.fragment.findCachedView(R.id.pbNotificaciones);
        boolean mostrar = this.visible;
        // Skip when the bar is already gone and should hide, or already shown and should show
        if ((prgrsBar.getVisibility() != GONE || mostrar)
            && (prgrsBar.getVisibility() != VISIBLE || !mostrar)) {

            // A bar being shown starts at alpha 0 and rises to 1 over 200 ms; a bar being hidden
            // stays visible while it fades to 0.
            if (mostrar) {
                prgrsBar.setAlpha(0.0F);
            }

            prgrsBar.setVisibility(VISIBLE);
            ViewAnimationHelper.animateVisibility(
               prgrsBar,
               this.visible,
               prgrsBar.animate().alpha(this.visible ? 1.0F : 0.0F).setDuration(200L));
        }
        return Unit.INSTANCE;
    }

    public ProgressBarUpdater(ListadoNotificacionesFragment fragment, boolean visible,
            re.d_2<? super ProgressBarUpdater> completion) {
        super(completion);

        this.fragment = fragment;
        this.visible = visible;
    }

    @Override
    public final Object invoke (
        Object codigo, Object data) {
        // A new copy is created and its body runs immediately, with Unit standing in for the
        // resumed result.
        return ((ProgressBarUpdater)this.f((CoroutineScope) codigo, (re.d_2) data)).h(Unit.INSTANCE);
    }

    @Override
    public final re.d_2<Unit> f(
         Object value, re.d_2<?> completion) {
        return (re.d_2<Unit>) (re.d_2) new ProgressBarUpdater(this.fragment, this.visible, (re.d_2) completion);
    }
}
