/*
 * Callback through which an activity receives a report for charting.
 */
package com.melmelia.kfwy.app.house.detail

import com.melmelia.kfwy.data.request.ReportResponse

interface HouseDetailNavigator {
	fun onRefreshChart(report: ReportResponse)
}
