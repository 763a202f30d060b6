/*
 * Handles PictureSelector's edit request by opening a UCrop screen on the current media item and
 * writing the cropped image to a new JPEG in the directory given at construction. The constructor
 * keeps that directory and the UCrop options; onStartMediaEdit builds the input and destination
 * URIs and starts the crop activity for the calling fragment, so the result returns to it under
 * the given request code.
 */
package com.bs.feifubao.utils.picselector;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnMediaEditInterceptListener;
import com.luck.picture.lib.utils.DateUtils;
import com.yalantis.ucrop.UCrop;

import java.io.File;

public class CustomerOnMediaEditInterceptListener implements OnMediaEditInterceptListener {
    private final String outputCropPath;
    private final UCrop.Options options;

    public CustomerOnMediaEditInterceptListener(String outputCropPath, UCrop.Options options) {
        this.outputCropPath = outputCropPath;
        this.options = options;
    }

    @Override
    public void onStartMediaEdit(Fragment fragment, LocalMedia currentLocalMedia, int requestCode) {
        String currentEditPath = currentLocalMedia.getAvailablePath();
        // Content-scheme paths are parsed as URIs as they are; plain file paths are wrapped as
        // file URIs.
        Uri inputUri = PictureMimeType.isContent(currentEditPath)
                ? Uri.parse(currentEditPath) : Uri.fromFile(new File(currentEditPath));
        Uri destinationUri = Uri.fromFile(
                new File(outputCropPath, DateUtils.getCreateFileName("CROP_") + ".jpeg"));
        UCrop uCrop = UCrop.of(inputUri, destinationUri);
        // This changes the options object given to the constructor, so each later edit through
        // this listener also shows the bottom controls.
        options.setHideBottomControls(false);
        uCrop.withOptions(options);
        uCrop.start(fragment.requireActivity(), fragment, requestCode);
    }
}
