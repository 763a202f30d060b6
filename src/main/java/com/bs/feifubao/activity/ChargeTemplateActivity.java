/*
 * This activity loads a recharge form whose fields the server defines, shows them in a
 * RecyclerView through ChargeTemplateAdapter, reads the entered values back, signs them and posts
 * them as an order. getData fetches the form config, which fills orginDataBeans and showDataBeans
 * and seeds resultMap with an empty value for each field key. EventBus events replace the form,
 * show or hide rows, record OCR positions and hand over the photo layout. On submit, getFormData
 * reads the visible rows into resultMap and templateDataModels, and a confirm dialog lists them.
 * createOrder then builds a signed OkGo post, compressing any photo list first, and a success
 * reply opens PhoneChargePayActivity.
 */
package com.bs.feifubao.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.R;
import com.bs.feifubao.adapter.ChargeTemplateAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.model.ChargeTemplateDataModel;
import com.bs.feifubao.model.ChargeTemplateModel;
import com.bs.feifubao.model.ElectricResultVO;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.service.RecognizeService;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.FileUtil;
import com.bs.feifubao.view.charge.ChargeImagesView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.nanchen.compresshelper.CompressHelper;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EBMessageVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.utils.DataCleanUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import top.zibin.luban.Luban;

/**
 * Marks the class for PermissionsDispatcher, which routes the camera and storage request for the
 * image picker through the annotated methods below.
 */
@RuntimePermissions
public class ChargeTemplateActivity extends BaseActivity implements BGASortableNinePhotoLayout.Delegate, View.OnClickListener {

    /**
     * Row i's view is read back with getChildAt(i) in getFormData, updateChargeTemplateItem and
     * checkResultAndSet, so these methods expect child index to equal list index.
     */
    private RecyclerView recyclerview_data_item;
    private LinearLayout ll_no_data;
    private Button bt_submit;
    /**
     * Path suffix appended to DOMAIN_NAME + "index.php/api/" in createOrder; it is set from the
     * config reply or from the update_charge_default_template event.
     */
    private String apiUrl;
    private ChargeTemplateAdapter chargeTemplateAdapter;

    /**
     * Row whose EditText receives recognized digits when ocrPosition is 1; it stays -1 until the
     * OCR event sets it.
     */
    private int clickPosition = -1;
    /**
     * Selects the branch checkResultAndSet takes (0, 1 or 2) and is set by the same event as
     * clickPosition.
     */
    private int ocrPosition = -1;
    /**
     * Server field list in server order; updateChargeTemplateItem uses its index j to find the row
     * of a field id.
     */
    private List<ChargeTemplateModel.DataBean.ListBean> orginDataBeans = new ArrayList<>();
    /**
     * The adapter is given this list instance, so it is cleared and refilled rather than replaced,
     * and notifyDataSetChanged redraws it.
     */
    private List<ChargeTemplateModel.DataBean.ListBean> showDataBeans = new ArrayList<>();

    /**
     * Maps field key to a String value, or for editable image fields to the mFile list itself;
     * createOrder tells the two apart with instanceof List.
     */
    private Map<String, Object> resultMap = new HashMap<>();
    private ArrayList<String> mPicList = new ArrayList<>();
    /**
     * Compressed copies of the photo layout's images, rebuilt after each picker result so index i
     * matches layout item i, which onClickDeleteNinePhotoItem relies on.
     */
    private List<File> mFile = new ArrayList<>();
    /**
     * Title, value and unit rows for the confirm dialog, rebuilt on each submit.
     */
    private List<ChargeTemplateDataModel> templateDataModels = new ArrayList<>();
    /**
     * Created on first use in compressPhotoFiles and disposed in onDestroy.
     */
    private CompositeDisposable mDisposable;
    /**
     * Supplied by the open_charge_imagepicker event and null before it arrives.
     */
    private BGASortableNinePhotoLayout mPhotoLayout;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_charge_template);
    }

    /**
     * Registers with EventBus here and unregisters in onDestroy, so the four event codes in
     * handleEventBus reach this screen only while it exists. The toolbar text comes from the
     * "title" extra.
     */
    @Override
    public void initView() {
        showView();
        EventBus.getDefault().register(this);
        String title = getIntent().getStringExtra("title");
        mBaseBackTv.setText(title);
        recyclerview_data_item = (RecyclerView) findViewById(R.id.recyclerview_data_item);
        ll_no_data = (LinearLayout) findViewById(R.id.ll_no_data);
        initRecyclerView();
    }

    /**
     * Without a logged-in user this opens LoginActivity and returns without sending a request.
     * Otherwise it posts the "id" extra and the uid to getFormConfig. A reply with data shows the
     * form and stores apiUrl, and a reply without data hides the form and shows the empty view.
     * The callbacks use bt_submit, which bindViewsListener assigns.
     */
    private void getChargeDefaultConfig() {
        String id = getIntent().getStringExtra("id");
        if (AppApplication.getInstance().getUserInfoVO() == null) {
            openActivity(LoginActivity.class);
            return;
        }
        HashMap<String, Object> objectHashMap = new HashMap<>();
        objectHashMap.put("id", id);
        objectHashMap.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        FoodHttpDataUtils.get(mActivity, new UpdateCallback() {
            @Override
            public void baseHasData(BaseVO baseVO) {
                ChargeTemplateModel mChargeTemplateModel = (ChargeTemplateModel) baseVO;
                String code = mChargeTemplateModel.getCode();
                bt_submit.setVisibility(View.VISIBLE);
                recyclerview_data_item.setVisibility(View.VISIBLE);
                ll_no_data.setVisibility(View.GONE);

                apiUrl = mChargeTemplateModel.getData().getApi_url();
                List<ChargeTemplateModel.DataBean.ListBean> list = mChargeTemplateModel.getData().getList();
                // Clearing first keeps a repeated load from appending to the previous field list.
                orginDataBeans.clear();
                orginDataBeans.addAll(list);
                showList(list);
            }

            @Override
            public void baseNoData(BaseVO baseVO) {
                bt_submit.setVisibility(View.GONE);
                recyclerview_data_item.setVisibility(View.GONE);
                ll_no_data.setVisibility(View.VISIBLE);
            }

            @Override
            public void baseNoNet() {

            }

            @Override
            public void show() {

            }

            @Override
            public void finishActivity(Activity mActivity, int desStatus) {

            }
        }, "/index.php/api/recharge/getFormConfig", objectHashMap, ChargeTemplateModel.class);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerview_data_item.setLayoutManager(linearLayoutManager);
        // The adapter holds showDataBeans, which is why showList mutates that list in place.
        chargeTemplateAdapter = new ChargeTemplateAdapter(this, showDataBeans);
        recyclerview_data_item.setAdapter(chargeTemplateAdapter);
    }

    @Override
    public void bindViewsListener() {
        bt_submit = (Button) findViewById(R.id.bt_submit);
        bt_submit.setOnClickListener(this);
    }

    /**
     * Called by BaseActivity to start loading; the reply is handled in the callback of
     * getChargeDefaultConfig, so the hasData, noData and noNet hooks below stay empty.
     */
    @Override
    public void getData() {
        getChargeDefaultConfig();
    }

    @Override
    public void hasData(BaseVO baseVO) {

    }

    @Override
    public void noData(BaseVO baseVO) {

    }

    @Override
    public void noNet() {

    }

    /**
     * Seeds resultMap before copying the list, so every key exists even for rows that are never
     * read back. Example: fields with keys a, b and c give {a:"", b:"", c:""}; a hidden row keeps
     * "" and is still posted, because createOrder walks every key.
     */
    private void showList(List<ChargeTemplateModel.DataBean.ListBean> list) {
        getResultData(list);
        showDataBeans.clear();
        showDataBeans.addAll(list);
        chargeTemplateAdapter.notifyDataSetChanged();
    }

    private void getResultData(List<ChargeTemplateModel.DataBean.ListBean> list) {
        // Cleared so keys from an earlier form do not leak into the next order; a null list leaves
        // the map empty.
        resultMap.clear();
        if (list != null) {
            for (ChargeTemplateModel.DataBean.ListBean listBean : list) {
                resultMap.put(listBean.getKey(), "");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_submit:
                // ButtonUtils.isFastDoubleClick drops a second tap that comes quickly, so one tap
                // opens only one confirm dialog.
                if (!ButtonUtils.isFastDoubleClick(R.id.bt_submit)) {
                    submitData();
                }
                break;
            default:
                break;
        }
    }

    /**
     * getFormData must run before getDataMsg, because it rebuilds templateDataModels, which the
     * dialog text is built from. The dialog has one extra button, and position 0 (that button)
     * calls createOrder; the cancel button only closes the dialog.
     */
    private void submitData() {
        Log.i("lyk", new Gson().toJson(resultMap));
        getFormData();
        Log.i("lyk", new Gson().toJson(resultMap));
        String dataMsg = getDataMsg();
        AlertView alert;
        alert = new AlertView("请核对信息", dataMsg, "返回修改", new String[]{"确认无误"}, null, this,
                AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                switch (position) {
                    case 0:
                        createOrder();
                        break;

                    default:
                        break;
                }
            }
        });
        alert.show();
    }

    /**
     * Joins the entries as "title : value unit", with a blank line between entries and none after
     * the last. Example: ("Account","123","") and ("Amount","50","USD") give "Account : 123
     * \n\nAmount : 50 USD".
     */
    private String getDataMsg() {
        String msg = "";
        if (templateDataModels != null) {
            for (int i = 0; i < templateDataModels.size(); i++) {
                ChargeTemplateDataModel dataModel = templateDataModels.get(i);
                String title = dataModel.getName();
                String content = dataModel.getValue();
                String unit = dataModel.getUnit();
                if (i != templateDataModels.size() - 1) {
                    msg = msg + title + " : " + content + " " + unit + "\n\n";
                } else {
                    msg = msg + title + " : " + content + " " + unit;
                }
            }
        }
        return msg;
    }

    /**
     * Posts every non-list entry as a plain parameter and every list entry as key[0], key[1] and
     * so on. The plain "key=value" strings plus a final "uid=…" go to MD5Utils.getFoodString,
     * whose result gives the timestamp (index 0) and sign (index 1) parameters. If any files were
     * collected, the request goes through compressPhotoFiles; otherwise it is sent at once.
     */
    private void createOrder() {
        PostRequest postResquest = OkGo.post((BaseConstant.DOMAIN_NAME + "index.php/api/" + apiUrl));
        postResquest.tag(this);

        // Counts the non-list entries to size the signing array. Example: {a:"1", b:"2", img:[f0]}
        // gives 2, so strings has length 3: "a=1", "b=2" and the uid slot.
        int fileKeysSize = 0;
        for (String key : resultMap.keySet()) {
            if (!(resultMap.get(key) instanceof List)) {
                fileKeysSize++;
            }
        }
        ArrayList<File> arrayList = new ArrayList<>();
        String[] strings = new String[fileKeysSize + 1];

        int count = 0;
        String key = "";
        for (String mapKey : resultMap.keySet()) {
            Object o = resultMap.get(mapKey);
            if (!(o instanceof List)) {
                // Non-list values must be Strings or this cast throws; getFormData only stores
                // Strings or mFile.
                postResquest.params(mapKey, (String) o);
                strings[count] = mapKey + "=" + o;
                count++;
            } else {
                // arrayList is cleared for each list entry and key keeps the last list key, so
                // when the map holds more than one list, only the last one's files go on to
                // compressPhotoFiles.
                arrayList.clear();
                arrayList.addAll((List) o);
                if (arrayList != null && arrayList.size() > 0) {
                    for (int i = 0; i < arrayList.size(); i++) {
                        postResquest.params(mapKey + "[" + i + "]", arrayList.get(i));
                    }
                }
                key = mapKey;
            }
        }

        // The last slot is reserved for uid, which is signed along with the other values and also
        // posted as its own parameter below.
        strings[strings.length - 1] = "uid=" + AppApplication.getInstance().getUserInfoVO().getData().getUid();
        Log.i("lyk", "str:" + new Gson().toJson(strings));
        String[] signed = MD5Utils.getFoodString(strings);
        String timeStamp = signed[0];
        String paramsStr = signed[1];
        postResquest.params("sign", paramsStr);
        postResquest.params("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        postResquest.params("timestamp", timeStamp);
        // An empty or absent image list skips compression and sends the request directly.
        if (arrayList.size() > 0) {
            compressPhotoFiles(postResquest, key, arrayList);
        } else {
            getHttp(postResquest);
        }
    }

    /**
     * Luban compresses on the io thread, and the request is sent on the main thread. If
     * compression fails, the error is logged and a toast is shown, and the stream ends empty, so
     * the subscriber never runs and no request goes out. Each call adds to mDisposable, which is
     * disposed in onDestroy.
     */
    private <T> void compressPhotoFiles(PostRequest<String> postResquest, String key, ArrayList<T> photoList) {
        DataCleanUtil mDataCleanUtil = new DataCleanUtil(ChargeTemplateActivity.this);
        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }
        // The pipeline is added to mDisposable, so destroying the activity cancels a compression
        // in flight before its subscriber can send.
        mDisposable.add(Flowable.just(photoList)
                .observeOn(Schedulers.io())
                .map(new Function<List<T>, List<File>>() {
                    @Override
                    public List<File> apply(List<T> list) throws IOException {
                        //同步方法直接返回压缩后的文件
                        return Luban.with(mActivity)
                                .setTargetDir(CommentUtils.getAppRootPath(mActivity).getPath())
                                .load(list)
                                .get();
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        showCustomToast("图片处理失败，请重新尝试");
                        Log.e("lyk", throwable.getMessage());
                    }
                })
                .onErrorResumeNext(Flowable.<List<File>>empty())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(@NonNull List<File> files) {
                        for (int i = 0; i < files.size(); i++) {
                            mDataCleanUtil.getCacheSize(ChargeTemplateActivity.this, files.get(i));
                            // Re-adds the compressed files under the same key[i] names, in the
                            // same order as photoList, in place of the raw files.
                            postResquest.getParams().fileParamsMap.remove(key + "[" + i + "]");
                            postResquest.params(key + "[" + i + "]", files.get(i));
                        }
                        // Runs only after every key[i] has been swapped, so the request carries
                        // the compressed files.
                        getHttp(postResquest);
                    }
                }));
    }

    /**
     * Parses the reply as JSON. Code "200" or "201" counts as success: it shows desc, parses the
     * body into OrderCrateVO with mType set to "0", opens PhoneChargePayActivity with it, posts
     * "chargeclose" and finishes. Any other code only shows desc. A reply without code or desc, or
     * not JSON, raises JSONException, which is printed, and the screen stays as it is.
     */
    private void getHttp(PostRequest<String> postResquest) {
        postResquest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String body = response.body();
                    JSONObject jsonObject = new JSONObject(body);
                    String code = jsonObject.getString("code");
                    String desc = jsonObject.getString("desc");
                    if (code.equals("200") || code.equals("201")) {
                        showCustomToast(desc);
                        Gson gson = new Gson();
                        OrderCrateVO orderCrateVO = gson.fromJson(response.body(),
                                OrderCrateVO.class);
                        orderCrateVO.getData().setmType("0");
                        // 订单信息
                        Intent orderIntent = new Intent(mActivity,
                                PhoneChargePayActivity.class);
                        orderIntent.putExtra("order", orderCrateVO);
                        startActivity(orderIntent);
                        EventBus.getDefault().post(new EBMessageVO("chargeclose"));
                        finish();
                    } else {
                        showCustomToast(desc);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Walks showDataBeans by index and reads the row view at the same index; only rows whose view
     * is VISIBLE write to resultMap or templateDataModels. Type "0" rows are text: read-only ones
     * (edit_enabled "0") take their value by action type, and editable ones take the trimmed
     * EditText. Type "1" rows are images. A row left hidden keeps whatever resultMap already held,
     * which is "" after showList.
     */
    private void getFormData() {
        // Rebuilt on each submit so the dialog shows only rows that are visible now.
        templateDataModels.clear();
        View childAt;
        for (int i = 0; i < showDataBeans.size(); i++) {
            ChargeTemplateModel.DataBean.ListBean listBean = showDataBeans.get(i);
            String controlType = listBean.getType();
            if ("0".equals(controlType)) {
                if ("0".equals(listBean.getEdit_enabled())) {
                    String controlTypeType = listBean.getAction().getType();
                    // Action type "1" posts the field's default value and shows its content text
                    // in the dialog.
                    if ("1".equals(controlTypeType)) {
                        childAt = recyclerview_data_item.getChildAt(i);
                        if (childAt.getVisibility() == View.VISIBLE) {
                            resultMap.put(listBean.getKey(), listBean.getDefault_value());
                            templateDataModels.add(new ChargeTemplateDataModel(listBean.getTitle(), listBean.getContent(), listBean.getUnit()));
                        }
                    } else if ("4".equals(controlTypeType)) {
                        //不可编辑默认值，这里把默认值放入
                        childAt = recyclerview_data_item.getChildAt(i);
                        TextView tv_option_content = childAt.findViewById(R.id.tv_option_content);
                        if (childAt.getVisibility() == View.VISIBLE) {
                            String tag;
                            // When tv_option_content carries a tag, the tag becomes the posted
                            // value while its visible text goes to the dialog; without a tag, the
                            // default value is posted.
                            if (tv_option_content.getTag() == null) {
                                tag = listBean.getDefault_value();
                            } else {
                                tag = (String) tv_option_content.getTag();
                            }
                            resultMap.put(listBean.getKey(), tag);
                            templateDataModels.add(new ChargeTemplateDataModel(listBean.getTitle(), tv_option_content.getText().toString().trim(), listBean.getUnit()));
                        }
                    } else if ("5".equals(controlTypeType)) {
                        childAt = recyclerview_data_item.getChildAt(i);
                        TextView tv_option_content = childAt.findViewById(R.id.tv_option_content);
                        if (childAt.getVisibility() == View.VISIBLE) {
                            resultMap.put(listBean.getKey(), tv_option_content.getText().toString());
                            templateDataModels.add(new ChargeTemplateDataModel(listBean.getTitle(), tv_option_content.getText().toString().trim(), listBean.getUnit()));
                        }
                    } else {
                        childAt = recyclerview_data_item.getChildAt(i);
                        TextView tv_option_content = childAt.findViewById(R.id.tv_option_content);
                        if (childAt.getVisibility() == View.VISIBLE) {
                            String contentText = tv_option_content.getText().toString();
                            if (!TextUtils.isEmpty(contentText)) {
                                contentText = listBean.getDefault_value();
                            }
                            resultMap.put(listBean.getKey(), contentText);
                            templateDataModels.add(new ChargeTemplateDataModel(listBean.getTitle(), tv_option_content.getText().toString().trim(), listBean.getUnit()));
                        }
                    }
                } else {
                    childAt = recyclerview_data_item.getChildAt(i);
                    EditText et_content = childAt.findViewById(R.id.et_content);
                    if (childAt.getVisibility() == View.VISIBLE) {
                        resultMap.put(listBean.getKey(), et_content.getText().toString().trim());
                        templateDataModels.add(new ChargeTemplateDataModel(listBean.getTitle(), et_content.getText().toString().trim(), listBean.getUnit()));
                    }
                }

            } else if ("1".equals(controlType)) {
                childAt = recyclerview_data_item.getChildAt(i);
                if (childAt.getVisibility() == View.VISIBLE) {
                    // A read-only image field posts its default value, and only while its image
                    // list is visible.
                    if ("0".equals(listBean.getImage().getEdit_enabled())) {
                        RecyclerView recyclerview_images = childAt.findViewById(R.id.recyclerview_images);
                        if (recyclerview_images.getVisibility() == View.VISIBLE) {
                            resultMap.put(listBean.getKey(), listBean.getDefault_value());
                        }
                    } else {
                        BGASortableNinePhotoLayout add_image_layout = childAt.findViewById(R.id.add_image_layout);
                        if (add_image_layout.getVisibility() == View.VISIBLE) {
                            // Stores the mFile list itself, so later picker or delete changes to
                            // mFile appear in resultMap until the next submit.
                            resultMap.put(listBean.getKey(), mFile);
                        }
                    }
                }
            }

        }
    }

    /**
     * Each payload is cast to the type its code implies, so a sender must pair the code and object
     * as below, or the cast throws.
     */
    @Subscribe
    public void handleEventBus(EventBusModel eventBusModel) {
        switch (eventBusModel.getCode()) {
            case "update_charge_default_template":
                // Replaces the whole form the same way as a config reply, including apiUrl and the
                // reseeded resultMap.
                ChargeTemplateModel.DataBean dataBean = (ChargeTemplateModel.DataBean) eventBusModel.getObject();
                apiUrl = dataBean.getApi_url();
                orginDataBeans.clear();
                orginDataBeans.addAll(dataBean.getList());
                showList(dataBean.getList());
                break;
            case "update_charge_template_item_num":
                updateChargeTemplateItem((List<ChargeTemplateModel.DataBean.ListBean.ActionBean.OptionBean.OptionsBean.RelevantBean>) eventBusModel.getObject());
                break;
            case "baidu_ocr_bill_no":
                // Only records positions; the recognition itself is started with
                // REQUEST_CODE_ACCURATE_BASIC and handled in onActivityResult.
                clickPosition = (int) eventBusModel.getObject();
                ocrPosition = (int) eventBusModel.getSecondObject();
                break;
            case "open_charge_imagepicker":
                //接收数据
                mPhotoLayout = (BGASortableNinePhotoLayout) eventBusModel.getObject();
                // Limits the layout to one image and makes this activity its delegate, which is
                // what routes add, delete and preview taps to the methods below.
                mPhotoLayout.setMaxItemCount(1);
                mPhotoLayout.setEditable(true);
                mPhotoLayout.setPlusEnable(true);
                mPhotoLayout.setSortable(true);
                mPhotoLayout.setDelegate(this);
                break;
            default:
                break;
        }

    }

    /**
     * For each relevant entry, finds the rows in orginDataBeans with the same id. Hidden "1"
     * collapses the row to height 0 and GONE, and any other value restores WRAP_CONTENT and
     * VISIBLE. Since getFormData skips non-VISIBLE rows, this decides which fields are read on
     * submit.
     */
    private void updateChargeTemplateItem(List<ChargeTemplateModel.DataBean.ListBean.ActionBean.OptionBean.OptionsBean.RelevantBean> relevantBeans) {
        for (int i = 0; i < relevantBeans.size(); i++) {
            ChargeTemplateModel.DataBean.ListBean.ActionBean.OptionBean.OptionsBean.RelevantBean relevantBean = relevantBeans.get(i);
            for (int j = 0; j < orginDataBeans.size(); j++) {
                ChargeTemplateModel.DataBean.ListBean listBean = orginDataBeans.get(j);
                if (listBean.getId().equals(relevantBean.getId())) {
                    if ("1".equals(relevantBean.getHidden())) {
                        View childAt = recyclerview_data_item.getChildAt(j);
                        ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                        layoutParams.height = 0;
                        childAt.setLayoutParams(layoutParams);
                        childAt.setVisibility(View.GONE);
                    } else {
                        View childAt = recyclerview_data_item.getChildAt(j);
                        ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        childAt.setLayoutParams(layoutParams);
                        childAt.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Request code that onActivityResult matches to run text recognition on the file
     * FileUtil.getSaveFile points to.
     */
    public static final int REQUEST_CODE_ACCURATE_BASIC = 107;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("lyk", "requestCode=" + requestCode + "---==" + resultCode + "==--==" + Activity.RESULT_OK);
        // Recognition runs on the saved image, with the progress dialog shown until the listener
        // answers; the result is applied by checkResultAndSet using the stored ocrPosition.
        if (requestCode == REQUEST_CODE_ACCURATE_BASIC && resultCode == Activity.RESULT_OK) {
            showProgressDialog();
            // 得到识别结果
            RecognizeService.recAccurateBasic(FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath(), new RecognizeService.ServiceListener() {
                @Override
                public void onResult(String result) {
                    dismissProgressDialog();
                    Log.i("lyk", "识别结果是:" + result);
                    checkResultAndSet(result, ocrPosition);
                }
            });
        } else {
            // Request code 1111 is ignored entirely, and every other code falls through to the
            // photo handling.
            if (requestCode != 1111) {
                // 1: photo picker, 2: photo preview
                if (resultCode == Activity.RESULT_OK && requestCode == 1) {
                    mPicList = BGAPhotoPickerActivity.getSelectedPhotos(data);
                    mPhotoLayout.addMoreData(mPicList);
                } else if (requestCode == 2) {
                    mPicList = BGAPhotoPickerPreviewActivity.getSelectedPhotos(data);
                    mPhotoLayout.addMoreData(mPicList);
                }
                // mFile is rebuilt in full from the layout's current paths, compressing each with
                // CompressHelper, so its order always follows the layout.
                mFile.clear();
                if (mPhotoLayout != null) {
                    for (int i = 0; i < mPhotoLayout.getData().size(); i++) {
                        String pathName = mPhotoLayout.getData().get(i);
                        File oldFile = new File(pathName);
                        File newFile = CompressHelper.getDefault(this).compressToFile(oldFile);
                        mFile.add(newFile);
                        Log.i("lyk", oldFile.getAbsolutePath());
                    }
                }


            }
        }
    }

    /**
     * Parses the result into ElectricResultVO and scans the recognized words in order. With
     * ocrType 1, the first word RechargePhoneActivity.isNumeric accepts is written into the
     * EditText of row clickPosition, and the method returns. Example: if "Bill" is rejected and
     * "123456" accepted, the field gets "123456". When no word is accepted the loop ends and a
     * retry toast is shown.
     */
    private void checkResultAndSet(String result, int ocrType) {
        Gson gsonAli = new Gson();
        ElectricResultVO electricResultVO = gsonAli.fromJson(result,
                ElectricResultVO.class);
        List<ElectricResultVO.WordsResultBean> words_result = electricResultVO.getWords_result();
        for (ElectricResultVO.WordsResultBean wordsResultBean : words_result) {
            String words = wordsResultBean.getWords();
            if (ocrType == 0) {
                boolean numeric = RechargePhoneActivity.isNumeric(words);
                if (numeric) {
                    return;
                }
            } else if (ocrType == 1) {
                boolean numeric = RechargePhoneActivity.isNumeric(words);
                if (numeric) {
                    View childAt = recyclerview_data_item.getChildAt(clickPosition);
                    EditText newEditText = childAt.findViewById(R.id.et_content);
                    newEditText.setText(words);
                    return;
                }
            } else if (ocrType == 2) {
                boolean numeric = RechargePhoneActivity.isNumeric(words);
                if (numeric) {
                    return;
                }
            }
        }
        mActivity.showCustomToast("没有识别到，请重新尝试");
    }


    /**
     * Disposes pending compression before unregistering, so neither a finished compression nor an
     * EventBus event reaches the destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
// ================================================================================================图片选择器==================================================

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        //选择面板
        ChargeTemplateActivityPermissionsDispatcher.askPickerViewPermissionWithPermissionCheck(this);
    }

    /**
     * Removes the same index from the layout and mFile, keeping the two aligned for the submit.
     */
    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        mPhotoLayout.removeItem(position);
        mFile.remove(position);
    }

    /**
     * Previews all current photos starting at the tapped one, with a choose limit of 1 to match
     * the layout.
     */
    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        startActivity(new BGAPhotoPickerPreviewActivity.IntentBuilder(this).previewPhotos(models)
                .selectedPhotos(models).maxChooseCount(1).currentPosition(position).isFromTakePhoto(false).build());
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }
    //========================================权限相关===========================================

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void askPickerViewPermission() {
        // Directory where photos taken with the camera are stored; passing it enables the picker's
        // camera option.
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "com.feifubao/files/");
        File writePath = TextUtils.isEmpty("com.feifubao/files/") ? null : takePhotoDir;


        // The choose limit is SELECTIMGCOUNT minus the photos already shown, so the picker cannot
        // push the layout past that cap. It needs mPhotoLayout, which is set before the layout's
        // add button can reach this method, and the result returns under request code 1.
        startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(writePath)// 拍照后照片的存放目录，如果不传递该参数的话就没有拍照功能
                .maxChooseCount(ChargeImagesView.SELECTIMGCOUNT - mPhotoLayout.getData().size())
                .selectedPhotos(null)
                .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                .build(), 1);

    }

    /**
     * Passes grant results to ChargeTemplateActivityPermissionsDispatcher, which calls
     * askPickerViewPermission when both permissions are granted and the denied or never-ask
     * handlers otherwise.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @android.support.annotation.NonNull String[] permissions, @android.support.annotation.NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ChargeTemplateActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Goes straight on to the system prompt without showing an explanation first.
     */
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void pickerViewShowRationale(PermissionRequest request) {
        request.proceed();
    }

    /**
     * A permanent refusal does nothing, so the picker simply does not open.
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void pickerPermissionNerverAsk() {
    }

    /**
     * A denial also does nothing, so tapping add again asks for the permissions again.
     */
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void pickerViewPermissionDenied() {
    }

}
