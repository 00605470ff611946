package app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.zalnoren.diarioanime.R
import app.model.ReportOptions
import java.util.ArrayList

/**
 * Resource 0 is passed because getView inflates its own layout for every row.
 */
class OpcionesReporteAdapter(//Se trae el contexto para el layoutinflater
  context: Context, objects: ArrayList<ReportOptions?>
) : ArrayAdapter<ReportOptions?>(
    context, 0, objects
) {
  /*
    * Clase interna para conservar las referencias de las vistas
    * */
  class OpcionViewHolder {
    /**
     * These are nullable because they are filled only after the row is inflated.
     */
    var tvTitulo: TextView? = null
    var tvSubtitulo: TextView? = null
  }

  @SuppressLint("SetTextI18n") override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    //Esta es la referencia de vistas
    val holder: OpcionViewHolder
    val vista: View
    //Se obtiene el item a dibujar en la vista
    val item: ReportOptions? = getItem(position)

    //Si se está creando la vista del item
    if (convertView == null) {
      //Se inicializa el viewholder
      holder = OpcionViewHolder()

      //Mediante el layoutinflater, hay que decirle al item qué layout dibujar
      vista = LayoutInflater.from(context).inflate(R.layout.list_item_opciones_reporte, parent, false)

      //Se realiza la carga de la referencia de vistas
      holder.tvTitulo = vista.findViewById(R.id.tvTitulo)
      holder.tvSubtitulo = vista.findViewById(R.id.tvSubtitulo)
      // The holder is stored as the tag so a recycled convertView reuses its TextView references
      // instead of looking them up again.
      vista.setTag(holder)
    } else {
      //Caso contrario si no se está cargando la vista
      //se obtiene la referencia de vistas
      holder = convertView.tag as OpcionViewHolder
      vista = convertView
    }

    //Si la opcion del reporte está llena
    if (item != null) {
      //Se asignan los datos en los textview
      holder.tvTitulo?.text = item.title
      holder.tvSubtitulo?.text = item.subtitle
    }

    //Se retorna la vista
    return vista
  }
}
