/*
 * Callbacks for returning a result intent and for reporting a tapped area with its position.
 */
package com.melmelia.kfwy.app.area

import android.content.Intent

import com.melmelia.kfwy.data.entity.client.AreaEntity

interface AreaItemNavigator {

    fun onSubmit(intent: Intent)

    fun onAreaSelect(area: AreaEntity, position: Int)
}
