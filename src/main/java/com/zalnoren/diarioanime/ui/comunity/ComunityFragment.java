/*
 * Builds the community screen: it inflates the layout, checks each required child view and wraps
 * them in a ComunityBinding, then onViewCreated reads preferences, wires the buttons, starts the
 * public opinion list, attaches a Firebase listener for the season ranking and, on certain fixed
 * days, shows a ranking dialog. The static listMode records whether the public list (1) or the
 * following list (2) is active, and showPublicItems reads it to choose which empty-state view to
 * show. loadAds requests native ads sized to the opinion list, and insertAds spreads the loaded
 * ads through CountableAdapter.publicItems. The static helpers take the fragment as a parameter
 * and work on its binding and fields. onDestroyView detaches the ranking listener, dismisses the
 * dialog and drops the binding, and onDestroy cancels the coroutine job behind scope.
 */
package com.zalnoren.diarioanime.ui.comunity;

import android.view.animation.Animation;
import adapters.CountableAdapter;
import adapters.RankingHistoryListener;

import adclient.AdListenerWrapper;
import adclient.AdLoaderBuilder;
import adclient.AdLoaderBuilderTask;
import adclient.AdLoaderProxy;
import adclient.AdRequestConverter;
import adclient.AdRequestData;
import adclient.AdRequestInfo;
import adclient.FavoritesBinding;
import adclient.ListenerHolder;
import adclient.NoOpAdLoader;

import adloader.NativeAdLoader;

import adlogging.AdLogger;

import ads.AdRequestFactory;

import animation.AnimationEndAction;

import callbacks.AdapterCallback;
import callbacks.FailureAdapter;
import callbacks.ItemClickCallback;
import callbacks.ItemLoadCallback;
import callbacks.SuccessAdapter;

import comments.Comment;

import compat.ResourceCompat;

import coroutines.CoroutineScopes;
import coroutines.HandlerKey;

import databinding.ComunityBinding;

import dispatchers.MainDispatcher;

import entities.AdminUiHolder;
import entities.RankingEntry;

import handlers.AdLoadListener;
import handlers.ClickHandler;
import handlers.DataObserver;
import handlers.DialogObserver;
import handlers.LiveDataObserver;
import handlers.SlideAnimationListener;

import helpers.JsonUtils;

import kotlinclasses.ClassReference;
import kotlinclasses.ClassReferences;

import listeners.CommentAuthorListener;
import listeners.DialogCloseListener;
import listeners.ItemFailureListener;

import loaders.OpinionsLoadedCallback;

import menu.DismissClickListener;
import menu.MenuProviderAdapter;

import nativead.NativeAdItem;

import navigation.AppNavController;

import observers.FollowingCallback;
import observers.ObserverAdapter;
import observers.ValueWrapper;

import prefs.PreferenceNames;

import ranking.RankingChildListener;

import refresh.RefreshListener;

import repositories.AdRequestConfig;
import repositories.ComunityViewModel;
import repositories.FollowingRepository;
import repositories.OpinionRepository;
import repositories.ProgressRepository;
import repositories.PublicOpinionRepository;
import repositories.RankingRepository;
import repositories.UserInfoRepository;

import scopes.FragmentScope;

import session.CurrentUser;

import textutils.EditTextHelper;

import users.UserInfo;

import utils.AppUtils;

import viewfinder.ViewFinder;

import viewmodels.VotesDao;

import viewutils.MangaHolder;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.P_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.b_2;
import com.bumptech.glide.k_2;
import com.google.android.gms.internal.ads.zzboi;
import com.google.android.gms.internal.ads.zzbsc;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.zalnoren.diarioanime.database.AppBaseDatos;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Dispatchers;

public final class ComunityFragment extends Fragment
{
    /**
     * Set at the end of onCreateView and nulled in onDestroyView. Every method that touches views
     * reads it without a null check, so they must only run while the view exists.
     */
    public ComunityBinding binding;
    /**
     * Assigned in onViewCreated from the created view.
     */
    public AppNavController navController;
    /**
     * Database singleton fetched in onViewCreated; loadFollowingOpinions reads the local following
     * list through its followingDao.
     */
    public AppBaseDatos appBD;
    /**
     * 1 means the public list and 2 the following list; the load methods set it. Because it is
     * static, every instance shares it, and showPublicItems branches on it to pick the empty-state
     * view.
     */
    public static int listMode = 1;
    public int indexAnuncios;
    public final int cantidadAnuncios = 3;
    /**
     * Replaced each time loadAds has to issue a new request; if building fails, it holds a loader
     * wrapping NoOpAdLoader instead of null.
     */
    public NativeAdLoader adLoader;
    /**
     * Ads that have already loaded, cast to NativeAdItem by insertAds. loadAds compares its size
     * with the wanted ad count, and insertAds does nothing while it is empty.
     */
    public final ArrayList listaAnuncios = new ArrayList<>();
    /**
     * cambiarImagen comes from prefCambiarImagen and is passed to each new CountableAdapter; the
     * other two flags are reset to false on every onViewCreated.
     */
    public boolean cambiarImagen, UsuariosPrefCargadas, DialogoMostrado;
    /**
     * Recreated on every showPublicItems call; insertAds notifies whichever instance is current.
     */
    public CountableAdapter adapter;
    /**
     * The reference, listener and dialog are kept in fields so onDestroyView can detach and
     * dismiss them.
     */
    private DatabaseReference rankingReference;
    private ChildEventListener rankingListener;
    private Dialog seasonDialog;


    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the Fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(2131558562, container, false);
        int id;

        //Busco cada vista requerida; si falta alguna se lanza una excepción con su ID
        vistasRequeridas:
        {
            // Each lookup stores its ID in id before the null check, so a break leaves id holding
            // the ID of the first missing view for the exception below.
            id = 2131362140;
            ConstraintLayout chatContainer = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
            if(chatContainer == null) break vistasRequeridas;

            id = 2131362141;
            ConstraintLayout actionContainer = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
            if(actionContainer == null) break vistasRequeridas;

            id = 2131362150;
            ConstraintLayout publicButton = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
            if(publicButton == null) break vistasRequeridas;

            id = 2131362232;
            ConstraintLayout noticeContainer = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
            if(noticeContainer == null) break vistasRequeridas;

            id = 2131362267;
            ConstraintLayout followingButton = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
            if(followingButton == null) break vistasRequeridas;

            id = 2131362361;
            CardView rankingCard = (CardView) ViewFinder.findChildViewById(view, id);
            if(rankingCard == null) break vistasRequeridas;

            id = 2131362363;
            // This lookup and the ones at 2131362392, 2131362631 and 2131363919 are only checked
            // for presence; their views are not passed to the binding.
            if((CardView) ViewFinder.findChildViewById(view, id) == null) break vistasRequeridas;

            id = 2131362392;
            if((CardView) ViewFinder.findChildViewById(view, id) == null) break vistasRequeridas;

            id = 2131362631;
            if((ImageView) ViewFinder.findChildViewById(view, id) == null) break vistasRequeridas;

            id = 2131362698;
            ImageView rankingImage = (ImageView) ViewFinder.findChildViewById(view, id);
            if(rankingImage == null) break vistasRequeridas;

            id = 2131362743;
            ImageView publicButtonIcon = (ImageView) ViewFinder.findChildViewById(view, id);
            if(publicButtonIcon == null) break vistasRequeridas;

            id = 2131362795;
            ImageView firstIcon = (ImageView) ViewFinder.findChildViewById(view, id);
            if(firstIcon == null) break vistasRequeridas;

            id = 2131362796;
            ImageView secondIcon = (ImageView) ViewFinder.findChildViewById(view, id);
            if(secondIcon == null) break vistasRequeridas;

            id = 2131362797;
            ImageView thirdIcon = (ImageView) ViewFinder.findChildViewById(view, id);
            if(thirdIcon == null) break vistasRequeridas;

            id = 2131362806;
            ImageView noticeImage = (ImageView) ViewFinder.findChildViewById(view, id);
            if(noticeImage == null) break vistasRequeridas;

            id = 2131362808;
            ImageView chatToggleIcon = (ImageView) ViewFinder.findChildViewById(view, id);
            if(chatToggleIcon == null) break vistasRequeridas;

            id = 2131362843;
            ImageView followingButtonIcon = (ImageView) ViewFinder.findChildViewById(view, id);
            if(followingButtonIcon == null) break vistasRequeridas;

            id = 2131363084;
            ProgressBar pbListadoOpPublicas = (ProgressBar) ViewFinder.findChildViewById(view, id);
            if(pbListadoOpPublicas == null) break vistasRequeridas;

            id = 2131363167;
            RecyclerView opinionsList = (RecyclerView) ViewFinder.findChildViewById(view, id);
            if(opinionsList == null) break vistasRequeridas;

            id = 2131363283;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, id);
            if(swipeRefresh == null) break vistasRequeridas;

            id = 2131363603;
            TextView rankingPointsText = (TextView) ViewFinder.findChildViewById(view, id);
            if(rankingPointsText == null) break vistasRequeridas;

            id = 2131363719;
            TextView publicButtonText = (TextView) ViewFinder.findChildViewById(view, id);
            if(publicButtonText == null) break vistasRequeridas;

            id = 2131363919;
            if((TextView) ViewFinder.findChildViewById(view, id) == null) break vistasRequeridas;

            id = 2131363976;
            TextView firstText = (TextView) ViewFinder.findChildViewById(view, id);
            if(firstText == null) break vistasRequeridas;

            id = 2131363977;
            TextView secondText = (TextView) ViewFinder.findChildViewById(view, id);
            if(secondText == null) break vistasRequeridas;

            id = 2131363978;
            TextView thirdText = (TextView) ViewFinder.findChildViewById(view, id);
            if(thirdText == null) break vistasRequeridas;

            id = 2131363991;
            TextView emptyListText = (TextView) ViewFinder.findChildViewById(view, id);
            if(emptyListText == null) break vistasRequeridas;

            id = 2131363992;
            TextView noticeText = (TextView) ViewFinder.findChildViewById(view, id);
            if(noticeText == null) break vistasRequeridas;

            id = 2131364132;
            TextView followingButtonText = (TextView) ViewFinder.findChildViewById(view, id);
            if(followingButtonText == null) break vistasRequeridas;

            // The root is cast to ConstraintLayout, and the views are passed in the fixed order
            // the ComunityBinding constructor expects; swapping two views of the same type would
            // still compile but bind the wrong view.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new ComunityBinding(root, chatContainer, actionContainer, publicButton, noticeContainer,
                    followingButton, rankingCard, rankingImage, publicButtonIcon, firstIcon,
                    secondIcon, thirdIcon, noticeImage, chatToggleIcon, followingButtonIcon, pbListadoOpPublicas,
                    opinionsList, swipeRefresh, rankingPointsText, publicButtonText, firstText,
                    secondText, thirdText, emptyListText, noticeText, followingButtonText);
            return root;
        }

        // Reached only through a break; the resource name of the missing ID makes the exception
        // message readable.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        // The job is the parent in scope's context (see the constructor), so cancelling it here
        // stops every coroutine launched in scope when the fragment itself is destroyed, not just
        // its view.
        coroutineScope.cancel(null);
    }


    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        // Both fields are checked because onViewCreated may throw before assigning them. Removing
        // the listener stops RankingChildListener from receiving child events after the view is
        // gone.
        if(rankingReference != null && rankingListener != null) rankingReference.removeEventListener(rankingListener);
        rankingReference = null;
        rankingListener = null;
        // Dismissing here keeps the season dialog's window from outliving the fragment's view.
        if(seasonDialog != null) seasonDialog.dismiss();
        seasonDialog = null;
        // After this, any binding access throws until onCreateView runs again.
        binding = null;
    }


    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        // The whole body is wrapped so that checked exceptions such as the ParseException from
        // SimpleDateFormat.parse are rethrown unchecked through rethrow.
        try {
            // The menu provider is tied to the view lifecycle and is active only while the
            // fragment is RESUMED.
            requireActivity().addMenuProvider(new MenuProviderAdapter(this, 11), getViewLifecycleOwner(), Lifecycle.State.RESUMED);

            appBD = AppBaseDatos.Companion.getInstance(requireContext());

            Context context = requireContext();
            cambiarImagen = context.getSharedPreferences(PreferenceNames.getDefaultName(context), Context.MODE_PRIVATE).getBoolean("prefCambiarImagen", false);

            navController = MangaHolder.findNavController(view);

            Context contextInicio = requireContext();
            // A missing key reads as 0 and counts as the first start. This branch only reads
            // prefPrimerInicio; it is not written here.
            if(contextInicio.getSharedPreferences(PreferenceNames.getDefaultName(contextInicio), Context.MODE_PRIVATE).getInt("prefPrimerInicio", 0) == 0) //Primer inicio de la aplicacion
            {
                MangaHolder.findNavController(view).navigate(2131363006, null, null);
            }else
            {
                Context contextComunidad = requireContext();
                SharedPreferences sharedPreferences = contextComunidad.getSharedPreferences(PreferenceNames.getDefaultName(contextComunidad), Context.MODE_PRIVATE);
                if(sharedPreferences.getInt("prefPrimerInicioComunidad", 0) == 0) //Primer inicio en la comunidad
                {
                    // The community flag is written before navigating, so that destination is
                    // reached once; later launches read 1 and skip it.
                    sharedPreferences.edit().putInt("prefPrimerInicioComunidad", 1).apply();
                    MangaHolder.findNavController(view).navigate(2131363046, null, null);
                }
            }


            Context contextChat = requireContext();
            boolean chatOculto = contextChat.getSharedPreferences(PreferenceNames.getDefaultName(contextChat), Context.MODE_PRIVATE).getBoolean("prefChatOculto", false);
            // Only the hidden state needs restoring: the icon is swapped and the container
            // removed, while a false value leaves the layout defaults.
            if(chatOculto) //Está oculto
            {
                Drawable drawable = MangaHolder.getDrawable(requireContext(), 2131231305);
                binding.chatToggleIcon.setImageDrawable(drawable);
                binding.chatContainer.setVisibility(View.GONE);
            }


            //Botones
            binding.publicButton.setOnClickListener(new ClickHandler(this, 0));
            // Each ClickHandler gets this fragment and an integer selector; the same wrapper class
            // is reused with selectors 0 to 3 for the four clickable views.
            binding.followingButton.setOnClickListener(new ClickHandler(this, 1));
            binding.chatToggleIcon.setOnClickListener(new ClickHandler(this, 2));
            // Unlike the others, this listener gets no fragment reference, only selector 14.
            binding.actionContainer.setOnClickListener(new DismissClickListener(14));
            binding.swipeRefresh.setOnRefreshListener(new RefreshListener(this, 4));
            binding.rankingCard.setOnClickListener(new ClickHandler(this, 3));

            //Cargo la lista de opiniones pública de la comunidad
            loadPublicOpinions();

            // Observed with the view lifecycle owner, so the observer is removed when the view is
            // destroyed.
            new ProgressRepository().getLatest(3).observe(getViewLifecycleOwner(), new ObserverAdapter(26, new DataObserver(this, 0)));



            //Botón de atrás
            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new P_2(this));


            // Both flags are cleared on every view creation before the user data is requested.
            DialogoMostrado = false;
            UsuariosPrefCargadas = false;
            // Each fetch is gated on connectivity. When offline, each of the two calls also shows
            // the notice and hides the spinner. The stored user is parsed from the USER_INFO JSON,
            // which defaults to an empty string; a null result sends a null uid to getUserInfo.
            if(!showOfflineMessage())
            {
                UserInfoRepository userInfoRepository = new UserInfoRepository();
                UserInfo userInfo = (UserInfo) JsonUtils.fromJson(UserInfo.class, requireContext().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
                userInfoRepository.getUserInfo(userInfo != null ? userInfo.uid : null).observe(getViewLifecycleOwner(), new ObserverAdapter(26, new DataObserver(this, 1)));
            }
            if(!showOfflineMessage())
            {
                UserInfo userInfo = (UserInfo) JsonUtils.fromJson(UserInfo.class, requireContext().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
                String userUID = userInfo != null ? userInfo.uid : null;
                // The user's opinions are requested only when a uid is known, with 20 and the uid
                // as arguments.
                if(userUID != null) new OpinionRepository().getUserOpinions(20, userUID).observe(getViewLifecycleOwner(), new ObserverAdapter(26, new FollowingCallback(this, false, userUID, 25)));
            }


            //--->RANKINGS DE LA TEMPORADA---
            Calendar cal = Calendar.getInstance();
            // The ranking year is taken from the date 14 days ago, so early January still maps to
            // the previous year: on 5 Jan 2025 the calendar moves to 22 Dec 2024 and year is 2024.
            // The Firebase path is RankingAnimesTemporada/Ranquines/<year>/<season>.
            cal.setTime(AppUtils.currentDate());
            cal.add(Calendar.DAY_OF_YEAR, -14);
            int year = cal.get(Calendar.YEAR);
            int temporada = AppUtils.getSeason(14);

            DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference("RankingAnimesTemporada/Ranquines/" + year + "/" + temporada);
            rankingReference = databaseReference;
            // The listener is stored before it is attached so that onDestroyView can remove
            // exactly this instance.
            rankingListener = new RankingChildListener(this);
            databaseReference.addChildEventListener(rankingListener);


            //Muestro los dialog del ranking de temporada
            int rankingAño = AppUtils.getRankingYear();
            int valorDescarte = 0;

            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

            // The pattern parses single-digit days and months such as 7/4 without trouble. The
            // second winter date uses rankingAño + 1, while every other date uses rankingAño.
            Date primeraSemanaTemporadaPrimavera = dateFormat.parse("7/4/" + rankingAño);
            Date segundaSemanaTemporadaPrimavera = dateFormat.parse("14/4/" + rankingAño);

            Date primeraSemanaTemporadaVerano = dateFormat.parse("7/7/" + rankingAño);
            Date segundaSemanaTemporadaVerano = dateFormat.parse("14/7/" + rankingAño);

            Date primeraSemanaTemporadaOtoño = dateFormat.parse("7/10/" + rankingAño);
            Date segundaSemanaTemporadaOtoño = dateFormat.parse("14/10/" + rankingAño);

            Date primeraSemanaTemporadaInvierno = dateFormat.parse("7/1/" + rankingAño);
            Date segundaSemanaTemporadaInvierno = dateFormat.parse("14/1/" + (rankingAño + 1));


            Date fechaHoy = AppUtils.currentDate();
            Calendar calendar = Calendar.getInstance();
            Calendar calendarExtra = Calendar.getInstance();
            calendar.setTime(fechaHoy);

            //Se comprueban las fechas en orden y se para en la primera que coincida con el día actual
            if(primeraSemanaTemporadaPrimavera != null)
            {
                // Only the day of year is compared, not the year, so a date parsed in another year
                // still matches when its day number equals today's. Each later check requires
                // valorDescarte == 0, so the first match wins.
                calendarExtra.setTime(primeraSemanaTemporadaPrimavera);
                //si el día de la primera fecha antes mencionada es igual al actual, entonces descarte será igual a 2
                if(calendar.get(Calendar.DAY_OF_YEAR) == calendarExtra.get(Calendar.DAY_OF_YEAR)) //primera semana
                {
                    valorDescarte = 2;
                }
            }
            if(valorDescarte == 0 && segundaSemanaTemporadaPrimavera != null)
            {
                calendarExtra.setTime(segundaSemanaTemporadaPrimavera);
                //si el día de la segunda fecha antes mencionada es igual al actual, entonces descarte será igual a 1
                if(calendar.get(Calendar.DAY_OF_YEAR) == calendarExtra.get(Calendar.DAY_OF_YEAR)) //segunda semana
                {
                    valorDescarte =  1;
                }
            }
            if(valorDescarte == 0 && primeraSemanaTemporadaVerano != null)
            {
                calendarExtra.setTime(primeraSemanaTemporadaVerano);
                //si el día de la primera fecha antes mencionada es igual al actual, entonces descarte será igual a 2
                if(calendar.get(Calendar.DAY_OF_YEAR) == calendarExtra.get(Calendar.DAY_OF_YEAR)) //primera semana
                {
                    valorDescarte = 2;
                }
            }
            if(valorDescarte == 0 && segundaSemanaTemporadaVerano != null)
            {
                calendarExtra.setTime(segundaSemanaTemporadaVerano);
                //si el día de la segunda fecha antes mencionada es igual al actual, entonces descarte será igual a 1
                if(calendar.get(Calendar.DAY_OF_YEAR) == calendarExtra.get(Calendar.DAY_OF_YEAR)) //segunda semana
                {
                    valorDescarte =  1;
                }
            }
            if(valorDescarte == 0 && primeraSemanaTemporadaOtoño != null)
            {
                calendarExtra.setTime(primeraSemanaTemporadaOtoño);
                //si el día de la primera fecha antes mencionada es igual al actual, entonces descarte será igual a 2
                if(calendar.get(Calendar.DAY_OF_YEAR) == calendarExtra.get(Calendar.DAY_OF_YEAR)) //primera semana
                {
                    valorDescarte = 2;
                }
            }
            if(valorDescarte == 0 && segundaSemanaTemporadaOtoño != null)
            {
                calendarExtra.setTime(segundaSemanaTemporadaOtoño);
                //si el día de la segunda fecha antes mencionada es igual al actual, entonces descarte será igual a 1
                if(calendar.get(Calendar.DAY_OF_YEAR) == calendarExtra.get(Calendar.DAY_OF_YEAR)) //segunda semana
                {
                    valorDescarte = 1;
                }
            }
            if(valorDescarte == 0 && primeraSemanaTemporadaInvierno != null)
            {
                calendarExtra.setTime(primeraSemanaTemporadaInvierno);
                //si el día de la primera fecha antes mencionada es igual al actual, entonces descarte será igual a 2
                if(calendar.get(Calendar.DAY_OF_YEAR) == calendarExtra.get(Calendar.DAY_OF_YEAR)) //primera semana
                {
                    valorDescarte = 2;
                }
            }
            if(valorDescarte == 0 && segundaSemanaTemporadaInvierno != null)
            {
                calendarExtra.setTime(segundaSemanaTemporadaInvierno);
                //si el día de la segunda fecha antes mencionada es igual al actual, entonces descarte será igual a 1
                if(calendar.get(Calendar.DAY_OF_YEAR) == calendarExtra.get(Calendar.DAY_OF_YEAR)) //segunda semana
                {
                    valorDescarte = 1;
                }
            }


            // A non-zero value means today matched one of the eight dates: 2 for a 7th, 1 for a
            // 14th.
            if(valorDescarte != 0)
            {



                Date fechaActual = AppUtils.currentDate();
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                // Formatting and parsing back drops the time of day. For example, 14:35 on a
                // matching day becomes 00:00 of that day, so every launch on the same day yields
                // the same millisecond value.
                fechaActual = sdf.parse(sdf.format(fechaActual));

                if(fechaActual != null)
                {
                    // This uses the file named preferencias rather than the default preference
                    // file used above. A stored 0 means the alert has never been shown.
                    SharedPreferences sharedPreferences = requireContext().getSharedPreferences("preferencias", Context.MODE_PRIVATE);
                    SharedPreferences.Editor prefsEditor = sharedPreferences.edit();

                    long ultimaFechaMostrada = sharedPreferences.getLong("prefUltimaFechaAlertaCierreVotacionesTemporada", 0);

                    if(ultimaFechaMostrada != 0)
                    {
                        if(fechaActual.getTime() == ultimaFechaMostrada)
                        {
                            // The dialog is the last step of onViewCreated, so returning here only
                            // skips showing it again on the same day.
                            return;
                        }
                    }

                    // The day is recorded before the dialog is built, so it counts as shown even
                    // if a later step throws.
                    prefsEditor.putLong("prefUltimaFechaAlertaCierreVotacionesTemporada", fechaActual.getTime());
                    prefsEditor.apply();
                }



                Dialog dialog = new Dialog(this.requireContext());
                // Kept in seasonDialog so onDestroyView can dismiss it.
                seasonDialog = dialog;
                dialog.setCancelable(true);
                dialog.setContentView(2131558544);

                Window window = dialog.getWindow();
                if(window != null && window.getDecorView() != null)
                {
                    // The decor view's background is made transparent so only the content layout's
                    // own background shows.
                    window.getDecorView().setBackgroundResource(android.R.color.transparent);
                }

                // día receives the season year and mes the season from AppUtils; both go to
                // getRanking along with 1.
                int día = AppUtils.getSeasonYear();
                int mes = AppUtils.getSeason(14);
                RankingRepository rep = new RankingRepository();
                MutableLiveData rankingLiveData = rep.getRanking(día, mes, 1);
                // DialogObserver receives the dialog, the LiveData it observes and valorDescarte
                // (2 or 1), and it is removed with the view lifecycle.
                rankingLiveData.observe(getViewLifecycleOwner(), new DialogObserver(this, dialog, rankingLiveData, valorDescarte));


                // These lookups run on the dialog after setContentView; if the layout lacked an
                // ID, findViewById would return null and the next call would throw.
                ConstraintLayout btnCerrarDialogo = dialog.findViewById(2131362139);
                btnCerrarDialogo.setOnClickListener(new DialogCloseListener(dialog, 3));

                ConstraintLayout btnIrHistorialRanking = dialog.findViewById(2131362210);

                btnIrHistorialRanking.setOnClickListener(new RankingHistoryListener(25, dialog, this));

                // The dialog is shown only after both button listeners are attached.
                dialog.show();
            }
        }catch (Throwable th){
            // rethrow never returns normally; writing throw in front of it lets the compiler treat
            // this path as ending the method.
            throw rethrow(th);
        }
    }



    /**
     * The isAdded check guards asynchronous callers, because requireContext throws once the
     * fragment is detached.
     */
    public static final void showPublicItems(ComunityFragment comunityFragment, ArrayList lista)
    {
        if(comunityFragment.isAdded())
        {
            Context context = comunityFragment.requireContext();
            // A new adapter is built on every call from the database, the list, the admin data
            // parsed from USER_DATA (null default), cambiarImagen, the view model and an
            // ItemClickCallback with selector 7.
            comunityFragment.adapter = new CountableAdapter(AppBaseDatos.Companion.getInstance(comunityFragment.requireContext()), b_2.b(context).b(context), lista, (AdminUiHolder) JsonUtils.fromJson(AdminUiHolder.class, comunityFragment.requireContext().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_DATA", null)), comunityFragment.cambiarImagen, (ComunityViewModel) comunityFragment.viewModel.getValue(), new ItemClickCallback(comunityFragment, 7));

            comunityFragment.binding.opinionsList.setVisibility(View.VISIBLE);
            comunityFragment.binding.opinionsList.setAdapter(comunityFragment.adapter);
            comunityFragment.binding.opinionsList.setLayoutManager(new LinearLayoutManager(comunityFragment.requireContext()));
            // Stops the pull-to-refresh indicator once the new list is bound.
            comunityFragment.binding.swipeRefresh.setRefreshing(false);

            // An empty list shows emptyListText in public mode and noticeContainer in following
            // mode; a non-empty list hides whichever view the current mode uses.
            if(listMode == 1) comunityFragment.binding.emptyListText.setVisibility(lista.isEmpty() ? View.VISIBLE : View.GONE);
            else comunityFragment.binding.noticeContainer.setVisibility(lista.isEmpty() ? View.VISIBLE : View.GONE);

            comunityFragment.setLoadingVisible(false);
        }
    }


    /**
     * Does nothing when the spinner is already in the requested state, GONE (8) when hiding or
     * VISIBLE (0) when showing; INVISIBLE always animates.
     */
    public final void setLoadingVisible(boolean z) {
        View view = this.binding.pbListadoOpPublicas;
        int visibility = view.getVisibility();
        if ((visibility != 8 || z) && (visibility != 0 || !z)) {
            float f = 0.0f;
            if (z) {
                // When showing, alpha starts at 0 so the 200 ms animation fades in to 1. When
                // hiding, the view stays VISIBLE and fades to 0, and AnimationEndAction receives
                // the view and the flag.
                view.setAlpha(0.0f);
            }
            view.setVisibility(View.VISIBLE);
            if (z) {
                f = 1.0f;
            }
            view.animate().alpha(f).setDuration(200L).withEndAction(new AnimationEndAction(view, z));
        }
    }


    public final void bindCommentAuthor(Comment comment, ImageView authorPhoto, TextView authorName)
    {
        // The name view first shows the comment's getComentario text; the listener is then given
        // both views and the comment.
        authorName.setText(comment.getComentario());

        String uidUsuario = comment.getUidUsuario();
        CommentAuthorListener listener = new CommentAuthorListener(this, authorPhoto, authorName, comment, 5);

        // The task targets Usuarios/Datos/ plus the author's uid. Success and failure are both
        // routed to the same CommentAuthorListener, through selectors 11 and 10.
        Task task = JsonUtils.getChildTask("Usuarios/Datos/", uidUsuario, FirebaseDatabase.getInstance());
        JsonUtils.onSuccess(new ItemLoadCallback(11, listener), task).addOnFailureListener(new FailureAdapter(10, listener));
    }



    /**
     * Changes no views itself and only stores prefChatOculto from the container's current
     * visibility: GONE writes true, and any other state writes false.
     */
    public static final void toggleChatVisibility(ComunityFragment comunityFragment)
    {
        boolean z;
        Context context = comunityFragment.requireContext();
        SharedPreferences.Editor edit = context.getSharedPreferences(PreferenceNames.getDefaultName(context), Context.MODE_PRIVATE).edit();

        if(comunityFragment.binding.chatContainer.getVisibility() == View.GONE)
        {
            z = true;
        }else
        {
            z = false;
        }
        (z ? edit.putBoolean("prefChatOculto", true) :  edit.putBoolean("prefChatOculto", false)).apply();
    }


    /**
     * getValue() yields the ComunityViewModel that showPublicItems passes to the adapter.
     */
    public final VotesDao viewModel;
    /**
     * The parent job of scope; cancelled in onDestroy.
     */
    public final CompletableJob coroutineScope;
    public final FragmentScope scope;

    /**
     * VotesDao receives the view model class and AdapterCallback selectors 3, 5 and 4, in that
     * argument order.
     */
    public ComunityFragment() {
        ClassReference viewModelClass = ClassReferences.of(ComunityViewModel.class);
        AdapterCallback initializer1 = new AdapterCallback(3, this);
        AdapterCallback initializer2 = new AdapterCallback(4, this);
        AdapterCallback initializer = new AdapterCallback(5, this);
        this.viewModel = new VotesDao(viewModelClass, initializer1, initializer, initializer2);
        this.coroutineScope = CoroutineScopes.newJob();
        HandlerKey handlerKey = HandlerKey.INSTANCE;
        ValueWrapper exceptionHandler = new ValueWrapper(handlerKey, 12);
        MainDispatcher mainDispatcher = Dispatchers.getMain();
        // The scope's context combines the main dispatcher, the job and an element keyed by
        // HandlerKey, so coroutines run on the main thread and end when the job is cancelled.
        this.scope = CoroutineScopes.newScope(ViewFinder.plus(mainDispatcher, this.coroutineScope).plus(exceptionHandler));
    }

    public static final void showUserRanking(ComunityFragment comunityFragment, final RankingEntry ranking)
    {
        // A positive value gets one color and a leading "+", for example 5 becomes "+" plus the
        // formatted 5. Zero or a negative value uses the other color and the formatted number
        // alone, so -3 keeps its own minus sign.
        if(ranking.getUltimosPuntos() > 0)
        {
            comunityFragment.binding.rankingPointsText.setTextColor(ResourceCompat.getColor(comunityFragment.requireContext(), 2131099821));
            comunityFragment.binding.rankingPointsText.setText(EditTextHelper.concat("+", comunityFragment.getString(2132018419, ranking.getUltimosPuntos())));

        }else
        {
            comunityFragment.binding.rankingPointsText.setTextColor(ResourceCompat.getColor(comunityFragment.requireContext(), 2131100519));
            comunityFragment.binding.rankingPointsText.setText(comunityFragment.getString(2132018419, ranking.getUltimosPuntos()));
        }

        Context context = comunityFragment.requireContext();
        k_2 requestBuilder = (k_2) ((k_2) JsonUtils.withDrawable(b_2.b(context).b(context).o(ranking.getUriImagenVertical()), 2131231201)).b();
        requestBuilder.C(comunityFragment.binding.rankingImage);
        // The card slides in from one parent width to the
        // right over 500 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        // With AccelerateInterpolator the slide starts slowly and speeds up.
        // SlideAnimationListener gets selector 1.
        translateAnimation.setDuration(500);
        translateAnimation.setInterpolator(new AccelerateInterpolator());
        translateAnimation.setAnimationListener(new SlideAnimationListener(comunityFragment, 1));
        comunityFragment.binding.rankingCard.startAnimation(translateAnimation);
    }

    public static final void loadAds(final ComunityFragment comunityFragment, ArrayList arrayList) {
        ArrayList list = arrayList;
        // One ad is wanted per four list items: 50 opinions give 12, and 3 give 0. If that many
        // ads are already loaded, they are only inserted and no request is made. With 0 wanted and
        // none loaded, insertAds returns at its empty check before it would divide by zero.
        int size = arrayList.size() / 4;
        if (comunityFragment.listaAnuncios.size() == size) {
            comunityFragment.insertAds(list, size);
            return;
        }
        // Ads from an earlier request are dropped before the new loader is built.
        comunityFragment.listaAnuncios.clear();
        Context context = comunityFragment.requireContext();
        String adUnitId = comunityFragment.getString(2132018174);
        FavoritesBinding clientFactory = ListenerHolder.instance.factory;
        zzboi adapterCreator = new zzboi();
        AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderTask(clientFactory, context, adUnitId, adapterCreator).run(context, false);

        // The native ad callback receives the wanted count, the fragment and the list. Failing to
        // register it only logs a warning, and the build continues.
        AdRequestFactory adRequestFactory = new AdRequestFactory(size, comunityFragment, list);
        try {
            builder.setNativeAdListener(new zzbsc(adRequestFactory));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to add google native ad listener", e);
        }



        AdLoadListener adLoadListener = new AdLoadListener(comunityFragment, arrayList, size);
        try {
            builder.setAdListener(new AdListenerWrapper(adLoadListener));
        } catch (RemoteException e2) {
            AdLogger.warn("Failed to set AdListener.", e2);
        }


        NativeAdLoader adLoader;
        try {
            // If building fails, a loader wrapping NoOpAdLoader is used, so adLoader is never null
            // afterwards.
            adLoader = new NativeAdLoader(context, builder.build());
        } catch (RemoteException e3) {
            AdLogger.error("Failed to build AdLoader.", e3);
            adLoader = new NativeAdLoader(context, new AdLoaderProxy(new NoOpAdLoader()));
        }
        comunityFragment.adLoader = adLoader;


        AdRequestData requestData = new AdRequestData();
        // The request registers one test device ID.
        requestData.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequestInfo request = new AdRequestInfo(requestData);

        //Como máximo se piden 4 anuncios
        int i = size <= 4 ? size : 4;
        try {
            adLoader.loader.loadAds(AdRequestConverter.convert(adLoader.context, request), i);
        } catch (RemoteException e4) {
            AdLogger.error("Failed to load ads.", e4);
        }

    }


    public final void switchTheme(View view)
    {
        // Matches the ID used for publicButton in onCreateView; any other view is treated as the
        // following button.
        if(view.getId() == 2131362150)
        {
            // The two buttons swap the same pair of background drawables and text colors, so the
            // selected one always gets 2131230923 and 2131100541.
            binding.publicButton.setBackground(ResourceCompat.getDrawable(requireContext(), 2131230923));
            binding.publicButtonText.setTextColor(ResourceCompat.getColor(requireContext(), 2131100541));
            binding.publicButtonIcon.setImageDrawable(MangaHolder.getDrawable(requireContext(), 2131231057));

            binding.followingButton.setBackground(ResourceCompat.getDrawable(requireContext(), 2131230946));
            binding.followingButtonText.setTextColor(ResourceCompat.getColor(requireContext(), 2131099725));
            binding.followingButtonIcon.setImageDrawable(MangaHolder.getDrawable(requireContext(), 2131231174));

            loadPublicOpinions();
        }else
        {
            binding.publicButton.setBackground(ResourceCompat.getDrawable(requireContext(), 2131230946));
            binding.publicButtonText.setTextColor(ResourceCompat.getColor(requireContext(), 2131099725));
            binding.publicButtonIcon.setImageDrawable(MangaHolder.getDrawable(requireContext(), 2131231056));

            binding.followingButton.setBackground(ResourceCompat.getDrawable(requireContext(), 2131230923));
            binding.followingButtonText.setTextColor(ResourceCompat.getColor(requireContext(), 2131100541));
            binding.followingButtonIcon.setImageDrawable(MangaHolder.getDrawable(requireContext(), 2131231175));

            loadFollowingOpinions();
        }
    }



    public final void loadPublicOpinions() {
        // The mode is set first so that showPublicItems picks the right empty-state view for this
        // list.
        listMode = 1;

        setLoadingVisible(true);

        // Offline, the adapter is cleared; showOfflineMessage has already shown the notice and
        // hidden the spinner.
        if(showOfflineMessage())
        {
            binding.opinionsList.setAdapter(null);
            return;
        }


        //La muestro y oculto la lista de los seguidos
        binding.noticeContainer.setVisibility(View.GONE);


        PublicOpinionRepository repository = new PublicOpinionRepository();
        final MutableLiveData listaOpinionesPub = repository.opinions;

        // The query runs only while repository.opinions has no value. Ordering by fechaServidor
        // with limitToLast(50) fetches the 50 entries with the highest fechaServidor values, and
        // the result goes to OpinionsLoadedCallback with the repository.
        if(listaOpinionesPub.getValue() == null) //Se descargará
        {
            final Query query = FirebaseDatabase.getInstance().getReference("Opiniones/Opiniones/Publicas").orderByChild("fechaServidor").limitToLast(50);
            query.get().addOnSuccessListener(new SuccessAdapter(9, new OpinionsLoadedCallback(repository, 3))).addOnFailureListener(new ItemFailureListener(3));
        }

        // Observed with the view lifecycle owner, whether the data was just requested or already
        // present.
        listaOpinionesPub.observe(getViewLifecycleOwner(), new LiveDataObserver(this, listaOpinionesPub, 0));

    }


    public final void loadFollowingOpinions() {
        listMode = 2;

        setLoadingVisible(true);

        if(showOfflineMessage())
        {
            binding.opinionsList.setAdapter(null);
            return;
        }

        //Si no está siguiendo a nadie, entonces nos vamos a mostrar el aviso de seguir a otros usuarios y mostrar opiniones
        if(appBD.followingDao().getFollowing(CurrentUser.getUid(requireContext())).isEmpty())
        {
            binding.opinionsList.setVisibility(View.GONE);
            binding.emptyListText.setVisibility(View.GONE);
            binding.noticeContainer.setVisibility(View.VISIBLE);
            setLoadingVisible(false);
            return;
        }

        FollowingRepository repository = new FollowingRepository();
        final String idUsuario = CurrentUser.getUid(requireContext());
        final MutableLiveData listaOpinionesSeguidos = repository.opinions;

        //Si la lista no tiene valor será porque no se descargó automáticamente
        if(listaOpinionesSeguidos.getValue() == null && idUsuario != null)
        {
            DatabaseReference userRef = FirebaseDatabase.getInstance().getReference().child("Usuarios/Seguidores/Siguiendo/".concat(idUsuario));
            userRef.addListenerForSingleValueEvent(new AdRequestConfig(repository, 1));
        }

        listaOpinionesSeguidos.observe(getViewLifecycleOwner(), new LiveDataObserver(this, listaOpinionesSeguidos, 1));
    }



    /**
     * Inserts into the static CountableAdapter.publicItems, not the list passed in. The list size
     * only sets the spacing.
     */
    public final void insertAds(ArrayList listaOpinionesPublicas, int AnunnciosAñadidos) {
        if (this.listaAnuncios.isEmpty()) {
            return;
        }
        // Spacing is items per wanted ad plus one: 48 items and 12 wanted ads give 5, so ads go to
        // indices 5, 10, 15 and so on. The positions already count the ads inserted before them.
        int offset = (listaOpinionesPublicas.size() / AnunnciosAñadidos) + 1;
        int index;
        //Si el índice es mayor que el de la última posición, entonces...
        if (offset > CountableAdapter.publicItems.size()) {
            index = CountableAdapter.publicItems.size() - 1;
        } else {
            index = offset;
        }
        Iterator it = this.listaAnuncios.iterator();


        while (it.hasNext()) {
            NativeAdItem anuncio = (NativeAdItem) it.next();

            //Añado el anuncio en la posición dicha
            CountableAdapter.publicItems.add(index, anuncio);
            CountableAdapter r = this.adapter;
            if(r != null)
            {
                // Each insertion is announced separately so the adapter stays in step with
                // publicItems.
                r.notifyItemInserted(index);
            }

            //Aumento el índice
            index += offset;

            //Si el índice es mayor que el de la última posición, entonces...
            if (index > CountableAdapter.publicItems.size()) {
                index = CountableAdapter.publicItems.size() - 1;
            }
        }
    }



    /**
     * Offline, it shows the notice image and text, stops the spinner and returns true, and callers
     * return early. Online, it returns false and changes nothing.
     */
    public final boolean showOfflineMessage()
    {
        //Comprobación de conexión
        if(!AppUtils.isConnected(requireContext())) // Sin conexión
        {
            binding.noticeImage.setImageDrawable(MangaHolder.getDrawable(requireContext(), 2131231176));
            binding.noticeText.setText(getString(2132017462));
            binding.noticeContainer.setVisibility(View.VISIBLE);
            setLoadingVisible(false);
            return true;
        }

        return false;
    }


    //Relanza la excepción sin tener que declararla (p. ej. ParseException)
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked at runtime, so the original exception is thrown
        // unchanged without being declared. The RuntimeException return type only lets callers
        // write throw rethrow(th).
        throw (T) thrown;
    }
}
