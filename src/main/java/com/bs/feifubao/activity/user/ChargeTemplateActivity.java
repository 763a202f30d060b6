/*
 * Drives a recharge order form whose rows, endpoint and extra parameters come from the server,
 * then turns the user's entries into a signed multipart order request. Config loading picks one of
 * three endpoints by mode, fills orginDataBeans and showDataBeans, and resets resultMap to one
 * empty value per row key. EventBus messages hand this screen live views (photo grid, payment box,
 * service fee label) and show or hide rows. On submit, getFormData reads row views into resultMap,
 * a confirm dialog lists them, and createOrder signs and posts them, compressing photos first. The
 * config must have loaded before submitting, because apiUrl, paramBean and the row list come only
 * from it.
 */
package com.bs.feifubao.activity.user;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.alertview.AlertView;
import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PayActivity;
import com.bs.feifubao.adapter.ChargeTemplateAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.http.CommonHttpUtils;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.ChargeTemplateDataModel;
import com.bs.feifubao.model.ChargeTemplateModel;
import com.bs.feifubao.model.CodRefuseOrderVO;
import com.bs.feifubao.model.EBMessageVO;
import com.bs.feifubao.model.ElectricResultVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.MediaFile;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.model.ServiceFeeModel;
import com.bs.feifubao.service.RecognizeService;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.DataCleanUtil;
import com.bs.feifubao.utils.FileUtil;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.utils.ModelUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.XPopupUtil;
import com.bs.feifubao.utils.picselector.GlideEngine;
import com.bs.feifubao.utils.picselector.PictureSelectorUtils;
import com.bs.feifubao.view.bgninephoto.BGASortableNinePhotoLayout;
import com.bs.feifubao.view.charge.ChargeImagesView;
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

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;

/**
 * 话费、水电常规充值
 */
public class ChargeTemplateActivity extends BaseActivity implements BGASortableNinePhotoLayout.Delegate {

    /**
     * Row list; getFormData and updateChargeTemplateItem reach a row's views as getChildAt(i), so
     * child i is taken to be list item i.
     */
    private RecyclerView recycler;

    private Button bt_submit;
    private TextView tvRebateTips;
    /**
     * Path under index.php/api/ that createOrder posts to; set by the config response or by the
     * update_charge_default_template event.
     */
    private String apiUrl;
    /**
     * Extra server parameters from the config; getFormData merges their fields into resultMap
     * last, so they override row values with the same key.
     */
    private Object paramBean;
    private ChargeTemplateAdapter chargeTemplateAdapter;
    /**
     * Rows as last loaded; updateChargeTemplateItem searches it by id and uses the match's index
     * as the recycler child index.
     */
    private List<ChargeTemplateModel.DataBean.ListBean> orginDataBeans = new ArrayList<>();
    /**
     * Rows the adapter shows; it holds the same items as orginDataBeans, and getFormData and
     * getServiceFee read it.
     */
    private List<ChargeTemplateModel.DataBean.ListBean> showDataBeans = new ArrayList<>();
    /**
     * Key to value map sent with the order: string values become form fields, and a List value
     * (mOneFiles) becomes numbered file parts.
     */
    private Map<String, Object> resultMap = new HashMap<>();

    /**
     * Recycler child whose et_content gets the recognized bill number; set by the
     * baidu_ocr_bill_no event.
     */
    private int clickPosition = -1;
    /**
     * Which recognized field is wanted; checkResultAndSet only writes for value 1.
     */
    private int ocrPosition = -1;
    /**
     * Request code that onActivityResult matches to start text recognition on the saved photo.
     */
    public static final int REQUEST_CODE_ACCURATE_BASIC = 107;

    /**
     * 服务费
     */
    private TextView mServiceText;
    /**
     * 充值金额输入框
     */
    private EditText mPaymentEdit;
    /**
     * Id from the intent or link; sent as the config id in mode 0, and getServiceFee maps it to a
     * recharge_type.
     */
    private String mTypeId;
    /**
     * Holds the photo compression job so onDestroy can dispose it; created on first use.
     */
    private CompositeDisposable mDisposable;
    /**
     * Receives the delayed message that the payment box watcher posts to trigger a service fee
     * refresh.
     */
    private MyHandler mHandler;
    /**
     * 图片外框
     */
    private BGASortableNinePhotoLayout mPhotoLayout;
    /**
     * 相册图片路径
     */
    private ArrayList<String> mSelectList = new ArrayList<>();
    /**
     * Picker entries for the chosen photos; index i matches mOneFiles index i and photo i in
     * mPhotoLayout.
     */
    private ArrayList<LocalMedia> mSelectPictures = new ArrayList<>();
    /**
     * 压缩后的图片
     */
    private List<File> mOneFiles = new ArrayList<>();

    /**
     * 0代下单，1收款失败，2再次充值(编辑)，3充值说明续费
     */
    private int mode = 0;
    private String mOrderId;

    /**
     * Name, value and unit triples that getFormData collects for the confirm dialog text.
     */
    private List<ChargeTemplateDataModel> templateDataModels = new ArrayList<>();
    /**
     * 选择的图片的最大值
     */
    private int max_image_size = 0;
    /**
     * 是否刷新过回调单界面
     */
    private boolean hadJumpToRefuseOrder = false;

    /**
     * Pending rejected order from the config; while it has an out_trade_no, submit shows it
     * instead of creating an order.
     */
    private CodRefuseOrderVO orderRejectionInfo;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_charge_template);
    }

    /**
     * Intent extras are read first; when the activity was opened by a link, the link's query
     * overrides title, typeId and orderId (a missing one becomes null) and overrides mode only
     * when present, where a non-numeric mode makes parseInt throw.
     */
    @Override
    public void initView() {
        //加载完毕在显示
        showView();
        mHandler = new MyHandler(this);
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .titleBar(R.id.layout_top)
                .init();

        String title = getIntent().getStringExtra("title");
        mode = getIntent().getIntExtra("mode", 0);
        mTypeId = getIntent().getStringExtra("typeId");
        mOrderId = getIntent().getStringExtra("orderId");
        Uri uri = getIntent().getData();
        if (uri != null) {
            title = uri.getQueryParameter("title");
            mTypeId = uri.getQueryParameter("typeId");
            mOrderId = uri.getQueryParameter("orderId");
            if (!TextUtils.isEmpty(uri.getQueryParameter("mode"))) {
                mode = Integer.parseInt(uri.getQueryParameter("mode"));
            }
        }
        // The views below must be found before initRecyclerView, which sets the layout manager and
        // adapter on recycler.
        mBaseTitleTv.setText(title);

        tvRebateTips = findViewById(R.id.tv_rebate_tips);
        bt_submit = findViewById(R.id.bt_submit);
        recycler = findViewById(R.id.recycler);

        initRecyclerView();
    }


    /**
     * 获取默认的充值配置
     **/
    private void getChargeDefaultConfig() {
        // Without a logged-in user this opens code login and loads nothing, so the form stays
        // empty.
        if (AppApplication.getInstance().getUserInfoVO() == null) {
            UIHelper.openCodeLoginActivity(mContext);
            return;
        }
        String url;
        HashMap<String, Object> map = new HashMap<>();

        // Mode 0 loads a fresh form by type id; mode 1 loads a form for an order by order id;
        // every other mode, 2 and 3 included, takes the edit order endpoint.
        if (mode == 0) {//下单获取配置
            map.put("id", mTypeId);
            url = "/index.php/api/recharge/getFormConfig";
        } else if (mode == 1) {//重新充值
            map.put("order_id", mOrderId);
            url = "/index.php/api/recharge/initRechargeForm";
        } else {//再次充值 编辑订单
            map.put("order_id", mOrderId);
            url = "index.php/api/recharge/getEditOrderConfig";
        }
        map.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        FoodHttpDataUtils.get(mActivity, new UpdateCallback() {
            @Override
            public void show() {
            }

            @Override
            public void baseNoNet() {
                orderRejectionInfo = null;
            }

            // When there is no form data, the submit button and list are hidden, so nothing can be
            // submitted.
            @Override
            public void baseNoData(BaseVO m) {
                bt_submit.setVisibility(View.GONE);
                recycler.setVisibility(View.GONE);
                orderRejectionInfo = null;
            }

            // A form response sets the rejected order, the image size limit, the rebate tip
            // (hidden when empty), apiUrl and paramBean, then replaces both row lists.
            @Override
            public void baseHasData(BaseVO s) {
                ChargeTemplateModel model = (ChargeTemplateModel) s;
                if (model != null) {
                    orderRejectionInfo = model.getData().getOrder_rejection_info();
                    max_image_size = model.getData().getMax_image_size();
                    if (TextUtils.isEmpty(model.getData().getBalance_rebate_tips())) {
                        tvRebateTips.setVisibility(View.GONE);
                    } else {
                        tvRebateTips.setText(model.getData().getBalance_rebate_tips());
                        tvRebateTips.setVisibility(View.VISIBLE);
                    }
                    bt_submit.setVisibility(View.VISIBLE);
                    recycler.setVisibility(View.VISIBLE);

                    paramBean = model.getData().getParam();
                    apiUrl = model.getData().getApi_url();
                    List<ChargeTemplateModel.DataBean.ListBean> beans = model.getData().getList();
                    orginDataBeans.clear();
                    orginDataBeans.addAll(beans);
                    showList(beans);
                } else {
                    ToastUtils.show("数据异常");
                }
            }

            @Override
            public void finishActivity(Activity mActivity, int status) {
            }

        }, url, map, ChargeTemplateModel.class);
    }

    /**
     * showDataBeans is handed to the adapter by reference, so showList changes it in place and
     * then notifies.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(linearLayoutManager);
        chargeTemplateAdapter = new ChargeTemplateAdapter(this, showDataBeans);
        recycler.setAdapter(chargeTemplateAdapter);
    }

    /**
     * Taps closer together than ButtonUtils allows are ignored; a pending rejected order opens a
     * bottom popup instead of the confirm dialog.
     */
    @Override
    public void bindViewsListener() {
        bt_submit.setOnClickListener(v -> {
            if (ButtonUtils.isFastDoubleClick(R.id.bt_submit)) return;
            if (orderRejectionInfo != null && orderRejectionInfo.getOrder() != null && !TextUtils.isEmpty(orderRejectionInfo.getOrder().getOut_trade_no())) {
                XPopupUtil.popCodRefuseOrderAtBottom(mActivity, orderRejectionInfo.getOrder(), orderRejectionInfo.getTips(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }, new View.OnClickListener() {
                    // Marks that the user left through the rejected order popup, so onResume
                    // reloads the form once on return.
                    @Override
                    public void onClick(View v) {
                        hadJumpToRefuseOrder = true;
                    }
                });
            } else {
                submitData();
            }
        });
        if (mode == 3) {
            bt_submit.setText("提交");
        }
    }

    /**
     * First load of the form; onResume reloads it only after the rejected order popup's second
     * action.
     */
    @Override
    public void getData() {
        getChargeDefaultConfig();
    }

    /**
     * The flag is cleared after the reload, so later resumes do not fetch again.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (hadJumpToRefuseOrder) {
            //有跳转才刷新数据
            getChargeDefaultConfig();
            hadJumpToRefuseOrder = false;
        }
    }

    /**
     * resultMap is reset before the list is swapped, so stale keys from an older form are dropped.
     */
    private void showList(List<ChargeTemplateModel.DataBean.ListBean> beans) {
        getResultData(beans);
        showDataBeans.clear();
        showDataBeans.addAll(beans);
        chargeTemplateAdapter.notifyDataSetChanged();
    }

    /**
     * 根据传入的集合初始化result集合
     **/
    private void getResultData(List<ChargeTemplateModel.DataBean.ListBean> beans) {
        resultMap.clear();
        if (beans != null) {
            for (ChargeTemplateModel.DataBean.ListBean listBean : beans) {
                resultMap.put(listBean.getKey(), "");
            }
        }
    }

    /**
     * 提交订单数据
     **/
    private void submitData() {
        getFormData();
        String msg = getDataMsg();
        AlertView alertView = new AlertView("请核对信息", msg, "返回修改", new String[]{"确认无误"}, null, this, AlertView.Style.Alert, (o, position1) -> {
            if (position1 == 0) {//确认无误
                createOrder();
            }
        });
        alertView.show();
    }

    /**
     * Joins entries as name : value unit, with a blank line between entries; for example two
     * entries Account/123/(no unit) and Amount/50/PHP give Account : 123  then a blank line then
     * Amount : 50 PHP.
     */
    private String getDataMsg() {
        String msg = "";
        if (templateDataModels != null) {
            for (int i = 0; i < templateDataModels.size(); i++) {
                ChargeTemplateDataModel templateDataModel = templateDataModels.get(i);
                String name = templateDataModel.getName();
                String value = templateDataModel.getValue();
                String unit = templateDataModel.getUnit();
                if (i != templateDataModels.size() - 1) {
                    msg += name + " : " + value + " " + unit + "\n\n";
                } else {
                    msg += name + " : " + value + " " + unit;
                }
            }
        }
        return msg;
    }

    /**
     * Posts resultMap to the form's endpoint, where string values become fields and each List
     * value becomes parts named key[0], key[1] and so on.
     */
    private void createOrder() {
        PostRequest<String> og = OkGo.post(BaseConstant.getMainHost() + "index.php/api/" + apiUrl);
        og.tag(this);

        String key = "";
        ArrayList<File> subFiles = new ArrayList<>();
        int ogPutParamSize = 0;
        Object object;
        // The first pass counts non-List values to size the signing array, with one extra slot
        // kept for uid.
        for (String mapKey : resultMap.keySet()) {
            object = resultMap.get(mapKey);
            if (!(object instanceof List)) {
                ogPutParamSize++;
            }
        }
        // For example fields account=123 and amount=50 plus images [a, b] give ogPutParamSize 2
        // and an array of three: the two fields and uid; file parts are left out of the signature.
        String[] strArray = new String[ogPutParamSize + 1];
        int k = 0;
        for (String mapKey : resultMap.keySet()) {
            object = resultMap.get(mapKey);
            if (!(object instanceof List)) {
                strArray[k] = mapKey + "=" + object;
                // Any non-List value must be a String, or this cast throws.
                String k_s = (String) object;
                Log.i("xyz", "(String) object:" + k_s);
                og.params(mapKey, k_s);
                k++;
            } else {
                // subFiles and key hold the last List value met in iteration; only that list is
                // compressed below.
                subFiles.clear();
                subFiles.addAll((List<File>) object);
                if (subFiles.size() > 0) {
                    for (int n = 0; n < subFiles.size(); n++) {
                        og.params(mapKey + "[" + n + "]", subFiles.get(n));
                        Log.i("xyz", "xyz size:" + DataCleanUtil.getFileSize(subFiles.get(n)));
                    }
                }
                key = mapKey;
            }
        }
        strArray[ogPutParamSize] = "uid=" + AppApplication.getInstance().getUserId_2();
        // Index 0 of the result is sent as timestamp and index 1 as sign; uid is signed and also
        // sent as a plain field.
        String[] signAndTime = MD5Utils.getFoodString(strArray);
        String times = signAndTime[0];
        String sign = signAndTime[1];
        og.params("sign", sign);
        og.params("uid", AppApplication.getInstance().getUserId_2());
        og.params("timestamp", times);

        // The dialog is dismissed in getHttp's callbacks or on a compression error.
        showProgressDialog();
        Log.i("xyz", "max_image_size:" + max_image_size);
        // A limit of 0 compresses with a 500 threshold, a positive limit uses its own value, and a
        // negative limit sends the uncompressed files already added.
        if (subFiles.size() > 0) {
            if (max_image_size == 0) {
                compressPhotoFiles(og, key, subFiles, 500);
            } else if (max_image_size > 0) {
                compressPhotoFiles(og, key, subFiles, max_image_size);
            } else {
                getHttp(og);
            }
        } else {
            getHttp(og);
        }
    }

    /**
     * 压缩图片
     *
     * @param og  求请参数
     * @param key 上传file类型的对应属性
     * @param <T> 图片路径或图片文件集合
     */
    private <T> void compressPhotoFiles(PostRequest<String> og, String key, ArrayList<T> photos, int fileSize) {
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        mDisposable.add(Flowable.just(photos)
                .observeOn(Schedulers.io())
                .map((Function<List<T>, List<File>>) paths -> Luban.with(mActivity)
                        .ignoreBy(fileSize)
                        .setTargetDir(CommentUtils.getAppRootPath(mActivity).getPath())
                        .load(paths)
                        .get())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    dismissProgressDialog();
                    showCustomToast("图片处理失败，请重新尝试");
                })
                .onErrorResumeNext(Flowable.empty())
                .subscribe(files -> {
                    for (int i = 0; i < files.size(); i++) {
                        // The raw file added under the same part name is replaced, not kept.
                        og.getParams().fileParamsMap.remove(key + "[" + i + "]");
                        og.params(key + "[" + i + "]", files.get(i));
                    }
                    getHttp(og);
                }));
    }

    /**
     * Status codes 200, 201 and 202 count as success: the message is shown and the screen closes;
     * if an out_trade_no came back, the payment screen opens and chargeclose is posted on
     * EventBus. Any other code only shows the message and keeps the form.
     */
    private void getHttp(PostRequest<String> og) {

        Log.i("xyz", "og.getParams().toString():" + og.getParams().toString());

        og.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The dialog closes before parsing, so a JSON error is only logged and the form
                // stays open.
                dismissProgressDialog();
                try {
                    JSONObject jb = new JSONObject(response.body());
                    String code = jb.getString("code");
                    String desc = jb.getString("desc");
                    if (code.equals("200") || code.equals("201") || code.equals("202")) {
                        showCustomToast(desc);
                        OrderCrateVO orderVoCreate = JsonUtil.fromJson(response.body(), OrderCrateVO.class);
                        // Type 0 is set on the order before it is passed to PayActivity.
                        if (orderVoCreate.data.out_trade_no != null && !TextUtils.isEmpty(orderVoCreate.data.out_trade_no)) {
                            //查询到订单
                            orderVoCreate.data.setmType("0");
                            Intent intent = new Intent(mActivity, PayActivity.class);
                            intent.putExtra("order", orderVoCreate);
                            startActivity(intent);
                            EventBus.getDefault().post(new EBMessageVO("chargeclose"));
                        }
                        finish();
                    } else {
                        showCustomToast(desc);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                dismissProgressDialog();
                showCustomToast("网络异常，请稍后重试");
            }
        });
    }


    /**
     * 获取表单数据
     **/
    private void getFormData() {
        templateDataModels.clear();
        for (int i = 0; i < showDataBeans.size(); i++) {
            ChargeTemplateModel.DataBean.ListBean listBean = showDataBeans.get(i);
            String type = listBean.getType();
            if ("0".equals(type)) {
                if ("0".equals(listBean.getEdit_enabled())) {//按钮可以点击
                    String actionType = listBean.getAction().getType();
                    // Action type 1 submits the row's default value while the dialog shows its
                    // content text.
                    if ("1".equals(actionType)) {//输入
                        View view = recycler.getChildAt(i);
                        //输入框被隐藏了就不提交数据
                        if (view.getVisibility() != View.VISIBLE) continue;
                        resultMap.put(listBean.getKey(), listBean.getDefault_value());
                        ChargeTemplateDataModel dataModel = new ChargeTemplateDataModel(listBean.getTitle(), listBean.getContent(), listBean.getUnit());
                        templateDataModels.add(dataModel);
                    } else if ("4".equals(actionType)) {//点击事件type值为4
                        View view = recycler.getChildAt(i);
                        TextView textView = view.findViewById(R.id.tv_option_content);
                        if (view.getVisibility() != View.VISIBLE) continue;
                        String value;
                        if (textView.getTag() == null) {
                            value = listBean.getDefault_value();
                        } else {
                            value = (String) textView.getTag();
                        }
                        resultMap.put(listBean.getKey(), value);
                        ChargeTemplateDataModel dataModel = new ChargeTemplateDataModel(listBean.getTitle(), textView.getText().toString().trim(), listBean.getUnit());
                        templateDataModels.add(dataModel);
                    } else if ("5".equals(actionType)) {//点击事件type值为5
                        View view = recycler.getChildAt(i);
                        TextView textView = view.findViewById(R.id.tv_option_content);
                        if (view.getVisibility() != View.VISIBLE) continue;
                        resultMap.put(listBean.getKey(), textView.getText().toString());
                        ChargeTemplateDataModel dataModel = new ChargeTemplateDataModel(listBean.getTitle(), textView.getText().toString().trim(), listBean.getUnit());
                        templateDataModels.add(dataModel);
                    } else {
                        View view = recycler.getChildAt(i);
                        TextView textView = view.findViewById(R.id.tv_option_content);
                        //输入框被隐藏了就不提交数据
                        if (view.getVisibility() != View.VISIBLE) continue;
                        String value = textView.getText().toString();
                        if (!TextUtils.isEmpty(value)) {
                            value = listBean.getDefault_value();
                        }
                        resultMap.put(listBean.getKey(), value);
                        ChargeTemplateDataModel dataModel = new ChargeTemplateDataModel(listBean.getTitle(), textView.getText().toString().trim(), listBean.getUnit());
                        templateDataModels.add(dataModel);
                    }
                } else {
                    View view = recycler.getChildAt(i);
                    EditText editText = view.findViewById(R.id.et_content);

                    //输入框被隐藏了就不提交数据
                    if (view.getVisibility() != View.VISIBLE) continue;
                    resultMap.put(listBean.getKey(), editText.getText().toString().trim());
                    ChargeTemplateDataModel dataModel = new ChargeTemplateDataModel(listBean.getTitle(), editText.getText().toString().trim(), listBean.getUnit());
                    templateDataModels.add(dataModel);
                }
            } else if ("1".equals(type)) {//图片
                View view = recycler.getChildAt(i);
                //输入框被隐藏了就不提交数据
                if (view.getVisibility() != View.VISIBLE) continue;
                // Image rows that cannot be edited resubmit the default value; editable ones
                // submit the mOneFiles list, which createOrder sends as file parts.
                if ("0".equals(listBean.getImage().getEdit_enabled())) {
                    RecyclerView recyclerViewImage = view.findViewById(R.id.recyclerview_images);
                    if (recyclerViewImage.getVisibility() == View.VISIBLE) {
                        resultMap.put(listBean.getKey(), listBean.getDefault_value());
                    }
                } else {
                    BGASortableNinePhotoLayout pictureLayout = view.findViewById(R.id.add_image_layout);
                    if (pictureLayout.getVisibility() == View.VISIBLE) {
                        resultMap.put(listBean.getKey(), mOneFiles);
                    }
                }
            } else if ("2".equals(type)) {//输入
                View view = recycler.getChildAt(i);
                EditText editText = view.findViewById(R.id.et_content);
                //输入框被隐藏了就不提交数据
                if (view.getVisibility() != View.VISIBLE) continue;
                resultMap.put(listBean.getKey(), editText.getText().toString().trim());
                ChargeTemplateDataModel dataModel = new ChargeTemplateDataModel(listBean.getTitle(), editText.getText().toString().trim(), listBean.getUnit());
                templateDataModels.add(dataModel);
            }
        }
        // Server params go in last, so they win over row values with the same key.
        if (paramBean != null) {
            Map<String, Object> paramMap = ModelUtils.modelToMap(paramBean);
            resultMap.putAll(paramMap);
        }
    }

    /**
     * Runs once EventBus registration in initView has happened; codes not listed are ignored, and
     * each case casts the event object to the type its code expects.
     */
    @Subscribe
    public void handleEventBus(EventBusModel busModel) {
        switch (busModel.getCode()) {
            case "open_charge_imagepicker"://打开图片选择
                initPhotoLayout(busModel);
                break;
            case "baidu_ocr_bill_no"://缴费编号识别
                // Stores the row and field for the next recognition result; both objects must be
                // Integers.
                clickPosition = (int) busModel.getObject();
                ocrPosition = (int) busModel.getSecondObject();
                break;
            case "update_charge_template_item_num"://点击选项导致其他选项隐藏展示
                List<ChargeTemplateModel.DataBean.ListBean.ActionBean.OptionBean.OptionsBean.RelevantBean> relevants = (List<ChargeTemplateModel.DataBean.ListBean.ActionBean.OptionBean.OptionsBean.RelevantBean>) busModel.getObject();
                updateChargeTemplateItem(relevants);
                break;
            case "service_fee_text"://服务费金额
                mServiceText = (TextView) busModel.getObject();
                break;
            // Keeps the payment box, restricts its keys to the filter_vcode2 characters and
            // watches it for service fee updates.
            case "editview_payment"://充值金额
                mPaymentEdit = (EditText) busModel.getObject();
                mPaymentEdit.setKeyListener(DigitsKeyListener.getInstance(getResources().getString(R.string.filter_vcode2)));
                mPaymentEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence str, int start, int before, int count) {

                    }

                    // Only typing while the box has focus counts; values starting or ending with a
                    // dot, such as .5 or 12., wait for more input, and unparsable or zero values
                    // post nothing.
                    @Override
                    public void afterTextChanged(Editable editable) {
                        try {
                            if (mPaymentEdit != null && mPaymentEdit.hasFocus()) {
                                if (!TextUtils.isEmpty(mPaymentEdit.getText()) && mPaymentEdit.getText().length() > 0) {
                                    if (mPaymentEdit.getText().toString().startsWith(".") || mPaymentEdit.getText().toString().endsWith(".")) {
                                        return;
                                    }
                                    double money = 0d;
                                    try {
                                        money = Double.parseDouble(mPaymentEdit.getText().toString().trim());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if (money > 0) {
                                        // Dropping the pending message first means a burst such as
                                        // 1, 10, 100 typed within 300 ms leaves just one message,
                                        // for 100.
                                        mHandler.removeMessages(0);
                                        mHandler.sendEmptyMessageDelayed(0, 300);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            // apiUrl and the rows are replaced, but paramBean, max_image_size and
            // orderRejectionInfo stay as the last config set them.
            case "update_charge_default_template":
                //切换常规或积分之后，刷新主页面
                ChargeTemplateModel.DataBean bean = (ChargeTemplateModel.DataBean) busModel.getObject();
                apiUrl = bean.getApi_url();
                orginDataBeans.clear();
                orginDataBeans.addAll(bean.getList());
                showList(bean.getList());
                break;
        }
    }

    /**
     * 根据图片显示
     **/
    private void initPhotoLayout(EventBusModel busModel) {
        if (chargeTemplateAdapter != null) {
            BGASortableNinePhotoLayout bgaAddImageSnpl = (BGASortableNinePhotoLayout) busModel.getObject();
            if (mPhotoLayout != bgaAddImageSnpl) {
                mPhotoLayout = bgaAddImageSnpl;
            }
            if (mPhotoLayout != null) {
                mPhotoLayout.setDelegate(this);
            }
        }
    }

    /**
     * 接口请求处理
     *
     * @param msg Message
     */
    @Override
    public void handleMessage(Message msg) {//Handler
        super.handleMessage(msg);
        getServiceFee();
    }

    /**
     * 更新服务金额接口
     */
    private void getServiceFee() {
        HashMap<String, Object> mapData = new HashMap<>();
        // No request is made until the payment box has been handed over and holds text.
        if (mPaymentEdit == null || TextUtils.isEmpty(mPaymentEdit.getText().toString())) {
            return;
        }
        String type;
        String type_id = mTypeId;
        if ("1".equals(type_id)) {
            type = "elc";
        } else if ("2".equals(type_id)) {// 流量
            type = "net";
        } else if ("3".equals(type_id)) {// 水电
            type = "water";
        } else {
            type = "pic";
        }
        if (!TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
            mapData.put("uid", AppApplication.getInstance().getUserId_2());
        }
        mapData.put("recharge_type", type);
        mapData.put("payment", mPaymentEdit.getText().toString());
        for (int i = 0; i < showDataBeans.size(); i++) {
            if ("supplier".equals(showDataBeans.get(i).getKey())) {
                mapData.put("supplier", showDataBeans.get(i).getDefault_value());
                break;
            }
        }

        CommonHttpUtils.post(this, "/index.php/api/recharge/getLastServiceFee", mapData, ServiceFeeModel.class,
                new PostCallback() {

                    @Override
                    public void success(BaseVO vo) {
                        // The label is updated only when the form has a service_fee row and the
                        // label view has been received; a response of another model type shows its
                        // message.
                        if (vo != null) {
                            if (vo instanceof ServiceFeeModel) {
                                ServiceFeeModel model = (ServiceFeeModel) vo;
                                for (int i = 0; i < showDataBeans.size(); i++) {
                                    if ("service_fee".equals(showDataBeans.get(i).getKey())) {
                                        if (mServiceText != null) {
                                            mServiceText.setText(model.getData().getService_fee());
                                        }
                                        break;
                                    }
                                }
                            } else {
                                showCustomToast(vo.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 根据Id更新表单数据展示，用于改变控制其他元素的隐藏显示状态
     *
     * @param optionsBeans RelevantBean 集合
     **/
    private void updateChargeTemplateItem(List<ChargeTemplateModel.DataBean.ListBean.ActionBean.OptionBean.OptionsBean.RelevantBean> optionsBeans) {
        for (int i = 0; i < optionsBeans.size(); i++) {
            ChargeTemplateModel.DataBean.ListBean.ActionBean.OptionBean.OptionsBean.RelevantBean optionsBean = optionsBeans.get(i);
            // j indexes both orginDataBeans and the recycler children, so the view changed is the
            // one at the matching row's position.
            for (int j = 0; j < orginDataBeans.size(); j++) {
                if (orginDataBeans.get(j).getId().equals(optionsBean.getId())) {
                    if ("1".equals(optionsBean.getHidden())) {
                        View view = recycler.getChildAt(j);
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        layoutParams.height = 0;
                        view.setLayoutParams(layoutParams);
                        view.setVisibility(View.GONE);
                    } else {
                        View view = recycler.getChildAt(j);
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        view.setLayoutParams(layoutParams);
                        view.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("xyz", "requestCode=" + requestCode + "---==" + resultCode + "==--==" + Activity.RESULT_OK);
        // Only the recognition request code with a successful result starts recognition, on the
        // image at FileUtil's save path.
        if (requestCode == REQUEST_CODE_ACCURATE_BASIC && resultCode == Activity.RESULT_OK) {

            // 在这里添加一个跳转的过度，用户体验较好
            showProgressDialog();
            RecognizeService.recAccurateBasic(FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath(), new RecognizeService.ServiceListener() {
                @Override
                public void onResult(String result) {
                    dismissProgressDialog();
                    Log.i("xyz", "识别结果是:" + result);
                    checkResultAndSet(result, ocrPosition);

                }
            });
        }
    }

    //正则判断是否是数字
    private void checkResultAndSet(String result, int ocrPosition) {
        try {
            ElectricResultVO resultVO = JsonUtil.fromJson(result, ElectricResultVO.class);
            List<ElectricResultVO.WordsResultBean> list = resultVO.getWords_result();
            for (int i = 0; i < list.size(); i++) {
                ElectricResultVO.WordsResultBean resultBean = list.get(i);
                String words = resultBean.getWords();
                if (ocrPosition == 0) {

                    if (RechargePhoneActivity.isNumeric(words)) {

                        return;
                    }
                } else if (ocrPosition == 1) {
                    //缴费编号
                    if (RechargePhoneActivity.isNumeric(words)) {
                        View view = recycler.getChildAt(clickPosition);
                        EditText et_content = view.findViewById(R.id.et_content);
                        et_content.setText(words);
                        return;
                    }
                } else if (ocrPosition == 2) {
                    //缴费金额
                    if (RechargePhoneActivity.isNumeric(words)) {

                        return;
                    }
                }
            }
        } catch (Exception e) {
            mActivity.showCustomToast("没有识别到，请重新尝试" + result);
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        requestStoragePermission();
    }

    /**
     * Moves the file and picker entry the same way the grid moved the photo; for example from 0 to
     * 2 turns [a, b, c] into [b, c] and then [b, c, a].
     */
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        mOneFiles.add(toPosition, mOneFiles.remove(fromPosition));
        mSelectPictures.add(toPosition, mSelectPictures.remove(fromPosition));
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        deletePhotoItem(position);
    }

    /**
     * 删除图条目
     *
     * @param position
     */
    private void deletePhotoItem(int position) {
        if (mPhotoLayout != null) {
            mPhotoLayout.removeItem(position);
        }
        mOneFiles.remove(position);
        mSelectPictures.remove(position);
    }

    /**
     * Without the storage and media permissions, a confirm dialog opens the preview on allow and
     * does nothing on cancel; with them the preview opens at once.
     */
    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        if (!XXPermissions.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)) {
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .asConfirm("APP需要授权获取您的存储权限", "允许示例应用权获取存储权限，方便您使用该功能", "取消", "允许",
                            () -> openPicturePreview(position), () -> {
                            }, false)
                    .show();
        } else {
            openPicturePreview(position);
        }

    }

    /**
     * Previews the chosen photos from the tapped position; deleting one in the preview goes
     * through deletePhotoItem so the lists stay aligned.
     */
    private void openPicturePreview(int position) {
        PictureSelector.create(this)
                .openPreview()
                .setSelectorUIStyle(PictureSelectorUtils.getPictureSelectorStyle())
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
                })
                .startActivityPreview(position, true, mSelectPictures);
    }

    /**
     * 请求外部存储上传权限
     */
    public void requestStoragePermission() {
        XPopupUtil.showRequestStoragePermissionDialog(ChargeTemplateActivity.this, "", "", () -> {
            choicePhotoWrapper();
        }, () -> {
        });
    }

    /**
     * Opens multi-select up to ChargeImagesView.SELECTIMGCOUNT images with the current picks
     * preselected, so a result replaces the whole selection.
     */
    private void choicePhotoWrapper() {
        PictureSelector.create(ChargeTemplateActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(PictureSelectorUtils.getPictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setPermissionDeniedListener(PictureSelectorUtils.getOnPermissionDeniedListener())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(ChargeImagesView.SELECTIMGCOUNT)
                .setSelectedData(mSelectPictures)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> resultPictures) {
                        // An empty result leaves the earlier selection unchanged.
                        if (resultPictures.size() > 0) {
                            mSelectList.clear();
                            mSelectPictures.clear();
                            mSelectPictures.addAll(resultPictures);
                            ArrayList<MediaFile> mediaFileList = new ArrayList<>();
                            List<String> pictures = new ArrayList<>();
                            for (LocalMedia media : resultPictures) {
                                String path = "";
                                // Content URIs are resolved to file paths; a path that comes back
                                // empty is not added to the grid.
                                if (PictureMimeType.isContent(media.getAvailablePath())) {
                                    path = PictureFileUtils.getPath(AppApplication.getInstance(), Uri.parse(media.getAvailablePath()));
                                } else {
                                    path = media.getAvailablePath();
                                }
                                if (!TextUtils.isEmpty(path)) {
                                    pictures.add(path);
                                }
                                MediaFile mediaFile = new MediaFile();
                                mediaFile.setPath(path);
                                mediaFile.setVideo(PictureMimeType.isHasVideo(media.getMimeType()));
                                mediaFile.setDuration(media.getDuration());
                                mediaFileList.add(mediaFile);
                            }
                            mSelectList.addAll(pictures);
                            // mOneFiles is rebuilt from the grid's paths, compressing each through
                            // CompressHelper when an instance is available, so index i of the grid
                            // and mOneFiles refer to the same photo.
                            if (mPhotoLayout != null) {
                                mPhotoLayout.setData(mSelectList);
                                mOneFiles.clear();
                                for (int i = 0; i < mPhotoLayout.getData().size(); i++) {
                                    File fileOne = new File("" + mPhotoLayout.getData().get(i));
                                    if (CompressHelper.getDefault(AppApplication.getInstance()) != null) {
                                        File compressedImageFile = CompressHelper.getDefault(AppApplication.getInstance()).compressToFile(fileOne);
                                        mOneFiles.add(compressedImageFile);
                                    } else {
                                        mOneFiles.add(fileOne);
                                    }
                                }
                            }
                        }

                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void hasData(BaseVO s) {

    }

    @Override
    public void noData(BaseVO m) {

    }

    @Override
    public void noNet() {

    }
}
