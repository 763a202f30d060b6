/*
 * Builds and opens share boards through the Umeng ShareAction library for web links, plain text
 * and mini-program cards, and adds custom Telegram and copy-link buttons that are handled here
 * instead of by the library. The main share overload builds a UMWeb card, limits the board to
 * WeChat and WeChat Moments, and routes each board click either to its own custom handling or to a
 * platform share. That overload reports each share target as a small type code through
 * notifyShareBdSend, which posts a ShareEvent on EventBus and also sends a broadcast.
 * telegramShare hands text straight to an installed Telegram client, while shareWechat and
 * shareWechatMini share to a given platform without showing a board. bitmap2Bytes re-encodes a
 * bitmap to bring its byte size toward a limit.
 */
package com.bs.feifubao.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.assist.AssistRedPacketHelper;
import com.bs.feifubao.event.ShareEvent;
import com.bs.feifubao.model.FestivalsDetailActivityData;
import com.bs.feifubao.model.FestivalsDetailData;
import com.bs.feifubao.model.MiniShareModel;
import com.bs.feifubao.model.ShareModel;
import com.bs.feifubao.model.ShareParamsModel;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.io.ByteArrayOutputStream;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 分享
 */

public class ShareUtil {
    //需要显示的平台选择
    static final SHARE_MEDIA[] displaylist = new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE};

    /**
     * 分享，无需copylink参数
     *
     * @param context
     * @param image
     * @param title
     * @param desc
     * @param url
     */
    public static void share(Context context, String image, String title, String desc, String url) {
        // Passes an empty copy text, so the copy-link and Telegram buttons fall back to url, and a
        // null mini model, so a WeChat click shares the plain web card.
        share(context, image, title, desc, "", url, null);
    }


    /**
     * @param context
     * @param image
     * @param title
     * @param desc
     * @param shareCopyText 自定义 需要复制的链接
     * @param url
     * @param miniShareModel 微信小程序分享模型
     */

    public static void share(final Context context, String image, String title, String desc, String shareCopyText, final String url, MiniShareModel miniShareModel) {
        //回调函数
        UMShareListener umShareListener = new UMShareListener() {
            // The library calls this when a platform share begins. For WeChat, Moments, QQ and
            // QZone it checks that the matching app package is installed. If the app is missing,
            // it shows a toast and returns before reporting, so no type code is sent for that
            // attempt.
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                if (share_media.equals(SHARE_MEDIA.WEIXIN)) {
                    if (!BaseCommonUtils.isPackageInstalled(context, "com.tencent.mm")) {
                        ToastUtils.show("未安装该应用");
                        return;
                    }
                } else if (share_media.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    if (!BaseCommonUtils.isPackageInstalled(context, "com.tencent.mm")) {
                        ToastUtils.show("未安装该应用");
                        return;
                    }
                } else if (share_media.equals(SHARE_MEDIA.QQ)) {
                    if (!BaseCommonUtils.isPackageInstalled(context, "com.tencent.mobileqq")) {
                        ToastUtils.show("未安装该应用");
                        return;
                    }
                } else if (share_media.equals(SHARE_MEDIA.QZONE)) {
                    if (!BaseCommonUtils.isPackageInstalled(context, "com.tencent.mobileqq")) {
                        ToastUtils.show("未安装该应用");
                        return;
                    }
                }
                // Maps the platform to a report code: WEIXIN gives "1", WEIXIN_CIRCLE gives "2",
                // QQ gives "3", QZONE gives "4", and any other platform an empty string. Telegram
                // ("5") and copy link ("6") are reported from the board click handler instead.
                String type = share_media.equals(SHARE_MEDIA.WEIXIN) ? "1" : share_media.equals(SHARE_MEDIA.WEIXIN_CIRCLE) ? "2" : share_media.equals(SHARE_MEDIA.QQ) ? "3" : share_media.equals(SHARE_MEDIA.QZONE) ? "4" : "";
                notifyShareBdSend(type, context);
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
            }
        };
        UMImage imgThumb;
        // ShareAction is built from an Activity, so the given Context is first passed through
        // ContextUtils.getActivity.
        ShareAction shareAction = new ShareAction(ContextUtils.getActivity(context));
        new UMImage(context, image);


        // 做图标
        if (!TextUtils.isEmpty(image)) {
            imgThumb = new UMImage(context, image);
        } else {
            imgThumb = new UMImage(context, R.drawable.ic_launcher);
        }
        // Asks the library to scale the thumbnail and encode it as JPEG before sending.
        imgThumb.compressStyle = UMImage.CompressStyle.SCALE;
        imgThumb.compressFormat = Bitmap.CompressFormat.JPEG;

        UMWeb web = new UMWeb(url);
        //标题

        web.setTitle(title);
        web.setThumb(imgThumb);
        // An empty or null description becomes a single space, so setDescription never receives an
        // empty value.
        desc = TextUtils.isEmpty(desc) ? " " : desc;
        //描述
        web.setDescription(desc);
        shareAction.withMedia(web);


        // The board shows only WeChat and Moments plus the two buttons added below. The keyword
        // given to each addButton call is the value the click handler compares with mKeyword, so
        // the two must stay identical.
        shareAction.setDisplayList(displaylist);
        //这里可以添加自定义分享
        shareAction.addButton("小飞机", "umeng_sharebutton_telegram", "ic_share_xiaofeiji", "ic_share_xiaofeiji");
        shareAction.addButton("复制链接", "umeng_sharebutton_custom", "umeng_socialize_copyurl", "umeng_socialize_copyurl");
        // With this callback set, the click handler decides every board action. Custom keywords
        // are handled here and never reach shareAction.share(); only platform entries go on to
        // share.
        shareAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                // Copy link reports code "6", then puts shareCopyText on the clipboard, or url
                // when shareCopyText is empty or null. For example, the five-argument overload
                // passes "" as the copy text, so url is what gets copied.
                if (snsPlatform.mKeyword.equals("umeng_sharebutton_custom")) {
                    notifyShareBdSend("6", context);
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    String shareCopySourceUrl = !TextUtils.isEmpty(shareCopyText) ? shareCopyText : url;
                    ClipData clip = ClipData.newPlainText(null, shareCopySourceUrl);
                    clipboard.setPrimaryClip(clip);

                    //查询剪贴数据
                    if (clipboard.hasPrimaryClip()) {
                        ClipData data = clipboard.getPrimaryClip();
                        data.getItemAt(0).getText();
                    }

                    Toast.makeText(context, "链接已复制成功！", Toast.LENGTH_LONG).show();

                } else if (snsPlatform.mKeyword.equals("umeng_sharebutton_telegram")) {
                    // Telegram reports code "5" and sends the same text the copy button would
                    // copy: shareCopyText when it is set, otherwise url.
                    notifyShareBdSend("5", context);
                    String shareCopySourceUrl = !TextUtils.isEmpty(shareCopyText) ? shareCopyText : url;
                    telegramShare(context, url, shareCopySourceUrl);
                } else {
                    // Only a WeChat chat click with a non-null mini model swaps the media to a
                    // mini-program card. Moments, or a null model, keeps the UMWeb set above.
                    if (miniShareModel != null) {
                        if (SHARE_MEDIA.WEIXIN == snsPlatform.mPlatform) {
                            UMMin webMin = createWechatMini(context, miniShareModel);
                            shareAction.withMedia(webMin);
                        }
                    }
                    // The board opens without a fixed platform, so the clicked platform has to be
                    // set here before share() is called.
                    shareAction.setPlatform(share_media);
                    shareAction.share();
                }
            }
        });
        // The listener is attached before open(), so onStart runs, and its type code is reported,
        // for shares started from the board.
        shareAction.setCallback(umShareListener);
        shareAction.open();
    }

    /**
     * Reports one share target on two channels, in order. First it posts a ShareEvent carrying the
     * type and two empty strings on the default EventBus. Then it sends a broadcast with action
     * "share_util_bd_send" and the type under the extra "type". Listeners on either channel
     * receive the same code.
     */
    private static void notifyShareBdSend(String type, Context context) {
        EventBus.getDefault().post(new ShareEvent(type, "", ""));
        Intent intent1 = new Intent("share_util_bd_send");
        intent1.putExtra("type", type);
        context.sendBroadcast(intent1);
    }

    /**
     * 对图片大小进行压缩
     *
     * @param bmp
     * @return
     */
    public static byte[] bitmap2Bytes(Bitmap bmp, int bitmapSize) {
        // Encodes the bitmap as PNG first; PNG is lossless, so its quality value of 100 changes
        // nothing. While the result is larger than bitmapSize bytes, it re-encodes as JPEG at
        // quality 100, 90, … down to 20, stopping at the first size within the limit. When options
        // reaches 10 the loop exits, so the returned bytes can still exceed bitmapSize. Example:
        // PNG 500 KB, limit 100 KB, JPEG at 100 gives 300 KB, at 90 gives 150 KB, at 80 gives 90
        // KB, so the quality-80 bytes are returned.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //将bitmap压缩后写到baos中
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        int options = 100;
        while (baos.toByteArray().length > bitmapSize) {
            if (options == 10) {
                break;
            }
            baos.reset();
            //循环判断压缩后图片是否大于bitmapSize,大于继续压缩
            bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);
            //这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;
        }

        return baos.toByteArray();
    }


    /**
     * Unpacks a ShareParamsModel into the full overload, including its copy text and mini model.
     */
    public static void share(Activity activity, ShareParamsModel shareModel) {
        share(activity, shareModel.getImage(), shareModel.getTitle(), shareModel.getDesc(), shareModel.getShare_copy_text(), shareModel.getUrl(), shareModel.getMini());
    }

    /**
     * Unpacks a ShareModel into the full overload; its pic, content and web_url supply image, desc
     * and url.
     */
    public static void share(Context context, ShareModel shareModel) {
        share(context, shareModel.getPic(), shareModel.getTitle(), shareModel.getContent(), shareModel.getShare_copy_text(), shareModel.getWeb_url(), shareModel.getMiniShareModel());
    }

    /**
     * Shares plain text from a board with WeChat, Moments and a Telegram button. Unlike the
     * web-card share, onStart here only toasts when the app is missing and sends no type code.
     */
    public static void shareText(Activity activity, String shareText) {
        UMShareListener umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                if (share_media.equals(SHARE_MEDIA.WEIXIN)) {
                    if (!BaseCommonUtils.isPackageInstalled(activity, "com.tencent.mm")) {
                        ToastUtils.show("您暂未安装微信，可在安装后或使用其他聊天应用参与活动");
                    }
                } else if (share_media.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    if (!BaseCommonUtils.isPackageInstalled(activity, "com.tencent.mm")) {
                        ToastUtils.show("您暂未安装微信，可在安装后或使用其他聊天应用参与活动");
                    }
                } else if (share_media.equals(SHARE_MEDIA.QQ)) {
                    if (!BaseCommonUtils.isPackageInstalled(activity, "com.tencent.mobileqq")) {
                        ToastUtils.show("您暂未安装QQ，可在安装后或使用其他聊天应用参与活动");
                    }
                } else if (share_media.equals(SHARE_MEDIA.QZONE)) {
                    if (!BaseCommonUtils.isPackageInstalled(activity, "com.tencent.mobileqq")) {
                        ToastUtils.show("您暂未安装QQ，可在安装后或使用其他聊天应用参与活动");
                    }
                }
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
            }
        };

        // The Telegram keyword opens Telegram directly with shareText. Every other click shares
        // the text to the clicked platform, which is set just before share().
        ShareAction shareAction = new ShareAction(activity);
        ShareBoardlistener shareboardclickCallback = new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                if (snsPlatform.mKeyword.equals("umeng_sharebutton_telegram")) {
                    telegramShare(activity, "", shareText);
                } else {
                    shareAction.setPlatform(share_media);
                    shareAction.share();
                }
            }
        };
        // The Telegram keyword passed to addButton must match the one checked in the click handler
        // above.
        shareAction.withText(shareText)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .addButton("小飞机", "umeng_sharebutton_telegram", "ic_share_xiaofeiji", "ic_share_xiaofeiji")
                .setShareboardclickCallback(shareboardclickCallback)
                .setCallback(umShareListener).open();
    }

    /**
     * Festival activity share: a web card pointing at share_info.link, with the given title and
     * thumbnail and introduction_text as its description. Both custom buttons copy share_info.link
     * to the clipboard. None of these paths send a type code.
     */
    public static void shareText(Activity activity, FestivalsDetailActivityData.ShareInfo share_info, String image, String title) {
        UMShareListener umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                if (share_media.equals(SHARE_MEDIA.WEIXIN)) {
                    if (!BaseCommonUtils.isPackageInstalled(activity, "com.tencent.mm")) {
                        ToastUtils.show("您暂未安装微信，可在安装后或使用其他聊天应用参与活动");
                    }
                } else if (share_media.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    if (!BaseCommonUtils.isPackageInstalled(activity, "com.tencent.mm")) {
                        ToastUtils.show("您暂未安装微信，可在安装后或使用其他聊天应用参与活动");
                    }
                } else if (share_media.equals(SHARE_MEDIA.QQ)) {
                    if (!BaseCommonUtils.isPackageInstalled(activity, "com.tencent.mobileqq")) {
                        ToastUtils.show("您暂未安装QQ，可在安装后或使用其他聊天应用参与活动");
                    }
                } else if (share_media.equals(SHARE_MEDIA.QZONE)) {
                    if (!BaseCommonUtils.isPackageInstalled(activity, "com.tencent.mobileqq")) {
                        ToastUtils.show("您暂未安装QQ，可在安装后或使用其他聊天应用参与活动");
                    }
                }
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
            }
        };

        ShareAction shareAction = new ShareAction(activity);
        ShareBoardlistener shareboardclickCallback = new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                if (snsPlatform.mKeyword.equals("umeng_sharebutton_telegram")) {
                    // The link is copied to the clipboard before Telegram opens, so the user can
                    // still paste it if the Telegram handoff fails.
                    AssistRedPacketHelper.copyClip(activity, share_info.link);
                    ToastUtils.show("复制成功");
                    telegramShare(activity, "", share_info.link);
                } else if (snsPlatform.mKeyword.equals("umeng_sharebutton_copy")) {
                    AssistRedPacketHelper.copyClip(activity, share_info.link);
                    // Closes the board after copying, because no platform share follows this
                    // button.
                    shareAction.close();
                    ToastUtils.show("复制成功");
                } else {
                    shareAction.setPlatform(share_media);
                    shareAction.share();

                }
            }
        };
        UMWeb web = new UMWeb(share_info.link);
        //标题
        web.setTitle(title);
        // The image is passed straight to UMImage, with no launcher-icon fallback and no
        // compression settings.
        web.setThumb(new UMImage(activity, image));
        web.setDescription(share_info.introduction_text);
        // An empty or null introduction text is replaced by a single space after the first
        // setDescription call.
        if (TextUtils.isEmpty(share_info.introduction_text)) {
            web.setDescription(" ");
        }
        shareAction.withMedia(web);
        shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .addButton("小飞机", "umeng_sharebutton_telegram", "ic_share_xiaofeiji", "ic_share_xiaofeiji")
                .addButton("复制链接", "umeng_sharebutton_copy", "ic_copy_line", "ic_copy_line")
                .setShareboardclickCallback(shareboardclickCallback)
                .setCallback(umShareListener).open();
    }

    /**
     * Festival detail share: the web card opens share_info.wechat_url, while the Telegram and copy
     * buttons use share_info.telegram_url. This lets the two channels carry different links.
     */
    public static void shareText(Activity activity, FestivalsDetailData.ShareInfo share_info, String image, String title) {
        UMShareListener umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                if (share_media.equals(SHARE_MEDIA.WEIXIN)) {
                    if (!BaseCommonUtils.isPackageInstalled(activity, "com.tencent.mm")) {
                        ToastUtils.show("您暂未安装微信，可在安装后或使用其他聊天应用参与活动");
                    }
                } else if (share_media.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    if (!BaseCommonUtils.isPackageInstalled(activity, "com.tencent.mm")) {
                        ToastUtils.show("您暂未安装微信，可在安装后或使用其他聊天应用参与活动");
                    }
                } else if (share_media.equals(SHARE_MEDIA.QQ)) {
                    if (!BaseCommonUtils.isPackageInstalled(activity, "com.tencent.mobileqq")) {
                        ToastUtils.show("您暂未安装QQ，可在安装后或使用其他聊天应用参与活动");
                    }
                } else if (share_media.equals(SHARE_MEDIA.QZONE)) {
                    if (!BaseCommonUtils.isPackageInstalled(activity, "com.tencent.mobileqq")) {
                        ToastUtils.show("您暂未安装QQ，可在安装后或使用其他聊天应用参与活动");
                    }
                }
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
            }
        };

        ShareAction shareAction = new ShareAction(activity);
        ShareBoardlistener shareboardclickCallback = new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                if (snsPlatform.mKeyword.equals("umeng_sharebutton_telegram")) {
                    AssistRedPacketHelper.copyClip(activity, share_info.telegram_url);
                    ToastUtils.show("复制成功");
                    telegramShare(activity, "", share_info.telegram_url);
                } else if (snsPlatform.mKeyword.equals("umeng_sharebutton_copy")) {
                    AssistRedPacketHelper.copyClip(activity, share_info.telegram_url);
                    // As in the other festival variant, the board is closed here because copying
                    // ends the interaction.
                    shareAction.close();
                    ToastUtils.show("复制成功");
                } else {
                    shareAction.setPlatform(share_media);
                    shareAction.share();
                }
            }
        };
        // The card's link is wechat_url, so it is what WeChat and Moments receive, unlike the
        // telegram_url that is copied.
        UMWeb web = new UMWeb(share_info.wechat_url);
        //标题
        web.setTitle(title);
        web.setThumb(new UMImage(activity, image));
        web.setDescription(share_info.introduction_text);
        if (TextUtils.isEmpty(share_info.introduction_text)) {
            web.setDescription(" ");
        }
        shareAction.withMedia(web);
        shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .addButton("小飞机", "umeng_sharebutton_telegram", "ic_share_xiaofeiji", "ic_share_xiaofeiji")
                .addButton("复制链接", "umeng_sharebutton_copy", "ic_copy_line", "ic_copy_line")
                .setShareboardclickCallback(shareboardclickCallback)
                .setCallback(umShareListener).open();
    }

    /**
     * 小飞机分享
     *
     * @param context
     * @param url
     * @param shareText
     */
    public static void telegramShare(Context context, String url, String shareText) {
        // Looks up a launch intent for "org.telegram.messenger" first, then for
        // "org.telegram.messenger.web". pkg starts as the web package and switches only when the
        // first lookup succeeds, so it always names the package whose intent was found.
        String pkg = "org.telegram.messenger.web";
        try {
            PackageManager packageManager = context.getPackageManager(); //去获取跳转应用的信息
            Intent intent = packageManager.getLaunchIntentForPackage("org.telegram.messenger");
            if (intent == null) {
                intent = packageManager.getLaunchIntentForPackage("org.telegram.messenger.web");
            } else pkg = "org.telegram.messenger";
            // No launch intent for either package means Telegram is not installed; the user is
            // told and nothing is started.
            if (intent == null) {    //获取对方手机里面是否有这个应用
                ToastUtils.show("您暂未安装Telegram，可在安装后或使用其他聊天应用参与活动");
            } else {
                // Reuses the launch intent but turns it into an ACTION_SEND text share, addressed
                // explicitly to LaunchActivity inside the package that was found.
                intent.setPackage(pkg);//打开对方手机上面的应用主页
                intent.setAction(Intent.ACTION_SEND);
                // Below API 33 the intent carries the LAUNCHER category; from API 33 on it carries
                // DEFAULT instead.
                if (Build.VERSION.SDK_INT < 33) {
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                }else {
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                }
                intent.setClassName(pkg, "org.telegram.ui.LaunchActivity");//打开对方手机上面的应用主页
                // NEW_TASK lets this start from a non-Activity Context; RESET_TASK_IF_NEEDED
                // brings Telegram's task forward in a reset state.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                context.startActivity(intent);//启动Intent
            }
        } catch (Exception e) {
            // Any exception, for example when startActivity finds no matching activity, is logged
            // and swallowed, so callers never see a failure.
            Logger.e("telegramShare:" + e);
        }
    }

    /**
     * 微信小程序分享
     *
     * @param context
     * @param share_media
     * @param mini
     * @param umShareListener
     */
    public static void shareWechatMini(Context context, SHARE_MEDIA share_media, MiniShareModel mini, UMShareListener umShareListener) {
        // A null mini model returns without sharing. Otherwise it builds the mini-program card
        // from mini's thumb, title, description, path and userName, and shares it at once to
        // share_media, without a board, using the caller's listener.
        if (mini == null) return;
        UMMin web = new UMMin("url");
        // 做小程序图标缩略图
        web.setThumb(new UMImage(context, mini.getThumb()));

        //标题
        web.setTitle(mini.getTitle());
        web.setDescription(mini.getDescription());
        //这里是我们小程序跳转的参数path
        web.setPath(mini.getPath());
        //这里是原始ID
        web.setUserName(mini.getUserName());
        // The caller's listener is the only callback here, so no type code is reported through
        // notifyShareBdSend.
        new ShareAction(ContextUtils.getActivity(context)).withMedia(web)
                .setPlatform(share_media)
                .setCallback(umShareListener).share();
    }

    /**
     * Builds the same mini-program card as shareWechatMini but returns it instead of sharing. A
     * null mini gives null. The main share overload calls this for WeChat chat clicks.
     */
    public static UMMin createWechatMini(Context context, MiniShareModel mini) {
        if (mini == null) return null;
        UMMin web = new UMMin("url");
        // 做小程序图标缩略图
        web.setThumb(new UMImage(context, mini.getThumb()));

        //标题
        web.setTitle(mini.getTitle());
        web.setDescription(mini.getDescription());
        //这里是我们小程序跳转的参数path
        web.setPath(mini.getPath());
        //这里是原始ID
        web.setUserName(mini.getUserName());
        return web;
    }

    /**
     * Shares without a board. A null model does nothing. A model that has a mini program goes to
     * shareWechatMini for every platform except Moments. Otherwise it builds the same web card as
     * the main overload: launcher-icon fallback, scaled JPEG thumbnail, and a space for an empty
     * description.
     */
    public static void shareWechat(Context context, SHARE_MEDIA share_media, ShareParamsModel model, UMShareListener umShareListener) {
        if (model == null) return;
        if (model.getMini() != null && share_media != SHARE_MEDIA.WEIXIN_CIRCLE) {
            shareWechatMini(context, share_media, model.getMini(), umShareListener);
            return;
        }
        UMImage imgThumb;
        // 做图标
        if (!TextUtils.isEmpty(model.getImage())) {
            imgThumb = new UMImage(context, model.getImage());
        } else {
            imgThumb = new UMImage(context, R.drawable.ic_launcher);
        }
        imgThumb.compressStyle = UMImage.CompressStyle.SCALE;
        imgThumb.compressFormat = Bitmap.CompressFormat.JPEG;

        UMWeb web = new UMWeb(model.getUrl());
        //标题
        web.setTitle(model.getTitle());
        web.setThumb(imgThumb);
        web.setDescription(model.getDesc());
        if (TextUtils.isEmpty(model.getDesc())) {
            web.setDescription(" ");
        }

        // Shares at once to the given platform with the caller's listener, so no type code is
        // reported.
        new ShareAction(ContextUtils.getActivity(context)).withMedia(web)
                .setPlatform(share_media)
                .setCallback(umShareListener).share();
    }

}
