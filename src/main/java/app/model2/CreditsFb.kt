/*
 * Holds one credits entry as four text fields, with equality, hashing and text form defined over
 * all four.
 */
package app.model2

/**
 * objeto creditos
 */
data class CreditsFb (
    var nombre: String = "",
    var descripcion: String = "",
    var uriLogo: String = "",
    var urlWeb: String = "",
) {


    /**
     * Folds the fields in declaration order as result = 31 * result + field hash; an all-default
     * instance hashes to 0, since each empty string hashes to 0.
     */
    override fun hashCode(): Int {
        var result = nombre.hashCode()
        result = 31 * result + descripcion.hashCode()
        result = 31 * result + uriLogo.hashCode()
        result = 31 * result + urlWeb.hashCode()
        return result
    }

    override fun toString(): String {
        return "ObjCreditosFB(nombre=$nombre, descripcion=$descripcion, uriLogo=$uriLogo, urlWeb=$urlWeb)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreditsFb

        if (nombre != other.nombre) return false
        if (descripcion != other.descripcion) return false
        if (uriLogo != other.uriLogo) return false
        if (urlWeb != other.urlWeb) return false

        return true
    }


}
