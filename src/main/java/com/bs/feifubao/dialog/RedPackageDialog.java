/*
 * A red-package dialog with a close view and a share view. Close only dismisses. Share dismisses
 * and then calls the optional listener. Every constructor ends in the themed one, which builds the
 * views.
 */
package com.bs.feifubao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.bs.feifubao.R;

public class RedPackageDialog extends Dialog {

    private View.OnClickListener mListener;

    public RedPackageDialog( Context context) {
        this( context, R.style.bs_my_dialog_theme);
    }

    /**
     * mListener is assigned after initView has already run, which still works because the share
     * handler reads the field when tapped, not when created.
     */
    public RedPackageDialog(Context context, View.OnClickListener listener) {
        this( context, R.style.bs_my_dialog_theme);
        this.mListener = listener;
    }

    public RedPackageDialog( Context context, int themeResId) {
        super( context, themeResId);
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_red_package_common);

        View close = findViewById(R.id.red_package_share_close);
        View share = findViewById(R.id.red_package_share_button);

        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try {
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    dismiss();
                    // With no listener, share behaves like close.
                    if(mListener != null){
                        mListener.onClick(v);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

}
