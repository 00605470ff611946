package app.model2

//Registro de publicación de anuncios
data class AdPublicationHistoryRecord(
    var nombre: String = "",
    var horaPublicacion: Long = -1
)
