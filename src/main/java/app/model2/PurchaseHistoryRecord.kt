package app.model2

import com.google.firebase.database.ServerValue

//Registro de compra del consumidor
data class PurchaseHistoryRecord(
    var uid: String = "",
    var nombre: String = "",
    var uriImagen: String? = null,
    var descripcion: String = "",
    var fecha: Long = -1,
    var fechaServidor: Any = ServerValue.TIMESTAMP //Timestamp del servidor: se escribe ServerValue.TIMESTAMP, se lee el número que el servidor pone en su lugar
)
