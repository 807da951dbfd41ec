/*
 * Collects the server endpoint URLs as compile-time constants. Kotlin inlines const values into
 * every caller, so changing one requires recompiling the code that uses it. Apart from URL_LINK,
 * each value is a full literal under the same host and "kfwy-mobile/rs/" prefix, not derived from
 * another constant.
 */
package com.melmelia.kfwy.base

object Domain {
    /**
     * Only the host root; the others repeat the host in full, so moving servers means editing
     * every line.
     */
    const val URL_LINK = "https://m.host.example/"
    const val SHARE_URL = "https://m.host.example/kfwy-mobile/rs/share/url"

    /**
     * Hits the imgCode path, a different endpoint from VERIFY_CODE's verifyCode path despite the
     * similar names.
     */
    const val VERIFICATION_CODE = "https://m.host.example/kfwy-mobile/rs/user/imgCode"
    const val ACCOUNT_LOGIN = "https://m.host.example/kfwy-mobile/rs/user/login"
    const val ACCOUNT_LOGOUT = "https://m.host.example/kfwy-mobile/rs/user/logout"
    const val ACCOUNT_REGISTER = "https://m.host.example/kfwy-mobile/rs/user/registry"
    const val VERIFY_CODE = "https://m.host.example/kfwy-mobile/rs/user/verifyCode"
    const val CURRENT_USER = "https://m.host.example/kfwy-mobile/rs/user/currentUser"

    const val AREA_SELECT = "https://m.host.example/kfwy-mobile/rs/area/select"

    const val HOME_INDEX = "https://m.host.example/kfwy-mobile/rs/home/index"
    const val HOME_SET_CITY = "https://m.host.example/kfwy-mobile/rs/home/set/city"
    const val HOME_BANNER = "https://m.host.example/kfwy-mobile/rs/home/banner"
    /**
     * Lives under the count path, not home, although it is grouped with the home endpoints.
     */
    const val HOME_COUNT = "https://m.host.example/kfwy-mobile/rs/count/count"

    const val EMP_CURRENT = "https://m.host.example/kfwy-mobile/rs/emp/currentEmp"
    const val EMP_BIND = "https://m.host.example/kfwy-mobile/rs/emp/relateEmp"
    const val EMP_QUERY = "https://m.host.example/kfwy-mobile/rs/emp/query"

    const val CHECK_UPDATE = "https://m.host.example/kfwy-mobile/rs/appService/checkUpdate"
    const val UPDATE_PASSWORD = "https://m.host.example/kfwy-mobile/rs/user/updatePassword"
    const val UPDATE_INFO = "https://m.host.example/kfwy-mobile/rs/user/updateInfo"

    const val REC_CREATE = "https://m.host.example/kfwy-mobile/rs/recommend/create"
    const val RECOMMEND_NOTIFY = "https://m.host.example/kfwy-mobile/rs/recommend/recNotify"
    /**
     * Separate from RECOMMEND_NOTIFY: this one ends in news, the other in recNotify.
     */
    const val REC_NEWS = "https://m.host.example/kfwy-mobile/rs/recommend/news"

    const val HOUSE_QUERY = "https://m.host.example/kfwy-mobile/rs/house/query"
    /**
     * Points at the crowHouse path, unlike PARK_DETAIL which uses house/detail.
     */
    const val HOUSE_DETAIL = "https://m.host.example/kfwy-mobile/rs/crowHouse/select/detail"
    const val HOUSE_POINT_COUNT = "https://m.host.example/kfwy-mobile/rs/house/point/count"

    /**
     * Identical to HOUSE_QUERY, so both names reach the same server path; changing one leaves the
     * other unchanged.
     */
    const val PARK_QUERY = "https://m.host.example/kfwy-mobile/rs/house/query"
    const val PARK_DETAIL = "https://m.host.example/kfwy-mobile/rs/house/detail"

    const val ENTRUST_ADD = "https://m.host.example/kfwy-mobile/rs/entrust/add"

    const val ASSIST_QUERY = "https://m.host.example/kfwy-mobile/rs/assist/query"
    const val ASSIST_CREATE = "https://m.host.example/kfwy-mobile/rs/assist/create"

    const val NEWS_CAROUSE = "https://m.host.example/kfwy-mobile/rs/news/carouse"
    const val NEWS_SELECT = "https://m.host.example/kfwy-mobile/rs/news/select"
    const val NEWS_SCROLL = "https://m.host.example/kfwy-mobile/rs/news/scroll"
    const val MONTH_REPORT = "https://m.host.example/kfwy-mobile/rs/price/monthReport"

    const val CUSTOMER_FOLLOW = "https://m.host.example/kfwy-mobile/rs/customerFollowup/select"
    const val CROWD_CUS_QUERY = "https://m.host.example/kfwy-mobile/rs/customerCrowd/queryNew"
    const val BESPEAK_ADD = "https://m.host.example/kfwy-mobile/rs/bespeak/add"

    const val CROW_HOUSE_QUERY = "https://m.host.example/kfwy-mobile/rs/crowHouse/query"
    const val CROW_HOUSE_FOLLOW = "https://m.host.example/kfwy-mobile/rs/crowHouse/followup"
    const val CROW_HOUSE_LOOK = "https://m.host.example/kfwy-mobile/rs/crowHouse/takeLook"

    const val COO_NOTIFY = "https://m.host.example/kfwy-mobile/rs/cooNotify/assist"
    const val ENTRUST_NOTIFY = "https://m.host.example/kfwy-mobile/rs/notify/entrust"

    /**
     * Served under the apple path rather than the share path used by SHARE_URL.
     */
    const val SHOW_SHARE = "https://m.host.example/kfwy-mobile/rs/apple/shareShow"
}
