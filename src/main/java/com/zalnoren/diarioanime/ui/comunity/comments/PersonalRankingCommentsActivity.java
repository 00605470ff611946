/*
 * Shows the comments on one user's personal ranking, choosing the title, category caption and
 * database path from static fields, and loads or hides a banner ad depending on the stored user
 * role. onCreate builds the binding and then, when targetUserUid is set, fetches the owner's data
 * and attaches a child listener to the comments path through a RankingViewModel whose comments the
 * activity observes with a RankingCallback. onDestroy detaches that listener. reportComment builds
 * a report from a comment plus the current user's UID, name and photo, and each of three getters
 * reads those from the USER_INFO JSON in shared preferences.
 */
package com.zalnoren.diarioanime.ui.comunity.comments;

import E0.EditTextHelper;

import I6.ItemLoadCallback;
import I6.FailureAdapter;

import M6.AdRequestConfig;
import M6.RankingViewModel;

import T1.JsonUtils;

import a2.n_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.D_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c3.g_2;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.zalnoren.diarioanime.R;

import h1.ActivitySendCreditsBinding;

import i.L_2;
import i.k_2;

import i6.AppUtils;

import j6.UserInfo;

import k6.AdminUiHolder;
import k6.ReportedUser;
import k6.RankingComment;

import m6.CreditsRepository;

import o6.RankingAdapter;

import p1.ChildEventAdapter;

import t6.RankingObserver;

import u6.RankingCallback;

import x0.ChatKeyBuilder;

/**
 * Activity que muestra los comentarios de un ranking personal y, según el rol del usuario,
 * muestra u oculta los anuncios.
 */
public final class PersonalRankingCommentsActivity extends k_2 {

	public ActivitySendCreditsBinding binding;
	public CreditsRepository repository;
	public RankingAdapter rankingAdapter;
	private DatabaseReference commentsRef;
	private ChildEventListener commentsListener;
	/**
	 * These static fields are read by onCreate to pick the ranking. They are shared by every
	 * instance and onCreate never resets them, so a value stays until something assigns a new one.
	 * A null targetUserUid skips both the owner fetch and the comments listener.
	 */
	public static String targetUserUid = null;
	/**
	 * The category code maps 100 to Anime, 101 to Manga and 102 to Película, and every other value
	 * is captioned Corto. The code is also passed to AppUtils.categoryKey for the numbered, genre
	 * and worst-comment paths.
	 */
	public static int rankingCategory = 100;
	/**
	 * When set, this selects the numbered comments path, which is checked before rankingGenre. The
	 * title and caption prefer the genre whenever one is set.
	 */
	public static Integer rankingNumber = null;
	public static AdminUiHolder rankingList = null;
	public static String rankingGenre = null;
	/**
	 * This is only consulted when rankingNumber and rankingGenre are both null. False reads the
	 * General comments, and true reads the Peores path for the current category key.
	 */
	public static boolean showWorstComments = false;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Any lookup below that returns null aborts onCreate with the exception built by
		// missingView. Four of the checked views are only verified and are not kept in the
		// binding.
		View view = getLayoutInflater().inflate(2131558469, null, false);
		AdView adView = (AdView) n_2.b(view, 2131361988);
		if (adView == null) {
			throw missingView(view, 2131361988);
		}
		if ((ConstraintLayout) n_2.b(view, 2131362197) == null) {
			throw missingView(view, 2131362197);
		}
		ConstraintLayout commentLayout = (ConstraintLayout) n_2.b(view, 2131362272);
		if (commentLayout == null) {
			throw missingView(view, 2131362272);
		}
		AppCompatEditText commentInput = (AppCompatEditText) n_2.b(view, 2131362464);
		if (commentInput == null) {
			throw missingView(view, 2131362464);
		}
		ImageView actionImage = (ImageView) n_2.b(view, 2131362817);
		if (actionImage == null) {
			throw missingView(view, 2131362817);
		}
		if ((ImageView) n_2.b(view, 2131362844) == null) {
			throw missingView(view, 2131362844);
		}
		RecyclerView recyclerView = (RecyclerView) n_2.b(view, 2131363147);
		if (recyclerView == null) {
			throw missingView(view, 2131363147);
		}
		if ((TextView) n_2.b(view, 2131363615) == null) {
			throw missingView(view, 2131363615);
		}
		if ((TextView) n_2.b(view, 2131363991) == null) {
			throw missingView(view, 2131363991);
		}
		TextView firstTextView = (TextView) n_2.b(view, 2131364011);
		if (firstTextView == null) {
			throw missingView(view, 2131364011);
		}
		TextView secondTextView = (TextView) n_2.b(view, 2131364122);
		if (secondTextView == null) {
			throw missingView(view, 2131364122);
		}
		TextView categoryTextView = (TextView) n_2.b(view, 2131364158);
		if (categoryTextView == null) {
			throw missingView(view, 2131364158);
		}
		ConstraintLayout root = (ConstraintLayout) view;
		// The binding holds the root plus eight views. The ad view, comment input, recycler and
		// category caption are reached later through it.
		binding = new ActivitySendCreditsBinding(root, adView, commentLayout, commentInput, actionImage, recyclerView,
				firstTextView, secondTextView, categoryTextView);
		setContentView(root);

		L_2 ab = j();
		if (ab != null) {
			ab.u(true);
		}

		L_2 actionBar = j();
		if (actionBar != null) {
			// Both rankingNumber and rankingGenre null gives the personal label. A number without
			// a genre gives the gender label. Any genre gives the genre label, even if a number is
			// also set.
			actionBar.x(getString((rankingNumber == null && rankingGenre == null) ? R.string.personal_ranking_label : (rankingGenre == null ? R.string.gender_ranking_label : R.string.genre_ranking_label)));
		}

		String categoria;
		// For example, category 101 with rankingNumber 5 and no genre produces the caption Manga -
		// 5. A code of 103, or any other unknown value, falls through to Corto.
		if (rankingCategory == 100) {
			categoria = "Anime";
		} else if (rankingCategory == 101) {
			categoria = "Manga";
		} else if (rankingCategory == 102) {
			categoria = "Película";
		} else {
			categoria = "Corto";
		}
		// The suffix uses the genre whenever one is set and the number otherwise. With both set,
		// the caption shows the genre while the comments path still follows the number.
		if (rankingNumber != null || rankingGenre != null) {
			categoria = rankingGenre == null ? categoria + " - " + rankingNumber : ChatKeyBuilder.concat(categoria, " - ", rankingGenre);
		}
		((TextView) binding.categoryText).setText(categoria);

		L_2 actionBar1 = j();
		if (actionBar1 != null) {
			actionBar1.w(getString(R.string.comment_hint));
		}

		// Miramos el tipo de usuario antes de mostrar los anuncios
		repository = new CreditsRepository();
		SharedPreferences preferences = getSharedPreferences("SHARED_USER_INFO", MODE_PRIVATE);
		// Only the exact stored role Básico loads ads. A missing key defaults to Básico, so users
		// with no saved role see ads, and the next line treats a null result the same way. Any
		// other string, including a differently cased one, hides the ad view.
		String rolUsuario = preferences.getString("USER_ROL", "Básico");
		if (rolUsuario == null) rolUsuario = "Básico";
		if (!rolUsuario.equals("Básico")) {
			((AdView) binding.adView).setVisibility(View.GONE); // Si no es usuario básico no se muestran los anuncios
		} else {
			AdRequestConfig adRequestConfig = new AdRequestConfig(24);
			g_2 adRequest = new g_2(adRequestConfig);
			((AdView) binding.adView).a(adRequest);
		}

		((AppCompatEditText) binding.commentInput).setOnTouchListener(new J6.EditTextTouchListener(this, 6));

		// Cargamos los datos del usuario dueño del ranking
		if (targetUserUid != null) {
			RankingCallback callback = new RankingCallback(this, 1);
			String path = "Usuarios/Datos/";
			FirebaseDatabase db = FirebaseDatabase.getInstance();
			// This reads the owner's node under Usuarios/Datos/ keyed by targetUserUid. Success
			// and failure both go to the same RankingCallback built with mode 1, which is distinct
			// from the mode 0 callback used for the comments.
			Task userTask = JsonUtils.fetchChild(path, targetUserUid, db);
			JsonUtils.onSuccess(new ItemLoadCallback(11, callback), userTask)
					.addOnFailureListener(new FailureAdapter(10, callback));
		}

		// Data loading via ViewModel
		if (targetUserUid != null) {
			// A null rankingNumber stays null here, so the path choice below falls through to the
			// genre or general branches. A number such as 7 becomes the string "7".
			String numero = rankingNumber == null ? null : String.valueOf(rankingNumber);
			RankingViewModel vm = new RankingViewModel();
			D_2 comments = vm.comments;
			// Solo se escucha la base de datos si aún no hay comentarios cargados
			if (comments.d() == null) {
				String categoryKey = AppUtils.categoryKey(rankingCategory);
				// The path priority is number, then genre, then General or Peores depending on
				// showWorstComments. The General path carries no category key, so it is the same
				// for every category.
				String commentsPath;
				if (numero != null) {
					commentsPath = AppUtils.numberCommentsPath(targetUserUid, numero, categoryKey);
				} else if (rankingGenre != null) {
					commentsPath = AppUtils.genreCommentsPath(targetUserUid, rankingGenre, categoryKey);
				} else if (!showWorstComments) {
					commentsPath = EditTextHelper.concat("RanquinesPersonales/Ranquines/", targetUserUid, "/Comentarios/General");
				} else {
					commentsPath = com.google.android.gms.internal.ads.e_2.l("RanquinesPersonales/Ranquines/",
							targetUserUid, "/Comentarios/Peores/", categoryKey, "/");
				}
				// The reference and listener are kept in fields so onDestroy can detach exactly
				// this listener. When this block is skipped, both stay null and onDestroy removes
				// nothing.
				commentsRef = FirebaseDatabase.getInstance().getReference(commentsPath);
				// The listener is built around vm, the same view model whose comments field is
				// observed just below.
				commentsListener = new ChildEventAdapter(vm, 26);
				commentsRef.addChildEventListener(commentsListener);
			}
			RankingCallback callback = new RankingCallback(this, 0);
			// comments.e receives this activity and a RankingObserver wrapping a mode 0
			// RankingCallback, whether or not the database listener was attached above.
			comments.e(this, new RankingObserver(3, callback));
		}

		LinearLayoutManager gridLayoutManager = new LinearLayoutManager(1);
		((RecyclerView) binding.recyclerView).setLayoutManager(gridLayoutManager);
	}

	@Override
	public void onDestroy() {
		// The listener is removed before super.onDestroy and then cleared, so a repeated call
		// skips the removal. commentsRef itself is left set.
		if (commentsRef != null && commentsListener != null) {
			commentsRef.removeEventListener(commentsListener);
			commentsListener = null;
		}
		super.onDestroy();
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		// Every item is reported as handled by returning true. Only the home button closes the
		// activity, and other items do nothing.
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				break;
		}
		return true;
	}

	/**
	 * Función que envía un reporte sobre un comentario.
	 * @param comment Comentario a reportar.
	 */
	public final void reportComment(final RankingComment comment)
	{
		// This starts from an empty report and fills it field by field. The reported user comes
		// from the comment and the reporter comes from the stored profile.
		ReportedUser reportedUser = new ReportedUser(null, null, null, null, null, null, null, 0L, 0, 511, null);

		reportedUser.setReportedUserUID(comment.getUidUsuarioComentario());
		reportedUser.setReportedUserName(comment.getNombreUsuario());
		reportedUser.setReportedUserImageURL(comment.getUriFotoUsuario());
		reportedUser.setReportUserUID(getReportUserUID());
		reportedUser.setReportUserName(getReportUserName());
		reportedUser.setReportUserImageURL(getReportUserImageURL());

		// The comment text is prefixed with "Comentario: ", and the date is the current time in
		// epoch milliseconds.
		reportedUser.setDescription("Comentario: " + comment.getComentario());
		reportedUser.setDate(System.currentTimeMillis());

		// repository is only created in onCreate, so this method depends on onCreate having run
		// first.
		repository.sendReport(this, reportedUser, null);
	}

	/**
	 * Función que obtiene el UID del usuario actual.
	 */
	public final String getReportUserUID()
	{
		// Each getter re-reads and re-parses USER_INFO on every call, defaulting to an empty
		// string when the key is absent. If parsing gives null or the uid is null, an empty string
		// is returned.
		String sharedUserInfo = getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", "");
		UserInfo userInfo = (UserInfo) JsonUtils.fromJson(UserInfo.class, sharedUserInfo);
		String uid = null;

		if (userInfo != null) {
			uid = userInfo.uid;
		}

		return uid != null ? uid : "";
	}

	/**
	 * Función que obtiene el nombre del usuario actual.
	 */
	public final String getReportUserName()
	{
		// This uses the same lookup as getReportUserUID and returns the stored name or an empty
		// string.
		String sharedUserInfo = getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", "");
		UserInfo userInfo = (UserInfo) JsonUtils.fromJson(UserInfo.class, sharedUserInfo);
		String username = null;

		if (userInfo != null) {
			username = userInfo.name;
		}

		return username != null ? username : "";
	}

	/**
	 * Función que obtiene la URL de la foto del usuario actual.
	 */
	public final String getReportUserImageURL()
	{
		String sharedUserInfo = getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", "");
		UserInfo userInfo = (UserInfo) JsonUtils.fromJson(UserInfo.class, sharedUserInfo);
		Object uri = null;

		if (userInfo != null) {
			uri = userInfo.photo;
		}

		// Unlike the other two getters, a missing photo yields the text "null" from String.valueOf
		// rather than an empty string.
		return String.valueOf(uri);
	}

	private static NullPointerException missingView(View view, int id)
	{
		// The message carries the full resource name. getResourceName itself throws
		// Resources.NotFoundException if the id is unknown.
		return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}
}
