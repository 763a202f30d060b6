/*
 * display passes the loader's bitmap to round and sets the result on the target. round fills the
 * rounded shape with opaque paint on a new bitmap of the same size. It then draws the source with
 * SRC_IN, so only the pixels under the shape are kept.
 */
package com.bs.feifubao.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/**
 * An image loader displayer that rounds chosen corners of the picture by cornerRadius px. corners
 * is a set of flags: CORNER_TOP_LEFT 1, CORNER_TOP_RIGHT 2, CORNER_BOTTOM_LEFT 4,
 * CORNER_BOTTOM_RIGHT 8 (15 rounds all four).
 */
public class FlexibleRoundedBitmapDisplayer implements BitmapDisplayer {
	public static final int CORNER_TOP_LEFT = 1;
	public static final int CORNER_TOP_RIGHT = 2;
	public static final int CORNER_BOTTOM_LEFT = 4;
	public static final int CORNER_BOTTOM_RIGHT = 8;
	private final int cornerRadius;
	private final int corners;

	public FlexibleRoundedBitmapDisplayer(int cornerRadius, int corners) {
		this.cornerRadius = cornerRadius;
		this.corners = corners;
	}

	@Override
	public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
		imageAware.setImageBitmap(round(bitmap));
	}

	private Bitmap round(Bitmap source) {
		int w = source.getWidth(), h = source.getHeight();
		// ARGB_8888 gives the output an alpha channel, so the cut-off corners stay transparent.
		Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(out);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		float r = cornerRadius;
		float tl = (corners & CORNER_TOP_LEFT) != 0 ? r : 0;
		float tr = (corners & CORNER_TOP_RIGHT) != 0 ? r : 0;
		float bl = (corners & CORNER_BOTTOM_LEFT) != 0 ? r : 0;
		float br = (corners & CORNER_BOTTOM_RIGHT) != 0 ? r : 0;
		Path path = new Path();
		// The array holds x and y radii per corner, clockwise from top left, so bottom-right comes
		// before bottom-left. For corners 5 (1 | 4) and a radius of 20 it is 20,20,0,0,0,0,20,20.
		path.addRoundRect(new RectF(0, 0, w, h), new float[]{tl, tl, tr, tr, br, br, bl, bl}, Path.Direction.CW);
		canvas.drawPath(path, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(source, 0, 0, paint);
		return out;
	}
}
