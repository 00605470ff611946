/*
 * Pairs a follow state, true by default, with a timestamp defaulting to zero.
 */
package app.model2

data class FollowingDetail(
    var estado: Boolean = true,
    var fechaSiguiendo: Long = 0
)
