/*
 * Base class for card holders. It binds a ShadowCard through the abstract bind, reports a click
 * through the card view's analytics reporter before running the click action, and applies a Style
 * by setting margins and then calling colour hooks that subclasses override. The text and tint
 * hooks do nothing here. updateBackgroundAndBorderColor is the only hook with a default: it rounds
 * and colours the card and gives the container a bordered background.
 */
package com.belravel.nba.mobile.home.recycler

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belravel.common.android.ui.UiUtils
import com.belravel.common.android.ui.getStyledRectangleDrawable
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView
import com.belravel.nba.mobile.util.config.Config
import com.belravel.nba.mobileapp.R

/**
 * A card in the card list. The item view is the card (an AnalyticsReportingCardView); its
 * card_parent_container, when the layout has one, takes the card's click action.
 */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The cast throws while the holder is being constructed if the layout's root is not an
     * AnalyticsReportingCardView.
     */
    val cardView: AnalyticsReportingCardView = itemView as AnalyticsReportingCardView
    val context: Context = itemView.context
    /**
     * This is null when the layout has no such view, and clicks then go to the whole item view.
     */
    val container: ViewGroup? = itemView.findViewById(R.id.card_parent_container)

    abstract fun bind(card: ShadowCard)

    /** The action runs after the click is reported with the card's analytics strings. */
    fun setCardOnClickAction(action: View.OnClickListener) {
        (container ?: itemView).setOnClickListener { view ->
            cardView.redesignAnalyticsReporter.reportCardClickEvent(cardView.major, cardView.minor, cardView.typeMinor, Config.APP_ID)
            action.onClick(view)
        }
    }

    /**
     * Replaces the typeMinor sent with every later click on this card.
     */
    fun overrideAnalyticsTypeMinor(typeMinor: String) {
        cardView.typeMinor = typeMinor
    }

    /** Applies the style's margins, then its colours through the update hooks. */
    open fun updateStyling(style: Style) {
        (itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            val horizontal = UiUtils.dpToPixels(style.cardHorizontalMargin.marginInDp)
            // The vertical margin is halved and applied both above and below, so neighbouring
            // cards are separated by the full margin. For example, 16 dp gives 8 dp above and 8 dp
            // below each card, and 16 dp between two cards, in pixels once converted.
            val vertical = UiUtils.dpToPixels(style.cardVerticalMargin.marginInDp) / 2
            params.setMargins(horizontal, vertical, horizontal, vertical)
            // Assigning layoutParams again makes the view request a layout with the new margins.
            itemView.layoutParams = params
        }
        updateCardPrimaryTextColor(style.getCardPrimaryTextColor(context))
        updateCardSecondaryTextColor(style.getCardSecondaryTextColor(context))
        updateCardThirdTextColor(style.getCardThirdTextColor(context))
        updateCardPrimaryTintColor(style.getCardPrimaryTintColor(context))
        updateCardSecondaryTintColor(style.getCardSecondaryTintColor(context))
        updateCardTertiaryTintColor(style.getCardTertiaryTintColor(context))
        updateCardPrimaryTintTextColor(style.getCardPrimaryTintTextColor(context))
        updateBackgroundAndBorderColor(style.getCardBGColor(context), style.getCardBorderColor(context), style.cardCornerRadius.radiusInDp)
    }

    open fun updateCardPrimaryTextColor(color: Int) {}
    open fun updateCardSecondaryTextColor(color: Int) {}
    open fun updateCardThirdTextColor(color: Int) {}
    open fun updateCardPrimaryTintColor(color: Int) {}
    open fun updateCardSecondaryTintColor(color: Int) {}
    open fun updateCardTertiaryTintColor(color: Int) {}
    open fun updateCardPrimaryTintTextColor(color: Int) {}

    /** [borderRadius] is in dp. */
    open fun updateBackgroundAndBorderColor(cardBGColor: Int, cardBorderColor: Int, borderRadius: Int) {
        // The card view's radius is set in pixels, while the container drawable gets borderRadius
        // unconverted, with a border width of 1.
        cardView.radius = UiUtils.dpToPixels(borderRadius).toFloat()
        cardView.setCardBackgroundColor(cardBGColor)
        container?.background = GradientDrawable().getStyledRectangleDrawable(cardBGColor, cardBorderColor, 1, borderRadius)
    }

    /** Called when the card scrolls out of the list. */
    open fun onDetachedFromWindow() {}
}
