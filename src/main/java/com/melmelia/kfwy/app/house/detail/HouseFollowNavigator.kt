/*
 * Empty navigator; HouseFollowFragment implements it and passes itself here.
 */
package com.melmelia.kfwy.app.house.detail

interface HouseFollowNavigator {

}
