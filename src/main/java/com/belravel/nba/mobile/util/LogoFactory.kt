package com.belravel.nba.mobile.util

import com.belravel.nba.mobile.util.config.Config

/**
 * Team logo URLs, from the logo URL setting (a pattern with the tricode and the background).
 */
object LogoFactory {
    /** The background a logo is drawn on; each has its own logo art. */
    enum class BackgroundType { LIGHT, DARK }

    /** "" for an empty tricode. */
    fun logoUrl(tricode: String, backgroundType: BackgroundType): String =
        if (tricode.isBlank()) "" else String.format(Config.LOGO_URL, tricode.trim(), backgroundType.name.lowercase())
}
