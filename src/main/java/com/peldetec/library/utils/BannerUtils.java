package com.peldetec.library.utils;

import android.app.Activity;

import com.bs.feifubao.utils.ImageUtils;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

/**
 * Sets up an auto-playing banner: its size (height : width of the screen width less marginDp),
 * the time per page, a circle indicator (style 1) and its position (5 left, 6 centre, 7 right),
 * then hands it the data and starts it. The banner's adapter must be set before.
 */
public class BannerUtils {

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void getBanner(Activity activity, Banner banner, List data, int heightRatio, int widthRatio,
                                 int marginDp, int delayTime, int indicatorStyle, int indicatorGravity) {
        ImageUtils.getViewParams(activity, heightRatio, widthRatio, 1, marginDp, banner);
        banner.setLoopTime(delayTime);
        if (indicatorStyle == 1) {
            banner.setIndicator(new CircleIndicator(activity));
        }
        if (indicatorGravity == 5) {
            banner.setIndicatorGravity(IndicatorConfig.Direction.LEFT);
        } else if (indicatorGravity == 7) {
            banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
        } else {
            banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        }
        banner.setDatas(data);
        banner.start();
    }
}
