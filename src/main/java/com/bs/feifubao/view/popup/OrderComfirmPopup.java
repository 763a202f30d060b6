/*
 * Shows a centered order-confirmation dialog and fills its rows, in onCreate after the layout is
 * inflated, from values given to a constructor. The two shorter constructors store a plain
 * Callback. The longest stores a CheckCallback and the promo-code texts that drive the optional
 * code section. The sure button notifies whichever callback is set and then dismisses, while
 * cancel only dismisses. The check image is the one view shared between onCreate's listeners, and
 * its selected flag becomes the useCode argument.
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

public class OrderComfirmPopup extends CenterPopupView {

    private String address;
    private String deliveryTime;
    private String freezeMoney;
    private boolean isCod;
    private Callback callback;
    private CheckCallback checkCallback;
    /**
     * Assigned in onCreate and read by the sure listener, which onCreate also registers, so it is
     * set before any confirm click can read it.
     */
    private ImageView check;
    /**
     * When true the titles switch to pick-up wording and the info line is blanked.
     */
    private boolean isShelfPick;
    private String usePackageCode;//为"1"时显示优惠码区域
    private String packageCode;//优惠码
    private String packageCodeMessageNeed;//优惠码提示文字
    private String packageCodeMessageCheck;//勾选项文字

    /**
     * Delegates with isShelfPick false, so delivery wording is used; the promo-code fields stay
     * null, which hides the code section.
     */
    public OrderComfirmPopup(Context context, String address, String deliveryTime, boolean isCod, String freezeMoney, Callback callback) {
        this(context, address, deliveryTime, isCod, freezeMoney, false, callback);
    }

    public OrderComfirmPopup(Context context, String address, String deliveryTime, boolean isCod, String freezeMoney, boolean isShelfPick, Callback callback) {
        super(context);
        this.callback = callback;
        this.address = address;
        this.deliveryTime = deliveryTime;
        this.isCod = isCod;
        this.freezeMoney = freezeMoney;
        this.isShelfPick = isShelfPick;
    }

    /**
     * Sets checkCallback and the promo-code fields but leaves callback null, so a confirm is
     * reported only through CheckCallback.onComfirm.
     */
    public OrderComfirmPopup(Context context, String address, String deliveryTime, boolean isCod, String freezeMoney, boolean isShelfPick,
                             String usePackageCode, String packageCode, String packageCodeMessageNeed, String packageCodeMessageCheck, CheckCallback checkCallback) {
        super(context);
        this.checkCallback = checkCallback;
        this.address = address;
        this.deliveryTime = deliveryTime;
        this.isCod = isCod;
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

        // Either callback may be null, so each is checked and the caller that supplied it is
        // notified before the dialog closes.
        findViewById(R.id.tv_sure).setOnClickListener(view -> {
            if (callback != null) {
                callback.onComfirm();
            }
            if (checkCallback != null) {
                checkCallback.onComfirm(check.isSelected());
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
        if (isShelfPick) {
            tvAddressTitle.setText("自提地址");
            tvDeliveryTimeTitle.setText("自提时间");
        } else {
            tvAddressTitle.setText("配送地址");
            tvDeliveryTimeTitle.setText("配送时间");
        }

        tvAddress.setText(address);
        // A null or empty delivery time hides the whole row instead of showing a blank value.
        if (TextUtils.isEmpty(deliveryTime)) {
            layoutDeliveryTime.setVisibility(View.GONE);
        } else {
            tvDeliveryTime.setText(deliveryTime);
        }
        tvInfo.setText(isShelfPick ? "" : "请您关注订单状态，及时回复相关消息");
        // For cash on delivery the amount is placed in HTML and coloured, so freezeMoney "50"
        // renders as ₱50 in orange inside the sentence; a null freezeMoney is concatenated as the
        // text "null".
        tvPayType.setText(isCod ? Html.fromHtml("货到付款，将冻结您的账户余额<font color='#FF7300'>₱" + freezeMoney + "</font>，待订单完成后释放") : "在线支付");

        // The section shows only when usePackageCode equals "1"; null, empty or any other value
        // hides it.
        if (!TextUtils.isEmpty(usePackageCode) && "1".equals(usePackageCode)) {
            layoutCode.setVisibility(View.VISIBLE);
            tvNeed.setText(packageCodeMessageNeed);
            // With no code to show, the code view is hidden and the hint grows to 15 scaled pixels
            // to fill the row.
            if (TextUtils.isEmpty(packageCode)) {
                tvCode.setVisibility(View.GONE);
                tvNeed.setTextSize(15);
            } else {
                tvCode.setVisibility(View.VISIBLE);
                tvCode.setText(packageCode);
            }
            tvCheck.setText(packageCodeMessageCheck);
            // Each tap flips the selected state, and with a code present the strikethrough follows
            // it; one tap from the unselected start gives useCode true and a struck-through code.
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
        // Lets the dialog widen up to the full screen width.
        return DisplayUtils.getScreenWidth(getContext());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_order_comfirm;
    }

    public interface CheckCallback {
        void onComfirm(boolean useCode);
    }

    public interface Callback {
        void onComfirm();
    }
}
