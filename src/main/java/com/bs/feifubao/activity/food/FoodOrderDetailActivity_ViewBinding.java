/*
 * Connects the order-detail activity's fields to views in its layout and wires four of those views
 * to the activity's single click handler. The constructor looks up each view by resource id under
 * a root view, casts it to the field's type and stores it on the activity. A missing view or a
 * view of the wrong class stops binding with an exception whose message names the field. The four
 * clickable views are also kept in fields of this object so that unbind can detach their
 * listeners. unbind then nulls every activity field and listener, and it may run only once per
 * binding.
 */
package com.bs.feifubao.activity.food;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.bs.feifubao.view.WarpLinearLayout;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * An instance stays tied to one activity until unbind is called; until then the click listeners
 * set here keep a path from the views back to the activity.
 */
public class FoodOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private FoodOrderDetailActivity target;

    /**
     * Holds the send_phone view so unbind can remove the listener attached to it; the next three
     * fields do the same for tv_contact_rider, hongbao and tv_delivery_detail.
     */
    private View view7f090bca;
    private View view7f090de4;
    private View view7f090456;
    private View view7f090e23;

    public FoodOrderDetailActivity_ViewBinding(FoodOrderDetailActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set; otherwise the first lookup finds nothing and throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fills every field in one pass, searching for each id under source. The lookups don't depend
     * on each other, but a failing lookup throws and leaves all fields after it unset.
     */
    public FoodOrderDetailActivity_ViewBinding(final FoodOrderDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view under source and casts it in one step; the quoted
        // text is used only in the error message when the id is absent or the view has another
        // class.
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mOrderDetailLayout = Utils.findRequiredViewAsType(source, R.id.order_detail_layout, "field 'mOrderDetailLayout'", FrameLayout.class);
        target.sendOrderRecyclerview = Utils.findRequiredViewAsType(source, R.id.send_order_recyclerview, "field 'sendOrderRecyclerview'", RecyclerView.class);
        target.sendTime = Utils.findRequiredViewAsType(source, R.id.send_time, "field 'sendTime'", TextView.class);
        target.tv_status_title = Utils.findRequiredViewAsType(source, R.id.tv_status_title, "field 'tv_status_title'", TextView.class);
        target.sendShopName = Utils.findRequiredViewAsType(source, R.id.send_shop_name, "field 'sendShopName'", TextView.class);
        // Clickable views are first found untyped because the same reference is needed both for
        // the cast field and for the listener field kept for unbind.
        View view = Utils.findRequiredView(source, R.id.send_phone, "field 'sendPhone' and method 'onViewClicked'");
        target.sendPhone = Utils.castView(view, R.id.send_phone, "field 'sendPhone'", TextView.class);
        view7f090bca = view;
        // Each clickable view gets its own debouncing listener, which drops further clicks until
        // the main thread has run the re-enable step it posts, then forwards the view to
        // onViewClicked; the activity can tell the four sources apart only by the view it
        // receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sendShopBaozhuangPrice = Utils.findRequiredViewAsType(source, R.id.send_shop_baozhuang_price, "field 'sendShopBaozhuangPrice'", TextView.class);
        target.baozhuangLayout1 = Utils.findRequiredViewAsType(source, R.id.baozhuang_layout1, "field 'baozhuangLayout1'", LinearLayout.class);
        target.deliveryFastigiumStr = Utils.findRequiredViewAsType(source, R.id.delivery_fastigium_str, "field 'deliveryFastigiumStr'", TextView.class);
        target.sendShopPeisongPrice = Utils.findRequiredViewAsType(source, R.id.send_shop_peisong_price, "field 'sendShopPeisongPrice'", TextView.class);
        target.sendShopPeisongPromotePrice = Utils.findRequiredViewAsType(source, R.id.send_shop_peisong_promote_price, "field 'sendShopPeisongPromotePrice'", TextView.class);
        target.peisongLayout1 = Utils.findRequiredViewAsType(source, R.id.peisong_layout1, "field 'peisongLayout1'", LinearLayout.class);
        target.sendManjianPrice = Utils.findRequiredViewAsType(source, R.id.send_manjian_price, "field 'sendManjianPrice'", TextView.class);
        target.manjianLayout = Utils.findRequiredViewAsType(source, R.id.manjian_layout, "field 'manjianLayout'", LinearLayout.class);
        target.sendNewPrice = Utils.findRequiredViewAsType(source, R.id.send_new_price, "field 'sendNewPrice'", TextView.class);
        // newLayout, integralLayout, quanLayout1 and sjQuanLayout1 are RelativeLayout, while most
        // other container fields are LinearLayout. Changing a container's class in the XML means
        // changing the type here and in the activity field, or the cast throws.
        target.newLayout = Utils.findRequiredViewAsType(source, R.id.new_layout, "field 'newLayout'", RelativeLayout.class);
        target.integralTv02 = Utils.findRequiredViewAsType(source, R.id.integral_tv02, "field 'integralTv02'", TextView.class);
        target.integralTv03 = Utils.findRequiredViewAsType(source, R.id.integral_tv03, "field 'integralTv03'", TextView.class);
        target.integralLayout = Utils.findRequiredViewAsType(source, R.id.integral_layout, "field 'integralLayout'", RelativeLayout.class);
        target.sendQuanPrice = Utils.findRequiredViewAsType(source, R.id.send_quan_price, "field 'sendQuanPrice'", TextView.class);
        target.quanLayout1 = Utils.findRequiredViewAsType(source, R.id.quan_layout1, "field 'quanLayout1'", RelativeLayout.class);
        target.sendSjQuanPrice = Utils.findRequiredViewAsType(source, R.id.send_sj_quan_price, "field 'sendSjQuanPrice'", TextView.class);
        target.sjQuanLayout1 = Utils.findRequiredViewAsType(source, R.id.sj_quan_layout1, "field 'sjQuanLayout1'", RelativeLayout.class);
        // The id order_all_price is bound to sendOrderAllPrice, and the next two ids also differ
        // from their field names, so search by id when tracing a view.
        target.sendOrderAllPrice = Utils.findRequiredViewAsType(source, R.id.order_all_price, "field 'sendOrderAllPrice'", TextView.class);
        target.gongjiTv = Utils.findRequiredViewAsType(source, R.id.gongji_tv, "field 'gongjiTv'", TextView.class);
        target.sendOrderYhPrice = Utils.findRequiredViewAsType(source, R.id.order_yh_price, "field 'sendOrderYhPrice'", TextView.class);
        target.sendOrderYhPriceTv = Utils.findRequiredViewAsType(source, R.id.order_yh_tv, "field 'sendOrderYhPriceTv'", TextView.class);
        target.tv_remarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
        target.tv_rider_memo = Utils.findRequiredViewAsType(source, R.id.tv_rider_memo, "field 'tv_rider_memo'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        // Bound as a plain View with no cast, so any view class in the layout is accepted.
        target.view_divider = Utils.findRequiredView(source, R.id.view_divider, "field 'view_divider'");
        // The local view variable is reused for each clickable view. Its value is copied into the
        // matching listener field before the next reuse, so that assignment must stay ahead of the
        // next findRequiredView.
        view = Utils.findRequiredView(source, R.id.tv_contact_rider, "field 'tvContactRider' and method 'onViewClicked'");
        target.tvContactRider = Utils.castView(view, R.id.tv_contact_rider, "field 'tvContactRider'", TextView.class);
        view7f090de4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sendTime01 = Utils.findRequiredViewAsType(source, R.id.send_time01, "field 'sendTime01'", TextView.class);
        target.sendAddress = Utils.findRequiredViewAsType(source, R.id.send_address, "field 'sendAddress'", TextView.class);
        target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
        target.llShippingInfo = Utils.findRequiredViewAsType(source, R.id.ll_shipping_info, "field 'llShippingInfo'", LinearLayout.class);
        target.orderTv = Utils.findRequiredViewAsType(source, R.id.order_tv, "field 'orderTv'", TextView.class);
        target.sendOrdernunmber = Utils.findRequiredViewAsType(source, R.id.send_ordernunmber, "field 'sendOrdernunmber'", TextView.class);
        target.sendPaytype = Utils.findRequiredViewAsType(source, R.id.send_paytype, "field 'sendPaytype'", TextView.class);
        target.sendDowntime = Utils.findRequiredViewAsType(source, R.id.send_downtime, "field 'sendDowntime'", TextView.class);
        // The button row uses the app's own WarpLinearLayout class, so the layout must declare
        // that class or a subclass for the cast to pass.
        target.mBtnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'mBtnLayout'", WarpLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.hongbao, "field 'hongbao' and method 'onViewClicked'");
        // hongbao is stored without castView because its field type is View, so any view class is
        // accepted.
        target.hongbao = view;
        view7f090456 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layout_status = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'layout_status'", LinearLayout.class);
        target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
        target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
        target.tv_code2 = Utils.findRequiredViewAsType(source, R.id.tv_code2, "field 'tv_code2'", TextView.class);
        target.mLlDeliveryCode = Utils.findRequiredViewAsType(source, R.id.ll_delivery_code, "field 'mLlDeliveryCode'", LinearLayout.class);
        target.mLlCodTip = Utils.findRequiredViewAsType(source, R.id.ll_cod_tip, "field 'mLlCodTip'", LinearLayout.class);
        target.mLlBalancegTips = Utils.findRequiredViewAsType(source, R.id.ll_balanceg_tips, "field 'mLlBalancegTips'", LinearLayout.class);
        target.ll_bg_by_top = Utils.findRequiredViewAsType(source, R.id.ll_bg_by_top, "field 'll_bg_by_top'", LinearLayout.class);
        target.mTvCodTip = Utils.findRequiredViewAsType(source, R.id.tv_cod_tip, "field 'mTvCodTip'", TextView.class);
        target.mTvBalancegTips = Utils.findRequiredViewAsType(source, R.id.tv_balanceg_tips, "field 'mTvBalancegTips'", TextView.class);
        target.mLlPickContent = Utils.findRequiredViewAsType(source, R.id.ll_pick_content, "field 'mLlPickContent'", LinearLayout.class);
        target.mTvPickTime = Utils.findRequiredViewAsType(source, R.id.tv_pick_time, "field 'mTvPickTime'", TextView.class);
        target.mTvPickAddress = Utils.findRequiredViewAsType(source, R.id.tv_pick_address, "field 'mTvPickAddress'", TextView.class);
        target.mIvPickAddress = Utils.findRequiredViewAsType(source, R.id.iv_pick_address, "field 'mIvPickAddress'", ImageView.class);
        target.mTvRewardTip = Utils.findRequiredViewAsType(source, R.id.tv_reward_tip, "field 'mTvRewardTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_delivery_detail, "field 'mTvDeliveryDetail' and method 'onViewClicked'");
        target.mTvDeliveryDetail = Utils.castView(view, R.id.tv_delivery_detail, "field 'mTvDeliveryDetail'", TextView.class);
        view7f090e23 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layout_package_code = Utils.findRequiredViewAsType(source, R.id.layout_package_code, "field 'layout_package_code'", LinearLayout.class);
        target.ll_expect_delivery_time = Utils.findRequiredViewAsType(source, R.id.ll_expect_delivery_time, "field 'll_expect_delivery_time'", LinearLayout.class);
        target.mTvPackageCodeShowTips = Utils.findRequiredViewAsType(source, R.id.tv_package_code_show_tips, "field 'mTvPackageCodeShowTips'", TextView.class);
        target.red_pack_hongbao = Utils.findRequiredViewAsType(source, R.id.red_pack_hongbao, "field 'red_pack_hongbao'", TextView.class);
        target.big_hongbao = Utils.findRequiredViewAsType(source, R.id.big_hongbao, "field 'big_hongbao'", TextView.class);
        target.rl_online_pay_rebate = Utils.findRequiredViewAsType(source, R.id.rl_online_pay_rebate, "field 'rl_online_pay_rebate'", RelativeLayout.class);
        target.tv_online_pay_rebate_txt = Utils.findRequiredViewAsType(source, R.id.tv_online_pay_rebate_txt, "field 'tv_online_pay_rebate_txt'", TextView.class);
        target.tv_online_pay_rebate = Utils.findRequiredViewAsType(source, R.id.tv_online_pay_rebate, "field 'tv_online_pay_rebate'", TextView.class);
        target.tv_expect_delivery_time = Utils.findRequiredViewAsType(source, R.id.tv_expect_delivery_time, "field 'tv_expect_delivery_time'", TextView.class);
        target.tv_time_out = Utils.findRequiredViewAsType(source, R.id.tv_time_out, "field 'tv_time_out'", TextView.class);
        target.tv_code_title = Utils.findRequiredViewAsType(source, R.id.tv_code_title, "field 'tv_code_title'", TextView.class);
        target.iv_top_bg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'iv_top_bg'", ImageView.class);
        // SwitchButton comes from the kyleduo switch-button library; the sb_code view in the
        // layout must be that class or the cast throws.
        target.sb_code = Utils.findRequiredViewAsType(source, R.id.sb_code, "field 'sb_code'", SwitchButton.class);
    }

    @Override
    public void unbind() {
        FoodOrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is read into a local and cleared first, so this object no longer refers to the
        // activity while the rest of the method works through the local.
        this.target = null;

        // After these resets, any activity code that touches these fields sees null, so view
        // access must not outlive the unbind call.
        target.mNestedScrollView = null;
        target.mOrderDetailLayout = null;
        target.sendOrderRecyclerview = null;
        target.sendTime = null;
        target.tv_status_title = null;
        target.sendShopName = null;
        target.sendPhone = null;
        target.sendShopBaozhuangPrice = null;
        target.baozhuangLayout1 = null;
        target.deliveryFastigiumStr = null;
        target.sendShopPeisongPrice = null;
        target.sendShopPeisongPromotePrice = null;
        target.peisongLayout1 = null;
        target.sendManjianPrice = null;
        target.manjianLayout = null;
        target.sendNewPrice = null;
        target.newLayout = null;
        target.integralTv02 = null;
        target.integralTv03 = null;
        target.integralLayout = null;
        target.sendQuanPrice = null;
        target.quanLayout1 = null;
        target.sendSjQuanPrice = null;
        target.sjQuanLayout1 = null;
        target.sendOrderAllPrice = null;
        target.gongjiTv = null;
        target.sendOrderYhPrice = null;
        target.sendOrderYhPriceTv = null;
        target.tv_remarks = null;
        target.tv_rider_memo = null;
        target.tv_status = null;
        target.view_divider = null;
        target.tvContactRider = null;
        target.sendTime01 = null;
        target.sendAddress = null;
        target.tvSendType = null;
        target.llShippingInfo = null;
        target.orderTv = null;
        target.sendOrdernunmber = null;
        target.sendPaytype = null;
        target.sendDowntime = null;
        target.mBtnLayout = null;
        target.hongbao = null;
        target.layout_status = null;
        target.tvTimer = null;
        target.tv_code = null;
        target.tv_code2 = null;
        target.mLlDeliveryCode = null;
        target.mLlCodTip = null;
        target.mLlBalancegTips = null;
        target.ll_bg_by_top = null;
        target.mTvCodTip = null;
        target.mTvBalancegTips = null;
        target.mLlPickContent = null;
        target.mTvPickTime = null;
        target.mTvPickAddress = null;
        target.mIvPickAddress = null;
        target.mTvRewardTip = null;
        target.mTvDeliveryDetail = null;
        target.layout_package_code = null;
        target.ll_expect_delivery_time = null;
        target.mTvPackageCodeShowTips = null;
        target.red_pack_hongbao = null;
        target.big_hongbao = null;
        target.rl_online_pay_rebate = null;
        target.tv_online_pay_rebate_txt = null;
        target.tv_online_pay_rebate = null;
        target.tv_expect_delivery_time = null;
        target.tv_time_out = null;
        target.tv_code_title = null;
        target.iv_top_bg = null;
        target.sb_code = null;

        // Each anonymous listener captured target, so while a view keeps its listener it keeps the
        // activity reachable. Each field is read before it is nulled, so the two lines of each
        // pair can't be swapped.
        view7f090bca.setOnClickListener(null);
        view7f090bca = null;
        view7f090de4.setOnClickListener(null);
        view7f090de4 = null;
        view7f090456.setOnClickListener(null);
        view7f090456 = null;
        view7f090e23.setOnClickListener(null);
        view7f090e23 = null;
    }
}
