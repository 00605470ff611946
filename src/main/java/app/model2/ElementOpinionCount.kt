/*
 * Pairs an element name with a count of memories and two timestamps.
 */
package app.model2

/**
 * Count and timestamps start at zero and every parameter has a default, so a no-argument
 * constructor exists.
 */
data  class ElementOpinionCount (
            var nombreElemento: String = "",

            var cantidadMemorias: Int = 0,

            var fechaEstreno: Long = 0L,

            var fechaAgregado: Long = 0L
) {
    // Text form uses the Firebase object name
    override fun toString(): String =
        "ObjCantidadOpinionesElementoFB(nombreElemento=$nombreElemento, cantidadMemorias=$cantidadMemorias, " +
                "fechaEstreno=$fechaEstreno, fechaAgregado=$fechaAgregado)"
}
