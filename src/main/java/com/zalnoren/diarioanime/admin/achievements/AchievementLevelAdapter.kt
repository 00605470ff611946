/*
 * Shows each AchievementLevel of a list owned by the caller as a row with its demography code and
 * goal, filled in through the achievement_level string. The adapter only reads the list. onRemove
 * must drop the entry at the given index before notifyItemRemoved runs, so that the count and the
 * rows agree.
 */
package com.zalnoren.diarioanime.admin.achievements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.pro_guard_models.AchievementLevel

/**
 * The levels of the achievement being edited. Its remove button hands the row's position to
 * onRemove, which takes the level out of the list, and the row goes.
 */
class AchievementLevelAdapter(
	private val levels: ArrayList<AchievementLevel>,
	private val onRemove: (Int) -> Unit
) : RecyclerView.Adapter<AchievementLevelAdapter.LevelHolder>() {

	class LevelHolder(view: View) : RecyclerView.ViewHolder(view) {
		val levelText: TextView = view.findViewById(R.id.levelText)
		val removeLevelButton: Button = view.findViewById(R.id.removeLevelButton)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelHolder =
		LevelHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_achievement_level, parent, false))

	override fun onBindViewHolder(holder: LevelHolder, position: Int) {
		val level = levels[position]
		holder.levelText.text = holder.itemView.context.getString(R.string.achievement_level, level.demography, level.goal)
		holder.removeLevelButton.setOnClickListener {
			// The position is read at click time, not at bind time, because removals shift rows
			// without rebinding them: once row 0 is removed, the row first bound at 2 sits at 1.
			val at = holder.bindingAdapterPosition
			// A removed row reports NO_POSITION, so a second quick tap on the same button removes
			// nothing more.
			if (at != RecyclerView.NO_POSITION) {
				onRemove(at)
				notifyItemRemoved(at)
			}
		}
	}

	override fun getItemCount(): Int = levels.size
}
