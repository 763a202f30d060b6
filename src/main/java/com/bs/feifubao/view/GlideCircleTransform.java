/*
 * Glide bitmap transformation that crops the source to a centered circle or, when a positive
 * radius is set, to a centered rounded rectangle matching the output aspect ratio. Pixels are
 * drawn through a BitmapShader onto a bitmap taken from Glide's pool, and a coverColor layer may
 * be drawn over them. setExceptCorner squares off chosen corners of the rounded shape. The radius
 * and corner flags are read on each transform call, so they must be set before Glide runs it.
 */
package com.bs.feifubao.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

/**
 * 圆形或圆角图片转换
 */
public class GlideCircleTransform implements Transformation<Bitmap> {

    /**
     * Pool that supplies the result bitmap and that BitmapResource is given for releasing it.
     */
    private BitmapPool mBitmapPool;
    /**
     * Color.WHITE is the int -1, so with this default no cover layer is drawn in either branch of
     * transform.
     */
    private int coverColor = android.graphics.Color.WHITE;
    private float radius = 0f;
    private boolean exceptLeftTop, exceptRightTop, exceptLeftBottom, exceptRightBotoom;

    /**
     * The constructors that take a Context look up Glide's shared bitmap pool.
     */
    public GlideCircleTransform(Context context) {
        this(Glide.get(context).getBitmapPool());
    }

    public GlideCircleTransform(Context context, int coverColor) {
        this(Glide.get(context).getBitmapPool());
        this.coverColor = coverColor;
    }

    public GlideCircleTransform(Context context, int coverColor, float radius) {
        this(Glide.get(context).getBitmapPool());
        this.radius = radius;
        this.coverColor = coverColor;
    }

    public GlideCircleTransform(BitmapPool pool) {
        this.mBitmapPool = pool;
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        Bitmap result = null;
        // A radius above zero selects the rounded-rectangle path; zero or a negative value gives
        // the circle.
        if (radius > 0) {
            int width;
            int height;
            //按输出宽高比裁切源图
            if (outWidth > outHeight) {
                width = source.getWidth();
                height = (int) (((float) outHeight / (float) outWidth) * source.getWidth());
                // If the full-width crop would be taller than the source, the height is pinned to
                // the source height and the width is derived from it instead.
                if (height > source.getHeight()) {
                    height = source.getHeight();
                    width = (int) (((float) outWidth / (float) outHeight) * source.getHeight());
                }
            } else if (outWidth < outHeight) {
                height = source.getHeight();
                width = (int) (((float) outWidth / (float) outHeight) * source.getHeight());
                if (width > source.getWidth()) {
                    width = source.getWidth();
                    height = (int) (((float) outHeight / (float) outWidth) * source.getWidth());
                }
            } else {
                width = Math.min(source.getWidth(), source.getHeight());
                height = width;
            }
            int x = (source.getWidth() - width) / 2;
            int y = (source.getHeight() - height) / 2;

            // The crop is drawn at source scale, so the radius is scaled by crop height over
            // output height; in the example above a radius of 10 becomes 20 on the 200-pixel-high
            // crop.
            float radius = this.radius * (height / (float) outHeight);
            result = mBitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
            // When the pool has no bitmap of that size, a new one is allocated.
            if (result == null) {
                result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
            // Translating the shader by the crop offset makes canvas point 0,0 sample the crop's
            // top-left corner in the source.
            if (x != 0 || y != 0) {
                Matrix matrix = new Matrix();
                matrix.setTranslate(-x, -y);
                shader.setLocalMatrix(matrix);
            }
            paint.setShader(shader);
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);
            Paint mpaint = new Paint();
            mpaint.setAntiAlias(true);
            mpaint.setColor(coverColor);

            // An ARGB int is negative whenever its alpha byte is 0x80 or more, so this branch
            // draws the cover only for colors with alpha below 0x80, while the circle branch draws
            // any color except -1.
            if (coverColor > -1) {
                canvas.drawRoundRect(rectF, radius, radius, mpaint);
            }
            // A radius-sized square drawn with the image shader fills back the corner that the
            // rounded rectangle left transparent, giving a square corner.
            if (exceptLeftTop) {//除掉左上角圆角
                canvas.drawRect(0, 0, radius, radius, paint);
                if (coverColor > -1) {
                    canvas.drawRect(0, 0, radius, radius, mpaint);
                }
            }
            if (exceptRightTop) {//除掉右上角圆角
                canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
                if (coverColor > -1) {
                    canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, mpaint);
                }
            }
            if (exceptLeftBottom) {//除掉左下角圆角
                canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
                if (coverColor > -1) {
                    canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), mpaint);
                }
            }
            if (exceptRightBotoom) {//除掉右下角圆角
                canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
                if (coverColor > -1) {
                    canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), mpaint);
                }
            }
        } else {
            // The circle uses the largest centered square of the source, for example 300 pixels
            // from a 400x300 image with an x offset of 50.
            int size = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;
            result = mBitmapPool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
            if (x != 0 || y != 0) {
                Matrix matrix = new Matrix();
                matrix.setTranslate(-x, -y);
                shader.setLocalMatrix(matrix);
            }
            paint.setShader(shader);
            paint.setAntiAlias(true);
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            if (coverColor != -1) {
                Paint mpaint = new Paint();
                mpaint.setAntiAlias(true);
                mpaint.setColor(coverColor);
                canvas.drawCircle(r, r, r, mpaint);
            }
        }
        // The result is wrapped together with the pool so it can be returned there when released;
        // the source resource is not recycled here.
        return BitmapResource.obtain(result, mBitmapPool);
    }

    /**
     * Nothing is written to the digest, so the radius, color and corner settings add nothing to
     * the cache key.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    /**
     * Returns the class name, which is the same for every instance whatever its settings.
     */
    public String getId() {
        return getClass().getName();
    }

    /**
     * 设置那个角不需要
     *
     * @param lefttop     左上
     * @param righttop    右上
     * @param leftbttom   左下
     * @param rightbottom 右下
     */
    public void setExceptCorner(boolean lefttop, boolean righttop, boolean leftbttom, boolean rightbottom) {
        // Only the rounded-rectangle branch reads these flags; the circle branch ignores them.
        this.exceptLeftTop = lefttop;
        this.exceptRightTop = righttop;
        this.exceptLeftBottom = leftbttom;
        this.exceptRightBotoom = rightbottom;
    }
}
