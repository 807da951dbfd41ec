/*
 * Lists home screen menu entries, each with a label and a drawable icon resource id; entries have
 * no code, so they are told apart only by constant or position.
 */
package com.melmelia.kfwy.data.enums

import com.melmelia.kfwy.R

/**
 * 首页菜单
 */
enum class MainMenu(val menu: String, val icon: Int) {
    WORKSHOP("厂房", R.drawable.ic_changfang),
    WAREHOUSE("仓库", R.drawable.ic_cangku),
    PARK("产业园", R.drawable.ic_chanyeyuanqu),
    PETTY("小面积仓", R.drawable.ic_xiaomianji),
    TRUST("委托找房", R.drawable.ic_weituozhaofang),
    FITMENT("厂房装修", R.drawable.ic_cahfangzhuangxiu),
    EIA("办理环评", R.drawable.ic_banlihuanping),
    FIRM("企业服务", R.drawable.ic_qiyefuwu);
}
