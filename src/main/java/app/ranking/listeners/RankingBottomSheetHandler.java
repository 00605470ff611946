/*
 * Handles the choice made in a ranking bottom sheet for one position of the fragment's current
 * season and year. For a non-null AnimeFb it deletes conflicting local rows, then inserts a new
 * RankingEntry. Only if that insert returns non-zero does it start a Firebase transaction for the
 * community vote (when a user id exists), show a one-time alert and reload the ranking. A null
 * choice opens RealizarPedidoActivity instead. In every path the bottom sheet is dismissed before
 * returning Unit.
 */
package app.ranking.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.callbacks2.SeasonRankingTransaction;
import app.memories.RankingEntry;
import app.ui.AppUtils;
import app.model2.AnimeFb;
import app.model.SeasonalAnimeRanking;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseReference;
import app.util.ErrorDialog;
import app.util.RankingRepository;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.RealizarPedidoActivity;
import com.zalnoren.diarioanime.ui.ranking.RankingAnimesTemporadaFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class RankingBottomSheetHandler extends Lambda implements Function1 {
    // Captura el fragmento, la posición del ranking seleccionado y el bottom sheet
    public final RankingAnimesTemporadaFragment fragment;
    /**
     * The slot being filled. It is compared with topRank1 to topRank3 and worstRank1 to worstRank2
     * to pick strings and alert codes, and any other value falls into the last, worst-3 branch.
     */
    public final int position;
    public final BottomSheetDialog bottomSheet;

    public RankingBottomSheetHandler(RankingAnimesTemporadaFragment fragment, int position, BottomSheetDialog bottomSheet) {
        super(1);
        this.fragment = fragment;
        this.position = position;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final Object invoke(Object o) {
        // A null argument means nothing was picked and leads to the else branch.
        final AnimeFb it = (AnimeFb) o;

        // Si se eligió un anime.
        if (it != null) {
            // Se elimina el que ocupaba ese puesto.
            fragment.appDatabase.rankingDao()
                    .deleteByPosition(position, fragment.currentSeason, fragment.currentYear);
            // Se elimina el registro con el mismo nombre.
            fragment.appDatabase.rankingDao()
                    .deleteByName(it.getNombre());
            // Y se eliminan los registros del puesto noRank de la temporada.
            fragment.appDatabase.rankingDao()
                    .deleteByPosition(fragment.noRank, fragment.currentSeason, fragment.currentYear);

            // Built only after the three deletes, so the slot, any row with this name and the
            // noRank rows are gone before the insert. deleteByName receives no season or year.
            final RankingEntry entity = new RankingEntry();

            entity.setNombreElemento(it.getNombre());
            entity.setUriImagenVertical(it.getUriimagenVertical());
            entity.setUriImagenHorizontal(it.getUriimagenHorizontal());
            entity.setPuesto(position);
            entity.setMesEmision(fragment.currentSeason);
            entity.setAnyoEmision(fragment.currentYear);
            String userId = fragment.getStoredUserId();
            // A missing user id is stored locally as an empty string. The community record below
            // reads getStoredUserId again, so there it can stay null.
            if (userId == null) {
                userId = "";
            }
            entity.setUidUsuario(userId);

            // Si se insertó correctamente
            if (fragment.appDatabase.rankingDao()
                    .insert(entity) != 0) {
                // Se prepara el nuevo ranking de la comunidad.
                final SeasonalAnimeRanking recordCommunity = new SeasonalAnimeRanking(0);

                // This raw value may be null, and a null here skips the Firebase write further
                // down.
                recordCommunity.setUserId(fragment.getStoredUserId());
                recordCommunity.setItemName(it.getNombre());
                recordCommunity.setImageVerticalUri(it.getUriimagenVertical());
                recordCommunity.setImageHorizontalUri(it.getUriimagenHorizontal());
                recordCommunity.setYear(fragment.currentYear);
                // The community season is computed from the date 14 days back, not from
                // fragment.currentSeason, so it can differ from the season saved in the local
                // entry.
                recordCommunity.setSeason(AppUtils.getSeasonDaysAgo(14));
                recordCommunity.setRank(position);

                RankingRepository repository = fragment.rankingAdapter;
                // Starts true and is handed, together with the repository, root reference and
                // record, to SeasonRankingTransaction, which can read or change it.
                Ref.BooleanRef transactionFlag = new Ref.BooleanRef();
                transactionFlag.element = true;
                DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
                String communityUserId = recordCommunity.getUserId();
                // Solo se envía el voto a la comunidad si hay usuario.
                if (communityUserId != null) {
                    // One control node per user, year, season and rank. For user abc, year Y,
                    // season S and rank 3, the path is RankingAnimesTemporada/Control/abc/Y|S|3.
                    reference.child("RankingAnimesTemporada/Control/" + communityUserId + "/" + recordCommunity.getYear()
                                    + "|" + recordCommunity.getSeason() + "|" + recordCommunity.getRank())
                            .runTransaction(new SeasonRankingTransaction(transactionFlag, repository, reference, recordCommunity));
                }

                // Título y mensaje del aviso según el puesto
                String titulo = fragment.getString(position == fragment.topRank1
                                ? R.string.titulo_modal_mejor1_agregado :
                                position == fragment.topRank2
                                        ? R.string.titulo_modal_mejor2_agregado :
                                        position == fragment.topRank3
                                                ? R.string.titulo_modal_mejor3_agregado :
                                                position == fragment.worstRank1
                                                        ? R.string.titulo_modal_peor1_agregado :
                                                        position == fragment.worstRank2
                                                                ? R.string.titulo_modal_peor2_agregado :
                                                                R.string.titulo_modal_peor3_agregado);
                // Tests the same positions in the same order as the title chain above, so the
                // title and message always come from the same slot.
                String mensaje = fragment.getString(position == fragment.topRank1
                                ? R.string.mensaje_modal_mejor1_agregado :
                                position == fragment.topRank2
                                        ? R.string.mensaje_modal_mejor2_agregado :
                                        position == fragment.topRank3
                                                ? R.string.mensaje_modal_mejor3_agregado :
                                                position == fragment.worstRank1
                                                        ? R.string.mensaje_modal_peor1_agregado :
                                                        position == fragment.worstRank2
                                                                ? R.string.mensaje_modal_peor2_agregado :
                                                                R.string.mensaje_modal_peor3_agregado);
                // Follows the same order: topRank1 gives 20, topRank2 21, topRank3 22, worstRank1
                // 23, worstRank2 24, and any other position 25. The code is passed to
                // ErrorDialog.show.
                int alertCode = position == fragment.topRank1 ? 20 :
                        position == fragment.topRank2 ? 21 :
                                position == fragment.topRank3 ? 22 :
                                        position == fragment.worstRank1 ? 23 :
                                                position == fragment.worstRank2 ? 24 : 25;
                Context context = fragment.requireContext();
                // Opened by the package name plus "_preferences" in private mode, which is the
                // file name Android's default shared preferences use.
                SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);

                // A missing key reads as 0. The flag is written with apply before the dialog is
                // shown, so the alert appears only on the first successful vote.
                if (sharedPreferences.getInt("prefAlertaVotacionUnicaComunidad", 0) == 0) {
                    // El aviso solo se muestra la primera vez
                    sharedPreferences.edit().putInt("prefAlertaVotacionUnicaComunidad", 1).apply();
                    new ErrorDialog().show(alertCode, fragment.requireContext(), titulo, mensaje);
                }

                // Reached only when the insert succeeded; an insert returning 0 skips Firebase,
                // the alert and this reload, but the sheet is still dismissed.
                fragment.loadRanking(fragment.currentSeason, fragment.currentYear);
            }
        } else {
            // Si no se eligió ninguno, se abre RealizarPedidoActivity.
            int watchedFilter = RankingAnimesTemporadaFragment.defaultSeasonCode;
            // Uses getContext, which may be null, whereas the other branch uses requireContext.
            fragment.startActivity(new Intent(fragment.getContext(), RealizarPedidoActivity.class));
        }
        // Y se cierra el modal.
        bottomSheet.dismiss();

        // Unit is returned because this class implements Kotlin's Function1.
        return Unit.INSTANCE;
    }
}
