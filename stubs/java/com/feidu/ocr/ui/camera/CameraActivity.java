// Stand-in for the OCR camera screen (com.feidu.ocr.ui.camera), not served: only what the app uses. No camera is driven.
package com.feidu.ocr.ui.camera;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screen that would take the picture to recognise (extras "outputFilePath", "contentType").
 * No camera is driven here, so it ends at once with RESULT_CANCELED and no picture.
 */
public class CameraActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
