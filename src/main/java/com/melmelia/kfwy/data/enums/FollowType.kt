/*
 * Pairs each follow-up method code with its label and a color resource id; the enum offers no
 * lookup by code.
 */
package com.melmelia.kfwy.data.enums

import com.melmelia.kfwy.R

/**
 * 跟进方式{1:带看，2:电话，3:上门拜访}
 */
enum class FollowType(val code: Int, val type: String, val color: Int) {
    SEE(1, "带看", R.color.colorTheme),
    DIAL(2, "电话", R.color.colorGreen),
    SELF(3, "上门拜访", R.color.colorOrange);

}
