package com.belravel.nba.mobile.statistics.player.data

import com.belravel.common.android.xml.Node

/**
 * One player's page: `<Player><PlayerCard><Name/><FullFeatureImageUrl/></PlayerCard>
 * <LeaderStat StatName="Passing Yards" StatValueShort="3.2K"/>…</Player>`.
 */
class PlayerData(node: Node) {
    val player_card = PlayerCard(node.getChildWithName("PlayerCard"))
    val leaderStats = node.getChildrenWithName("LeaderStat").map { LeaderStat(it) }

    class PlayerCard(node: Node) {
        val name: String = node.getTextForChild("Name")
        val fullFeatureImageUrl: String = node.getTextForChild("FullFeatureImageUrl")
    }

    class LeaderStat(node: Node) {
        val statName: String = node.getAttributeWithName("StatName")
        val statValueShort: String = node.getAttributeWithName("StatValueShort")
    }
}
