/*
 * Shows a centered order-confirmation dialog that takes titles and labels from string resources
 * and gets the cash-on-delivery text from the caller as HTML. The constructor keeps the address,
 * consignee, delivery time, payment mode and promo-code values. onCreate binds them to the
 * inflated views and hides rows whose values are empty. Confirming passes the check image's
 * selected state to CheckCallback.onConfirm and then dismisses, and cancelling only dismisses.
 */
package com.bs.feifubao.view.popup;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.utils.DisplayUtils;
import com.bs.feifubao.view.StrikethroughTextView;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 确定订单弹框
 */
public class OrderConfirmPopup extends CenterPopupView {

    private String address;
    private String consignee;
    private String deliveryTime;
    private String freezeMoney;
    private boolean isCod;


    /**
     * Read only when isCod is true; otherwise a resource string is shown in its place.
     */
    private String text;// 货到付款时显示的支付说明(HTML)

    /**
     * Kept so onCreate can resolve the string resources for titles and labels.
     */
    private Context context;
    private boolean isShelfPick;

    private Callback callback;
    private CheckCallback checkCallback;
    /**
     * Assigned in onCreate and read by the sure listener registered in the same method, so it
     * exists before any confirm click.
     */
    private ImageView check;

    private String usePackageCode;//为"1"时显示优惠码区域
    private String packageCode;//优惠码
    private String packageCodeMessageNeed;//优惠码提示文字
    private String packageCodeMessageCheck;//勾选项文字

    /**
     * Stores mCallBack as checkCallback, the listener told whether the promo code was chosen.
     */
    public OrderConfirmPopup(Context context, String address, String consignee, String deliveryTime, boolean isCod, String text,
                             String freezeMoney, boolean isShelfPick, String usePackageCode, String packageCode, String packageCodeMessageNeed,
                             String packageCodeMessageCheck, CheckCallback mCallBack) {
        super(context);
        this.context = context;
        this.checkCallback = mCallBack;
        this.address = address;
        this.consignee = consignee;
        this.deliveryTime = deliveryTime;
        this.isCod = isCod;
        this.text = text;
        this.freezeMoney = freezeMoney;
        this.isShelfPick = isShelfPick;
        this.usePackageCode = usePackageCode;
        this.packageCode = packageCode;
        this.packageCodeMessageNeed = packageCodeMessageNeed;
        this.packageCodeMessageCheck = packageCodeMessageCheck;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());

        findViewById(R.id.tv_sure).setOnClickListener(view -> {
            if (callback != null) {
                callback.onConfirm();
            }
            // useCode is the check image's current selected flag: false at first, then flipped by
            // each tap.
            if (checkCallback != null) {
                checkCallback.onConfirm(check.isSelected());
            }
            dismiss();
        });
        TextView tvAddress = (TextView) findViewById(R.id.tv_address);
        TextView tvAddressTitle = (TextView) findViewById(R.id.tv_address_title);
        View layoutDeliveryTime = findViewById(R.id.layout_delivery_time);
        TextView tvDeliveryTime = (TextView) findViewById(R.id.tv_delivery_time);
        TextView tvDeliveryTimeTitle = (TextView) findViewById(R.id.tv_delivery_time_title);
        TextView tvInfo = (TextView) findViewById(R.id.tv_info);
        TextView tvPayType = (TextView) findViewById(R.id.tv_paytype);
        View layoutCode = findViewById(R.id.layout_code);
        TextView tvNeed = (TextView) findViewById(R.id.tv_need);
        StrikethroughTextView tvCode = (StrikethroughTextView) findViewById(R.id.tv_code);
        TextView tvCheck = (TextView) findViewById(R.id.tv_check);
        check = (ImageView) findViewById(R.id.check);
        View layoutConsignee = findViewById(R.id.layout_consignee);
        TextView tvConsignee = (TextView) findViewById(R.id.tv_consignee);
        View layoutInfo = findViewById(R.id.layout_info);
        // For shelf pick-up the whole info block is hidden rather than blanked, and the titles use
        // the pick-up resources.
        if (isShelfPick) {
            tvAddressTitle.setText(context.getString(R.string.take_out_156));
            tvDeliveryTimeTitle.setText(context.getString(R.string.take_out_157));
            layoutInfo.setVisibility(View.GONE);
        } else {
            tvAddressTitle.setText(context.getString(R.string.take_out_148));
            tvDeliveryTimeTitle.setText(context.getString(R.string.take_out_104));
            tvInfo.setText(context.getString(R.string.take_out_155));
        }

        tvAddress.setText(address);

        // A null or empty consignee hides its row, as an empty delivery time does below.
        if (TextUtils.isEmpty(consignee)) {
            layoutConsignee.setVisibility(View.GONE);
        } else {
            tvConsignee.setText(consignee);
        }


        if (TextUtils.isEmpty(deliveryTime)) {
            layoutDeliveryTime.setVisibility(View.GONE);
        } else {
            tvDeliveryTime.setText(deliveryTime);
        }

        // Html.fromHtml renders the caller's markup, so colours or emphasis written into text
        // appear in the pay-type line.
        tvPayType.setText(isCod ? Html.fromHtml(text) : context.getString(R.string.take_out_122));

        // Visible only when usePackageCode is exactly "1"; any other value, null included, hides
        // the section.
        if (!TextUtils.isEmpty(usePackageCode) && "1".equals(usePackageCode)) {
            layoutCode.setVisibility(View.VISIBLE);
            // For example, when packageCode is "" the code view is gone and the hint grows to 15;
            // when it is non-empty the code is shown and can be struck through.
            if (TextUtils.isEmpty(packageCode)) {
                tvCode.setVisibility(View.GONE);
                tvNeed.setTextSize(15);
            } else {
                tvCode.setVisibility(View.VISIBLE);
                tvCode.setText(packageCode);
            }
            tvNeed.setText(packageCodeMessageNeed);
            tvCheck.setText(packageCodeMessageCheck);
            // The strikethrough follows the toggle only when a code is shown, but the selected
            // flag is still reported on confirm either way.
            check.setOnClickListener(view -> {
                check.setSelected(!check.isSelected());
                if (!TextUtils.isEmpty(packageCode)) {
                    tvCode.setStrikethrough(check.isSelected());
                }

            });

        } else {
            layoutCode.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getMaxWidth() {
        // Allows the dialog to span the full screen width.
        return DisplayUtils.getScreenWidth(getContext());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_order_confirm;
    }


    public interface CheckCallback {

        void onConfirm(boolean useCode);
    }

    public interface Callback {

        void onConfirm();
    }

}
