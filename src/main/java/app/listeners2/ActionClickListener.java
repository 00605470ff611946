/*
 * Runs one of many screen actions when a view is clicked, chosen by the integer kind given at
 * construction, with target holding the screen, fragment or view holder that the action works on.
 * Every case casts target to the type it expects, so a kind paired with the wrong object throws
 * ClassCastException at the first line of that case. Any kind without its own case, negatives
 * included, falls to the branch that fills and sends a user report. Several branches hand values
 * to the next screen through static fields written just before an activity is launched, and the
 * rating branches all delegate to CalificacionClicks.select with the clicked view.
 */
package app.listeners2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b4.DirectorLabelHelper;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.ListadoBuscarElementoAdminActivity;
import com.zalnoren.diarioanime.admin.agregar_elementos.AdminFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasMangaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasPCActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionAnimacionActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoMangaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionHistoriaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesPCActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMangaActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;
import com.zalnoren.diarioanime.ui.reportes.ReportarUsuarioActivity;

import app.model2.AnimeFb;
import app.model2.MangaFb;
import app.model2.UserReport;

import app.ui.ActivityStateNode;
import app.ui.UserSessionKt;

import app.callbacks2.SocialActions;

import chat.adapters.PrivateMessagesAdapter;

/**
 * One instance serves one button: the pair of kind and target fixes both which branch runs and
 * which runtime type target must have.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 15 have their own branches; every other value, including negatives, runs the
     * default branch.
     */
    public final int kind;
    /**
     * Declared as Object so one field can hold any of the screens; its runtime type must match
     * kind or the cast in onClick fails.
     */
    public final Object target;

    public ActionClickListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final AdminFragment adminFragment = (AdminFragment) this.target;
                // A fresh sheet is inflated on each click, so the listeners below are attached to
                // new views every time rather than reused ones.
                final BottomSheetDialog dialog = new BottomSheetDialog(adminFragment.requireContext());
                dialog.setContentView(R.layout.bsd_agregar_tipo_elemento);
                // Each option row is null-checked because findViewById on the dialog returns null
                // when the layout lacks that id; every option listener receives the fragment, the
                // clicked view, this dialog and 0.
                final View tvAgregarAnime = (TextView) dialog.findViewById(R.id.tvAgregarAnime);
                if (tvAgregarAnime != null) {
                    tvAgregarAnime.setOnClickListener(new MultiClickListener(adminFragment, view, dialog, 0));
                }
                final View tvAgregarManga = (TextView) dialog.findViewById(R.id.tvAgregarManga);
                if (tvAgregarManga != null) {
                    tvAgregarManga.setOnClickListener(new WaifuDialogClickListener(adminFragment, view, dialog, 0));
                }
                final View tvAgregarPelicula = (TextView) dialog.findViewById(R.id.tvAgregarPelicula);
                if (tvAgregarPelicula != null) {
                    tvAgregarPelicula.setOnClickListener(new DialogClickListener(adminFragment, view, dialog, 0));
                }
                final View tvAgregarOva = (TextView) dialog.findViewById(R.id.tvAgregarOva);
                if (tvAgregarOva != null) {
                    tvAgregarOva.setOnClickListener(new DialogClickListener2(adminFragment, view, dialog, 0));
                }
                final View tvAgregarCorto = (TextView) dialog.findViewById(R.id.tvAgregarCorto);
                if (tvAgregarCorto != null) {
                    tvAgregarCorto.setOnClickListener(new ActionClickListener3(adminFragment, view, dialog, 0));
                }
                final View tvAgregarEstudio = (TextView) dialog.findViewById(R.id.tvAgregarEstudio);
                if (tvAgregarEstudio != null) {
                    tvAgregarEstudio.setOnClickListener(new ActionClickListener4(adminFragment, view, dialog, 0));
                }
                final View tvAgregarDirector = (TextView) dialog.findViewById(R.id.tvAgregarDirector);
                if (tvAgregarDirector != null) {
                    tvAgregarDirector.setOnClickListener(new MultiClickListener2(adminFragment, view, dialog, 0));
                }
                final View tvAgregarAutor = (TextView) dialog.findViewById(R.id.tvAgregarAutor);
                if (tvAgregarAutor != null) {
                    tvAgregarAutor.setOnClickListener(new AdminActionClickListener(adminFragment, view, dialog, 0));
                }
                final View tvAddWaifu = (TextView) dialog.findViewById(R.id.tvAddWaifu);
                if (tvAddWaifu != null) {
                    tvAddWaifu.setOnClickListener(new WaifuVoteClickListener(adminFragment, view, dialog, 0));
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
            case 1: {
                final AgregarAnimeFragment agregarAnimeFragment = (AgregarAnimeFragment) this.target;
                // listType is static, so the 7 written here is what any reader sees until another
                // caller overwrites it; DispatchClickListener case 0 writes 6 to the same field.
                ListadoBuscarElementoAdminActivity.listType = 7;
                // The image slot is set to 4 before the launch, so the fragment already holds it
                // by the time the launched screen can finish.
                agregarAnimeFragment.selectedImageTarget = 4;
                agregarAnimeFragment.imagePickerLauncher.launch(new Intent(agregarAnimeFragment.requireContext(), ListadoBuscarElementoAdminActivity.class));
                return;
            }
            case 2: {
                // Toggles the received date of the message
                final RecyclerView.ViewHolder holder = (PrivateMessagesAdapter.ReceivedViewHolder) this.target;
                // The same id is looked up twice, once to read and once to write. GONE becomes
                // VISIBLE. Any other state, including INVISIBLE, becomes GONE.
                final int visibility = ((TextView) holder.itemView.findViewById(R.id.tvFechaRecibido)).getVisibility();
                final View tvFechaRecibido = (TextView) holder.itemView.findViewById(R.id.tvFechaRecibido);
                // 8 is the Android framework value of View.GONE.
                if (visibility == 8) {
                    tvFechaRecibido.setVisibility(View.VISIBLE);
                } else {
                    tvFechaRecibido.setVisibility(View.GONE);
                }
                return;
            }
            case 3: {
                final MemoriasAnimeActivity memoriasAnimeActivity = (MemoriasAnimeActivity) this.target;
                String pendingTitle = null;
                // In edit mode 1 the title comes from the loaded memory and stays null when none
                // is loaded; any other mode reads the name of the record being updated.
                if (MemoriasAnimeActivity.modoEdicion == 1) {
                    final AnimeFb memoriaActual = MemoriasAnimeActivity.memoriaActual;
                    if (memoriaActual != null) {
                        pendingTitle = memoriaActual.getNombre();
                    }
                } else {
                    pendingTitle = MemoriasAnimeActivity.tblMemoriasActualizar.name;
                }
                // The title reaches the rating screen only through this static field, so it has to
                // be written before the intent is launched.
                CalificacionDibujoActivity.pendingTitle = pendingTitle;
                // Set before the launch, like the title, so both values are in place before the
                // rating screen opens.
                memoriasAnimeActivity.setUltimaAccion(memoriasAnimeActivity.getCODIGO_ACCION_SEIS());
                memoriasAnimeActivity.getImagenLauncher().launch(new Intent(memoriasAnimeActivity, CalificacionDibujoActivity.class));
                return;
            }
            case 4: {
                final MemoriasMangaActivity memoriasMangaActivity = (MemoriasMangaActivity) this.target;
                String pendingTitle = null;
                // Same choice as case 3, with the manga screen's own fields: mode 1 reads the
                // loaded memory, any other mode reads the record being updated.
                if (MemoriasMangaActivity.modoFormulario == 1) {
                    final MangaFb memoriaActual = MemoriasMangaActivity.memoriaCargada;
                    if (memoriaActual != null) {
                        pendingTitle = memoriaActual.getNombre();
                    }
                } else {
                    pendingTitle = MemoriasMangaActivity.tblMemoriasActualizar.name;
                }
                // As in case 3, the title is passed through a static field on the rating screen,
                // written before the launch.
                CalificacionDibujoMangaActivity.title = pendingTitle;
                memoriasMangaActivity.setUltimaSolicitudImagen(memoriasMangaActivity.getCodigoEstadoFinalizado());
                memoriasMangaActivity.getImagenLauncher().launch(new Intent(memoriasMangaActivity, CalificacionDibujoMangaActivity.class));
                return;
            }
            case 5: {
                final MemoriasPCActivity memoriasPCActivity = (MemoriasPCActivity) this.target;
                // Reads the switch's current state and passes the opposite, so a click on an
                // unchecked switch asks for public and on a checked one for not public.
                memoriasPCActivity.establecerPublico(!((SwitchMaterial) memoriasPCActivity.buscarVista(R.id.swPublico)).isChecked());
                return;
            }
            case 6: {
                final CalificacionAnimacionActivity calificacionAnimacionActivity = (CalificacionAnimacionActivity) this.target;
                // Cases 6 to 11 differ only in the activity type; each passes the activity, the
                // clicked view twice and two fixed label strings to the same helper.
                CalificacionClicks.select(calificacionAnimacionActivity, "this$0", view, "it", view);
                return;
            }
            case 7: {
                final CalificacionDibujoActivity calificacionDibujoActivity = (CalificacionDibujoActivity) this.target;
                CalificacionClicks.select(calificacionDibujoActivity, "this$0", view, "it", view);
                return;
            }
            case 8: {
                final CalificacionDibujoMangaActivity calificacionDibujoMangaActivity = (CalificacionDibujoMangaActivity) this.target;
                CalificacionClicks.select(calificacionDibujoMangaActivity, "this$0", view, "it", view);
                return;
            }
            case 9: {
                final CalificacionHistoriaActivity calificacionHistoriaActivity = (CalificacionHistoriaActivity) this.target;
                CalificacionClicks.select(calificacionHistoriaActivity, "this$0", view, "it", view);
                return;
            }
            case 10: {
                final CalificacionPersonajesPCActivity calificacionPersonajesPCActivity = (CalificacionPersonajesPCActivity) this.target;
                CalificacionClicks.select(calificacionPersonajesPCActivity, "this$0", view, "it", view);
                return;
            }
            case 11: {
                final CalificacionSonidoActivity calificacionSonidoActivity = (CalificacionSonidoActivity) this.target;
                CalificacionClicks.select(calificacionSonidoActivity, "this$0", view, "it", view);
                return;
            }
            case 12: {
                final Activity detalleAnimeActivity = (DetalleAnimeActivity) this.target;
                // Finishing the detail screen hands control back to whatever activity sits below
                // it on the back stack.
                detalleAnimeActivity.finish();
                return;
            }
            case 13: {
                final DetalleMangaActivity detalleMangaActivity = (DetalleMangaActivity) this.target;
                detalleMangaActivity.toggleInformacion();
                return;
            }
            case 14: {
                final DetallePeliculaCortoActivity detallePeliculaCortoActivity = (DetallePeliculaCortoActivity) this.target;
                // The helper gets the third director's label view, looked up through the activity,
                // together with the activity and the fixed text "Director".
                DirectorLabelHelper.abrirDetalle((TextView) detallePeliculaCortoActivity.buscarVista(R.id.tvDirector3), detallePeliculaCortoActivity, "Director");
                return;
            }
            case 15: {
                final DetallePerfilPublicoUsuarioActivity detallePerfilPublicoUsuarioActivity = (DetallePerfilPublicoUsuarioActivity) this.target;
                // This button always selects filter 3, whatever filter is active.
                detallePerfilPublicoUsuarioActivity.selectFrequentFilter(3);
                return;
            }
            default: {
                // Both inputs are disabled first, so the text cannot be edited and the button
                // cannot be pressed again while the report is built; they stay disabled even when
                // no report object is held.
                final ReportarUsuarioActivity reportarUsuarioActivity = (ReportarUsuarioActivity) this.target;
                ((EditText) reportarUsuarioActivity.findViewCached(R.id.etReporte)).setEnabled(false);
                ((Button) reportarUsuarioActivity.findViewCached(R.id.btnEnviar)).setEnabled(false);
                // The report is read from a static field on the activity; when it is null the
                // click ends here and nothing is sent.
                final UserReport reporte = ReportarUsuarioActivity.reportedUser;
                if (reporte != null) {
                    // The reporter's id and name come from the current session, the image field is
                    // filled from the session provider turned into a string, and the time is the
                    // wall clock in epoch milliseconds.
                    reporte.setUIDUsuarioReporte(UserSessionKt.getUserId(reportarUsuarioActivity));
                    reporte.setNombreUsuarioReporte(UserSessionKt.getUserName(reportarUsuarioActivity));
                    reporte.setURIImagenUsuarioReporte(String.valueOf(UserSessionKt.getUserProvider(reportarUsuarioActivity)));
                    reporte.setFechaReporte(System.currentTimeMillis());
                    // The description is read after the field was disabled; disabling does not
                    // change its text, so what was typed is kept.
                    reporte.setDescripcion(((EditText) reportarUsuarioActivity.findViewCached(R.id.etReporte)).getText().toString());
                    final SocialActions repositorio = reportarUsuarioActivity.presenter;
                    final ActivityStateNode stateListenerClass = reportarUsuarioActivity.reportController;
                    // The presenter sends the filled report, receiving the activity and its
                    // reportController alongside it.
                    repositorio.reportUser(reportarUsuarioActivity, reporte, stateListenerClass);
                }
                return;
            }
        }
    }
}
