/*
 * Two-argument callback for the type bottom sheet. Given the chosen type's id and display name, it
 * stores the id on the activity, shows the name in the type field, and hides the sheet, so the
 * stored id and the shown text change together.
 */
package app.ranking.waifus;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.ranking.waifus.PostulateWaifuActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WaifuTypeSelectedAction extends Lambda implements Function2 {
  public WaifuTypeSelectedAction(PostulateWaifuActivity activity, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet) {
    super(2);
    this.activity = activity;
    this.bottomSheet = bottomSheet;
  }

  @Override
  public final Object invoke(Object typeId, Object typeName) {
    int selectedType = ((Number) typeId).intValue();
    String type = (String) typeName;
    // A null name throws here, before the activity's state is touched.
    Intrinsics.checkNotNullParameter(type, "type");
    PostulateWaifuActivity activity = this.activity;
    activity.selectedWaifuType = selectedType;
    ((TextInputEditText) activity.findCachedViewById(R.id.tietWaifuType)).setText(type);
    (this).bottomSheet.hide();
    return Unit.INSTANCE;
  }

  public final PostulateWaifuActivity activity;
  public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
}
