// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): not the library's code; only the members this app calls.
package com.chad.library.adapter.base.entity

/**
 * An item that tells a multi-type adapter which layout it uses. Kotlin items override the
 * property, Java items implement getItemType().
 */
interface MultiItemEntity {
    val itemType: Int
}
