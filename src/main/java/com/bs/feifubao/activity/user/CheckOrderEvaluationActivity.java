/*
 * Shows the saved evaluation of one takeout order and lets the user delete it. initView sets up
 * the adapters and layout managers for food reviews, merchant photos, rider photos and rider tags.
 * initEvent then reads the order id and pickup flag from the launching intent or a deep-link URI,
 * wires the rating bars and buttons, and calls getOrderDetail. The response fills every view and
 * keeps the food list in getGoods_info, which the expand/collapse toggle later slices. Deleting
 * asks for confirmation, posts the order id, and closes the screen on success.
 */
package com.bs.feifubao.activity.user;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.CheckOrderEvaluationFoodAdapter;
import com.bs.feifubao.adapter.CheckOrderEvaluationImgAdapter;
import com.bs.feifubao.adapter.RideTagsAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityCheckOrderEvaluationBinding;
import com.bs.feifubao.entity.EvaluteOrderDetail;
import com.bs.feifubao.entity.EvaluteOrderDetailListResp;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.XPopupUtil;
import com.bs.feifubao.view.FlowLayoutManager;
import com.bs.feifubao.view.RecyclerViewSpacesItemDecoration;
import com.bs.feifubao.view.SpaceItemDecorationRightMargin;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CheckOrderEvaluationActivity extends NewBaseActivity<ActivityCheckOrderEvaluationBinding> {
    private RideTagsAdapter mRideTagsOptionAdapter;
    private String order_id = "";
    private String pickup = "";
    private static final int MERCHANT = 0;
    private static final int RIDER = 1;
    private RecyclerViewSpacesItemDecoration mRecyclerViewSpacesItemDecoration;
    private CheckOrderEvaluationImgAdapter merchantAdapter;
    private CheckOrderEvaluationImgAdapter riderAdapter;
    private CheckOrderEvaluationFoodAdapter foodAdapter;
    /**
     * Spacing per side, keyed by name and all set to 5 in initView; it feeds the decoration used
     * only by the merchant photo grid.
     */
    private HashMap<String, Integer> stringIntegerHashMap;
    /**
     * Full food-review list from the last detail response. It stays null until a response with a
     * non-empty list arrives, and the toggle slices it to its first three items when collapsed.
     */
    private List<EvaluteOrderDetail.GoodsInfo> getGoods_info;
    /**
     * True while every food review is shown. It starts false to match the three-item list that
     * getOrderDetail sets.
     */
    private boolean showMoreEvaluation = false;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Pads the title bar below the status bar and uses dark status-bar icons so they show
        // against a light title.
        ImmersionBar.with(this)
                .titleBar(mBinding.layoutTitle.flTitle)
                .statusBarDarkFont(true)
                .init();

        mBinding.layoutTitle.tvTitle.setText("评价详情");
        mBinding.layoutTitle.tvRight.setText(getString(R.string.delete));
        stringIntegerHashMap = new HashMap<>();
        stringIntegerHashMap.put("top_decoration", 5);//顶部边距
        stringIntegerHashMap.put("bottom_decoration", 5);//底部边距
        stringIntegerHashMap.put("left_decoration", 5);//左边边距
        stringIntegerHashMap.put("right_decoration", 5);//右边边距

        mRecyclerViewSpacesItemDecoration = new RecyclerViewSpacesItemDecoration(stringIntegerHashMap);

        merchantAdapter = new CheckOrderEvaluationImgAdapter();
        riderAdapter = new CheckOrderEvaluationImgAdapter();
        foodAdapter = new CheckOrderEvaluationFoodAdapter();
        mBinding.rvFoodEvaluation.setAdapter(foodAdapter);
        mBinding.rvFoodEvaluation.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvImgGood.setAdapter(merchantAdapter);
        // No layout manager is set here. getOrderDetail sets one with 1, 2 or 3 columns once the
        // photo count is known.
        mBinding.rvImgGood.addItemDecoration(mRecyclerViewSpacesItemDecoration);
        mBinding.rvImgRider.setAdapter(riderAdapter);
        // Rider photos always use three columns, whatever their count.
        mBinding.rvImgRider.setLayoutManager(new GridLayoutManager(this, 3));

        // Tags wrap from line to line. The 8dp gaps are turned into pixels for the screen density.
        mBinding.rvTab.setLayoutManager(new FlowLayoutManager(mContext,false));
        mBinding.rvTab.addItemDecoration(new SpaceItemDecorationRightMargin(AutoSizeUtils.dp2px(mContext,8),AutoSizeUtils.dp2px(mContext,8)));
        mRideTagsOptionAdapter = new RideTagsAdapter();
        mBinding.rvTab.setAdapter(mRideTagsOptionAdapter);
    }

    @Override
    public void initEvent() {
        super.initEvent();

        //点击返回按钮
        mBinding.layoutTitle.ivBack.setOnClickListener(view -> onBackPressed());

        // Intent extras are read first. A deep-link URI, when present, replaces both values, with
        // null if its query lacks orderId or pickup.
        order_id = getIntent().getStringExtra("order_id");
        pickup = getIntent().getStringExtra("pickup");
        Uri data = getIntent().getData();
        if (data != null) {
            order_id = data.getQueryParameter("orderId");
            pickup = data.getQueryParameter("pickup");
        }
        // Only the exact string "1" hides the rider section. Null, empty or any other value keeps
        // it visible.
        if (!TextUtils.isEmpty(pickup) && pickup.equals("1")) {
            //自取
            mBinding.llRiderLay.setVisibility(View.GONE);
        }
        // Turns a score into a label in whole-step bands: (0,1], (1,2], (2,3], (3,4] and above 4.
        // For example, 3.5 passes the 3.0 test and stops at "满意". Zero or a negative value leaves
        // the label unchanged. The merchant, taste and packaging bars below repeat the same
        // banding.
        mBinding.svRider.setOnSeletedListener(value -> {
            if (!(value <= 0.0)) {
                if (value <= 1.0) {
                    mBinding.tvRiderV.setText("非常差");
                } else if (value <= 2.0) {
                    mBinding.tvRiderV.setText("差");
                } else if (value <= 3.0) {
                    mBinding.tvRiderV.setText("一般");
                } else if (value <= 4.0) {
                    mBinding.tvRiderV.setText("满意");
                } else {
                    mBinding.tvRiderV.setText("非常满意");
                }
            }
        });
        // Starts at zero. getOrderDetail later sets the real score from the response.
        mBinding.svRider.setValue(0);
        mBinding.rbSatisfaction.setOnSeletedListener(value -> {
            if (!(value <= 0.0)) {
                if (value <= 1.0) {
                    mBinding.tvMerchantV.setText("非常差");
                } else if (value <= 2.0) {
                    mBinding.tvMerchantV.setText("差");
                } else if (value <= 3.0) {
                    mBinding.tvMerchantV.setText("一般");
                } else if (value <= 4.0) {
                    mBinding.tvMerchantV.setText("满意");
                } else {
                    mBinding.tvMerchantV.setText("非常满意");
                }
            }
        });
        mBinding.rbSatisfaction.setValue(0);
        mBinding.svTaste.setOnSeletedListener(value -> {
            if (!(value <= 0.0)) {
                if (value <= 1.0) {
                    mBinding.tvTaste.setText("非常差");
                } else if (value <= 2.0) {
                    mBinding.tvTaste.setText("差");
                } else if (value <= 3.0) {
                    mBinding.tvTaste.setText("一般");
                } else if (value <= 4.0) {
                    mBinding.tvTaste.setText("满意");
                } else {
                    mBinding.tvTaste.setText("非常满意");
                }
            }
        });
        mBinding.svTaste.setValue(0);
        mBinding.svPackage.setOnSeletedListener(value -> {
            if (!(value <= 0.0)) {
                if (value <= 1.0) {
                    mBinding.tvPackage.setText("非常差");
                } else if (value <= 2.0) {
                    mBinding.tvPackage.setText("差");
                } else if (value <= 3.0) {
                    mBinding.tvPackage.setText("一般");
                } else if (value <= 4.0) {
                    mBinding.tvPackage.setText("满意");
                } else {
                    mBinding.tvPackage.setText("非常满意");
                }
            }
        });
        mBinding.svPackage.setValue(0);

        // Delete first shows a centered confirmation. Only its confirm action calls deleteComment,
        // with the order_id held at that moment.
        mBinding.layoutTitle.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                XPopupUtil.popDeleteCommentAtCenter(mContext, "您是否要删除您的评价？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteComment(order_id);
                    }
                });
            }
        });

        // The toggle row is made visible only when there are more than three food reviews, so
        // subList(0, 3) is in range whenever it can be tapped. Expanding shows the whole list, and
        // collapsing goes back to the first three, switching the text and arrow to match.
        mBinding.llFoodEvaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!showMoreEvaluation) {
                    foodAdapter.setNewData(getGoods_info);
                    showMoreEvaluation = true;
                    mBinding.tvShow.setText(getString(R.string.take_out_332));
                    mBinding.ivShow.setImageResource(R.drawable.ic_comment_show_reply_un);
                } else {
                    foodAdapter.setNewData(getGoods_info.subList(0, 3));
                    showMoreEvaluation = false;
                    mBinding.tvShow.setText(getString(R.string.take_out_321));
                    mBinding.ivShow.setImageResource(R.drawable.ic_comment_show_reply);
                }
            }
        });

        // Runs only after every listener above is set. It uses whatever order_id the intent or URI
        // gave, which may be null.
        getOrderDetail(order_id);
    }

    /**
     * @description 获取订单详情
     */
    private void getOrderDetail(String order_id) {
        // The request body holds only order_id. The user id appears only in the log line.
        Map<String, Object> map = new HashMap<>();
        Log.i(TAG, "getOrderDetail: order_id=" + order_id + ",uid=" + AppApplication.getInstance().getUserId_2());
        map.put("order_id", order_id);

        // The success callback reads resp.data, its merchant info and its delivery info without
        // null checks, so it expects the response to carry all three.
        NewHttpUtils.post(this, "/api/takeout/getOrderEvaluate", map, EvaluteOrderDetailListResp.class, new Callback<EvaluteOrderDetailListResp>() {
            @Override
            public void onSuccess(EvaluteOrderDetailListResp resp) {
                mBinding.tvMerchantName.setText(resp.data.getMerchant_info().getMerchant_name());
                GlideManager.loadImg(resp.data.getMerchant_info().getMerchant_image(), mBinding.ivMerchantHead);
                // Scores arrive as strings and are parsed here. A null or empty score counts as 0;
                // other non-numeric text still throws and would stop the rest of this callback.
                mBinding.rbSatisfaction.setValue(parseScore(resp.data.getMerchant_info().getScore()));
                mBinding.svTaste.setValue(parseScore(resp.data.getMerchant_info().taste_points));
                mBinding.svPackage.setValue(parseScore(resp.data.getMerchant_info().pack_points));
                mBinding.tvMerchant.setText(resp.data.getMerchant_info().getContent());
                mBinding.tvRiderTag.setText(resp.data.getDelivery_info().getRider_type());
                mBinding.tvRiderName.setText(resp.data.getDelivery_info().getRider_name());
                // The rider avatar is loaded only when its URL is non-empty. Otherwise the image
                // view keeps whatever the layout gives it.
                if (!TextUtils.isEmpty(resp.data.getDelivery_info().getRider_avatar()))
                    GlideManager.loadImg(resp.data.getDelivery_info().getRider_avatar(), mBinding.ivRiderHead);
                mBinding.tvRiderDate.setText(resp.data.getDelivery_info().getFinish_time());
                mBinding.tvIsOnTime.setText(resp.data.getDelivery_info().getDelivery_result());
                mBinding.svRider.setValue(parseScore(resp.data.getDelivery_info().getRider_score()));
                mBinding.tvRider.setText(resp.data.getDelivery_info().getRider_content());

                Log.i(TAG, "onSuccess: img=" + resp.data.getMerchant_info().getImg());

                // An empty first URL hides the whole grid, even if later entries are set. The
                // column count follows the photo count: one photo takes one column, two split into
                // two, and three or more wrap in rows of three. For example, 5 photos give rows of
                // 3 and 2.
                if (resp.data.getMerchant_info().getImg() != null && resp.data.getMerchant_info().getImg().size() > 0) {
                    if (TextUtils.isEmpty(resp.data.getMerchant_info().getImg().get(0))) {
                        mBinding.rvImgGood.setVisibility(View.GONE);
                    } else {
                        mBinding.rvImgGood.setVisibility(View.VISIBLE);
                        if (resp.data.getMerchant_info().getImg().size() == 1) {
                            mBinding.rvImgGood.setLayoutManager(new GridLayoutManager(CheckOrderEvaluationActivity.this, 1));
                        } else if (resp.data.getMerchant_info().getImg().size() == 2) {
                            mBinding.rvImgGood.setLayoutManager(new GridLayoutManager(CheckOrderEvaluationActivity.this, 2));
                        } else {
                            mBinding.rvImgGood.setLayoutManager(new GridLayoutManager(CheckOrderEvaluationActivity.this, 3));
                        }
                        merchantAdapter.setNewData(resp.data.getMerchant_info().getImg());
                    }
                } else {
                    mBinding.rvImgGood.setVisibility(View.GONE);
                }
                // Same visibility rule for rider photos, whose grid stays fixed at three columns
                // from initView.
                if (resp.data.getDelivery_info().getRider_image() != null && resp.data.getDelivery_info().getRider_image().size() > 0) {
                    if (TextUtils.isEmpty(resp.data.getDelivery_info().getRider_image().get(0))) {
                        mBinding.rvImgRider.setVisibility(View.GONE);
                    } else {
                        mBinding.rvImgRider.setVisibility(View.VISIBLE);
                        riderAdapter.setNewData(resp.data.getDelivery_info().getRider_image());
                    }
                } else {
                    mBinding.rvImgRider.setVisibility(View.GONE);
                }

                /**
                 * @description 判断是有单菜评价
                 */
                if (resp.data.getGoods_info() != null && resp.data.getGoods_info().size() > 0) {
                    // The list is kept in getGoods_info for the toggle. When it is null or empty,
                    // the toggle row's visibility is not changed here.
                    mBinding.rvFoodEvaluation.setVisibility(View.VISIBLE);
                    getGoods_info = resp.data.getGoods_info();

                    /**
                     * @description 判断单菜评价的数量 如果大于三条 显示 展开 剪头 和文字
                     */
                    if (getGoods_info.size() > 3) {
                        // With more than three reviews, only the first three show until the toggle
                        // is tapped. For example, 5 reviews show 3. With three or fewer, all show
                        // and the toggle is hidden.
                        mBinding.llFoodEvaluation.setVisibility(View.VISIBLE);
                        foodAdapter.setNewData(getGoods_info.subList(0, 3));
                    } else {
                        foodAdapter.setNewData(getGoods_info);
                        mBinding.llFoodEvaluation.setVisibility(View.GONE);
                    }
                } else {
                    mBinding.rvFoodEvaluation.setVisibility(View.GONE);
                }

                // The merchant reply block appears only when the reply text is non-empty.
                if (!TextUtils.isEmpty(resp.data.getMerchant_info().getReply())) {
                    mBinding.llCommentReply.setVisibility(View.VISIBLE);
                    mBinding.tvReply.setText(resp.data.getMerchant_info().getReply());
                } else {
                    mBinding.llCommentReply.setVisibility(View.GONE);
                }
                // Tags go straight to the flow-layout adapter set in initView.
                mRideTagsOptionAdapter.setNewData(resp.data.getDelivery_info().rider_tags);
            }

            @Override
            public void onError(String msg) {
                // On failure only the message is shown. The views keep the zeroed ratings and
                // default state from initEvent.
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * @description 删除评价
     */
    private void deleteComment(String order_id) {
        // Same single-field body as getOrderDetail.
        Map<String, Object> map = new HashMap<>();
        Log.i(TAG, "getOrderDetail: order_id=" + order_id + ",uid=" + AppApplication.getInstance().getUserId_2());
        map.put("order_id", order_id);

        NewHttpUtils.post(this, "/api/Tuser/delOrderEvaluate", map, EvaluteOrderDetailListResp.class, new Callback<EvaluteOrderDetailListResp>() {
            @Override
            public void onSuccess(EvaluteOrderDetailListResp resp) {
                // Any successful response closes the screen. The response body is not read.
                finish();
                ToastUtils.show("评价信息删除成功");
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Turns a score string into a number. Double.parseDouble trims surrounding whitespace, so " 4
     * " gives 4.0 and "4.5" gives 4.5. A whitespace-only string is not empty to TextUtils.isEmpty,
     * trims to nothing and throws NumberFormatException.
     */
    private static double parseScore(String score) {
        return TextUtils.isEmpty(score) ? 0 : Double.parseDouble(score);
    }
}
