/*
 * Extension properties that reach the filter chips, swipe refresh, list, spinner and alert of the
 * admin search list. A getter keeps nothing: every read runs findViewById again on the activity's
 * current layout, so a property should be read only after setContentView has inflated that layout.
 */
package com.zalnoren.diarioanime.admin

import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalnoren.diarioanime.R

// The views of listado_buscar_elemento_admin under the names the activity uses for them (the
// synthetic properties of the Gradle-only Kotlin Android Extensions), each a look-up by id.
internal val ListadoBuscarElementoAdminActivity.ibtnCancelarFiltros: ImageButton get() = findViewById(R.id.ibtnCancelarFiltros)
/**
 * The filter texts are separate look-ups; code that touches several of them in turn searches the
 * view tree once per property read.
 */
internal val ListadoBuscarElementoAdminActivity.tvFiltroEmision: TextView get() = findViewById(R.id.tvFiltroEmision)
internal val ListadoBuscarElementoAdminActivity.tvFiltroFinalizado: TextView get() = findViewById(R.id.tvFiltroFinalizado)
internal val ListadoBuscarElementoAdminActivity.tvFiltroProximamente: TextView get() = findViewById(R.id.tvFiltroProximamente)
internal val ListadoBuscarElementoAdminActivity.tvFiltroSinContenido: TextView get() = findViewById(R.id.tvFiltroSinContenido)
internal val ListadoBuscarElementoAdminActivity.tvFiltroSinDemografia: TextView get() = findViewById(R.id.tvFiltroSinDemografia)
internal val ListadoBuscarElementoAdminActivity.tvFiltroMisMemorias: TextView get() = findViewById(R.id.tvFiltroMisMemorias)
/**
 * A read inside a loop or a bind callback repeats the search each time, so holding the view in a
 * local is cheaper there.
 */
internal val ListadoBuscarElementoAdminActivity.swipeRefresh: SwipeRefreshLayout get() = findViewById(R.id.swipeRefresh)
internal val ListadoBuscarElementoAdminActivity.hsvLookForItemsFilter: HorizontalScrollView get() = findViewById(R.id.hsvLookForItemsFilter)
internal val ListadoBuscarElementoAdminActivity.rvSearchAdmin: RecyclerView get() = findViewById(R.id.rvSearchAdmin)
internal val ListadoBuscarElementoAdminActivity.pbSearchAdmin: ProgressBar get() = findViewById(R.id.pbSearchAdmin)
/**
 * clAlerta, ivAlerta and tvAlerta are three independent searches of one alert group.
 */
internal val ListadoBuscarElementoAdminActivity.clAlerta: ConstraintLayout get() = findViewById(R.id.clAlerta)
internal val ListadoBuscarElementoAdminActivity.ivAlerta: ImageView get() = findViewById(R.id.ivAlerta)
internal val ListadoBuscarElementoAdminActivity.tvAlerta: TextView get() = findViewById(R.id.tvAlerta)
