/*
 * A modal dialog that shows privacy and user-protocol HTML with cancel and confirm buttons. Each
 * button dismisses the dialog and then calls its listener. All setup happens in the constructor
 * through initView. The text is the server content in AppApplication.publicParamsVo when present,
 * otherwise the local string resource. Back and outside touches are disabled, so only the buttons
 * close it.
 */
package com.bs.feifubao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.WebViewActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.utils.PrivacyLinkMovementMethod;

import java.lang.ref.WeakReference;

public class PrivacyPolicyStatementDialog extends Dialog {
    /**
     * A weak reference, so the dialog does not keep the context reachable; get() can return null
     * once it is collected.
     */
    private WeakReference<Context> mContextRef;
    private OnLeftClickListener mOnLeftClickListener;
    private OnRightClickListener mOnRightClickListener;
    /**
     * A static field set once at class load from the application resources. Server content written
     * in initView replaces it for all later instances too.
     */
    private static String s_privacy_content = AppApplication.getInstance().getString(R.string.local_privacy_content);


    public PrivacyPolicyStatementDialog(Context context, OnLeftClickListener leftClickListener, OnRightClickListener rightClickListener) {
        super(context, R.style.CenterDialog);
        mContextRef = new WeakReference<>(context);
        mOnLeftClickListener = leftClickListener;
        mOnRightClickListener = rightClickListener;
        initView();
    }

    private void initView() {
        Button btnComfirm, btnCancel;
        TextView tvContent;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_privacy_policy_statement);

        btnComfirm = findViewById(R.id.btnComfirm);
        btnCancel = findViewById(R.id.btnCancel);
        tvContent = findViewById(R.id.tvContent);

        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        // Each call replaces the previous movement method. The one that takes effect is
        // PrivacyLinkMovementMethod while the context is still referenced, otherwise the plain
        // LinkMovementMethod.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        if (mContextRef.get() == null) {
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            tvContent.setMovementMethod(PrivacyLinkMovementMethod.getInstance(mContextRef.get()));
        }

        // Every link of the chain is null-checked and the content must be non-empty; otherwise the
        // current static text is kept.
        if (AppApplication.publicParamsVo != null && AppApplication.publicParamsVo.getData() != null && AppApplication.publicParamsVo.getData().getIndex_user_protocol_data() != null && !TextUtils.isEmpty(AppApplication.publicParamsVo.getData().getIndex_user_protocol_data().getContent())) {
            s_privacy_content = AppApplication.publicParamsVo.getData().getIndex_user_protocol_data().getContent();
        }
        // Html.fromHtml turns the markup into styled text, so links in it work with the movement
        // method above.
        tvContent.setText(Html.fromHtml(s_privacy_content));

        btnCancel.setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs, so the callback happens after it
            // closes.
            dismiss();
            if (mOnLeftClickListener != null) mOnLeftClickListener.onClick(v);
        });
        btnComfirm.setOnClickListener(v -> {
            dismiss();
            if (mOnRightClickListener != null) mOnRightClickListener.onClick(v);
        });

        setCanceledOnTouchOutside(false);
        this.setCancelable(false);

        Window dialogWindow = getWindow();
        // getWindow() can return null, so the layout is only adjusted when a window exists.
        if (null != dialogWindow) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
        }
    }

    private void openWebview(String url, String title) {
        title = title.replace("《", "").replace("》", "");
        if (mContextRef.get() != null) {
            WebViewActivity.start(mContextRef.get(), title, "", url);
        }
    }


    /**
     * The left listener is wired to btnCancel and the right listener to btnComfirm.
     */
    public interface OnLeftClickListener {
        void onClick(View view);
    }

    public interface OnRightClickListener {
        void onClick(View view);
    }

}
