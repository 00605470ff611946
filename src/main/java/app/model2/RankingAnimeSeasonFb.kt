/*
 * Holds one anime's season ranking entry: a name, two image URIs, tallies of best and worst
 * placements one to three, a points total and the previous season's points; every field has a
 * default, so a no-argument constructor exists.
 */
package app.model2

data class RankingAnimeSeasonFb (

    var nombre: String ?= null,

    var uriImagenVertical: String ?= null,
    var uriImagenHorizontal: String ?= null,

    var cantMejor1: Int = 0,
    var cantMejor2: Int = 0,
    var cantMejor3: Int = 0,

    var cantPeor1: Int = 0,
    var cantPeor2: Int = 0,
    var cantPeor3: Int = 0,

    var puntos: Int = 0,

    /**
     * Cantidad de puntos de la ultima temporada.
     */
    var ultimosPuntos: Int = 0

) {
    /**
     * Logs label this object ObjRankingAnimesTemporadaFB, not the class name.
     */
    override fun toString(): String {
        return "ObjRankingAnimesTemporadaFB(nombre=$nombre, " +
                "uriImagenVertical=$uriImagenVertical, " +
                "uriImagenHorizontal=$uriImagenHorizontal, " +
                "cantMejor1=$cantMejor1, cantMejor2=$cantMejor2, " +
                "cantMejor3=$cantMejor3, cantPeor1=$cantPeor1, " +
                "cantPeor2=$cantPeor2, cantPeor3=$cantPeor3, " +
                "puntos=$puntos, ultimosPuntos=$ultimosPuntos)"
    }
}
