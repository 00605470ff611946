/*
 * Runs after a comment is saved and sends follow-up notifications through SocialActions. When the
 * comment's author uid differs from the uid in datosUsuario, one notification with code 3 goes to
 * the reference. Then, if personajesId is present, each listed id is notified with code 7. Both
 * calls receive the comment converted by SocialActions.toComment and the element type string.
 */
package app.callbacks2;

import app.model2.CommentWithTimestampFb;
import app.model2.UserFbData;
import com.google.android.gms.tasks.OnSuccessListener;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.database.DatabaseReference;

// SocialActions
public final class CommentSavedListener implements OnSuccessListener {
    public final CommentWithTimestampFb comentario;
    public final UserFbData datosUsuario;
    public final SocialActions owner;
    public final DatabaseReference reference;
    public final String tipoElemento;
    public final List personajesId;

    public CommentSavedListener(CommentWithTimestampFb comentario, UserFbData datosUsuario, SocialActions owner, DatabaseReference reference, String tipoElemento, List personajesId) {
        this.comentario = comentario;
        this.datosUsuario = datosUsuario;
        this.owner = owner;
        this.reference = reference;
        this.tipoElemento = tipoElemento;
        this.personajesId = personajesId;
    }

    @Override
    public final void onSuccess(Object it) {
        CommentWithTimestampFb objComentario = comentario;
        UserFbData objDatosUsuarioFB = datosUsuario;
        SocialActions this$0 = owner;
        DatabaseReference reference = this.reference;
        String $tipoElementoCadena = tipoElemento;
        List $personajesId = personajesId;
        // The task's value is only cast to Void and is not read otherwise; a null value passes the
        // cast.
        Void unused = (Void) it;
        Intrinsics.checkNotNullParameter(objComentario, "$objComentario");
        Intrinsics.checkNotNullParameter(objDatosUsuarioFB, "$objDatosUsuarioFB");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(reference, "$reference");
        Intrinsics.checkNotNullParameter($tipoElementoCadena, "$tipoElementoCadena");
        // Intrinsics.areEqual compares nulls without throwing, so two null uids count as equal and
        // no notification is sent.
        if (!Intrinsics.areEqual(objComentario.getUidUsuarioComentario(), objDatosUsuarioFB.getUidusuario())) {
            SocialActions.sendNotification(reference, 3, null, SocialActions.toComment(objComentario), null, objDatosUsuarioFB, null, $tipoElementoCadena);
        }
        // personajesId is the only captured value not null-checked above; a null list skips the
        // list notification.
        if ($personajesId != null) {
            SocialActions.sendNotificationsToList(reference, $personajesId, SocialActions.toComment(objComentario), $tipoElementoCadena, 7);
        }
    }
}
