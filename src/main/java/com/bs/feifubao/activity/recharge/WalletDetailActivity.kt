/*
 * Shows the details of one recharge or withdrawal record. It reads an order number and a withdraw
 * number from the launching intent or a deep-link URI, posts them to the detail endpoint, and
 * fills the layout from the response. initView must set both fields before getData runs, because
 * the request reads them. Each optional row goes through showText, which hides the row when the
 * server sends no value. The copy buttons copy whatever the order-number and withdraw-number rows
 * currently display.
 */
package com.bs.feifubao.activity.recharge

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.bs.feifubao.R
import com.bs.feifubao.base.NewBaseActivity
import com.bs.feifubao.databinding.ActivityWalletDetailBinding
import com.bs.feifubao.http.Callback
import com.bs.feifubao.http.NewHttpUtils
import com.bs.feifubao.model.WalletDetailVo
import com.bs.feifubao.utils.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WalletDetailActivity : NewBaseActivity<ActivityWalletDetailBinding>(), View.OnClickListener {

    /**
     * Either number may stay null. getData then sends an empty string in its place.
     */
    private var outTradeNo: String? = null
    private var withdrawNo: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarColor(R.color.day_backgroup_color)
            .titleBar(R.id.fl_title)
            .statusBarDarkFont(true).init()

        mBinding.ivBack.setOnClickListener(this)
        mBinding.tvCopyNo.setOnClickListener(this)
        mBinding.tvCopyWithdrawNo.setOnClickListener(this)

        outTradeNo = intent.getStringExtra("out_trade_no")
        withdrawNo = intent.getStringExtra("withdraw_no")
        // Deep-link query parameters take precedence over intent extras
        val uri = intent.data
        // When a URI is present, both fields are overwritten even if a query parameter is absent,
        // so a missing parameter yields null rather than falling back to the intent extra.
        if (uri != null){
            outTradeNo = uri.getQueryParameter("outTradeNo")
            withdrawNo = uri.getQueryParameter("withdrawNo")
        }
        getData()
    }

    override fun onClick(v: View?) {
        // Only the three views registered in initView use this listener, so these ids cover every
        // click that arrives here.
        when (v!!.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.tv_copy_no -> {
                // This copies the displayed text. The order-number row is filled with an empty
                // unit prefix, so the text is just the number.
                copy(mBinding.tvOrderNo.text.toString())
            }

            R.id.tv_copy_withdraw_no -> {
                copy(mBinding.tvWithdrawNo.text.toString())
            }
        }
    }

    private fun getData() {
        // The coroutine only builds the parameters and starts the post. Results arrive later
        // through the callback methods.
        CoroutineScope(Dispatchers.IO).launch {
            val params = HashMap<String, Any>()
            // Both keys are always sent, with an empty string standing in for a missing number.
            params["out_trade_no"] = outTradeNo ?: ""
            params["withdraw_no"] = withdrawNo ?: ""

            NewHttpUtils.post(
                mContext,
                "/api/Recharge/getRechargeAndWithdrawDetail",
                params,
                WalletDetailVo::class.java,
                object : Callback<WalletDetailVo>() {
                    override fun onSuccess(data: WalletDetailVo?) {
                        val vo = data?.data
                        mBinding.tvTitle.text = vo?.title
                        mBinding.tvShowType.text = vo?.show_type
                        // The sign depends on type: "1" gives a plus, and any other value,
                        // including null, gives a minus. For example, type "1" with show_money
                        // "100" shows "+₱100", and type "2" shows "-₱100".
                        mBinding.tvMoney.text = (if (vo?.type == "1") "+" else "-") + "₱" + vo?.show_money
                        mBinding.tvShowStatus.text = vo?.show_status
                        val statusColor = vo?.show_status_color
                        // Color.parseColor accepts forms such as "#RRGGBB". Any other string
                        // throws IllegalArgumentException, which the catch below absorbs.
                        if (!statusColor.isNullOrEmpty()) {
                            try {
                                mBinding.tvShowStatus.setTextColor(Color.parseColor(statusColor))
                            } catch (e: IllegalArgumentException) {
                                // Keep the default text color for an unrecognised value.
                            }
                        }
                        // The time label uses the same type test as the sign above, so the label
                        // and the sign always agree.
                        mBinding.tvCreateTimeName.text = getString(if (vo?.type == "1") R.string.recharge_detail_text3 else R.string.recharge_detail_text15)
                        showText(mBinding.llCreateTime, mBinding.tvCreateTime, vo?.create_time, "")
                        showText(mBinding.llReceivedTime, mBinding.tvReceivedTime, vo?.received_time, "")
                        // Only the money rows get the "₱" prefix. For example, service_fee "5"
                        // shows as "₱5".
                        showText(mBinding.llServiceFee, mBinding.tvServiceFee, vo?.service_fee, "₱")
                        showText(mBinding.llPaymentMethod, mBinding.tvPaymentMethod, vo?.payment_method, "")
                        showText(mBinding.llWithdrawMoney, mBinding.tvWithdrawMoney, vo?.withdraw_money, "₱")
                        showText(mBinding.llBankName, mBinding.tvBankName, vo?.bank_name, "")
                        showText(mBinding.llAccountNumber, mBinding.tvAccountNumber, vo?.account_number, "")
                        showText(mBinding.llOrderNo, mBinding.tvOrderNo, vo?.out_trade_no, "")
                        showText(mBinding.llAddress, mBinding.tvAddress, vo?.address, "")
                        showText(mBinding.llShippingMoney, mBinding.tvShippingMoney, vo?.shipping_money, "₱")
                        showText(mBinding.llCode, mBinding.tvCode, vo?.code, "")
                        showText(mBinding.llRemark, mBinding.tvRemark, vo?.remark, "")
                        showText(mBinding.llWithdrawNo, mBinding.tvWithdrawNo, vo?.withdraw_no, "")
                        showText(mBinding.llFinishTime, mBinding.tvFinishTime, vo?.finish_time, "")
                    }

                    // Errors only show a toast and leave the views unchanged. onEmpty also changes
                    // nothing.
                    override fun onError(msg: String) {
                        ToastUtils.show(msg)
                    }

                    override fun onEmpty() {
                    }

                }

            )
        }
    }

    private fun copy(text: String){
        val clipboard: ClipboardManager =
            this.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // The clip has a null label and carries the text as plain text.
        val clip = ClipData.newPlainText(null, text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, getString(R.string.recharge_detail_text16), Toast.LENGTH_SHORT).show()
    }

    // Shows the row with unit-prefixed text, or hides it when the text is empty
    private fun showText(linearLayout: LinearLayout,view: TextView, text: String?, unit: String) {
        // Null or empty text sets the row to GONE, so it takes no space. A hidden row becomes
        // visible again only through a later call that has text.
        if (!text.isNullOrEmpty()) {
            view.text = unit + text
            linearLayout.visibility = View.VISIBLE
        } else {
            linearLayout.visibility = View.GONE
        }
    }


}
