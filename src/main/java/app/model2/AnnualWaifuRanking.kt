/*
 * Per-year ranking entry holding a character's name, anime, season ID and points, with year
 * defaulting to 2022.
 */
package app.model2

data class AnnualWaifuRanking(
    var name: String = "",
    var anime: String = "",
    var seasonID: Int = 0,
    var points: Int = 0,
    var year: Int = 2022
)
