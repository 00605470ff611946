/*
 * Describes a ranking candidate by name, anime, image URI and optional profile details; addedDate
 * and points start at 0 and year at 2022.
 */
package app.model2

data class WaifuRanking(
    var name: String = "",
    var anime: String = "",
    var uriImagen: String = "",
    var uidPostulationUser: String? = null,
    var addedDate: Long = 0,
    var birthday: String? = null,
    var seiyu: String? = null,
    var favoritePhrase: String? = null,
    var waifuType: Int? = null,
    var description: String? = null,
    var seasonID: Int? = null,
    var year: Int = 2022,
    var points: Int = 0
)
