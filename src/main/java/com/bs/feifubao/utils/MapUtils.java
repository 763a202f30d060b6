/*
 * Lists the navigation apps from a fixed package list that are installed and lets the user pick
 * one in a bottom sheet. The chosen app is opened through its own URI, built from the latitude and
 * longitude strings. open fills install_map and the sheet's label list side by side, so a tapped
 * row's position picks the package from install_map. It can also lay out a view off-screen and
 * copy its drawing into a bitmap to use as a map marker icon.
 */
package com.bs.feifubao.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dou361.dialogui.DialogUIUtils;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.dou361.dialogui.adapter.TieAdapter;
import com.dou361.dialogui.bean.BuildBean;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;

import java.util.ArrayList;
import java.util.List;

public class MapUtils {

    /**
     * The order of this array is the order of the rows in the chooser.
     */
    private  static  String[] MAP_PACKAGE = {
        "com.baidu.BaiduMap",//百度地图
        "com.tencent.map",//腾讯地图
        "com.autonavi.minimap",//高德地图
        "com.google.android.apps.maps"//谷歌地图
    };
    /**
     * Shared across calls and cleared by each open, so a tap always reads the list built by the
     * most recent open.
     */
    private static List<MapVO> install_map = new ArrayList<>();

    /**
     * 打开地图
     *
     * @param latitude
     * @param longitude
     */
    public static void open(final Context context, final String latitude, final String longitude) {
        List<TieBean> data = new ArrayList<>();
        install_map.clear();
        // Each installed package adds one MapVO and one TieBean together; this pairing keeps
        // position in the sheet equal to index in install_map.
        for (int i = 0; i < MAP_PACKAGE.length; i++) {
            String s = MAP_PACKAGE[i];
            boolean isMapInstalled = isPackageInstalled(context, s);
            if (isMapInstalled) {
                switch (s) {
                    case "com.baidu.BaiduMap":
                        install_map.add(new MapVO("百度地图", s));
                        data.add(new TieBean("百度地图"));
                        break;
                    case "com.tencent.map":
                        install_map.add(new MapVO("腾讯地图", s));
                        data.add(new TieBean("腾讯地图"));
                        break;
                    case "com.autonavi.minimap":
                        install_map.add(new MapVO("高德地图", s));
                        data.add(new TieBean("高德地图"));
                        break;
                    case "com.google.android.apps.maps":
                        install_map.add(new MapVO("谷歌地图", s));
                        data.add(new TieBean("谷歌地图"));
                        break;
                }
            }
        }

        // With none of the packages installed, only a toast is shown and no sheet opens.
        if (install_map.size() == 0) {
            Toast.makeText(context, "没有安装地图", Toast.LENGTH_SHORT).show();
            return;
        }
        TieAdapter adapter = new TieAdapter(context, data, true);
        BuildBean buildBean = DialogUIUtils.showMdBottomSheet(context, true, "", data, 0, new DialogUIItemListener() {
            @Override
            public void onItemClick(CharSequence text, int position) {
                // For example, if only the second and fourth packages are installed, tapping row 1
                // picks the fourth package.
                switch (install_map.get(position).getMapPackage()) {
                    case "com.baidu.BaiduMap":
                        // This app gets only the coordinates, while the other three also get the
                        // fixed destination label.
                        openBaiduMap(context, latitude, longitude);
                        break;
                    case "com.tencent.map":
                        openTencentMap(context, latitude, longitude, "目的地");
                        break;
                    case "com.autonavi.minimap":
                        openAliMap(context, latitude, longitude, "目的地");
                        break;
                    case "com.google.android.apps.maps":
                        openGoogleMap(context, latitude, longitude, "目的地");
                        break;
                }
            }
        });
        buildBean.mAdapter = adapter;
        buildBean.show();
    }

    /**
     * 判断应用是否安装
     *
     * @return true:已安装  false:未安装
     */
    public static boolean isPackageInstalled(Context context, String mapPackage) {
        // A missing package is caught as NameNotFoundException and any other Throwable is
        // swallowed too, so every failure reads as not installed.
        try {
            PackageInfo packageInfo = null;
            try {
                packageInfo = context.getPackageManager()
                        .getPackageInfo(mapPackage, 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                packageInfo = null;
            }
            return packageInfo != null;
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * 跳转BaiduMap APP
     */
    private static void openBaiduMap(Context context, String latitude, String longitude) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The strings are inserted as given, latitude first, with no format check.
        intent.setData(Uri.parse("baidumap://map/geocoder?location=" + latitude + "," + longitude));
        context.startActivity(intent);
    }

    /**
     * 高德地图
     *
     * @param context
     * @param dlat    目标位置纬度
     * @param dlon    目标位置经度
     * @param dname   目标位置名称
     */
    private static void openAliMap(Context context, String dlat, String dlon, String dname) {

        // The start fields are left empty and dname is concatenated without URL encoding.
        context.startActivity(new Intent("android.intent.action.VIEW",
                android.net.Uri.parse("androidamap://route?" +
                        "sourceApplication=appName&slat=&slon=&sname=我的位置&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + dname + "&dev=0&t=2")));

    }

    /**
     * 腾讯地图
     *
     * @param context
     * @param dlat    目标位置纬度
     * @param dlon    目标位置经度
     * @param dname   目标位置名称
     */
    private static void openTencentMap(Context context, String dlat, String dlon, String dname) {

        context.startActivity(new Intent("android.intent.action.VIEW",
                android.net.Uri.parse("qqmap://map/routeplan?type=drive&from=&fromcoord=&to=" + dname + "&tocoord=" + dlat + "," + dlon + "&policy=0&referer=appName")));

    }

    /**
     * 谷歌地图
     *
     * @param context
     * @param dlat    目标位置纬度
     * @param dlon    目标位置经度
     * @param dname   目标位置名称
     */
    private static void openGoogleMap(Context context, String dlat, String dlon, String dname) {
        // The label goes in parentheses after the coordinates; z=17 sets the zoom and hl=en the
        // language.
        Uri mUri = Uri.parse("https://maps.google.com/maps" + "?q=" + dlat + "," + dlon + "(" + dname + ")" + "&z=17&hl=en");
        Intent it = new Intent(Intent.ACTION_VIEW, mUri);
        // setPackage limits the intent to that one app; open only offers it after
        // isPackageInstalled found it.
        it.setPackage("com.google.android.apps.maps");
        context.startActivity(it);
    }

    /**
     * A map marker icon drawn from the view (getBitmapFromView); throws when the view gives no
     * bitmap, so a caller can fall back to another icon.
     */
    public static BitmapDescriptor fromView(Context context, View view) {
        // getBitmapFromView also returns null on any exception it catches, so every render failure
        // ends up as this exception.
        Bitmap bitmap = getBitmapFromView(view);
        if (bitmap == null) {
            throw new IllegalStateException("the view gives no bitmap");
        }
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    public static Bitmap getBitmapFromView(View view) {
        // Any Throwable during measuring or drawing turns into a null result instead of
        // propagating.
        try {
            //关闭有text的控件的水平滚动
            banTextViewHorizontallyScrolling(view);
            //清除view中的cache，避免重复打印时打印也旧cache
            view.destroyDrawingCache();
            //申明view需要多大的空间进行绘制
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            //放置view
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            // The cache can only be built after measure and layout have given the view a size.
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            //生成图片（原始的）
            Bitmap bitmap_ = view.getDrawingCache();
            // The cache bitmap stays owned by the view and is dropped by the next
            // destroyDrawingCache, so the caller gets its own immutable ARGB_8888 copy.
            if (bitmap_ != null) {
                //复制图片
                return bitmap_.copy(Bitmap.Config.ARGB_8888, false);
            } else {
                return null;
            }
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * 关闭textview水平滚动（会导致textview显示不全）
     *
     * @param view
     */
    private static void banTextViewHorizontallyScrolling(View view) {
        // Walks the whole view tree depth first; only TextViews are changed, and other leaf views
        // are left as they are.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                banTextViewHorizontallyScrolling(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof TextView) {
            ((TextView) view).setHorizontallyScrolling(false);
        }
    }
}
