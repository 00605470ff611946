/*
 * Mutable record pairing a position and a description with a quantity, all defaulted.
 */
package app.model2

data class FrequentData(
        var position: Int = 0,
        var description: String = "",
        var quantity: Int = 0
) {
    override fun toString(): String {
        return "ObjFrecuentDataUserFB(position=$position, description=$description, quantity=$quantity)"
    }
}
