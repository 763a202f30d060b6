/*
 * Starts a UCrop activity for PictureSelector's crop request, cropping srcUri into destinationUri
 * with a new set of options from PictureSelectorUtils.buildOptions, so the result returns to the
 * fragment under the given request code.
 */
package com.bs.feifubao.utils.picselector;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;

public class ImageFileCropEngine implements CropFileEngine {

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        UCrop.Options options = PictureSelectorUtils.buildOptions();//配置裁剪参数
        UCrop uCrop = UCrop.of(srcUri, destinationUri);
        uCrop.withOptions(options);
        uCrop.start(fragment.requireActivity(), fragment, requestCode);
    }

}
