/*
 * Records an anime, manga or short movie picked from another screen into the personal ranking
 * shown by ListadoRankingPersonalActivity. On a RESULT_OK result with data, it reads the picked
 * element from the activity's static pendingAction and the target slot from pendingPosition, both
 * of which the activity must set before launching the picker. It then builds an EntryRecord
 * stamped with the activity's year, genre and worst filters and the stored user's uid. A duplicate
 * lookup chosen by the active filter can stop the flow with a toast. Otherwise the record is
 * inserted through feedDao, handed to the repository and written into the list at that position.
 */
package app.callbacks

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.view.Gravity
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.memories.EntryRecord
import app.model.LoginUserInfoFb
import app.ui.AppUtils
import app.util.ErrorDialog
import app.admin.callbacks.UiHelpers.newInstanceOf
import com.zalnoren.diarioanime.R
import app.model2.AnimeFb as ObjAnimeFB
import app.model2.MangaFb as ObjMangaFB
import app.model2.ShortMovie as ObjPeliculaCortoFB
import com.zalnoren.diarioanime.ui.listados.ListadoRankingPersonalActivity

/**
 * Keeps the activity so the callback can read its pending state, filters and database after the
 * launched screen returns.
 */
class RankingResultHandler(activity: ListadoRankingPersonalActivity) : ActivityResultCallback<ActivityResult> {
    val target: ListadoRankingPersonalActivity = activity
    override fun onActivityResult(result: ActivityResult) {
        val anime: ObjAnimeFB
        val manga: ObjMangaFB
        val shortMovie: ObjPeliculaCortoFB
        val activity: ListadoRankingPersonalActivity = target
        // Any result other than RESULT_OK, or a result without an Intent, leaves the ranking
        // untouched.
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (result.getData() != null) {
                // With no pending slot the method returns before building anything. The slot is
                // zero-based, because count stores position + 1: position 0 becomes count 1.
                val position: Int = activity.pendingPosition ?: return

                var mensaje = ""
                val rankingItem = EntryRecord()
                // A mediaType of 1 reads an anime and 2 a manga; any other value reads a short
                // movie. Each cast throws if pendingAction holds a different type.
                when (activity.mediaType) {
                    1 -> {
                        anime = ListadoRankingPersonalActivity.pendingAction as ObjAnimeFB
                        rankingItem.count = position + 1
                        rankingItem.nombreElemento = anime.nombre
                        // The active year, genre and worst filters are copied into the record, so
                        // the row is tied to the list variant currently shown.
                        rankingItem.parentId = activity.yearFilter
                        rankingItem.slug = activity.genreFilter
                        rankingItem.order = if (activity.worstFilter) 1 else 0
                        rankingItem.image = anime.uriimagenVertical
                        // description holds the horizontal image URI rather than text, while image
                        // holds the vertical one.
                        rankingItem.description = anime.uriimagenHorizontal
                        rankingItem.sortKey = activity.mediaType
                        // The login user is kept as a serialized string under USER_INFO and
                        // rebuilt by newInstanceOf. If that yields null, code is null and the
                        // duplicate lookups run with a null user.
                        val sharedPreferences: SharedPreferences =
                            activity.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE)
                        val userInfoString: String? = sharedPreferences.getString(
                            "USER_INFO",
                            ""
                        )
                        val loginUserInfoFb: LoginUserInfoFb? =
                            newInstanceOf(LoginUserInfoFb::class.java, userInfoString)
                        rankingItem.code = loginUserInfoFb?.uid
                    }

                    2 -> {
                        manga = ListadoRankingPersonalActivity.pendingAction as ObjMangaFB
                        rankingItem.count = position + 1
                        rankingItem.nombreElemento = manga.nombre
                        rankingItem.parentId = activity.yearFilter
                        rankingItem.slug = activity.genreFilter
                        rankingItem.order = if (activity.worstFilter) 1 else 0
                        // Manga and short movies take their vertical image from uriimagenPortada,
                        // where anime uses uriimagenVertical.
                        rankingItem.image = manga.uriimagenPortada
                        rankingItem.description = manga.uriimagenHorizontal
                        rankingItem.sortKey = activity.mediaType
                        val sharedPreferences: SharedPreferences =
                            activity.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE)
                        val userInfoString: String? = sharedPreferences.getString(
                            "USER_INFO",
                            ""
                        )
                        val loginUserInfoFb: LoginUserInfoFb? =
                            newInstanceOf(LoginUserInfoFb::class.java, userInfoString)
                        rankingItem.code = loginUserInfoFb?.uid
                    }

                    else -> {
                        // This branch catches every mediaType other than 1 and 2.
                        shortMovie = ListadoRankingPersonalActivity.pendingAction as ObjPeliculaCortoFB
                        rankingItem.count = position + 1
                        rankingItem.nombreElemento = shortMovie.nombre
                        rankingItem.parentId = activity.yearFilter
                        rankingItem.slug = activity.genreFilter
                        rankingItem.order = if (activity.worstFilter) 1 else 0
                        rankingItem.image = shortMovie.uriimagenPortada
                        rankingItem.description = shortMovie.uriimagenHorizontal
                        rankingItem.sortKey = activity.mediaType
                        val sharedPreferences: SharedPreferences =
                            activity.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE)
                        val userInfoString: String? = sharedPreferences.getString(
                            "USER_INFO",
                            ""
                        )
                        val loginUserInfoFb: LoginUserInfoFb? =
                            newInstanceOf(LoginUserInfoFb::class.java, userInfoString)
                        rankingItem.code = loginUserInfoFb?.uid
                    }
                }
                // Reject the element if it is already stored for the active filter
                if (activity.yearFilter == null && activity.genreFilter == null && !activity.worstFilter) {
                    // With no filter active, a duplicate is matched on name, media type and user
                    // only.
                    val existingItem: EntryRecord? =
                        activity.database?.feedDao()?.findByUserAndIdAndType(
                            rankingItem.nombreElemento,
                            rankingItem.sortKey,
                            rankingItem.code
                        )
                    // On a match, a toast names the element and the method returns, so nothing is
                    // inserted and the list slot is not replaced.
                    if (existingItem != null) {
                        mensaje = activity.getString(
                            R.string.error_mi_ranking_elemento_duplicado,
                            rankingItem.nombreElemento
                        )
                        AppUtils.showCustomToast(
                            activity,
                            1,
                            mensaje,
                            Gravity.BOTTOM,
                            Toast.LENGTH_LONG
                        )
                        return
                    }
                } else if (activity.yearFilter != null) {
                    // A year filter takes precedence over genre and worst. This lookup adds
                    // parentId, so the same title is rejected only within the same year.
                    val existingItem: EntryRecord? =
                        activity.database?.feedDao()?.findByUserAndType(
                            rankingItem.nombreElemento,
                            rankingItem.sortKey,
                            rankingItem.parentId,
                            rankingItem.code
                        )
                    if (existingItem != null) {
                        mensaje = activity.getString(
                            R.string.error_mi_ranking_elemento_duplicado,
                            rankingItem.nombreElemento
                        )
                        AppUtils.showCustomToast(
                            activity,
                            1,
                            mensaje,
                            Gravity.BOTTOM,
                            Toast.LENGTH_LONG
                        )
                        return
                    }
                } else if (activity.genreFilter != null) {
                    // Reached only when yearFilter is null and genreFilter is set; the lookup adds
                    // slug to name, type and user.
                    val existingItem: EntryRecord? =
                        activity.database?.feedDao()?.findByUserAndId(
                            rankingItem.nombreElemento,
                            rankingItem.sortKey,
                            rankingItem.slug,
                            rankingItem.code
                        )
                    if (existingItem != null) {
                        mensaje = activity.getString(
                            R.string.error_mi_ranking_elemento_duplicado,
                            rankingItem.nombreElemento
                        )
                        AppUtils.showCustomToast(
                            activity,
                            1,
                            mensaje,
                            Gravity.BOTTOM,
                            Toast.LENGTH_LONG
                        )
                        return
                    }
                } else if (activity.worstFilter) {
                    // Reached only when worstFilter is the sole active filter. It passes the same
                    // three arguments as the unfiltered lookup but calls a separate DAO query.
                    val existingItem: EntryRecord? =
                        activity.database?.feedDao()?.findByIdAndUser(
                            rankingItem.nombreElemento,
                            rankingItem.sortKey,
                            rankingItem.code
                        )
                    if (existingItem != null) {
                        mensaje = activity.getString(
                            R.string.error_mi_ranking_elemento_duplicado,
                            rankingItem.nombreElemento
                        )
                        AppUtils.showCustomToast(
                            activity,
                            1,
                            mensaje,
                            Gravity.BOTTOM,
                            Toast.LENGTH_LONG
                        )
                        return
                    }
                }
                // A null database or DAO yields 0L, which is handled like a failed insert.
                val insertedId: Long = activity.database?.feedDao()?.insert(rankingItem) ?: 0L
                // An id of 0 means no usable row, so the generic error dialog is shown and neither
                // the repository nor the list changes.
                if (insertedId != 0L) {
                    // The generated row id is written back before conversion, so the repository
                    // entry and the list entry both carry it. The Long is narrowed to Int.
                    rankingItem.id = insertedId.toInt()
                    val repo = activity.repository
                    repo.saveRankingEntry(
                        activity,
                        ListadoRankingPersonalActivity.toRankingEntry(rankingItem)
                    )
                    // The list slot at the pending position gets the new entry, so the saved
                    // element appears in the slot the picker was opened for.
                    activity.replaceItemAt(position, ListadoRankingPersonalActivity.toRankingEntry(rankingItem))
                } else {
                    ErrorDialog().show(
                        14,
                        activity,
                        activity.getString(R.string.error_ocurrio_error),
                        activity.getString(R.string.erro_intenta_nuevo_correo_general)
                    )
                }
            }
        }
    }
}
