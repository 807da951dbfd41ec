/*
 * Marker type for the follow list screen; it declares no methods.
 */
package com.melmelia.kfwy.app.rec.house.detail

interface HouseFollowNavigator
