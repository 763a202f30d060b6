/*
 * Bottom sheet for picking one coupon from the usable list, with a second tab that shows unusable
 * coupons. The constructors store both lists, the preselected coupon id and the rules text.
 * onCreate wires the views, fills one shared adapter with the usable list and marks the
 * preselected coupon. The tab clicks swap that adapter's data and status string. The confirm
 * button reads the adapter's checked position, looks it up in the usable list and reports the
 * coupon, or null, through Callback. When the optional coupon map already holds the chosen id, a
 * confirmation dialog is shown before reporting.
 */
package com.bs.feifubao.view.popup;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.CouponSelectAdapter;
import com.bs.feifubao.dialog.CenterContentDialog;
import com.bs.feifubao.dialog.ConfirmDialog;
import com.bs.feifubao.entity.CouponListResp;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CouponSelectPopup extends BottomPopupView implements View.OnClickListener {
    private Context mContext;
    private TextView titleOne, titleTwo;
    private View viewOne, viewTwo;
    private RecyclerView recycler;
    private CouponSelectAdapter mAdapter;

    /**
     * Both lists default to empty so the size() calls in onCreate and the loop in setSelectCoupon
     * work when the caller passes null; a non-null argument replaces the default list.
     */
    private List<CouponListResp.Coupon> mUsableCouponList = new ArrayList<>();
    private List<CouponListResp.Coupon> mUnusableCouponList = new ArrayList<>();
    /**
     * 0 is the usable tab and 1 the unusable tab; onClick compares against it to ignore a tap on
     * the tab already shown.
     */
    private int currentPage = 0;
    private String couponId;
    private String useContent;
    /**
     * Only the second constructor sets this, so it stays null otherwise and the duplicate-coupon
     * prompt is skipped. Confirm searches its values, not its keys, for the chosen coupon_id.
     */
    private HashMap<String, String> mCoupons;
    private Callback callback;

    public CouponSelectPopup(Context context,
                             List<CouponListResp.Coupon> usableCouponList,
                             List<CouponListResp.Coupon> unusableCouponList,
                             String couponId, String useContent, Callback callback) {
        super(context);
        this.mContext = context;
        if (usableCouponList != null) {
            this.mUsableCouponList = usableCouponList;
        }
        if (unusableCouponList != null) {
            this.mUnusableCouponList = unusableCouponList;
        }
        this.couponId = couponId;
        this.useContent = useContent;
        this.callback = callback;
    }

    /**
     * Chains to the first constructor for all common setup, then adds the coupon map.
     */
    public CouponSelectPopup(Context context,
                             List<CouponListResp.Coupon> usableCouponList,
                             List<CouponListResp.Coupon> unusableCouponList,
                             HashMap<String, String> coupons,
                             String couponId, String useContent, Callback callback) {
        this(context, usableCouponList, unusableCouponList, couponId, useContent, callback);
        this.mCoupons = coupons;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setEdgeToEdge();

        findViewById(R.id.iv_close).setOnClickListener(
                view -> {
                    // The close icon only closes the popup when the popup's autoDismiss setting
                    // allows it.
                    if (popupInfo.autoDismiss) {
                        dismiss();
                    }
                }
        );
        findViewById(R.id.layout_one).setOnClickListener(this);
        findViewById(R.id.layout_two).setOnClickListener(this);
        titleOne = findViewById(R.id.title_one);
        titleTwo = findViewById(R.id.title_two);
        viewOne = findViewById(R.id.view_one);
        viewTwo = findViewById(R.id.view_two);
        recycler = findViewById(R.id.rv_coupon);

        // Each tab title formats its list's size into a string resource, e.g. 3 usable and 2
        // unusable coupons put 3 and 2 into the two titles.
        titleOne.setText(String.format(mContext.getString(R.string.take_out_262), mUsableCouponList.size()));
        titleTwo.setText(String.format(mContext.getString(R.string.take_out_263), mUnusableCouponList.size()));
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CouponSelectAdapter();
        recycler.setAdapter(mAdapter);
        // Uses the same status strings that onClick switches between: "1" for the usable list and
        // "0" for the unusable one.
        mAdapter.setStatus("1");
        mAdapter.setNewData(mUsableCouponList);

        // 设置选中优惠券
        setSelectCoupon();

        findViewById(R.id.tv_coupon_use_rules).setOnClickListener(
                v -> CenterContentDialog.show(mContext, mContext.getString(R.string.take_out_261), useContent, mContext.getString(R.string.take_out_154))
        );
        findViewById(R.id.confirm_btn).setOnClickListener(view -> {
            // -1 means no coupon is checked; the plain path below then reports null.
            int checkedPosition = mAdapter.getCheckedPosition();
            // The prompt appears only when the map is non-null and non-empty, a coupon is checked,
            // and that coupon's id is among the map's values. Otherwise control falls through to
            // the plain confirm.
            if (mCoupons != null
                    && !mCoupons.isEmpty()
                    && checkedPosition != -1
                    && mCoupons.containsValue(mUsableCouponList.get(checkedPosition).coupon_id)) {
                // 同优惠券提醒
                new ConfirmDialog(mContext,
                        mContext.getString(R.string.take_out_264),
                        mContext.getString(R.string.take_out_265),
                        mContext.getString(R.string.cancel),
                        mContext.getString(R.string.take_out_256)) {
                    @Override
                    public void doConfirmUp() {
                        // The unqualified dismiss() runs first, then the popup's own dismiss when
                        // autoDismiss allows, and only then does the callback receive the chosen
                        // coupon.
                        dismiss();
                        if (CouponSelectPopup.this.popupInfo.autoDismiss) {
                            CouponSelectPopup.this.dismiss();
                        }
                        if (callback != null) {
                            callback.onConfirm(mUsableCouponList.get(checkedPosition));
                        }
                    }
                }.show();
                // Returning here keeps the popup open and holds back the callback until the prompt
                // is confirmed; choosing cancel reports nothing.
                return;
            }
            if (popupInfo.autoDismiss) {
                dismiss();
            }
            if (callback != null) {
                if (checkedPosition == -1) {
                    callback.onConfirm(null);
                } else {
                    callback.onConfirm(mUsableCouponList.get(checkedPosition));
                }
            }
        });
    }

    /**
     * Only on API 35 and later, pads the root view by the navigation-bar insets so content stays
     * clear of that bar. Earlier versions, or a layout without the root id, keep the default
     * padding.
     */
    protected void setEdgeToEdge() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            View view = findViewById(R.id.root);
            if (view == null) return;
            ViewCompat.setOnApplyWindowInsetsListener(view, new androidx.core.view.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                    Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                    // 给根视图设置padding（留出系统导航栏区域）
                    v.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom);
                    // The insets are returned unconsumed, so child views still receive them.
                    return insets;
                }
            });
        }
    }


    /**
     * Switching tabs restyles the headers, sets the adapter status and replaces its data. The
     * usable list is restored when switching back.
     */
    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.layout_one) {
            if (currentPage == 0) {
                return;
            }
            currentPage = 0;
            changePageView(currentPage);
            mAdapter.setStatus("1");
            mAdapter.setNewData(mUsableCouponList);
        } else if (i == R.id.layout_two) {
            if (currentPage == 1) {
                return;
            }
            currentPage = 1;
            changePageView(currentPage);
            mAdapter.setStatus("0");
            mAdapter.setNewData(mUnusableCouponList);
        }
    }

    /**
     * Resets both tabs to the inactive colour with hidden indicators, then highlights only the
     * requested page; any page other than 0 or 1 leaves both tabs inactive.
     */
    private void changePageView(int page) {
        viewOne.setVisibility(View.INVISIBLE);
        viewTwo.setVisibility(View.INVISIBLE);
        titleOne.setTextColor(getResources().getColor(R.color.black_151515));
        titleTwo.setTextColor(getResources().getColor(R.color.black_151515));
        if (page == 0) {
            viewOne.setVisibility(View.VISIBLE);
            titleOne.setTextColor(getResources().getColor(R.color.color_FF4725));
        } else if (page == 1) {
            viewTwo.setVisibility(View.VISIBLE);
            titleTwo.setTextColor(getResources().getColor(R.color.color_FF4725));
        }
    }

    /**
     * Selects the first usable coupon whose coupon_id equals couponId, e.g. ids ["a","b"] with
     * couponId "b" selects index 1. No match leaves nothing selected. couponId must be non-null
     * because equals is called on it.
     */
    private void setSelectCoupon() {
        for (int i = 0; i < mUsableCouponList.size(); i++) {
            CouponListResp.Coupon coupon = mUsableCouponList.get(i);
            if (couponId.equals(coupon.coupon_id)) {
                mAdapter.setSelectItem(i);
                break;
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_coupon_select;
    }

    /**
     * onConfirm receives the checked usable coupon, or null when confirm is pressed with nothing
     * checked.
     */
    public interface Callback {
        void onConfirm(CouponListResp.Coupon coupon);
    }
}
