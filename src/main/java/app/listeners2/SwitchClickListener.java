/*
 * Dispatches clicks for many screens through one listener class, with the branch chosen by a case
 * number and the single target cast to the screen or view that branch works on. Branches open
 * pickers and search screens in the admin add forms, forward rating selections, and start author
 * searches. They also toggle a memory's like across the local database, the on-screen counter and
 * a remote repository, and switch the personal ranking to anime after clearing its filters. The
 * remaining branches build and show a content filter sheet, or fill a year field with the current
 * year.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.ListadoBuscarElementoAdminActivity;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarMangaFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarPeliculaCortoFragment;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionAnimacionActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionClicks;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionDibujoMangaActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionPersonajesPCActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion.CalificacionSonidoPCActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMemoriasComunidadActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePeliculaCortoActivity;
import com.zalnoren.diarioanime.ui.listados.ListadoRankingPersonalActivity;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.adapters.FlexboxAdapter;
import app.callbacks.DialogHideListener;
import app.callbacks2.SocialActions;
import b4.DirectorLabelHelper;
import app.libinfo.HeartBeatRegistrar;
import app.listeners.ConverterUtils;
import app.listeners.KeyBuilder;
import app.memories.FavoriteLike;
import app.memories.FavoriteLikeDao;
import app.model.GenreContent;
import app.model.LoginUserInfoFb;
import app.model2.MemoryItem;
import app.ui.listeners.StatusLabelLambda;

public final class SwitchClickListener implements View.OnClickListener {
   public final int caseId;
   public final Object target;

   /**
    * The caseId must match the type of the target, since each branch casts it directly and a wrong
    * pairing fails on click.
    */
   public SwitchClickListener(int caseId, Object target) {
      this.caseId = caseId;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // Each case handles one click of the screen or view passed as target.
      switch(this.caseId) {
      case 0: {
         AgregarAnimeFragment fragment = (AgregarAnimeFragment)this.target;
         fragment.openPicker(16);
         return;
      }
      case 1: {
         AgregarMangaFragment fragment = (AgregarMangaFragment)this.target;
         TextInputEditText fechaFin = (TextInputEditText)fragment.findCachedViewById(R.id.tietFechaFin);
         fragment.showDatePicker(fechaFin);
         return;
      }
      case 2: {
         AgregarPeliculaCortoFragment fragment = (AgregarPeliculaCortoFragment)this.target;
         // Both values are set before launch because the Intent carries no extras, so the list
         // screen reads its mode from the static field instead.
         ListadoBuscarElementoAdminActivity.listType =8;
         fragment.imageTarget = 6;
         ActivityResultLauncher<Intent> launcher = fragment.imagePickerLauncher;
         Context context = fragment.requireContext();
         launcher.launch(new Intent(context, ListadoBuscarElementoAdminActivity.class));
         return;
      }
      case 3: {
         CalificacionAnimacionActivity activity = (CalificacionAnimacionActivity)this.target;
         // Cases 3 to 8 share the same selection helper, passing the clicked view in both view
         // slots, while case 9 calls the activity's own method instead.
         CalificacionClicks.select(activity, "this$0", view, "it", view);
         return;
      }
      case 4: {
         CalificacionDibujoActivity activity = (CalificacionDibujoActivity)this.target;
         CalificacionClicks.select(activity, "this$0", view, "it", view);
         return;
      }
      case 5: {
         CalificacionDibujoMangaActivity activity = (CalificacionDibujoMangaActivity)this.target;
         CalificacionClicks.select(activity, "this$0", view, "it", view);
         return;
      }
      case 6: {
         CalificacionPersonajesActivity activity = (CalificacionPersonajesActivity)this.target;
         CalificacionClicks.select(activity, "this$0", view, "it", view);
         return;
      }
      case 7: {
         CalificacionPersonajesPCActivity activity = (CalificacionPersonajesPCActivity)this.target;
         CalificacionClicks.select(activity, "this$0", view, "it", view);
         return;
      }
      case 8: {
         CalificacionSonidoActivity activity = (CalificacionSonidoActivity)this.target;
         CalificacionClicks.select(activity, "this$0", view, "it", view);
         return;
      }
      case 9: {
         CalificacionSonidoPCActivity activity = (CalificacionSonidoPCActivity)this.target;
         activity.seleccionarOst(view);
         return;
      }
      case 10: {
         DetalleAnimeActivity activity = (DetalleAnimeActivity)this.target;
         // The author name is read from the label text at click time, so it searches whatever the
         // label shows then.
         activity.searchBy("Autor", ((TextView)activity.findCachedViewById(R.id.tvCreador2)).getText().toString());
         return;
      }
      case 11: {
         DetalleMemoriasComunidadActivity activity = (DetalleMemoriasComunidadActivity)this.target;
         // The memory comes from a static field on the activity, and when it is null the click
         // does nothing.
         MemoryItem memoria = DetalleMemoriasComunidadActivity.elemento;
         if (memoria != null) {
            // Toggles the like of the shown memory, keyed by user, element name and element type.
            String uidUsuario = memoria.getUidusuario();
            String nombreElemento = memoria.getNombreElemento();
            String clave = KeyBuilder.build(uidUsuario, '|', nombreElemento, '|',
                  ConverterUtils.tipoElementoOf(memoria, uidUsuario, "UIDUsuario", nombreElemento, "NombreElemento", "TipoElemento"));
            AppBaseDatos baseDatos = activity.database;
            FavoriteLikeDao dao;
            FavoriteLike meGusta;
            // With no database or DAO the lookup is skipped, which makes the click behave like a
            // first like.
            if (baseDatos != null && (dao = baseDatos.favoriteLikeDao()) != null) {
               meGusta = dao.findByKey(clave);
            } else {
               meGusta = null;
            }
            // A missing record is built new for the current user, keyed by the same composite key
            // used for the lookup.
            if (meGusta == null) {
               String uidActual = activity.getCurrentUserId();
               meGusta = new FavoriteLike(0, clave, uidActual, false, true);
            } else {
               // XOR with true flips the stored flag, so liking an already liked memory unlikes
               // it.
               meGusta.liked ^= true;
            }
            // The counter moves by one toward the new state, for example 4 becomes 5 when liked
            // and 3 when unliked, and the label then uses the updated count both to pick the
            // plural form and as its formatted number.
            memoria.setMeGusta(meGusta.liked ? memoria.getMeGusta() + 1 : memoria.getMeGusta() - 1);
            ((TextView)activity.findCachedViewById(R.id.tvCantMeGusta))
                  .setText(activity.getResources()
                  .getQuantityString(R.plurals.me_gusta_contador, memoria.getMeGusta(),
                  Integer.valueOf(memoria.getMeGusta())));
            SocialActions repositorio = activity.repositorio;
            // The user info is parsed from JSON kept in shared preferences, and an empty string is
            // passed to the parser when nothing is stored.
            repositorio.updateMemory(memoria,
                  (LoginUserInfoFb)json.JsonHelper.fromJson(LoginUserInfoFb.class,
                  activity.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", "")));
            AppBaseDatos baseDatosLocal = activity.database;
            // The local record is written after the remote update, whether it was just built or
            // already existed.
            if (baseDatosLocal != null) {
               FavoriteLikeDao daoLocal = baseDatosLocal.favoriteLikeDao();
               if (daoLocal != null) {
                  daoLocal.insertFavoriteLike(meGusta);
               }
            }
            // The icon is refreshed from the key after the record is stored, so it can reflect the
            // new state.
            activity.updateLikeIcon(clave);
         }
         return;
      }
      case 12: {
         DetallePeliculaCortoActivity activity = (DetallePeliculaCortoActivity)this.target;
         DirectorLabelHelper.searchByText((TextView)activity.findCachedViewById(R.id.tvCreador), activity, "Autor");
         return;
      }
      case 13: {
         ListadoRankingPersonalActivity activity = (ListadoRankingPersonalActivity)this.target;
         // Type 1 is paired with the "animes" label set just below.
         activity.mediaType = 1;
         ((TextView)activity.findCachedView(R.id.tvTipoElemento))
               .setText(activity.getString(R.string.tipo_mas_dos_puntos, activity.getString(R.string.animes)));
         activity.resetYearFilter();
         activity.resetGenreFilter();
         // The filters are cleared before the ranking reloads, so the new type is not filtered by
         // an old one.
         activity.resetWorstFilter();
         // The reload runs last, after the type and all three filters are set.
         activity.loadItems();
         return;
      }
      case 14: {
         MemoriasFragment fragment = (MemoriasFragment)this.target;
         String[] contenidos = fragment.requireContext().getResources().getStringArray(R.array.Contenido);
         ArrayList<GenreContent> list = new ArrayList<>();
         int length = contenidos.length;
         // Each entry of the content array becomes an unselected item whose id is its index, so
         // position 0 gets id 0.
         for (int i = 0; i < length; i++) {
            String contenido = contenidos[i];
            list.add(new GenreContent(i, contenido, false));
         }
         Context context = fragment.requireContext();
         // A new dialog is created on every click and is not kept on the fragment.
         BottomSheetDialog dialog = new BottomSheetDialog(context);
         dialog.setContentView(R.layout.bsd_flexbox);
         RecyclerView recyclerView = (RecyclerView)dialog.findViewById(R.id.bsdrvFlexbox);
         View cerrarButton = (ImageView)dialog.findViewById(R.id.ivCerrarFlexbox);
         FlexboxLayoutManager manager = new FlexboxLayoutManager(fragment.requireContext());
         // Direction 0 and wrap 1 are the library's row and wrap values, laying items left to
         // right and wrapping onto new lines.
         manager.setFlexDirection(0);
         manager.setFlexWrap(1);
         if (recyclerView != null) {
            recyclerView.setLayoutManager(manager);
         }
         Context adapterContext = fragment.requireContext();
         // The item listener receives the clicked view, the sheet and the fragment so a choice can
         // update the screen and close the sheet.
         StatusLabelLambda listener = new StatusLabelLambda(view, dialog, fragment);
         FlexboxAdapter adapter = new FlexboxAdapter(adapterContext, list, listener);
         if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
         }
         if (cerrarButton != null) {
            // The close icon hides the sheet through the dialog-hiding listener's case 1.
            cerrarButton.setOnClickListener(new DialogHideListener(1, dialog));
         }
         if (dialog.isShowing()) {
            dialog.dismiss();
         } else {
            dialog.show();
         }
         return;
      }
      default: {
         EditText anyoInput = (EditText)this.target;
         // A null target is ignored, so the branch can be wired before the field exists.
         if (anyoInput != null) {
            Calendar calendar = Calendar.getInstance();
            long now = System.currentTimeMillis();
            calendar.setTime(new Date(now));
            // The field gets the current year from the system clock as plain decimal digits.
            anyoInput.setText(String.valueOf(calendar.get(Calendar.YEAR)));
         }
         return;
      }
      }
   }
}
