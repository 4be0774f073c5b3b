package com.belravel.nba.mobile.home.data

import com.belravel.common.android.xml.Node

/**
 * The league leader of each stat category.
 * `<TopCategories><Category Id="pass" Name="Passing Yards" Player="" Value="3,210"/>…</TopCategories>`
 */
class TopCategoriesCardItems(node: Node) {
    val categories = node.getChildrenWithName("Category").map { Category(it) }

    class Category(node: Node) {
        val id: String = node.getAttributeWithName("Id")
        val name: String = node.getAttributeWithName("Name")
        val player: String = node.getAttributeWithName("Player")
        val value: String = node.getAttributeWithName("Value")
    }
}
