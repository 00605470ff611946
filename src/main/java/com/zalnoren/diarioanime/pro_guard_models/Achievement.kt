package com.zalnoren.diarioanime.pro_guard_models

/**
 * An achievement as the admin edits it: name, description, image and its levels.
 */
data class Achievement(
    var name: String = "",
    var description: String = "",
    var imageURL: String = "",
    var levels: List<AchievementLevel> = ArrayList()
)
