/*
 * Lets a card list fragment ask its host activity to colour and show or hide the title bar.
 */
package com.belravel.nba.mobile.home.cards

    interface CardListFragmentHost {
        fun applyTitlebarStyling(backgroundColor: Int, tintColor: Int, showTitlebar: Boolean)
    }
