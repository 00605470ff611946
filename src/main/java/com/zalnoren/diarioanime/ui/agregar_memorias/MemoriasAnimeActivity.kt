package com.zalnoren.diarioanime.ui.agregar_memorias

import android.content.SharedPreferences
import android.widget.EditText
import com.zalnoren.diarioanime.R
import va.c_2
import va.d_2
import va.t

class MemoriasAnimeActivity {

    class CreditosListener(
        private val solicitud: Int,
        private val activity: MemoriasAnimeActivity
    ) : t {
        override fun b(snapshot: c_2) {
            // When a() is false the count is null, and a null count is treated as having credits,
            // so the memory still gets saved.
            val creditos = if (snapshot.a()) snapshot.d() as Long else null

            // Only a known count below one shows the ad suggestion, which quotes 2 as its number.
            if (creditos != null && creditos < 1) {
                // Si no tienes créditos, te mostramos la opción de publicidad
                activity.modalGenericoConAcciones.showModal(
                    1,
                    activity,
                    activity.getString(R.string.titulo_sugerencia_ver_publicidad),
                    activity.getString(R.string.mensaje_sugerencia_ver_publicidad, 2L)
                )
                activity.setVisibilidadPublica(true)
            } else {
                // A reply for a request other than solicitudActual is ignored, so a stale reply
                // cannot save.
                if (solicitud == activity.solicitudActual) {
                    // Solo si esta solicitud sigue siendo la actual
                    activity.guardarMemoria()
                }
            }
        }

        override fun a(error: d_2) {
        }
    }

    class SinRecordarSugerenciaFechas(
        private val preferences: SharedPreferences,
        private val activity: MemoriasAnimeActivity,
        private val text: EditText
    ) : (Int) -> Unit {
        override fun invoke(which: Int) {
            // The flag is written before the picker opens; apply() does not block.
            preferences.edit().putBoolean(
                MemoriasAnimeActivity.PREF_SUGERENCIA_FECHAS_SIN_RECORDAR,
                false
            ).apply()
            activity.mostrarDatePicker(text)
        }
    }

    companion object {
        private const val PREF_SUGERENCIA_FECHAS_SIN_RECORDAR = "prefSugerenciaFechasSinRecordar"
    }
}
