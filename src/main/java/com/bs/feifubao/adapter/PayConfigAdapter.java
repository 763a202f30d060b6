/*
 * Lists payment methods with icon, name, optional subtitle, reduction tag and tip texts, and marks
 * the row at checkPos as selected. setData supplies decimal amount strings shared by all rows:
 * balance, price, per-method reductions and a blend flag. Each setData or setCheckPos call redraws
 * every row. The balance row compares the balance with the price less its reduction. When the
 * balance falls short, it swaps the checkmark for a frame that offers either blended payment or a
 * recharge button. Child views register click ids so the host can react to taps on them.
 */
package com.bs.feifubao.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.bs.feifubao.entity.PayConfig;
import com.bs.feifubao.model.PaymentRiskControl;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;

public class PayConfigAdapter extends BaseQuickAdapter<PayConfig, BaseViewHolder> {

    /**
     * -1 means no row is checked, since adapter positions start at 0.
     */
    private int checkPos = -1;

    public PayConfigAdapter() {
        super(R.layout.item_pay_config, new ArrayList<>());
    }

    private PaymentRiskControl payment_risk_control;
    /**
     * Amounts are kept as strings and parsed with BigDecimal in convert. The "0" defaults show no
     * reduction tag until setData is called.
     */
    private String balanceReduce = "0";
    private String alipayReduce = "0";
    private String wxReduct = "0";
    private String userBalance = "0";
    private String payPrice = "0";
    /**
     * Compared against the texts "1" and "2", either of which shows the blended-payment label on a
     * balance row that falls short.
     */
    private String canBlendBalance = "0";

    public void setData(String userBalance, String payPrice, String balanceReduce, String alipayReduce, String wxReduct, String canBlendBalance, PaymentRiskControl myInfo) {
        this.userBalance = userBalance;
        this.payPrice = payPrice;
        this.balanceReduce = balanceReduce;
        this.alipayReduce = alipayReduce;
        this.wxReduct = wxReduct;
        this.canBlendBalance = canBlendBalance;
        this.payment_risk_control = myInfo;
        notifyDataSetChanged();
    }

    public void setCheckPos(int checkPos) {
        this.checkPos = checkPos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PayConfig item) {
        RadiusTextView tvRecharge = helper.getView(R.id.tv_recharge);
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvInfo = helper.getView(R.id.tv_info);
        TextView tv_rebate_tips = helper.getView(R.id.tv_online_pay_top_rebate_tips);
        View line = helper.getView(R.id.v_line);
        GlideManager.loadImg(item.icon, ivIcon);
        tvType.setText(item.name);
        RadiusTextView tvReduce = helper.getView(R.id.tv_reduce);
        ImageView ivCheck = helper.getView(R.id.iv_check);
        FrameLayout flAliManager = helper.getView(R.id.fl_front);
        TextView tv_payment = helper.getView(R.id.tv_payment);
        if(!TextUtils.isEmpty(item.rebate_tips)){
            tv_rebate_tips.setVisibility(View.VISIBLE);
            tv_rebate_tips.setText(item.rebate_tips);
        }else{
            tv_rebate_tips.setVisibility(View.GONE);
        }
        // The reduction amount depends on payment_type: wx and fu_wx use wxReduct, balance uses
        // balanceReduce, and ali and fu_ali use alipayReduce.
        switch (item.payment_type) {
            case "wx":
            case "fu_wx": {
                if (!TextUtils.isEmpty(item.sub_name)) {
                    tvInfo.setText(item.sub_name);
                    tvInfo.setVisibility(View.VISIBLE);
                } else {
                    tvInfo.setVisibility(View.GONE);
                }
                // compareTo ignores scale, so "0.00" also hides the tag. Any nonzero amount is put
                // into the take_out_168 string.
                if (new BigDecimal(wxReduct).compareTo(BigDecimal.ZERO) == 0) {
                    tvReduce.setText("");
                    tvReduce.setVisibility(View.GONE);
                } else {
                    tvReduce.setText(String.format(mContext.getString(R.string.take_out_168), wxReduct));
                    tvReduce.setVisibility(View.VISIBLE);
                }
                ivCheck.setVisibility(View.VISIBLE);
                flAliManager.setVisibility(View.GONE);

            }
            break;
            case "balance": {
                // Only the exact text "0" shows the no-balance message. "0.00" goes to the
                // formatted take_out_169 line with an empty first argument.
                if ("0".equals(userBalance)) {
                    tvInfo.setText(mContext.getString(R.string.pay_info_no_balance));
                } else {
                    tvInfo.setText(String.format(mContext.getString(R.string.take_out_169), "", userBalance));
                }
                tvInfo.setVisibility(View.VISIBLE);
                if (new BigDecimal(balanceReduce).compareTo(BigDecimal.ZERO) == 0) {
                    tvReduce.setText("");
                    tvReduce.setVisibility(View.GONE);
                } else {
                    tvReduce.setText(String.format(mContext.getString(R.string.take_out_168), balanceReduce));
                    tvReduce.setVisibility(View.VISIBLE);
                }

                try {
                    if (!TextUtils.isEmpty(userBalance) && !TextUtils.isEmpty(payPrice) && !TextUtils.isEmpty(balanceReduce)) {
                        // Example: balance 50, price 100 and reduction 10 give 50 < 90, so the row
                        // shows the frame instead of the checkmark. A balance of 90 or more keeps
                        // the checkmark.
                        if (new BigDecimal(userBalance).compareTo((new BigDecimal(payPrice).subtract(new BigDecimal(balanceReduce)))) == -1
                        ) {
                            flAliManager.setVisibility(View.VISIBLE);
                            ivCheck.setVisibility(View.GONE);
                            if ("1".equals(canBlendBalance) || "2".equals(canBlendBalance)) {
                                tv_payment.setVisibility(View.VISIBLE);

                                tvRecharge.setVisibility(View.GONE);
                            } else {
                                tv_payment.setVisibility(View.GONE);
                                tvRecharge.setVisibility(View.VISIBLE);
                            }
                            // The rebate tip shown earlier in convert is hidden again while the
                            // balance falls short.
                            tv_rebate_tips.setVisibility(View.GONE);
                        } else {
                            flAliManager.setVisibility(View.GONE);
                            ivCheck.setVisibility(View.VISIBLE);
                        }
                    } else {
                        flAliManager.setVisibility(View.GONE);
                        ivCheck.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {
                    // Parse errors inside this block are printed and swallowed.
                    e.printStackTrace();
                }
            }
            break;
            case "ali":
            case "fu_ali":
                if (!TextUtils.isEmpty(item.sub_name)) {
                    tvInfo.setText(item.sub_name);
                    tvInfo.setVisibility(View.VISIBLE);
                } else {
                    tvInfo.setVisibility(View.GONE);
                }
                if (new BigDecimal(alipayReduce).compareTo(BigDecimal.ZERO) == 0) {
                    tvReduce.setText("");
                    tvReduce.setVisibility(View.GONE);
                } else {
                    tvReduce.setText(String.format(mContext.getString(R.string.take_out_168), alipayReduce));
                    tvReduce.setVisibility(View.VISIBLE);
                }
                ivCheck.setVisibility(View.VISIBLE);
                flAliManager.setVisibility(View.GONE);
                break;
            // Unknown payment types show no info line and hide the frame. The reduction tag is
            // hidden.
            default:
                tvInfo.setText("");
                tvInfo.setVisibility(View.GONE);
                tvReduce.setText("");
                tvReduce.setVisibility(View.GONE);
                ivCheck.setVisibility(View.VISIBLE);
                flAliManager.setVisibility(View.GONE);
                break;
        }

        // Selection is drawn through the checkmark's selected state. setCheckPos redraws all rows,
        // so the previously checked row clears.
        ivCheck.setSelected(helper.getAdapterPosition() == checkPos);

        // These ids are reported through the adapter's child-click listener, so the host can tell
        // frame, recharge and blended-payment taps apart.
        helper.addOnClickListener(R.id.fl_front);
        helper.addOnClickListener(R.id.tv_recharge);
        helper.addOnClickListener(R.id.tv_payment);
        TextView tvTip = helper.getView(R.id.tv_tip);
        if ("1".equals(item.is_recommend)) {
            //是最优费率
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText(mContext.getString(R.string.tip_optimal_rate));
        } else {
            tvTip.setVisibility(View.GONE);
            tvTip.setText("");
        }
        // Runs after the recommendation branch, so rebate_money_tips replaces the tip only on rows
        // that are not recommended.
        if(!TextUtils.isEmpty(item.rebate_money_tips) && !"1".equals(item.is_recommend)){
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText(item.rebate_money_tips);
        }
        // Only the last row hides its divider.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        // Runs after the switch, so a risk-control flag of "1" hides the recharge button even when
        // the balance branch showed it.
        if(payment_risk_control != null){
            if("1".equals(payment_risk_control.getHide_balance_recharge())){
                tvRecharge.setVisibility(View.GONE);
            }
        }

        ImageView iv_pay_tips = helper.getView(R.id.iv_pay_tips);
        // The fee-tip icon is registered for clicks only when it is shown.
        if (!TextUtils.isEmpty(item.transaction_fee_tips)) {
            iv_pay_tips.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.iv_pay_tips);
        }else{
            iv_pay_tips.setVisibility(View.GONE);
        }
    }

    public int getCheckPos() {
        return checkPos;
    }
}
