/*
 * Runs one of many screen actions when a view is clicked, in the same way as ActionClickListener:
 * the integer kind picks the branch and target is cast to the screen that branch expects. Any kind
 * without its own case runs the season ranking reload. Branches fill admin form fields, open
 * pickers and bottom sheets, forward an action to the home feed adapter, delegate rating clicks to
 * CalificacionClicks.select, and start other activities, passing values through static fields
 * written just before launch. The ranking-type sheet wires each of its options to a further
 * listener that receives the fragment and the dialog.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;


import app.callbacks.BottomSheetCloseListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.ListadoBuscarElementoAdminActivity;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarDirectorAutorFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarPeliculaCortoFragment;
import com.zalnoren.diarioanime.billing.ListadoComprasIntegradasActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasMangaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionAnimacionActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionHistoriaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoActivity;
import com.zalnoren.diarioanime.ui.comentarios.ComentariosElementoActivity;
import com.zalnoren.diarioanime.ui.configuracion.PerfilInfoActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMemoriaUsuarioActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;
import com.zalnoren.diarioanime.ui.listados.RankingGeneralFragment;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;
import com.zalnoren.diarioanime.ui.login.LoginActivity;
import com.zalnoren.diarioanime.ui.login.RegistroEmailPasswordActivity;
import com.zalnoren.diarioanime.ui.ranking.RankingAnimesTemporadaFragment;

import ranking.waifus.ui.WaifuClickListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ui.AppUtils;
import app.ui.DatePickerFragment;

import app.adapters.DialogActionClickListener;
import app.adapters.FragmentActionClickListener;
import app.adapters.HomeFeedAdapter;
import app.adapters.MultiActionClickListener2;
import app.adapters.SheetOptionClickListener;

import app.ui.adapter.MangaFilterClickListener;

import chat.adapters.ClickDispatcher;

/**
 * The pair of kind and target fixes both the branch and the runtime type target must have; a
 * mismatch throws ClassCastException when the case casts.
 */
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Values 0 to 17 have their own branches; any other value, negatives included, reloads the
     * season ranking.
     */
    public final int kind;
    /**
     * Held as Object so one field can hold any of the screens used by the branches.
     */
    public final Object target;

    public DispatchClickListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final AgregarAnimeFragment agregarAnimeFragment = (AgregarAnimeFragment) this.target;
                // listType is static and shared with ActionClickListener, which writes 7; here it
                // becomes 6 and the image slot 8, both set before the launch.
                ListadoBuscarElementoAdminActivity.listType = 6;
                agregarAnimeFragment.selectedImageTarget = 8;
                agregarAnimeFragment.imagePickerLauncher.launch(new Intent(agregarAnimeFragment.requireContext(), ListadoBuscarElementoAdminActivity.class));
                return;
            }
            case 1: {
                final AgregarDirectorAutorFragment agregarDirectorAutorFragment = (AgregarDirectorAutorFragment) this.target;
                final TextInputEditText tietFechaNacimiento = (TextInputEditText) agregarDirectorAutorFragment.buscarVista(R.id.tietFechaNacimiento);
                // The listener is built before any parsing and gets the birth-date field together
                // with the fragment.
                final DatePickerListener2 fechaListener = new DatePickerListener2(tietFechaNacimiento, agregarDirectorAutorFragment, 0);
                // Stays null when the field is empty or holds the localized pending text, so the
                // picker then opens with no preset date.
                Long timeInMillis = null;
                // Start the picker at the date already entered, unless it is empty or pending
                if (String.valueOf(tietFechaNacimiento.getText()).length() != 0
                        && !String.valueOf(tietFechaNacimiento.getText()).equals(agregarDirectorAutorFragment.requireContext().getString(R.string.pendiente))) {
                    final String fecha = String.valueOf(tietFechaNacimiento.getText());
                    // Parses day/month/year with the US locale, for example "05/03/1990" gives 5
                    // March 1990 at midnight in the device time zone; SimpleDateFormat is lenient
                    // by default, so "32/01/1990" rolls over to 1 February 1990.
                    final DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                    Date date;
                    try {
                        date = formatter.parse(fecha);
                    } catch (ParseException ex) {
                        ex.printStackTrace();
                        date = null;
                    }
                    // getTime turns the parsed date into epoch milliseconds, the form initialDate
                    // takes.
                    timeInMillis = date.getTime();
                }
                final DatePickerFragment datePicker = new DatePickerFragment();
                datePicker.initialDate = timeInMillis;
                datePicker.dateSetListener = fechaListener;
                // A non-cancelable dialog fragment is not closed by the back button or a touch
                // outside it, so the user must leave through the picker's own controls.
                datePicker.setCancelable(false);
                // Shown through the hosting activity's fragment manager under the tag
                // "datePicker".
                datePicker.show(agregarDirectorAutorFragment.requireActivity().getSupportFragmentManager(), "datePicker");
                return;
            }
            case 2: {
                final AgregarPeliculaCortoFragment agregarPeliculaCortoFragment = (AgregarPeliculaCortoFragment) this.target;
                final View tilDirector3 = (TextInputLayout) agregarPeliculaCortoFragment.findCachedView(R.id.tilDirector3);
                // The third director field toggles. Hiding it also clears its text, so a hidden
                // field keeps no stale director. The add button follows the field.
                final boolean visible = tilDirector3.getVisibility() == View.VISIBLE;
                // This is the same view as tilDirector3, looked up a second time; visible was read
                // before any change, so the branch acts on the state before the click.
                final View viewById = (TextInputLayout) agregarPeliculaCortoFragment.findCachedView(R.id.tilDirector3);
                if (visible) {
                    viewById.setVisibility(View.GONE);
                    ((ImageButton) agregarPeliculaCortoFragment.findCachedView(R.id.ibtnAgregarDirector4)).setVisibility(View.GONE);
                    final Editable text = ((TextInputEditText) agregarPeliculaCortoFragment.findCachedView(R.id.tietDirector3)).getText();
                    // The text is cleared only when getText returns an editable, so a null result
                    // leaves nothing to clear.
                    if (text != null) {
                        text.clear();
                    }
                } else {
                    viewById.setVisibility(View.VISIBLE);
                    ((ImageButton) agregarPeliculaCortoFragment.findCachedView(R.id.ibtnAgregarDirector4)).setVisibility(View.VISIBLE);
                }
                return;
            }
            case 3: {
                final HomeFeedAdapter homeFeedAdapter = (HomeFeedAdapter) this.target;
                // Forwards action code 5 with no payload to the adapter's onAction callback,
                // leaving what it does to whoever supplied that callback.
                homeFeedAdapter.onAction.invoke(5, null);
                return;
            }
            case 4: {
                final MemoriasMangaActivity memoriasMangaActivity = (MemoriasMangaActivity) this.target;
                ((EditText) memoriasMangaActivity.findVistaCacheada(R.id.etFechaFinalizacion)).setText(memoriasMangaActivity.getString(R.string.pendiente));
                return;
            }
            case 5: {
                final CalificacionAnimacionActivity calificacionAnimacionActivity = (CalificacionAnimacionActivity) this.target;
                // Cases 5 to 9 differ only in the activity type; each passes the activity, the
                // clicked view twice and two fixed label strings to the same helper.
                CalificacionClicks.select(calificacionAnimacionActivity, "this$0", view, "it", view);
                return;
            }
            case 6: {
                final CalificacionDibujoActivity calificacionDibujoActivity = (CalificacionDibujoActivity) this.target;
                CalificacionClicks.select(calificacionDibujoActivity, "this$0", view, "it", view);
                return;
            }
            case 7: {
                final CalificacionHistoriaActivity calificacionHistoriaActivity = (CalificacionHistoriaActivity) this.target;
                CalificacionClicks.select(calificacionHistoriaActivity, "this$0", view, "it", view);
                return;
            }
            case 8: {
                final CalificacionPersonajesActivity calificacionPersonajesActivity = (CalificacionPersonajesActivity) this.target;
                CalificacionClicks.select(calificacionPersonajesActivity, "this$0", view, "it", view);
                return;
            }
            case 9: {
                final CalificacionSonidoActivity calificacionSonidoActivity = (CalificacionSonidoActivity) this.target;
                CalificacionClicks.select(calificacionSonidoActivity, "this$0", view, "it", view);
                return;
            }
            case 10: {
                final Context perfilInfoActivity = (PerfilInfoActivity) this.target;
                // Starts ListadoComprasIntegradasActivity on top of the profile screen, which
                // stays on the back stack.
                perfilInfoActivity.startActivity(new Intent(perfilInfoActivity, ListadoComprasIntegradasActivity.class));
                return;
            }
            case 11: {
                final DetalleAnimeActivity detalleAnimeActivity = (DetalleAnimeActivity) this.target;
                // Delegates to the activity, which flips its information section itself.
                detalleAnimeActivity.toggleInformacion();
                return;
            }
            case 12: {
                final Context detalleMemoriaUsuarioActivity = (DetalleMemoriaUsuarioActivity) this.target;
                // The element shown on this screen reaches the comments screen only through this
                // static field, so it is written before the activity starts.
                ComentariosElementoActivity.reportedItem = DetalleMemoriaUsuarioActivity.elemento;
                detalleMemoriaUsuarioActivity.startActivity(new Intent(detalleMemoriaUsuarioActivity, ComentariosElementoActivity.class));
                return;
            }
            case 13: {
                final DetallePeliculaCortoActivity detallePeliculaCortoActivity = (DetallePeliculaCortoActivity) this.target;
                detallePeliculaCortoActivity.alternarInformacion();
                return;
            }
            case 14: {
                final DetallePerfilPublicoUsuarioActivity detallePerfilPublicoUsuarioActivity = (DetallePerfilPublicoUsuarioActivity) this.target;
                detallePerfilPublicoUsuarioActivity.openPersonalRanking();
                return;
            }
            case 15: {
                final RankingGeneralFragment rankingGeneralFragment = (RankingGeneralFragment) this.target;
                ((HorizontalScrollView) rankingGeneralFragment.findCachedView(R.id.hsvFiltrosRanking)).fullScroll(View.FOCUS_LEFT);
                // A fresh sheet is inflated on each click, so the listeners below are attached to
                // new views every time.
                final BottomSheetDialog dialog = new BottomSheetDialog(rankingGeneralFragment.requireContext());
                dialog.setContentView(R.layout.bsd_tipos_elementos_ranking);
                final View tvFiltroAnimes = (TextView) dialog.findViewById(R.id.tvFiltroAnimes);
                final View tvFiltroMangas = (TextView) dialog.findViewById(R.id.tvFiltroMangas);
                final View tvFiltroPeliculas = (TextView) dialog.findViewById(R.id.tvFiltroPeliculas);
                final View tvFiltroCortos = (TextView) dialog.findViewById(R.id.tvFiltroCortos);
                final View tvFiltroEstudios = (TextView) dialog.findViewById(R.id.tvFiltroEstudios);
                final View tvFiltroDirectores = (TextView) dialog.findViewById(R.id.tvFiltroDirectores);
                final View tvFiltroAutores = (TextView) dialog.findViewById(R.id.tvFiltroAutores);
                final View ivCancelarTipoElemento = (ImageView) dialog.findViewById(R.id.ivCancelarTipoElemento);
                // Each row is null-checked because findViewById on the dialog returns null when
                // the layout lacks that id; every option listener receives the fragment, a number
                // 1 or 2, and this dialog.
                if (tvFiltroAnimes != null) {
                    tvFiltroAnimes.setOnClickListener(new WaifuClickListener(rankingGeneralFragment, 2, dialog));
                }
                if (tvFiltroMangas != null) {
                    tvFiltroMangas.setOnClickListener(new MangaFilterClickListener(rankingGeneralFragment, 1, dialog));
                }
                if (tvFiltroPeliculas != null) {
                    tvFiltroPeliculas.setOnClickListener(new MultiActionClickListener2(rankingGeneralFragment, 2, dialog));
                }
                if (tvFiltroCortos != null) {
                    tvFiltroCortos.setOnClickListener(new ClickDispatcher(rankingGeneralFragment, 1, dialog));
                }
                if (tvFiltroEstudios != null) {
                    tvFiltroEstudios.setOnClickListener(new SheetOptionClickListener(rankingGeneralFragment, 2, dialog));
                }
                if (tvFiltroDirectores != null) {
                    tvFiltroDirectores.setOnClickListener(new FragmentActionClickListener(rankingGeneralFragment, 1, dialog));
                }
                if (tvFiltroAutores != null) {
                    tvFiltroAutores.setOnClickListener(new DialogActionClickListener(rankingGeneralFragment, 2, dialog));
                }
                if (ivCancelarTipoElemento != null) {
                    // The cancel icon's listener gets only the number 1 and the dialog, not the
                    // fragment.
                    ivCancelarTipoElemento.setOnClickListener(new BottomSheetCloseListener(1, dialog));
                }
                // Shows the sheet unless it is already showing, in which case the click closes it
                // instead.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                } else {
                    dialog.show();
                }
                return;
            }
            case 16: {
                final MemoriasFragment memoriasFragment = (MemoriasFragment) this.target;
                // The fragment builds and shows its own sheet for adding a memory.
                memoriasFragment.showAgregarMemoriaSheet();
                return;
            }
            case 17: {
                final LoginActivity loginActivity = (LoginActivity) this.target;
                // With && the network is checked only once the privacy policy is accepted, and
                // registration opens only when both hold; otherwise the click does nothing.
                if (loginActivity.isPrivacyPolicyAccepted() && AppUtils.isNetworkAvailable(loginActivity)) {
                    loginActivity.startActivity(new Intent(loginActivity, RegistroEmailPasswordActivity.class));
                }
                return;
            }
            default: {
                final RankingAnimesTemporadaFragment rankingAnimesTemporadaFragment = (RankingAnimesTemporadaFragment) this.target;
                // Reloads using the season and year the fragment already holds, so the same period
                // is loaded again rather than a new one.
                rankingAnimesTemporadaFragment.loadRanking(rankingAnimesTemporadaFragment.currentSeason, rankingAnimesTemporadaFragment.currentYear);
                return;
            }
        }
    }
}
