package com.bs.feifubao.utils.exts

import android.content.res.Resources
import android.util.TypedValue

/**
 * dp and sp to pixels with the system display metrics.
 */
fun getDp(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics).toInt()

fun getSp(sp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().displayMetrics)
