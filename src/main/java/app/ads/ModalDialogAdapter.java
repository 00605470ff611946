/*
 * Builds a cancelable Android Dialog from the modal_generico layout and shows it. An integer mode
 * picks the icon, the icon background and the button labels, and the title and message are filled
 * in after that. Each of the two button containers gets a listener built from the same mode, the
 * dialog and this adapter. Those listeners can therefore reach the delegate that one of the
 * constructors stored once.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ChoiceClickListener;
import app.ui.ClickListener;
import com.zalnoren.diarioanime.R;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's generic modal: showModal builds it, and the delegate (a function of the option) gets
 * the option of the button pressed.
 */
public final class ModalDialogAdapter {
    /**
     * Typed Object so that both constructors can store into it. Code that calls it as a function
     * has to cast it first. It is final, so the delegate is fixed for the adapter's lifetime.
     */
    public final Object delegate;

    /**
     * Stores the argument as given, null included, with no type check.
     */
    public ModalDialogAdapter(Object obj) {
        this.delegate = obj;
    }

    /**
     * Stores a Kotlin function that takes an Integer. When the argument's static type is a
     * Function1, the call binds to this overload rather than the Object one.
     */
    public ModalDialogAdapter(Function1<? super Integer, Unit> action) {
        this.delegate = action;
    }

    /**
     * Mode values without a case below, such as 2, 3, 5, 9, 14, 15, negatives or anything above
     * 19, leave the layout's default icon and labels and only set the title and message. Every
     * call creates a new Dialog, so repeated calls open separate modals.
     */
    public final void showModal(int i, Context mContext, String titulo, String mensaje) {
        Dialog dialog = new Dialog(mContext);
        // A back press or an outside tap dismisses the dialog without running either button
        // listener, since those listeners are attached to views.
        dialog.setCancelable(true);
        // This must run before any findViewById call below. Without the content view those lookups
        // find nothing, and the casts and setText calls would fail.
        dialog.setContentView(R.layout.modal_generico);
        // Skips the background change when the dialog has no window or decor view, instead of
        // throwing.
        if (dialog.getWindow() != null && dialog.getWindow().getDecorView() != null) {
            dialog.getWindow().getDecorView().setBackgroundResource(17170445);
        }
        // Most cases follow one pattern: clear the image container's background, set a
        // mode-specific icon, then relabel the cancel button, the OK button or both.
        switch (i) {
            case 1:
                ((ConstraintLayout) dialog.findViewById(R.id.clImagenModalGenerico)).setBackground(ContextCompat.getDrawable(dialog.getContext(), R.color.color_transparent));
                ((ImageView) dialog.findViewById(R.id.ivModalGenerico)).setImageDrawable(ContextCompat.getDrawable(dialog.getContext(), R.drawable.ic_credits));
                break;
            case 4:
                ((TextView) dialog.findViewById(R.id.tvQuizaLuegoModalGenerico)).setText(dialog.getContext().getString(R.string.no));
                break;
            case 6:
                ((ConstraintLayout) dialog.findViewById(R.id.clImagenModalGenerico)).setBackground(ContextCompat.getDrawable(dialog.getContext(), R.color.color_transparent));
                ((ImageView) dialog.findViewById(R.id.ivModalGenerico)).setImageDrawable(ContextCompat.getDrawable(dialog.getContext(), R.drawable.ic_advertencia));
                ((TextView) dialog.findViewById(R.id.tvQuizaLuegoModalGenerico)).setText(dialog.getContext().getString(R.string.aun_no));
                ((TextView) dialog.findViewById(R.id.tvOkModalGenerico)).setText(dialog.getContext().getString(R.string.salir));
                break;
            case 7:
                ((ConstraintLayout) dialog.findViewById(R.id.clImagenModalGenerico)).setBackground(ContextCompat.getDrawable(dialog.getContext(), R.color.color_transparent));
                ((ImageView) dialog.findViewById(R.id.ivModalGenerico)).setImageDrawable(ContextCompat.getDrawable(dialog.getContext(), R.drawable.ic_privacidad));
                ((TextView) dialog.findViewById(R.id.tvQuizaLuegoModalGenerico)).setText(dialog.getContext().getString(R.string.cancelar));
                break;
            case 8:
                ((TextView) dialog.findViewById(R.id.tvQuizaLuegoModalGenerico)).setText(dialog.getContext().getString(R.string.cancelar));
                break;
            // Modes 10 and 11 have no statements of their own and fall through to 12. For example,
            // 11 gets the delete icon with the cancelar and continuar labels.
            case 10:
            case 11:
            case 12:
                ((ConstraintLayout) dialog.findViewById(R.id.clImagenModalGenerico)).setBackground(ContextCompat.getDrawable(dialog.getContext(), R.color.color_transparent));
                ((ImageView) dialog.findViewById(R.id.ivModalGenerico)).setImageDrawable(ContextCompat.getDrawable(dialog.getContext(), R.drawable.ic_borrar_modal));
                ((TextView) dialog.findViewById(R.id.tvQuizaLuegoModalGenerico)).setText(dialog.getContext().getString(R.string.cancelar));
                ((TextView) dialog.findViewById(R.id.tvOkModalGenerico)).setText(dialog.getContext().getString(R.string.continuar));
                break;
            case 13:
                ((ConstraintLayout) dialog.findViewById(R.id.clImagenModalGenerico)).setBackground(ContextCompat.getDrawable(dialog.getContext(), R.color.color_transparent));
                ((ImageView) dialog.findViewById(R.id.ivModalGenerico)).setImageDrawable(ContextCompat.getDrawable(dialog.getContext(), R.drawable.ic_logout));
                ((TextView) dialog.findViewById(R.id.tvQuizaLuegoModalGenerico)).setText(dialog.getContext().getString(R.string.cancelar));
                break;
            // Modes 16 and 17 hide the secondary button's container and leave only the OK button.
            // The listener attached to it later stays in place but receives no taps while the
            // container is GONE.
            case 16:
            case 17:
                ((ConstraintLayout) dialog.findViewById(R.id.clQuizaLuegoModalGenerico)).setVisibility(View.GONE);
                break;
            case 18:
                ((TextView) dialog.findViewById(R.id.tvOkModalGenerico)).setText(dialog.getContext().getString(R.string.actualizar));
                break;
            case 19:
                ((ConstraintLayout) dialog.findViewById(R.id.clImagenModalGenerico)).setBackground(ContextCompat.getDrawable(dialog.getContext(), R.color.color_transparent));
                ((ImageView) dialog.findViewById(R.id.ivModalGenerico)).setImageDrawable(ContextCompat.getDrawable(dialog.getContext(), R.drawable.ic_advertencia));
                ((TextView) dialog.findViewById(R.id.tvQuizaLuegoModalGenerico)).setText(dialog.getContext().getString(R.string.intentare_luego));
                ((TextView) dialog.findViewById(R.id.tvOkModalGenerico)).setText(dialog.getContext().getString(R.string.ir_a_compras));
                break;
        }
        ((TextView) dialog.findViewById(R.id.tvTituloModalGenerico)).setText(titulo);
        ((TextView) dialog.findViewById(R.id.tvMensajeModalGenerico)).setText(mensaje);
        ((ConstraintLayout) dialog.findViewById(R.id.clQuizaLuegoModalGenerico)).setOnClickListener(new ChoiceClickListener(i, dialog, this));
        ((ConstraintLayout) dialog.findViewById(R.id.clDeAcuerdoModalGenerico)).setOnClickListener(new ClickListener(i, dialog, this));
        // Runs only after the texts and both listeners are set, so the modal is complete when it
        // first appears.
        dialog.show();
    }

    public final void onViewClicked(View view) {
    }
}
