/*
 * Maps each Player child of the roster node to a Player, in feed order, holding its Id, Name,
 * Number and Position attributes as strings.
 */
package com.belravel.nba.mobile.home.data

import com.belravel.common.android.xml.Node

/** The club's roster: `<Roster><Player Id="101" Name="" Number="8" Position="QB"/>…</Roster>`. */
class RosterData(node: Node) {
    val players = node.getChildrenWithName("Player").map { Player(it) }

    class Player(node: Node) {
        val id: String = node.getAttributeWithName("Id")
        val name: String = node.getAttributeWithName("Name")
        val number: String = node.getAttributeWithName("Number")
        val position: String = node.getAttributeWithName("Position")
    }
}
