/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The constructor
 * stores an integer action code and an untyped target, and onClick switches on the code, casts the
 * target to the class that branch expects and forwards the click to it. Codes 0 to 13 each have a
 * branch, and any other code falls to the default branch, which dismisses a BottomSheetDialog.
 * Several branches hand data to the next screen by writing its static fields before starting it,
 * so those assignments must come before the startActivity or launch call. A code paired with the
 * wrong kind of target fails with a ClassCastException at the cast.
 */
package app.listeners2;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasMangaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasPCActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionAnimacionActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionHistoriaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesPCActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMangaActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.RealizarPedidoActivity;
import com.zalnoren.diarioanime.ui.login.EditarPerfilActivity;
import com.zalnoren.diarioanime.ui.ranking.RankingAnimesAnualFragment;

import app.adapters.ClickHandler;
import b4.DirectorLabelHelper;
import app.listeners.DialogActionClickListener;
import app.listeners.DispatchClickListener2;
import app.listeners.GenericClickListener;
import app.memories.UserProfile;
import app.model2.AnimeFb;
import app.model2.MangaFb;
import app.model2.ShortMovie;
import chat.adapters.PrivateMessagesAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchClickListener3 implements View.OnClickListener {
  /**
   * Chooses the onClick branch. It is fixed at construction, so one instance always does the same
   * thing.
   */
  public final int action;
  /**
   * Cast to the type that the chosen branch expects. It must match action, or the click throws a
   * ClassCastException.
   */
  public final Object target;

  @Override
  public final void onClick(View v) {
    // Only branch 2 assigns or reads this, and it stays null there unless a name is found.
    String nombre = null;
    switch (action) {
      default: {
        // Reached for every code outside 0 to 13, including negative ones, so any such code needs
        // a BottomSheetDialog as its target.
        BottomSheetDialog dialog = (BottomSheetDialog) target;
        int anio = RankingAnimesAnualFragment.DEFAULT_INDEX;
        // Intrinsics.checkNotNullParameter throws a NullPointerException naming the label when its
        // value is null.
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // A dialog that is already closed is left alone, so repeated clicks are harmless.
        if (dialog.isShowing()) {
          dialog.dismiss();
        }
        return;
      }
      case 13: {
        EditarPerfilActivity editarPerfilActivity = (EditarPerfilActivity) target;
        int codigo = EditarPerfilActivity.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(editarPerfilActivity, "this$0");
        // Permissions are requested first, then the profile picture is recorded as the target. The
        // matching branch in FragmentClickListener records the cover instead.
        editarPerfilActivity.requestStoragePermission();
        editarPerfilActivity.selectedImageTarget = editarPerfilActivity.requestCodeProfile;
        return;
      }
      case 12: {
        RealizarPedidoActivity realizarPedidoActivity = (RealizarPedidoActivity) target;
        int tipo = RealizarPedidoActivity.tipoPedido;
        Intrinsics.checkNotNullParameter(realizarPedidoActivity, "this$0");
        // Each click builds a new dialog from bsd_tipo_elemento_singular, and fresh listeners are
        // attached to its views every time.
        BottomSheetDialog dialog = new BottomSheetDialog(realizarPedidoActivity);
        dialog.setContentView(R.layout.bsd_tipo_elemento_singular);
        TextView tvAnime = (TextView) dialog.findViewById(R.id.tvAnime);
        // findViewById returns null when the layout lacks the id, and each row is guarded on its
        // own, so a missing row only loses its listener.
        if (tvAnime != null) {
          // The four rows use different listener classes and codes (5, 7, 6 and 6). Each one
          // receives the activity and this dialog as arguments.
          tvAnime.setOnClickListener(new ClickHandler(realizarPedidoActivity, 5, dialog));
        }
        TextView tvManga = (TextView) dialog.findViewById(R.id.tvManga);
        if (tvManga != null) {
          tvManga.setOnClickListener(new DispatchClickListener2(realizarPedidoActivity, 7, dialog));
        }
        TextView tvPelicula = (TextView) dialog.findViewById(R.id.tvPelicula);
        if (tvPelicula != null) {
          tvPelicula.setOnClickListener(new GenericClickListener(realizarPedidoActivity, 6, dialog));
        }
        TextView tvCorto = (TextView) dialog.findViewById(R.id.tvCorto);
        if (tvCorto != null) {
          tvCorto.setOnClickListener(new DialogActionClickListener(realizarPedidoActivity, 6, dialog));
        }
        // A dialog built just above has not been shown yet, so this takes the show branch.
        if (dialog.isShowing()) {
          dialog.dismiss();
        } else {
          dialog.show();
        }
        return;
      }
      case 11: {
        DetallePerfilPublicoUsuarioActivity perfilActivity = (DetallePerfilPublicoUsuarioActivity) target;
        String mensaje = DetallePerfilPublicoUsuarioActivity.TAG;
        Intrinsics.checkNotNullParameter(perfilActivity, "this$0");
        // Fails fast on a null view before the clicked view is handed to seleccionarOpcion.
        Intrinsics.checkNotNullExpressionValue(v, "it");
        perfilActivity.seleccionarOpcion(v);
        return;
      }
      case 10: {
        DetallePeliculaCortoActivity peliculaActivity = (DetallePeliculaCortoActivity) target;
        ShortMovie elemento = DetallePeliculaCortoActivity.elemento;
        Intrinsics.checkNotNullParameter(peliculaActivity, "this$0");
        // The tvDirector4 label, the activity and the field name "Director" are passed together to
        // the helper.
        DirectorLabelHelper.buscarPorCampo((TextView) peliculaActivity.buscarVista(R.id.tvDirector4), peliculaActivity, "Director");
        return;
      }
      case 9: {
        DetalleMangaActivity detalleMangaActivity = (DetalleMangaActivity) target;
        MangaFb mangaActual = DetalleMangaActivity.mangaSeleccionado;
        Intrinsics.checkNotNullParameter(detalleMangaActivity, "this$0");
        // The static selection is read again here, and nothing happens when no manga is selected.
        MangaFb manga = DetalleMangaActivity.mangaSeleccionado;
        if (manga != null) {
          AppBaseDatos baseDatos = detalleMangaActivity.baseDatos;
          // A null baseDatos means the property was never initialised.
          // throwUninitializedPropertyAccessException always throws, and the throw null that
          // follows is never reached.
          if (baseDatos == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appBD");
            throw null;
          }
          // A non-null result opens the form in mode 2 to update that record. A null result opens
          // it in mode 1, seeded with the selected manga.
          UserProfile memoria = baseDatos.memoriasDao().buscarPorTipoYNombre("Manga", manga.getNombre());
          if (memoria != null) {
            MemoriasMangaActivity.modoFormulario = 2;
            MemoriasMangaActivity.tblMemoriasActualizar = memoria;
          } else {
            MemoriasMangaActivity.memoriaCargada = manga;
            MemoriasMangaActivity.modoFormulario = 1;
          }
          // Both statics are assigned before this call, so they are already in place when
          // MemoriasMangaActivity is launched.
          detalleMangaActivity.startActivity(new Intent(detalleMangaActivity, MemoriasMangaActivity.class));
        }
        return;
      }
      case 8: {
        DetalleAnimeActivity detalleAnimeActivity = (DetalleAnimeActivity) target;
        AnimeFb anime = DetalleAnimeActivity.anime;
        Intrinsics.checkNotNullParameter(detalleAnimeActivity, "this$0");
        // Sends whatever text the tvEstudio2 label shows at click time, not a stored value.
        detalleAnimeActivity.mostrarAnimesDelEstudio(((TextView) detalleAnimeActivity.buscarVista(R.id.tvEstudio2)).getText().toString());
        return;
      }
      case 7: {
        CalificacionSonidoActivity calificacionSonidoActivity = (CalificacionSonidoActivity) target;
        String titulo = CalificacionSonidoActivity.screenTitle;
        // Codes 4, 5 and 7 all go through CalificacionClicks.select with the clicked view. Code 6
        // calls showInfoDialog on its activity directly instead.
        CalificacionClicks.select(calificacionSonidoActivity, "this$0", v, "it", v);
        return;
      }
      case 6: {
        CalificacionPersonajesPCActivity personajesActivity = (CalificacionPersonajesPCActivity) target;
        String titulo = CalificacionPersonajesPCActivity.title;
        Intrinsics.checkNotNullParameter(personajesActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(v, "it");
        personajesActivity.showInfoDialog(v);
        return;
      }
      case 5: {
        CalificacionHistoriaActivity calificacionHistoriaActivity = (CalificacionHistoriaActivity) target;
        String titulo = CalificacionHistoriaActivity.title;
        CalificacionClicks.select(calificacionHistoriaActivity, "this$0", v, "it", v);
        return;
      }
      case 4: {
        CalificacionAnimacionActivity animacionActivity = (CalificacionAnimacionActivity) target;
        String titulo = CalificacionAnimacionActivity.title;
        CalificacionClicks.select(animacionActivity, "this$0", v, "it", v);
        return;
      }
      case 3: {
        MemoriasPCActivity memoriasPCActivity = (MemoriasPCActivity) target;
        UserProfile memorias = MemoriasPCActivity.tblMemoriasActualizar;
        Intrinsics.checkNotNullParameter(memoriasPCActivity, "this$0");
        // Sends the opposite of the swPrivado switch's current state. For example, a checked
        // switch gives establecerPrivado(false).
        memoriasPCActivity.establecerPrivado(!((SwitchMaterial) memoriasPCActivity.buscarVista(R.id.swPrivado)).isChecked());
        return;
      }
      case 2: {
        MemoriasAnimeActivity memoriasAnimeActivity = (MemoriasAnimeActivity) target;
        int modo = MemoriasAnimeActivity.modoEdicion;
        Intrinsics.checkNotNullParameter(memoriasAnimeActivity, "this$0");
        // In mode 1 the name comes from memoriaActual and stays null if that is null. Any other
        // mode reads tblMemoriasActualizar.name, which throws a NullPointerException if that
        // static is null.
        if (MemoriasAnimeActivity.modoEdicion == 1) {
          AnimeFb memoria = MemoriasAnimeActivity.memoriaActual;
          if (memoria != null) {
            nombre = memoria.getNombre();
          }
        } else {
          nombre = MemoriasAnimeActivity.tblMemoriasActualizar.name;
        }
        // The title goes into a static of the sound screen before that screen is launched, and it
        // is null when mode 1 found no memoriaActual.
        CalificacionSonidoActivity.screenTitle = nombre;
        // The last-action marker is set before the launch through getImagenLauncher, so it is
        // already recorded when the launch happens.
        memoriasAnimeActivity.setUltimaAccion(memoriasAnimeActivity.getCODIGO_ACCION_SIETE());
        memoriasAnimeActivity.getImagenLauncher().launch(new Intent(memoriasAnimeActivity, CalificacionSonidoActivity.class));
        return;
      }
      case 1: {
        PrivateMessagesAdapter adapter = (PrivateMessagesAdapter) target;
        int viewType = PrivateMessagesAdapter.ShowMoreViewHolder.VIEW_TYPE;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Only invokes the adapter's onShowMore callback. What loading more means is decided by
        // whoever set that callback.
        adapter.onShowMore.invoke();
        return;
      }
      case 0: {
        AgregarAnimeFragment agregarAnimeFragment = (AgregarAnimeFragment) target;
        AnimeFb animeSeleccionado = AgregarAnimeFragment.editingAnime;
        Intrinsics.checkNotNullParameter(agregarAnimeFragment, "this$0");
        View tilCreador2 = (TextInputLayout) agregarAnimeFragment.buscarVista(R.id.tilCreador2);
        Intrinsics.checkNotNullExpressionValue(tilCreador2, "tilCreador2");
        // Toggles the second creator field. A visible field is hidden and its text cleared, so a
        // hidden field never keeps a stale value. A hidden field is shown again, empty if it was
        // hidden by this branch.
        if (tilCreador2.getVisibility() == View.VISIBLE) {
          ((TextInputLayout) agregarAnimeFragment.buscarVista(R.id.tilCreador2)).setVisibility(View.GONE);
          Editable text = ((TextInputEditText) agregarAnimeFragment.buscarVista(R.id.tietCreador2)).getText();
          if (text != null) {
            text.clear();
          }
        } else {
          ((TextInputLayout) agregarAnimeFragment.buscarVista(R.id.tilCreador2)).setVisibility(View.VISIBLE);
        }
        return;
      }
    }
  }

  /**
   * Stores the code and target unchecked. A wrong pairing only surfaces on the first click.
   */
  public DispatchClickListener3(int n, Object object) {
    this.action = n;
    this.target = object;
  }
}
