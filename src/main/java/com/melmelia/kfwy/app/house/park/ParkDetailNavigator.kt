/*
 * Lets a caller hand ParkDetailActivity a ReportResponse so it can redraw its chart.
 */
package com.melmelia.kfwy.app.house.park

import com.melmelia.kfwy.data.request.ReportResponse

interface ParkDetailNavigator {

        fun onRefreshChart(report: ReportResponse)

}
