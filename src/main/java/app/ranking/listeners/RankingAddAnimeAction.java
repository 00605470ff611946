/*
 * Callback run when an anime is picked from the bottom sheet to fill a slot of the yearly ranking.
 * With an anime, it updates the slot in the local database, deletes by the anime's name and
 * inserts a new ranking row. Only a nonzero insert result leads on to building a remote record,
 * starting a Firebase transaction on a per-user control path, and showing a dialog worded for the
 * top 1, 2 or 3 slot. With no anime it opens the request screen instead. The sheet is dismissed
 * unless a missing database or repository throws first.
 */
package app.ranking.listeners;

import android.content.Context;
import android.content.Intent;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.RealizarPedidoActivity;
import com.zalnoren.diarioanime.ui.ranking.RankingAnimesAnualFragment;

import app.util.ErrorDialog;
import app.util.RankingRepository;

import app.memories.RankingEntry;
import app.model.SeasonalAnimeRanking;
import app.model2.AnimeFb;
import app.callbacks2.AnnualRankingTransaction;
import app.ui.AppUtils;
import app.ui.UserSessionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class RankingAddAnimeAction extends Lambda implements Function1 {

    /**
     * Slot being filled; it is compared with the fragment's top1 and top2 positions to choose the
     * dialog text and type.
     */
    public final int position;
    public final RankingAnimesAnualFragment fragment;
    public final BottomSheetDialog dialog;

    public RankingAddAnimeAction(RankingAnimesAnualFragment fragment, int position, BottomSheetDialog dialog) {
        super(1);
        this.fragment = fragment;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        AnimeFb animeFb = (AnimeFb) obj;
        RankingAnimesAnualFragment fragment = this.fragment;
        int position = this.position;
        BottomSheetDialog dialog = this.dialog;
        if (animeFb != null) {
            AppBaseDatos appDatabase = fragment.database;
            if (appDatabase != null) {
                // Runs on this slot and year before any insert, with 0 as the second argument, the
                // same value later written to mesEmision.
                appDatabase.dao().updateRanking(position, 0, fragment.year);
                AppBaseDatos appDatabase2 = fragment.database;
                if (appDatabase2 != null) {
                    // The name-based delete runs before the insert, so it cannot remove the row
                    // inserted below.
                    appDatabase2.dao().deleteAnime(animeFb.getNombre());
                    RankingEntry rankingEntry = new RankingEntry();
                    String nombre = animeFb.getNombre();
                    // These Kotlin non-null setter checks make a null name or image URI throw here
                    // instead of reaching the entity.
                    Intrinsics.checkNotNullParameter(nombre, "<set-?>");
                    rankingEntry.nombreElemento = nombre;
                    String uriimagenVertical = animeFb.getUriimagenVertical();
                    Intrinsics.checkNotNullParameter(uriimagenVertical, "<set-?>");
                    rankingEntry.uriImagenVertical = uriimagenVertical;
                    String uriimagenHorizontal = animeFb.getUriimagenHorizontal();
                    Intrinsics.checkNotNullParameter(uriimagenHorizontal, "<set-?>");
                    rankingEntry.uriImagenHorizontal = uriimagenHorizontal;
                    rankingEntry.puesto = position;
                    rankingEntry.mesEmision = 0;
                    rankingEntry.anyoEmision = fragment.year;
                    // A null user id is stored as an empty string on the local row, while the
                    // remote record below takes the raw value.
                    String userId = UserSessionKt.getUserId(fragment.requireContext());
                    if (userId == null) {
                        userId = "";
                    }
                    rankingEntry.uidUsuario = userId;
                    AppBaseDatos appDatabase3 = fragment.database;
                    if (appDatabase3 != null) {
                        // A zero result skips the remote write and the dialog, but the sheet is
                        // still dismissed.
                        if (appDatabase3.dao().insertRanking(rankingEntry) != 0) {
                            // The remote record copies the local row's fields, except that its
                            // season comes from AppUtils.getSeasonDaysAgo(14) instead of month 0.
                            SeasonalAnimeRanking seasonalAnimeRanking = new SeasonalAnimeRanking(0);
                            seasonalAnimeRanking.userId = UserSessionKt.getUserId(fragment.requireContext());
                            seasonalAnimeRanking.itemName = animeFb.getNombre();
                            seasonalAnimeRanking.imageVerticalUri = animeFb.getUriimagenVertical();
                            seasonalAnimeRanking.imageHorizontalUri = animeFb.getUriimagenHorizontal();
                            seasonalAnimeRanking.year = fragment.year;
                            seasonalAnimeRanking.season = AppUtils.getSeasonDaysAgo(14);
                            seasonalAnimeRanking.rank = position;
                            RankingRepository rankingRepository = fragment.adapter;
                            if (rankingRepository == null) {
                                // Throws if the fragment's repository field is unset, so nothing
                                // remote happens and the sheet is not dismissed.
                                Intrinsics.throwUninitializedPropertyAccessException("repositorio");
                                throw null;
                            }
                            Ref.BooleanRef pending = new Ref.BooleanRef();
                            pending.element = true;
                            FirebaseDatabase reference = FirebaseDatabase.getInstance();
                            DatabaseReference databaseReference = reference.getReference();
                            String rankingUserId = seasonalAnimeRanking.userId;
                            // With a null user id no transaction starts, yet the confirmation
                            // dialog below is still shown.
                            if (rankingUserId != null) {
                                // Control key is RankingAnualAnimes/Control/<uid>/<year>|<rank>;
                                // for example, rank 2 gives a last segment of <year>|2. The flag
                                // starts true and goes to the handler together with the
                                // repository, root reference and record.
                                databaseReference.child("RankingAnualAnimes/" + "Control/" + rankingUserId + "/" + seasonalAnimeRanking.year + "|" + seasonalAnimeRanking.rank).runTransaction(new AnnualRankingTransaction(pending, rankingRepository, databaseReference, seasonalAnimeRanking));
                            }
                            // Any position other than top1 or top2 falls through to the top 3
                            // texts, and the same holds for the message.
                            String titulo = position == fragment.top1Position ? fragment.getString(R.string.titulo_modal_top1_anyo_agregado) : position == fragment.top2Position ? fragment.getString(R.string.titulo_modal_top2_anyo_agregado) : fragment.getString(R.string.titulo_modal_top3_anyo_agregado);
                            Intrinsics.checkNotNullExpressionValue(titulo, "when (puestoSeleccionado…o_agregado)\n            }");
                            String mensaje = position == fragment.top1Position ? fragment.getString(R.string.mensaje_modal_mejor1_agregado) : position == fragment.top2Position ? fragment.getString(R.string.mensaje_modal_mejor2_agregado) : fragment.getString(R.string.mensaje_modal_mejor3_agregado);
                            Intrinsics.checkNotNullExpressionValue(mensaje, "when (puestoSeleccionado…3_agregado)\n            }");
                            // Dialog type 20, 21 or 22 follows the same three-way choice as the
                            // title and the message.
                            int modalType = position == fragment.top1Position ? 20 : position == fragment.top2Position ? 21 : 22;
                            ErrorDialog errorDialog = new ErrorDialog();
                            Context requireContext = fragment.requireContext();
                            errorDialog.show(modalType, requireContext, titulo, mensaje);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("appBD");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appBD");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("appBD");
                throw null;
            }
        } else {
            // With no anime, the request activity is started instead of any database work; this
            // branch takes its context from fragment.o().
            int defaultIndex = RankingAnimesAnualFragment.DEFAULT_INDEX;
            fragment.getClass();
            fragment.startActivity(new Intent(fragment.o(), RealizarPedidoActivity.class));
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
