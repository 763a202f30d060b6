package com.bs.feifubao.view;

import android.view.View;

/**
 * Told when the customer-service image loader has shown a picture.
 */
public interface MQDisplayImageListener {
	void onSuccess(View view, String path);
}
