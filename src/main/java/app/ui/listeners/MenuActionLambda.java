/*
 * Dispatches numbered menu actions for MemoriasFragment. Code 1 asks for a rewarded ad, and code
 * 19 navigates to the purchases list. Codes 2, 4 and 5 act on the fragment's selectedItem and save
 * it through the user-profile DAO. Code 3 edits an item in the adapter's visible list at an index
 * taken from unusedCount. Any other code does nothing. Every branch reads the shared fragment
 * state (selectedItem, unusedCount, adapter, appBD) at call time, so the caller must set those
 * fields before invoking.
 */
package app.ui.listeners;

import android.view.View;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;

import java.util.List;

import app.adapters.MemoriesAdapter;
import app.memories.UserProfile;

import oe.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuActionLambda extends Lambda implements Function1 {
    public final MemoriasFragment fragment;
    public final View view;

    @Override
    public final Object invoke(Object obj) {
        List list;
        // The argument must be a Number; it is narrowed to an int action code.
        int action = ((Number)obj).intValue();
        if (action != 1) {
            if (action != 2) {
                if (action != 3) {
                    if (action != 4) {
                        if (action != 5) {
                            if (action == 19) {
                                // Navigation is resolved from the captured view, so that view must
                                // still be attached to a NavController host.
                                Navigation.findNavController(view).navigate(R.id.listadoComprasIntegradas_dest, null, null);
                            }
                        } else {
                            MemoriasFragment fragment = this.fragment;
                            // Code 5 saves the selected profile as it stands, changing no fields
                            // and refreshing nothing. With no selection, nothing happens.
                            UserProfile selected = fragment.selectedItem;
                            if (selected != null) {
                                AppBaseDatos database = fragment.appBD;
                                if (database != null) {
                                    database.userProfileDao().save(selected);
                                } else {
                                    // appBD is expected to be initialised before any save; if it
                                    // is null, this throws an UninitializedPropertyAccessException
                                    // naming appBD.
                                    Intrinsics.throwUninitializedPropertyAccessException("appBD");
                                    throw null;
                                }
                            }
                        }
                    } else {
                        MemoriasFragment fragment = this.fragment;
                        UserProfile selected = fragment.selectedItem;
                        if (selected != null) {
                            // Code 4 sets episodes to 2 and stamps updatedAt with the current
                            // wall-clock millis before saving. It then redraws the whole list,
                            // because the row position is not known here.
                            selected.episodes = 2;
                            selected.updatedAt = System.currentTimeMillis();
                            AppBaseDatos database = fragment.appBD;
                            if (database != null) {
                                database.userProfileDao().save(selected);
                                RecyclerView.Adapter adapter = fragment.adapter;
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("appBD");
                                throw null;
                            }
                        }
                    }
                } else {
                    MemoriasFragment fragment = this.fragment;
                    Integer unusedCount = fragment.unusedCount;
                    if (unusedCount != null) {
                        // Code 3 treats unusedCount as a 1-based position. The item at index
                        // position - 1 has its level lowered by one; for example, position 3 with
                        // level 5 sets index 2's level to 4. A null level stays null. A position
                        // of 0 or one past the list size throws IndexOutOfBoundsException.
                        int position = unusedCount.intValue();
                        MemoriesAdapter adapter = fragment.adapter;
                        if (adapter != null) {
                            list = adapter.visibleItems;
                            UserProfile item = (UserProfile)list.get(position - 1);
                            List currentItems = adapter.visibleItems;
                            Integer level = ((UserProfile)currentItems.get(position - 1)).level;
                            item.level = level != null ? Integer.valueOf(level.intValue() - 1) : null;
                            // The notification uses position itself, not the index position - 1
                            // that was edited.
                            adapter.notifyItemChanged(position);
                        }
                    }
                }
            } else {
                MemoriasFragment fragment = this.fragment;
                UserProfile selected = fragment.selectedItem;
                if (selected != null) {
                    Integer clickedPosition = fragment.unusedCount;
                    if (clickedPosition != null) {
                        int position = clickedPosition.intValue();
                        // Code 2 copies the selected profile's level into its rank, saves it, and
                        // marks the row at unusedCount as changed. It needs both a selection and a
                        // non-null unusedCount.
                        selected.rank = selected.level;
                        AppBaseDatos database = fragment.appBD;
                        if (database != null) {
                            database.userProfileDao().save(selected);
                            RecyclerView.Adapter adapter = fragment.adapter;
                            if (adapter != null) {
                                adapter.notifyItemChanged(position);
                            }
                            // The list is loaded again only after the save has returned.
                            fragment.loadMemories();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("appBD");
                            throw null;
                        }
                    }
                }
            }
        } else {
            MemoriasFragment fragment = this.fragment;
            int defaultOrden = MemoriasFragment.DEFAULT_ORDEN;
            // Code 1 only asks the fragment to show its rewarded ad; whether one is loaded depends
            // on RewardedAdCallback having stored it.
            fragment.showRewardedAd();
        }
        return Unit.INSTANCE;
    }

    public MenuActionLambda(MemoriasFragment fragment, View view) {
        super(1);
        this.fragment = fragment;
        this.view = view;
    }
}
