/*
 * Composes up to four bitmaps into one avatar of the requested size. Tiles are separated by
 * 4-pixel gaps that stay transparent, because the ARGB_8888 result starts empty. One image fills
 * the whole avatar. Two become centered vertical strips side by side. Three become a strip on the
 * left with two quarter tiles on the right. getAvatar draws four or more as a 2×2 grid, while
 * getAvatar2 draws a wide left image beside three stacked squares of fixed dp size.
 */
package com.bs.feifubao.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.bs.feifubao.app.AppApplication;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class AvatarUtils {

    /**
     * Gap in pixels between tiles in getAvatar2's four-image layout; the other layouts use literal
     * 2s on either side of the midline.
     */
    private static final int marginWhiteWidth = 4;

    public static Bitmap getAvatar(List<Bitmap> bitmaps, int avatar_width, int avatar_height) {
        Bitmap resultBitmap = Bitmap.createBitmap(avatar_width, avatar_height, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(resultBitmap);
        // An empty list falls through to default, where bitmaps.get(0) throws
        // IndexOutOfBoundsException; lists longer than four use only their first four images.
        int size = bitmaps.size();
        switch (size) {
            case 1: {
                // Scaling with filter false stretches the image to the target size without
                // filtering and without keeping its aspect ratio.
                resultCanvas.drawBitmap(Bitmap.createScaledBitmap(bitmaps.get(0), avatar_width, avatar_height, false), 0, 0, null);

                break;
            }
            case 2: {
                Bitmap bitmapTop = Bitmap.createScaledBitmap(bitmaps.get(0), avatar_width, avatar_height, false);
                Bitmap bitmapBottom = Bitmap.createScaledBitmap(bitmaps.get(1), avatar_width, avatar_height, false);

                // Example for width 100: each image is scaled to 100 wide, columns 27 to 75 are
                // cut out as a 48-wide strip, and the strips are drawn at x 0 and x 52, leaving
                // columns 48 to 52 empty.
                int wDivideBy4 = avatar_width / 4;
                int wDivideBy2 = avatar_width / 2;

                wDivideBy4 = wDivideBy4 + 2;
                wDivideBy2 = wDivideBy2 - 2;

                bitmapTop = Bitmap.createBitmap(bitmapTop, wDivideBy4, 0, wDivideBy2, avatar_height);
                bitmapBottom = Bitmap.createBitmap(bitmapBottom, wDivideBy4, 0, wDivideBy2, avatar_height);

                resultCanvas.drawBitmap(bitmapTop, 0, 0, null);
                resultCanvas.drawBitmap(bitmapBottom, avatar_width / 2 + 2, 0, null);
                break;
            }
            case 3: {
                Bitmap bitmapLeft = Bitmap.createScaledBitmap(bitmaps.get(0), avatar_width, avatar_height, false);
                int wDivideBy4 = avatar_width / 4;
                int wDivideBy2 = avatar_width / 2;
                int hDivideBy2 = avatar_height / 2;

                wDivideBy4 = wDivideBy4 + 2;
                wDivideBy2 = wDivideBy2 - 2;
                hDivideBy2 = hDivideBy2 - 2;
                // The left strip is cut as in the two-image case; the right images are scaled to
                // quarter tiles. For height 100 they are 48 tall and sit at y 0 and y 52.
                bitmapLeft = Bitmap.createBitmap(bitmapLeft, wDivideBy4, 0, wDivideBy2, avatar_height);

                Bitmap bitmapRightTop = Bitmap.createScaledBitmap(bitmaps.get(1), wDivideBy2, hDivideBy2, false);
                Bitmap bitmapRightBottom = Bitmap.createScaledBitmap(bitmaps.get(2), wDivideBy2, hDivideBy2, false);

                resultCanvas.drawBitmap(bitmapLeft, 0, 0, null);
                resultCanvas.drawBitmap(bitmapRightTop, avatar_width / 2 + 2, 0, null);
                resultCanvas.drawBitmap(bitmapRightBottom, avatar_width / 2 + 2, avatar_height / 2 + 2, null);
                break;
            }

            case 4:
            default: {
                Bitmap bitmap1 = bitmaps.get(0);
                // For 100×100 the four tiles are 48×48 at (0,0), (52,0), (0,52) and (52,52), with
                // a 4-pixel transparent cross between them.
                int wDivideBy2 = avatar_width / 2;
                wDivideBy2 = wDivideBy2 - 2;

                int hDivideBy2 = avatar_height / 2;
                hDivideBy2 = hDivideBy2 - 2;

                Bitmap b1 = Bitmap.createScaledBitmap(bitmap1, wDivideBy2, hDivideBy2, false);

                Bitmap b2 = Bitmap.createScaledBitmap(bitmaps.get(1), wDivideBy2, hDivideBy2, false);
                Bitmap b3 = Bitmap.createScaledBitmap(bitmaps.get(2), wDivideBy2, hDivideBy2, false);
                Bitmap b4 = Bitmap.createScaledBitmap(bitmaps.get(3), wDivideBy2, hDivideBy2, false);
                resultCanvas.drawBitmap(b1, 0, 0, null);
                resultCanvas.drawBitmap(b2, avatar_width / 2 + 2, 0, null);
                resultCanvas.drawBitmap(b3, 0, avatar_height / 2 + 2, null);
                resultCanvas.drawBitmap(b4, avatar_width / 2 + 2, avatar_height / 2 + 2, null);

                break;
            }
        }
        return resultBitmap;
    }

    /**
     * Matches getAvatar for one to three images; only the layout for four or more differs.
     */
    public static Bitmap getAvatar2(List<Bitmap> bitmaps, int avatar_width, int avatar_height) {
        Bitmap resultBitmap = Bitmap.createBitmap(avatar_width, avatar_height, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(resultBitmap);
        int size = bitmaps.size();
        switch (size) {
            case 1: {
                resultCanvas.drawBitmap(Bitmap.createScaledBitmap(bitmaps.get(0), avatar_width, avatar_height, false), 0, 0, null);

                break;
            }
            case 2: {
                Bitmap bitmapTop = Bitmap.createScaledBitmap(bitmaps.get(0), avatar_width, avatar_height, false);
                Bitmap bitmapBottom = Bitmap.createScaledBitmap(bitmaps.get(1), avatar_width, avatar_height, false);

                int wDivideBy4 = avatar_width / 4;
                int wDivideBy2 = avatar_width / 2;

                wDivideBy4 = wDivideBy4 + 2;
                wDivideBy2 = wDivideBy2 - 2;

                bitmapTop = Bitmap.createBitmap(bitmapTop, wDivideBy4, 0, wDivideBy2, avatar_height);
                bitmapBottom = Bitmap.createBitmap(bitmapBottom, wDivideBy4, 0, wDivideBy2, avatar_height);

                resultCanvas.drawBitmap(bitmapTop, 0, 0, null);
                resultCanvas.drawBitmap(bitmapBottom, avatar_width / 2 + 2, 0, null);
                break;
            }
            case 3: {
                Bitmap bitmapLeft = Bitmap.createScaledBitmap(bitmaps.get(0), avatar_width, avatar_height, false);
                int wDivideBy4 = avatar_width / 4;
                int wDivideBy2 = avatar_width / 2;
                int hDivideBy2 = avatar_height / 2;

                wDivideBy4 = wDivideBy4 + 2;
                wDivideBy2 = wDivideBy2 - 2;
                hDivideBy2 = hDivideBy2 - 2;
                bitmapLeft = Bitmap.createBitmap(bitmapLeft, wDivideBy4, 0, wDivideBy2, avatar_height);

                Bitmap bitmapRightTop = Bitmap.createScaledBitmap(bitmaps.get(1), wDivideBy2, hDivideBy2, false);
                Bitmap bitmapRightBottom = Bitmap.createScaledBitmap(bitmaps.get(2), wDivideBy2, hDivideBy2, false);

                resultCanvas.drawBitmap(bitmapLeft, 0, 0, null);
                resultCanvas.drawBitmap(bitmapRightTop, avatar_width / 2 + 2, 0, null);
                resultCanvas.drawBitmap(bitmapRightBottom, avatar_width / 2 + 2, avatar_height / 2 + 2, null);
                break;
            }

            case 4:
            default: {
                // Both sizes are dp converted to pixels and do not depend on the requested size;
                // at a factor of 3, w is 360 and h is 129. The first image is stretched to w by
                // the full avatar height.
                int w = AutoSizeUtils.dp2px(AppApplication.getInstance(), 120);//先固定一个宽度



                int h = AutoSizeUtils.dp2px(AppApplication.getInstance(), 43);

                Bitmap bitmap1 = bitmaps.get(0);
                Bitmap b1 = Bitmap.createScaledBitmap(bitmap1, w, avatar_height, false);

                Bitmap b2 = Bitmap.createScaledBitmap(bitmaps.get(1), h, h, false);
                Bitmap b3 = Bitmap.createScaledBitmap(bitmaps.get(2), h, h, false);
                Bitmap b4 = Bitmap.createScaledBitmap(bitmaps.get(3), h, h, false);

                resultCanvas.drawBitmap(b1, 0, 0, null);
                // The squares stack at y 0, h+4 and 2h+8 (0, 133 and 266 when h is 129). Anything
                // drawn outside the result is clipped, so the full layout only shows when
                // avatar_width is at least w+4+h and avatar_height is at least 3h+8.
                resultCanvas.drawBitmap(b2, w + marginWhiteWidth, 0, null);
                resultCanvas.drawBitmap(b3, w + marginWhiteWidth, h + marginWhiteWidth, null);
                resultCanvas.drawBitmap(b4, w + marginWhiteWidth, h * 2 + marginWhiteWidth * 2, null);

                break;
            }
        }
        return resultBitmap;
    }
}
