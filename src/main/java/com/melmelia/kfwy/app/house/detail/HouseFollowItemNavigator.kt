/*
 * Empty navigator for follow items; HouseFollowFragment implements it.
 */
package com.melmelia.kfwy.app.house.detail

interface HouseFollowItemNavigator {
}
