/*
 * Takes a "platform" intent extra and starts a UMShareAPI getPlatformInfo request for "wechat",
 * "qq" or "facebook"; any other value shows a toast and finishes at once. Each request's listener
 * shows a progress dialog on start. On success it copies the returned key/value map into
 * resultMap; on error or cancel it shows a toast. Every listener outcome ends in finish, which is
 * overridden to send resultMap to Flutter as the "oauth_callback" event, so the Flutter side hears
 * back whatever the outcome. The progress dialog overrides keep isLoging in step, and onResume
 * reads it.
 */
package com.bs.feifubao.activity.common

import android.content.Intent
import android.os.Bundle
import com.bs.feifubao.R
import com.bs.feifubao.base.NewBaseActivity
import com.bs.feifubao.databinding.ActivityThirdPartyLoginBinding
import com.bs.feifubao.utils.ToastUtils
import com.idlefish.flutterboost.FlutterBoost
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * @Description 第三方微信、QQ、facebook登录中转页
 */
class ThirdPartyLoginActivity :
    NewBaseActivity<ActivityThirdPartyLoginBinding>() {

    val TAG = "---" + javaClass.simpleName + "---"

    /**
     * Set once in initView from the "platform" extra. onResume reads it again to decide whether to
     * dismiss the dialog.
     */
    var loginPlatform: String? = null

    /**
     * Starts as an empty map and is filled only by a successful onComplete. After an error, a
     * cancel or an unsupported platform, Flutter therefore receives it empty.
     */
    var resultMap: MutableMap<String, Any>? = HashMap()

    /**
     * QQ、微信 登录时需要做的
     *
     * 当activity重新回到前台时 需要关闭掉加载的 显示 progressDialog
     */
    var isLoging = false

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra gives null, which matches no branch and falls through to the unsupported
        // toast and finish.
        loginPlatform = intent.getStringExtra("platform")
        if ("wechat" == loginPlatform) {//微信登录
            loginByWx()
        } else if ("google" == loginPlatform) {//google 登录
            ToastUtils.show("暂不支持该登录方式")
            finish()
        } else if ("facebook" == loginPlatform) {//facebook 登录
            loginByFacebook()
        } else if ("qq" == loginPlatform) {
            loginByQQ()
        } else {
            ToastUtils.show("暂不支持该登录方式")
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Only QQ and WeChat get this dismissal on return to the foreground. For Facebook the
        // dialog stays until a listener callback dismisses it.
        if ("qq" == loginPlatform || "wechat" == loginPlatform) {
            if (isLoging) {
                dismissProgressDialog()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result on to UMShareAPI so it can report the outcome to the pending
        // UMAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    override fun finish() {
        // The event is sent before super.finish on every call to finish, including the
        // unsupported-platform path in initView. It carries resultMap as filled so far.
        FlutterBoost.instance().sendEventToFlutter("oauth_callback", resultMap)
        super.finish()
    }

    /**
     * 微信登录
     */
    private fun loginByWx() {
        // getPlatformInfo calls exactly the listener below. onStart shows the dialog, and each of
        // the other three callbacks dismisses it and then finishes.
        UMShareAPI.get(this).getPlatformInfo(
            this, SHARE_MEDIA.WEIXIN,
            object : UMAuthListener {
                override fun onStart(share_media: SHARE_MEDIA) {
                    showProgressDialog()
                }

                override fun onComplete(
                    share_media: SHARE_MEDIA,
                    action: Int,
                    map: Map<String, String>
                ) {
                    dismissProgressDialog()
                    val intent = Intent()
                    // Each returned entry is copied into resultMap. A key that is already present
                    // is overwritten with the new value.
                    for ((key, value) in map) {
                        intent.putExtra(key, value)
                        resultMap!![key] = value
                    }
                    finish()
                }

                override fun onError(
                    share_media: SHARE_MEDIA,
                    action: Int,
                    throwable: Throwable
                ) {
                    dismissProgressDialog()
                    // resultMap is left untouched here, so the "oauth_callback" event sent by
                    // finish carries no login data.
                    ToastUtils.show(getString(R.string.login_failed))
                    finish()
                }

                override fun onCancel(share_media: SHARE_MEDIA, action: Int) {
                    dismissProgressDialog()
                    ToastUtils.show(getString(R.string.login_cancellation))
                    finish()
                }
            })
    }

    /**
     * QQ登录
     */
    private fun loginByQQ() {
        // Same flow as loginByWx; only the SHARE_MEDIA platform differs.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, object : UMAuthListener {
            override fun onStart(share_media: SHARE_MEDIA) {
                showProgressDialog()
            }

            override fun onComplete(share_media: SHARE_MEDIA, action: Int, map: Map<String, String>) {
                dismissProgressDialog()
                val intent = Intent()
                for ((key, value) in map) {
                    intent.putExtra(key, value)
                    resultMap!![key] = value
                }
                finish()
            }

            override fun onError(share_media: SHARE_MEDIA, action: Int, throwable: Throwable) {
                dismissProgressDialog()
                ToastUtils.show(getString(R.string.login_failed))
                finish()
            }

            override fun onCancel(share_media: SHARE_MEDIA, action: Int) {
                dismissProgressDialog()
                ToastUtils.show(getString(R.string.login_cancellation))
                finish()
            }
        })
    }

    /**
     *Facebook登录
     */
    private fun loginByFacebook() {
        // Same flow as loginByWx, with SHARE_MEDIA.FACEBOOK. Unlike QQ and WeChat, onResume does
        // not dismiss its dialog.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.FACEBOOK, object : UMAuthListener {
            override fun onStart(share_media: SHARE_MEDIA) {
                showProgressDialog()
            }

            override fun onComplete(share_media: SHARE_MEDIA, action: Int, map: Map<String, String>) {
                dismissProgressDialog()
                val intent = Intent()
                for ((key, value) in map) {
                    intent.putExtra(key, value)
                    resultMap!![key] = value
                }
                finish()
            }

            override fun onError(share_media: SHARE_MEDIA, action: Int, throwable: Throwable) {
                dismissProgressDialog()
                ToastUtils.show(getString(R.string.login_failed))
                finish()
            }

            override fun onCancel(share_media: SHARE_MEDIA, action: Int) {
                dismissProgressDialog()
                ToastUtils.show(getString(R.string.login_cancellation))
                finish()
            }
        })
    }


    companion object {

        private const val RC_SIGN_IN = 1
    }


    override fun showProgressDialog() {
        // Sets isLoging so that onResume knows a dialog is showing.
        super.showProgressDialog()
        isLoging = true
    }

    override fun dismissProgressDialog() {
        // Clears isLoging, so a later onResume does not dismiss the dialog a second time.
        super.dismissProgressDialog()
        isLoging = false
    }
}
