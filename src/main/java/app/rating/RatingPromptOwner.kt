package app.rating

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri

/**
 * Owner of the rate-the-app dialog (valorar_app). packageName names the store page that rating the
 * app opens.
 */
class RatingPromptOwner {
    var packageName: String? = null

    /**
     * Opens the app's store page, marks the dialog as answered so it is not offered again, and
     * closes it. Without the store app the web page is opened instead.
     */
    fun rate(context: Context, editor: SharedPreferences.Editor?, dialog: Dialog) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
        if (editor != null) {
            editor.putBoolean("prefNoMostrarDeNuevoCalificar", true)
            editor.commit()
        }
        dialog.dismiss()
    }
}
