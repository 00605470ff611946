/*
 * Bottom sheet that lets the season ranking screen switch to another year and season. On creation
 * it finds that screen among the activity's fragments and their direct children, copies its year
 * into the text field and its season into the matching switch, then wires the controls. One IntRef
 * holds the chosen season: the four switch listeners write it, and the accept listener reads it
 * along with the year text, the ranking screen and the sheet's dialog.
 */
package com.zalnoren.diarioanime.ui.ranking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import app.adapters.LikeAndYearClickListener
import app.ranking.listeners.FirstSeasonSwitchListener
import app.ranking.listeners.FourthSeasonSwitchListener
import app.ranking.listeners.SecondSeasonSwitchListener
import app.ranking.listeners.ThirdSeasonSwitchListener
import app.ui.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.switchmaterial.SwitchMaterial
import com.zalnoren.diarioanime.R
import kotlin.jvm.internal.Ref

/**
 * Sheet of the season ranking to see another year and season: the year with its arrows and one
 * switch per season; accepting reloads the ranking screen shown under it.
 */
class ModalSeleccionVotacionComunidad : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "ModalSeleccionVotacionComunidad"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.bsd_change_season, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The ranking screen is a destination of the activity's navigation host.
        val ranking = requireActivity().supportFragmentManager.fragments
            .flatMap { listOf(it) + it.childFragmentManager.fragments }
            .firstOrNull { it is RankingAnimesTemporadaFragment } as RankingAnimesTemporadaFragment?
        if (ranking == null) {
            // Every control below needs the ranking screen, so with none found the sheet closes
            // before anything is wired.
            dismiss()
            return
        }
        // A shared mutable box rather than a local Int, so every listener built below sees the
        // same season after any of them changes it.
        val temporada = Ref.IntRef()
        temporada.element = ranking.currentSeason
        val etYear = view.findViewById<EditText>(R.id.etBSDYearSeason)
        val swInvierno = view.findViewById<SwitchMaterial>(R.id.swBSDInvierno)
        val swPrimavera = view.findViewById<SwitchMaterial>(R.id.swBSDPrimavera)
        val swVerano = view.findViewById<SwitchMaterial>(R.id.swBSDVerano)
        val swOtono = view.findViewById<SwitchMaterial>(R.id.swBSDOtono)
        etYear.setText(ranking.currentYear.toString())
        // Values 1 to 4 map in order to the four switches, and any other value leaves all of them
        // off; the checks are set before the listeners are attached, so this initial state does
        // not trigger them.
        when (temporada.element) {
            1 -> swInvierno.isChecked = true
            2 -> swPrimavera.isChecked = true
            3 -> swVerano.isChecked = true
            4 -> swOtono.isChecked = true
        }
        swInvierno.setOnCheckedChangeListener(FirstSeasonSwitchListener(swInvierno, temporada, swPrimavera, swVerano, swOtono))
        swPrimavera.setOnCheckedChangeListener(SecondSeasonSwitchListener(swPrimavera, temporada, swInvierno, swVerano, swOtono))
        swVerano.setOnCheckedChangeListener(ThirdSeasonSwitchListener(swVerano, temporada, swInvierno, swPrimavera, swOtono))
        swOtono.setOnCheckedChangeListener(FourthSeasonSwitchListener(swOtono, temporada, swInvierno, swPrimavera, swVerano))
        view.findViewById<ImageView>(R.id.ivBSDPreviousYearChangeSeason).setOnClickListener {
            // Text that is not an integer, such as the empty field after clearing, falls back to
            // the current year: "10" becomes "9", and empty becomes the current year minus one.
            etYear.setText((etYear.text.toString().toIntOrNull() ?: AppUtils.getCurrentYear()).minus(1).toString())
        }
        view.findViewById<ImageView>(R.id.ivBSDNextYearChangeSeason).setOnClickListener {
            // Same fallback as the previous-year arrow, moving one year up instead.
            etYear.setText((etYear.text.toString().toIntOrNull() ?: AppUtils.getCurrentYear()).plus(1).toString())
        }
        view.findViewById<ImageView>(R.id.ivBSDClearYearChangeSeason).setOnClickListener { etYear.setText("") }
        view.findViewById<ImageView>(R.id.ivBSDCloseChangeSeason).setOnClickListener { dismiss() }
        // A BottomSheetDialogFragment's dialog is a BottomSheetDialog, which is why the cast
        // holds; the listener gets the season box rather than its value, so it reads whichever
        // season is chosen when the button is tapped.
        view.findViewById<Button>(R.id.btnBSDAcceptChangeSeason)
            .setOnClickListener(LikeAndYearClickListener(etYear, ranking, temporada, dialog as BottomSheetDialog, 1))
    }
}
