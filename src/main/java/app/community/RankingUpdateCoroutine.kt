package app.community

import app.model2.RankingAnimeSeasonFb
import com.zalnoren.diarioanime.ui.listados.comunidad.ComunidadFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * A ranking update that arrives while the card still shows an earlier one: the card keeps the
 * earlier points for a moment, then slides in again with the new ones.
 */
class RankingUpdateCoroutine(
    private val fragment: ComunidadFragment,
    private val ranking: RankingAnimeSeasonFb,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(1500L)
        if (fragment.C()) {
            ComunidadFragment.showRankingAlert(fragment, ranking)
        }
    }
}
