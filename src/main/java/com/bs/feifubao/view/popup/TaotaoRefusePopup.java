/*
 * Shows one purchase request that is being refused: the request time, the requester's round
 * avatar, name and offered price. Confirm calls the callback and then closes; the text button and
 * the close icon only close.
 */
package com.bs.feifubao.view.popup;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bs.feifubao.R;
import com.bs.feifubao.utils.GlideManager;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 买家拒绝出售
 */

public class TaotaoRefusePopup extends CenterPopupView {

    private CallBack callBack;
    private String time;
    private String head;
    private String name;
    private String price;

    public interface CallBack {
        void comfirm();
    }

    public TaotaoRefusePopup(@NonNull Context context, String time, String head, String name, String price, CallBack callBack) {
        super(context);
        this.callBack = callBack;
        this.time = time;
        this.head = head;
        this.name = name;
        this.price = price;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tvTime = findViewById(R.id.tv_time);
        TextView tvUsername = findViewById(R.id.tv_username);
        TextView tvPrice = findViewById(R.id.tv_price);
        ImageView ivHead = findViewById(R.id.iv_head);

        // The time is shown after a fixed prefix label; name and price are set as given.
        tvTime.setText("求购时间:" + time);
        // Loads the avatar URL as a circle, with the default head drawable as the placeholder.
        GlideManager.loadCircleImg(head, ivHead, R.drawable.circle_default_head);
        tvUsername.setText(name);
        tvPrice.setText(price);

        // comfirm runs before dismiss, and a null callback still lets the popup close.
        findViewById(R.id.tv_comfirm).setOnClickListener(v -> {
            if (null != callBack) {
                callBack.comfirm();
            }
            dismiss();
        });

        findViewById(R.id.tv_close).setOnClickListener(v -> {
            dismiss();
        });

        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_taotao_refuse;
    }

}
