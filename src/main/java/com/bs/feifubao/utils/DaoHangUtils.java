/*
 * Lets the user pick one of the installed navigation apps and opens it at a latitude and
 * longitude. initDialog checks three package names and lists a label for each one found, in a
 * fixed order. It then shows an action sheet built from those labels, and the chosen label decides
 * which URI scheme is launched. With none installed, nothing is shown.
 */
package com.bs.feifubao.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class DaoHangUtils {

    /**
     * The coordinates are pasted into each URI exactly as given, latitude first.
     */
    public static void initDialog(final Activity activity, final String lat, final String lng) {

        final List<String> slist = new ArrayList<>();

        if (PackageUtils.isAvilible(activity, "com.baidu.BaiduMap")) {
            slist.add("百度地图");
        }
        if (PackageUtils.isAvilible(activity, "com.autonavi.minimap")) {
            slist.add("高德地图");
        }
        if (PackageUtils.isAvilible(activity, "com.google.android.apps.maps")) {
            slist.add("谷歌地图");
        }
        // The labels are copied into the array in the same order, so a sheet position indexes
        // straight back into slist.
        if (!slist.isEmpty()) {
            String[] sl = new String[slist.size()];
            for (int i = 0; i < slist.size(); i++) {
                sl[i] = slist.get(i);
            }
            new AlertView("请选择地图", null, "取消", null,
                    sl,
                    activity, AlertView.Style.ActionSheet, new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    Logger.e("position:" + position);
                    // A position of -1 is ignored and opens nothing; any other position is an
                    // index into slist.
                    if (position == -1) {
                        return;
                    }
                    String item = slist.get(position);
                    // Dispatch compares label text, so these strings must match exactly the ones
                    // added above.
                    if (item.equals("百度地图")) {
                        StringBuffer stringBuffer = new StringBuffer()
                                .append("baidumap://map/geocoder")
                                .append("?location=" + lat + "," + lng);
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuffer.toString()));
                        activity.startActivity(intent);
                    } else if (item.equals("高德地图")) {
                        StringBuffer stringBuffer = new StringBuffer().append("androidamap://route?sourceApplication=appName&slat=&slon=&sname=我的位置&dlat=")
                                .append(lat)
                                .append("&dlon=")
                                .append(lng).append("&dname=目的地&dev=0&t=2");
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuffer.toString()));
                        activity.startActivity(intent);
                    } else if (item.equals("谷歌地图")) {
                        try {
                            StringBuffer stringBuffer = new StringBuffer().append("google.navigation:q=")
                                    .append(lat)
                                    .append(",")
                                    .append(lng);
                            Uri mUri = Uri.parse(stringBuffer.toString());
                            Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
                            // Setting the package means only that app can handle the intent; a
                            // launch failure in this branch is caught and only logged.
                            mIntent.setPackage("com.google.android.apps.maps");
                            activity.startActivity(mIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(activity, "000", Toast.LENGTH_LONG).show();
                    }
                }
            })
                    .show();
        }
    }
}
