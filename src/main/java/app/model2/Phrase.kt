/*
 * Mutable record of a text phrase with its character, element name, two background image URIs and
 * two integer flags. Every property has a default, so an instance can be created empty and filled
 * in.
 */
package app.model2

/**
 * uidUsuario, notaContexto and fecha default to null, while favorito and tipoElemento start at 1.
 */
data class Phrase(
    var idFrase: Int = 0,
    var uidUsuario: String? = null,
    var frase: String = "",
    var notaContexto: String? = null,
    var personaje: String = "",
    var nombreElemento: String = "",
    var uriImagenFondoVertical: String = "",
    var uriImagenFondoHorizontal: String = "",
    var favorito: Int = 1,
    var tipoElemento: Int = 1,
    var fecha: Long? = null) {

    override fun toString(): String {
        return "ObjFrasesFB(idFrase=$idFrase, uidUsuario=$uidUsuario, frase=$frase, notaContexto=$notaContexto, personaje=$personaje, nombreElemento=$nombreElemento, uriImagenFondoVertical=$uriImagenFondoVertical, uriImagenFondoHorizontal=$uriImagenFondoHorizontal, favorito=$favorito, tipoElemento=$tipoElemento, fecha=$fecha)"
    }
}
