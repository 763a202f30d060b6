/*
 * Opens the Umeng share board for a web link with a title, description and thumbnail, limited to
 * WeChat, WeChat Moments, QQ and Qzone, and shows toasts for success, failure and cancel. Both
 * share methods build the same UMWeb card and fall back to the launcher icon when no thumbnail URL
 * is given. share() also adds a copy-link button, handles board taps in its own callback and
 * broadcasts which platform succeeded. bitmap2Bytes separately re-encodes a bitmap to try to fit a
 * byte limit.
 */
package com.peldetec.library.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.peldetec.library.R;
import com.bs.feifubao.base.BaseActivity;

import java.io.ByteArrayOutputStream;

public class ShareUtil {
    /**
     * Board platforms in display order; any platform other than these four reaches share()'s
     * onResult mapping as an empty type.
     */
    final static SHARE_MEDIA[] displaylist = new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE};

    /**
     * 友盟分享
     *
     * @param activity 当前界面对象
     * @param imgurl   缩略图链接
     * @param title    分享内容的标题
     * @param content  分享内容的概述
     * @param weburl   返回本平台访问地址
     */

    public static void sharecallback(final BaseActivity activity, String imgurl, String title, String content, String weburl) {
        //分享结果监听
        UMShareListener umShareListener = new UMShareListener() {
            // Nothing is shown when sharing starts; only the result, error and cancel callbacks
            // give feedback.
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                //分享结果的回调
                Toast.makeText(activity, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
            }

            // The message is joined to the platform name with no separator, and a null message is
            // printed as "null" by string concatenation.
            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                //分享结果的回调
                Toast.makeText(activity, platform + t.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                //分享结果的回调
                Toast.makeText(activity, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
            }
        };
        // The activity is the Context for the board, the thumbnail and the toasts, so it must
        // still be alive when the callbacks fire.
        ShareAction mShareAction = new ShareAction(activity);
        UMImage image = new UMImage(activity, imgurl);
        //选择图片url还是默认
        if ("".equals(imgurl) || imgurl == null) {
            // An empty or null URL falls back to the launcher icon; "".equals(null) is false, so
            // checking empty before null does not throw.
            image = new UMImage(activity, R.drawable.ic_launcher);
        } else {
            image = new UMImage(activity, imgurl);
        }
        //压缩方式与格式
        image.compressStyle = UMImage.CompressStyle.SCALE;
        // This overwrites the SCALE style set just above, so QUALITY is the style in effect here.
        image.compressStyle = UMImage.CompressStyle.QUALITY;
        // The thumbnail is encoded as PNG.
        image.compressFormat = Bitmap.CompressFormat.PNG;

        // weburl is the link the shared card opens; title, thumbnail and description only describe
        // it.
        UMWeb web = new UMWeb(weburl);
        //标题
        web.setTitle(title);
        //缩略图
        web.setThumb(image);
        //内容
        web.setDescription(content);
        // Sharing a UMWeb sends a link card rather than a plain image or text.
        mShareAction.withMedia(web);
        //显示哪些分享平台
        mShareAction.setDisplayList(displaylist);
        //分享结果回调
        mShareAction.setCallback(umShareListener);
        // Shows the board; the chosen platform's outcome comes back through umShareListener.
        mShareAction.open();
    }


    /**
     * @param activity 当前界面对象
     * @param imgurl   缩略图链接
     * @param title    标题
     * @param content  内容
     * @param weburl   返回本平台访问地址
     */
    public static void share(final BaseActivity activity, String imgurl, String title, String content, String weburl) {

        //分享结果监听
        UMShareListener umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                //分享结果的回调
                Toast.makeText(activity, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
                // Stays empty unless the platform is one of the four below. For example, QQ gives
                // "3" and Qzone gives "4".
                String sharewx = "";

                if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                    sharewx = "1";
                } else if (platform.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    sharewx = "2";
                } else if (platform.equals(SHARE_MEDIA.QQ)) {
                    sharewx = "3";
                } else if (platform.equals(SHARE_MEDIA.QZONE)) {
                    sharewx = "4";
                }

                // ACTION_MAIN is replaced by the custom action on the next line, so only that
                // string matters to receivers.
                Intent sendWxFirend = new Intent(Intent.ACTION_MAIN);
                sendWxFirend.setAction("share_util_bd_send");
                sendWxFirend.putExtra("type", sharewx);
                // Sent without a receiver permission; any receiver registered for
                // "share_util_bd_send" reads the "type" extra.
                activity.sendBroadcast(sendWxFirend);

            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                //分享结果的回调
                Toast.makeText(activity, platform + t.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                //分享结果的回调
                Toast.makeText(activity, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
            }
        };

        ShareAction mShareAction = new ShareAction(activity);
        UMImage image = new UMImage(activity, imgurl);
        //选择图片url还是默认
        if ("".equals(imgurl) || imgurl == null) {
            image = new UMImage(activity, R.drawable.ic_launcher);
        }else {
            image = new UMImage(activity, imgurl);
        }
        //压缩方式与格式
        image.compressStyle = UMImage.CompressStyle.SCALE;
        // Only SCALE is set here, unlike sharecallback, whose last style setting is QUALITY.
        image.compressFormat = Bitmap.CompressFormat.PNG;


        UMWeb web = new UMWeb(weburl);
        //标题
        web.setTitle(title);
        //缩略图
        web.setThumb(image);
        //内容
        web.setDescription(content);
        mShareAction.withMedia(web);

        //显示哪些分享平台
        mShareAction.setDisplayList(displaylist);
        // Adds an extra board button; its second argument, umeng_sharebutton_custom, is the
        // keyword that the click callback compares against.
        mShareAction.addButton("umeng_sharebutton_copyurl", "umeng_sharebutton_custom", "umeng_socialize_copyurl", "umeng_socialize_copyurl");
        //监听面板按钮
        mShareAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                // The custom button copies the link. Every other button falls through to a direct
                // share to the tapped platform.
                if (snsPlatform.mKeyword.equals("umeng_sharebutton_custom")) {
                    //复制剪贴板
                    ClipboardManager myClipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    // weburl is captured from the enclosing method, so it must stay effectively
                    // final.
                    String text = weburl;
                    ClipData myClip;
                    myClip = ClipData.newPlainText(null, text);
                    myClipboard.setPrimaryClip(myClip);
                    ClipData primaryClip;
                    if (myClipboard.hasPrimaryClip()) {
                        primaryClip = myClipboard.getPrimaryClip();
                        ClipData.Item item = primaryClip.getItemAt(0);
                        //获取复制内容
                        item.getText();
                    }
                    // Confirms the copy. No share request is made for this button, so the result
                    // listener never runs for it.
                    Toast.makeText(activity, "链接已复制成功！", Toast.LENGTH_LONG).show();
                } else {
                    //分享图片
                    UMImage image = new UMImage(activity, imgurl);
                    //选择图片url还是默认
                    if ("".equals(imgurl) || imgurl == null) {
                        image = new UMImage(activity, R.drawable.ic_launcher);
                    }else {
                        image = new UMImage(activity, imgurl);
                    }
                    //压缩方式与格式
                    image.compressStyle = UMImage.CompressStyle.SCALE;
                    // The thumbnail and card are rebuilt here with the same fallback and settings
                    // as above, not taken from the outer ones.
                    image.compressFormat = Bitmap.CompressFormat.PNG;


                    UMWeb web = new UMWeb(weburl);
                    //标题
                    web.setTitle(title);
                    //缩略图
                    web.setThumb(image);
                    //内容
                    web.setDescription(content);

                    // Shares straight to the tapped platform with the same listener, so a success
                    // here also sends the platform broadcast.
                    new ShareAction(activity)
                            .setPlatform(share_media)//传入平台
                            .withText("多平台分享")
                            .withMedia(web)
                            .setCallback(umShareListener)//回调监听器
                            .share();
                }
            }
        });
        // Results of board shares go to the same listener as the direct shares above.
        mShareAction.setCallback(umShareListener);
        mShareAction.open();
    }

    // 压缩图片直到不超过 maxLen 字节, 质量最低到 10
    public static byte[] bitmap2Bytes(Bitmap bitmap, int maxLen) {
        // The buffer is reset before each retry, so only the latest encoding is returned.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The quality starts at 100 and drops by 10 per retry.
        int options = 100;
        // The first try is PNG, which is lossless and ignores the quality value; every retry uses
        // JPEG instead.
        bitmap.compress(Bitmap.CompressFormat.PNG, options, baos);
        // Trace: if PNG is too big, the JPEG tries use quality 100, 90, and so on down to 20.
        // After that try, options becomes 10 and the loop stops, so the lowest quality used is 20.
        while (baos.toByteArray().length > maxLen && options != 10) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }

        // The bytes may still exceed maxLen if even quality 20 is too large, or if maxLen is zero
        // or negative.
        return baos.toByteArray();
    }
}
