/*
 * Bottom popup on the XPopup BottomPopupView that collects a comment or reply and hands the
 * trimmed text to a callback. The constructor only stores the reply target and the callback.
 * onCreate finds the views from the popup_comment layout, sets an @-mention hint and wires the
 * send button. On Android 15 and later it also pads the root view by the navigation bar insets.
 */
package com.bs.feifubao.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bs.feifubao.R;
import com.bs.feifubao.utils.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

@SuppressLint("NonConstantResourceId")
public class CommentPopup extends BottomPopupView {
    private TextView tvSend;
    private EditText etComment;
    private CallBack callBack;
    private String replyUser;

    public CommentPopup(@NonNull Context context, String replyUser, CallBack callBack) {
        super(context);
        this.callBack = callBack;
        this.replyUser = replyUser;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setEdgeToEdge();
        etComment = findViewById(R.id.et_comment);
        tvSend = findViewById(R.id.tv_send);
        // Only a non-empty reply target changes the hint, so "user1" gives "@user1:". Otherwise
        // the layout's own hint stays.
        if (!TextUtils.isEmpty(replyUser)) {
            etComment.setHint("@" + replyUser + ":");
        }
        tvSend.setOnClickListener(v -> {
            // Trimming makes whitespace-only input count as empty, which shows a toast and leaves
            // the popup open.
            String content = etComment.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show("内容不能为空...");
                return;
            }
            if (callBack != null) {
                callBack.onCallBack(content);
            }
            // Closes only after a non-empty send, whether or not a callback was given.
            dismiss();
        });
    }

    protected void setEdgeToEdge() {
        // Insets are applied only from API 35 on, and earlier versions keep the layout's own
        // padding. A layout without a root view is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            if (findViewById(R.id.root) == null) return;
            ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.root), new androidx.core.view.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                    Insets navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                    // Replaces all four paddings with the navigation bar insets, so a 48-pixel
                    // bottom bar gives a bottom padding of 48 that lifts the input row above it.
                    // Returning the insets unconsumed passes them on to the children.
                    v.setPadding(navInsets.left, navInsets.top, navInsets.right, navInsets.bottom);
                    return insets;
                }
            });
        }
    }

    //返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_comment;
    }

    public interface CallBack {
        void onCallBack(String contnet);
    }
}
