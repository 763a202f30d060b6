/*
 * Base for the app's bottom sheets. It applies a shared dialog style when the fragment is created
 * and, on Android 8.1 and later, paints the area below the screen height white so the navigation
 * bar is white. Its dismiss picks a closing path that still works after the fragment's state has
 * been saved.
 */
package com.bs.feifubao.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import androidx.annotation.RequiresApi

import com.bs.feifubao.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * desc   : 基类
 */
open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before onCreateDialog runs, or the dialog is built without it.
        initStyle()
    }

    protected fun initStyle() {
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The layer inset call used below needs API level 23, and the white background is only
        // applied from API level 27 upward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setWhiteNavigationBar(dialog)
        }
        return dialog
    }

    @RequiresApi(Build.VERSION_CODES.O_MR1)
    private fun setWhiteNavigationBar(dialog: Dialog) {
        val window = dialog.window
        if (window != null) {
            val metrics = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(metrics)
            //Android8 之上底部导航栏颜色主动设置
            val dimDrawable = GradientDrawable()
            //底部导航栏
            val navigationBarDrawable = GradientDrawable()
            navigationBarDrawable.shape = GradientDrawable.RECTANGLE
            navigationBarDrawable.setColor(Color.WHITE)
            val layers =
                arrayOf<Drawable>(dimDrawable, navigationBarDrawable)
            val windowBackground = LayerDrawable(layers)
            // The white layer starts at the display height, for example 2340 px on a 2340 px
            // display. Only the strip below that height, where the navigation bar sits, shows
            // white, and the uncolored dim layer covers the rest.
            windowBackground.setLayerInsetTop(1, metrics.heightPixels)
            window.setBackgroundDrawable(windowBackground)
        }
    }

    // 状态已保存时改用允许状态丢失的关闭方式
    override fun dismiss() {
        // A plain dismiss after onSaveInstanceState throws IllegalStateException. That case, and a
        // fragment that is not added, fall back to dismissAllowingStateLoss.
        if (isAdded && !isStateSaved) {
            super.dismiss()
        } else {
            dismissAllowingStateLoss()
        }
    }

}
