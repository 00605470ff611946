package app.model2

//Registro de modificación del administrador
data class AdminHistoryRecord(
    var colaborador: String = "",
    var uriImagenColaborador: String = "",
    var nombreElemento: String = "",
    var uriImagenVertical: String? = null,
    var uriImagenHorizontal: String? = null,
    var tipoElemento: String = "",
    var accion: String = "",
    var fecha: Long = 0
)
