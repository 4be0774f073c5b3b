package com.belravel.nba.mobile.home.cards

import com.belravel.common.android.xml.Node

/**
 * A preset a card switches to when its data meets the override condition, such as "FINAL" for a
 * game that is over. Presets sort by their Priority attribute, lowest first.
 */
class CardPreset(node: Node) : Comparable<CardPreset> {
    val preset: String = node.text
    val overrideCondition: String = node.getAttributeWithName("OverrideCondition")
    val priority: Int = node.getAttributeWithName("Priority").toIntOrNull() ?: 0

    /** The condition names the state of the card's first data item, ignoring case. */
    fun appliesTo(item: Any?): Boolean = item is HasCondition && item.condition.equals(overrideCondition, true)

    override fun compareTo(other: CardPreset): Int = priority.compareTo(other.priority)

    /** Data whose state an override condition can name. */
    interface HasCondition {
        val condition: String
    }
}
