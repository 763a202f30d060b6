/*
 * Runs a two-stage screen for changing the account's phone number: first the old number is
 * verified with an SMS code, then a new number is bound. mViewType selects the stage; it starts at
 * "1" unless the stored user has no phone, and it switches to "2" in place when the old-number
 * check succeeds. Each request goes out through CommonHttpUtils.newPost with an id from 1002 to
 * 1005 and comes back to the shared listener, which branches on that id. In stage 2, a code tap
 * first runs checkBindMobile, and only a success reply goes on to getNewCode. A successful bind
 * posts UpdateUserTelEvent and closes the screen, and mCountDownTimer locks the code button
 * between sends.
 */
package com.bs.feifubao.activity.user

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.bs.feifubao.R
import com.bs.feifubao.app.AppApplication
import com.bs.feifubao.app.Constant
import com.bs.feifubao.base.BSBaseActivity
import com.bs.feifubao.base.NewBaseActivity
import com.bs.feifubao.databinding.ActivityChangeMobileBinding
import com.bs.feifubao.event.UpdateUserTelEvent
import com.bs.feifubao.http.CommonHttpUtils
import com.bs.feifubao.interfaces.HttpRequestListener
import com.bs.feifubao.model.BaseVO
import com.bs.feifubao.model.CodeTipsVO
import com.bs.feifubao.model.GetUserSmsCodeVO
import com.bs.feifubao.utils.JsonUtil
import com.bs.feifubao.utils.QuickMessageUtils
import com.bs.feifubao.utils.ToastUtils
import com.google.gson.JsonSyntaxException
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup

import org.greenrobot.eventbus.EventBus

/**
 * 更换手机号
 */
class ChangeMobileActivity : NewBaseActivity<ActivityChangeMobileBinding>() {

    /**
     * Null whenever no countdown is running; startCountDownTimer replaces it and
     * cancleCountDownTimer clears it.
     */
    var mCountDownTimer: CountDownTimer? = null
    /**
     * Compared by string equality in every branch, so only "1" and "2" have meaning here.
     */
    private var mViewType = "1" // 1 为验证旧手机号  2 为设置新手机号
    /**
     * Filled from the codeTips reply; in this class it only gates whether tvCodeReceiveTips is
     * shown.
     */
    private var mNoCodeReceivedTips: String? = null
    /**
     * The picked index maps to both the label shown in tvPhoneSection and mAreaCode with the plus
     * sign stripped.
     */
    private val AREA_CODE = arrayOf("+63", "+86")
    /**
     * Matches the first entry in AREA_CODE and is prepended to the typed number with no separator,
     * e.g. "63" + "9171234567" gives "639171234567".
     */
    private var mAreaCode = "63"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // titleBar pads layoutTop so the top bar sits below the status bar; dark status bar icons
        // suit the light background.
        ImmersionBar.with(this@ChangeMobileActivity).navigationBarColor(R.color.white).statusBarColor(R.color.day_backgroup_color).titleBar(mBinding.layoutTop)
                .statusBarDarkFont(true)
                .init()
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Fetched once at start for both stages, with its own listener and request id -1, so the
        // shared listener never sees it.
        getNoCodeReceivedTips()

        // A user with no stored number skips the old-number check and goes straight to binding.
        if (TextUtils.isEmpty(AppApplication.getInstance().userInfoVO.data.user_tel)) {
            mViewType = "2"
        }

        if ("1" == mViewType) {
            mBinding!!.tvTitle.text = getString(R.string.verify_old_phone)
            mBinding!!.tvPhone.text = AppApplication.getInstance().userInfoVO.data.user_tel
            mBinding!!.llOldPhone.visibility = (View.VISIBLE)
            mBinding!!.clPhoneNew.visibility = (View.GONE)
        } else {
            mBinding!!.tvTitle.text = getString(R.string.bind_new_phone_number)
            mBinding!!.llOldPhone.visibility = (View.GONE)
            mBinding!!.clPhoneNew.visibility = (View.VISIBLE)
        }

        // Stays disabled until the code watcher sees a non-empty code.
        mBinding!!.tvNext.isEnabled = false

        mBinding!!.ivBack.setOnClickListener {
            finish()
        }

        mBinding!!.tvCode.setOnClickListener {
            if ("2" == mViewType) {
                // The trimmed number must be 10 or 11 characters long, so "9171234567" (10) passes
                // and "917123" (6) fails; trimming with it <= ' ' strips spaces and control
                // characters.
                if (TextUtils.isEmpty(mBinding!!.etPhone.text.toString().trim { it <= ' ' }) || mBinding!!.etPhone.text.trim { it <= ' ' }.length < 10 || mBinding!!.etPhone.text.toString().trim { it <= ' ' }.length > 11) {
                    ToastUtils.show(getString(R.string.enter_correct_phone_number))
                    return@setOnClickListener
                }
                // Clears an earlier inline error before the bind check can set a new one.
                mBinding!!.tvCodeReceiveMsg.visibility = (View.INVISIBLE)
                // 检查新手机号是否已经绑定
                checkBindMobile()
            } else {
                // Stage 1 sends the code to the number shown in tvPhone.
                getNewCode()
            }
        }

        mBinding!!.tvNext.setOnClickListener {
            // A code is required in both stages before anything is sent.
            if (TextUtils.isEmpty(mBinding!!.etCode.text.toString().trim { it <= ' ' })) {
                ToastUtils.show(getString(R.string.enter_verification_code))
                return@setOnClickListener
            }
            if ("2" == mViewType) {
                if (TextUtils.isEmpty(mBinding!!.etPhone.text.toString().trim { it <= ' ' })) {
                    ToastUtils.show(getString(R.string.enter_correct_phone_number))
                    return@setOnClickListener
                }
                // Repeats the 10 to 11 character rule, because the number may have been edited
                // after the code was sent.
                if (mBinding!!.etPhone.text.trim { it <= ' ' }.length < 10 || mBinding!!.etPhone.text.toString().trim { it <= ' ' }.length > 11) {
                    ToastUtils.show(getString(R.string.enter_correct_phone_number))
                    return@setOnClickListener
                }
                //绑定新手机号
                bindMobile()
            } else {
                // 验证旧手机号
                checkOldMobile()
            }
            // Only reached when a request was dispatched; the early returns above leave any old
            // message visible.
            mBinding!!.tvCodeReceiveMsg.visibility = (View.INVISIBLE)
        }

        mBinding!!.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Enabling Next also needs a code; clearing the phone disables it only in stage 2,
                // since stage 1 does not use etPhone.
                if (s.isNotEmpty()) {
                    mBinding!!.btnPhoneClear.visibility = (View.VISIBLE)
                    mBinding!!.tvNext.isEnabled = !TextUtils.isEmpty(mBinding!!.etCode.text.toString().trim { it <= ' ' })
                } else {
                    mBinding!!.btnPhoneClear.visibility = (View.GONE)
                    if ("2" == mViewType) {
                        mBinding!!.tvNext.isEnabled = false
                    }
                }
            }
        })

        mBinding!!.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    mBinding!!.btnPasswordClear.visibility = (View.VISIBLE)
                    // Because && binds tighter than ||, stage 1 needs only a code, while stage 2
                    // also needs a non-blank phone.
                    if ("1" == mViewType || "2" == mViewType && !TextUtils.isEmpty(mBinding!!.etPhone.text.toString().trim { it <= ' ' })) {
                        mBinding!!.tvNext.isEnabled = true
                    }
                } else {
                    mBinding!!.btnPasswordClear.visibility = (View.GONE)
                    // Disabled for any stage once the code field is empty.
                    mBinding!!.tvNext.isEnabled = false
                }
            }
        })

        // The clear buttons show only while their field has focus and text.
        mBinding!!.etPhone.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                mBinding!!.btnPhoneClear.visibility = (View.GONE)
            }
        }

        mBinding!!.etCode.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                mBinding!!.btnPasswordClear.visibility = (View.GONE)
            }
        }

        mBinding!!.btnPhoneClear.setOnClickListener {
            mBinding!!.etPhone.setText("")
            // Puts the cursor at the start of the now-empty field before focusing it.
            mBinding!!.etPhone.setSelection(0)
            mBinding!!.etPhone.requestFocus()
        }

        mBinding!!.btnPasswordClear.setOnClickListener {
            mBinding!!.etCode.setText("")
            mBinding!!.etCode.setSelection(0)
            mBinding!!.etCode.requestFocus()
        }

        mBinding!!.tvCodeReceiveTips.setOnClickListener {
            QuickMessageUtils.open24HourCustomerConversation(this)
        }

        mBinding!!.tvPhoneSection.setOnClickListener {
            // The list opens with no item pre-checked (-1) and is destroyed on dismiss, so each
            // tap builds a new popup.
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asBottomList(getString(R.string.select_area_code), AREA_CODE, null, -1
                ) { position: Int, _: String ->
                    mAreaCode = AREA_CODE[position].replace("+", "")
                    mBinding!!.tvPhoneSection.text = AREA_CODE[position]
                }
                .show()
        }
    }

    /**
     * Safe to call repeatedly, because the field is nulled after the cancel.
     */
    private fun cancleCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()
            mCountDownTimer = null
        }
    }

    /**
     * 开启倒计时
     */
    fun startCountDownTimer(second: Int) {
        // Cancels any running timer first so only one countdown updates tvCode.
        cancleCountDownTimer()
        mBinding!!.tvCode.setBackgroundResource(R.drawable.bg_stroke_gray_corner_14)
        mBinding!!.tvCode.setTextColor(resources.getColor(R.color.gray_cccccc))
        // For example, second = 60 gives 60000 ms with 1000 ms ticks; each tick shows the
        // remaining time rounded down to whole seconds, then onFinish restores and re-enables the
        // button that getNewCode disabled.
        mCountDownTimer = object : CountDownTimer((second * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mBinding!!.tvCode.setText("${millisUntilFinished / 1000}s" + "后重发 ")
            }

            override fun onFinish() {
                mBinding!!.tvCode.setText(getString(R.string.retrieve_verification_code))
                mBinding!!.tvCode.setBackgroundResource(R.drawable.bg_stroke_orange_corner_14)
                mBinding!!.tvCode.setTextColor(resources.getColor(R.color.color_FF4725))
                mBinding!!.tvCode.isEnabled = (true)
            }
        }.start()
    }

    /**
     * 校验旧手机号
     */
    private fun checkOldMobile() {
        // With no network, the request is not sent and the user only sees a toast.
        if (BSBaseActivity.isNetWorkConnected(this)) {
            showProgressDialog()
            val params = HashMap<String, Any>()
            // The old number is read from the displayed text without mAreaCode, so it is sent in
            // the form user_tel is stored.
            params["mobile"] = mBinding!!.tvPhone.text.toString().trim { it <= ' ' }
            params["code"] = mBinding!!.etCode.text.toString().trim { it <= ' ' }
            CommonHttpUtils.newPost(
                this,
                "index.php/api/tuser/checkOldMobile",
                params,
                listener,
                1003 // index.php/api/tuser/checkOldMobile
            )
        } else {
            showCustomToast(getString(R.string.net_work_msg))
        }
    }

    /**
     * 校验新手机号是否被绑定
     */
    private fun checkBindMobile() {
        // The progress dialog opened here stays up on success, because the 1004 branch then calls
        // getNewCode, which shows it again, and the 1002 branch dismisses it.
        if (BSBaseActivity.isNetWorkConnected(this)) {
            showProgressDialog()
            val params = HashMap<String, Any>()
            // The check uses the same area code plus number form that bindMobile sends later.
            params["mobile"] = mAreaCode + mBinding!!.etPhone.text.toString().trim { it <= ' ' }
            CommonHttpUtils.newPost(
                this,
                "index.php/api/tuser/checkBindMobile",
                params,
                listener,
                1004 // index.php/api/tuser/checkBindMobile
            )
        } else {
            showCustomToast(getString(R.string.net_work_msg))
        }
    }

    /**
     * 绑定手机号
     */
    private fun bindMobile() {
        // No progress dialog is opened here, but the 1005 branch still calls
        // dismissProgressDialog.
        if (BSBaseActivity.isNetWorkConnected(this)) {
            val params = HashMap<String, Any>()
            params["mobile"] = mAreaCode + mBinding!!.etPhone.text.toString().trim { it <= ' ' }
            params["code"] = mBinding!!.etCode.text.toString().trim { it <= ' ' }
            CommonHttpUtils.newPost(
                this,
                "index.php/api/tuser/bindMobile",
                params,
                listener,
                1005 // index.php/api/tuser/bindMobile
            )
        } else {
            showCustomToast(getString(R.string.net_work_msg))
        }
    }

    /**
     * 获取验证码
     */
    private fun getNewCode() {
        mBinding!!.tvCodeReceiveMsg.visibility = (View.INVISIBLE)
        // Defaults to the old number for stage 1; stage 2 replaces it with the area code plus the
        // typed number.
        var phone = mBinding!!.tvPhone.text.toString().trim { it <= ' ' }
        val actionType: String
        if ("2" == mViewType) {
            phone = mAreaCode + mBinding!!.etPhone.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(mBinding!!.etPhone.text.toString().trim { it <= ' ' })) {
                ToastUtils.show(getString(R.string.enter_correct_phone_number))
                return
            }
            if (mBinding!!.etPhone.text.trim { it <= ' ' }.length < 10 || mBinding!!.etPhone.text.toString().trim { it <= ' ' }.length > 11) {
                ToastUtils.show(getString(R.string.enter_correct_phone_number))
                return
            }
            // action_type is "111" in stage 2 and "110" in stage 1, and it is sent as given.
            actionType = "111"
        } else {
            actionType = "110"
        }
        if (BSBaseActivity.isNetWorkConnected(this)) {
            showProgressDialog()
            // Disabled while the request runs; it is re-enabled on error, on a non-success reply,
            // or when the countdown finishes.
            mBinding!!.tvCode.isEnabled = (false)
            val params = HashMap<String, Any>()
            params["mobile"] = phone
            params["action_type"] = actionType
            CommonHttpUtils.newPost(
                this,
                "index.php/api/common/getUserSmsCode",
                params,
                listener,
                1002
            )
        } else {
            showCustomToast(getString(R.string.net_work_msg))
            // Re-enabled because no request went out that could unlock it later.
            mBinding!!.tvCode.isEnabled = (true)
        }
    }

    /**
     * 获取收不到验证码提示
     */
    private fun getNoCodeReceivedTips() {
        // Uses its own listener, and its errors are ignored, so a failure just leaves the tips
        // view as it was.
        CommonHttpUtils.newPost(
            mContext,
            "index.php/api/common/codeTips",
            HashMap(),
            object : HttpRequestListener<String> {
                override fun onSuccess(what: Int, response: String) {
                    try {
                        val vo = JsonUtil.fromJson(
                            response,
                            CodeTipsVO::class.java
                        )
                        // A null reply or a reply without data ends quietly with the tips
                        // unchanged.
                        vo ?: return
                        vo.data ?: return
                        if (Constant.HTTP_CODE200 == vo.code || Constant.HTTP_CODE201 == vo.code) {
                            // With login_status 1, the tips show only if login_tips is non-empty;
                            // any other status hides them and keeps their space.
                            if (1 == vo.data.login_status) {
                                mNoCodeReceivedTips = vo.data.login_tips
                                if (TextUtils.isEmpty(mNoCodeReceivedTips)) {
                                    return
                                }
                                mBinding!!.tvCodeReceiveTips.visibility = (View.VISIBLE)
                            } else {
                                mBinding!!.tvCodeReceiveTips.visibility = (View.INVISIBLE)
                            }
                        }
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                    }
                }

                override fun onError(what: Int, code: Int, message: String) {}
            },
            -1
        )
    }

    /**
     * 请求网络回调
     */
    private val listener: HttpRequestListener<String> = object : HttpRequestListener<String> {
        // Branches on the id passed to newPost; ids not listed here are ignored.
        override fun onSuccess(what: Int, response: String) {
            when (what) {
                1002 -> try { // 获取验证码
                    dismissProgressDialog()
                    val vo = JsonUtil.fromJson(
                        response,
                        GetUserSmsCodeVO::class.java
                    )
                    vo ?: return
                    if (Constant.HTTP_CODE200 == vo.code || Constant.HTTP_CODE201 == vo.code) {
                        // The countdown length comes from the server's count_down value in
                        // seconds.
                        startCountDownTimer(vo.data.count_down)
                    } else {
                        // On a non-success code, the server's desc is also shown inline, and the
                        // button is unlocked so the user can retry.
                        cancleCountDownTimer()
                        mBinding!!.tvCode.isEnabled = (true)
                        mBinding!!.tvCodeReceiveMsg.text = vo.desc
                        mBinding!!.tvCodeReceiveMsg.visibility = (View.VISIBLE)
                    }
                    // desc is toasted for success and failure alike.
                    showCustomToast(vo.desc)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    dismissProgressDialog()
                    // A reply that cannot be parsed unlocks the code button so it does not stay
                    // disabled.
                    mBinding!!.tvCode.isEnabled =
                        (true)
                }
                1003 -> try { // 校验旧手机号
                    dismissProgressDialog()
                    val vo = JsonUtil.fromJson(response, BaseVO::class.java)
                    vo ?: return
                    if (Constant.HTTP_CODE200 == vo.code || Constant.HTTP_CODE201 == vo.code) {
                        // 旧手机号校验通过，进入绑定新手机号页面
                        mViewType = "2"
                        mBinding!!.tvTitle.text = getString(R.string.bind_new_phone_number)
                        mBinding!!.llOldPhone.visibility = (View.GONE)
                        mBinding!!.clPhoneNew.visibility = (View.VISIBLE)
                        mBinding!!.etPhone.setText("")
                        mBinding!!.etPhone.setSelection(0)
                        mBinding!!.etPhone.requestFocus()
                        mBinding!!.tvNext.text = getString(R.string.confirm_modification)
                        mBinding!!.etCode.setText("")
                        cancleCountDownTimer()
                        mBinding!!.tvCode.text = getString(R.string.obtain_verification_code)
                        mBinding!!.tvCode.setBackgroundResource(R.drawable.bg_stroke_orange_corner_14)
                        mBinding!!.tvCode.setTextColor(resources.getColor(R.color.color_FF4725))
                        mBinding!!.tvCode.isEnabled =
                            (true)
                        // Next stays disabled until the new phone and code are entered again.
                        mBinding!!.tvNext.isEnabled = false
                    }
                    showCustomToast(vo.desc)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    dismissProgressDialog()
                }
                1004 -> try { // 检查新手机号是否已经被绑定
                    // No dismiss before the success path, because getNewCode keeps the progress
                    // dialog open.
                    val vo = JsonUtil.fromJson(response, BaseVO::class.java)
                    vo ?: return
                    if (Constant.HTTP_CODE200 == vo.code || Constant.HTTP_CODE201 == vo.code) {
                        // 新手机号未被绑定，获取验证码
                        getNewCode()
                    } else {
                        dismissProgressDialog()
                        // The reason the number cannot be bound is shown inline, and no code is
                        // requested.
                        mBinding!!.tvCodeReceiveMsg.text = vo.desc
                        mBinding!!.tvCodeReceiveMsg.visibility = (View.VISIBLE)
                    }
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    dismissProgressDialog()
                    ToastUtils.show("数据异常，请稍后重试")
                }
                1005 -> try { // 绑定新手机号
                    dismissProgressDialog()
                    val vo = JsonUtil.fromJson(response, BaseVO::class.java)
                    vo ?: return
                    if (Constant.HTTP_CODE200 == vo.code || Constant.HTTP_CODE201 == vo.code) {
                        // 绑定成功，通知更新并关闭页面
                        EventBus.getDefault().post(UpdateUserTelEvent())
                        showCustomToast(vo.desc)
                        finish()
                    } else {
                        // On failure the screen stays open with the inputs kept, so the user can
                        // correct them and retry.
                        showCustomToast(vo.desc)
                    }
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    dismissProgressDialog()
                    ToastUtils.show("数据异常，请稍后重试")
                }
            }
        }

        // Handles every request id: it dismisses the dialog and shows the message inline, and only
        // for 1002 does it stop the timer and unlock the code button.
        override fun onError(what: Int, code: Int, message: String) {
            dismissProgressDialog()
            if (!TextUtils.isEmpty(message)) {
                showCustomToast(message)
            }
            if (what == 1002) {
                cancleCountDownTimer()
                mBinding!!.tvCode.isEnabled = (true)
            }
            mBinding!!.tvCodeReceiveMsg.text = message
            mBinding!!.tvCodeReceiveMsg.visibility = (View.VISIBLE)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticks so that onTick and onFinish do not update views after the activity is
        // destroyed.
        cancleCountDownTimer()
    }
}
