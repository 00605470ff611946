/*
 * Dispatches a click by the action id passed at construction to one of sixteen behaviours, each
 * casting the single stored target to the screen, fragment or adapter it acts on. Branches open
 * dialogs on admin add-item screens and build a content picker bottom sheet whose close icon hands
 * back to DialogClickListener3 id 0. Others launch rating and search screens through result
 * launchers after writing static fields, replay an image preview with a slide-out animation,
 * confirm a final score, or finish activities. Ids 0–14 have their own cases; any other id leaves
 * the cloud download screen for MainActivity.
 */
package app.listeners2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.ListadoBuscarElementoAdminActivity;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarMangaFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarPeliculaCortoFragment;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasMangaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasPCActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionAnimacionActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoMangaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionHistoriaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesPCActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;
import com.zalnoren.diarioanime.ui.login.DescargarDatosNubeAutomaticamenteActivity;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.adapters.FlexboxAdapter;
import app.memorias.callbacks.ImageAnimationListener;
import app.model.GenreContent;
import app.model2.AnimeFb;
import app.model2.MangaFb;
import app.model2.ShortMovie;
import app.ui.handlers.AnimacionResultCallback;
import chat.adapters.ChatsAdapter;
import app.ads.ModalDialogAdapter;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import kotlin.jvm.internal.Intrinsics;
import b4.DirectorLabelHelper;
import com.bumptech.glide.Glide;
import kotlin.text.StringsKt;

public final class SwitchClickListener4 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0–14 falls to the default branch.
     */
    public final int actionId;
    public final Object target;

    /**
     * Arguments come as id then target, the reverse of DialogClickListener3's leading target.
     */
    public SwitchClickListener4(int id, Object obj) {
        this.actionId = id;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Stays null in cases 4–6 when the source object they read from is null.
        String str = null;
        switch (this.actionId) {
            case 0:
                AgregarAnimeFragment animeFragment = (AgregarAnimeFragment) this.target;
                animeFragment.mostrarDialogo(17);
                return;
            case 1:
                AgregarMangaFragment pendingOperation = (AgregarMangaFragment) this.target;
                // The full list of content names comes from the resource array, so its order fixes
                // each item's index below.
                String[] allContentItems = pendingOperation.requireContext().getResources().getStringArray(R.array.Contenido);
                ArrayList<GenreContent> selectedContentItems = new ArrayList<>();
                // The field text is split on the literal "·" with no limit, which undoes the " · "
                // joining done by DialogClickListener3 case 0; an empty field yields one empty
                // piece.
                List<String> selectedContentItems2 = StringsKt.split(String.valueOf(((TextInputEditText) pendingOperation.findViewCached(R.id.tietContenido)).getText()), new String[]{"·"}, false, 0);
                int i = 0;
                // Each resource entry becomes an item marked selected if any trimmed piece equals
                // it exactly, so for text "A · B" the pieces "A " and " B" trim to "A" and "B" and
                // mark those two entries.
                for (String keyname : allContentItems) {
                    Iterator<String> it = selectedContentItems2.iterator();
                    // Reset for every entry; the inner loop does not stop at a match, so repeated
                    // pieces still give one selected flag.
                    boolean z = false;
                    while (it.hasNext()) {
                        String _selected = it.next();
                        if (Intrinsics.areEqual(StringsKt.trim(_selected).toString(), keyname)) {
                            z = true;
                        }
                    }
                    // i is the entry's position in the resource array, counting from 0.
                    selectedContentItems.add(new GenreContent(i, keyname, z));
                    i++;
                }
                Context context = pendingOperation.requireContext();
                BottomSheetDialog dialog = new BottomSheetDialog(context);
                dialog.setContentView(R.layout.bsd_con_recyclerview);
                TextView textView = (TextView) dialog.findViewById(R.id.tvTituloBSDConRecyclerView);
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rvBSDConRecyclerView);
                ImageView imageView = (ImageView) dialog.findViewById(R.id.ivCerrarBSDConRecyclerView);
                if (textView != null) {
                    textView.setText(pendingOperation.getString(R.string.contenido));
                }
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(pendingOperation.requireContext());
                flexboxLayoutManager.setFlexDirection(0);
                flexboxLayoutManager.setFlexWrap(1);
                if (recyclerView != null) {
                    recyclerView.setLayoutManager(flexboxLayoutManager);
                }
                FlexboxAdapter flexboxAdapter = new FlexboxAdapter(pendingOperation.requireContext(), selectedContentItems, NoOpHandler.INSTANCE);
                // The new adapter is stored on the fragment each time the sheet is built,
                // replacing any earlier one.
                pendingOperation.genreAdapter = flexboxAdapter;
                if (recyclerView != null) {
                    recyclerView.setAdapter(flexboxAdapter);
                }
                if (imageView != null) {
                    // Closing the sheet runs DialogClickListener3 id 0 with this fragment and this
                    // sheet, writing the selected items back to the content field.
                    imageView.setOnClickListener(new DialogClickListener3(pendingOperation, 0, dialog));
                }
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                } else {
                    dialog.show();
                    return;
                }
            case 2:
                AgregarPeliculaCortoFragment peliculaFragment = (AgregarPeliculaCortoFragment) this.target;
                // The static list type 6 and the fragment's image target 9 are written before
                // launching, since the Intent itself carries no extras.
                ListadoBuscarElementoAdminActivity.listType =6;
                peliculaFragment.imageTarget = 9;
                androidx.fragment.app.r_2 launcher = peliculaFragment.imagePickerLauncher;
                Context context2 = peliculaFragment.requireContext();
                launcher.a(new Intent(context2, ListadoBuscarElementoAdminActivity.class));
                return;
            case 3:
                ChatsAdapter chatsAdapter = (ChatsAdapter) this.target;
                // Opens the chat callback with null and 0 rather than a specific chat.
                chatsAdapter.onChatClick.invoke(null, 0);
                return;
            case 4:
                MemoriasAnimeActivity animeActivity = (MemoriasAnimeActivity) this.target;
                // Edit mode 1 takes the title from the loaded anime memory, or null if there is
                // none; any other mode uses the name of the record being updated.
                if (MemoriasAnimeActivity.modoEdicion == 1) {
                    AnimeFb animeFb = MemoriasAnimeActivity.memoriaActual;
                    if (animeFb != null) {
                        str = animeFb.getNombre();
                    }
                } else {
                    str = MemoriasAnimeActivity.tblMemoriasActualizar.name;
                }
                // The title reaches the history rating screen through a static field, so it must
                // be set before the launch below.
                CalificacionHistoriaActivity.title = str;
                // The last action code is recorded before the rating screen is launched.
                animeActivity.setUltimaAccion(animeActivity.getCODIGO_ACCION_TRES());
                animeActivity.getImagenLauncher().launch(new Intent(animeActivity, CalificacionHistoriaActivity.class));
                return;
            case 5:
                MemoriasMangaActivity mangaActivity = (MemoriasMangaActivity) this.target;
                // Form mode 1 takes the title from the loaded manga memory, or null if there is
                // none; any other mode uses the name of the record being updated.
                if (MemoriasMangaActivity.modoFormulario == 1) {
                    MangaFb mangaFb = MemoriasMangaActivity.memoriaCargada;
                    if (mangaFb != null) {
                        str = mangaFb.getNombre();
                    }
                } else {
                    str = MemoriasMangaActivity.tblMemoriasActualizar.name;
                }
                CalificacionHistoriaActivity.title = str;
                // The pending request code is recorded before the same history rating screen is
                // launched.
                mangaActivity.setUltimaSolicitudImagen(mangaActivity.getCodigoEstadoPendiente());
                mangaActivity.getImagenLauncher().launch(new Intent(mangaActivity, CalificacionHistoriaActivity.class));
                return;
            case 6:
                MemoriasPCActivity pcActivity = (MemoriasPCActivity) this.target;
                // Clearing the custom URL makes the preview fall back to the stored image chosen
                // below.
                pcActivity.urlImagenPersonalizada = null;
                // Form mode 2 shows the avatar of the record being updated; other modes show the
                // selected short film's horizontal image, or null when none is selected.
                if (MemoriasPCActivity.modoFormulario == 2) {
                    str = MemoriasPCActivity.tblMemoriasActualizar.avatar;
                } else {
                    ShortMovie shortMovie = MemoriasPCActivity.elementoSeleccionado;
                    if (shortMovie != null) {
                        str = shortMovie.getUriimagenHorizontal();
                    }
                }
                // Glide loads the chosen image with a cross-fade into the film image view before
                // the option panels slide away.
                Glide.with(pcActivity).load(str).transition(DrawableTransitionOptions.withCrossFade()).into((ImageView) pcActivity.buscarVista(R.id.ivPeliculaCorto));
                // Slide the image option panels out to the right (relative to parent)
                Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
                // The slide lasts 500 ms and speeds up as it goes.
                animation.setDuration(500L);
                animation.setInterpolator(new AccelerateInterpolator());
                // The listener receives the activity so it can act on the animation's progress.
                animation.setAnimationListener(new ImageAnimationListener(pcActivity));
                ((ConstraintLayout) pcActivity.buscarVista(R.id.clItemsImagen)).startAnimation(animation);
                ((ConstraintLayout) pcActivity.buscarVista(R.id.clURLImagenPersonalizada)).startAnimation(animation);
                return;
            case 7:
                CalificacionAnimacionActivity animacionActivity = (CalificacionAnimacionActivity) this.target;
                // "#.#" keeps at most one decimal and drops a zero fraction, so 8.0 prints "8" and
                // 7.46 prints "7.5", using the default locale's separator.
                Format format = new DecimalFormat("#.#");
                // Commas become dots before parsing, so a displayed "7,5" parses to 7.5; text that
                // is not a number makes Float.parseFloat throw NumberFormatException.
                float parseFloat = Float.parseFloat(StringsKt.replace(((TextView) animacionActivity.findViewCached(R.id.tvPuntuacion)).getText().toString(), ",", ".", false));
                // The parsed score travels to the modal inside the result callback.
                AnimacionResultCallback resultCallback = new AnimacionResultCallback(animacionActivity, parseFloat);
                ModalDialogAdapter alertHelper = new ModalDialogAdapter(resultCallback);
                String title = animacionActivity.getString(R.string.titulo_alerta_calificacion_final, animacionActivity.getString(R.string.animaci_n));
                // The message shows the score rounded to one decimal, while the callback keeps the
                // unrounded value.
                String message = animacionActivity.getString(R.string.mensaje_alerta_calificacion_final, format.format(Float.valueOf(parseFloat)), animacionActivity.getString(R.string.animaci_n));
                alertHelper.showModal(8, animacionActivity, title, message);
                return;
            case 8:
                CalificacionDibujoActivity dibujoActivity = (CalificacionDibujoActivity) this.target;
                // Cases 8–12 pass their rating screen and the clicked view to the shared
                // CalificacionClicks.select handler.
                CalificacionClicks.select(dibujoActivity, "this$0", view, "it", view);
                return;
            case 9:
                CalificacionDibujoMangaActivity dibujoMangaActivity = (CalificacionDibujoMangaActivity) this.target;
                CalificacionClicks.select(dibujoMangaActivity, "this$0", view, "it", view);
                return;
            case 10:
                CalificacionPersonajesActivity personajesActivity = (CalificacionPersonajesActivity) this.target;
                CalificacionClicks.select(personajesActivity, "this$0", view, "it", view);
                return;
            case 11:
                CalificacionPersonajesPCActivity personajesPCActivity = (CalificacionPersonajesPCActivity) this.target;
                CalificacionClicks.select(personajesPCActivity, "this$0", view, "it", view);
                return;
            case 12:
                CalificacionSonidoActivity sonidoActivity = (CalificacionSonidoActivity) this.target;
                CalificacionClicks.select(sonidoActivity, "this$0", view, "it", view);
                return;
            case 13:
                DetallePeliculaCortoActivity detalleActivity = (DetallePeliculaCortoActivity) this.target;
                // The director text view and the activity are passed with the label "Director".
                DirectorLabelHelper.onLabelClick((TextView) detalleActivity.findViewCached(R.id.tvDirector2), detalleActivity, "Director");
                return;
            case 14:
                Activity activity = (DetallePerfilPublicoUsuarioActivity) this.target;
                // The click only closes the public profile screen.
                activity.finish();
                return;
            // Any id other than 0–14 starts MainActivity and then finishes the download screen, so
            // the user does not return to it.
            default:
                DescargarDatosNubeAutomaticamenteActivity descargaActivity = (DescargarDatosNubeAutomaticamenteActivity) this.target;
                descargaActivity.startActivity(new Intent(descargaActivity, MainActivity.class));
                descargaActivity.finish();
                return;
        }
    }
}
