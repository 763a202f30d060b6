/*
 * A centred popup showing one stored remark; the text is set when the popup is created, and either
 * close control dismisses it.
 */
package com.bs.feifubao.view.popup;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bs.feifubao.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Shows the buyer's message on an order (popup_taotao_remark); the close buttons dismiss it.
 */
public class TaotaoRemarkPopup extends CenterPopupView {
	private final String remark;

	public TaotaoRemarkPopup(@NonNull Context context, String remark) {
		super(context);
		this.remark = remark;
	}

	@Override
	protected int getImplLayoutId() {
		return R.layout.popup_taotao_remark;
	}

	@Override
	protected void onCreate() {
		super.onCreate();
		TextView content = findViewById(R.id.tv_content);
		// A null remark is shown as empty text rather than handed to setText.
		content.setText(TextUtils.isEmpty(remark) ? "" : remark);
		// Both the text close button and the icon close button do the same thing.
		findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
		findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
	}
}
