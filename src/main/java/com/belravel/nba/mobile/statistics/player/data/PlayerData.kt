package com.belravel.nba.mobile.statistics.player.data

import com.belravel.common.android.xml.Node

/**
 * One player's page: `<Player><PlayerCard><Name/><FullFeatureImageUrl/></PlayerCard>
 * <LeaderStat StatName="Passing Yards" StatValueShort="3.2K"/>…</Player>`.
 * The player card's `<Id>` is the player's roster id (F8 finds the player in the roster by it).
 * Its `<DetailsPath>` (a card list on the cards base URL) or `<DetailsUrl>` is where "more info"
 * leads.
 */
class PlayerData(node: Node) {
    val player_card = PlayerCard(node.getChildWithName("PlayerCard"))
    val leaderStats = node.getChildrenWithName("LeaderStat").map { LeaderStat(it) }

    class PlayerCard(node: Node) {
        val name: String = node.getTextForChild("Name")
        val fullFeatureImageUrl: String = node.getTextForChild("FullFeatureImageUrl")

        val id: String = node.getTextForChild("Id")
        val detailsPath: String = node.getTextForChild("DetailsPath")
        val detailsUrl: String = node.getTextForChild("DetailsUrl")
    }

    class LeaderStat(node: Node) {
        val statName: String = node.getAttributeWithName("StatName")
        val statValueShort: String = node.getAttributeWithName("StatValueShort")
    }
}
