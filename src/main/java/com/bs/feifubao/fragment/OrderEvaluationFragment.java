/*
 * Runs an order review screen. It loads the order's merchant, goods, rider and rider tag lists
 * from the server. The user rates the merchant, taste, packaging and rider with star views, writes
 * text, picks up to four merchant photos and two rider photos, and toggles rider tags. On submit
 * it checks the ratings and may ask to confirm blacklisting the rider. It then uploads merchant
 * photos, then rider photos, one after the other, and only after that posts the review with the
 * joined image URLs. The pickup flag read in initEvent decides whether the rider part is shown and
 * required.
 */
package com.bs.feifubao.fragment;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.user.OrderEvaluationActivity;
import com.bs.feifubao.adapter.AddImageAdapter;
import com.bs.feifubao.adapter.OrderEvaluateFoodAdapter;
import com.bs.feifubao.adapter.RideTagsOptionAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.databinding.FragmentOrderEvaluationBinding;
import com.bs.feifubao.dialog.AlertDialog;
import com.bs.feifubao.entity.EvaluteOrder;
import com.bs.feifubao.entity.EvaluteOrderListResp;
import com.bs.feifubao.entity.UploadResp;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.http.UploadCallback;
import com.bs.feifubao.http.UploadUtils;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.XPopupUtil;
import com.bs.feifubao.utils.picselector.GlideEngine;
import com.bs.feifubao.utils.picselector.ImageCompressEngine;
import com.bs.feifubao.utils.picselector.PictureSelectorUtils;
import com.bs.feifubao.view.FlowLayoutManager;
import com.bs.feifubao.view.SpaceItemDecorationRightMargin;
import com.bs.feifubao.view.StarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 订单评价Fragment
 */

public class OrderEvaluationFragment extends NewBaseFragment<FragmentOrderEvaluationBinding> {

    /**
     * Holds the chosen merchant review photos; its file list is uploaded on submit, and its data
     * is passed back to the picker as the current selection.
     */
    AddImageAdapter addFoodImageAdapter;//美食添加图片适配器
    /**
     * Same role as the merchant image adapter, but for rider photos, with its own smaller limit.
     */
    AddImageAdapter addRiderImageAdapter;//骑手添加图片适配器

    /**
     * Shows the order's goods; its upload data supplies each item's like or dislike and content,
     * which is checked on submit and sent as JSON.
     */
    OrderEvaluateFoodAdapter orderEvaluateFoodAdapter;//订单商家商品Adapter

    EvaluateResultFragment evaluateResultFragment;

    /**
     * Used both as the adapter's slot limit and as the picker's maximum, so the grid and the
     * picker agree on four merchant photos.
     */
    private int maxFoodSelectNum = 4;//商家评价最大图片选择数

    /**
     * Same double use as the merchant limit, capping rider photos at two.
     */
    private int maxRiderSelectNum = 2;//骑手评价最大图片选择数

    /**
     * Read from the "order_id" extra, or from the "orderId" query parameter when the activity was
     * started with a data URI.
     */
    private String order_id = "";
    /**
     * When this equals "1", the rider section is hidden and no rider score is needed, either to
     * enable the submit background or to pass validation.
     */
    private String pickup = "";
    private String merchant_id = "";
    /**
     * Comma-joined URLs of uploaded merchant photos, filled in by uploadPic and sent as "img" by
     * postOrderEvaluate.
     */
    private String merchantImages = "";//商家评图
    /**
     * Comma-joined URLs of uploaded rider photos, sent as "rider_img".
     */
    private String riderImages = "";//骑手评图

    /**
     * The same list instances are cleared and refilled by forData once the order detail loads, and
     * then handed to the tag adapter by the rider star listener.
     */
    private List<EvaluteOrder.RiderTag> rider_negative_tags;
    private List<EvaluteOrder.RiderTag> rider_good_tags;

    private boolean isShowEvaluateFoods;

    /*tab点击监听*/
    private static final int MERCHANT = 0;
    private static final int RIDER = 1;
    /**
     * View ids that setTextView walks to highlight one tab and grey the others; initView sets both
     * to empty arrays.
     */
    private int[] listMerchant;
    private int[] listRider;

    /**
     * Shows the negative or positive rider tags, depending on the rider score, and keeps each
     * tag's select flag, which postOrderEvaluate reads.
     */
    private RideTagsOptionAdapter mRideTagsOptionAdapter;

    private boolean isSubmit = false;

    @Override
    public void initView(Bundle savedInstanceState) {

        //设置状态栏样式
        ImmersionBar.with(this).titleBar(mBinding.flTitle).statusBarDarkFont(true).init();

        // Builds both image grids, the goods list and the rider tag flow list. Click handlers and
        // data loading are set up later in initEvent.
        mBinding.tvTitle.setText("订单评价");

        //初始化评价tab所需信息
        listMerchant = new int[0];
        listRider = new int[0];

        rider_negative_tags = new ArrayList<>();
        rider_good_tags = new ArrayList<>();

        // Adding a photo first shows the storage permission prompt; the picker opens only from the
        // granted callback, and the denied callback does nothing.
        addFoodImageAdapter = new AddImageAdapter(getContext(), new AddImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                //申请读取文件权限
                XPopupUtil.showRequestStoragePermissionDialog(getContext(), "", "", () -> {
                    //打开图片选择器
                    openImageSelector(maxFoodSelectNum, addFoodImageAdapter);
                }, () -> {

                });
            }
        });

        addRiderImageAdapter = new AddImageAdapter(getContext(), new AddImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                //申请读取文件权限
                XPopupUtil.showRequestStoragePermissionDialog(getContext(), "", "", () -> {
                    //打开图片选择器
                    openImageSelector(maxRiderSelectNum, addRiderImageAdapter);
                }, () -> {

                });
            }
        });

        //点击预览，左右滑动查看
        addFoodImageAdapter.setOnItemClickListener((view, position) -> {
            // Previewing needs at least one photo, so a tap on an empty grid is ignored; otherwise
            // the preview opens at the tapped position and can be swiped.
            List<LocalMedia> data = addFoodImageAdapter.getData();
            if (data.isEmpty()) {
                return;
            }
            PictureSelector.create(getActivity())
                    .openPreview()
                    .setSelectorUIStyle(PictureSelectorUtils.getPictureSelectorStyle())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(position, false, (ArrayList<LocalMedia>) data);
        });

        //点击预览，左右滑动查看
        addRiderImageAdapter.setOnItemClickListener((view, position) -> {
            List<LocalMedia> data = addRiderImageAdapter.getData();
            if (data.isEmpty()) {
                return;
            }
            PictureSelector.create(getActivity())
                    .openPreview()
                    .setSelectorUIStyle(PictureSelectorUtils.getPictureSelectorStyle())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(position, false, (ArrayList<LocalMedia>) data);
        });

        orderEvaluateFoodAdapter = new OrderEvaluateFoodAdapter();

        mBinding.recyclerFoods.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerFoods.setAdapter(orderEvaluateFoodAdapter);

        addFoodImageAdapter.setSelectMax(maxFoodSelectNum);
        mBinding.rvFoodAddPic.setAdapter(addFoodImageAdapter);
        // Four columns, so the four merchant photos fit on one row.
        mBinding.rvFoodAddPic.setLayoutManager(new GridLayoutManager(getContext(), 4));


        addRiderImageAdapter.setSelectMax(maxRiderSelectNum);
        mBinding.rvRiderAddPic.setAdapter(addRiderImageAdapter);
        // Three columns for the rider photos.
        mBinding.rvRiderAddPic.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // 初始化评价标签
        mBinding.rvTab.setLayoutManager(new FlowLayoutManager(mContext, false)); // 设置布局管理器
        // Puts 8dp, scaled by AutoSizeUtils, between the tags that the flow layout wraps.
        mBinding.rvTab.addItemDecoration(new SpaceItemDecorationRightMargin(AutoSizeUtils.dp2px(AppApplication.getInstance(), 8),
                AutoSizeUtils.dp2px(AppApplication.getInstance(), 8)));
        // 设置
        mRideTagsOptionAdapter = new RideTagsOptionAdapter();
        mBinding.rvTab.setAdapter(mRideTagsOptionAdapter);
        // 标签点击事件
        mRideTagsOptionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a tag flips its select flag in place. The whole list is redrawn, and the
                // flag is read again when the review is posted.
                mRideTagsOptionAdapter.getData().get(position).select = ! mRideTagsOptionAdapter.getData().get(position).select;
                mRideTagsOptionAdapter.notifyDataSetChanged();
            }
        });
    }

    //美食/骑手图片选择
    private void openImageSelector(int num, AddImageAdapter adapter) {
        // Opens a multi-select image gallery capped at num. The adapter's current photos are
        // passed as the existing selection, so the returned result is the full new set and
        // replaces the adapter's list rather than adding to it.
        PictureSelector.create(getActivity())
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(PictureSelectorUtils.getPictureSelectorStyle())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .setPermissionDeniedListener(PictureSelectorUtils.getOnPermissionDeniedListener())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(num)//最大选择数
                .setSelectedData(adapter.getData())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        adapter.setList(result);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Switches the submit button to its active background once every required star view has a
     * value above zero: the first three when pickup is "1", otherwise all four.
     */
    private void chanStarView(StarView sv1, StarView sv2, StarView sv3, StarView sv4) {
        if (!TextUtils.isEmpty(pickup) && pickup.equals("1")) {
            if (sv1.getValue() > 0 && sv2.getValue() > 0 && sv3.getValue() > 0) {
                mBinding.tvSumit.setBackground(getResources().getDrawable(R.drawable.bg_evaluation_submit));
            }
        } else {
            if (sv1.getValue() > 0 && sv2.getValue() > 0 && sv3.getValue() > 0 && sv4.getValue() > 0) {
                mBinding.tvSumit.setBackground(getResources().getDrawable(R.drawable.bg_evaluation_submit));
            }
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();

        mBinding.ivBack.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });
        /*是否匿名*/
        mBinding.ivAnonymous.setOnClickListener(v -> {
            // Anonymous is kept as the selected state of the icon and sent as "1" or "0".
            mBinding.ivAnonymous.setSelected(!mBinding.ivAnonymous.isSelected());
        });
        /*骑手服务非常差点击*/
        mBinding.ivBlack.setOnClickListener(v -> {
            // The blacklist choice is also kept as the icon's selected state; the rider listener
            // clears it for scores above 2, and submit asks for confirmation while it is set.
            mBinding.ivBlack.setSelected(!mBinding.ivBlack.isSelected());
        });

        /*监听骑手评价评论内容*/
        mBinding.etRider.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the running count, for example "37/100". The toast fires once the length
                // reaches 100, that is, when s.length() is greater than 99.
                mBinding.tvRiderNum.setText(s.length()+"/100");
                if (s.length()>99){
                    ToastUtils.show("最多输入100字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });


        // Each star listener first rechecks whether submit can be enabled, then maps the count to
        // a label. For example, 3 falls into the "<= 3" branch, and 0 leaves the label unchanged.
        mBinding.svMerchant.setOnSeletedListener((count) -> {
            chanStarView(mBinding.svMerchant, mBinding.svTaste, mBinding.svPackage, mBinding.svRider);
            //展示留言框
            mBinding.llMerchant.setVisibility(View.VISIBLE);
            if (count <= 0) {
                return;
            } else if (count <= 1) {
                mBinding.tvMerchant.setText("非常差");
            } else if (count <= 2) {
                mBinding.tvMerchant.setText("差");
            } else if (count <= 3) {
                mBinding.tvMerchant.setText("一般");
            } else if (count <= 4) {
                mBinding.tvMerchant.setText("满意");
            } else {
                mBinding.tvMerchant.setText("非常满意");
            }
        });
        mBinding.svTaste.setOnSeletedListener((count) -> {
            chanStarView(mBinding.svMerchant, mBinding.svTaste, mBinding.svPackage, mBinding.svRider);
            if (count <= 0) {
                return;
            } else if (count <= 1) {
                mBinding.tvTaste.setText("非常差");
            } else if (count <= 2) {
                mBinding.tvTaste.setText("差");
            } else if (count <= 3) {
                mBinding.tvTaste.setText("一般");
            } else if (count <= 4) {
                mBinding.tvTaste.setText("满意");
            } else {
                mBinding.tvTaste.setText("非常满意");
            }
        });
        mBinding.svPackage.setOnSeletedListener((count) -> {
            chanStarView(mBinding.svMerchant, mBinding.svTaste, mBinding.svPackage, mBinding.svRider);
            if (count <= 0) {
                return;
            } else if (count <= 1) {
                mBinding.tvPackage.setText("非常差");
            } else if (count <= 2) {
                mBinding.tvPackage.setText("差");
            } else if (count <= 3) {
                mBinding.tvPackage.setText("一般");
            } else if (count <= 4) {
                mBinding.tvPackage.setText("满意");
            } else {
                mBinding.tvPackage.setText("非常满意");
            }
        });

        mBinding.svRider.setOnSeletedListener((count) -> {
            chanStarView(mBinding.svMerchant, mBinding.svTaste, mBinding.svPackage, mBinding.svRider);
            // The blacklist row is hidden by default and shown again only for counts of 2 or less.
            // For counts above 2, the blacklist selection is also cleared, so a high score cannot
            // be sent with is_black "1".
            mBinding.layoutBlack.setVisibility(View.INVISIBLE);
            if (count <= 0) {
                // 未评分时不更新文案，但仍刷新下方标签
            } else if (count <= 1) {
                mBinding.tvRider.setText("非常差");
                mBinding.layoutBlack.setVisibility(View.VISIBLE);
            } else if (count <= 2) {
                mBinding.tvRider.setText("差");
                mBinding.layoutBlack.setVisibility(View.VISIBLE);
            } else if (count <= 3) {
                mBinding.tvRider.setText("一般");
                mBinding.ivBlack.setSelected(false);
            } else if (count <= 4) {
                mBinding.tvRider.setText("满意");
                mBinding.ivBlack.setSelected(false);
            } else {
                mBinding.tvRider.setText("非常满意");
                mBinding.ivBlack.setSelected(false);
            }
            // Tag lists swap at 2.5, so 2 gets the negative tags and the tip, while 2.5 gets the
            // label "一般" and the positive tags. setNewData replaces the shown list, so selections
            // apply only to the current set.
            if (count < 2.5) {  //差评
                mRideTagsOptionAdapter.setNewData(rider_negative_tags);
                mBinding.tvTip.setVisibility(View.VISIBLE);
            } else {  //好评
                mRideTagsOptionAdapter.setNewData(rider_good_tags);
                mBinding.tvTip.setVisibility(View.GONE);
            }

        });

        mBinding.tvSumit.setOnClickListener(v -> {
            // Checks run in screen order and stop at the first missing rating with a toast. The
            // rider rating is skipped when pickup is "1".
            if (mBinding.svMerchant.getValue() <= 0) {
                ToastUtils.show("请评价商家");
                return;
            }
            if (mBinding.svTaste.getValue() <= 0) {
                ToastUtils.show("请给口味评分");
                return;
            }
            if (mBinding.svPackage.getValue() <= 0) {
                ToastUtils.show("请给包装评分");
                return;
            }
            if(!"1".equals(pickup)){
                if (mBinding.svRider.getValue() <= 0) {
                    ToastUtils.show("请评价骑手服务");
                    return;
                }
            }

            // A goods entry that has content but an evaluate_type of 0 blocks submit, since
            // written text then needs a like or dislike choice.
            if (orderEvaluateFoodAdapter.getUpLoadData() != null && orderEvaluateFoodAdapter.getUpLoadData().size() > 0) {
                List<EvaluteOrder.UpLoadGood> upLoadData = orderEvaluateFoodAdapter.getUpLoadData();
                for (int i = 0; i < upLoadData.size(); i++) {
                    if (upLoadData.get(i).getEvaluate_type() == 0 && !TextUtils.isEmpty(upLoadData.get(i).getContent())) {
                        ToastUtils.show("请选择喜欢还是不喜欢商品");
                        return;
                    }
                }
            }

            // With blacklisting selected, the user must confirm. Confirming uploads with the flag
            // kept; the other button clears the flag and still submits, so both choices lead to
            // uploadPic.
            if (mBinding.ivBlack.isSelected()) {
                XPopupUtil.popTipAtCenter(mContext, "", "是否确认拉黑该骑手？", "", "", () -> {
                    uploadPic(addFoodImageAdapter.getFileList(), addRiderImageAdapter.getFileList());
                }, () -> {
                    mBinding.ivBlack.setSelected(false);
                    uploadPic(addFoodImageAdapter.getFileList(), addRiderImageAdapter.getFileList());

                }, false);
            } else {
                uploadPic(addFoodImageAdapter.getFileList(), addRiderImageAdapter.getFileList());
            }
        });

        // Intent extras are read first; a data URI, when present, overrides both values. A URI
        // lacking either parameter leaves that value null.
        order_id = getActivity().getIntent().getStringExtra("order_id");
        pickup = getActivity().getIntent().getStringExtra("pickup");


        Uri uri = getActivity().getIntent().getData();
        if (uri != null) {
            order_id = uri.getQueryParameter("orderId");
            pickup = uri.getQueryParameter("pickup");

        }

        // Hiding the rider layout here matches pickup "1" skipping rider checks in validation and
        // in chanStarView.
        if (!TextUtils.isEmpty(pickup) && pickup.equals("1")) {
            mBinding.llRiderLay.setVisibility(View.GONE);
        }

        //获取商家订单详情
        getOrderDetail(order_id);

    }

    /**
     * Builds the review form from the current view state and the image URL fields. It runs only
     * after uploadPic has filled those fields, so it must not be called before the uploads finish.
     */
    private void postOrderEvaluate() {

        Map<String, Object> map = new HashMap<>();

        Log.i(TAG, "postOrderEvaluate: uid" + AppApplication.getInstance().getUserId_2());
        map.put("order_id", order_id);
        Log.i(TAG, "postOrderEvaluate: order_id" + order_id);
        map.put("merchant_score", mBinding.svMerchant.getValue());
        Log.i(TAG, "postOrderEvaluate: merchant_score" + mBinding.svMerchant.getValue());
        map.put("taste_points", mBinding.svTaste.getValue());
        map.put("pack_points", mBinding.svPackage.getValue());

        //已选择骑手评价标签
        if (mRideTagsOptionAdapter.getData().size() > 0) {
            // Each selected tag is added with a leading comma, giving for example ",fast,polite".
            // replaceFirst then drops the first comma to make "fast,polite", and no selection
            // gives an empty string.
            StringBuffer riderRagList = new StringBuffer("");
            for (int i = 0; i < mRideTagsOptionAdapter.getData().size(); i++) {
                if (mRideTagsOptionAdapter.getData().get(i).select) {
                    riderRagList.append(",");
                    riderRagList.append(mRideTagsOptionAdapter.getData().get(i).v);
                }
            }
            map.put("rider_tags", riderRagList.toString().replaceFirst(",", ""));
        }
        // The Editable from getText is put into the map as is; how it is turned into a request
        // value depends on NewHttpUtils.
        map.put("content", mBinding.etMerchant.getText());

        Log.i(TAG, "postOrderEvaluate: content" + mBinding.etMerchant.getText());

        // Left as an empty string when the goods adapter has no upload data, so the key
        // "goods_evaluate" is always sent.
        String uploadData = "";
        if (orderEvaluateFoodAdapter.getUpLoadData() != null && orderEvaluateFoodAdapter.getUpLoadData().size() > 0) {
            uploadData = JsonUtil.toJson(orderEvaluateFoodAdapter.getUpLoadData());
        }
        Log.i(TAG, "postOrderEvaluate: goods_evaluate" + uploadData);

        map.put("goods_evaluate", uploadData);
        map.put("rider_score", mBinding.svRider.getValue());
        Log.i(TAG, "postOrderEvaluate: rider_score" + mBinding.svRider.getValue());
        map.put("rider_content", mBinding.etRider.getText());

        Log.i(TAG, "postOrderEvaluate: rider_content" + mBinding.etRider.getText());
        map.put("rider_img", riderImages);

        Log.i(TAG, "postOrderEvaluate: rider_img" + riderImages);

        map.put("img", merchantImages);
        Log.i(TAG, "postOrderEvaluate: merchantImages" + merchantImages);
        // The two toggles are sent as "1" or "0" strings, read from the icons' selected state.
        map.put("is_anonymous", mBinding.ivAnonymous.isSelected() ? "1" : "0");
        map.put("is_black", mBinding.ivBlack.isSelected() ? "1" : "0");
        NewHttpUtils.post(getContext(), "/api/tuser/evaluateOrderNew", map, EvaluteOrderListResp.class, new Callback<EvaluteOrderListResp>() {
            @Override
            public void onSuccess(EvaluteOrderListResp responseData) {


                // On success a dialog confirms the review. Only its positive button closes the
                // activity and posts an "OrderDetialRefresh" event with the order id, so other
                // screens can reload that order.
                AlertDialog alertDialog = new AlertDialog(getContext()).builder();
                alertDialog.setMsg("您的评价已提交！").setCancelable(true).setTitle("提示");
                alertDialog.setPositiveButton("确定", v -> {
                    getActivity().finish();
                    //评论成功主动刷新
                    EventBus.getDefault().post(new EventBusModel("OrderDetialRefresh", order_id));
                });
                alertDialog.show();
                dismissProgressDialog();
            }

            @Override
            public void onError(String msg) {
                // On failure the server message is shown and the screen stays open, so the user
                // can submit again.
                ToastUtils.show(msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Asks the host to show the result fragment for the merchant id stored by getOrderDetail; the
     * host must be an OrderEvaluationActivity for the cast to work.
     */
    private void showFragment() {
        ((OrderEvaluationActivity) getActivity()).showEvaluateResultFragment(merchant_id);
    }

    /**
     * Loads the order being reviewed and fills the merchant header, rider card, goods list and
     * both rider tag lists. The progress dialog shown here is dismissed in both callbacks.
     */
    private void getOrderDetail(String order_id) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", order_id);
        showProgressDialog();
        NewHttpUtils.post(getContext(), "/api/takeout/getEvaluateOrderDetail", map, EvaluteOrderListResp.class, new Callback<EvaluteOrderListResp>() {
            @Override
            public void onSuccess(EvaluteOrderListResp responseData) {

                mBinding.tvMerchantName.setText(responseData.data.getMerchant_name());
                GlideManager.loadImg(responseData.data.getMerchant_image(), mBinding.ivMerchantHead, R.drawable.default_head);

                EvaluteOrder.Delivery delivery_info = responseData.data.getDelivery_info();
                // Both rider types use the same tag background; they differ only in label text and
                // in the placeholder avatar shown while the image loads or when it fails.
                if ("商家骑手".equals(delivery_info.getRider_type())) {
                    mBinding.tvRiderTag.setBackgroundResource(R.drawable.rider_tag_bg_red);
                    mBinding.tvRiderTag.setText("商家骑手");
                    GlideManager.loadImg(delivery_info.getRider_avatar(), mBinding.ivRiderHead, R.drawable.icon_sjqs_head);
                } else {
                    mBinding.tvRiderTag.setBackgroundResource(R.drawable.rider_tag_bg_red);
                    mBinding.tvRiderTag.setText("平台骑手");
                    GlideManager.loadImg(delivery_info.getRider_avatar(), mBinding.ivRiderHead, R.drawable.icon_ptqs_head);
                }
                mBinding.tvRiderName.setText(delivery_info.getRider_name());
                mBinding.tvRiderDate.setText(delivery_info.getFinish_time());
                mBinding.tvIsOnTime.setText(delivery_info.getDelivery_result());

                // Passes the goods to the adapter, which then builds the per-item upload data read
                // on submit.
                orderEvaluateFoodAdapter.setNewData(responseData.data.getGoods_info());

                //商家id
                merchant_id = responseData.data.getMerchant_id();

                /*设置骑手差评好评标签*/
                rider_negative_tags = forData(rider_negative_tags, responseData.data.getDelivery_info().rider_negative_tags);
                // forData refills the existing list objects, so the fields keep pointing at the
                // same lists the rider star listener hands to the tag adapter.
                rider_good_tags = forData(rider_good_tags, responseData.data.getDelivery_info().rider_good_tags);
                //隐藏加载圈
                dismissProgressDialog();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Clears tags and adds one new, unselected RiderTag for each string, keeping the server order.
     * For example, ["fast","polite"] gives two tags whose v values are those strings. The same
     * list is returned.
     */
    private List<EvaluteOrder.RiderTag> forData(List<EvaluteOrder.RiderTag> tags, List<String> data) {
        tags.clear();
        for (int i = 0; i < data.size(); i++) {
            EvaluteOrder.RiderTag riderTag = new EvaluteOrder.RiderTag();
            riderTag.v = data.get(i);
            tags.add(riderTag);
        }
        return tags;
    }

    /**
     * Uploads merchant photos, then rider photos, then posts the review, each step starting only
     * in the previous step's success callback. Clearing both URL fields first keeps a second
     * submit from appending to earlier URLs.
     */
    private void uploadPic(List<File> filesFood, List<File> filesRider) {

        showProgressDialog();
        merchantImages = "";
        riderImages = "";

        //图片不为空
        if (filesFood.size() > 0) {

            // Logs the first file's path; this call is reached only when the list holds at least
            // one file.
            Log.i(TAG, "uploadPic: " + filesFood.get(0).getPath());
            UploadUtils.upload(mContext, "evaluate", filesFood, new UploadCallback() {

                @Override
                public void onSuccess(UploadResp responseData) {
                    if (responseData != null && responseData.data != null) {
                        List<UploadResp.UploadMedia> urlList = responseData.data;
                        for (UploadResp.UploadMedia url : urlList) {
                            // Only entries with type 1 are joined into the URL list,
                            // comma-separated. For example, two such entries give "u1,u2".
                            if (url.type == 1) {
                                if (TextUtils.isEmpty(merchantImages)) {
                                    merchantImages = url.url;
                                } else {
                                    merchantImages += "," + url.url;
                                }
                            }
                        }

                        // Rider photos are uploaded only after merchant URLs are collected, so
                        // postOrderEvaluate sees both fields filled.
                        if (filesRider.size() > 0) {
                            UploadUtils.upload(mContext, "evaluate", filesRider, new UploadCallback() {
                                @Override
                                public void onSuccess(UploadResp responseData) {
                                    if (responseData != null && responseData.data != null) {
                                        List<UploadResp.UploadMedia> urlList = responseData.data;
                                        for (UploadResp.UploadMedia url : urlList) {
                                            if (url.type == 1) {
                                                if (TextUtils.isEmpty(riderImages)) {
                                                    riderImages = url.url;
                                                } else {
                                                    riderImages += "," + url.url;
                                                }
                                            }
                                        }

                                        postOrderEvaluate();

                                    } else {
                                        // A null response or null data stops the chain without
                                        // posting and only closes the progress dialog.
                                        dismissProgressDialog();
                                    }
                                }

                                @Override
                                public void onError(String msg) {
                                    dismissProgressDialog();
                                    ToastUtils.show(msg);
                                }
                            });
                        } else {
                            postOrderEvaluate();
                        }

                    } else {
                        dismissProgressDialog();
                    }
                }

                @Override
                public void onError(String msg) {
                    dismissProgressDialog();
                    ToastUtils.show(msg);
                }
            });


        } else if (filesRider.size() > 0) {

            // Only rider photos exist, so they are uploaded alone, and the review is posted from
            // their success callback.
            UploadUtils.upload(mContext, "evaluate", filesRider, new UploadCallback() {
                @Override
                public void onSuccess(UploadResp responseData) {
                    if (responseData != null && responseData.data != null) {
                        List<UploadResp.UploadMedia> urlList = responseData.data;
                        for (UploadResp.UploadMedia url : urlList) {
                            if (url.type == 1) {
                                if (TextUtils.isEmpty(riderImages)) {
                                    riderImages = url.url;
                                } else {
                                    riderImages += "," + url.url;
                                }
                            }
                        }

                        postOrderEvaluate();

                    } else {
                        dismissProgressDialog();
                    }
                }

                @Override
                public void onError(String msg) {
                    dismissProgressDialog();
                    ToastUtils.show(msg);
                }
            });
        } else {
            // With no photos at all, the review is posted directly, and the progress dialog is
            // closed right after the request starts.
            postOrderEvaluate();
            dismissProgressDialog();
        }
    }


    /**
     * type MERCHANT uses the merchant id list, RIDER the rider id list. The view whose id matches is
     * highlighted and every other id in that list is greyed.
     */
    public void setTextView(int type, int id) {
        // For each view id in the chosen list, the view matching id gets the highlight colour and
        // every other view gets the grey colour.
        if (type == MERCHANT) {
            for (int i = 0; i < listMerchant.length; i++) {
                if (id == listMerchant[i]) {
                    ((TextView) mBinding.getRoot().findViewById(listMerchant[i])).setTextColor(Color.parseColor("#FF7828"));
                } else {
                    ((TextView) mBinding.getRoot().findViewById(listMerchant[i])).setTextColor(Color.parseColor("#939393"));
                }
            }
        }
        // Works the same way as the merchant branch, using the rider id list.
        if (type == RIDER) {
            for (int i = 0; i < listRider.length; i++) {
                if (id == listRider[i]) {
                    ((TextView) mBinding.getRoot().findViewById(listRider[i])).setTextColor(Color.parseColor("#FF7828"));
                } else {
                    ((TextView) mBinding.getRoot().findViewById(listRider[i])).setTextColor(Color.parseColor("#939393"));
                }
            }
        }
    }

}
