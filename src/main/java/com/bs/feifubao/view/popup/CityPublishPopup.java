/*
 * Shows a bottom sheet with two publish choices, reports the picked one as an int through
 * OnSelectListener, and then closes.
 */
package com.bs.feifubao.view.popup;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bs.feifubao.R;
import com.lxj.xpopup.core.BottomPopupView;

public class CityPublishPopup extends BottomPopupView {
    private OnSelectListener mListener;

    /**
     * selectType is 0 from tv_publish_idle and 1 from tv_publish_share.
     */
    public interface OnSelectListener {
        void onSelect(int selectType);
    }

    public CityPublishPopup(Context context, OnSelectListener listener) {
        super(context);
        this.mListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setEdgeToEdge();
        findViewById(R.id.tv_publish_idle).setOnClickListener(v -> {
            if (mListener != null) {
                // The listener runs before dismiss, and the sheet closes even when no listener was
                // given.
                mListener.onSelect(0);
            }
            dismiss();
        });
        findViewById(R.id.tv_publish_share).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onSelect(1);
            }
            dismiss();
        });
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        // A tap on the close icon or on the content area itself dismisses with no callback.
        findViewById(R.id.ll_content).setOnClickListener(v -> dismiss());
    }

    /**
     * On API 35 and above, pads ll_content on every side by the navigation bar insets; on earlier
     * versions the layout's own padding stays.
     */
    protected void setEdgeToEdge() {
        if (Build.VERSION.SDK_INT >= 35) {
            View view = findViewById(R.id.ll_content);
            if (view == null) return;
            ViewCompat.setOnApplyWindowInsetsListener(view, new androidx.core.view.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                    Insets barInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                    v.setPadding(barInsets.left, barInsets.top, barInsets.right, barInsets.bottom);
                    return insets;
                }
            });
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_city_publish;
    }
}
