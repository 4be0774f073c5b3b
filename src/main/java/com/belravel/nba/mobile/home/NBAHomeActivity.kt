package com.belravel.nba.mobile.home

/**
 * The home screen of a cards-style app (Config.isCardsStyleApp), the app's launcher.
 */
class NBAHomeActivity : HomeActivity()
