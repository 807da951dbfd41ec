/*
 * Declares the callbacks the home view model uses to send cities, news, recommendations, entrusts
 * and chart data back to its screen once each request returns.
 */
package com.melmelia.kfwy.app.tab.home

import com.melmelia.kfwy.data.entity.NewsEntity
import com.melmelia.kfwy.data.entity.client.CityEntity
import com.melmelia.kfwy.data.request.ReportResponse

interface HomeNavigator {
    fun selectCity(cities: ArrayList<CityEntity>)
    fun changeCity()
    fun setCity(cities: ArrayList<CityEntity>)
    fun setNews(resp: ArrayList<NewsEntity>)
    fun onRefreshRec()
    fun onRefreshEntrust()
    fun onRefreshChart(report: ReportResponse)
}
