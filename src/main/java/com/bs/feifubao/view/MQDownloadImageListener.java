package com.bs.feifubao.view;

import android.graphics.Bitmap;

/**
 * Told when the customer-service image loader has fetched a picture, or failed to.
 */
public interface MQDownloadImageListener {
	void onSuccess(String path, Bitmap bitmap);

	void onFailed(String path);
}
