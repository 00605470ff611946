package app.model2

import com.google.firebase.database.ServerValue

/**
 * fechaPublicacion defaults to ServerValue.TIMESTAMP, a placeholder the server swaps for its own
 * time in milliseconds on write; fechaLocal holds device time instead.
 */
data class CommentWithTimestampFb(
    var comentario: String = "",
    var uidUsuarioComentario: String = "",
    var nombreUsuario: String = "",
    var uriFotoUsuario: String = "",
    /** uid del usuario que es autor de la opinion - obra - elemento que se comento. */
    var uidUsuarioAutorOpinion: String? = null,
    var nombreUsuarioAutor: String? = null,

    /**
     * Titulo del elemento comentado.
     * */
    var nombreElemento: String? = null,

    /** Fecha local en milisegundos. */
    var fechaLocal: Long? = null,
    /** Fecha de publicacion del comentario. */
    var fechaPublicacion: Map<String, String> = ServerValue.TIMESTAMP
) {
    /**
     * The printed label is ObjComentarioConTimestampFB, not the class name, and fechaPublicacion
     * shows the placeholder map before writing.
     */
    override fun toString(): String {
        return "ObjComentarioConTimestampFB(comentario=$comentario, " +
                "uidUsuarioComentario=$uidUsuarioComentario, nombreUsuario=$nombreUsuario, " +
                "uriFotoUsuario=$uriFotoUsuario, uidUsuarioAutorOpinion=$uidUsuarioAutorOpinion, " +
                "nombreUsuarioAutor=$nombreUsuarioAutor, nombreElemento=$nombreElemento, " +
                "fechaLocal=$fechaLocal, fechaPublicacion=$fechaPublicacion)"
    }
}
