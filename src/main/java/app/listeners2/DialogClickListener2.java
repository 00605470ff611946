/*
 * Routes clicks from bottom sheet options, with one listener class serving five behaviors chosen
 * by the caseId given at construction. The target and argument objects are untyped and are cast in
 * onClick to the types that case expects, so a mismatched pair throws a ClassCastException on
 * click. Several cases pass the stored dialog on to the handler, and others dismiss it themselves
 * after acting.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_elementos.AdminFragment;
import com.zalnoren.diarioanime.ui.comentarios.ComentariosRankingPersonalActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;
import com.zalnoren.diarioanime.ui.listados.RankingGeneralFragment;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;
import com.zalnoren.diarioanime.ui.ranking.waifus.RankingWaifusFragment;

import app.model2.FacebookComment;
import app.model2.WaifuRanking;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DialogClickListener2 implements View.OnClickListener {
   /**
    * Cases 0 to 3 each have their own branch, and any other value falls through to the default
    * branch, which opens a user profile.
    */
   public final int caseId;
   /**
    * Case 0 never reads this field, so it may be null there.
    */
   public final Object target;
   public final Object argument;
   /**
    * Typed as BottomSheetDialog but used as AppCompatDialog where only dismiss is needed.
    */
   public final BottomSheetDialog dialog;

   public DialogClickListener2(Object target, Object argument, BottomSheetDialog dialog, int caseId) {
      this.caseId = caseId;
      this.target = target;
      this.argument = argument;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // Each case handles one option of a bottom sheet dialog.
      switch(this.caseId) {
      case 0: {
         View dialogView = (View)this.argument;
         BottomSheetDialog dialog = this.dialog;
         AdminFragment.handleDialogOption(dialogView, view, dialog);
         return;
      }
      case 1: {
         ComentariosRankingPersonalActivity activity = (ComentariosRankingPersonalActivity)this.target;
         FacebookComment comentario = (FacebookComment)this.argument;
         AppCompatDialog dialog = this.dialog;
         // The comment is reported before the dialog closes, so the report runs while the sheet is
         // still visible.
         activity.reportComment(comentario);
         dialog.dismiss();
         return;
      }
      case 2: {
         EditText anyoInput = (EditText)this.target;
         RankingGeneralFragment fragment = (RankingGeneralFragment)this.argument;
         BottomSheetDialog dialog = this.dialog;
         // Applies the year filter only for the "no year" option or a non-blank four-character year.
         boolean sinAnyo = Intrinsics.areEqual(String.valueOf(anyoInput != null ? anyoInput.getText() : null), fragment.getString(R.string.sin_anyo));
         // The text is matched against the localized "no year" string, and that case calls the
         // filter with false so no year is applied.
         if (sinAnyo) {
            fragment.applyGenreFilter(false, String.valueOf(anyoInput != null ? anyoInput.getText() : null), dialog);
         } else if (StringsKt.trim(String.valueOf(anyoInput != null ? anyoInput.getText() : null)).toString().length() > 0
               && String.valueOf(anyoInput != null ? anyoInput.getText() : null).length() == 4) {
            fragment.applyGenreFilter(true, String.valueOf(anyoInput != null ? anyoInput.getText() : null), dialog);
         }
         return;
      }
      case 3: {
         MemoriasFragment fragment = (MemoriasFragment)this.target;
         View dialogView = (View)this.argument;
         BottomSheetDialog dialog = this.dialog;
         fragment.applyFilter(dialogView, "finalizado", fragment.getString(R.string.estadoFinalizados), dialog);
         return;
      }
      default: {
         WaifuRanking waifu = (WaifuRanking)this.target;
         Fragment fragment = (RankingWaifusFragment)this.argument;
         AppCompatDialog dialog = this.dialog;
         // The uid is stored in a static field before the activity starts, because the Intent
         // carries no extras and the profile screen has no other way to receive it.
         DetallePerfilPublicoUsuarioActivity.perfilUid = waifu.getUidPostulationUser();
         fragment.startActivity(new Intent(fragment.requireContext(), DetallePerfilPublicoUsuarioActivity.class));
         dialog.dismiss();
         return;
      }
      }
   }
}
