/*
 * Holds one ranking entry: its position, element details, images and owner uid. Every property is
 * mutable with a default, so an entry can be created empty and filled in field by field.
 */
package app.model2

data class RankingEntry(
    var idMiRanking: Int? = null,
    var posicion: Int=0,
    var nombreElemento: String? = null,
    var anyoRanking: Int? = null,
    var genero: String? = null,
    var peores: Int = 0,
    var uriImagenVertical: String? = null,
    var uriImagenHorizontal: String? = null,
    var tipoElemento: Int? = null,
    var uidUsuario: String? = null,
    var isSelected: Boolean? = false,
    ) {
    /**
     * Replaces the generated text but keeps all eleven properties; equals, hashCode and copy stay
     * generated, so isSelected takes part in equality.
     */
    override fun toString(): String {
        return "ObjMiRanking(idMiRanking=$idMiRanking, posicion=$posicion, nombreElemento=$nombreElemento, anyoRanking=$anyoRanking," +
                " genero=$genero, peores=$peores, uriImagenVertical=$uriImagenVertical, uriImagenHorizontal=$uriImagenHorizontal," +
                " tipoElemento=$tipoElemento, uidUsuario=$uidUsuario, isSelected=$isSelected)"
    }
}
