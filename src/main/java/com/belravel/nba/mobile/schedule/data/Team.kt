package com.belravel.nba.mobile.schedule.data

import com.belravel.common.android.xml.Node

/** A team in a schedule: `<Team><Tricode>VFX</Tricode><Record>5-1</Record></Team>`. */
class Team(node: Node) {
    val tricode: String = node.getTextForChild("Tricode")
    val record: String = node.getTextForChild("Record")
}
