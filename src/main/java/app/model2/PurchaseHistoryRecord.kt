package app.model2

import com.google.firebase.database.ServerValue

//Registro de compra del consumidor
data class PurchaseHistoryRecord(
    var uid: String = "",
    var nombre: String = "",
    var uriImagen: String? = null,
    var descripcion: String = "",
    var fecha: Long = -1,
    var fechaServidor: Map<String, String> = ServerValue.TIMESTAMP //Timestamp del servidor
)
