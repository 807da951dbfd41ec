/*
 * Empty interface with no members, implemented by MyRecHouseActivity.
 */
package com.melmelia.kfwy.app.rec.house

interface RecHouseItemNavigator
