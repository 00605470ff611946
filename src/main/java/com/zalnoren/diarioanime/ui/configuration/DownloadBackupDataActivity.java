/*
 * Screen for downloading the user's backup data. onCreate checks the layout's views and keeps two
 * buttons, a progress bar and a message text in the binding. It then creates a StateListener and
 * registers this activity as the listener on its state, and onReady is the AddMangaCallback method
 * it implements, which re-enables the second button. The second button carries BackupClickListener
 * code 0 and the first carries code 1.
 */
package com.zalnoren.diarioanime.ui.configuration;

import a2.n_2;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import g6.AugmentedSkuDao;
import g6.StateListener;

import i.L_2;
import i.k_2;

import i6.AddMangaCallback;

import x6.BackupClickListener;

/**
 * Activity que permite descargar la copia de seguridad de los datos del usuario.
 */
public final class DownloadBackupDataActivity extends k_2 implements AddMangaCallback {

	public static final int STATE_INITIAL = 0;
	public StateListener backupManager;
	public AugmentedSkuDao binding;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing view aborts onCreate through missingView. Four of the checked views are only
		// verified and are not kept in the binding.
		View view = getLayoutInflater().inflate(2131558443, null, false);
		Button firstButton = (Button) n_2.b(view, 2131362016);
		if (firstButton == null) {
			throw missingView(view, 2131362016);
		}
		Button secondButton = (Button) n_2.b(view, 2131362021);
		if (secondButton == null) {
			throw missingView(view, 2131362021);
		}
		if ((ConstraintLayout) n_2.b(view, 2131362197) == null) {
			throw missingView(view, 2131362197);
		}
		if ((ImageView) n_2.b(view, 2131362732) == null) {
			throw missingView(view, 2131362732);
		}
		ProgressBar progressBar = (ProgressBar) n_2.b(view, 2131363080);
		if (progressBar == null) {
			throw missingView(view, 2131363080);
		}
		if ((TextView) n_2.b(view, 2131363386) == null) {
			throw missingView(view, 2131363386);
		}
		if ((TextView) n_2.b(view, 2131363392) == null) {
			throw missingView(view, 2131363392);
		}
		TextView messageTextView = (TextView) n_2.b(view, 2131363815);
		if (messageTextView == null) {
			throw missingView(view, 2131363815);
		}
		ConstraintLayout root = (ConstraintLayout) view;
		binding = new AugmentedSkuDao(root, firstButton, secondButton, progressBar, messageTextView);
		setContentView(root);

		L_2 actionBar = j();
		if (actionBar != null) {
			actionBar.s();
		}

		// The binding is assigned before this registration, so any onReady call that arrives
		// through the listener finds the buttons already in place.
		backupManager = new StateListener(14);

		backupManager.getState().listener = this;

		((Button) binding.secondButton).setOnClickListener(new BackupClickListener(this, 0));

		((Button) binding.firstButton).setOnClickListener(new BackupClickListener(this, 1));
	}

	@Override
	public final void onReady() { // vuelve a habilitar el botón
		((Button) binding.secondButton).setEnabled(true);
	}

	/**
	 * The exception message includes the full resource name. getResourceName throws
	 * Resources.NotFoundException if the id is unknown.
	 */
	private static NullPointerException missingView(View view, int id) {
		return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}
}
