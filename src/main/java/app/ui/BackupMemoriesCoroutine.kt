package app.ui

import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import app.memories.UserProfile
import app.model2.MemoryItem
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.otros_componentes.RespaldarMemoriasEnFirebaseActivity

/**
 * Builds one MemoryItem per profile and backs each up in list order. A null or empty list goes
 * straight to the finished state. Views are touched directly, so this must resume on the main
 * thread.
 */
suspend fun backupMemoriesCoroutine(userProfileList: List<UserProfile>?, activity: RespaldarMemoriasEnFirebaseActivity)
{
    userProfileList?.forEach {doc->

        // Preparamos el objeto con todos los datos recuperados
        val tempItem = MemoryItem().apply {
            nombreElemento = doc.b
            nombreAlternativo1 = doc.c
            nombreAlternativo2 = doc.e
            nombreAlternativo3 = doc.e
            genero = doc.f
            demografia = doc.h
            fechaEstreno = doc.i
            uriimagenVertical = doc.j
            uriimagenHorizontal = doc.k
            uriimagenPersonalizada = doc.l
            tipoElemento = doc.m
            calificacionPromedio = doc.n
            opinionGeneral = doc.o
            historia = doc.p
            califHistoria = doc.q
            animacion = doc.r
            califAnimacion = doc.u
            personajes = doc.t
            califPersonajes = doc.s
            dibujo = doc.v
            califDibujo = doc.w
            bandaSonora = doc.x
            califBandaSonora = doc.y
            notasPersonales = doc.z
            fechaInicio = doc.A
            fechaFinalizacion = doc.B
            nombreUsuario = doc.C
            rangoUsuario = doc.D
            uidusuario = doc.E
            urifotoUsuario = doc.F
            estado = doc.G
            fechaPublicacion = doc.H
            meGusta = doc.I
            cantComentarios = doc.J
            visitas = doc.K
            visibilidad = doc.L
            cantEpisodiosVolumenes = doc.M
            episodioActual = doc.N
            nombreEstudio = doc.O
            nombreDirector = doc.R
            nombreDirector2 = doc.S
            nombreDirector3 = doc.T
            nombreDirector4 = doc.U
            nombreDirector5 = doc.V
            nombreDirector6 = doc.W
            nombreDirector7 = doc.X
            nombreDirector8 = doc.Y
            nombreCreador = doc.Z
            nombreCreador2 = doc.a0
            urlimagenHorizontal = doc.b0
            urlimagenHorizontalUsuario = doc.c0
            // This reads doc.H, the same field used for fechaPublicacion.
            fechaServidor = doc.H
        }

        // Respaldamos cada uno de los elementos
        RespaldarMemoriasEnFirebaseActivity.backupMemories(activity, tempItem)
    }
    // Actualizamos la UI
    activity.findViewById<ProgressBar>(R.id.pbActualizarGeneros).visibility = View.GONE
    // The toast and finish label appear only after every profile has been passed to
    // backupMemories.
    AppUtils.showCustomToast(
        context = activity,
        icon = 0,
        message = activity.getString(R.string.respaldo_memorias_exito),
        gravity = Gravity.BOTTOM,
        length = Toast.LENGTH_LONG
    )
    activity.findViewById<TextView>(R.id.tvLabelFinalizacion).text =
        activity.getString(R.string.respaldo_terminado)
    activity.findViewById<TextView>(R.id.tvLabelFinalizacion).visibility = View.VISIBLE
    // Accept is enabled last, once the whole list has been handed off.
    activity.findViewById<Button>(R.id.btnAceptar).isEnabled = true
}
