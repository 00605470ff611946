/*
 * Holds one record's name, image link, web link, description, element type, two publication
 * timestamps and visibility in a mutable data class with its own text form.
 */
package app.model2

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; both
 * timestamps start at -1 and visibility at "Publico".
 */
data class AdvertisementRecord (


    var nombre: String = "",
    var uriImagen: String ="",
    var urlWeb: String = "",
    var descripcion: String = "",

    var tipoElemento: String = "",
    var fechaPublicacion: Long = -1L,
    var fechaPublicacionNegativa: Long = -1L,


    var visibilidad: String = "Publico"
) {
    // Text form uses the Firebase object name
    override fun toString(): String =
        "ObjPublicidadFB(nombre=$nombre, uriImagen=$uriImagen, urlWeb=$urlWeb, descripcion=$descripcion, " +
                "tipoElemento=$tipoElemento, fechaPublicacion=$fechaPublicacion, " +
                "fechaPublicacionNegativa=$fechaPublicacionNegativa, visibilidad=$visibilidad)"
}
