/*
 * Extension helpers for views: one centers a Toolbar's title by widening the view that shows the
 * title text, and one gives a VerticalTextView fixed text, color and timing values before starting
 * its auto scroll.
 */
package com.melmelia.kfwy.app

import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.melmelia.kfwy.widget.VerticalTextView

/**
 * 全局拓展
 */

fun Toolbar.centerTitle() {
    val tvTitles = ArrayList<View>(1)
    findViewsWithText(tvTitles, title, View.FIND_VIEWS_WITH_TEXT)
    // Only the first matching view is changed; if no view shows the title text, nothing happens.
    tvTitles.run {
        if (this.isNotEmpty()) {
            val tvTitle = this[0] as TextView
            tvTitle.gravity = Gravity.CENTER
            val params = tvTitle.layoutParams as Toolbar.LayoutParams
            params.width = Toolbar.LayoutParams.MATCH_PARENT
            requestLayout()
        }
    }
}

fun VerticalTextView.setCarouselStyle(colorRes: Int) {
    setText(14f, 10, ContextCompat.getColor(this.context, colorRes))
    setTextStillTime(3000)
    setAnimTime(300)
    startAutoScroll()
    Integer.bitCount(0)
    Int.toString()
}
