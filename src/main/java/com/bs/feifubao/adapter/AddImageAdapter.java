package com.bs.feifubao.adapter;

import android.content.Context;

import com.bs.feifubao.view.pictureselect.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The picture grid of the order review: the picking grid (GridImageAdapter) that also gives the
 * picked pictures as files to upload (the compressed copy when there is one).
 */
public class AddImageAdapter extends GridImageAdapter {

	public AddImageAdapter(Context context, onAddPicClickListener listener) {
		super(context, listener);
	}

	public List<File> getFileList() {
		List<File> files = new ArrayList<>();
		for (LocalMedia media : getData()) {
			String path = media.isCompressed() ? media.getCompressPath() : media.getRealPath();
			if (path != null) {
				files.add(new File(path));
			}
		}
		return files;
	}
}
