package com.zalnoren.diarioanime.enums

/**
 * The demographies, with the codes AppUtils.getDemographicCode gives their names.
 */
enum class Demography(val code: Int) {
    JOSEI(0),
    KODOMO(1),
    SHONEN(2),
    SEINEN(3),
    SHOJO(4)
}
