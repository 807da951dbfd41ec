/*
 * An empty contract that the activity implements and hands to the view model.
 */
package com.melmelia.kfwy.app.rec.house.detail

interface RecHouseDetailNavigator {

}
