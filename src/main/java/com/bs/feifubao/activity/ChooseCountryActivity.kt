/*
 * Presents two options, tvCountryPh and tvCountryIdn, that behave like radio buttons, with
 * tvCountryPh preselected in loadData. Tapping btnGo saves the choice under the "choose_country"
 * key through SPHelper. It then opens the Flutter welcome page for "inda" or LogoActivity for
 * "ph", and finishes this screen half a second later.
 */
package com.bs.feifubao.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import com.bs.feifubao.R
import com.bs.feifubao.activity.common.LogoActivity
import com.bs.feifubao.base.NewBaseActivity
import com.bs.feifubao.databinding.ActivityChooseCountryBinding
import com.bs.feifubao.flutter.FlutterBoostActivityUtils
import com.bs.feifubao.utils.SPHelper
import com.bs.feifubao.utils.ToastUtils
import com.gyf.immersionbar.ImmersionBar

/**
 * 选择国家
 */
class ChooseCountryActivity :
    NewBaseActivity<ActivityChooseCountryBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Bar styling is applied before super.onCreate: white navigation bar, with status bar
        // icons not set to dark.
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(false).init()
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvCountryPh.setOnClickListener {
            // Tapping an option that is already selected does nothing. An option can only be
            // cleared by selecting the other one.
            if (mBinding.tvCountryPh.isSelected) return@setOnClickListener
            mBinding.tvCountryPh.isSelected = !mBinding.tvCountryPh.isSelected
            if (mBinding.tvCountryPh.isSelected) {
                mBinding.tvCountryPh.setTypeface(null, Typeface.BOLD)
                // Selecting one option bolds it and un-bolds and deselects the other, so at most
                // one option is selected at a time.
                mBinding.tvCountryIdn.setTypeface(null, Typeface.NORMAL)
                mBinding.tvCountryIdn.isSelected = false
            } else {
                mBinding.tvCountryPh.setTypeface(null, Typeface.NORMAL)
            }
        }
        mBinding.tvCountryIdn.setOnClickListener {
            if (mBinding.tvCountryIdn.isSelected) return@setOnClickListener
            mBinding.tvCountryIdn.isSelected = !mBinding.tvCountryIdn.isSelected
            if (mBinding.tvCountryIdn.isSelected) {
                mBinding.tvCountryIdn.setTypeface(null, Typeface.BOLD)
                mBinding.tvCountryPh.setTypeface(null, Typeface.NORMAL)
                mBinding.tvCountryPh.isSelected = false
            } else {
                mBinding.tvCountryIdn.setTypeface(null, Typeface.NORMAL)
            }
        }
        mBinding.btnGo.setOnClickListener {
            if (!mBinding.tvCountryPh.isSelected && !mBinding.tvCountryIdn.isSelected) {
                ToastUtils.show("请选择国家")
                return@setOnClickListener
            }
            // tvCountryIdn is checked first. For example, with loadData's default and no taps,
            // only tvCountryPh is selected, so "ph" is saved and LogoActivity opens.
            if (mBinding.tvCountryIdn.isSelected) {
                SPHelper.setStringSF("choose_country", "inda")
                FlutterBoostActivityUtils.openFlutterWelcomePage(mContext)
            } else {
                SPHelper.setStringSF("choose_country", "ph")
                startActivity(Intent(mContext, LogoActivity::class.java))
            }
            // finish is posted on the button with a 500 ms delay, so it runs after the next screen
            // has already been started.
            mBinding.btnGo.postDelayed({
                finish()
            }, 500)
        }
    }

    override fun loadData() {
        mBinding.tvCountryPh.isSelected = true
    }

}
