/*
 * Shows the app's dialogs, drop-downs and bottom sheets through the XPopup library. Each static
 * method sets up an XPopup.Builder and wraps an anonymous popup subclass (centre, bottom,
 * attached, part-shadow or full-screen). In that subclass, getImplLayoutId picks the layout and
 * onCreate finds the views, fills in text and wires the clicks. Most methods call show()
 * themselves; the ones that return a BasePopupView straight from asCustom leave showing to the
 * caller. Click handlers usually run the caller's listener first and then close only when
 * popupInfo.autoDismiss is set; the two ad popups close first and call back after. Two static
 * fields carry state between calls: advPopShow gates the ad popups, and s holds the cancel reason
 * picked in popCancelAtCenter.
 */
package com.bs.feifubao.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.WebViewComprehensiveActivity;
import com.bs.feifubao.activity.food.FoodOrderDetailActivity;
import com.bs.feifubao.activity.mall.MallOrderDetailActivity;
import com.bs.feifubao.adapter.CancelOrderDataAdapter;
import com.bs.feifubao.adapter.MallTopAllCategoryAdapter;
import com.bs.feifubao.adapter.MerchantTopAllCategoryAdapter;
import com.bs.feifubao.adapter.NewManRedPackageAdapter;
import com.bs.feifubao.adapter.PayInfoGridAdapter;
import com.bs.feifubao.adapter.PopBtnAdapter;
import com.bs.feifubao.adapter.RemoveTakeoutCartAdapter;
import com.bs.feifubao.adapter.TakeoutTopAllCategoryAdapter;
import com.bs.feifubao.adapter.TopScreenAdapter;
import com.bs.feifubao.buried_points.FDBuriedPointsManager;
import com.bs.feifubao.entity.BargainActionResp;
import com.bs.feifubao.entity.CancelOrderDataResp;
import com.bs.feifubao.entity.ConditionCategoryChildrenItem;
import com.bs.feifubao.entity.PersonNoteCountEntity;
import com.bs.feifubao.entity.TakeoutCart;
import com.bs.feifubao.entity.TakeoutConditionEntity;
import com.bs.feifubao.entity.TakeoutHomeOption;
import com.bs.feifubao.fdrouter.FDRouter;
import com.bs.feifubao.interfaces.OnConvertListener;
import com.bs.feifubao.interfaces.OnPopShowListener;
import com.bs.feifubao.interfaces.OnPopupPayCheckListener;
import com.bs.feifubao.interfaces.OnSimpleSelectListener;
import com.bs.feifubao.interfaces.ScreenMorePopListenner;
import com.bs.feifubao.model.AdvBanner;
import com.bs.feifubao.model.CodRefuseOrder;
import com.bs.feifubao.model.DrawCouponData;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.FoodOrderListVo;
import com.bs.feifubao.model.MallCategoryModel;
import com.bs.feifubao.model.NewerCouponsVo;
import com.bs.feifubao.model.RedEnvelopeInfo;
import com.bs.feifubao.model.TeamRedPackData;
import com.bs.feifubao.view.SpacesItemDecorationV;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * XPopupUtil
 * 提供全局统一的弹出控制
 */
public class XPopupUtil {
    /**
     * Gate shared by the advertising popups. popAdvAtCenter calls show() only while this is false
     * and sets it to true first. The dismiss override in both ad popups sets it back to false.
     * popAdvAtCenterNew sets it to true in its show override but does not read it before showing.
     * It is static, so its value lasts as long as the process.
     */
    public static AtomicBoolean advPopShow = new AtomicBoolean();     //记录广告弹窗状态
    /**
     * Reason text chosen in popCancelAtCenter. Each onCreate of that popup resets it to an empty
     * string. A list tap stores the tapped row's text here, and the confirm click reads it back.
     * It is static, so the last choice stays here after the popup has closed, until the next
     * cancel popup resets it.
     */
    public static String s;  //记录选择的取消原因

    /**
     * 提示 带处理事件
     */
    public static void popTipAtCenter(Context context, String content, String confirmBtnText, OnConfirmListener confirmListener, boolean isHideConfirm, boolean isCan) {
        // One-button tip. isCan decides whether a touch outside closes it.
        // isDestroyOnDismiss(true) frees the popup once it closes, so every call inflates a fresh
        // one. None of the builders in this class set autoDismiss, so the popupInfo.autoDismiss
        // checks below use the library default.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(isCan)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_base_tip;
                    }

                    @Override
                    protected void onCreate() {
                        // tv_tip, tv_confirm and view_divider1 must exist in popup_base_tip.
                        // findViewById returns null for a missing id, and the calls that follow
                        // would then fail.
                        TextView tvTip = findViewById(R.id.tv_tip);
                        TextView tvConfirm = findViewById(R.id.tv_confirm);
                        View view = findViewById(R.id.view_divider1);
                        // content must be non-null because contains is called on it. Any text
                        // holding the two characters "</" goes through Html.fromHtml:
                        // "<b>Paid</b>" renders bold, while "a < b" has no closing-tag marker and
                        // is shown as typed.
                        if (content.contains("</")) {
                            tvTip.setText(Html.fromHtml(content));//解析HTML
                        } else {
                            tvTip.setText(content);
                        }
                        // An empty or null confirmBtnText leaves the label the layout defines. The
                        // same fallback is used for button labels throughout this class.
                        if (!TextUtils.isEmpty(confirmBtnText)) {
                            tvConfirm.setText(confirmBtnText);
                        }
                        // Hiding the button also hides the divider above it, so the tip shows no
                        // empty button strip. The timed dismiss is posted on a Handler bound to
                        // the looper of the thread running onCreate. It calls dismiss() directly,
                        // without the popupInfo.autoDismiss check the button uses.
                        if (isHideConfirm) {
                            tvConfirm.setVisibility(View.GONE);
                            view.setVisibility(View.GONE);
                            //无确认按钮时 2秒后自动关闭
                            new Handler().postDelayed(() -> dismiss(), 2000);
                        }
                        // The listener runs before the popup closes. A listener that opens another
                        // popup therefore does so while this one is still on screen. A null
                        // listener still lets the click close the popup.
                        tvConfirm.setOnClickListener(view1 -> {
                            if (confirmListener != null) {
                                confirmListener.onConfirm();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 通用多行提示框
     */
    public static void popTipsAtCenter(Context context, String content, String content2, String cancelBtnText, String confirmBtnText, OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean isHideCancel) {
        // Prompt with a title line and a tip line. Each line is hidden when its text is empty or
        // null, so passing only content2 gives a title-less tip. There are two button layouts: a
        // cancel/confirm pair, or a single tv_ok button when isHideCancel is true. tv_ok fires the
        // same confirm listener as tv_confirm.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_center_tips;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tv_title = findViewById(R.id.tv_title);
                        TextView tv_tip = findViewById(R.id.tv_tip);
                        TextView tv_cancel = findViewById(R.id.tv_cancel);
                        TextView tv_confirm = findViewById(R.id.tv_confirm);
                        TextView tv_ok = findViewById(R.id.tv_ok);

                        // Visibility is set in both branches, not only hidden, so a layout that
                        // starts these lines hidden still shows them when text is given.
                        if(TextUtils.isEmpty(content)){
                            tv_title.setVisibility(View.GONE);
                        }else{
                            tv_title.setVisibility(View.VISIBLE);
                            tv_title.setText(content);
                        }
                        if(TextUtils.isEmpty(content2)){
                            tv_tip.setVisibility(View.GONE);
                        }else{
                            tv_tip.setVisibility(View.VISIBLE);
                            tv_tip.setText(content2);
                        }

                        if (!TextUtils.isEmpty(cancelBtnText)) {
                            tv_cancel.setText(cancelBtnText);
                        }

                        // The confirm label is written to both tv_confirm and tv_ok, so whichever
                        // button layout is visible shows the caller's text.
                        if (!TextUtils.isEmpty(confirmBtnText)) {
                            tv_confirm.setText(confirmBtnText);
                            tv_ok.setText(confirmBtnText);
                        }

                        // Only one button layout stays visible. With isHideCancel the pair is
                        // removed and tv_ok is made visible. Otherwise tv_ok is removed and the
                        // pair keeps the visibility the layout gives it.
                        if (isHideCancel) {
                            tv_cancel.setVisibility(View.GONE);
                            tv_confirm.setVisibility(View.GONE);
                            tv_ok.setVisibility(View.VISIBLE);
                        }else{
                            tv_ok.setVisibility(View.GONE);
                        }
                        // Cancel passes no argument to its listener, and confirm and ok both reach
                        // confirmListener.onConfirm. The caller cannot tell which of the two
                        // confirm buttons was pressed.
                        tv_cancel.setOnClickListener(view1 -> {
                            if (cancelListener != null) {
                                cancelListener.onCancel();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                        tv_confirm.setOnClickListener(view1 -> {
                            if (confirmListener != null) {
                                confirmListener.onConfirm();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                        tv_ok.setOnClickListener(view1 -> {
                            if (confirmListener != null) {
                                confirmListener.onConfirm();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 提示 带处理事件
     */
    public static void popTipAtCenter(Context context, CharSequence title, CharSequence content, CharSequence cancelBtnText, CharSequence confirmBtnText, OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean isDark) {
        // Library-built confirm dialog bound to the custom layout R.layout.xpopup_center_tip;
        // XPopup fills in the title, content and button texts and wires both listeners. The last
        // boolean, named isDark, is passed in the argument position asConfirm uses to hide the
        // cancel button.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asConfirm(title, content, cancelBtnText, confirmBtnText, confirmListener, cancelListener, isDark, R.layout.xpopup_center_tip)
                .show();
    }

    /**
     * 提示 带处理事件
     */
    public static BasePopupView popCustomTipAtCenter(Context context, CharSequence title, CharSequence content, CharSequence cancelBtnText, CharSequence confirmBtnText, OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean isDark) {
        // Same library confirm dialog, on R.layout.xpopup_custom_tip. Neither the back key nor a
        // touch outside closes it, so only its buttons end it. The shown popup is returned so the
        // caller can keep a handle and close it in code, for example when the state it asks about
        // changes.
        return new XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asConfirm(title, content, cancelBtnText, confirmBtnText, confirmListener, cancelListener, isDark, R.layout.xpopup_custom_tip)
                .show();
    }

    /**
     * 提示 带处理事件
     */
    public static void popTipAtCenter(Context context, CharSequence title, CharSequence content, String contentColor, CharSequence cancelBtnText, CharSequence confirmBtnText, OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean isHideCancel) {
        // Title, content and two buttons on popup_center_tip. A null or empty title hides the
        // title line. content is always set, so null shows an empty line rather than hiding it.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_center_tip;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvTitle = findViewById(R.id.tv_title);
                        TextView tvContent = findViewById(R.id.tv_content);
                        TextView tvCancel = findViewById(R.id.tv_cancel);
                        TextView tvConfirm = findViewById(R.id.tv_confirm);
                        View popupDivider = findViewById(R.id.popup_divider2);

                        // TextUtils.isEmpty accepts any CharSequence, so a Spanned title works as
                        // well as a String here.
                        if (TextUtils.isEmpty(title)) {
                            tvTitle.setVisibility(View.GONE);
                        } else {
                            tvTitle.setVisibility(View.VISIBLE);
                            tvTitle.setText(title);
                        }


                        tvContent.setText(content);
                        // contentColor goes through Color.parseColor, so it must be in a form that
                        // method accepts, such as "#RRGGBB" or "#AARRGGBB". Any other non-empty
                        // string throws IllegalArgumentException while the popup is being created.
                        // An empty or null value keeps the layout's colour.
                        if (!TextUtils.isEmpty(contentColor)) {
                            tvContent.setTextColor(Color.parseColor(contentColor));
                        }
                        if (!TextUtils.isEmpty(cancelBtnText)) {
                            tvCancel.setText(cancelBtnText);
                        }

                        if (!TextUtils.isEmpty(confirmBtnText)) {
                            tvConfirm.setText(confirmBtnText);
                        }

                        // Hiding cancel also hides popup_divider2, so confirm is left without a
                        // separator next to it.
                        if (isHideCancel) {
                            tvCancel.setVisibility(View.GONE);
                            popupDivider.setVisibility(View.GONE);
                        }
                        // Both buttons close only after their listener returns. A null listener
                        // makes the button close the popup and do nothing else.
                        tvCancel.setOnClickListener(view -> {
                            if (cancelListener != null) {
                                cancelListener.onCancel();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });

                        tvConfirm.setOnClickListener(view -> {
                            if (confirmListener != null) {
                                confirmListener.onConfirm();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 提示 带处理事件
     */
    public static void popTipAtCenter(Context context, CharSequence title, CharSequence content, String contentColor, int contentSize, int contentLineSpacingExtra, CharSequence cancelBtnText, CharSequence confirmBtnText, OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean isHideCancel) {
        // Same as the previous overload but on popup_center_tip2, with two more settings for the
        // content text. For contentSize and contentLineSpacingExtra, zero or a negative value
        // means keep what the layout sets.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_center_tip2;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvTitle = findViewById(R.id.tv_title);
                        TextView tvContent = findViewById(R.id.tv_content);
                        TextView tvCancel = findViewById(R.id.tv_cancel);
                        TextView tvConfirm = findViewById(R.id.tv_confirm);
                        View popupDivider = findViewById(R.id.popup_divider2);

                        if (TextUtils.isEmpty(title)) {
                            tvTitle.setVisibility(View.GONE);
                        } else {
                            tvTitle.setVisibility(View.VISIBLE);
                            tvTitle.setText(title);
                        }


                        tvContent.setText(content);
                        if (!TextUtils.isEmpty(contentColor)) {
                            tvContent.setTextColor(Color.parseColor(contentColor));
                        }

                        // setTextSize(float) reads its argument as scaled pixels, so contentSize
                        // 14 gives 14sp text, which follows the user's font scale.
                        if (contentSize > 0) {
                            tvContent.setTextSize(contentSize);
                        }

                        // The extra spacing is in pixels, with a multiplier of 1. For example, 6
                        // adds six pixels between lines on top of the normal line height; it is
                        // not converted from dp.
                        if (contentLineSpacingExtra > 0) {
                            tvContent.setLineSpacing(contentLineSpacingExtra, 1f);
                        }

                        // Button labels fall back to the layout when empty. Everything after this
                        // is the same as the popup_center_tip overload, including removing the
                        // divider when cancel is hidden.
                        if (!TextUtils.isEmpty(cancelBtnText)) {
                            tvCancel.setText(cancelBtnText);
                        }

                        if (!TextUtils.isEmpty(confirmBtnText)) {
                            tvConfirm.setText(confirmBtnText);
                        }

                        if (isHideCancel) {
                            tvCancel.setVisibility(View.GONE);
                            popupDivider.setVisibility(View.GONE);
                        }
                        tvCancel.setOnClickListener(view -> {
                            if (cancelListener != null) {
                                cancelListener.onCancel();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });

                        tvConfirm.setOnClickListener(view -> {
                            if (confirmListener != null) {
                                confirmListener.onConfirm();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 提示 带处理事件
     */
    public static void popConfirmAtCenter(Context context, CharSequence title, CharSequence content, CharSequence cancelBtnText, CharSequence confirmBtnText, OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean isDark) {
        // Library confirm dialog on R.layout.xpopup_center_confirm. As with the asConfirm tips,
        // the boolean named isDark is passed in the argument position XPopup uses to hide the
        // cancel button.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asConfirm(title, content, cancelBtnText, confirmBtnText, confirmListener, cancelListener, isDark, R.layout.xpopup_center_confirm)
                .show();
    }

    /**
     * 提示 带处理事件
     */
    public static void popConfirmAtCenter(Context context, String content, String confirmBtnText, OnConfirmListener confirmListener, boolean isCan) {
        // One-button confirm on popup_base_confirm. isCan controls whether a touch outside closes
        // it. The back key keeps the library's default behaviour because it is not set here.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(isCan)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_base_confirm;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvContent = findViewById(R.id.tv_content);
                        TextView tvConfirm = findViewById(R.id.tv_confirm);
                        tvContent.setText(content);
                        // LinkMovementMethod lets clickable spans inside content, such as links in
                        // a Spanned string, receive taps. Plain text looks the same either way.
                        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                        if (!TextUtils.isEmpty(confirmBtnText)) {
                            tvConfirm.setText(confirmBtnText);
                        }
                        tvConfirm.setOnClickListener(view -> {
                            if (confirmListener != null) {
                                confirmListener.onConfirm();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 提示 带处理事件
     */
    public static void popCodeStatusAtCenter(Context context, String title, String content, String confirmBtnText, OnConfirmListener confirmListener) {
        // Status popup with a title, content and one button. Title and content are set
        // unconditionally, so null shows an empty line rather than hiding it.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_base_confirm4;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvTitle = findViewById(R.id.tv_title);
                        TextView tvContent = findViewById(R.id.tv_content);
                        TextView tvConfirm = findViewById(R.id.tv_confirm);
                        // TextView.setText treats null as empty text, so a missing title leaves a
                        // blank line at the top of popup_base_confirm4.
                        tvTitle.setText(title);
                        tvContent.setText(content);
                        if (!TextUtils.isEmpty(confirmBtnText)) {
                            tvConfirm.setText(confirmBtnText);
                        }
                        tvConfirm.setOnClickListener(view -> {
                            if (confirmListener != null) {
                                confirmListener.onConfirm();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 提示 带处理事件
     */
    public static void popPayMethodAtCenter(Context context, String content, OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        // Two-choice prompt: tv_no calls the cancel listener and tv_confirm the confirm listener.
        // Both labels come from the popup_pay_method layout because no button text is passed in.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_pay_method;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvContent = findViewById(R.id.tv_content);
                        TextView tvConfirm = findViewById(R.id.tv_confirm);
                        TextView tvNo = findViewById(R.id.tv_no);
                        tvContent.setText(content);
                        // Each choice runs its listener and then closes the popup. A null listener
                        // means that choice only closes the dialog.
                        tvNo.setOnClickListener(view -> {
                            if (cancelListener != null) {
                                cancelListener.onCancel();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                        tvConfirm.setOnClickListener(view -> {
                            if (confirmListener != null) {
                                confirmListener.onConfirm();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 提示 带处理事件
     */
    public static void popConfirmAtCenter(Context context, String content, String cancelBtnText, String confirmBtnText, OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean isHideCancel) {
        // Content with cancel and confirm buttons on popup_base_confirm2. Unlike the title
        // variants, no divider is touched when cancel is hidden; only the cancel view is removed.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_base_confirm2;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvContent = findViewById(R.id.tv_content);
                        TextView tvCancel = findViewById(R.id.tv_cancel);
                        TextView tvConfirm = findViewById(R.id.tv_confirm);
                        tvContent.setText(content);
                        if (!TextUtils.isEmpty(cancelBtnText)) {
                            tvCancel.setText(cancelBtnText);
                        }
                        if (!TextUtils.isEmpty(confirmBtnText)) {
                            tvConfirm.setText(confirmBtnText);
                        }

                        // Cancel is removed only when isHideCancel is true. Its click handler is
                        // still attached below but cannot be reached while the view is gone.
                        if (isHideCancel) {
                            tvCancel.setVisibility(View.GONE);
                        }
                        tvCancel.setOnClickListener(view -> {
                            if (cancelListener != null) {
                                cancelListener.onCancel();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                        tvConfirm.setOnClickListener(view -> {
                            if (confirmListener != null) {
                                confirmListener.onConfirm();
                            }

                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 提示 带处理事件
     */
    public static void popConfirmAtCenter(Context context, String title1, String content1, String title2, String content2, String cancelBtnText, String confirmBtnText, OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean isHideCancel) {
        // Two title/content sections on popup_base_confirm3. Each of the four lines is hidden when
        // its text is empty or null. Passing only title1 and content1 gives a one-section dialog,
        // and passing only the two contents gives a dialog with no headings.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_base_confirm3;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvTitle1 = (TextView) findViewById(R.id.tv_title1);
                        TextView tvContent1 = (TextView) findViewById(R.id.tv_content1);
                        TextView tvTitle2 = (TextView) findViewById(R.id.tv_title2);
                        TextView tvContent2 = (TextView) findViewById(R.id.tv_content2);
                        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
                        TextView tvConfirm = (TextView) findViewById(R.id.tv_confirm);

                        // Each line explicitly sets VISIBLE or GONE, so the result does not depend
                        // on the visibility the layout starts with.
                        if (TextUtils.isEmpty(title1)) {
                            tvTitle1.setVisibility(View.GONE);
                        } else {
                            tvTitle1.setVisibility(View.VISIBLE);
                            tvTitle1.setText(title1);
                        }

                        if (TextUtils.isEmpty(content1)) {
                            tvContent1.setVisibility(View.GONE);
                        } else {
                            tvContent1.setVisibility(View.VISIBLE);
                            tvContent1.setText(content1);
                        }

                        if (TextUtils.isEmpty(title2)) {
                            tvTitle2.setVisibility(View.GONE);
                        } else {
                            tvTitle2.setVisibility(View.VISIBLE);
                            tvTitle2.setText(title2);
                        }

                        if (TextUtils.isEmpty(content2)) {
                            tvContent2.setVisibility(View.GONE);
                        } else {
                            tvContent2.setVisibility(View.VISIBLE);
                            tvContent2.setText(content2);
                        }

                        if (!TextUtils.isEmpty(cancelBtnText)) {
                            tvCancel.setText(cancelBtnText);
                        }
                        if (!TextUtils.isEmpty(confirmBtnText)) {
                            tvConfirm.setText(confirmBtnText);
                        }

                        // Hiding cancel leaves confirm as the only button. The cancel listener is
                        // still stored but cannot fire while the view is gone.
                        if (isHideCancel) {
                            tvCancel.setVisibility(View.GONE);
                        }
                        tvCancel.setOnClickListener(view -> {
                            if (cancelListener != null) {
                                cancelListener.onCancel();
                            }

                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                        tvConfirm.setOnClickListener(view -> {
                            if (confirmListener != null) {
                                confirmListener.onConfirm();
                            }

                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 充值确认 带处理事件
     */
    public static void popRechargeConfirmAtCenter(Context context, String title, String symbol, String content, String cancelBtnText, String confirmBtnText, OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean isHideCancel) {
        // Recharge confirmation on popup_recharge_confirm, with a title, a currency symbol,
        // content and two buttons. A null or empty title hides the title line. Hiding cancel also
        // hides popup_divider2.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_recharge_confirm;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvTitle = findViewById(R.id.tv_title);
                        TextView tvSymbol = findViewById(R.id.tv_symbol);
                        TextView tvContent = findViewById(R.id.tv_content);
                        TextView tvCancel = findViewById(R.id.tv_cancel);
                        TextView tvConfirm = findViewById(R.id.tv_confirm);
                        View popupDivider = findViewById(R.id.popup_divider2);

                        if (TextUtils.isEmpty(title)) {
                            tvTitle.setVisibility(View.GONE);
                        } else {
                            tvTitle.setVisibility(View.VISIBLE);
                            tvTitle.setText(title);
                        }
                        // The symbol line has three cases. null hides it. An empty string keeps it
                        // visible with the layout's own text. Any other value replaces the text,
                        // for example a currency sign shown next to the amount in content.
                        if (symbol == null) {
                            tvSymbol.setVisibility(View.GONE);
                        } else {
                            tvSymbol.setVisibility(View.VISIBLE);
                            if (!"".equals(symbol)) {
                                tvSymbol.setText(symbol);
                            }
                        }
                        // content is set even when null, so the amount line is always shown,
                        // possibly blank.
                        tvContent.setText(content);
                        if (!TextUtils.isEmpty(cancelBtnText)) {
                            tvCancel.setText(cancelBtnText);
                        }

                        if (!TextUtils.isEmpty(confirmBtnText)) {
                            tvConfirm.setText(confirmBtnText);
                        }

                        if (isHideCancel) {
                            tvCancel.setVisibility(View.GONE);
                            popupDivider.setVisibility(View.GONE);
                        }
                        tvCancel.setOnClickListener(view -> {
                            if (cancelListener != null) {
                                cancelListener.onCancel();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });

                        tvConfirm.setOnClickListener(view -> {
                            if (confirmListener != null) {
                                confirmListener.onConfirm();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 充值 支付成功提示  带处理事件
     */
    public static void popRechargeSuccessAtCenter(Context context, String title, String msgContent, String cancelBtnText, String confirmBtnText, OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean isHideCancel) {
        // Recharge success popup on popup_recharge_success. It uses the same two button layouts as
        // popTipsAtCenter: a cancel/confirm pair, or a single tv_ok when isHideCancel is true. All
        // confirm-type buttons reach the same confirmListener.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_recharge_success;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvTitle = findViewById(R.id.tv_title);
                        TextView tvContent = findViewById(R.id.tv_content);
                        TextView tvCancel = findViewById(R.id.tv_cancel);
                        TextView tvConfirm = findViewById(R.id.tv_confirm);
                        TextView tvOk = findViewById(R.id.tv_ok);
                        // title has three cases, as symbol does in popRechargeConfirmAtCenter.
                        // null hides the line. An empty string keeps the line with the layout's
                        // text. Any other value replaces that text.
                        if (title == null) {
                            tvTitle.setVisibility(View.GONE);
                        } else {
                            tvTitle.setVisibility(View.VISIBLE);
                            if (!"".equals(title)) {
                                tvTitle.setText(title);
                            }
                        }
                        // An empty or null msgContent keeps the message text the layout provides
                        // instead of blanking it.
                        if (!TextUtils.isEmpty(msgContent)) {
                            tvContent.setText(msgContent);
                        }
                        if (!TextUtils.isEmpty(cancelBtnText)) {
                            tvCancel.setText(cancelBtnText);
                        }

                        if (!TextUtils.isEmpty(confirmBtnText)) {
                            tvConfirm.setText(confirmBtnText);
                        }
                        if (!TextUtils.isEmpty(confirmBtnText)) {
                            tvConfirm.setText(confirmBtnText);
                            tvOk.setText(confirmBtnText);
                        }

                        // With isHideCancel, both pair buttons are removed and tv_ok keeps the
                        // visibility the layout gives it. Otherwise tv_ok is removed and the pair
                        // is left as the layout has it.
                        if (isHideCancel) {
                            tvCancel.setVisibility(View.GONE);
                            tvConfirm.setVisibility(View.GONE);
                        } else {
                            tvOk.setVisibility(View.GONE);
                        }
                        tvCancel.setOnClickListener(view -> {
                            if (cancelListener != null) {
                                cancelListener.onCancel();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });

                        tvConfirm.setOnClickListener(view -> {
                            if (confirmListener != null) {
                                confirmListener.onConfirm();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });

                        tvOk.setOnClickListener(view -> {
                            if (confirmListener != null) {
                                confirmListener.onConfirm();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 广告弹框显示
     * 广告弹窗 单独处理
     *
     * @param banner            广告数据
     * @param cancelListener    右上角 关闭事件
     * @param onPopShowListener 广告弹窗显示回调
     */
    public static BasePopupView popAdvAtCenter(Context context, AdvBanner banner, OnConfirmListener confirmListener, OnCancelListener cancelListener, OnPopShowListener onPopShowListener) {
        // Shorter overload that works out dismissible from the banner. Type "1" gives a popup that
        // only its own image and close icon can end. Any other type, including null, lets the back
        // key and outside taps close it. banner must be non-null here because its type is read
        // before the null check inside the popup.
        return popAdvAtCenter(context, banner, confirmListener, cancelListener, onPopShowListener, !"1".equals(banner.type));
    }

    /**
     * Full-width advertising image that appears only when no other ad popup is up. The popup is
     * built in every case, but show() is called only while advPopShow is false. Otherwise the
     * built popup is returned without being shown, so callers cannot assume the returned view is
     * on screen. dismissible controls both the back key and outside taps.
     */
    public static BasePopupView popAdvAtCenter(Context context, AdvBanner data, OnConfirmListener confirmListener, OnCancelListener cancelListener, OnPopShowListener onPopShowListener, boolean dismissible) {
        BasePopupView show = null;
        // The show variable starts as null and is replaced here by the object asCustom returns; it
        // is replaced again only when show() runs below.
        show = new XPopup.Builder(context)
                .dismissOnBackPressed(dismissible)
                .dismissOnTouchOutside(dismissible)
                .isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_adv;
                    }

                    @Override
                    protected int getMaxWidth() {
                        // Raising the maximum width to the full screen width lets the image span
                        // the screen instead of stopping at the centre popup's default width
                        // limit.
                        return ScreenUtil.getInstance(context).getWidth();
                    }

                    @Override
                    protected void onCreate() {
                        ImageView iv_image = (ImageView) findViewById(R.id.iv_image);
                        ImageView iv_close = (ImageView) findViewById(R.id.iv_close);
                        // A null banner leaves the image view as the layout defines it. Otherwise
                        // adv_image loads through GlideManager.loadImgAuto, with default_bg_icon
                        // from resources as the placeholder drawable.
                        if (data != null) {
                            GlideManager.loadImgAuto(data.adv_image, iv_image, ResourcesCompat.getDrawable(context.getResources(), R.drawable.default_bg_icon, null));
                        }
                        // Both clicks close before calling back, the reverse of most popups here.
                        // When autoDismiss is set, the overridden dismiss has already cleared
                        // advPopShow by the time the listener runs, so a listener can open the
                        // next ad straight away.
                        iv_image.setOnClickListener(view -> {
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                            if (confirmListener != null) {
                                confirmListener.onConfirm();
                            }
                        });
                        iv_close.setOnClickListener(view -> {
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                            if (cancelListener != null) {
                                cancelListener.onCancel();
                            }
                        });
                    }

                    @Override
                    public BasePopupView show() {
                        // The show listener fires just before the library shows the popup, and
                        // only when show() is actually called, which the gate below decides.
                        if (onPopShowListener != null) {
                            onPopShowListener.onShow();
                        }
                        return super.show();
                    }

                    @Override
                    public void dismiss() {
                        // Clearing the gate inside dismiss() frees the slot for the next ad on
                        // every path that goes through dismiss, whether a button, the back key or
                        // an outside tap.
                        if (XPopupUtil.advPopShow != null && XPopupUtil.advPopShow.get()) {
                            XPopupUtil.advPopShow.set(false);
                        }
                        super.dismiss();
                    }
                });
        // Only a caller that finds the flag false gets a shown popup. Any later call made while an
        // ad is still up gets back the built but unshown popup.
        if (advPopShow != null) {
            if (!advPopShow.get()) {
                advPopShow.set(true);
                show = show.show();
            }
        }
        // The return value is never null: it is the popup built above, shown or not, depending on
        // the gate.
        return show;
    }

    /**
     * 充值成功支付弹窗
     * 使用全屏弹窗
     */
    public static void popPaySuccessAtFullScreen(Activity activity, CharSequence symbolStr, CharSequence moneyStr, CharSequence cancelBtnText, CharSequence confirmBtnText, OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean isHideCancel) {
        // Full-screen success page with no shadow, no animation and no drag. The back key and
        // outside taps are disabled, so its two buttons are the only way a user can leave it.
        new XPopup.Builder(activity)
                .hasShadowBg(false) //关闭蒙版
                .dismissOnBackPressed(false) //不能点击
                .dismissOnTouchOutside(false)
                .customAnimator(null) //关闭动画
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .asCustom(new FullScreenPopupView(activity) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_pay_success;
                    }

                    @Override
                    protected void onCreate() {
                        // On creation the activity's status bar turns white with dark icons to
                        // match the page. Each button switches back to a transparent bar with
                        // light icons before calling its listener, so the activity's bar is
                        // restored before any follow-up screen appears.
                        ImmersionBar.with(activity)
                                .statusBarColor(R.color.white)
                                .statusBarDarkFont(true).init();
                        // The view with id tv_money receives symbolStr, and tv_tip receives
                        // moneyStr.
                        TextView tvSymbol = findViewById(R.id.tv_money);
                        TextView tvContent = findViewById(R.id.tv_tip);
                        TextView tvCancel = findViewById(R.id.cancel_btn);
                        TextView tvConfirm = findViewById(R.id.confirm_btn);
                        tvSymbol.setText(symbolStr);
                        tvContent.setText(moneyStr);
                        if (!TextUtils.isEmpty(cancelBtnText)) {
                            tvCancel.setText(cancelBtnText);
                        }

                        if (!TextUtils.isEmpty(confirmBtnText)) {
                            tvConfirm.setText(confirmBtnText);
                        }

                        if (isHideCancel) {
                            tvCancel.setVisibility(View.GONE);
                        }
                        // Cancel and confirm follow the same order: restore the status bar, call
                        // the listener, then close if autoDismiss allows.
                        tvCancel.setOnClickListener(view -> {
                            ImmersionBar.with(activity)
                                    .transparentBar()
                                    .statusBarDarkFont(false).init();
                            if (cancelListener != null) {
                                cancelListener.onCancel();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });

                        tvConfirm.setOnClickListener(view -> {
                            ImmersionBar.with(activity)
                                    .transparentBar()
                                    .statusBarDarkFont(false).init();
                            if (confirmListener != null) {
                                confirmListener.onConfirm();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 列表
     */
    public static void popAttachListAtView(Context context, View attachView, String[] data, int[] iconIds, OnSelectListener selectListener) {
        // List attached next to attachView, with text rows from data and matching icons from
        // iconIds. Height is capped at 200dp, converted to pixels by AutoSizeUtils, so longer
        // lists scroll. A selection goes to selectListener with the row index and its text, as the
        // library supplies them.
        new XPopup.Builder(context)
                .maxHeight(AutoSizeUtils.dp2px(context, 200))
                .atView(attachView)
                .asCustom(new AttachListPopupView(context, R.layout.popup_attach_impl_list, R.layout.item_attach_impl_list)
                        .setStringData(data, iconIds)
                        .setOnSelectListener(selectListener))
                .show();
    }

    /**
     * 列表
     */
    public static void popMallTopAllCategory(Context context, View attachView, String text, int iconId, OnSelectListener selectListener) {
        // Small bubble attached to attachView, with one optional icon and one optional text.
        // Tapping the bubble reports index 0 and the text. The popup is not set to be destroyed on
        // dismiss.
        new XPopup.Builder(context)
                .atView(attachView)
                .asCustom(new AttachPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_attach_custom_view;
                    }

                    View attachPopupView;       //气泡视图

                    @Override
                    protected void onCreate() {
                        attachPopupView = findViewById(R.id.attach_popup_view);
                        ImageView ivImage = (ImageView) findViewById(R.id.iv_image);
                        TextView tvText = (TextView) findViewById(R.id.tv_text);
                        // Both -1 and 0 mean no icon. Any other value must be a valid drawable
                        // resource id, because it goes straight to setImageResource.
                        if (iconId == -1 || iconId == 0) {
                            ivImage.setVisibility(View.GONE);
                        } else {
                            ivImage.setVisibility(View.VISIBLE);
                            ivImage.setImageResource(iconId);
                        }
                        if (TextUtils.isEmpty(text)) {
                            tvText.setVisibility(View.GONE);
                        } else {
                            tvText.setVisibility(View.VISIBLE);
                            tvText.setText(text);
                        }
                        // The whole bubble is the tap target. The index passed to the listener is
                        // always 0, since there is only one entry.
                        attachPopupView.setOnClickListener(view -> {
                            //回调事件
                            if (selectListener != null) {
                                selectListener.onSelect(0, text);
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }

                    @Override
                    public void doAttach() {
                        // super.doAttach runs first because isShowUpToTarget only gives a reliable
                        // answer after the library has positioned the popup. The null checks skip
                        // the background change if onCreate has not yet set attachPopupView.
                        super.doAttach();
                        //根据 是否向上展开，显示不同的气泡背景图片
                        if (isShowUpToTarget()) {
                            if (attachPopupView != null) {
                                attachPopupView.setBackgroundResource(R.drawable.bg_attach_popup_up);
                            }
                        } else {
                            if (attachPopupView != null) {
                                attachPopupView.setBackgroundResource(R.drawable.bg_attach_popup);
                            }
                        }
                    }
                })
                .show();
    }

    /**
     * 商城 所有商品分类弹窗
     */
    public static BasePopupView popMallTopAllCategory(Context context, View attachView, List<MallCategoryModel.Category> data, int pos, OnSelectListener selectListener) {
        // Mall category grid that drops down below attachView. The adapter is created and filled
        // before the popup exists, so its data is ready when onCreate attaches it. The popup is
        // returned without show(), so the caller must show it.
        MallTopAllCategoryAdapter topCategoryAdapter = new MallTopAllCategoryAdapter();
        topCategoryAdapter.setNewData(data);
        // Maximum height is two thirds of the screen height, cut to an int. For example, 2400 px
        // gives (int)(2400 * 0.66) = 1584 px. isLightStatusBar asks the library for a light status
        // bar while the popup is open.
        return new XPopup.Builder(context)
                .isLightStatusBar(true)    //设置状态栏为浅色,
                .maxHeight((int) (ScreenUtil.getInstance(context).getScreenHeight() * 0.66))
                .atView(attachView)
                .asCustom(new PartShadowPopupView(context) {
                    @Override
                    protected int getPopupWidth() { //设置宽度为全屏
                        return ScreenUtil.getInstance(context).getWidth();
                    }

                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_mall_top_category_view;
                    }

                    private View attachPopupView;       //气泡视图
                    private RecyclerView mRecyclerView;


                    @Override
                    protected void onCreate() {
                        attachPopupView = findViewById(R.id.popup_win);
                        mRecyclerView = (RecyclerView) findViewById(R.id.gridView);
                        // Five columns per row. pos is passed to the adapter before it is
                        // attached, so the first bind already marks the current category.
                        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 5));
                        topCategoryAdapter.setSelectPos(pos);
                        mRecyclerView.setAdapter(topCategoryAdapter);

                        // Only the tapped index is reported, with empty text. The caller maps it
                        // back to its own list, which is the same data passed into the adapter.
                        topCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                                //回调事件
                                if (selectListener != null) {
                                    selectListener.onSelect(i, "");
                                }
                                if (popupInfo.autoDismiss) {
                                    dismiss();
                                }
                            }
                        });

                        // A tap on popup_win, the view whose id the layout gives the container,
                        // closes the drop-down without calling selectListener.
                        attachPopupView.setOnClickListener(view -> {
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                });
    }

    /**
     * 显示红包弹窗
     */
    public static BasePopupView popRedEnvelopeAtCenter(Context context, boolean isEndRed, RedEnvelopeInfo info, OnConfirmListener cancelListener) {
        // Red-envelope popup, shown at once and returned so the caller can keep it. isEndRed
        // switches between the open button and the expired layout. The listener named
        // cancelListener is called when the open button is tapped, and the close icon only closes.
        return new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_red_envelope;
                    }

                    @Override
                    protected void onCreate() {
                        ImageView ivOpen = findViewById(R.id.iv_open);
                        ImageView ivClose = findViewById(R.id.iv_close);
                        ImageView ivHead = findViewById(R.id.iv_head);
                        TextView tvName = findViewById(R.id.tv_name);
                        TextView tvRedEnvelopeNote = findViewById(R.id.tv_red_envelope_note);
                        View layoutExpired = findViewById(R.id.layout_expired);
                        TextView tvStatusText = findViewById(R.id.tv_status_text);
                        TextView tvBottomTip = findViewById(R.id.tv_bottom_tip);
                        // A null info leaves the photo, name and note views as the layout defines
                        // them. Otherwise user_photo loads with default_head as the fallback
                        // drawable.
                        if (info != null) {
                            GlideManager.loadImg(info.user_photo, ivHead, R.drawable.default_head);
                            tvName.setText(info.user_name);
                            tvRedEnvelopeNote.setText(info.note);
                        }
                        // The open button and the expired layout always have opposite visibility,
                        // so exactly one of them shows.
                        ivOpen.setVisibility(isEndRed ? View.GONE : View.VISIBLE);
                        layoutExpired.setVisibility(isEndRed ? View.VISIBLE : View.GONE);
                        if (info != null && !TextUtils.isEmpty(info.status_text)) {
                            tvStatusText.setText(info.status_text);
                        }
                        if (info != null && !TextUtils.isEmpty(info.bottom_tip)) {
                            tvBottomTip.setText(info.bottom_tip);
                        }
                        // status_text and bottom_tip above replace the layout text only when
                        // non-empty. The open click calls the listener first and then closes.
                        ivOpen.setOnClickListener(view -> {
                            if (cancelListener != null) {
                                cancelListener.onConfirm();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                        ivClose.setOnClickListener(view -> {
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 显示砍价成功弹窗
     */
    public static void popBargainSuccessAtCenter(Context context, BargainActionResp.DataBean data, CharSequence cancelBtnText, CharSequence confirmBtnText, OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        // Bargain success popup. The three price texts come from data when it is non-null; with
        // null data they keep the layout's text.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_bargain_success;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvPrice = findViewById(R.id.tv_price);
                        TextView tvRetailPrice = findViewById(R.id.tv_retail_price);
                        TextView tvBargainPrice = findViewById(R.id.tv_bargain_price);
                        TextView tvCancel = findViewById(R.id.tv_cancel);
                        TextView tvConfirm = findViewById(R.id.tv_confirm);
                        // The retail price gets its strike-through below even when data is null,
                        // so the styling does not depend on the data.
                        if (data != null) {
                            tvPrice.setText(data.price_text);
                            tvRetailPrice.setText(data.retail_price_text);
                            tvBargainPrice.setText(data.bargain_price_text);
                        }
                        // OR-ing STRIKE_THRU_TEXT_FLAG into the current paint flags adds a line
                        // through the retail price while keeping every flag already set, such as
                        // anti-aliasing.
                        tvRetailPrice.setPaintFlags(tvRetailPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        if (!TextUtils.isEmpty(cancelBtnText)) {
                            tvCancel.setText(cancelBtnText);
                        }
                        if (!TextUtils.isEmpty(confirmBtnText)) {
                            tvConfirm.setText(confirmBtnText);
                        }
                        tvCancel.setOnClickListener(view -> {
                            if (cancelListener != null) {
                                cancelListener.onCancel();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                        tvConfirm.setOnClickListener(view -> {
                            if (confirmListener != null) {
                                confirmListener.onConfirm();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 显示再接再厉弹窗
     */
    public static void popBargainFailAtCenter(Context context, BargainActionResp.DataBean data, CharSequence cancelBtnText, CharSequence confirmBtnText, OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        // Bargain failure popup with two looks, chosen by data.is_floor. True shows the floor tip
        // and the price block. False shows err_msg in the tip and hides the prices. With null
        // data, all three views keep the visibility the layout gives them.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_bargain_fail;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvTip = findViewById(R.id.tv_tip);
                        View priceLayout = findViewById(R.id.price_layout);
                        TextView tvPrice = findViewById(R.id.tv_price);
                        TextView tvRetailPrice = findViewById(R.id.tv_retail_price);
                        TextView tvFloorTip = findViewById(R.id.tv_floor_tip);
                        TextView tvCancel = findViewById(R.id.tv_cancel);
                        TextView tvConfirm = findViewById(R.id.tv_confirm);
                        if (data != null) {
                            // In the is_floor branch, the retail price set here gets the
                            // strike-through applied after this block.
                            if(data.is_floor){
                                tvTip.setVisibility(View.GONE);
                                tvFloorTip.setVisibility(View.VISIBLE);
                                priceLayout.setVisibility(View.VISIBLE);
                                tvPrice.setText(data.price_text);
                                tvRetailPrice.setText(data.retail_price_text);
                            }else{
                                tvTip.setVisibility(View.VISIBLE);
                                tvFloorTip.setVisibility(View.GONE);
                                priceLayout.setVisibility(View.GONE);
                                tvTip.setText(data.err_msg);
                            }
                        }
                        // The strike-through flag is set whether or not the price block is
                        // visible. It has no visual effect while priceLayout is gone.
                        tvRetailPrice.setPaintFlags(tvRetailPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        if (!TextUtils.isEmpty(cancelBtnText)) {
                            tvCancel.setText(cancelBtnText);
                        }
                        if (!TextUtils.isEmpty(confirmBtnText)) {
                            tvConfirm.setText(confirmBtnText);
                        }
                        tvCancel.setOnClickListener(view -> {
                            if (cancelListener != null) {
                                cancelListener.onCancel();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                        tvConfirm.setOnClickListener(view -> {
                            if (confirmListener != null) {
                                confirmListener.onConfirm();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 显示砍价规则弹窗
     */
    public static void popBargainRulesAtCenter(Context context, String content) {
        // Rules popup: content goes into tv_tip, and the single button only closes. There is no
        // callback.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_bargain_rules;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvTip = findViewById(R.id.tv_tip);
                        TextView tvConfirm = findViewById(R.id.tv_confirm);
                        tvTip.setText(content);
                        tvConfirm.setOnClickListener(view -> {
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * Notification prompt, returned without being shown, so the caller must call show(). The back
     * key and outside taps are disabled, so only its two views end it.
     */
    public static BasePopupView popSetNotificationAtCenter(Context context, OnConfirmListener cancelListener, OnCancelListener closeListener) {
        return new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new CenterPopupView(context) {
                             @Override
                             protected int getImplLayoutId() {
                                 return R.layout.popup_set_notification;
                             }

                             @Override
                             protected void onCreate() {
                                 // tv_confirm is held in the variable named tvCancel. Its click
                                 // calls cancelListener.onConfirm, and iv_close calls
                                 // closeListener.onCancel. Each then closes.
                                 TextView tvCancel = findViewById(R.id.tv_confirm);
                                 ImageView iv_close = findViewById(R.id.iv_close);
                                 tvCancel.setOnClickListener(view -> {
                                     if (cancelListener != null) {
                                         cancelListener.onConfirm();
                                     }
                                     if (popupInfo.autoDismiss) {
                                         dismiss();
                                     }
                                 });
                                 iv_close.setOnClickListener(view -> {
                                     if (closeListener != null) {
                                         closeListener.onCancel();
                                     }
                                     if (popupInfo.autoDismiss) {
                                         dismiss();
                                     }
                                 });
                             }

                         }
                );
    }

    /**
     * 对他说
     */
    public static void popSayAtCenter(Context context, String confirmBtnText, OnInputConfirmListener confirmListener) {
        // Free-text input popup. The confirm click passes the trimmed text to
        // OnInputConfirmListener.onConfirm. The close icon returns no text.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_say;
                    }

                    @Override
                    protected void onCreate() {
                        EditText etSay = findViewById(R.id.et_say);
                        TextView tvCount = findViewById(R.id.tv_count);
                        TextView tvConfirm = findViewById(R.id.tv_confirm);
                        ImageView ivClose = findViewById(R.id.iv_close);
                        // Only afterTextChanged does work. It shows the current length against 50,
                        // so typing 12 characters shows "12/50字". The counter reports length only.
                        etSay.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                tvCount.setText(String.format("%s/50字", s.toString().length()));
                            }
                        });
                        if (!TextUtils.isEmpty(confirmBtnText)) {
                            tvConfirm.setText(confirmBtnText);
                        }
                        // The trimmed input must be non-empty. Input that is empty or only
                        // whitespace shows a toast and leaves the popup open, so the user can keep
                        // typing.
                        tvConfirm.setOnClickListener(view -> {
                            String content = etSay.getText().toString().trim();
                            if (TextUtils.isEmpty(content)) {
                                ToastUtils.show("请输入内容");
                                return;
                            }
                            if (confirmListener != null) {
                                confirmListener.onConfirm(content);
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                            // The keyboard is closed after the close call, using the clicked view,
                            // so the soft input does not stay up once the popup has gone.
                            CommentUtils.closeInput(view);
                        });
                        ivClose.setOnClickListener(view -> {
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                            CommentUtils.closeInput(view);
                        });
                    }
                }).show();
    }

    /**
     * 询问 移除某些商品
     *
     * @param removeProductList 需要移除的商品
     * @param delivery_price    是否够一口价
     * @param addOtherListener  添加其他商品
     */
    public static void popAskRemoveAtCenter(Context context, List<TakeoutCart> removeProductList, boolean delivery_price, OnConfirmListener addOtherListener, OnConfirmListener confirmListener) {
        // Lists the cart items that would be removed. Outside taps do not close it, so one of its
        // buttons must be used.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_ask_remove;
                    }

                    @Override
                    protected void onCreate() {
                        RecyclerView rlGoodsList = findViewById(R.id.rl_goods_list);
                        TextView tvAddOtherGoods = findViewById(R.id.tv_add_other_goods);
                        TextView tvConfirm = findViewById(R.id.tv_confirm);
                        rlGoodsList.setLayoutManager(new LinearLayoutManager(context));
                        // A new RemoveTakeoutCartAdapter is made for each popup and filled with
                        // removeProductList. An empty list gives an empty list area, with both
                        // buttons still there.
                        RemoveTakeoutCartAdapter adapter = new RemoveTakeoutCartAdapter();
                        rlGoodsList.setAdapter(adapter);
                        adapter.setNewData(removeProductList);
                        tvAddOtherGoods.setOnClickListener(view -> {
                            if (addOtherListener != null) {
                                addOtherListener.onConfirm();
                            }

                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                        tvConfirm.setOnClickListener(view -> {
                            if (confirmListener != null) {
                                confirmListener.onConfirm();
                            }

                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                        // delivery_price true shows the confirm button and gives "add other goods"
                        // the bg_house_language_tag background with dark text. False hides
                        // confirm, leaving "add other goods" as the only action, on
                        // bg_change_contact with white text.
                        if (delivery_price) {
                            tvConfirm.setVisibility(View.VISIBLE);
                            tvAddOtherGoods.setBackgroundResource(R.drawable.bg_house_language_tag);
                            tvAddOtherGoods.setTextColor(Color.parseColor("#424242"));
                        } else {
                            tvConfirm.setVisibility(View.GONE);
                            tvAddOtherGoods.setBackgroundResource(R.drawable.bg_change_contact);
                            tvAddOtherGoods.setTextColor(Color.parseColor("#FFFFFF"));
                        }
                    }
                }).show();
    }

    /**
     * 不能取消弹窗
     */
    public static void popNotCancelOrderAtCenter(Context context, String content) {
        // Notice that an order cannot be cancelled. content goes into tv_content, and tv_cancel
        // only closes.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_not_cancel_order;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvCancel = findViewById(R.id.tv_cancel);
                        TextView tvContent = findViewById(R.id.tv_content);
                        tvContent.setText(content);
                        tvCancel.setOnClickListener(view -> {
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 删除评价弹窗
     */
    public static void popDeleteCommentAtCenter(Context context, String username, View.OnClickListener onClickListener) {
        // Delete prompt, with username shown in tv_content. The delete listener receives the
        // clicked view before the popup closes. Cancel only closes.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_delete_comment;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvCancel = findViewById(R.id.tv_cancel);
                        TextView tvContent = findViewById(R.id.tv_content);
                        TextView tvDelete = findViewById(R.id.tv_delete);
                        tvContent.setText(username);
                        tvCancel.setOnClickListener(view -> {
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                        // The standard View.OnClickListener is reused here, so the caller gets the
                        // delete button itself as the view argument.
                        tvDelete.setOnClickListener(view -> {
                            if (onClickListener != null) {
                                onClickListener.onClick(view);
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 提示弹窗 ok 按钮
     */
    public static void popTipAtCenter(Context context, String content, View.OnClickListener onClickListener) {
        // One-button tip on popup_tip_comment. The tv_ok click passes its view to the listener and
        // then closes. A null listener makes the button only close.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_tip_comment;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvCancel = findViewById(R.id.tv_ok);
                        TextView tvContent = findViewById(R.id.tv_content);
                        tvContent.setText(content);
                        tvCancel.setOnClickListener(view -> {
                            if (onClickListener != null) {
                                onClickListener.onClick(view);
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 是否取消弹窗 ok 按钮
     */
    public static void popIsCancelOrderAtCenter(Context context, String msg, OnInputConfirmListener confirmListener) {
        // Yes/no prompt about cancelling, with msg as its text. Confirm calls onConfirm with an
        // empty string because this popup has no input field. Cancel only closes.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_is_cancel_order;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvConfirm = findViewById(R.id.tv_confirm);
                        TextView tvCancel = findViewById(R.id.tv_cancel);
                        TextView tvContent = findViewById(R.id.tv_content);
                        tvContent.setText(msg);
                        // Receivers that share an OnInputConfirmListener with popCancelAtCenter
                        // can tell this popup apart by the empty string.
                        tvConfirm.setOnClickListener(view -> {
                            if (confirmListener != null) {
                                confirmListener.onConfirm("");
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(view -> {
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 取消弹窗
     */
    public static void popCancelAtCenter(Context context, CancelOrderDataResp.CancelOrderData data, OnInputConfirmListener confirmListener) {
        // Cancel-reason picker. data must be non-null, since data.title and data.reason are read
        // directly. Unlike most popups here it is not destroyed on dismiss. Confirm sends either
        // the chosen reason or, for the other-reason item, the text the user typed.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(false)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_cancel_order;
                    }

                    @Override
                    protected void onCreate() {
                        EditText etSay = findViewById(R.id.et_say);
                        // Focus is cleared and the keyboard closed at creation, so the edit field
                        // does not bring up the keyboard before a reason has been picked.
                        etSay.clearFocus();
                        CommentUtils.closeInput(etSay);
                        TextView tvCount = findViewById(R.id.tv_count);
                        TextView tvTitle = findViewById(R.id.tv_title);
                        TextView tvConfirm = findViewById(R.id.tv_confirm);
                        ImageView ivClose = findViewById(R.id.iv_close);
                        RecyclerView rlB = findViewById(R.id.rl_b);
                        FrameLayout flEdit = findViewById(R.id.fl_edit);
                        tvTitle.setText(data.title);
                        // Every new picker starts with no reason chosen, so a value left from an
                        // earlier popup cannot slip through the confirm check.
                        XPopupUtil.s = "";
                        // The adapter takes data.reason directly and tracks which row is checked,
                        // through getCheckPos and setCheckPos.
                        CancelOrderDataAdapter adapter = new CancelOrderDataAdapter(data.reason);
                        rlB.setLayoutManager(new LinearLayoutManager(context));
                        rlB.setAdapter(adapter);
                        adapter.setOnItemClickListener((adapter1, view, position) -> {
                            // Tapping the row that is already checked does nothing. A new row
                            // becomes checked and its text is stored in s.
                            if (position != adapter.getCheckPos()) {
                                adapter.setCheckPos(position);
                                XPopupUtil.s = adapter.getItem(adapter.getCheckPos());
                                // The free-text frame appears only for the two other-reason
                                // labels, "其他" and "Others". Any other reason hides it and closes
                                // the keyboard.
                                if (XPopupUtil.s.equals("其他") || XPopupUtil.s.equals("Others")) {
                                    flEdit.setVisibility(View.VISIBLE);
                                    etSay.clearFocus();
                                } else {
                                    flEdit.setVisibility(View.GONE);
                                    CommentUtils.closeInput(etSay);
                                    etSay.clearFocus();
                                }
                                // Runs on every change of selection, so the confirm button gets
                                // its bg_cart_submit background from the first pick onwards.
                                tvConfirm.setBackgroundResource(R.drawable.bg_cart_submit);
                            }
                        });
                        // The counter shows the current length against 200, so a 35-character
                        // entry shows "35/200".
                        etSay.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                tvCount.setText(String.format("%s/200", s.toString().length()));
                            }
                        });
                        // Confirm validation. For the other-reason item, the trimmed text must be
                        // non-empty. For any other item, s must be non-empty, which only holds
                        // after a row has been tapped.
                        tvConfirm.setOnClickListener(view -> {
                            String content = "";
                            // For example, picking Others and typing " delayed " sends "delayed".
                            // If nothing is typed, a toast appears and the popup stays open.
                            if (XPopupUtil.s.equals("其他") || XPopupUtil.s.equals("Others")) {
                                content = etSay.getText().toString().trim();
                                if (TextUtils.isEmpty(content)) {
                                    ToastUtils.show("请输入内容");
                                    return;
                                }
                            } else {
                                // For a listed reason, the exact row text is sent. If no row has
                                // been tapped yet, s is still empty from onCreate, which triggers
                                // the pick-a-reason toast.
                                content = XPopupUtil.s;
                                if (content.equals("")) {
                                    ToastUtils.show("请选择取消订单原因");
                                    return;
                                }
                            }
                            // The listener gets the final text before the popup closes, and the
                            // keyboard is hidden last.
                            if (confirmListener != null) {
                                confirmListener.onConfirm(content);
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                            CommentUtils.closeInput(view);
                        });
                        // Closing with the icon sends no reason. s keeps whatever row was last
                        // tapped until the next picker resets it.
                        ivClose.setOnClickListener(view -> {
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                            CommentUtils.closeInput(view);
                        });
                    }
                }).show();
    }

    /**
     * 活动规则
     */
    public static void popActivityRules(Context context, String rules) {
        // Activity rules popup: rules go into tv_rules, and the close icon is the only control.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_activity_rules;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvRules = findViewById(R.id.tv_rules);
                        tvRules.setText(rules);
                        ImageView ivClose = findViewById(R.id.iv_close);
                        ivClose.setOnClickListener(view -> {
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 助力活动
     */

    public static void popAssistActivity(Context context, TeamRedPackData teamRedPackData, View.OnClickListener assist, View.OnClickListener team) {
        // Assist activity popup. teamRedPackData must be non-null because isIs_show_team is read
        // directly. Both buttons pass their view to the matching listener and then close, unless
        // ButtonUtils.isFastDoubleClick, called with a 2000 argument, reports a fast repeat.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_assist_activity;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvDiffNum = findViewById(R.id.tv_diff_num);

                        ImageView ivTeamHead = findViewById(R.id.iv_team_head_image);
                        TextView tvTeamName = findViewById(R.id.tv_team_name);

                        View llAssist1 = findViewById(R.id.ll_assist_1);
                        ImageView ivAssistHead1 = findViewById(R.id.iv_assist_head_image_1);
                        TextView tvAssistName1 = findViewById(R.id.tv_assist_name_1);

                        View llAssist2 = findViewById(R.id.ll_assist_2);
                        ImageView ivAssistHead2 = findViewById(R.id.iv_assist_head_image_2);
                        TextView tvAssistName2 = findViewById(R.id.tv_assist_name_2);
                        View llAssist3 = findViewById(R.id.ll_assist_3);

                        ImageView ivAssistHead3 = findViewById(R.id.iv_assist_head_image_3);
                        TextView tvAssistName3 = findViewById(R.id.tv_assist_name_3);

                        Button btnAssist = findViewById(R.id.btn_assist);
                        Button btnTeam = findViewById(R.id.btn_team);

                        // When the data says not to show the team, btn_team is removed and
                        // btn_assist stays as the main action.
                        if (!teamRedPackData.isIs_show_team()) {
                            btnTeam.setVisibility(View.GONE);
                        }

                        // On a fast repeat the handler returns before both the listener and
                        // dismiss, so a double tap neither fires twice nor closes the popup early.
                        btnAssist.setOnClickListener(view -> {
                            //防止重复点击
                            if (ButtonUtils.isFastDoubleClick(R.id.btn_assist, 2000)) {
                                return;
                            }
                            if (assist != null) {
                                assist.onClick(view);
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                        btnTeam.setOnClickListener(view -> {
                            //防止重复点击
                            if (ButtonUtils.isFastDoubleClick(R.id.btn_team, 2000)) {
                                return;
                            }
                            if (team != null) {
                                team.onClick(view);
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });

                        ImageView ivClose = findViewById(R.id.iv_close);
                        ivClose.setOnClickListener(view -> {
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 助力活动
     */
    public static void popAssistActivityTimeout(Context context, TeamRedPackData teamRedPackData, View.OnClickListener team, View.OnClickListener quit, View.OnClickListener rules, View.OnClickListener record) {
        // Timed-out assist popup showing the team and up to three helpers. teamRedPackData must be
        // non-null. Team, quit, rules and record each pass their view to a listener and then
        // close.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_assist_activity_timeout;
                    }

                    @Override
                    protected void onCreate() {
                        ImageView ivTeamHead = findViewById(R.id.iv_team_head_image);
                        TextView tvTeamName = findViewById(R.id.tv_team_name);

                        View llAssist1 = findViewById(R.id.ll_assist_1);
                        ImageView ivAssistHead1 = findViewById(R.id.iv_assist_head_image_1);
                        TextView tvAssistName1 = findViewById(R.id.tv_assist_name_1);

                        View llAssist2 = findViewById(R.id.ll_assist_2);
                        ImageView ivAssistHead2 = findViewById(R.id.iv_assist_head_image_2);
                        TextView tvAssistName2 = findViewById(R.id.tv_assist_name_2);
                        View llAssist3 = findViewById(R.id.ll_assist_3);

                        ImageView ivAssistHead3 = findViewById(R.id.iv_assist_head_image_3);
                        TextView tvAssistName3 = findViewById(R.id.tv_assist_name_3);

                        // Helper slots follow assist_num. 3 or more shows all three, 2 shows the
                        // first two, and 1 shows the first. Zero or a negative value leaves every
                        // slot as the layout sets it.
                        if (teamRedPackData.getAssist_num() >= 3) {
                            llAssist1.setVisibility(View.VISIBLE);
                            llAssist2.setVisibility(View.VISIBLE);
                            llAssist3.setVisibility(View.VISIBLE);
                        } else if (teamRedPackData.getAssist_num() == 2) {
                            llAssist1.setVisibility(View.VISIBLE);
                            llAssist2.setVisibility(View.VISIBLE);
                        } else if (teamRedPackData.getAssist_num() == 1) {
                            llAssist1.setVisibility(View.VISIBLE);
                        }

                        // Team info is used only when it is non-null and JsonUtil.toJson does not
                        // give "{}", so an object that serialises with no fields leaves the team
                        // avatar and name untouched.
                        if (teamRedPackData.getTeam_info() != null && !"{}".equals(JsonUtil.toJson(teamRedPackData.getTeam_info()))) {
                            GlideManager.loadCircleImg(teamRedPackData.getTeam_info().getHead_image(), ivTeamHead, R.drawable.circle_default_head);
                            tvTeamName.setText(teamRedPackData.getTeam_info().getName());
                        }

                        // At most the first three entries of assist_info fill the slots, and each
                        // filled name gets the orange rounded background with white text. Slots
                        // are filled from the list whether or not assist_num made them visible.
                        if (teamRedPackData.getAssist_info() != null && teamRedPackData.getAssist_info().size() > 0) {
                            GlideManager.loadCircleImg(teamRedPackData.getAssist_info().get(0).getHead_image(), ivAssistHead1, R.drawable.circle_default_head);
                            tvAssistName1.setText(teamRedPackData.getAssist_info().get(0).getName());
                            tvAssistName1.setBackgroundResource(R.drawable.bg_shape_orange_radius_10);
                            tvAssistName1.setTextColor(context.getResources().getColor(R.color.white));
                            // The size checks keep get(1) and get(2) in range, so a one-entry list
                            // fills only the first slot.
                            if (teamRedPackData.getAssist_info().size() > 1) {
                                GlideManager.loadCircleImg(teamRedPackData.getAssist_info().get(1).getHead_image(), ivAssistHead2, R.drawable.circle_default_head);
                                tvAssistName2.setText(teamRedPackData.getAssist_info().get(1).getName());
                                tvAssistName2.setBackgroundResource(R.drawable.bg_shape_orange_radius_10);
                                tvAssistName2.setTextColor(context.getResources().getColor(R.color.white));
                            }
                            if (teamRedPackData.getAssist_info().size() > 2) {
                                GlideManager.loadCircleImg(teamRedPackData.getAssist_info().get(2).getHead_image(), ivAssistHead3, R.drawable.circle_default_head);
                                tvAssistName3.setText(teamRedPackData.getAssist_info().get(2).getName());
                                tvAssistName3.setBackgroundResource(R.drawable.bg_shape_orange_radius_10);
                                tvAssistName3.setTextColor(context.getResources().getColor(R.color.white));
                            }
                        }

                        Button btnTeam = findViewById(R.id.btn_team);
                        Button btnQuit = findViewById(R.id.btn_quit);
                        // When the team button is hidden, quit takes the
                        // shape_corner_24dp_solid_fc6618 background with white text, as the
                        // remaining main action.
                        if (!teamRedPackData.isIs_show_team()) {
                            btnTeam.setVisibility(View.GONE);
                            btnQuit.setBackgroundResource(R.drawable.shape_corner_24dp_solid_fc6618);
                            btnQuit.setTextColor(context.getResources().getColor(R.color.white));
                        }

                        // Only the team button has the repeat-tap check. Quit, rules and record
                        // call their listener on every tap.
                        btnTeam.setOnClickListener(view -> {
                            //防止重复点击
                            if (ButtonUtils.isFastDoubleClick(R.id.btn_team, 2000)) {
                                return;
                            }
                            if (team != null) {
                                team.onClick(view);
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });

                        // Quit, rules and record all close the popup after their listener. A
                        // listener that opens the rules or the record therefore does so as this
                        // popup goes away.
                        btnQuit.setOnClickListener(view -> {
                            if (quit != null) {
                                quit.onClick(view);
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });

                        TextView tvRules = findViewById(R.id.tv_activity_rules);
                        tvRules.setOnClickListener(view -> {
                            if (rules != null) {
                                rules.onClick(view);
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                        TextView tvRecord = findViewById(R.id.tv_activity_record);
                        tvRecord.setOnClickListener(view -> {
                            if (record != null) {
                                record.onClick(view);
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                        ImageView ivClose = findViewById(R.id.iv_close);
                        ivClose.setOnClickListener(view -> {
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 助力活动
     */
    public static void popAssistActivityTip(Context context, String tip, boolean is_show_team, boolean is_hide, View.OnClickListener team, View.OnClickListener quit, View.OnClickListener rules, View.OnClickListener record) {
        // Tip version of the assist popup. tip replaces the layout text only when non-empty. The
        // team and quit styling follows is_show_team, as in the timed-out popup.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_assist_activity_tip;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tv_tip = findViewById(R.id.tv_tip);
                        // An empty or null tip keeps the text from popup_assist_activity_tip
                        // rather than blanking it.
                        if (!TextUtils.isEmpty(tip)) {
                            tv_tip.setText(tip);
                        }

                        Button btnTeam = findViewById(R.id.btn_team);
                        Button btnQuit = findViewById(R.id.btn_quit);
                        // When the team button is not shown, quit gets the filled background and
                        // white text.
                        if (!is_show_team) {
                            btnTeam.setVisibility(View.GONE);
                            btnQuit.setBackgroundResource(R.drawable.shape_corner_24dp_solid_fc6618);
                            btnQuit.setTextColor(context.getResources().getColor(R.color.white));
                        }

                        btnTeam.setOnClickListener(view -> {
                            //防止重复点击
                            if (ButtonUtils.isFastDoubleClick(R.id.btn_team, 2000)) {
                                return;
                            }
                            if (team != null) {
                                team.onClick(view);
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });

                        btnQuit.setOnClickListener(view -> {
                            if (quit != null) {
                                quit.onClick(view);
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                        TextView tvRules = findViewById(R.id.tv_activity_rules);
                        tvRules.setOnClickListener(view -> {
                            if (rules != null) {
                                rules.onClick(view);
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                        TextView tvRecord = findViewById(R.id.tv_activity_record);
                        tvRecord.setOnClickListener(view -> {
                            if (record != null) {
                                record.onClick(view);
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });

                        // is_hide is applied after the rest of the setup. It removes all four
                        // actions whatever is_show_team says, leaving only the close icon.
                        if (is_hide) {
                            btnTeam.setVisibility(View.GONE);
                            btnQuit.setVisibility(View.GONE);
                            tvRules.setVisibility(View.GONE);
                            tvRecord.setVisibility(View.GONE);
                        }

                        ImageView ivClose = findViewById(R.id.iv_close);
                        ivClose.setOnClickListener(view -> {
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 邀请下单人得现金弹窗
     */
    public static void popInvitation(Context context, String word_show_one, String word_show_two, String word, View.OnClickListener onClickListener) {
        // Invitation popup with three text lines, each hidden when its text is empty or null. The
        // copy button passes its view to the listener and then closes. The close icon only closes.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_invitation;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvWordShowOne = findViewById(R.id.tv_word_show_one);
                        TextView tvWordShowTwo = findViewById(R.id.tv_word_show_two);
                        TextView tvOrder = findViewById(R.id.tv_order);
                        Button btnCopy = findViewById(R.id.btn_copy);
                        ImageView ivClose = findViewById(R.id.iv_close);
                        // Each line either receives text or is hidden; the two are never combined,
                        // so an empty value never leaves a blank line behind.
                        if (!TextUtils.isEmpty(word_show_one)) {
                            tvWordShowOne.setText(word_show_one);
                        } else {
                            tvWordShowOne.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(word_show_two)) {
                            tvWordShowTwo.setText(word_show_two);
                        } else {
                            tvWordShowTwo.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(word)) {
                            tvOrder.setText(word);
                        } else {
                            tvOrder.setVisibility(View.GONE);
                        }
                        btnCopy.setOnClickListener(view -> {
                            if (onClickListener != null) {
                                onClickListener.onClick(view);
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                        ivClose.setOnClickListener(view -> {
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 商家券
     */
    public static void popMerchantRedPacket(Context context, DrawCouponData data, View.OnClickListener view, View.OnClickListener use, View.OnClickListener rules) {
        // Merchant coupon popup. data and data.coupon_info must be non-null because their fields
        // are read directly.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_merchant_red_packet;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvUnit = findViewById(R.id.tv_unit);

                        TextView tvRedPacketMoney = findViewById(R.id.tv_red_packet_money);

                        TextView tvLeast = findViewById(R.id.tv_least);

                        TextView tvExp = findViewById(R.id.tv_exp);

                        TextView tvTips = findViewById(R.id.tv_tips);

                        // unit.two is shown only when unit is non-null and does not serialise to
                        // "{}". Otherwise tv_unit keeps the layout text.
                        if (data.unit != null && !"{}".equals(JsonUtil.toJson(data.unit))) {
                            tvUnit.setText(data.unit.two);
                        }

                        // An empty or null money keeps the layout's amount text. time_text below
                        // follows the same rule.
                        if (!TextUtils.isEmpty(data.coupon_info.money)) {
                            tvRedPacketMoney.setText(data.coupon_info.money);
                        }

                        // An at_least of exactly "0" shows the no-threshold label. Any other value
                        // goes into the assist_red_packet_use format string; for example "100"
                        // fills its placeholder with 100.
                        if ("0".equals(data.coupon_info.at_least)) {
                            tvLeast.setText("无门槛");
                        } else {
                            tvLeast.setText(String.format(context.getString(R.string.assist_red_packet_use), data.coupon_info.at_least));
                        }

                        if (!TextUtils.isEmpty(data.coupon_info.time_text)) {
                            tvExp.setText(data.coupon_info.time_text);
                        }

                        // tips controls its own visibility: hidden when empty or null, shown with
                        // the text otherwise.
                        if (TextUtils.isEmpty(data.tips)) {
                            tvTips.setVisibility(View.GONE);
                        } else {
                            tvTips.setVisibility(View.VISIBLE);
                            tvTips.setText(data.tips);
                        }
                        Button btnView = findViewById(R.id.btn_view);
                        Button btnUse = findViewById(R.id.btn_use);
                        // The parameter named view is the listener here, and the lambda argument
                        // item is the clicked view. View and use both call
                        // ButtonUtils.isFastDoubleClick with their own button id and 2000, and
                        // return early on a repeat.
                        btnView.setOnClickListener(item -> {
                            //防止重复点击
                            if (ButtonUtils.isFastDoubleClick(R.id.btn_view, 2000)) {
                                return;
                            }
                            if (view != null) {
                                view.onClick(item);
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });

                        btnUse.setOnClickListener(item -> {
                            //防止重复点击
                            if (ButtonUtils.isFastDoubleClick(R.id.btn_use, 2000)) {
                                return;
                            }
                            if (use != null) {
                                use.onClick(item);
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                        // Rules and close have no repeat check. Rules calls its listener and then
                        // closes, so a rules screen opened by the listener replaces this popup.
                        TextView tvRules = findViewById(R.id.tv_activity_rules);
                        tvRules.setOnClickListener(item -> {
                            if (rules != null) {
                                rules.onClick(item);
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });

                        ImageView ivClose = findViewById(R.id.iv_close);
                        ivClose.setOnClickListener(item -> {
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 商家券  提示
     */
    public static void popMerchantRedPacketTip(Context context, String tip_content, View.OnClickListener view) {
        // Coupon tip: tip_content replaces the layout text only when non-empty. There is one
        // button, with the repeat check, and a close icon.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_merchant_red_packet_tip;
                    }

                    @Override
                    protected void onCreate() {

                        TextView tvTip = findViewById(R.id.tv_tip);
                        if (!TextUtils.isEmpty(tip_content)) {
                            tvTip.setText(tip_content);
                        }
                        Button btnView = findViewById(R.id.btn_view);
                        // The listener parameter named view receives the clicked button, then the
                        // popup closes. Taps that isFastDoubleClick reports are dropped before
                        // either step.
                        btnView.setOnClickListener(item -> {
                            //防止重复点击
                            if (ButtonUtils.isFastDoubleClick(R.id.btn_view, 2000)) {
                                return;
                            }
                            if (view != null) {
                                view.onClick(item);
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                        ImageView ivClose = findViewById(R.id.iv_close);
                        ivClose.setOnClickListener(item -> {
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 通用 活动结束失败
     */
    public static void popFailAtCenter(Context context, String tip_content) {
        // Failure notice. tip_content replaces the layout text when non-empty, and the close icon
        // is the only control.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_base_fail;
                    }

                    @Override
                    protected void onCreate() {

                        TextView tvTip = findViewById(R.id.tv_tip);
                        if (!TextUtils.isEmpty(tip_content)) {
                            tvTip.setText(tip_content);
                        }
                        ImageView ivClose = findViewById(R.id.iv_close);
                        ivClose.setOnClickListener(item -> {
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 底部列表
     */
    public static void popListAtBottom(Context context, String title, String[] data, OnSelectListener selectListener) {
        // Library bottom list built from title and the strings in data. A selection reports the
        // index and text to selectListener, and the library closes the list.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asBottomList(title, data, selectListener)
                .show();
    }

    /**
     * 底部自定义弹窗
     */
    public static void popViewAtBottom(Context context, String title, String tip, String cancelBtnText, String confirmBtnText, OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean isHideCancel) {
        // Bottom sheet on popup_bottom_custom_view, with an optional title and tip. An empty title
        // hides it along with view_divider1. Hiding cancel also hides view_divider2.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new BottomPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_bottom_custom_view;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvTitle = findViewById(R.id.tv_title);
                        TextView tvTip = findViewById(R.id.tv_tip);
                        TextView tvCancel = findViewById(R.id.tv_cancel);
                        TextView tvConfirm = findViewById(R.id.tv_confirm);
                        View viewDivider1 = findViewById(R.id.view_divider1);
                        View viewDivider2 = findViewById(R.id.view_divider2);
                        // Title and tip are handled separately, so a sheet can have a title
                        // without a tip, or the other way round.
                        if (TextUtils.isEmpty(title)) {
                            tvTitle.setVisibility(View.GONE);
                            viewDivider1.setVisibility(View.GONE);
                        } else {
                            tvTitle.setVisibility(View.VISIBLE);
                            tvTitle.setText(title);
                        }

                        if (TextUtils.isEmpty(tip)) {
                            tvTip.setVisibility(View.GONE);
                        } else {
                            tvTip.setVisibility(View.VISIBLE);
                            tvTip.setText(tip);
                        }

                        if (!TextUtils.isEmpty(cancelBtnText)) {
                            tvCancel.setText(cancelBtnText);
                        }

                        if (!TextUtils.isEmpty(confirmBtnText)) {
                            tvConfirm.setText(confirmBtnText);
                        }

                        // The confirm button and its listener are always there; only cancel can be
                        // hidden.
                        if (isHideCancel) {
                            tvCancel.setVisibility(View.GONE);
                            viewDivider2.setVisibility(View.GONE);
                        }
                        tvCancel.setOnClickListener(view -> {
                            if (cancelListener != null) {
                                cancelListener.onCancel();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });

                        tvConfirm.setOnClickListener(view -> {
                            if (confirmListener != null) {
                                confirmListener.onConfirm();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 底部弹窗
     */
    public static void popRefViewAtBottom(Context context, String cancelBtnText, String confirmBtnText, OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean isHideCancel) {
        // Bottom sheet with only the two buttons. Labels fall back to the layout when empty, and
        // hiding cancel also removes view_divider2.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new BottomPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_bottom_ref_view;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvCancel = findViewById(R.id.tv_cancel);
                        TextView tvConfirm = findViewById(R.id.tv_confirm);
                        View viewDivider2 = findViewById(R.id.view_divider2);
                        if (!TextUtils.isEmpty(cancelBtnText)) {
                            tvCancel.setText(cancelBtnText);
                        }

                        if (!TextUtils.isEmpty(confirmBtnText)) {
                            tvConfirm.setText(confirmBtnText);
                        }

                        // Each button calls its listener and then closes. A null listener makes
                        // the button only close.
                        if (isHideCancel) {
                            tvCancel.setVisibility(View.GONE);
                            viewDivider2.setVisibility(View.GONE);
                        }
                        tvCancel.setOnClickListener(view -> {
                            if (cancelListener != null) {
                                cancelListener.onCancel();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });

                        tvConfirm.setOnClickListener(view -> {
                            if (confirmListener != null) {
                                confirmListener.onConfirm();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 性别弹窗
     */
    public static void popSexViewAtBottom(Context context, OnConfirmListener maleListener, OnConfirmListener femaleListener) {
        // Gender choice sheet. Male and female each call their own listener and then close. Cancel
        // only closes.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new BottomPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_bottom_sex_view;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvCancel = findViewById(R.id.tv_cancel);
                        TextView tvMale = findViewById(R.id.tv_male);
                        TextView tvFemale = findViewById(R.id.tv_female);

                        // Cancel has no listener parameter. The caller learns of it only through
                        // the absence of a male or female callback.
                        tvCancel.setOnClickListener(view -> {
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });

                        tvMale.setOnClickListener(view -> {
                            if (maleListener != null) {
                                maleListener.onConfirm();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });

                        tvFemale.setOnClickListener(view -> {
                            if (femaleListener != null) {
                                femaleListener.onConfirm();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 充值积分弹窗
     */
    public static void popRechargeIntegralAtBottom(Context context, String contact, String confirmBtnText, OnConfirmListener confirmListener) {
        // Bottom sheet with a contact text, a confirm button and a close icon. contact and
        // confirmBtnText replace the layout text only when non-empty.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new BottomPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_bottom_recharge_integral;
                    }

                    @Override
                    protected void onCreate() {
                        ImageView ivClose = findViewById(R.id.iv_close);
                        TextView tvContact = findViewById(R.id.tv_contact);
                        TextView tvConfirm = findViewById(R.id.tv_confirm);
                        if (!TextUtils.isEmpty(contact)) {
                            tvContact.setText(contact);
                        }

                        if (!TextUtils.isEmpty(confirmBtnText)) {
                            tvConfirm.setText(confirmBtnText);
                        }

                        ivClose.setOnClickListener(view -> {
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });

                        // Tapping the contact text posts an EventBusModel with the key
                        // "open_agreement" on the default EventBus, for whatever subscriber is
                        // registered. The sheet stays open.
                        tvContact.setOnClickListener(view -> EventBus.getDefault().post(new EventBusModel("open_agreement")));

                        tvConfirm.setOnClickListener(view -> {
                            if (confirmListener != null) {
                                confirmListener.onConfirm();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 底部弹窗
     */
    public static void popShareViewAtBottom(Context context, OnConfirmListener listener, OnCancelListener cancelListener) {
        // Share sheet in which only the cancel view is wired here. It calls cancelListener and
        // then closes.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new BottomPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_bottom_share_view;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvCancel = findViewById(R.id.tv_cancel);
                        tvCancel.setOnClickListener(view -> {
                            if (cancelListener != null) {
                                cancelListener.onCancel();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * Image popup showing a drawable resource. Tapping the image calls the listener and then
     * closes. The close icon only closes.
     */
    public static void popImageAtCenter(Context context, int resId, OnConfirmListener confirmListener) {
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_image;
                    }

                    @Override
                    protected void onCreate() {
                        ImageView ivImage = findViewById(R.id.iv_image);
                        ImageView ivClose = findViewById(R.id.iv_close);
                        ivImage.setImageResource(resId);
                        ivImage.setOnClickListener(view -> {
                            if (confirmListener != null) {
                                confirmListener.onConfirm();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                        ivClose.setOnClickListener(view -> {
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 兑换弹窗
     */
    public static void popExchangeAtCenter(Context context, String title, String money, String atLeast, String unit, boolean isEnough, String confirmBtnText, OnConfirmListener confirmListener) {
        // Exchange popup showing money, unit and the minimum spend, with one confirm button and a
        // close icon.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_exchange;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvTitle = findViewById(R.id.tv_title);
                        LinearLayout scoreNotEnoughLayout = findViewById(R.id.score_not_enough_layout);
                        TextView tvMoney = findViewById(R.id.tv_money);
                        TextView tvUnit = findViewById(R.id.tv_unit);
                        TextView tvAtLeast = findViewById(R.id.tv_at_least);
                        TextView tvConfirm = findViewById(R.id.tv_confirm);
                        ImageView ivClose = findViewById(R.id.iv_close);
                        if (TextUtils.isEmpty(title)) {
                            tvTitle.setVisibility(View.GONE);
                        } else {
                            tvTitle.setVisibility(View.VISIBLE);
                            tvTitle.setText(title);
                        }
                        // When isEnough is false the title is hidden even if one was given, and
                        // score_not_enough_layout is shown in its place.
                        if (!isEnough) {
                            tvTitle.setVisibility(View.GONE);
                            scoreNotEnoughLayout.setVisibility(View.VISIBLE);
                        }
                        tvMoney.setText(money);
                        tvUnit.setText(unit);
                        // An atLeast of "0" shows the no-threshold label. Otherwise the label is
                        // built from atLeast and unit, so "100" with unit "P" gives "满100P可用".
                        if ("0".equals(atLeast)) {
                            tvAtLeast.setText("无门槛");
                        } else {
                            tvAtLeast.setText(String.format("满%s%s可用", atLeast, unit));
                        }

                        if (!TextUtils.isEmpty(confirmBtnText)) {
                            tvConfirm.setText(confirmBtnText);
                        }


                        tvConfirm.setOnClickListener(view -> {
                            if (confirmListener != null) {
                                confirmListener.onConfirm();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                        ivClose.setOnClickListener(view -> {
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 外卖新人购买红包
     */
    public static void popFoodRedDialogAtCenter(Context context, List<NewerCouponsVo.DataBean.ListBean> data, OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        // New-user coupon list. The adapter is built from data with the item_newer_coupon2 layout.
        // The confirm view calls confirmListener and iv_cancel calls cancelListener, each then
        // closing.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.dialog_newer_coupon2;
                    }

                    // Uses getContext() rather than the captured context to find the screen width,
                    // which lets the layout use the full width.
                    @Override
                    protected int getMaxWidth() {
                        return ScreenUtil.getInstance(getContext()).getWidth();
                    }

                    @Override
                    protected void onCreate() {
                        AppCompatTextView tvCouponTitle = findViewById(R.id.tv_coupon_title);
                        // Posted so it runs after layout. The vertical gradient runs from the top
                        // of the text to one text-size down, with colour stops at 35% and 95%.
                        // CLAMP keeps the end colours beyond that range, and invalidate redraws
                        // the title with the shader.
                        tvCouponTitle.post(() -> {
                            LinearGradient shader = new LinearGradient(0, 0, 0, tvCouponTitle.getTextSize(), new int[]{Color.parseColor("#FFFF7219"), Color.parseColor("#FFFF2C17")}, new float[]{0.35f, 0.95f}, Shader.TileMode.CLAMP);
                            tvCouponTitle.getPaint().setShader(shader);
                            tvCouponTitle.invalidate();
                        });
                        // The list has no click handling of its own. The only actions are the
                        // bonus button and the cancel icon.
                        RecyclerView recyclerView = findViewById(R.id.red_recyclerview);
                        recyclerView.setLayoutManager(new LinearLayoutManager(context));
                        recyclerView.setAdapter(new NewManRedPackageAdapter(R.layout.item_newer_coupon2, data));
                        View confirmView = findViewById(R.id.bonus_btn);
                        confirmView.setOnClickListener(view -> {
                            if (confirmListener != null) {
                                confirmListener.onConfirm();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                        View cancelView = findViewById(R.id.iv_cancel);
                        cancelView.setOnClickListener(view -> {
                            if (cancelListener != null) {
                                cancelListener.onCancel();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 列表
     */
    public static void popBtnAttachListAtView(Context context, View attachView, List<FoodOrderListVo.Operations> more_operations, OnSelectListener selectListener) {
        // List of extra order operations attached to attachView, with no dimmed background and a
        // height cap of 200dp.
        new XPopup.Builder(context)
                .hasShadowBg(false) //不显示遮罩
                .maxHeight(AutoSizeUtils.dp2px(context, 200))
                .atView(attachView)
                .asCustom(new AttachPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_attach_btn_list_view;
                    }

                    View attachPopupView;       //气泡视图

                    @Override
                    protected void onCreate() {
                        attachPopupView = findViewById(R.id.attach_popup_view);
                        RecyclerView rv_btn = findViewById(R.id.rv_btn);
                        rv_btn.setLayoutManager(new LinearLayoutManager(context));
                        PopBtnAdapter popBtnAdapter = new PopBtnAdapter();
                        popBtnAdapter.setNewData(more_operations);
                        rv_btn.setAdapter(popBtnAdapter);
                        // A row tap reports its index with empty text. The caller looks up the
                        // operation in its own more_operations list.
                        popBtnAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                if (selectListener != null) {
                                    selectListener.onSelect(position, "");
                                }
                                if (popupInfo.autoDismiss) {
                                    dismiss();
                                }
                            }
                        });
                    }
                }).show();
    }

    /**
     * 订单未支付提醒
     */
    public static void popPayTimeOutAtCenter(Context context, String content, View.OnClickListener cancelListener) {
        // Overdue-payment notice. content replaces the tip when non-empty. The tv_ok click passes
        // its view to the listener and then closes.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_pay_time_out;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvTip = findViewById(R.id.tv_tip);
                        if (!TextUtils.isEmpty(content)) {
                            tvTip.setText(content);
                        }
                        TextView tvCancel = findViewById(R.id.tv_ok);
                        tvCancel.setOnClickListener(view -> {
                            if (cancelListener != null) {
                                cancelListener.onClick(view);
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 存储权限申请说明弹窗，已有权限时直接回调确认
     *
     * @param title           标题，为空时使用默认文案
     * @param content         内容，为空时使用默认文案
     * @param confirmListener 允许
     * @param cancelListener  取消
     */
    public static void showRequestStoragePermissionDialog(Context activity, String title, String content, OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        // Null or empty title and content fall back to fixed default texts.
        title = !TextUtils.isEmpty(title) ? title : "APP需要授权获取您的存储权限";
        content = !TextUtils.isEmpty(content) ? content : "允许示例App获取照片和视频权限，方便您使用相册功能";

        // When PermissionChecker reports that read access for images is already granted, no dialog
        // appears and confirmListener runs at once.
        boolean isCheckReadStorage = PermissionChecker.isCheckReadStorage(SelectMimeType.ofImage(), activity);
        if (!isCheckReadStorage) {
            // The confirm dialog has "取消" and "允许" buttons, with the final false keeping cancel
            // visible. Neither branch asks the system for the permission itself; the confirm
            // listener decides what happens next.
            new XPopup.Builder(activity)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .asConfirm(title, content, "取消", "允许", () -> {
                                if (confirmListener != null) {
                                    confirmListener.onConfirm();
                                }
                            },
                            () -> {
                                if (cancelListener != null) {
                                    cancelListener.onCancel();
                                }
                            }, false)
                    .show();
        } else {
            // With the permission already granted, confirmListener runs straight away and
            // cancelListener is never called.
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        }

    }

    /**
     * 支付方式 弹框
     */
    public static void popPayViewAtBottom(Context context, PayInfoGridAdapter adapter, String tips, String closeCodTips, boolean isCodShow, OnPopupPayCheckListener confirmListener) {
        // Payment method sheet. The caller's PayInfoGridAdapter is attached to a five-column grid.
        // Choices go to OnPopupPayCheckListener.check as a string code.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new BottomPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_bottom_pay_view;
                    }

                    @Override
                    protected void onCreate() {
                        ImageView ivClose = findViewById(R.id.iv_close);
                        ImageView ivDeliveryCheck = findViewById(R.id.paytype_delivery_check);
                        TextView tvTips = findViewById(R.id.tv_online_pay_top_rebate_tips);
                        RelativeLayout rlOnline = findViewById(R.id.rl_paytype_online);
                        RelativeLayout rlDelivery = findViewById(R.id.rl_paytype_delivery);
                        // The cash-on-delivery row is shown only when isCodShow is true.
                        rlDelivery.setVisibility(isCodShow ? View.VISIBLE : View.GONE);
                        RecyclerView rlPayInfo = findViewById(R.id.rl_pay_info);
                        // Owning the adapter lets the caller change or read its grid data while
                        // the sheet is open.
                        rlPayInfo.setAdapter(adapter);
                        rlPayInfo.setLayoutManager(new GridLayoutManager(context, 5));
                        if (!TextUtils.isEmpty(tips)) {
                            tvTips.setText(tips);
                            tvTips.setVisibility(View.VISIBLE);
                        } else {
                            tvTips.setVisibility(View.GONE);
                        }

                        // A non-empty closeCodTips marks delivery as unavailable: its check icon
                        // becomes icon_check_disable.
                        if (!TextUtils.isEmpty(closeCodTips)) {
                            ivDeliveryCheck.setImageResource(R.drawable.icon_check_disable);
                        }

                        // Online payment reports "0" and then closes.
                        rlOnline.setOnClickListener(view -> {
                            if (confirmListener != null) {
                                confirmListener.check("0");
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });

                        // Delivery with closeCodTips shows that text in a separate tip popup that
                        // outside taps cannot close, reports "-1", and leaves this sheet open.
                        // Without closeCodTips, delivery reports "1" and closes.
                        rlDelivery.setOnClickListener(view -> {
                            if (!TextUtils.isEmpty(closeCodTips)) {
                                XPopupUtil.popTipAtCenter(context, closeCodTips, "", null, false, false);
                                if (confirmListener != null) {
                                    confirmListener.check("-1");
                                }
                            } else {
                                if (confirmListener != null) {
                                    confirmListener.check("1");
                                }
                                if (popupInfo.autoDismiss) {
                                    dismiss();
                                }
                            }
                        });

                        // The close icon only closes; no check code is reported, so the caller
                        // sees no choice.
                        ivClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (popupInfo.autoDismiss) {
                                    dismiss();
                                }
                            }
                        });
                    }
                }).show();
    }

    /**
     * 拨打商家客服电话
     */
    public static void popCallPhoneViewAtBottom(Context context, String phone, OnConfirmListener confirmListener) {
        // Call prompt on a bottom sheet. Cancel only closes.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new BottomPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_bottom_call_phone_view;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvCallPhone = findViewById(R.id.tv_call_phone);
                        TextView tvCancel = findViewById(R.id.tv_cancel);
                        // The button reads "呼叫" followed by phone, so "123" gives "呼叫123". The
                        // confirm listener receives no number and has to take it from the caller's
                        // own state.
                        tvCallPhone.setText("呼叫" + phone);
                        tvCallPhone.setOnClickListener(view1 -> {
                            if (confirmListener != null) {
                                confirmListener.onConfirm();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(view1 -> {
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * Ad popup, returned without being shown. Unlike popAdvAtCenter, it sets no back-key or
     * outside-tap limits and does not read advPopShow before showing.
     */
    public static BasePopupView popAdvAtCenterNew(Context context, AdvBanner data, OnConfirmListener confirmListener, OnCancelListener cancelListener, OnPopShowListener onPopShowListener) {
        return new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_adv;
                    }

                    @Override
                    protected int getMaxWidth() {
                        return ScreenUtil.getInstance(context).getWidth();
                    }

                    @Override
                    protected void onCreate() {
                        ImageView iv_image = (ImageView) findViewById(R.id.iv_image);
                        ImageView iv_close = (ImageView) findViewById(R.id.iv_close);
                        if (data != null) {
                            GlideManager.loadImgAuto(data.adv_image, iv_image, ResourcesCompat.getDrawable(context.getResources(), R.drawable.default_bg_icon, null));
                        }
                        iv_image.setOnClickListener(view -> {
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                            if (confirmListener != null) {
                                confirmListener.onConfirm();
                            }
                        });
                        iv_close.setOnClickListener(view -> {
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                            if (cancelListener != null) {
                                cancelListener.onCancel();
                            }
                        });
                    }

                    // show() fires the show listener and then raises advPopShow, so popAdvAtCenter
                    // will not show another ad while this one is up.
                    @Override
                    public BasePopupView show() {
                        if (onPopShowListener != null) {
                            onPopShowListener.onShow();
                        }
                        if (XPopupUtil.advPopShow != null) {
                            if (!XPopupUtil.advPopShow.get()) {
                                XPopupUtil.advPopShow.set(true);
                            }
                        }
                        return super.show();
                    }

                    // Lowers advPopShow on dismiss, as popAdvAtCenter does, before the library
                    // closes the popup.
                    @Override
                    public void dismiss() {
                        if (XPopupUtil.advPopShow != null && XPopupUtil.advPopShow.get()) {
                            XPopupUtil.advPopShow.set(false);
                        }
                        super.dismiss();
                    }
                });
    }

    //展示外卖页面选择分类列表
    public static BasePopupView popTakeoutTopAllCategory(Context context, View attachView, List<TakeoutHomeOption.Topic> data, OnSelectListener selectListener) {

        // Takeout category drop-down. It follows the mall category pattern but has no preselected
        // position, and it is returned without being shown.
        TakeoutTopAllCategoryAdapter topCategoryAdapter = new TakeoutTopAllCategoryAdapter();

        topCategoryAdapter.setNewData(data);

        // Height is capped at two thirds of the screen, cut to an int, and the width is the full
        // screen width.
        return new XPopup.Builder(context)
                .isLightStatusBar(true)    //设置状态栏为浅色,
                .maxHeight((int) (ScreenUtil.getInstance(context).getScreenHeight() * 0.66))
                .atView(attachView)
                .asCustom(new PartShadowPopupView(context) {
                    @Override
                    protected int getPopupWidth() { //设置宽度为全屏
                        return ScreenUtil.getInstance(context).getWidth();
                    }

                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_takeout_top_category_view;
                    }

                    private View attachPopupView;       //气泡视图
                    private RecyclerView mRecyclerView;


                    @Override
                    protected void onCreate() {
                        attachPopupView = findViewById(R.id.popup_win);
                        mRecyclerView = (RecyclerView) findViewById(R.id.gridView);
                        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 5));
                        mRecyclerView.setAdapter(topCategoryAdapter);

                        // Reports only the tapped index, with empty text, then closes.
                        topCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                //回调事件
                                if (selectListener != null) {
                                    selectListener.onSelect(position, "");
                                }
                                if (popupInfo.autoDismiss) {
                                    dismiss();
                                }
                            }
                        });

                        attachPopupView.setOnClickListener(view -> {
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                });
    }

    /**
     * 外卖筛选弹窗
     */

    public static BasePopupView popScreenMore(Context context, View attachView, List<TakeoutConditionEntity> data, ScreenMorePopListenner selectListener) {

        // Filter drop-down. TopScreenAdapter holds the conditions and their options, and OK and
        // reset both report its list.
        TopScreenAdapter mTopScreenAdapter = new TopScreenAdapter();

        // The adapter's list comes from JsonUtil.getList applied to JSON text made from data. It
        // is therefore built from that text, not from the caller's list object, and edits made in
        // the popup, such as reset, change only this list until they are reported.
        mTopScreenAdapter.setNewData(JsonUtil.getList(JsonUtil.toJson(data), TakeoutConditionEntity.class));

        return new XPopup.Builder(context)
                .isLightStatusBar(true)    //设置状态栏为浅色,
                .atView(attachView)
                .asCustom(new PartShadowPopupView(context) {
                    @Override
                    protected int getPopupWidth() { //设置宽度为全屏
                        return ScreenUtil.getInstance(context).getWidth();
                    }

                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_screen_view;
                    }

                    private View attachPopupView;       //气泡视图
                    private RecyclerView mRecyclerView;

                    @Override
                    protected void onCreate() {
                        attachPopupView = findViewById(R.id.popup_win);
                        mRecyclerView = (RecyclerView) findViewById(R.id.gridView);
                        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                        mRecyclerView.setAdapter(mTopScreenAdapter);
                        // Tapping popup_win closes the drop-down without reporting anything.
                        attachPopupView.setOnClickListener(view -> {
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });

                        // OK reports the adapter's current list with false, then closes.
                        TextView tv_ok = findViewById(R.id.tv_ok);
                        tv_ok.setOnClickListener(item -> {
                            if (selectListener != null) {
                                selectListener.onSelect(mTopScreenAdapter.getData(), false);
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });

                        TextView tv_reset = findViewById(R.id.tv_reset);
                        // Reset clears val and deselects every option of each condition that has
                        // options. Conditions with null options are skipped.
                        tv_reset.setOnClickListener(item -> {
                            for (int i = 0; i < mTopScreenAdapter.getData().size(); i++) {
                                if (mTopScreenAdapter.getData().get(i).getOptions() != null) {
                                    mTopScreenAdapter.getData().get(i).setVal("");
                                    for (int j = 0; j < mTopScreenAdapter.getData().get(i).getOptions().size(); j++) {
                                        mTopScreenAdapter.getData().get(i).getOptions().get(j).setSelected(false);
                                    }
                                }
                            }
                            // Setting the adapter again makes the RecyclerView rebind every row to
                            // show the cleared state. The list is then reported with true, and the
                            // popup stays open.
                            mRecyclerView.setAdapter(mTopScreenAdapter);
                            if (selectListener != null) {
                                selectListener.onSelect(mTopScreenAdapter.getData(), true);
                            }
                        });
                    }
                });
    }

    /**
     * 未同意协议对话框
     */
    public static void popPrivacyAgreementAtCenter(Context context, View.OnClickListener onClickListener) {
        // Unaccepted-agreement prompt, closable with the back key. Cancel only closes. Confirm
        // calls the listener and then closes.
        new XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_unselected_privacy_agreement;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvCancel = findViewById(R.id.tv_cancel);
                        TextView tvContent = findViewById(R.id.tv_content);
                        TextView tvConfirm = findViewById(R.id.tv_confirm);
                        // Tapping parts of tv_content needs LinkMovementMethod to be installed on
                        // the view.
                        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
                        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                        // PrivacyProtocolUtils.initProtocolTextView receives a sentence with two
                        // %s placeholders and fills tv_content with it.
                        PrivacyProtocolUtils.initProtocolTextView(context, tvContent, "为保障您的合法权益，请您先阅读并同意%s、%s");
                        tvCancel.setOnClickListener(view -> {
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                        tvConfirm.setOnClickListener(view -> {
                            if (onClickListener != null) {
                                onClickListener.onClick(view);
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * 外卖COD支付失败提示
     */
    public static void popCodRefuseOrderAtBottom(Context context, CodRefuseOrder refuseOrder, String tips, View.OnClickListener onCSClickListener, View.OnClickListener onPayClickListener) {
        // Sheet shown when a COD payment fails. It ignores the back key and outside taps, so the
        // close icon and the two actions are the only way out, and all three use
        // DebouncedOnClickListener. refuseOrder must be non-null for the pay action.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(new BottomPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_cod_refuse_order;
                    }

                    @Override
                    protected void onCreate() {
                        ImageView ivClose = findViewById(R.id.ivClose);
                        TextView tvCustomMsg = findViewById(R.id.tv_custom_msg);
                        TextView tvContent = findViewById(R.id.tv_content);
                        TextView tvContent2 = findViewById(R.id.tv_content_2);
                        TextView tvToPay = findViewById(R.id.tv_to_pay);
                        // tips replaces the second content text only when non-empty.
                        if (!TextUtils.isEmpty(tips)) {
                            tvContent2.setText(tips);
                        }
                        // Close has no listener, so the caller is not told about it.
                        ivClose.setOnClickListener(new DebouncedOnClickListener() {
                            @Override
                            public void onDebouncedClick(View v) {
                                if (popupInfo.autoDismiss) {
                                    dismiss();
                                }
                            }
                        });
                        tvCustomMsg.setOnClickListener(new DebouncedOnClickListener() {
                            @Override
                            public void onDebouncedClick(View v) {
                                // Opens the 24-hour customer conversation on whatever activity
                                // ActivityUtils reports as on top, then calls the listener and
                                // closes.
                                QuickMessageUtils.open24HourCustomerConversation(ActivityUtils.getTopActivity());
                                if (onCSClickListener != null) {
                                    onCSClickListener.onClick(v);
                                }
                                if (popupInfo.autoDismiss) {
                                    dismiss();
                                }
                            }
                        });
                        tvToPay.setOnClickListener(new DebouncedOnClickListener() {
                            @Override
                            public void onDebouncedClick(View v) {
                                //order_detail_url_type 为1时跳转外部链接，否则进入app内订单详情
                                if ("1".equals(refuseOrder.getOrder_detail_url_type())) {
                                    // If the URL is empty, nothing opens, but the listener still
                                    // runs and the sheet still closes.
                                    if (!TextUtils.isEmpty(refuseOrder.getOrder_detail_url())) {
                                        WebViewComprehensiveActivity.simpleStart(context, "", refuseOrder.getOrder_detail_url(), "submitOrder");
                                    }
                                } else {
                                    // Only a type equal to 1 chooses the first branch. The order
                                    // id becomes text through concatenation, and both destinations
                                    // receive "submitOrder" as the source.
                                    if (1 == refuseOrder.getType()) {
                                        //外卖
                                        FoodOrderDetailActivity.start(context, refuseOrder.getOrder_id() + "", "submitOrder");
                                    } else {
                                        //零售
                                        MallOrderDetailActivity.start(context, refuseOrder.getOrder_id() + "", "submitOrder");
                                    }
                                }
                                // The pay listener runs after the detail screen has been started,
                                // whichever branch was taken.
                                if (onPayClickListener != null) {
                                    onPayClickListener.onClick(v);
                                }
                                if (popupInfo.autoDismiss) {
                                    dismiss();
                                }
                            }
                        });
                    }
                }).show();
    }

    /**
     * 排序筛选弹窗
     *
     * @param context           上下文
     * @param attachView        依附于View
     * @param data              数据源
     * @param convertListener   item数据绑定
     * @param selectListener    数据选择监听
     */
    public static <T> BasePopupView popSimpleList(Context context, View attachView, List<T> data, OnConvertListener convertListener, OnSimpleSelectListener selectListener) {

        // Generic drop-down list for any item type, returned without being shown. Each row's text
        // comes from convertListener. A tap reports the row index with empty text and then closes.
        return new XPopup.Builder(context)
                .isLightStatusBar(true)    //设置状态栏为浅色,
                .maxHeight((int) (ScreenUtil.getInstance(context).getScreenHeight() * 0.66))
                .atView(attachView)
                .asCustom(new PartShadowPopupView(context) {
                    @Override
                    protected int getPopupWidth() { //设置宽度为全屏
                        return ScreenUtil.getInstance(context).getWidth();
                    }

                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_takeout_sort_filter;
                    }

                    private View attachPopupView;       //气泡视图
                    private RecyclerView mRecyclerView;

                    // Both hooks call super first and then notify selectListener, so the caller
                    // hears of every show and every dismiss, whatever caused it.
                    @Override
                    protected void beforeDismiss() {
                        super.beforeDismiss();
                        if (selectListener != null) {
                            selectListener.onDismiss();
                        }
                    }

                    @Override
                    protected void beforeShow() {
                        super.beforeShow();
                        if (selectListener != null) {
                            selectListener.onShow();
                        }
                    }

                    @Override
                    protected void onCreate() {
                        attachPopupView = findViewById(R.id.popup_win);
                        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);

                        // A new anonymous adapter is built in each onCreate, with the
                        // dropdown_sample_txt_item layout and the caller's data.
                        BaseQuickAdapter<T, BaseViewHolder> adapter = new BaseQuickAdapter<T, BaseViewHolder>(R.layout.dropdown_sample_txt_item, data) {
                            @Override
                            protected void convert(BaseViewHolder helper, T item) {
                                String str = "";
                                if (convertListener != null) {
                                    str = convertListener.onConvert(helper, item);
                                }
                                // An empty or null result from convertListener, or having no
                                // convertListener, shows the literal text "null" in the row.
                                helper.setText(R.id.textview, !TextUtils.isEmpty(str) ? str : "null");
                            }
                        };
                        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                        mRecyclerView.setAdapter(adapter);
                        // SpacesItemDecorationV is given 2 for the spacing between rows.
                        mRecyclerView.addItemDecoration(new SpacesItemDecorationV(2));
                        adapter.setNewData(data);

                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                //回调事件
                                if (selectListener != null) {
                                    selectListener.onSelect(position, "");
                                }
                                if (popupInfo.autoDismiss) {
                                    dismiss();
                                }
                            }
                        });

                        // A tap on popup_win closes without a selection, and onDismiss still fires
                        // through beforeDismiss.
                        attachPopupView.setOnClickListener(view -> {
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                });
    }

    /**
     * 地址定位参数异常提示，是否切换定位
     */
    public static BasePopupView popCheckLocationAtCenter(Context context, String content, View.OnClickListener onCancelClickListener, View.OnClickListener onClickListener) {


        // Location prompt, returned without being shown and closable with the back key. Each
        // button passes its view to its own listener and then closes.
        return new XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_takeout_check_location;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvCancel = findViewById(R.id.tv_cancel);
                        TextView tvContent = findViewById(R.id.tv_content);
                        TextView tvConfirm = findViewById(R.id.tv_confirm);
                        // LinkMovementMethod is set on tv_content so tappable parts of content can
                        // respond.
                        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
                        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                        tvContent.setText(content);
                        tvCancel.setOnClickListener(view -> {
                            if (onCancelClickListener != null) {
                                onCancelClickListener.onClick(view);
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                        tvConfirm.setOnClickListener(view -> {
                            if (onClickListener != null) {
                                onClickListener.onClick(view);
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                });
    }

    /**
     * 获取充值金额与配送费 提交线下订单
     */
    public static void popConfirmOfflineOrderAtCenter(Context context, String rechargeAmount, String deliveryAmount, OnConfirmListener confirmListener) {
        // Offline order summary. Both amounts are shown with the ₱ prefix, and a total line is
        // added below them. Both strings must be non-null because matches is called on them.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_offline_confirm_order;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvConfirm = findViewById(R.id.tv_confirm);
                        TextView tvCancel = findViewById(R.id.tv_cancel);

                        TextView tvRechargeAmount = findViewById(R.id.tvRechargeAmount);
                        TextView tvDeliveryAmount = findViewById(R.id.tvDeliveryAmount);
                        TextView tvTotalAmount = findViewById(R.id.tvTotalAmount);
                        // The amounts are shown exactly as passed, without formatting, so "120" is
                        // shown as "₱120".
                        tvRechargeAmount.setText(String.format("₱%s", rechargeAmount));
                        tvDeliveryAmount.setText(String.format("₱%s", deliveryAmount));
                        String totalAmount = "";
                        // A total is only worked out when both amounts are digits with an optional
                        // decimal part. Otherwise the total line shows just "₱". Example: "120" and
                        // "35" give "₱155".
                        if (rechargeAmount.matches("\\d+(\\.\\d+)?") && deliveryAmount.matches("\\d+(\\.\\d+)?")) {
                            // Whole numbers are added as int. If either amount has a decimal part,
                            // both are parsed as double. So "1.5" and "2" give "3.5", and "1.0"
                            // and "2" give "3.0", because String.valueOf of a double always shows
                            // a fractional digit.
                            if (!rechargeAmount.contains(".") && !deliveryAmount.contains(".")) {
                                int amount = Integer.parseInt(rechargeAmount) + Integer.parseInt(deliveryAmount);
                                totalAmount = String.valueOf(amount);
                            } else {
                                double a = Double.parseDouble(rechargeAmount) + Double.parseDouble(deliveryAmount);
                                totalAmount = String.valueOf(a);
                            }
                        }

                        // The total line is always shown. When either amount fails the pattern it
                        // holds only the prefix.
                        tvTotalAmount.setText(String.format("₱%s", totalAmount));

                        tvConfirm.setOnClickListener(view1 -> {
                            if (confirmListener != null) {
                                confirmListener.onConfirm();
                            }

                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(view1 -> {
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * Merchant category drop-down, returned without being shown. pos and mSelectCategoryId are
     * both given to the adapter to mark the current choice.
     */
    public static BasePopupView popMerchantTopAllCategory(Context context, View attachView, List<ConditionCategoryChildrenItem> data, String mSelectCategoryId, int pos, OnSelectListener selectListener) {
        MerchantTopAllCategoryAdapter topCategoryAdapter = new MerchantTopAllCategoryAdapter();

        topCategoryAdapter.setNewData(data);

        return new XPopup.Builder(context)
                .isLightStatusBar(true)    //设置状态栏为浅色,
                .maxHeight((int) (ScreenUtil.getInstance(context).getScreenHeight() * 0.66))
                .atView(attachView)
                .asCustom(new PartShadowPopupView(context) {
                    @Override
                    protected int getPopupWidth() { //设置宽度为全屏
                        return ScreenUtil.getInstance(context).getWidth();
                    }

                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_merchant_top_category_view;
                    }

                    private View attachPopupView;       //气泡视图
                    private RecyclerView mRecyclerView;


                    @Override
                    protected void onCreate() {
                        attachPopupView = findViewById(R.id.popup_win);
                        mRecyclerView = (RecyclerView) findViewById(R.id.gridView);
                        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 5));
                        // The select position and the category id are set before the adapter is
                        // attached, so the first bind marks the current category.
                        topCategoryAdapter.setSelectPos(pos);
                        topCategoryAdapter.setSelectCategoryId(mSelectCategoryId);
                        mRecyclerView.setAdapter(topCategoryAdapter);

                        topCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                                // The cast holds because the adapter was filled from data, a list
                                // of ConditionCategoryChildrenItem.
                                ConditionCategoryChildrenItem categoryChildrenItem = (ConditionCategoryChildrenItem) adapter.getData().get(position);

                                // Each tap logs an effect point for the takeout search route, with
                                // the item's tracking value and the tapped view's x and y, before
                                // the selection is reported with the item's id.
                                FDBuriedPointsManager.getInstance().effectPoint(FDRouter.TAKEOUT_SEARCH, FDRouter.TAKEOUT_SEARCH, categoryChildrenItem.get_FDCTM_(), view.getX(), view.getY());

                                //回调事件
                                if (selectListener != null) {
                                    selectListener.onSelect(position, categoryChildrenItem.getId());
                                }
                                if (popupInfo.autoDismiss) {
                                    dismiss();
                                }
                            }
                        });

                        attachPopupView.setOnClickListener(view -> {
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                });
    }


    /**
     * 居中提示 带图片处理事件
     */
    public static void popTipAtCenterWithIcon(Context context, String content, String confirmBtnText,
                                              OnConfirmListener confirmListener, OnCancelListener cancelListener,
                                              boolean isHideConfirm, boolean isCan) {
        // Tip with an icon and a close button. isCan controls whether outside taps close it, and
        // content must be non-null.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(isCan)
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_base_confirm5;
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvTitle = findViewById(R.id.tv_title);
                        ImageView ivClose = findViewById(R.id.iv_close);
                        TextView tvContent = findViewById(R.id.tv_content);
                        TextView tvConfirm = findViewById(R.id.tv_confirm);
                        View view = findViewById(R.id.view_divider1);
                        // HTML parsing needs both "</" and ">" in content, which is stricter than
                        // in popTipAtCenter. For example, "a </ b" stays plain text here.
                        if (content.contains("</") && content.contains(">")) {
                            tvContent.setText(Html.fromHtml(content));//解析HTML
                        } else {
                            tvContent.setText(content);
                        }
                        if (!TextUtils.isEmpty(confirmBtnText)) {
                            tvConfirm.setText(confirmBtnText);
                        }
                        // Hiding the confirm button also hides view_divider1. Unlike
                        // popTipAtCenter, no automatic dismiss is scheduled, so the close icon is
                        // left.
                        if (isHideConfirm) {
                            tvConfirm.setVisibility(View.GONE);
                            view.setVisibility(View.GONE);
                        }
                        tvConfirm.setOnClickListener(view1 -> {
                            if (confirmListener != null) {
                                confirmListener.onConfirm();
                            }
                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                        // The close icon calls cancelListener; confirm calls confirmListener. Each
                        // then closes.
                        ivClose.setOnClickListener(view1 -> {
                            if (cancelListener != null) {
                                cancelListener.onCancel();
                            }

                            if (popupInfo.autoDismiss) {
                                dismiss();
                            }
                        });
                    }
                }).show();
    }

    /**
     * Centre list of name/count rows, returned without being shown. It is sized to the full screen
     * width, with its height capped at two thirds of the screen. The show and dismiss hooks notify
     * selectListener.
     */
    public static BasePopupView popCenterSimpleList(Context context, String title, List<PersonNoteCountEntity> data, OnConvertListener listener, OnSimpleSelectListener selectListener) {
        return new XPopup.Builder(context)
                .isLightStatusBar(true)    //设置状态栏为浅色,
                .maxHeight((int) (ScreenUtil.getInstance(context).getScreenHeight() * 0.66))
                .asCustom(new CenterPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_note_info_confirm;
                    }


                    // getPopupWidth is overridden here, where the other centre popups override
                    // getMaxWidth, to widen the popup to the screen.
                    @Override
                    protected int getPopupWidth() { //设置宽度为全屏
                        return ScreenUtil.getInstance(context).getWidth();
                    }

                    // beforeDismiss and beforeShow call super first and then the listener, in the
                    // same way as popSimpleList.
                    @Override
                    protected void beforeDismiss() {
                        super.beforeDismiss();
                        if (selectListener != null) {
                            selectListener.onDismiss();
                        }
                    }

                    @Override
                    protected void beforeShow() {
                        super.beforeShow();
                        if (selectListener != null) {
                            selectListener.onShow();
                        }
                    }

                    @Override
                    protected void onCreate() {
                        TextView tvTitle = findViewById(R.id.tv_title);
                        tvTitle.setText(title);
                        TextView tvConfirm = findViewById(R.id.tv_confirm);
                        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);

                        // Rows use pop_sample_txt_item, with the name in textview and the count in
                        // textview2.
                        BaseQuickAdapter<PersonNoteCountEntity, BaseViewHolder> adapter = new BaseQuickAdapter<PersonNoteCountEntity, BaseViewHolder>(R.layout.pop_sample_txt_item, data) {
                            @Override
                            protected void convert(BaseViewHolder helper, PersonNoteCountEntity item) {
                                helper.setText(R.id.textview, item.getName());
                                // Appending an empty string turns the number into text, so 7
                                // becomes "7".
                                helper.setText(R.id.textview2, item.getNum() + "");
                            }
                        };
                        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                        mRecyclerView.setAdapter(adapter);
                        // Row spacing is 16dp, converted to pixels by ScreenUtil.dip2px.
                        mRecyclerView.addItemDecoration(new SpacesItemDecorationV(ScreenUtil.dip2px(context, 16)));
                        adapter.setNewData(data);
                        // Confirm only closes, through DebouncedOnClickListener. This popup
                        // reports no selection.
                        tvConfirm.setOnClickListener(new DebouncedOnClickListener() {
                            @Override
                            public void onDebouncedClick(View v) {
                                if (popupInfo.autoDismiss) {
                                    dismiss();
                                }
                            }
                        });
                    }
                });
    }
}
