package app.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.memories.UserProfile
import com.zalnoren.diarioanime.base_datos.AppBaseDatos
import java.util.Calendar

/**
 * Recuerdos: the user's memories finished on this same day in earlier years, read from Room.
 */
class RecuerdosRepository {

    fun getRecuerdos(context: Context, userKey: String): LiveData<ArrayList<UserProfile>> {
        val recuerdos = ArrayList<UserProfile>()
        val dao = AppBaseDatos.getInstance(context).memoryDao()
        val dia = Calendar.getInstance()
        dia.set(Calendar.HOUR_OF_DAY, 0)
        dia.set(Calendar.MINUTE, 0)
        dia.set(Calendar.SECOND, 0)
        dia.set(Calendar.MILLISECOND, 0)
        // One day per earlier year, the most recent year first.
        for (anyo in 1..ANYOS) {
            dia.add(Calendar.YEAR, -1)
            dao.findByDate(dia.time).filterTo(recuerdos) { it.label == userKey }
        }
        return MutableLiveData(recuerdos)
    }

    companion object {
        const val ANYOS = 30
    }
}
