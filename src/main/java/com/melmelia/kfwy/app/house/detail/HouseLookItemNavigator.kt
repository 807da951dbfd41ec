/*
 * Empty navigator for viewing items; HouseFollowFragment implements it.
 */
package com.melmelia.kfwy.app.house.detail

interface HouseLookItemNavigator {
}
