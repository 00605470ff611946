/*
 * Kotlin function of arity 1 that ComentariosAdapter calls with the tapped comment. Each call
 * builds a new report sheet for that one comment, and the sheet's text and icon are wired to the
 * same action: report the comment, then dismiss. The lambdas capture the comment, so each sheet
 * reports only the comment it was opened for.
 */
package app.comments;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.comentarios.ComentariosElementoActivity;

import app.model2.FacebookComment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Report action of a memory's comment, given to ComentariosAdapter: a sheet offers to report the
 * comment, and either of its views sends the report.
 */
public final class CommentClickListener extends Lambda<Unit> implements Function1<FacebookComment, Unit> {
    public final ComentariosElementoActivity activity;

    public CommentClickListener(ComentariosElementoActivity comentariosElementoActivity) {
        // The 1 passed to Lambda is the arity, matching the single FacebookComment parameter of
        // invoke.
        super(1);
        this.activity = comentariosElementoActivity;
    }

    @Override
    public final Unit invoke(FacebookComment facebookComment) {
        ComentariosElementoActivity comentariosElementoActivity = this.activity;
        // A new dialog per call; nothing is kept on this listener between taps.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(comentariosElementoActivity);
        bottomSheetDialog.setContentView(R.layout.bsd_reportar_comentario);
        // Either view may be missing from the layout (findViewById may return null), so each is
        // wired only when it is found.
        TextView textView = (TextView) bottomSheetDialog.findViewById(R.id.tvReportarComentario);
        ImageView imageView = (ImageView) bottomSheetDialog.findViewById(R.id.ivReportarComentario);
        if (textView != null) {
            textView.setOnClickListener(v -> {
                comentariosElementoActivity.reportComment(facebookComment);
                // The report is sent before the sheet is dismissed, within the same click.
                bottomSheetDialog.dismiss();
            });
        }
        if (imageView != null) {
            imageView.setOnClickListener(v -> {
                comentariosElementoActivity.reportComment(facebookComment);
                bottomSheetDialog.dismiss();
            });
        }
        bottomSheetDialog.show();
        // Unit.INSTANCE fulfils the Function1 contract; the caller gets no result.
        return Unit.INSTANCE;
    }
}
