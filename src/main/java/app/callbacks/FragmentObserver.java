/*
 * One LiveData observer class serves three fragments, with kind choosing the branch and the
 * fragment cast to match. Kind 0 shows notifications sorted by add date, kind 1 shows a studio
 * ranking, and any other kind checks community chats for new messages. The caller must pair each
 * kind with the right fragment type, or the cast fails with ClassCastException. The first two
 * branches build a new adapter per emission. The chat branch only sets a flag and refreshes the
 * options menu.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.zalnoren.diarioanime.ui.listados.ListadoNotificacionesFragment;
import com.zalnoren.diarioanime.ui.listados.RankingGeneralFragment;
import com.zalnoren.diarioanime.ui.listados.comunidad.ComunidadFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.adapters.NotificationsAdapter;
import app.chat.RoomChatDetail;
import app.model2.MemoryItem;
import app.admin.callbacks.UiHelpers;
import kotlin.collections.CollectionsKt;
import app.ui.list.StudioRankingAdapter;
import app.memories.UnreadMessageControl;
import app.model.LoginUserInfoFb;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;

public final class FragmentObserver implements Observer {
    public final int kind;
    public final Fragment fragment;

    public FragmentObserver(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                ListadoNotificacionesFragment notificationsFragment = (ListadoNotificacionesFragment) this.fragment;
                ArrayList registros = (ArrayList) value;
                MemoryItem memoria = ListadoNotificacionesFragment.selectedMemoria;
                Object adapterCompanion = NotificationsAdapter.notifications;
                Context context = notificationsFragment.requireContext();
                String userId = notificationsFragment.getCurrentUserId();
                RequestManager glide = Glide.with(notificationsFragment.requireContext());
                // sortedWith returns a new list, so the emitted list keeps its order. For example,
                // add dates 30, 10, 20 come out as 10, 20, 30.
                List sortedRegistros = CollectionsKt.toList(CollectionsKt.sortedWith(registros, new AddDateComparator<>()));
                // A new adapter replaces the old one on every emission. After it is attached, the
                // empty placeholder shows only for an empty list.
                notificationsFragment.adapter = new NotificationsAdapter(context, glide, userId, sortedRegistros, new NotificationClickHandler(notificationsFragment));
                ((RecyclerView) notificationsFragment.findCachedView(R.id.rvListadoNotificaciones)).setAdapter(notificationsFragment.adapter);
                ((ConstraintLayout) notificationsFragment.findCachedView(R.id.clSinNotificaciones)).setVisibility(!registros.isEmpty() ? View.GONE : View.VISIBLE);
                break;
            }
            case 1: {
                RankingGeneralFragment rankingFragment = (RankingGeneralFragment) this.fragment;
                ArrayList registros = (ArrayList) value;
                int mode = RankingGeneralFragment.mode;
                Context context = rankingFragment.requireContext();
                RequestManager glide = Glide.with(rankingFragment.requireContext());
                // Each emission builds a fresh adapter whose click action is bound to this
                // fragment.
                rankingFragment.studioAdapter = new StudioRankingAdapter(context, glide, registros, new RankingItemClickAction(rankingFragment));
                ((RecyclerView) rankingFragment.findCachedView(R.id.rvListadoRanking)).setAdapter(rankingFragment.studioAdapter);
                // showResults() runs only after the new adapter is attached.
                rankingFragment.showResults();
                break;
            }
            default: {
                ComunidadFragment comunidadFragment = (ComunidadFragment) this.fragment;
                ArrayList registros = (ArrayList) value;
                int mode = ComunidadFragment.initialPage;
                // The current user is rebuilt from the text stored under USER_INFO in the
                // SHARED_USER_INFO preferences. If that yields null or the user has no uid, the
                // chat check is skipped entirely.
                LoginUserInfoFb userInfo = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, comunidadFragment.requireContext().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
                if (userInfo != null) {
                    String userUid = userInfo.uid;
                    if (userUid != null) {
                        Iterator iterator = registros.iterator();

                        // Flags the fragment as soon as one chat's last message differs from the stored one.
                        while (iterator.hasNext()) {
                            RoomChatDetail chat = (RoomChatDetail) iterator.next();
                            AppBaseDatos appDatabase = comunidadFragment.appDatabase;
                            // The unread lookup is keyed by both chat id and user uid and runs
                            // once per chat until a difference is found.
                            UnreadMessageControl unread = appDatabase.unreadMessageDao().findByChat(chat.getIdChat(), userUid);
                            // A chat with no stored record gives lastRead null, so it counts as
                            // new unless its last message is also null.
                            String lastRead = unread != null ? unread.lastReadMessage : null;
                            if (!Objects.equals(lastRead, chat.getUltimoMensaje())) {
                                // This observer only ever sets the flag to true and does not reset
                                // it.
                                comunidadFragment.hasNewChat = true;
                                Activity activity = comunidadFragment.getActivity();
                                if (activity != null) {
                                    // invalidateOptionsMenu() makes the activity rebuild its menu,
                                    // so the new flag can show there.
                                    activity.invalidateOptionsMenu();
                                }
                                // One differing chat is enough, so the loop stops at the first.
                                break;
                            }
                        }
                    }
                }
            }
        }

    }
}
