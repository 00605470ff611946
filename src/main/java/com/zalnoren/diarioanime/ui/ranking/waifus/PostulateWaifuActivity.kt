/*
 * Runs a form that either proposes a new WaifuRanking or, when the static isEditMode is set, shows
 * the one held in objPostulatedWaifuFB with admin views and an approve button. The companion
 * fields are static and are read in onCreate and onResume, so they must be set before the screen
 * starts or resumes; in edit mode an unset objPostulatedWaifuFB throws
 * UninitializedPropertyAccessException. Chosen values land in imageUri, selectedWaifuType,
 * selectedSeasonId and the text fields, and buildPostulation reads them into a WaifuRanking.
 * onDestroy removes the one persistent database listener.
 */
package com.zalnoren.diarioanime.ui.ranking.waifus

import app.model.LoginUserInfoFb
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.navArgs
import app.clicks.ClickDispatcher as ClickForwarder
import app.clicks.ClickHandler
import com.bumptech.glide.Glide
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.storage.FirebaseStorage
import com.zalnoren.diarioanime.R
import app.listeners2.ActionClickListener2 as TargetClickListener
import json.JsonHelper as JsonUtils
import app.listeners.ActionClickListener
import app.listeners.ClickDispatcher
import app.listeners.ClickRouter
import listeners.UiHelpers.appendToReference
import app.model2.WaifuRanking
import app.ranking.waifus.BirthdayFieldTouchListener
import app.ranking.waifus.PostulateErrorListener
import app.ranking.waifus.PostulateUserBinder
import app.ranking.waifus.PostulateWaifuActivityArgs
import app.callbacks2.UpdateSuccessListener
import util.DatabaseCallbacks
import app.ui.AppUtils as UiHelpers
import java.util.Calendar
import java.util.Date

class PostulateWaifuActivity : AppCompatActivity() {

    companion object{

        lateinit var objPostulatedWaifuFB:WaifuRanking
        @JvmField
        var isEditMode = false
        @JvmField
        var pendingWaifuKey: String? = null
        const val TAG = "PostulateWaifuActivity"
    }

    /**
     * Built lazily from the launching intent's extras on first access. Only rankingType is read,
     * and the value 1 locks the season field.
     */
    val viewModel: PostulateWaifuActivityArgs by navArgs()

    var isSubmitting = false

    private var removeUserListener: (() -> Unit)? = null

    /**
     * Replaced by a picked or searched image, or in edit mode by the stored image URL.
     * buildPostulation writes whatever it holds into the result.
     */
    var imageUri: Uri = Uri.EMPTY

    /**
     * These only tag which kind of result imagePickerLauncher should expect. Since the default is
     * REQUEST_CODE_SEARCH, a result that arrives before any gallery launch is read as a search
     * result.
     */
    val REQUEST_CODE_SEARCH = 1
    val REQUEST_CODE_GALLERY = 2
    var pendingRequestCode = REQUEST_CODE_SEARCH
    @JvmField
    var selectedWaifuType: Int? = null
    var selectedSeasonId: Int? = null

    /**
     * Registered in a property initializer, during construction, because the Activity Result API
     * needs registration before the activity is STARTED. Non-OK results are ignored and keep the
     * current image.
     */
    val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

        if (result.resultCode == Activity.RESULT_OK) {

            val data = result.data!!

            // A search result carries its URL in the "imageUrl" extra, while a gallery result
            // carries its content Uri in data. If the gallery gives no Uri, the callback returns
            // before imageUri or the preview change.
            if (pendingRequestCode == REQUEST_CODE_SEARCH) {
                imageUri = Uri.parse(data.getStringExtra("imageUrl")) ?: return@registerForActivityResult
            } else {
                imageUri = data.data ?: return@registerForActivityResult
            }

            Glide.with(this@PostulateWaifuActivity).load(imageUri)
                .placeholder(R.drawable.fondo_por_defecto).into(findViewById<ImageView>(R.id.ivWaifuImage))

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.postulate_waifu)

        supportActionBar?.title = getString(R.string.postulate_waifu)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Edit mode overrides the title set above and fills every field from objPostulatedWaifuFB.
        // imageUri is preset so buildPostulation keeps the stored image unless a new one is
        // picked.
        if(isEditMode){
            supportActionBar?.title = getString(R.string.approve_waifu)
            findViewById<ExtendedFloatingActionButton>(R.id.fabSave).text = getString(R.string.approve)
            findViewById<ConstraintLayout>(R.id.clAdminViews).visibility = View.VISIBLE

            Glide.with(this@PostulateWaifuActivity).load(objPostulatedWaifuFB.uriImagen)
                .placeholder(R.drawable.fondo_por_defecto).into(findViewById<ImageView>(R.id.ivWaifuImage))
            imageUri = Uri.parse(objPostulatedWaifuFB.uriImagen)
            findViewById<TextInputEditText>(R.id.tietWaifuName).setText(objPostulatedWaifuFB.name)
            findViewById<TextInputEditText>(R.id.tietWaifuAnime).setText(objPostulatedWaifuFB.anime)
            findViewById<TextInputEditText>(R.id.tietSeiyu).setText(objPostulatedWaifuFB.seiyu)
            findViewById<TextInputEditText>(R.id.tietBirthday).setText(objPostulatedWaifuFB.birthday ?: "")
            findViewById<TextInputEditText>(R.id.tietPhrase).setText(objPostulatedWaifuFB.favoritePhrase)
            // The stored type is converted with toInt and used as an index into the WaifuType
            // array. selectedWaifuType gets the same index so a resubmission keeps it, and a null
            // type leaves both untouched.
            objPostulatedWaifuFB.waifuType?.let {
                val waifuType = it.toInt()
                findViewById<TextInputEditText>(R.id.tietWaifuType).setText(
                    resources.getStringArray(
                        R.array.WaifuType
                    )[waifuType]
                ); selectedWaifuType = waifuType
            }
            findViewById<TextInputEditText>(R.id.tietDescription).setText(objPostulatedWaifuFB.description)

            // A persistent listener on the proposer's user data, with uidPostulationUser asserted
            // non-null by !!. The lambda captures this exact reference and listener so onDestroy
            // can detach them.
            val userListener = PostulateUserBinder(this@PostulateWaifuActivity)
            val reference = appendToReference(
                "Usuarios/Datos/",
                objPostulatedWaifuFB.uidPostulationUser!!,
                FirebaseDatabase.getInstance().reference
            )
            val userDataListener = DatabaseCallbacks.UserDataListener(userListener)
            reference.addValueEventListener(userDataListener)
            removeUserListener = { reference.removeEventListener(userDataListener) }

            val ref = FirebaseStorage.getInstance().reference
            // The Storage lookup runs only when seasonID is set. The file name is name, proposer
            // uid and addedDate joined by '|', under WaifusTemporada/year/seasonID. With a null
            // seasonID, childRef is null and the safe calls skip the request.
            val childRef = objPostulatedWaifuFB.seasonID?.let {
                ref.child(
                    "WaifusTemporada/${objPostulatedWaifuFB.year}/$it"
                )
            }
            childRef?.child(
                "${objPostulatedWaifuFB.name}|${objPostulatedWaifuFB.uidPostulationUser}|${objPostulatedWaifuFB.addedDate}"
            )?.downloadUrl?.addOnSuccessListener(
                UpdateSuccessListener(
                    this@PostulateWaifuActivity,
                    1
                )
            )?.addOnFailureListener(PostulateErrorListener())

            // Builds the season label, then ' • ', then the year. The ids 1, 2 and 4 map to their
            // own strings, and any other non-null id, such as 3, maps to verano; for example,
            // seasonID 2 gives the primavera text, the separator and the year. A null id leaves
            // only the separator and the year.
            findViewById<TextView>(R.id.tvYearAndSeason).text = buildString {
                append(
                    when (objPostulatedWaifuFB.seasonID) {

                        null -> ""
                        1 -> getString(R.string.invierno)
                        2 -> getString(R.string.primavera)
                        4 -> getString(R.string.otono)
                        else -> getString(R.string.verano)

                    }
                )
                append(" • ")
                append(objPostulatedWaifuFB.year)
            }

        }

        // Fixes the season to UiHelpers.getCurrentSeason(): the field is disabled and shows the
        // capitalized name. In edit mode buildPostulation still uses the stored seasonID instead.
        if (viewModel.rankingType == 1) {

            findViewById<TextInputEditText>(R.id.tietSeason).isEnabled = false

            findViewById<TextInputEditText>(R.id.tietSeason).setText(
                UiHelpers.getSeasonName(this).replaceFirstChar { it.uppercase() }
            )

            selectedSeasonId = UiHelpers.getCurrentSeason()

        }

        findViewById<ImageView>(R.id.ivWaifuImage).setOnClickListener(TargetClickListener(20, this))

        findViewById<ImageButton>(R.id.ibSearchWaifuImage).setOnClickListener(ClickDispatcher(21, this))

        findViewById<TextInputEditText>(R.id.tietWaifuAnime).setOnClickListener(ActionClickListener(22, this))

        findViewById<TextInputEditText>(R.id.tietSeason).setOnClickListener(ClickRouter(21, this))

        findViewById<TextInputEditText>(R.id.tietBirthday).setOnTouchListener(BirthdayFieldTouchListener(this))

        findViewById<TextInputEditText>(R.id.tietWaifuType).setOnClickListener(ClickForwarder(22, this))

        findViewById<ExtendedFloatingActionButton>(R.id.fabSave).setOnClickListener(ClickHandler(23, this))

    }

    override fun onResume() {
        super.onResume()
        // The anime picked in the search list (type 29) arrives through pendingWaifuKey.
        pendingWaifuKey?.let {
            findViewById<TextInputEditText>(R.id.tietWaifuAnime).setText(it)
            // Cleared after use so a later resume does not write the same value into the field
            // again.
            pendingWaifuKey = null
        }
    }

    /**
     * Outside edit mode removeUserListener is null, so this does nothing.
     */
    override fun onDestroy() {
        removeUserListener?.invoke()
        removeUserListener = null
        super.onDestroy()
    }

    /**
     * Returns true for every item, so the superclass never handles a menu item; only Up triggers
     * onBackPressed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return true
    }

    /**
     * The arguments are positional and must follow WaifuRanking's constructor order. Through
     * takeIf, empty optional fields become null. In edit mode the uid, addedDate, seasonID, year
     * and points come from objPostulatedWaifuFB. Otherwise the uid is parsed from the USER_INFO
     * JSON in SHARED_USER_INFO and becomes null if the parse does, the date is now, the season is
     * selectedSeasonId, the year is the current calendar year and points start at 0.
     */
    fun buildPostulation(): WaifuRanking = WaifuRanking(

        findViewById<TextInputEditText>(R.id.tietWaifuName).text.toString(),
        findViewById<TextInputEditText>(R.id.tietWaifuAnime).text.toString(),
        imageUri.toString(),
        if(isEditMode) objPostulatedWaifuFB.uidPostulationUser
        else JsonUtils.newInstanceOf(
            LoginUserInfoFb::class.java,
            getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE)
                .getString("USER_INFO", "")
        )?.uid,
        if (isEditMode) objPostulatedWaifuFB.addedDate
        else System.currentTimeMillis(),
        findViewById<TextInputEditText>(R.id.tietBirthday).text.toString().takeIf { it.isNotEmpty() },
        findViewById<TextInputEditText>(R.id.tietSeiyu).text.toString().takeIf { it.isNotEmpty() },
        findViewById<TextInputEditText>(R.id.tietPhrase).text.toString().takeIf { it.isNotEmpty() },
        selectedWaifuType,
        findViewById<TextInputEditText>(R.id.tietDescription).text.toString().takeIf { it.isNotEmpty() },
        if (isEditMode) objPostulatedWaifuFB.seasonID
        else selectedSeasonId,
        if (isEditMode) objPostulatedWaifuFB.year
        else Calendar.getInstance().let { it.time = Date(System.currentTimeMillis()); it.get(Calendar.YEAR) },
        if (isEditMode) objPostulatedWaifuFB.points else 0

    )

    /**
     * Passing false shows the progress bar and disables every input and the save button. Passing
     * true hides the bar and enables them all.
     */
    fun setFormEnabled(enabled: Boolean) {

        findViewById<ProgressBar>(R.id.pbPostulateWaifu).visibility = if (enabled) View.GONE else View.VISIBLE

        findViewById<ImageView>(R.id.ivWaifuImage).isEnabled = enabled

        findViewById<ImageButton>(R.id.ibSearchWaifuImage).isEnabled = enabled

        findViewById<TextInputEditText>(R.id.tietWaifuName).isEnabled = enabled

        findViewById<TextInputEditText>(R.id.tietWaifuAnime).isEnabled = enabled

        findViewById<TextInputEditText>(R.id.tietSeason).isEnabled = enabled

        findViewById<TextInputEditText>(R.id.tietSeiyu).isEnabled = enabled

        findViewById<TextInputEditText>(R.id.tietBirthday).isEnabled = enabled

        findViewById<TextInputEditText>(R.id.tietPhrase).isEnabled = enabled

        findViewById<TextInputEditText>(R.id.tietWaifuType).isEnabled = enabled

        findViewById<TextInputEditText>(R.id.tietDescription).isEnabled = enabled

        findViewById<ExtendedFloatingActionButton>(R.id.fabSave).isEnabled = enabled
    }

    /** The view with that id in this screen's layout, as the listeners reach it. */
    fun findCachedViewById(id: Int): View? = findViewById(id)

    fun openImagePicker() {

        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT

        pendingRequestCode = REQUEST_CODE_GALLERY

        imagePickerLauncher.launch(Intent.createChooser(intent, getString(R.string.seleccione_imagen)))
    }

    /**
     * The id is what buildPostulation stores outside edit mode, while the field shows the text
     * passed in, so the two should describe the same season.
     */
    fun setSeasonSelection(season: String, seasonId: Int) {
        selectedSeasonId = seasonId
        findViewById<TextInputEditText>(R.id.tietSeason).setText(season)
    }

}
