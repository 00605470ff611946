package app.model2

//Registro del tiempo de registro de cada usuario
data class UserRegistrationTimeRecord(
    var uidUsuario: String = "",
    var horaRegistro: Long? = null
)
