package com.zalnoren.diarioanime.pro_guard_models

/**
 * One level of an achievement: the demography code it counts (or 3 for the hentai level) and the
 * goal to reach.
 */
data class AchievementLevel(
    var demography: Int = 0,
    var goal: Int = 0
)
