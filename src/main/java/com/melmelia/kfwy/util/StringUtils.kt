/*
 * Marks a string by giving its first character the app's warning colour.
 */
package com.melmelia.kfwy.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.melmelia.kfwy.R

/**
 * The span runs from index 0 to 1, so an empty string makes setSpan throw. Callers must pass at
 * least one character.
 */
fun addStar(context: Context, string: String):CharSequence{
    val ss = SpannableString(string)
    // Colour the first character with the warning colour
    ss.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorWarning)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return ss
}
