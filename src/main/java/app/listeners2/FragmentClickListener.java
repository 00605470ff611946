/*
 * Uses the same dispatch pattern as the other click listeners, with its own code table. The
 * constructor stores an action code and an untyped target, and onClick casts the target for codes
 * 0 to 12 and sends any other code to a RankingAnimesTemporadaFragment. Code 0 builds a genre
 * picker bottom sheet, marking each genre already written in the tietGenero field. Code 7 shares
 * the selected manga as plain text, and code 1 navigates with a Bundle argument. Several branches
 * repeat DispatchClickListener3 branches under different numbers, such as code 8 here and code 10
 * there.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;
import com.zalnoren.diarioanime.admin.waifus.PostulatedApprovedWaifusFragment;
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
import com.zalnoren.diarioanime.ui.listados.frases.ListadoFrasesActivity;
import com.zalnoren.diarioanime.ui.login.EditarPerfilActivity;
import com.zalnoren.diarioanime.ui.ranking.RankingAnimesTemporadaFragment;

import java.util.ArrayList;

import app.adapters.FlexboxAdapter;
import b4.DirectorLabelHelper;
import app.listeners.DialogActionClickListener;
import app.model.GenreContent;
import app.model2.AnimeFb;
import app.model2.MangaFb;
import app.model2.ShortMovie;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FragmentClickListener implements View.OnClickListener {
  /**
   * Chooses the onClick branch, fixed for the life of the instance.
   */
  public final int action;
  /**
   * Must be an instance of the class that the chosen branch casts to, or the cast throws.
   */
  public final Object target;

  @Override
  public final void onClick(View v) {
    switch (action) {
      default: {
        // Every code outside 0 to 12 lands here, so such codes need a
        // RankingAnimesTemporadaFragment target.
        RankingAnimesTemporadaFragment rankingFragment = (RankingAnimesTemporadaFragment) target;
        int temporada = RankingAnimesTemporadaFragment.defaultSeasonCode;
        Intrinsics.checkNotNullParameter(rankingFragment, "this$0");
        // The vote dialog is opened with a null argument.
        rankingFragment.showCommunityVoteDialog(null);
        return;
      }
      case 12: {
        EditarPerfilActivity editarPerfilActivity = (EditarPerfilActivity) target;
        int codigo = EditarPerfilActivity.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(editarPerfilActivity, "this$0");
        editarPerfilActivity.requestStoragePermission();
        // Permissions come first, then the cover is recorded as the target, mirroring the
        // profile picture branch.
        editarPerfilActivity.selectedImageTarget = editarPerfilActivity.requestCodeCover;
        return;
      }
      case 11: {
        ListadoFrasesActivity listadoFrasesActivity = (ListadoFrasesActivity) target;
        int entero = ListadoFrasesActivity.CERO;
        Intrinsics.checkNotNullParameter(listadoFrasesActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(v, "it");
        // The clicked view is passed on to seleccionarFiltro.
        listadoFrasesActivity.seleccionarFiltro(v);
        return;
      }
      case 10: {
        RealizarPedidoActivity realizarPedidoActivity = (RealizarPedidoActivity) target;
        int tipo = RealizarPedidoActivity.tipoPedido;
        Intrinsics.checkNotNullParameter(realizarPedidoActivity, "this$0");
        // Opens the image selector with the activity's tipoPedidoInicial field.
        realizarPedidoActivity.abrirSelectorImagen(realizarPedidoActivity.tipoPedidoInicial);
        return;
      }
      case 9: {
        DetallePerfilPublicoUsuarioActivity perfilActivity = (DetallePerfilPublicoUsuarioActivity) target;
        String mensaje = DetallePerfilPublicoUsuarioActivity.TAG;
        Intrinsics.checkNotNullParameter(perfilActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(v, "it");
        perfilActivity.seleccionarOpcion(v);
        return;
      }
      case 8: {
        DetallePeliculaCortoActivity peliculaActivity = (DetallePeliculaCortoActivity) target;
        ShortMovie elemento = DetallePeliculaCortoActivity.elemento;
        Intrinsics.checkNotNullParameter(peliculaActivity, "this$0");
        DirectorLabelHelper.buscarPorCampo((TextView) peliculaActivity.buscarVista(R.id.tvDirector4), peliculaActivity, "Director");
        return;
      }
      case 7: {
        DetalleMangaActivity detalleMangaActivity = (DetalleMangaActivity) target;
        MangaFb mangaActual = DetalleMangaActivity.mangaSeleccionado;
        Intrinsics.checkNotNullParameter(detalleMangaActivity, "this$0");
        MangaFb manga = DetalleMangaActivity.mangaSeleccionado;
        // Nothing is shared when no manga is selected.
        if (manga != null) {
          Intent intent = new Intent();
          intent.setAction("android.intent.action.SEND");
          // The share text is formatted from texto_compartir_elemento with six arguments, in this
          // order: name, genre, synopsis, cover URL, horizontal image URL and the url_app string.
          intent.putExtra("android.intent.extra.TEXT", detalleMangaActivity.getString(R.string.texto_compartir_elemento, manga.getNombre(), manga.getGenero(), manga.getSinopsis(), manga.getUrlimagenPortada(), manga.getUrlimagenHorizontal(), detalleMangaActivity.getString(R.string.url_app)));
          // The title extra carries a second formatted string built from the manga's name.
          intent.putExtra("android.intent.extra.TITLE", detalleMangaActivity.getString(R.string.titulo_compartir_elemento, manga.getNombre()));
          // The chooser is given no title.
          intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
          // The text/plain type lets the chooser list apps that accept plain text.
          intent.setType("text/plain");
          detalleMangaActivity.startActivity(Intent.createChooser(intent, null));
        }
        return;
      }
      case 6: {
        DetalleAnimeActivity detalleAnimeActivity = (DetalleAnimeActivity) target;
        AnimeFb anime = DetalleAnimeActivity.anime;
        Intrinsics.checkNotNullParameter(detalleAnimeActivity, "this$0");
        // Same behaviour as code 8 in DispatchClickListener3: it sends the text currently shown in
        // tvEstudio2.
        detalleAnimeActivity.mostrarAnimesDelEstudio(((TextView) detalleAnimeActivity.buscarVista(R.id.tvEstudio2)).getText().toString());
        return;
      }
      case 5: {
        CalificacionSonidoActivity calificacionSonidoActivity = (CalificacionSonidoActivity) target;
        String titulo = CalificacionSonidoActivity.screenTitle;
        Intrinsics.checkNotNullParameter(calificacionSonidoActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(v, "it");
        // Here the sound screen's click opens showInfoDialog, while DispatchClickListener3 code 7
        // sends the same screen through CalificacionClicks.select.
        calificacionSonidoActivity.showInfoDialog(v);
        return;
      }
      case 4: {
        CalificacionPersonajesPCActivity personajesActivity = (CalificacionPersonajesPCActivity) target;
        String titulo = CalificacionPersonajesPCActivity.title;
        Intrinsics.checkNotNullParameter(personajesActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(v, "it");
        personajesActivity.showInfoDialog(v);
        return;
      }
      case 3: {
        CalificacionHistoriaActivity historiaActivity = (CalificacionHistoriaActivity) target;
        String titulo = CalificacionHistoriaActivity.title;
        CalificacionClicks.select(historiaActivity, "this$0", v, "it", v);
        return;
      }
      case 2: {
        CalificacionAnimacionActivity animacionActivity = (CalificacionAnimacionActivity) target;
        String titulo = CalificacionAnimacionActivity.title;
        CalificacionClicks.select(animacionActivity, "this$0", v, "it", v);
        return;
      }
      case 1: {
        PostulatedApprovedWaifusFragment waifusFragment = (PostulatedApprovedWaifusFragment) target;
        boolean aprobadas = PostulatedApprovedWaifusFragment.isProposed;
        Intrinsics.checkNotNullParameter(waifusFragment, "this$0");
        // A null result from getBinding means the NavController was not set. The intrinsic then
        // always throws, so the throw null is never reached.
        NavController navController = waifusFragment.getBinding();
        if (navController == null) {
          Intrinsics.throwUninitializedPropertyAccessException("navController");
          throw null;
        }
        Bundle bundle = new Bundle();
        // The destination receives rankingType set to 1.
        bundle.putInt("rankingType", 1);
        navController.navigate(R.id.action_postulatedWaifus_dest_to_postulateWaifu_dest, bundle, null);
        return;
      }
      case 0: {
        AgregarAnimeFragment agregarAnimeFragment = (AgregarAnimeFragment) target;
        AnimeFb animeSeleccionado = AgregarAnimeFragment.editingAnime;
        Intrinsics.checkNotNullParameter(agregarAnimeFragment, "this$0");
        // The genre array's order fixes each GenreContent index, because i is the array position.
        String[] generos = agregarAnimeFragment.requireContext().getResources().getStringArray(R.array.Generos);
        Intrinsics.checkNotNullExpressionValue(generos, "requireContext().resourc\u2026ingArray(R.array.Generos)");
        ArrayList<GenreContent> lista = new ArrayList<>();
        // The current genre text is split on the middle dot, and limit 0 keeps every part. For
        // example, "Acción · Drama" gives "Acción " and " Drama", which are trimmed before
        // comparison, so the array entries "Acción" and "Drama" are marked selected.
        Iterable partes = StringsKt.split(String.valueOf(((TextInputEditText) agregarAnimeFragment.buscarVista(R.id.tietGenero)).getText()),
            new String[]{"\u00b7"}, false, 0);
        int length = generos.length;
        for (int i = 0; i < length; i++) {
          String genero = generos[i];
          // A genre is marked selected when any entry of partes, after StringsKt.trim, equals it
          // exactly. The loop does not stop at the first match, which leaves the result unchanged.
          boolean seleccionado = false;
          for (String parte : (Iterable<String>) partes) {
            if (Intrinsics.areEqual(StringsKt.trim(parte).toString(), genero)) {
              seleccionado = true;
            }
          }
          Intrinsics.checkNotNullExpressionValue(genero, "genero");
          // Every genre is added whether or not it is selected, so the list always has one entry
          // per array item.
          lista.add(new GenreContent(i, genero, seleccionado));
        }
        Context context = agregarAnimeFragment.requireContext();
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(R.layout.bsd_flexbox);
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.bsdrvFlexbox);
        ImageView ivCerrar = (ImageView) dialog.findViewById(R.id.ivCerrarFlexbox);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(agregarAnimeFragment.requireContext());
        // Direction 0 is a row and wrap 1 allows wrapping, so the genres flow left to right and
        // move onto new lines when a line is full.
        flexboxLayoutManager.setFlexDirection(0);
        flexboxLayoutManager.setFlexWrap(1);
        if (recyclerView != null) {
          recyclerView.setLayoutManager(flexboxLayoutManager);
        }
        Context adapterContext = agregarAnimeFragment.requireContext();
        NoOpHandler listener = NoOpHandler.INSTANCE;
        // The adapter is also stored in the fragment's adapterHelper field, replacing the one from
        // any earlier opening of the picker.
        FlexboxAdapter adapter = agregarAnimeFragment.adapterHelper = new FlexboxAdapter(adapterContext, lista, listener);
        if (recyclerView != null) {
          recyclerView.setAdapter(adapter);
        }
        if (ivCerrar != null) {
          // The close icon gets a DialogActionClickListener with code 1, the fragment and this
          // dialog.
          ivCerrar.setOnClickListener(new DialogActionClickListener(agregarAnimeFragment, 1, dialog));
        }
        // The dialog was just built and is not showing, so it is shown.
        if (dialog.isShowing()) {
          dialog.dismiss();
        } else {
          dialog.show();
        }
        return;
      }
    }
  }

  /**
   * The code and target are stored unchecked. A mismatch only shows up when the view is clicked.
   */
  public FragmentClickListener(int n, Object object) {
    this.action = n;
    this.target = object;
  }
}
