/*
 * Builds a card's style from an XML node: layout enums, display flags, image URLs and raw hex
 * color strings, with colors turned into ints only when a getter is called with a Context. The
 * node constructor reads each child by name and gives most boolean flags their own default when
 * the child is absent. It splits Preset children into one default preset text and a sorted list of
 * CardPreset overrides. Margin and radius names that valueOf rejects leave the LOW value from the
 * property initializers in place. The copy constructor copies the fields, giving the copy its own
 * preset list.
 */
package com.belravel.nba.mobile.home.cards

import android.content.Context
import android.text.TextUtils
import com.belravel.common.android.ui.UiUtils
import com.belravel.common.android.util.DLog
import com.belravel.common.android.xml.Node
import com.belravel.nba.mobileapp.R

class Style {
    /**
     * Sizes are in dp and are chosen by exact constant name from XML, so "MEDIUM" maps to 20 dp;
     * the LOW step here is 10 dp.
     */
    enum class CardHorizontalMargin(val marginInDp: Int)
    {
        NONE(0),
        LOW(10),
        MEDIUM(20),
        HIGH(30)
    }

    /**
     * Same names as the horizontal margins, but LOW is 8 dp here rather than 10, so the two enums
     * cannot be swapped.
     */
    enum class CardVerticalMargin(val marginInDp: Int)
    {
        NONE(0),
        LOW(8),
        MEDIUM(20),
        HIGH(30)
    }

    /**
     * Read from the BorderRadius child below, not from a child named after the enum.
     */
    enum class CardCornerRadius(val radiusInDp: Int)
    {
        NONE(0),
        LOW(10),
        MEDIUM(20),
        HIGH(30)
    }

    /**
     * Read from the ImageBorderRadius child; its steps are smaller than CardCornerRadius above
     * HIGH is 20 dp, not 30.
     */
    enum class CardMediaThumbRadius(val radiusInDp: Int)
    {
        NONE(0),
        LOW(10),
        MEDIUM(15),
        HIGH(20)
    }

    /**
     * The property initializers for the four enum fields run before this body, so each lookup that
     * throws below leaves that field at LOW.
     */
    constructor(styleNode: Node) {
        backgroundType = styleNode.getTextForChild("BackgroundType")
        viewType = styleNode.getTextForChild("ViewType")
        headerType = styleNode.getTextForChild("HeaderStyle")

        decoratorIconUrl = styleNode.getTextForChild("DecoratorIcon")
        backgroundImageUrl = styleNode.getTextForChild("BackgroundImage")
        // Unlike the flags further down, there is no hasChildWithName check, so a missing child
        // gets whatever getBooleanChildWithName returns.
        magnificationEffectEnabled = styleNode.getBooleanChildWithName("MagnificationEffectEnabled")
        headerImageUrl = styleNode.getTextForChild("HeaderImage")
        backgroundColor = styleNode.getTextForChild("BackgroundColor")

        cardBGColor =  styleNode.getTextForChild("CardBackgroundColor")
        cardPrimaryTextColor = styleNode.getTextForChild("CardPrimaryTextColor")
        cardSecondaryTextColor = styleNode.getTextForChild("CardSecondaryTextColor")
        cardThirdTextColor = styleNode.getTextForChild("CardTertiaryTextColor")
        cardPrimaryTintColor = styleNode.getTextForChild("CardPrimaryTintColor")
        cardSecondaryTintColor = styleNode.getTextForChild("CardSecondaryTintColor")
        cardPrimaryTintTextColor = styleNode.getTextForChild("CardPrimaryTintTextColor")
        cardTertiaryTintColor = styleNode.getTextForChild("CardTertiaryTintColor")
        cardBorderColor = styleNode.getTextForChild("CardBorderColor")

        //card titlebar
        titlebarTextColor =  styleNode.getTextForChild("TitleBarTextColor")
        titlebarBackgroundColor = styleNode.getTextForChild("TitleBarBackgroundColor")

        cardHeaderTextColor = styleNode.getTextForChild("CardHeaderTextColor")

        sponsorLogoUrl = styleNode.getTextForChild("SponsorImageUrl")
        cardBackgroundImageUrl = styleNode.getTextForChild("CardBackgroundImageUrl")
        // An absent child means true and a present one is parsed; most flags below follow this
        // rule, but LargeTypeIndicatorEnabled, ShowTitleUppercase, OpposingTeamColorsEnabled and
        // InlineVideoEnabled default to false.
        showMediaTypeLabel = if(styleNode.hasChildWithName("ShowMediaTypeLabel")) styleNode.getBooleanChildWithName("ShowMediaTypeLabel") else true
        showDate = if (styleNode.hasChildWithName("ShowDate")) styleNode.getBooleanChildWithName("ShowDate") else true
        showStandingsRank = if (styleNode.hasChildWithName("ShowRank")) styleNode.getBooleanChildWithName("ShowRank") else true
        showTitlebar = if (styleNode.hasChildWithName("TitleBarVisible")) styleNode.getBooleanChildWithName("TitleBarVisible") else true
        showShareButton = if (styleNode.hasChildWithName("ShowShareButton")) styleNode.getBooleanChildWithName("ShowShareButton") else true
        largeMediaTypeIndicatorEnabled = if (styleNode.hasChildWithName("LargeTypeIndicatorEnabled")) styleNode.getBooleanChildWithName("LargeTypeIndicatorEnabled") else false
        showPageControl= if (styleNode.hasChildWithName("PageControlVisible")) styleNode.getBooleanChildWithName("PageControlVisible") else true
        showTitleUppercase= if (styleNode.hasChildWithName("ShowTitleUppercase")) styleNode.getBooleanChildWithName("ShowTitleUppercase") else false
        opposingTeamColorsEnabled= if (styleNode.hasChildWithName("OpposingTeamColorsEnabled")) styleNode.getBooleanChildWithName("OpposingTeamColorsEnabled") else false
        inlineVideoEnabled= if (styleNode.hasChildWithName("InlineVideoEnabled")) styleNode.getBooleanChildWithName("InlineVideoEnabled") else false
        mediaBoldTypeIndicator= if (styleNode.hasChildWithName("MediaBoldTypeIndicator")) styleNode.getBooleanChildWithName("MediaBoldTypeIndicator") else true
        mediaBoldDateLabel= if (styleNode.hasChildWithName("MediaBoldDateLabel")) styleNode.getBooleanChildWithName("MediaBoldDateLabel") else true

        // Created before the loop so that CardPreset entries can be added to it during parsing.
        availablePresets = mutableListOf()

        // A preset without an override condition is the default one
        val cardPresetsNodes = styleNode.getChildWithName("Presets").getChildrenWithName("Preset")
        // A null or empty OverrideCondition marks a default; if several presets have none, each
        // overwrites defaultPreset and the last wins, and if none has one, defaultPreset keeps its
        // initializer value.
        for (node in cardPresetsNodes) {
            val overrideCondition = node.getAttributeWithName("OverrideCondition")
            if (TextUtils.isEmpty(overrideCondition)) {
                defaultPreset = node.text
            } else {
                val preset = CardPreset(node)
                availablePresets.add(preset)
            }
        }

        // The order comes from CardPreset's own comparison, done once here so readers of the list
        // get it already sorted.
        availablePresets.sort()

        // valueOf matches case-sensitively: "HIGH" gives 30 dp, while "high" or an unknown name
        // throws IllegalArgumentException, is logged, and leaves LOW.
        try {
            cardHorizontalMargin = CardHorizontalMargin.valueOf(styleNode.getTextForChild("HorizontalMargin"))
        } catch (e : IllegalArgumentException) {
            DLog.v("Style Parsing failed", "Using Default value(LOW) for Card Horizontal margin")
        }

        try {
            cardVerticalMargin = CardVerticalMargin.valueOf(styleNode.getTextForChild("VerticalMargin"))
        } catch (e : IllegalArgumentException) {
            DLog.v("Style Parsing failed", "Using Default value(LOW) for Card Vertical margin")
        }

        try {
            // The XML child name BorderRadius differs from the field name; the
            // IllegalArgumentException fallback works the same way as for the margins.
            cardCornerRadius = CardCornerRadius.valueOf(styleNode.getTextForChild("BorderRadius"))
        } catch (e : IllegalArgumentException) {
            DLog.v("Style Parsing failed", "Using Default value(LOW) for Card Corner Radius")
        }

        try {
            cardMediaThumbRadius = CardMediaThumbRadius.valueOf(styleNode.getTextForChild("ImageBorderRadius"))
        } catch (e : IllegalArgumentException) {
            DLog.v("Style Parsing failed", "Using Default value(LOW) for Card Media Thumb Corner Radius")
        }

    }

    /**
     * Copies another Style field by field; every val must be assigned here, so a new val also
     * needs a line in this constructor.
     */
    constructor(style: Style) {
        backgroundType = style.backgroundType
        viewType = style.viewType
        headerType = style.headerType
        decoratorIconUrl = style.decoratorIconUrl
        backgroundImageUrl = style.backgroundImageUrl
        magnificationEffectEnabled = style.magnificationEffectEnabled
        showPageControl = style.showPageControl
        headerImageUrl = style.headerImageUrl
        backgroundColor = style.backgroundColor

        cardBGColor = style.cardBGColor
        cardPrimaryTextColor = style.cardPrimaryTextColor
        cardSecondaryTextColor = style.cardSecondaryTextColor
        cardThirdTextColor = style.cardThirdTextColor
        cardPrimaryTintColor = style.cardPrimaryTintColor
        cardSecondaryTintColor = style.cardSecondaryTintColor
        cardPrimaryTintTextColor = style.cardPrimaryTintTextColor
        cardTertiaryTintColor = style.cardTertiaryTintColor
        cardBorderColor = style.cardBorderColor

        defaultPreset = style.defaultPreset
        // toMutableList gives the copy its own list, so adding or removing presets does not affect
        // the source, though the CardPreset objects are shared.
        availablePresets = style.availablePresets.toMutableList()
        cardHorizontalMargin = style.cardHorizontalMargin
        cardVerticalMargin = style.cardVerticalMargin
        cardCornerRadius = style.cardCornerRadius
        cardMediaThumbRadius = style.cardMediaThumbRadius

        //card titlebar
        titlebarBackgroundColor = style.titlebarBackgroundColor
        titlebarTextColor = style.titlebarTextColor
        showTitlebar = style.showTitlebar

        sponsorLogoUrl = style.sponsorLogoUrl
        showDate = style.showDate
        showMediaTypeLabel = style.showMediaTypeLabel
        showStandingsRank = style.showStandingsRank

        cardHeaderTextColor = style.cardHeaderTextColor
        largeMediaTypeIndicatorEnabled = style.largeMediaTypeIndicatorEnabled
        showTitleUppercase= style.showTitleUppercase
        showShareButton = style.showShareButton
        opposingTeamColorsEnabled= style.opposingTeamColorsEnabled
        inlineVideoEnabled= style.inlineVideoEnabled
        cardBackgroundImageUrl = style.cardBackgroundImageUrl
        mediaBoldTypeIndicator= style.mediaBoldTypeIndicator
        mediaBoldDateLabel= style.mediaBoldDateLabel
    }

    /**
     * Holds the text of the preset that has no OverrideCondition.
     */
    var defaultPreset = ""
    /**
     * Mutable after construction; it starts as LOW and is replaced only when the XML name matches
     * a constant.
     */
    var cardHorizontalMargin: CardHorizontalMargin = CardHorizontalMargin.LOW
    var cardVerticalMargin: CardVerticalMargin = CardVerticalMargin.LOW
    var cardCornerRadius: CardCornerRadius= CardCornerRadius.LOW
    var cardMediaThumbRadius: CardMediaThumbRadius= CardMediaThumbRadius.LOW

    val backgroundType: String
    val viewType: String
    val headerType: String

    val decoratorIconUrl: String
    val backgroundImageUrl: String
    val magnificationEffectEnabled: Boolean
    val headerImageUrl: String
    /**
     * Color fields stay as raw strings and are private; callers get them only through the Context
     * getters at the end of the class.
     */
    private val backgroundColor: String

    private val cardBGColor: String
    private val cardPrimaryTextColor: String
    private val cardSecondaryTextColor: String
    private val cardThirdTextColor: String
    private val cardPrimaryTintColor: String
    private val cardSecondaryTintColor: String
    private val cardPrimaryTintTextColor: String
    private val cardTertiaryTintColor: String
    private val cardBorderColor: String

    //card titlebar
    private val titlebarTextColor: String
    private val titlebarBackgroundColor: String
    private val cardHeaderTextColor: String


    val sponsorLogoUrl: String
    /**
     * The only var among the URLs, so it can be replaced after parsing, and a copy made earlier
     * keeps the old value.
     */
    var cardBackgroundImageUrl: String
    val showMediaTypeLabel: Boolean
    val showDate: Boolean
    val showStandingsRank: Boolean
    val showTitlebar: Boolean
    val showShareButton: Boolean
    val largeMediaTypeIndicatorEnabled: Boolean
    val showPageControl: Boolean
    val showTitleUppercase: Boolean
    val opposingTeamColorsEnabled: Boolean
    val inlineVideoEnabled: Boolean
    /**
     * A val reference to a mutable list: the list itself cannot be reassigned, but presets can
     * still be added to it or removed from it.
     */
    val availablePresets: MutableList<CardPreset>

    val mediaBoldTypeIndicator: Boolean
    val mediaBoldDateLabel: Boolean

    /**
     * Each getter passes its raw string to UiUtils.colorFromHex with a color resource as the third
     * argument; backgroundColor and cardBGColor both use cards_BG_color.
     */
    fun getBackgroundColor(c :Context) : Int = UiUtils.colorFromHex(c, backgroundColor, R.color.cards_BG_color)
    fun getCardBGColor(c :Context) : Int  = UiUtils.colorFromHex(c, cardBGColor, R.color.cards_BG_color)
    fun getCardPrimaryTextColor(c :Context) : Int = UiUtils.colorFromHex(c, cardPrimaryTextColor, R.color.cards_primary_text_color)
    fun getCardSecondaryTextColor(c :Context) : Int = UiUtils.colorFromHex(c, cardSecondaryTextColor, R.color.cards_secondary_text_color)
    fun getCardThirdTextColor(c :Context) : Int = UiUtils.colorFromHex(c, cardThirdTextColor, R.color.cards_third_text_color)
    fun getCardPrimaryTintColor(c :Context) : Int = UiUtils.colorFromHex(c, cardPrimaryTintColor, R.color.cards_tint_primary_color)
    fun getCardTertiaryTintColor(c :Context) : Int = UiUtils.colorFromHex(c, cardTertiaryTintColor, R.color.cards_tint_tertiary_color)
    fun getCardSecondaryTintColor(c :Context) : Int = UiUtils.colorFromHex(c, cardSecondaryTintColor, R.color.cards_tint_secondary_color)
    fun getCardBorderColor(c: Context): Int = UiUtils.colorFromHex(c, cardBorderColor, R.color.cards_border_color)
    fun getCardPrimaryTintTextColor(c :Context) : Int = UiUtils.colorFromHex(c, cardPrimaryTintTextColor, R.color.cards_primary_tint_text_color)

    /**
     * The titlebar getters use the platform white and team_primary resources instead of the cards_
     * resources used by the card colors.
     */
    fun getTitlebarTextColor(c :Context) : Int = UiUtils.colorFromHex(c, titlebarTextColor, android.R.color.white)
    fun getTitlebarBackgroundColor(c :Context) : Int = UiUtils.colorFromHex(c, titlebarBackgroundColor, R.color.team_primary)
    fun getCardHeaderTextColor(c :Context) : Int = UiUtils.colorFromHex(c, cardHeaderTextColor, R.color.cards_header_text_color)
}
