/*
 * Shows a waifu ranking list, either for the current season (rankingType 1) or for a year read
 * from Firebase, and lets the user open a detail sheet or a voting sheet for an entry.
 * onViewCreated fixes the current year and season, opens the local database and wires up the list,
 * the floating button and a LiveData observer that feeds the list. The two companion extension
 * functions build bottom sheets from the fragment's state, so they depend on year, season and
 * appBD having been set first. A vote goes first into the local vote table through vote(), and
 * only a saved row leads to a Firebase transaction on a per-voter control key, with voteResult
 * handed to the callback. findCachedView memoizes view lookups in viewCache, which is emptied when
 * the view is destroyed.
 */
package com.zalnoren.diarioanime.ui.ranking.waifus

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.o_2 as Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.base_datos.AppBaseDatos
import app.memories.PhraseDraft
import app.ranking.waifus.FabScrollListener
import app.ranking.waifus.HorizontalImageLoader
import app.ranking.waifus.RankingLoadCallback
import app.ranking.waifus.RankingWaifusFragmentArgs
import app.ranking.waifus.RankingWaifusObserver
import app.ranking.waifus.WaifuRankingRepository
import app.ranking.waifus.WaifuUserBinder
import app.ranking.waifus.WaifuYearListener
import app.model2.WaifuRanking
import app.model.LoginUserInfoFb
import json.JsonHelper
import app.detail.listeners.DataObserver
import app.ui.AnimeRepository
import app.ui.AppUtils
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.database.FirebaseDatabase
import kotlin.jvm.internal.Ref.BooleanRef

/**
 * Pantalla del ranking de waifus de la temporada o del año.
 *
 * `viewCache` se libera en `onDestroyView()`.
 */
class RankingWaifusFragment : Fragment() {

    /**
     * Navigation arguments: rankingType 1 loads the season list, any other value loads the yearly
     * list, and 2 also hides the action bar while the screen is resumed.
     */
    val args: RankingWaifusFragmentArgs by navArgs()

    /**
     * Current year, set in onViewCreated; the voting sheet queries by it and the Firebase control
     * key is built from it.
     */
    @JvmField
    var year: Int = 0
    /**
     * Current season from AppUtils; it is private, but the companion extensions are inside the
     * class, so showWaifuPoints can still read it.
     */
    private var season: Int = 0

    /**
     * Set in onViewCreated; showWaifuPoints reads it, so opening that sheet before onViewCreated
     * throws UninitializedPropertyAccessException.
     */
    lateinit var appBD: AppBaseDatos
    /**
     * Maps a view id to the view found under the current fragment view; after onDestroyView the
     * entries would point to destroyed views, which is why it is cleared there.
     */
    private val viewCache = mutableMapOf<Int, View>()

    companion object {
        const val DEFAULT_INDEX: Int = 0

        // ───────────────────────────────────────────────────────────────────
        // Dialog de detalle de una waifu aprobada
        // ───────────────────────────────────────────────────────────────────

        /**
         * BottomSheet con el detalle completo de la waifu seleccionada del ranking.
         * Desde aquí se puede ver a la persona que postuló a esta waifu.
         */
        @JvmStatic
        fun RankingWaifusFragment.showWaifuDetail(waifu: WaifuRanking) {
            // Declared as an extension of the fragment, so requireContext, findNavController and
            // the `this` passed to the loaders all come from the receiver fragment.
            val bsdDetailWaifu = BottomSheetDialog(requireContext())
            bsdDetailWaifu.setContentView(R.layout.bsd_waifu_detail)

            // Dialog lookups return null when the layout lacks an id, so every view below is used
            // through ?. and a missing view is simply skipped.
            val tvBsdDwName: TextView? = bsdDetailWaifu.findViewById(R.id.tvWDName)
            val ivBsdDwAnimeImage: ImageView? = bsdDetailWaifu.findViewById(R.id.ivWDAnime)
            val ivBsdDwImage: ImageView? = bsdDetailWaifu.findViewById(R.id.ivWDWaifu)
            val tvBsdDwAnime: TextView? = bsdDetailWaifu.findViewById(R.id.tvWDAnime)
            val tvBsdDwFavoritePhrase: TextView? = bsdDetailWaifu.findViewById(R.id.tvWDPhrase)
            val tvBsdDwSeiyu: TextView? = bsdDetailWaifu.findViewById(R.id.tvWDSeiyu)
            val tvBsdDwBirthday: TextView? = bsdDetailWaifu.findViewById(R.id.tvWDBirthday)
            val tvBsdDwWaifuType: TextView? = bsdDetailWaifu.findViewById(R.id.tvWDType)
            val tvBsdDwWaifuDescription: TextView? = bsdDetailWaifu.findViewById(R.id.tvWDDescription)
            val iVBsdDwUserImage: ImageView? = bsdDetailWaifu.findViewById(R.id.ivWDUserImage)
            val tvBsdDwUserName: TextView? = bsdDetailWaifu.findViewById(R.id.tvWDUserName)
            val btnBsdDwViewUserProfile: Button? = bsdDetailWaifu.findViewById(R.id.btnWDViewUserProfile)

            tvBsdDwName?.text = waifu.name

            ivBsdDwImage?.let {
                Glide.with(requireContext())
                    .load(waifu.uriImagen)
                    .apply(RequestOptions())
                    .placeholder(R.drawable.no_image_available_big)
                    .centerCrop()
                    .into(it)
            }
            tvBsdDwAnime?.text = waifu.anime
            // Optional fields only replace the layout's text when present; a null value leaves
            // whatever the layout already shows.
            waifu.favoritePhrase?.let { tvBsdDwFavoritePhrase?.text = it }
            waifu.seiyu?.let { tvBsdDwSeiyu?.text = it }
            waifu.birthday?.let { tvBsdDwBirthday?.text = it }

            // waifuType is turned into an Int and used directly as an index into the WaifuType
            // string array, so it must lie between 0 and the array size minus one; for example, 2
            // selects the third entry.
            waifu.waifuType?.toInt()?.let {
                tvBsdDwWaifuType?.text = requireContext().resources.getStringArray(R.array.WaifuType)[it]
            }
            waifu.description?.let { tvBsdDwWaifuDescription?.text = it }

            // Cargar la imagen representativa del anime
            AnimeRepository.loadAnimeList(waifu.anime, HorizontalImageLoader(ivBsdDwAnimeImage, this))

            // The postulating user's picture and name are requested only when a uid is stored, so
            // without it those views keep their layout defaults.
            waifu.uidPostulationUser?.let {
                AnimeRepository.loadUserData(it, WaifuUserBinder(iVBsdDwUserImage, this, tvBsdDwUserName))
            }

            iVBsdDwUserImage?.setOnClickListener {
                val uid = waifu.uidPostulationUser ?: return@setOnClickListener
                bsdDetailWaifu.dismiss()
                // Without uidPostulationUser the tap is ignored. The click listeners are attached
                // whether or not it is set.
                val action = RankingWaifusFragmentDirections.actionRankingWaifusFragmentToAnotherProfileFragment(
                    uid, 0
                )
                findNavController().navigate(action)
            }

            // Same navigation as the picture tap, passing the uid and 0 to the profile destination
            // after closing the sheet.
            btnBsdDwViewUserProfile?.setOnClickListener {
                val uid = waifu.uidPostulationUser ?: return@setOnClickListener
                bsdDetailWaifu.dismiss()
                val action = RankingWaifusFragmentDirections.actionRankingWaifusFragmentToAnotherProfileFragment(
                    uid, 0
                )
                findNavController().navigate(action)
            }

            bsdDetailWaifu.show()
        }

        // ───────────────────────────────────────────────────────────────────
        // Dialog de votación de una waifu
        // ───────────────────────────────────────────────────────────────────

        /**
         * BottomSheet de votación.
         *
         * Puede estar en 3 estados:
         *  - Ya votó a esta waifu en esta temporada: todas las posiciones deshabilitadas.
         *  - Puede votar: se deshabilitan sólo las posiciones (1ª/2ª/3ª) ya usadas.
         *  - Sin votos disponibles: sin interacción.
         */
        @JvmStatic
        fun RankingWaifusFragment.showWaifuPoints(waifu: WaifuRanking) {
            val bsdVotacionWaifu = BottomSheetDialog(requireContext())
            bsdVotacionWaifu.setContentView(R.layout.bsd_waifu_points)

            val tvBsdPosition: TextView? = bsdVotacionWaifu.findViewById(R.id.tvWPTitle)
            val ivBsdPosition1: ImageView? = bsdVotacionWaifu.findViewById(R.id.ivWP1)
            val ivBsdPosition2: ImageView? = bsdVotacionWaifu.findViewById(R.id.ivWP2)
            val ivBsdPosition3: ImageView? = bsdVotacionWaifu.findViewById(R.id.ivWP3)

            // Local copies of the fragment's season and year, so both DAO queries below use the
            // same pair.
            val currentSeason = season
            val currentYear = year

            // Posiciones (1ª, 2ª, 3ª) ya usadas en esta temporada del año.
            val votedPositions = appBD.waifuVoteDao().findBySeasonYear(currentSeason, currentYear)

            // ¿Ha votado a esta waifu concreta en esta temporada?
            val alredyVotedOne = appBD.waifuVoteDao().findByNameSeasonYear(currentSeason, currentYear, waifu.name)

            // Three exclusive cases are checked in order: a vote for this name already exists,
            // isMissingTop3 reports that some of the three positions are still free, or none
            // remain.
            if (alredyVotedOne != null) {
                // Esta waifu ya la votó: se deshabilitan todas las posiciones.
                tvBsdPosition?.text = getString(R.string.bsd_title_waifu_alredy_voted, waifu.name)
                ivBsdPosition1?.isEnabled = false
                ivBsdPosition2?.isEnabled = false
                ivBsdPosition3?.isEnabled = false
                ivBsdPosition1?.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.textDisabledHint),
                    PorterDuff.Mode.SRC_IN,
                )
                ivBsdPosition2?.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.textDisabledHint),
                    PorterDuff.Mode.SRC_IN,
                )
                ivBsdPosition3?.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.textDisabledHint),
                    PorterDuff.Mode.SRC_IN,
                )
            } else if (appBD.waifuVoteDao().isMissingTop3(currentSeason, currentYear)) {
                // Votos disponibles: se deshabilitan sólo las posiciones ya usadas.
                tvBsdPosition?.text = getString(R.string.bsd_title_waifu_vote, Character.toChars(0x2764).concatToString(), waifu.name)
                // Each stored vote disables the position held in its favorite field; any value
                // other than 1 or 2 falls into the else branch and disables position 3. With
                // stored votes 1 and 3, only position 2 stays enabled, and a null result leaves
                // all three enabled.
                votedPositions?.let {
                    for (vote in it) {
                        when (vote.favorite) {
                            1 -> {
                                ivBsdPosition1?.setColorFilter(
                                    ContextCompat.getColor(requireContext(), R.color.textDisabledHint),
                                    PorterDuff.Mode.SRC_IN,
                                )
                                ivBsdPosition1?.isEnabled = false
                            }
                            2 -> {
                                ivBsdPosition2?.setColorFilter(
                                    ContextCompat.getColor(requireContext(), R.color.textDisabledHint),
                                    PorterDuff.Mode.SRC_IN,
                                )
                                ivBsdPosition2?.isEnabled = false
                            }
                            else -> {
                                ivBsdPosition3?.setColorFilter(
                                    ContextCompat.getColor(requireContext(), R.color.textDisabledHint),
                                    PorterDuff.Mode.SRC_IN,
                                )
                                ivBsdPosition3?.isEnabled = false
                            }
                        }
                    }
                }
            } else {
                // Sin votos disponibles: todas las posiciones deshabilitadas.
                tvBsdPosition?.text = getString(R.string.bsd_title_waifu_not_votes_availability)
                ivBsdPosition1?.isEnabled = false
                ivBsdPosition2?.isEnabled = false
                ivBsdPosition3?.isEnabled = false
                ivBsdPosition1?.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.textDisabledHint),
                    PorterDuff.Mode.SRC_IN,
                )
                ivBsdPosition2?.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.textDisabledHint),
                    PorterDuff.Mode.SRC_IN,
                )
                ivBsdPosition3?.setColorFilter(
                    ContextCompat.getColor(requireContext(), R.color.textDisabledHint),
                    PorterDuff.Mode.SRC_IN,
                )
            }

            // Los listeners se asignan siempre.
            ivBsdPosition1?.setOnClickListener {
                // A disabled View does not fire its click listener on touch, so only enabled
                // positions reach vote; the position number becomes the priority of the vote.
                vote(1, waifu)
                bsdVotacionWaifu.dismiss()
            }
            ivBsdPosition2?.setOnClickListener {
                vote(2, waifu)
                bsdVotacionWaifu.dismiss()
            }
            ivBsdPosition3?.setOnClickListener {
                vote(3, waifu)
                bsdVotacionWaifu.dismiss()
            }

            bsdVotacionWaifu.show()
        }
    }

    /**
     * Inflates the list layout without attaching it to the container; the views inside are reached
     * later through findCachedView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.listado_ranking_waifus, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onResume() {
        super.onResume()
        // Type 2 hides the action bar and every other type shows the season name as the title;
        // onStop undoes both.
        if (args.rankingType == 2) {
            (activity as AppCompatActivity).supportActionBar?.hide()
        } else {
            (activity as AppCompatActivity).supportActionBar?.title = getString(
                R.string.season_with_parameter,
                AppUtils.getSeasonName(requireContext()),
            )
        }
    }

    /**
     * Clears the title and shows the action bar again, so the next screen does not inherit a
     * hidden bar or the season title.
     */
    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity).supportActionBar?.title = ""
        (activity as AppCompatActivity).supportActionBar?.show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Year and season are read again on each view creation, so a recreated view uses the date
        // at that moment.
        year = AppUtils.getCurrentYear()
        season = AppUtils.getCurrentSeason()

        appBD = AppBaseDatos.getInstance(requireContext())

        // The `!!` throws if the layout lacks the id or the view is not available yet;
        // FabScrollListener receives the fragment itself.
        findCachedView<RecyclerView>(R.id.rvRankingWaifus)!!.addOnScrollListener(FabScrollListener(this))

        findCachedView<ExtendedFloatingActionButton>(R.id.fabPostulate)!!.setOnClickListener {
            findNavController().navigate(
                RankingWaifusFragmentDirections
                    .actionRankingWaifusFragmentToPostulateFragment(0)
            )
        }

        // Tipo 1: ranking de la temporada; en otro caso, ranking del año.
        if (args.rankingType == 1) {
            // The season list comes from the repository's LiveData, observed with
            // viewLifecycleOwner so delivery stops when the view is destroyed; DataObserver gets 1
            // and this fragment.
            WaifuRankingRepository.loadApprovedWaifus()
                .observe(viewLifecycleOwner, DataObserver(1, this))

            findCachedView<RecyclerView>(R.id.rvRankingWaifus)!!
                .layoutManager = LinearLayoutManager(requireContext())
        } else {
            // A fresh LiveData and list for the yearly ranking are created on each onViewCreated,
            // and WaifuYearListener receives both along with the year.
            val livePostulationWaifus = MutableLiveData<ArrayList<WaifuRanking>>()
            val postulationWaifus = ArrayList<WaifuRanking>()
            if (livePostulationWaifus.value == null) {
                val currentMonth = AppUtils.getCurrentMonth()
                // When getCurrentMonth returns 0, the previous year's node is read: with a current
                // year of 7 and month 0 the path ends in /6, and any other month keeps /7.
                val currentSafeYear = if (currentMonth == 0) AppUtils.getCurrentYear() - 1 else AppUtils.getCurrentYear()
                val yearPostulationRef = FirebaseDatabase.getInstance()
                    .getReference("RankingWaifus/Anyo/Aprobadas/$currentSafeYear")

                // A single-value listener reads the node once and does not follow later changes to
                // it.
                yearPostulationRef.addListenerForSingleValueEvent(
                    WaifuYearListener(postulationWaifus, livePostulationWaifus, currentSafeYear)
                )
            }

            // The observer is attached after the read has started; LiveData still delivers a value
            // set later, as long as the view lifecycle is at least started.
            livePostulationWaifus.observe(viewLifecycleOwner, RankingWaifusObserver(this))

            findCachedView<RecyclerView>(R.id.rvRankingWaifus)!!
                .layoutManager = LinearLayoutManager(requireContext())
        }
    }

    // ────────────────────────────────────────────────────────────────────
    // Utiles internos de la UI
    // ────────────────────────────────────────────────────────────────────

    /**
     * Resuelve una vista por id con memoización para evitar `findViewById` repetidos.
     * Se limpia en `onDestroyView()`.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(id: Int): T? {
        // A cached entry is returned first; otherwise the view is looked up and stored only when
        // found. Before onCreateView returns, or after the view is gone, view is null and the
        // result is null. The as? cast gives null rather than throwing when the view is not of
        // type T.
        return (viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }) as? T
    }

    /**
     * Registra un voto en la base de datos local y, si se ha guardado, lo comprueba en la base de
     * datos remota.
     */
    fun vote(priority: Int, rankingItem: WaifuRanking) {
        // insertVote returns a Long, and 0 is taken as not saved. Inside apply and run,
        // unqualified names resolve to the draft first, then to rankingItem, then to the fragment,
        // while the parameter priority shadows them all; that is why the draft's own field is
        // written as this.priority.
        val votePublished = AppBaseDatos.getInstance(requireContext()).waifuVoteDao().insertVote(
            rankingItem.run {
                PhraseDraft().apply {
                    characterName = name
                    phrase = anime
                    contextDescription = uriImagen
                    favorite = priority
                    elementType = season
                    this.priority = year
                    status = args.rankingType
                }
            }
        ) != 0L

        // The Firebase transaction runs only when the local row was saved; otherwise vote ends
        // here without any message.
        if (votePublished) {
            // A mutable boolean holder starting at true, handed to RankingLoadCallback so the
            // callback works on the same flag object.
            val result = BooleanRef()
            result.element = true

            // The control key is per voter, as the season anime vote's. For the season ranking the
            // last segment is "year|season|priority". For the yearly ranking it is "year|priority".
            // For example, year 7, season 2, position 1 gives "7|2|1" and "7|1". `!!` throws when
            // no user is stored.
            val voterUid = JsonHelper.newInstanceOf(LoginUserInfoFb::class.java,
                requireContext().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""))?.uid
            val voteRef = FirebaseDatabase.getInstance().getReference().child(
                if (args.rankingType == 1) {
                    "RankingWaifus/Control/ControlTemporada/${voterUid!!}/$year|$season|$priority"
                } else {
                    "RankingWaifus/Control/ControlAnyo/${voterUid!!}/$year|$priority"
                }
            )

            // The transaction runs on the control key, and RankingLoadCallback receives the
            // ranking type, position, year, season, the waifu and voteResult as a function
            // reference.
            voteRef.runTransaction(
                RankingLoadCallback(result, args.rankingType, priority, year, season, rankingItem, ::voteResult)
            )
        }
    }

    /** Respuesta visual del resultado de un voto. */
    private fun voteResult(status: Int) {
        // Status 1 shows the voted message and status 3 the votes-already-used message; every
        // other status shows nothing.
        when (status) {
            1 -> AppUtils.showCustomToastDefaults(
                requireContext(),
                0,
                getString(R.string.alert_waifu_voted),
                0,
                4,
            )

            3 -> AppUtils.showCustomToastDefaults(
                requireContext(),
                1,
                getString(R.string.error_votes_alredy_used),
                1,
                4,
            )

            else -> {
            }
        }
    }
}
