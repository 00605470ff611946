/*
 * Routes clicks from many screens through one listener: the constructor's actionId picks a branch,
 * and target is cast to the screen type that branch expects. Each branch acts on that screen. It
 * may open a rank bottom sheet, navigate, launch a search or rating screen, forward a rating
 * click, edit a field, or save an image report to Firebase. actionId and target must agree,
 * because a mismatched target only fails with ClassCastException when the click happens, not at
 * construction.
 */
package app.listeners

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.navigation.Navigation
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.database.FirebaseDatabase
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.admin.CreditosCortesiaActivity
import com.zalnoren.diarioanime.admin.ListadoBuscarElementoAdminActivity
import com.zalnoren.diarioanime.admin.agregar_elementos.AdminFragment
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasMangaActivity
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasPCActivity
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionAnimacionActivity
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoActivity
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoMangaActivity
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionHistoriaActivity
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesActivity
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesPCActivity
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoActivity
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMangaActivity
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity
import com.zalnoren.diarioanime.ui.main.MainActivity
import com.zalnoren.diarioanime.ui.reportes.ReportarImagenActivity

import app.callbacks2.ReportSuccessListener
import app.callbacks2.UploadErrorHandler
import app.libinfo.HeartBeatRegistrar
import app.model2.ImageReport
import app.ui.AppUtils
import app.ui.UserSessionKt.getUserId
import app.ui.UserSessionKt.getUserName
import b4.DirectorLabelHelper

class ClickRouter2(private val actionId: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                val activity = target as CreditosCortesiaActivity
                val dialog = BottomSheetDialog(activity)
                dialog.setContentView(R.layout.bsd_rangos_usuario)
                // Each rank option gets its own listener class, built with the same activity, the
                // value 0 and this dialog. The ?. call skips any option the layout does not
                // contain.
                dialog.findViewById<TextView>(R.id.tvPlus)?.setOnClickListener(DialogClickListener2(activity, 0, dialog))
                dialog.findViewById<TextView>(R.id.tvPremium)?.setOnClickListener(ClickHandler(activity, 0, dialog))
                dialog.findViewById<TextView>(R.id.tvAdminstrador)?.setOnClickListener(ActionClickListener4(activity, 0, dialog))
                dialog.findViewById<TextView>(R.id.tvBasico)?.setOnClickListener(DialogClickListener(activity, 0, dialog))
                if (dialog.isShowing) dialog.dismiss() else dialog.show()
            }
            1 -> {
                val fragment = target as AdminFragment
                // The static admin flag is cleared and the admin menu item hidden before
                // navigating. view!! throws NullPointerException if onClick is ever called with a
                // null view.
                MainActivity.adminFlag = false
                (fragment.requireActivity() as MainActivity).setAdminItemVisible(false)
                Navigation.findNavController(view!!).navigate(R.id.listadoPedidos_dest, null, null)
            }
            2 -> {
                val fragment = target as AgregarAnimeFragment
                // listType is static state on the list activity and is set before the launch.
                // selectedImageTarget is stored on the fragment, so both values are in place when
                // the result comes back.
                ListadoBuscarElementoAdminActivity.listType = 7
                fragment.selectedImageTarget = 3
                fragment.imagePickerLauncher.a(Intent(fragment.g0(), ListadoBuscarElementoAdminActivity::class.java))
            }
            3 -> {
                val activity = target as MemoriasAnimeActivity
                // With modoEdicion equal to 1 the title comes from memoriaActual, and is null if
                // there is none; any other mode uses the name on tblMemoriasActualizar.
                CalificacionAnimacionActivity.title = if(MemoriasAnimeActivity.modoEdicion==1) MemoriasAnimeActivity.memoriaActual?.nombre else MemoriasAnimeActivity.tblMemoriasActualizar.name
                // The request is recorded before the rating screen opens, so its result lands on animación.
                activity.ultimaAccion = activity.CODIGO_ACCION_CINCO
                activity.imagenLauncher.launch(Intent(activity, CalificacionAnimacionActivity::class.java))
            }
            4 -> {
                val activity = target as MemoriasMangaActivity
                // Same title rule as the anime branch, keyed on modoFormulario and memoriaCargada.
                CalificacionPersonajesActivity.title = if(MemoriasMangaActivity.modoFormulario==1) MemoriasMangaActivity.memoriaCargada?.nombre else MemoriasMangaActivity.tblMemoriasActualizar.name
                // The request code is recorded on the activity before the launch, so the returned
                // result can be matched to this request.
                activity.ultimaSolicitudImagen = activity.codigoEstadoAbandonado
                activity.imagenLauncher.launch(Intent(activity, CalificacionPersonajesActivity::class.java))
            }
            5 -> {
                val activity = target as MemoriasPCActivity
                // Overwrites whatever date is in etFecha with the localized pendiente text.
                activity.findViewById<EditText>(R.id.etFecha).setText(activity.getString(R.string.pendiente))
            }
            6 -> {
                val activity = target as CalificacionAnimacionActivity
                // Rating-category clicks pass the activity and the clicked view, which is given
                // twice, to a shared handler. Branches 7, 9, 10 and 11 follow the same pattern for
                // their own screens.
                CalificacionClicks.select(activity, "this\$0", view, "it", view)
            }
            7 -> {
                val activity = target as CalificacionDibujoActivity
                CalificacionClicks.select(activity, "this\$0", view, "it", view)
            }
            8 -> {
                val activity = target as CalificacionDibujoMangaActivity
                // The manga drawing rating screen uses a different handler from the other rating
                // screens.
                HeartBeatRegistrar.handleCalificacionClick(activity, "this\$0", view, "it", view)
            }
            9 -> {
                val activity = target as CalificacionHistoriaActivity
                CalificacionClicks.select(activity, "this\$0", view, "it", view)
            }
            10 -> {
                val activity = target as CalificacionPersonajesPCActivity
                CalificacionClicks.select(activity, "this\$0", view, "it", view)
            }
            11 -> {
                val activity = target as CalificacionSonidoActivity
                CalificacionClicks.select(activity, "this\$0", view, "it", view)
            }
            12 -> {
                val activity = target as DetalleMangaActivity
                activity.alternarSinopsis()
            }
            13 -> {
                val activity = target as DetallePeliculaCortoActivity
                // The tvDirector3 label, the activity and the fixed text "Director" are handed to
                // the helper together.
                activity.findViewById<TextView>(R.id.tvDirector3).let { DirectorLabelHelper.f(it, activity, "Director") }
            }
            14 -> {
                val activity = target as DetallePerfilPublicoUsuarioActivity
                activity.selectFrequentFilter(2)
            }
            else -> {
                // Every actionId outside 0–14 lands here, so target must be a
                // ReportarImagenActivity.
                val activity = target as ReportarImagenActivity
                // Without a network connection the click does nothing: no message is shown and the
                // form stays enabled.
                if (!AppUtils.isNetworkAvailable(activity)) return
                // The form is locked before the report is built. This branch unlocks it again only
                // when the report target is missing.
                activity.setFormEnabled(false)
                // This local target shadows the constructor's target and refers to the static
                // element being reported.
                val target = ReportarImagenActivity.reportTarget
                val report = if (target != null) {
                    // The report holds the reported element's name and type, its owner's uid and
                    // name, and the chosen report title. The title is "" if none is selected. It
                    // also holds the current user's id and name, the etReporte text and the
                    // current time in milliseconds.
                    ImageReport(target.nombreElemento, target.tipoElemento, target.uidusuario, target.nombreUsuario, ReportarImagenActivity.selectedReport?.title ?: "", getUserId(activity), getUserName(activity), activity.findViewById<EditText>(R.id.etReporte).text.toString(), System.currentTimeMillis())
                } else {
                    AppUtils.showCustomToast(activity, 1, activity.getString(R.string.error_ocurrio_error), Gravity.BOTTOM, 1)
                    activity.setFormEnabled(true)
                    null
                }
                if (report != null) {
                    val presenter = activity.presenter
                    val controller = activity.reportController
                    // The node key is the reporter uid and the timestamp joined by "|". For
                    // example, uid "u1" at time 1234 gives "u1|1234" under
                    // Usuarios/Reportes/Imagenes. An empty uid or a zero time skips the write and
                    // only prints a console message.
                    if (!report.UIDUsuarioReporte.isNullOrEmpty() && report.FechaReporte != 0L) {
                        // setValue replaces anything already stored at that key. Success goes to
                        // ReportSuccessListener and failure to UploadErrorHandler with code 0,
                        // both given the presenter, activity and controller.
                        FirebaseDatabase.getInstance().reference.child("Usuarios/Reportes/Imagenes").child("${report.UIDUsuarioReporte}|${report.FechaReporte}")
                            .setValue(report).addOnSuccessListener(ReportSuccessListener(presenter, activity, controller))
                            .addOnFailureListener(UploadErrorHandler(presenter, activity, controller, 0))
                    } else println("Nombre nodo vacíos")
                }
            }
        }
    }
}
