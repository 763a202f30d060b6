/*
 * A centered confirm dialog showing a tip and two buttons whose captions come from the
 * constructor. Cancel only dismisses, while confirm calls CallBack.onComfirm when a callback was
 * given and then dismisses.
 */
package com.bs.feifubao.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.lxj.xpopup.core.CenterPopupView;

public class TaotaoComfirmPopup extends CenterPopupView {

    private CallBack callBack;
    private String tip;
    private String cancelBtn;
    private String comfirmBtn;
    /**
     * The texts are only stored here and applied in onCreate, so they are fixed once the popup is
     * built.
     */
    public TaotaoComfirmPopup(Context context,String tip,String cancelBtn,String comfirmBtn,CallBack callBack) {
        super(context);
        this.tip = tip;
        this.cancelBtn = cancelBtn;
        this.comfirmBtn = comfirmBtn;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_tip = findViewById(R.id.tv_tip);
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        TextView tv_comfirm = findViewById(R.id.tv_comfirm);



        tv_tip.setText(tip);
        tv_cancel.setText(cancelBtn);
        tv_comfirm.setText(comfirmBtn);

        tv_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tv_comfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss, while the popup is still showing; with a null
                // callback, confirm behaves like cancel.
                if (callBack!=null) callBack.onComfirm();
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_taotao_comfirm;
    }

    public interface CallBack{
        void onComfirm();
    }
}
