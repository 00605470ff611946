/*
 * Shows the About screen. onCreate checks that each expected view is present, stores six of them
 * with the root in a FavoritesBinding, and writes the installed version name into the version
 * caption. The image and the four buttons each get an AboutClickListener built with this activity
 * and a distinct code from 0 to 4, so the click handlers differ only by that code.
 */
package com.zalnoren.diarioanime.ui.configuration;

import a2.n_2;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnoren.diarioanime.R;

import i.L_2;
import i.k_2;

import k3.FavoritesBinding;

import x6.AboutClickListener;

/**
 * Activity que muestra la información de la aplicación y la versión instalada en el dispositivo.
 */
public final class AboutActivity extends k_2 {

	public FavoritesBinding binding;
	/**
	 * This constant is passed as the flags argument of getPackageInfo. A value of 0 requests no
	 * optional package data, which is enough to read versionName.
	 */
	public static final int VERSION_CODE = 0;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A null from any lookup aborts onCreate with missingView's exception. Three of the
		// checked views are only verified and are not kept in the binding.
		View view = getLayoutInflater().inflate(2131558428, null, false);
		Button firstButton = (Button) n_2.b(view, 2131362020);
		if (firstButton == null) {
			throw missingView(view, 2131362020);
		}
		Button secondButton = (Button) n_2.b(view, 2131362036);
		if (secondButton == null) {
			throw missingView(view, 2131362036);
		}
		Button thirdButton = (Button) n_2.b(view, 2131362042);
		if (thirdButton == null) {
			throw missingView(view, 2131362042);
		}
		Button fourthButton = (Button) n_2.b(view, 2131362050);
		if (fourthButton == null) {
			throw missingView(view, 2131362050);
		}
		if ((ConstraintLayout) n_2.b(view, 2131362197) == null) {
			throw missingView(view, 2131362197);
		}
		ImageView imageView = (ImageView) n_2.b(view, 2131362708);
		if (imageView == null) {
			throw missingView(view, 2131362708);
		}
		if ((ImageView) n_2.b(view, 2131362732) == null) {
			throw missingView(view, 2131362732);
		}
		if ((TextView) n_2.b(view, 2131363999) == null) {
			throw missingView(view, 2131363999);
		}
		TextView versionTextView = (TextView) n_2.b(view, 2131364172);
		if (versionTextView == null) {
			throw missingView(view, 2131364172);
		}
		ConstraintLayout root = (ConstraintLayout) view;
		binding = new FavoritesBinding(root, firstButton, secondButton, thirdButton, fourthButton, imageView, versionTextView, 2);
		setContentView(root);

		L_2 actionBar = j();
		if (actionBar != null) {
			actionBar.s();
		}

		((ImageView) binding.imageView).setOnClickListener(new AboutClickListener(this, 0));

		String version;
		try {
			// If the package lookup fails, the stack trace is printed and the caption shows
			// version 0 instead of staying empty.
			PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), VERSION_CODE);
			version = packageInfo.versionName; // vamos a obtener la versión de la aplicación instalada del dispositivo del usuario
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			version = "0";
		}
		String mensaje = getString(R.string.app_version_label, version);
		((TextView) binding.textView).setText(mensaje);

		((Button) binding.firstButton).setOnClickListener(new AboutClickListener(this, 1));

		((Button) binding.thirdButton).setOnClickListener(new AboutClickListener(this, 2));

		((Button) binding.secondButton).setOnClickListener(new AboutClickListener(this, 3));

		((Button) binding.fourthButton).setOnClickListener(new AboutClickListener(this, 4));
	}

	/**
	 * The exception message includes the full resource name. getResourceName throws
	 * Resources.NotFoundException if the id is unknown.
	 */
	private static NullPointerException missingView(View view, int id) {
		return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}
}
