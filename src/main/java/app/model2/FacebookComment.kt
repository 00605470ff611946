/*
 * Holds one comment on an opinion: the commenter's UID, name and photo URI, the opinion owner's
 * UID and name, an element name, two timestamps, a like count and a visibility flag.
 */
package app.model2

/**
 * Every parameter has a default, so the JVM class also gets a no-argument constructor. The author
 * fields start null, both dates start at -1, and visible starts true.
 */
data class FacebookComment(

    var comentario: String = "",
    var uidUsuarioComentario: String = "",
    var nombreUsuario: String = "",
    var uriFotoUsuario: String = "",

    var uidUsuarioAutorOpinion: String? = null, // UID dueño de la opinion
    var nombreUsuarioAutor: String? = null, // nombre del dueño de opinion
     var nombreElemento: String? = null,

    var fechaLocal: Long = -1,
    var fechaPublicacion: Long = -1,
    var meGusta: Int = 0,
    var visible: Boolean = true,
) {
    /**
     * Lists every field in declaration order under the label ObjComentarioFB instead of the class
     * name.
     */
    override fun toString(): String =
        "ObjComentarioFB(comentario=$comentario, uidUsuarioComentario=$uidUsuarioComentario, " +
            "nombreUsuario=$nombreUsuario, uriFotoUsuario=$uriFotoUsuario, " +
            "uidUsuarioAutorOpinion=$uidUsuarioAutorOpinion, nombreUsuarioAutor=$nombreUsuarioAutor, " +
            "nombreElemento=$nombreElemento, fechaLocal=$fechaLocal, fechaPublicacion=$fechaPublicacion, " +
            "meGusta=$meGusta, visible=$visible)"
}
