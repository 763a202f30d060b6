/*
 * Collects an after-sale request for one order and uploads it. initView resolves the order id, and
 * initData sets the title and fetches the reasons, the goods list and the paid amount. The
 * listener fills both adapters and stores the paid amount as the refund cap. createOrder checks
 * the chosen goods and the amount, then posts a multipart request with the remark, the reason and
 * up to three compressed photos. On success it posts two EventBus events and closes. Picking,
 * deleting, previewing and reordering photos all keep mSelectList and mSelectPictures in the same
 * order as the photo grid.
 */
package com.bs.feifubao.activity.food;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.AfterSaleAdapter;
import com.bs.feifubao.adapter.AfterSaleAdapter2;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.FoodAfterSaleVo;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.utils.picselector.GlideEngine;
import com.bs.feifubao.utils.picselector.ImageCompressEngine;
import com.bs.feifubao.utils.picselector.PictureSelectorUtils;
import com.bs.feifubao.view.MyListView;
import com.bs.feifubao.view.bgninephoto.BGASortableNinePhotoLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述 提交售后信息
 */
public class AfterSaleActivity extends BSBaseActivity implements BGASortableNinePhotoLayout.Delegate, AfterSaleAdapter2.BSAfterSaleAdapter2Listener, AfterSaleAdapter.BSAfterSaleAdapterListener {
    private BGASortableNinePhotoLayout mPhotoLayout;
    private MyListView listView, listView2;
    private LinearLayout layout_money;
    private TextView tv_money;
    private AfterSaleAdapter adapter;
    private AfterSaleAdapter2 adapter2;
    private String orderId; //订单详情id
    private EditText editText;
    private EditText et_money;
    /**
     * Holds the server data from the last successful fetch; it is null until then.
     */
    private FoodAfterSaleVo.DataBean dataBean;

    /**
     * money2 stays "0" until the fetch succeeds, then holds the paid amount as a string;
     * createOrder uses it as the upper limit for the entered amount.
     */
    private String money = "0", money2 = "0";

    /**
     * Local file paths, index-aligned with mSelectPictures and the photo grid; index i in each
     * refers to the same picture.
     */
    public ArrayList<String> mSelectList = new ArrayList<>();      //选中图片的地址
    private ArrayList<LocalMedia> mSelectPictures = new ArrayList<>();

    /**
     * Only builds the intent, so the caller decides how to start it.
     */
    public static Intent actionToActivity(Context context, String orderId) {
        Intent mIntent = new Intent(context, AfterSaleActivity.class);
        mIntent.putExtra("order_id", orderId);
        return mIntent;
    }

    @Override
    protected void initView() {
        orderId = getIntent().getStringExtra("order_id");
        // A deep-link URI overrides the extra; if the URI has no orderId query parameter, orderId
        // becomes null.
        Uri uri = getIntent().getData();
        if (uri != null) {
            orderId = uri.getQueryParameter("orderId");
        }
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        mPhotoLayout = (BGASortableNinePhotoLayout) $(R.id.phone_layout);
        listView = (MyListView) $(R.id.listView);
        listView2 = (MyListView) $(R.id.listView2);
        layout_money = (LinearLayout) $(R.id.layout_money);
        tv_money = (TextView) $(R.id.tv_money);
        editText = (EditText) $(R.id.editText);
        et_money = (EditText) $(R.id.et_money);
    }

    private void getData() {
        // Request code 1001 routes the response to listener; when offline, only a toast is shown
        // and nothing is fetched.
        if (isNetWorkConnected(this)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("uid", AppApplication.getInstance().getUserId_2());
            map.put("order_id", orderId);
            FoodHttpDataUtils.newGet(AfterSaleActivity.this, "index.php/api/tuser/aftersale", map, listener, 1001);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    @Override
    protected void initData() {

        titleTextView().setText(getString(R.string.take_out_275));
        // Giving focus to the title keeps the EditTexts from taking the initial focus.
        titleTextView().setFocusable(true);
        titleTextView().setFocusableInTouchMode(true);
        titleTextView().requestFocus();
        titleTextView().requestFocusFromTouch();

        getData();
    }

    @Override
    protected void initListener() {
        mPhotoLayout.setDelegate(this);

        findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createOrder();
            }
        });
    }

    private void createOrder() {
        // adapter is created only after a successful fetch, so a tap before then re-requests the
        // data instead of submitting.
        if (adapter == null) {
            getData();
            return;
        }
        String goods_ids = "";
        // Goods are chosen only while the amount section is shown. Checked ids 12 and 15 build
        // "12,15,", and the trailing comma is then cut to give "12,15". While the section is
        // hidden, goods_ids is sent as "".
        if (layout_money.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < adapter2.getList().size(); i++) {
                if (adapter2.getList().get(i).isCheck())
                    goods_ids += adapter2.getList().get(i).getOrder_goods_id() + ",";
            }
            if (goods_ids.length() == 0) {
                showCustomToast(getString(R.string.take_out_276));
                return;
            }

            goods_ids = goods_ids.substring(0, goods_ids.length() - 1);
        }

        try {
            // An empty or non-numeric amount throws and shows take_out_278. With a paid amount of
            // "20.00", entering 25 is rejected and entering 20 passes.
            if (Double.parseDouble(money2) < Double.parseDouble(et_money.getText().toString().trim())) {
                showCustomToast(getString(R.string.take_out_277));
                return;
            }
        } catch (Exception e) {
            showCustomToast(getString(R.string.take_out_278));
            e.printStackTrace();
            return;
        }

        // Each field is set on the request and repeated in map, and both are handed to
        // MD5Utils.encryption; keep the two sets in step when adding a field.
        PostRequest mRequest = OkGo.post(Constant.AFTER_SALE_URL);
        mRequest.tag(this);
        mRequest.params("uid", AppApplication.getInstance().getUserId_2());
        mRequest.params("order_id", orderId);
        mRequest.params("remark", editText.getText().toString().trim());
        // getPosition2 gives the reason row the adapter currently has selected.
        mRequest.params("reason_id", adapter.getList().get(adapter.getPosition2()).getReason_id());
        // With goods selected, the amount goes out as order_goods_money; otherwise it goes out as
        // refund_money.
        if (layout_money.getVisibility() == View.VISIBLE) {
            mRequest.params("order_goods_money", et_money.getText().toString().trim());
        } else {
            mRequest.params("refund_money", et_money.getText().toString().trim());
        }
        mRequest.params("order_goods_ids", goods_ids);
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserId_2());
        map.put("order_id", orderId);
        map.put("remark", editText.getText().toString().trim());
        map.put("reason_id", adapter.getList().get(adapter.getPosition2()).getReason_id());
        if (layout_money.getVisibility() == View.VISIBLE) {
            map.put("order_goods_money", et_money.getText().toString().trim());
        } else {
            map.put("refund_money", et_money.getText().toString().trim());
        }
        map.put("order_goods_ids", goods_ids);
        Log.d("ywl", "map:" + map.toString());
        MD5Utils.encryption(map, mRequest, this);

        // Photos are compressed and attached after the encryption call as aftersale[0],
        // aftersale[1] and so on, in the grid's current order.
        for (int i = 0; i < mSelectList.size(); i++) {
            File file = CompressHelper.getDefault(this).compressToFile(new File(mSelectList.get(i)));
            mRequest.params("aftersale[" + i + "]", file);
        }

        // Both callbacks dismiss this dialog, so it never stays open after the request ends.
        showProgressDialog();
        mRequest.execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                dismissProgressDialog();
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    BaseVO baseVO = JsonUtil.fromJson(response.body(), BaseVO.class);
                    // Codes 200 and 201 both count as success: listeners are told to close and to
                    // refresh this order's detail, then the screen finishes. The server's desc is
                    // shown as a toast either way.
                    if (Constant.HTTP_CODE200.equals(baseVO.getCode()) || Constant.HTTP_CODE201.equals(baseVO.getCode())) {
                        EventBus.getDefault().post(new EventBusModel("activityfinish"));
                        EventBus.getDefault().post(new EventBusModel("OrderDetialRefresh", orderId));
                        finish();
                    }
                    showCustomToast(baseVO.getDesc());
                } catch (Exception e) {
                    // A body that cannot be parsed is reported with the generic network message.
                    e.printStackTrace();
                    showCustomToast(getString(R.string.net_work_msg));
                }
                dismissProgressDialog();
            }
        });
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        public void onSuccess(int what, String response) {
            dismissProgressDialog();
            // Only request 1001 is handled. On code 200 both lists are built before money2 is set,
            // and the paid amount fills both the label and the input hint.
            if (what == 1001) {
                FoodAfterSaleVo aftersaleVo = JsonUtil.fromJson(response, FoodAfterSaleVo.class);
                if (aftersaleVo.getCode().equals(Constant.HTTP_CODE200)) {
                    dataBean = aftersaleVo.getData();
                    initRadioGroup();
                    initRadioGroup2();
                    money2 = dataBean.getPaid_money();
                    tv_money.setText(String.format(getString(R.string.money_unit), money2));
                    et_money.setHint(String.format(getString(R.string.take_out_279), money2));
                } else {
                    showCustomToast(aftersaleVo.getMessage());
                }
            }
        }

        @Override
        public void onError(int what, int httpCode, String message) {
            dismissProgressDialog();
        }
    };

    /**
     * Reason rows; a tap on a row reaches checkOnclick through the adapter listener.
     */
    private void initRadioGroup() {
        adapter = new AfterSaleAdapter(this, this);
        adapter.getList().addAll(dataBean.getReasons());
        listView.setAdapter(adapter);
    }


    /**
     * Goods rows, whose isCheck state createOrder reads when building goods_ids.
     */
    private void initRadioGroup2() {
        adapter2 = new AfterSaleAdapter2(this, this);
        adapter2.getList().addAll(dataBean.getGoods_list());
        listView2.setAdapter(adapter2);
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Tapping the add cell starts the permission check and then the picker.
        requestStoragePermission();
    }

    public void requestStoragePermission() {
        // If not every listed permission is granted, a confirm dialog appears first. "Allow" opens
        // the picker, which has its own permission-denied listener, and "Cancel" does nothing.
        if (!XXPermissions.isGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE"
                , "android.permission.READ_MEDIA_IMAGES"
                , "android.permission.READ_MEDIA_VIDEO")) {
            new XPopup.Builder(this).isDestroyOnDismiss(true)
                    .asConfirm("APP需要授权获取您的存储权限", "允许青禾权获取存储权限，方便您使用该功能", "取消", "允许",
                            this::openPictureSelector, () -> {
                            }, false).show();

        } else {
            openPictureSelector();
        }

    }

    private void openPictureSelector() {
        // Multi-select of up to three images; passing mSelectPictures shows the current picks as
        // already selected.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(PictureSelectorUtils.getPictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .setPermissionDeniedListener(PictureSelectorUtils.getOnPermissionDeniedListener())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setSelectedData(mSelectPictures)
                .setMaxSelectNum(3)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The result is the whole new selection, so all three lists are cleared
                        // and rebuilt instead of appended to. content URIs are turned into file
                        // paths because the upload builds a File from each path.
                        mSelectPictures.clear();
                        mSelectList.clear();
                        mPhotoLayout.getData().clear();
                        mSelectPictures.addAll(result);
                        for (LocalMedia media : result) {
                            String path = media.getAvailablePath();
                            if (PictureMimeType.isContent(path)) {
                                path = PictureFileUtils.getPath(AppApplication.getInstance(), Uri.parse(path));
                            }
                            mSelectList.add(path);
                        }
                        mPhotoLayout.addMoreData(mSelectList);
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        deletePhotoItem(position);
    }

    private void deletePhotoItem(int position) {
        // Removes the same index from the grid and both lists to keep them aligned.
        mPhotoLayout.removeItem(position);
        mSelectList.remove(position);
        mSelectPictures.remove(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        if (!XXPermissions.isGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE"
                , "android.permission.READ_MEDIA_IMAGES"
                , "android.permission.READ_MEDIA_VIDEO")) {
            new XPopup.Builder(this).isDestroyOnDismiss(true)
                    .asConfirm("APP需要授权获取您的存储权限", "允许青禾权获取存储权限，方便您使用该功能", "取消", "允许",
                            () -> openPicturePreview(position), () -> {
                            }, false).show();

        } else {
            openPicturePreview(position);
        }

    }

    private void openPicturePreview(int position) {
        // The preview opens over mSelectPictures at the tapped position; deleting inside the
        // preview goes through deletePhotoItem, and returning false for long-press download leaves
        // that event unhandled here.
        PictureSelector.create(this).openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {
                        deletePhotoItem(position);
                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }
                }).startActivityPreview(position, true, mSelectPictures);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // Mirrors the grid's drag move. Moving 0 to 2 in [a,b,c] removes a to give [b,c], then
        // inserts it at 2 to give [b,c,a].
        mSelectList.add(toPosition, mSelectList.remove(fromPosition));
        mSelectPictures.add(toPosition, mSelectPictures.remove(fromPosition));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_after_sale;
    }

    @Override
    protected boolean isApplyEventBus() {
        // The activity does not register with EventBus; it only posts to it on a successful
        // submit.
        return false;
    }

    @Override
    public void check2Onclick(boolean isCheck, String money) {

    }

    @Override
    public void checkOnclick(int position) {
        // Reason id "1" shows the amount and goods section. Any other reason hides it, which makes
        // createOrder send refund_money with empty goods.
        if ("1".equals(adapter.getList().get(position).getReason_id())) {
            layout_money.setVisibility(View.VISIBLE);
        } else {
            layout_money.setVisibility(View.GONE);
        }
    }
}
