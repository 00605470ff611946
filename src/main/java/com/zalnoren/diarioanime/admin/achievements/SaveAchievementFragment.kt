/*
 * Screen for creating or editing an achievement. If the companion's achievement is set before the
 * view is created, the form, cover and a copy of its levels are filled from it; otherwise a
 * default level list is generated. The levels list is shared by reference with the RecyclerView
 * adapter, so the checkbox, the removal callback and populateLevels all change the same list. A
 * cover is picked through a chooser, and the returned Uri is stored and shown. The loading dialog
 * is built in onViewCreated and dismissed in onDestroyView.
 */
package com.zalnoren.diarioanime.admin.achievements

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.core.view.addMenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide

import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.databinding.FragmentSaveAchievementBinding
import com.zalnoren.diarioanime.enums.Demography
import com.zalnoren.diarioanime.pro_guard_models.Achievement
import com.zalnoren.diarioanime.pro_guard_models.AchievementLevel

class SaveAchievementFragment : Fragment() {

	private var binding: FragmentSaveAchievementBinding? = null
	/**
	 * Uri.EMPTY marks that no new cover has been picked; only pickImageLauncher replaces it.
	 */
	private var imageUri: Uri = Uri.EMPTY
	/**
	 * Must be assigned in onViewCreated before onDestroyView dismisses it.
	 */
	private lateinit var dialogLoading: Dialog
	private var levels: MutableList<AchievementLevel> = mutableListOf()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentSaveAchievementBinding.inflate(inflater, container, false)
		return binding!!.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		dialogLoading.dismiss()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

		dialogLoading = Dialog(view.context).apply {
			// A transparent window background leaves only the loading layout visible.
			window?.decorView?.setBackgroundResource(android.R.color.transparent)
			setCancelable(false)
			setContentView(R.layout.loading_dialog)
		}

		achievement?.let {
			(activity as AppCompatActivity).supportActionBar?.title = getString(R.string.edit_achievement)

			Glide.with(this)
				.load(it.imageURL)
				.error(R.drawable.ic_no_img)
				.into(binding!!.cover)

			binding!!.achievementNameInput.setText(it.name)
			binding!!.achievementDescriptInput.setText(it.description)

			// A copy, so edits to levels do not change the achievement's own list.
			levels = it.levels.toMutableList()
			populateLevels()
		}

		binding!!.cover.setOnClickListener {
			chooseNewCover()
		}

		binding!!.addImageButton.setOnClickListener {
			chooseNewCover()
		}

		// Checking the box appends a level (3, 100) and notifies an insert at the last index; for
		// example, with 4 levels the new one lands at position 4. Unchecking the box changes
		// nothing.
		binding!!.hentaiCheckbox.setOnCheckedChangeListener { _, isChecked ->
			if (isChecked) {
				levels.add(AchievementLevel((3), 100))
				binding!!.levelsRecycler.adapter?.notifyItemInserted(levels.size - 1)
			}
		}

		// Tying the provider to viewLifecycleOwner at RESUMED shows the save menu only while the
		// view is resumed and removes it when the view is destroyed.
		requireActivity().addMenuProvider(object : MenuProvider {
			override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
				menuInflater.inflate(R.menu.save_menu, menu)
			}

			override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
				return when (menuItem.itemId) {
					R.id.save -> {
						// Uri is Comparable, so a result of 0 means imageUri still equals
						// Uri.EMPTY. The item returns true as handled; other items return false.
						if (compareValues(imageUri, Uri.EMPTY) == 0)
							dialogLoading.show()

						true
					}
					else -> false
				}
			}
		}, viewLifecycleOwner, Lifecycle.State.RESUMED)

		// In create mode, the levels are built after the listeners are attached.
		if (achievement == null) populateLevels()
	}

	private fun populateLevels() {
		if (binding!!.hentaiCheckbox.isChecked) {
			// A checked box reduces the list to the single level (3, 100).
			levels.clear()
			levels.add(AchievementLevel(3, 100))
		} else {
			// one level per demography, with goals of 100, 200, 300...
			var goal = 100
			// Each entry's goal is 100 times its position plus one: 100 for the first, 200 for the
			// second.
			for (demography in Demography.entries) {
				levels.add(AchievementLevel(demography.code, goal))
				goal += 100
			}
		}

		binding!!.levelsRecycler.apply {
			// mutableListOf and toMutableList both return an ArrayList, so the cast holds, and the
			// adapter's removeAt acts on this same list.
			adapter = AchievementLevelAdapter(levels as ArrayList<AchievementLevel>) { position ->
				levels.removeAt(position)
			}
			layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
		}
	}

	/**
	 * Registered as a property initializer, which happens before the fragment is created, as
	 * registerForActivityResult requires. A cancelled pick or an empty result returns early and
	 * leaves imageUri unchanged.
	 */
	private val pickImageLauncher =
		registerForActivityResult(
			ActivityResultContracts.StartActivityForResult()
		) {
			imageUri = it.data?.data ?: return@registerForActivityResult
			Glide.with(this)
				.load(imageUri)
				.error(R.drawable.ic_no_img)
				.into(binding!!.cover)
		}

	private fun chooseNewCover() {
		val intent = Intent()
		intent.type = "image/*"
		intent.action = Intent.ACTION_GET_CONTENT
		pickImageLauncher.launch(
			Intent.createChooser(
				intent,
				getString(R.string.choose_a_new_cover_image)
			)
		)
	}

	companion object {
		/**
		 * A static holder that the caller sets before showing this screen; nothing in this class
		 * clears it.
		 */
		@SuppressLint("StaticFieldLeak")
		var achievement: Achievement? = null
	}
}
