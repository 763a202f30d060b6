/*
 * Collects a job posting from a form and sends it to the server, optionally pre-filled from a job
 * passed in the launching intent. getData asks for the region tree and the option lists; hasData
 * turns the region reply into three index-aligned lists for the area picker and the option reply
 * into four selection dialogs. Tapping a form row opens one of those dialogs, whose callback shows
 * the chosen names in a TextView and stores the matching ids in a string field. The finish button
 * validates the fields in form order, asks for confirmation, and then submit builds a signed POST
 * and closes the screen when the reply code is "200".
 */
package com.bs.feifubao.activity;

import android.app.Dialog;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.R;
import com.bs.feifubao.adapter.ManySelectedDialogAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.model.CityVO;
import com.bs.feifubao.model.JobOffersVO;
import com.bs.feifubao.model.SendJobDatasVO;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.adapter.TieAdapter;
import com.dou361.dialogui.bean.BuildBean;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.dou361.dialogui.listener.DialogUIListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.app.BaseConstant;
import com.peldetec.library.http.HttpGetDataUtil;
import com.bs.feifubao.model.BaseVO;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布职位
 */
public class SendJobActivity extends BaseActivity implements View.OnClickListener {

    private EditText et_job_title;
    private LinearLayout ll_job_area;
    private TextView tv_job_area;
    private LinearLayout ll_job_type;
    private TextView tv_job_type;
    private LinearLayout ll_job_salary;
    private EditText et_job_salary;
    private LinearLayout ll_education;
    private TextView tv_education;
    private LinearLayout ll_job_time;
    private TextView tv_job_time;
    private LinearLayout ll_job_feature;
    private TextView tv_job_feature;
    private EditText et_phone;
    private EditText et_wechat;
    private EditText et_desc;
    /**
     * These dialogs are built in hasData once the option reply arrives and stay null until then,
     * which is why onClick checks each one before showing it.
     */
    private BuildBean jobTimeBean;
    private BuildBean jobFeatureDialog;
    private BuildBean eduBean;
    /**
     * title, job_salary, phone and desc are copied from the inputs during validation in onClick
     * and only then read by submit, so submit relies on running after that validation.
     */
    private String title;
    private String job_salary;
    private String phone;
    private String desc;
    private Dialog jobTypeDialog;
    /**
     * Parallel area data: options2Items.get(p) holds the cities of province options1Items.get(p),
     * and options3Items.get(p).get(c) holds the districts of that city, so one (province, city,
     * district) index triple from the picker addresses all three lists.
     */
    private ArrayList<CityVO.DataBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<CityVO.DataBean.CitysBean.DistrictsBean>>> options3Items = new ArrayList<>();
    private ArrayList<ArrayList<CityVO.DataBean.CitysBean>> options2Items = new ArrayList<>();
    /**
     * Chooses the success toast in submit: true shows the server's message, false a fixed
     * edit-success text; the screen closes either way.
     */
    private boolean isnoEdit = true;
    /**
     * submit sends each file as house_pic0, house_pic1 and so on, in list order.
     */
    private List<File> mOneFiles = new ArrayList<>();
    /**
     * Region ids of the chosen area, set by the picker callback or initData; validation needs at
     * least one of the three to be non-empty.
     */
    private String mProvinceId = "";
    private String mCityId = "";
    private String mAreaId = "";
    /**
     * job_type and job_feature hold the selected ids joined with commas, such as "3,7", while
     * education and job_time hold a single id each; an empty string means nothing chosen yet and
     * fails validation.
     */
    private String job_type = "";
    /**
     * Names of the chosen job types, each followed by a comma, sent as position_class_name.
     */
    private String job_type_name = "";
    private String education = "";
    private String job_time = "";
    private String job_feature = "";
    /**
     * Empty for a new posting; set from the intent's job in initData and sent as the id parameter
     * in both the sign list and the POST.
     */
    private String id = "";
    private String sex = "";

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_send_job);
    }

    @Override
    public void initView() {
        mBaseTitleTv.setText("发布职位");
        // The right-hand title button acts as the submit button; its click reaches the rl_right
        // case in onClick.
        rl_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.drawable.job_edit_finish);
        et_job_title = getViewById(R.id.et_job_title);
        ll_job_area = getViewById(R.id.ll_job_area);
        tv_job_area = getViewById(R.id.tv_job_area);
        ll_job_type = getViewById(R.id.ll_job_type);
        tv_job_type = getViewById(R.id.tv_job_type);
        ll_job_salary = getViewById(R.id.ll_job_salary);
        et_job_salary = getViewById(R.id.et_job_salary);
        ll_education = getViewById(R.id.ll_education);
        tv_education = getViewById(R.id.tv_education);
        ll_job_time = getViewById(R.id.ll_job_time);
        tv_job_time = getViewById(R.id.tv_job_time);
        ll_job_feature = getViewById(R.id.ll_job_feature);
        tv_job_feature = getViewById(R.id.tv_job_feature);
        et_phone = getViewById(R.id.et_phone);
        et_wechat = getViewById(R.id.et_wechat);
        et_desc = getViewById(R.id.et_desc);
        // A job passed under "JobBean" switches the form to pre-filled editing; without one every
        // field starts empty.
        JobOffersVO.DataBeanX.DataBean parcelableExtra = getIntent().getParcelableExtra("JobBean");
        if (parcelableExtra != null) {
            initData(parcelableExtra);
        }
    }

    /**
     * Fills both the visible views and the id fields that validation and submit read, so an
     * unchanged pre-filled form passes the selection checks without any dialog being opened.
     * TextViews get the names while job_type, education, job_time and job_feature get the ids,
     * matching what the dialog callbacks would store.
     */
    private void initData(JobOffersVO.DataBeanX.DataBean parcelableExtra) {
        id = parcelableExtra.getId();
        et_job_title.setText(parcelableExtra.getPosition_name());
        et_job_salary.setText(parcelableExtra.getPosition_salary());
        et_phone.setText(parcelableExtra.getPosition_phone());
        et_wechat.setText(parcelableExtra.getWechat());
        et_desc.setText(parcelableExtra.getPosition_desc());
        tv_job_area.setText(parcelableExtra.getArea());
        mProvinceId=parcelableExtra.getProvince_id();
        mCityId=parcelableExtra.getCity_id();
        // If the job carries no district id this may be null; onClick replaces null with an empty
        // string before anything is sent.
        mAreaId=parcelableExtra.getDistrict_id();
        tv_job_type.setText(parcelableExtra.getPosition_class_name());
        job_type=parcelableExtra.getPosition_class();
        job_type_name=parcelableExtra.getPosition_class_name();
        tv_education.setText(parcelableExtra.getPosition_education_name());
        education=parcelableExtra.getPosition_education();
        tv_job_time.setText(parcelableExtra.getPosition_life_name());
        job_time=parcelableExtra.getPosition_life();
        tv_job_feature.setText(parcelableExtra.getPosition_tag_name());
        job_feature=parcelableExtra.getPosition_tag();
    }

    @Override
    public void bindViewsListener() {
        // onClick has no case for ll_job_salary, so a tap on that row falls through the switch;
        // the EditText fields take input directly and need no listener.
        rl_right.setOnClickListener(this);
        ll_job_area.setOnClickListener(this);
        ll_job_type.setOnClickListener(this);
        ll_job_salary.setOnClickListener(this);
        ll_education.setOnClickListener(this);
        ll_job_time.setOnClickListener(this);
        ll_job_feature.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Both requests reuse the same empty parameter map; hasData tells the two replies apart by
        // their class, so they may be handled in either order.
        showView();
        HashMap<String, Object> hashMap = new HashMap<>();
        HttpGetDataUtil.get(mActivity, this, "index.php/api/member/getArea", hashMap, CityVO.class);
        HttpGetDataUtil.get(mActivity, this, "index.php/api/House/getClassList", hashMap, SendJobDatasVO.class);

    }
    @Override
    public void hasData(BaseVO mBaseVO) {
        //遍历所有地址 + 转对应的JavaBean
        if (mBaseVO instanceof CityVO) {
            CityVO          mCity        = (CityVO) mBaseVO;
            // options1Items is replaced by the reply list, while options2Items and options3Items
            // below are appended to, so their indexes line up with options1Items only if those two
            // lists are empty when this runs.
            options1Items = (ArrayList<CityVO.DataBean>) mCity.getData();
            /**
             * 添加城市数据
             */
            for (int i = 0; i < options1Items.size(); i++) {
                /**
                 * 添加县数据
                 */
                ArrayList<CityVO.DataBean.CitysBean> options2Items_01 = new ArrayList<>();
                /**
                 * 添加乡镇数据
                 */
                ArrayList<ArrayList<CityVO.DataBean.CitysBean.DistrictsBean>> options3Items_01 = new ArrayList<>();
                // For each city of province i, the city is added to options2Items_01 and its
                // district list to options3Items_01, so after this loop both hold exactly one
                // entry per city, in the same order.
                for (int c = 0; c < options1Items.get(i).getCitys().size(); c++) {
                    /**
                     * 县
                     */
                    CityVO.DataBean.CitysBean city = options1Items.get(i).getCitys().get(c);
                    options2Items_01.add(city);
                    /**
                     * 添加乡镇数据
                     */
                    ArrayList<CityVO.DataBean.CitysBean.DistrictsBean> options3Items_01_01   = new ArrayList<>();

                    // A city whose district list is null or empty gets one blank DistrictsBean, so
                    // the third level has an entry for every city. Example: a city with districts
                    // X and Y yields [X, Y]; a city with none yields [blank].
                    if (options1Items.get(i).getCitys().get(c).getDistricts() == null || options1Items.get(i).getCitys().get(c).getDistricts().size() == 0) {
                        /**
                         * 该县加上空的
                         */
                        options3Items_01_01.add(new CityVO.DataBean.CitysBean.DistrictsBean());
                    } else {

                        for (int i1 = 0; i1 < options1Items.get(i).getCitys().get(c).getDistricts().size(); i1++)// 该县加上自身的
                        {
                            options3Items_01_01.add(options1Items.get(i).getCitys().get(c).getDistricts().get(i1));
                        }
                    }
                    // Appending here keeps options3Items_01.get(c) paired with
                    // options2Items_01.get(c).
                    options3Items_01.add(options3Items_01_01);
                }
                /**
                 * 添加城市数据
                 */
                options2Items.add(options2Items_01);
                /**
                 * 添加乡镇数据
                 */
                options3Items.add(options3Items_01);
            }
        }

        // All four option dialogs come from this one reply; each init method skips its dialog when
        // its list is empty, leaving that field null so its row does nothing on tap.
        if (mBaseVO instanceof SendJobDatasVO) {
            SendJobDatasVO.DataBean data = ((SendJobDatasVO) mBaseVO).getData();
            initJobType(data.getPositionClass());
            initEducation(data.getPositionEducation());
            initJobTime(data.getPositionLife());
            initJobFeature(data.getPositionTag());
        }
    }

    /**
     * An empty list prints as "[]", so no dialog is built and jobTypeDialog stays null; a null
     * list would throw on toString.
     */
    private void initJobType(List<SendJobDatasVO.DataBean.PositionClassBean> classes) {
        if (!"[]".equals(classes.toString())) {
            showRewardsDialog(classes);
        }

    }

    /**
     * 构建 多选 dialog
     */
    private void showRewardsDialog(final List<SendJobDatasVO.DataBean.PositionClassBean> classes) {

        // The dialog is built once here and onClick reopens this same instance on each tap of the
        // job type row.
        jobTypeDialog = new Dialog(mActivity, R.style.custom_confirm_dialog);
        LinearLayout dialogView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.view_many_selected_dialog, null);
        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerview_many_selected);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        final ManySelectedDialogAdapter manySelectedDialogAdapter = new ManySelectedDialogAdapter(classes);
        recyclerView.setAdapter(manySelectedDialogAdapter);
        dialogView.findViewById(R.id.tv_rewards_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from dismiss is swallowed, so cancel never crashes the screen.
                try {
                    jobTypeDialog.dismiss();
                } catch (Exception e) {
                }
            }
        });
        dialogView.findViewById(R.id.tv_rewards_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<SendJobDatasVO.DataBean.PositionClassBean> selectedList = manySelectedDialogAdapter.getSelectedList();
                // With nothing selected, job_type, job_type_name and the shown text keep their
                // previous values and the dialog just closes.
                if (selectedList.size() > 0) {
                    StringBuffer       nameBuffer  = new StringBuffer();
                    StringBuffer       idBuffer    = new StringBuffer();
                    // Reset so the names below replace, rather than extend, an earlier selection.
                    job_type_name = "";

                    // Example: selecting A (id 3) and B (id 7) builds "A/B/", "A,B," and "3,7,";
                    // the row then shows "A/B", job_type becomes "3,7", and job_type_name keeps
                    // its trailing comma as "A,B,".
                    for (int i = 0; i < selectedList.size(); i++) {
                        SendJobDatasVO.DataBean.PositionClassBean positionClassBean = selectedList.get(i);
                        nameBuffer.append((positionClassBean.getName())).append("/");
                        job_type_name = job_type_name + positionClassBean.getName() + ",";
                        idBuffer.append((positionClassBean.getClass_id())).append(",");

                    }

                    String names = nameBuffer.toString();
                    if (!TextUtils.isEmpty(names)) {
                        // Cutting the last character removes the trailing separator; the non-empty
                        // check guarantees there is one to cut.
                        tv_job_type.setText(names.substring(0, nameBuffer.length() - 1));
                        job_type = idBuffer.toString().substring(0, idBuffer.length() - 1);
                    }
                }
                try {
                    jobTypeDialog.dismiss();
                } catch (Exception e) {
                }

            }
        });
        jobTypeDialog.setContentView(dialogView);
        jobTypeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window       dialogWindow = jobTypeDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);//设置对话框位置
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With centered gravity, lp.x and lp.y are offsets from the centered position.
        lp.x = 0;
        lp.y = -20;
        // measure(0, 0) passes unspecified measure specs, so the window is sized to the dialog
        // view's natural width and height.
        dialogView.measure(0, 0);
        lp.width = dialogView.getMeasuredWidth();
        lp.height = dialogView.getMeasuredHeight();
        lp.alpha = 9.0f;//透明度
        dialogWindow.setAttributes(lp);
    }

    private void initEducation(List<SendJobDatasVO.DataBean.PositionEducationBean> positionEducation) {
        final List<TieBean> datas = new ArrayList<>();
        // Each class_id is parsed to int to fit TieBean, so a non-numeric id throws
        // NumberFormatException. The callback turns the int back into text with bean.getId()+"",
        // so an id such as "05" is stored as "5".
        if (!"[]".equals(positionEducation.toString())) {
            for (int i = 0; i < positionEducation.size(); i++) {
                SendJobDatasVO.DataBean.PositionEducationBean positionEducationBean = positionEducation.get(i);
                datas.add(new TieBean(positionEducationBean.getName(), Integer.parseInt(positionEducationBean.getClass_id())));
            }
            final TieAdapter adapter = new TieAdapter(this, datas, true);

            // The bottom sheet is created here and only shown later from onClick. The callback
            // maps the tapped position back into datas, the same list the sheet was built from.
            eduBean = DialogUIUtils.showMdBottomSheet(mActivity, true, "", datas, 0, new DialogUIItemListener() {
                @Override
                public void onItemClick(CharSequence text, int position) {
                    TieBean bean = datas.get(position);
                    tv_education.setText(bean.getTitle());
                    education=bean.getId()+"";
                }
            });
            eduBean.mAdapter = adapter;
        }
    }

    /**
     * Same flow as initEducation, storing the chosen work-years id in job_time and its name in
     * tv_job_time.
     */
    private void initJobTime(List<SendJobDatasVO.DataBean.PositionLifeBean> positionLife) {
        final List<TieBean> datas = new ArrayList<>();
        if (!"[]".equals(positionLife.toString())) {
            for (int i = 0; i < positionLife.size(); i++) {
                SendJobDatasVO.DataBean.PositionLifeBean positionLifeBean = positionLife.get(i);
                datas.add(new TieBean(positionLifeBean.getName(), Integer.parseInt(positionLifeBean.getClass_id())));
            }
            final TieAdapter adapter = new TieAdapter(this, datas, true);

            jobTimeBean = DialogUIUtils.showMdBottomSheet(mActivity, true, "", datas, 0, new DialogUIItemListener() {
                @Override
                public void onItemClick(CharSequence text, int position) {
                    TieBean bean = datas.get(position);
                    tv_job_time.setText(bean.getTitle());
                    job_time=bean.getId()+"";
                }
            });
            jobTimeBean.mAdapter = adapter;
        }
    }
    /**
     * langue and choseDefault are indexed like positionTag, so index i in all three refers to the
     * same tag.
     */
    private void initJobFeature(final List<SendJobDatasVO.DataBean.PositionTagBean> positionTag) {
        if (!"[]".equals(positionTag.toString())) {
            final String langue[] = new String[positionTag.size()];
            final boolean choseDefault[] = new boolean[positionTag.size()];
            for (int i = 0; i < positionTag.size(); i++) {
                langue[i] = positionTag.get(i).getName();
                choseDefault[i] = false;
            }
            // onPositive reads choseDefault, the array handed to the dialog, and collects the
            // names and ids of entries set to true. Example: tags 0 and 2 checked with ids 4 and 9
            // give the text "name0/name2" and job_feature "4,9". With none checked, names is empty
            // and the previous choice is kept.
            jobFeatureDialog = DialogUIUtils.showMdMultiChoose(this, "选择职位类型", langue, choseDefault, new DialogUIListener() {
                @Override
                public void onPositive() {
                    StringBuffer nameBuffer = new StringBuffer();
                    StringBuffer idBuffer   = new StringBuffer();
                    for (int i = 0; i < choseDefault.length; i++) {
                        if (choseDefault[i]) {
                            nameBuffer.append(langue[i]).append("/");
                            idBuffer.append(positionTag.get(i).getClass_id()).append(",");
                        }
                    }
                    String names = nameBuffer.toString();
                    if (!TextUtils.isEmpty(names)) {
                        tv_job_feature.setText(names.substring(0, nameBuffer.length() - 1));
                        job_feature = idBuffer.toString().substring(0, idBuffer.length() - 1);

                    }


                }

                @Override
                public void onNegative() {
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_job_area:
                /**
                 * 省市区选择器
                 */
                OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    // The three indexes address the parallel lists. If the chosen district's name
                    // is null the text is province plus city only; otherwise all three names are
                    // joined with no separator.
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置

                        String districtName = options3Items.get(options1).get(option2).get(options3).getDistrict_name() == null ? options1Items.get(options1).getProvince_name() + options2Items.get(options1).get(option2).getCity_name() :
                                options1Items.get(options1).getProvince_name() + options2Items.get(options1).get(option2).getCity_name() + options3Items.get(options1).get(option2).get(options3).getDistrict_name();
                        tv_job_area.setText(districtName);
                        mProvinceId = options1Items.get(options1).getProvince_id();
                        mCityId = options2Items.get(options1).get(option2).getCity_id();
                        // This may store a null district id; the submit branch of onClick turns
                        // null into "" before sending.
                        mAreaId = options3Items.get(options1).get(option2).get(options3).getDistrict_id();
                    }
                }).build();
                // The picker reads all three levels by the same indexes, so the lists must stay
                // aligned as hasData builds them.
                pvOptions.setPicker(options1Items, options2Items, options3Items);
                pvOptions.show();
                break;
            case R.id.ll_job_type:
                // Shown only once hasData has built it and while it is not already on screen.
                if (jobTypeDialog != null && !jobTypeDialog.isShowing()) {
                    jobTypeDialog.show();
                }
                break;
            case R.id.ll_education:
                if (eduBean != null) {
                    eduBean.show();
                }
                break;
            case R.id.ll_job_time:
                if (jobTimeBean != null) {
                    jobTimeBean.show();
                }
                break;
            case R.id.ll_job_feature:
                if (jobFeatureDialog != null) {
                    jobFeatureDialog.show();
                }
                break;
            // Checks run in form order and stop at the first failure with a toast, so each tap
            // shows at most one message. Along the way the input texts are copied into the fields
            // submit reads.
            case R.id.rl_right:
                title = et_job_title.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    showCustomToast("请输入职位标题");
                    return;
                }
                // Passes if any one region id is set, for example a job loaded in initData with
                // only a province id.
                if (TextUtils.isEmpty(mProvinceId) && TextUtils.isEmpty(mCityId) && TextUtils.isEmpty(mAreaId)) {
                    showCustomToast("请选择工作区域");
                    return;
                }

                if (mAreaId == null) {
                    mAreaId = "";
                }


                if (TextUtils.isEmpty(job_type)) {
                    showCustomToast("请选择职位类型");
                    return;
                }
                job_salary = et_job_salary.getText().toString().trim();
                if (TextUtils.isEmpty(job_salary)) {
                    showCustomToast("请输入职位薪水");
                    return;
                }
                if (TextUtils.isEmpty(education)) {
                    showCustomToast("请选择学历要求");
                    return;
                }
                if (TextUtils.isEmpty(job_time)) {
                    showCustomToast("请选择工作年限");
                    return;
                }
                if (TextUtils.isEmpty(job_feature)) {
                    showCustomToast("请选择职位特色tag");
                    return;
                }
                phone = et_phone.getText().toString().trim();
                String wechat = et_wechat.getText().toString().trim();
                // Either phone or WeChat is enough; both are sent, whether empty or not.
                if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(wechat)) {
                    showCustomToast("请输入联系电话或者微信");
                    return;
                }
                desc = et_desc.getText().toString().trim();
                if (TextUtils.isEmpty(desc)) {
                    showCustomToast("请输入职位描述");
                    return;
                }
                // submit runs only after confirmation; the alert is dismissed right after the
                // request is queued, not after the reply.
                new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("确定要发布职位吗?")
                        .setConfirmText("确定")
                        .setCancelText("取消")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                submit();
                                sDialog.dismissWithAnimation();
                            }
                        }).show();
                break;
        }
    }

    private void submit() {
        // Builds the key=value list from which MD5Utils derives a timestamp and a sign. Its 18
        // entries match the POST fields below except timestamp and sign, so a field added or
        // changed in one list has to be mirrored in the other to keep the two in step.
        String[] signParams = new String[18];
        signParams[0] = "id=" + id;
        signParams[1] = "uid=" + AppApplication.getInstance().getUserInfoVO().getData().getUid();
        signParams[2] = "type=1";
        signParams[3] = "position_name=" + title;
        signParams[4] = "province_id=" + mProvinceId;
        signParams[5] = "city_id=" + mCityId;
        signParams[6] = "district_id=" + mAreaId;
        signParams[7] = "position_class=" + job_type;
        signParams[8] = "position_class_name=" + job_type_name;
        signParams[9] = "equipment_num=" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        signParams[10] = "position_salary=" + job_salary;
        signParams[11] = "position_education=" + education;
        signParams[12] = "position_life=" + job_time;
        signParams[13] = "position_tag=" + job_feature;
        signParams[14] = "position_phone=" + phone;
        signParams[15] = "wechat=" + et_wechat.getText().toString().trim();
        signParams[16] = "position_desc=" + desc;
        signParams[17] = "sex=" + sex;
        // Index 0 holds the timestamp and index 1 the signature; both are sent as their own POST
        // fields.
        String[] signResult = MD5Utils.getString(signParams);
        String timestamp = signResult[0];
        String sign = signResult[1];
        PostRequest<String> postRequest =
                OkGo.<String>post(BaseConstant.DOMAIN_NAME + "index.php/api/Recruit/addOrUpdateRecruit")
                        .tag(this)
                        .params("id", id)
                        .params("type", "1")
                        .params("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid())
                        .params("position_name", title)
                        .params("province_id", mProvinceId)
                        .params("city_id", mCityId)
                        .params("district_id", mAreaId)
                        .params("position_class", job_type)
                        .params("position_class_name", job_type_name)
                        .params("equipment_num", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID))
                        .params("position_salary", job_salary)
                        .params("position_education", education)
                        .params("position_life", job_time)
                        .params("position_tag", job_feature)
                        .params("position_phone", phone)
                        .params("wechat", et_wechat.getText().toString().trim())
                        .params("position_desc", desc)
                        .params("timestamp", timestamp)
                        .params("sign", sign)
                        .params("sex", sex);

        // Files are added after the text fields, turning the request into a multipart POST
        // whenever the list is non-empty.
        for (int i = 0; i < mOneFiles.size(); i++) {
            postRequest.params("house_pic" + i, mOneFiles.get(i));
        }


        // OkGo runs the request asynchronously; onSuccess parses the body as JSON with code and
        // message fields.
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        // code is compared as a string. A reply without code or message throws
                        // JSONException, which is logged and shown by toast, and the screen stays
                        // open.
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        // A "200" code closes the screen in both branches, with isnoEdit choosing
                        // only the toast; any other code shows the server message and keeps the
                        // form open for another try.
                        if (code.equals("200")) {
                            if (isnoEdit) {
                                showCustomToast(message);
                                finish();
                            } else {
                                showCustomToast("编辑成功");
                                finish();
                            }

                        } else {
                            showCustomToast(message);

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        showCustomToast("服务器返回异常");
                    }
                }
            }
        });
    }

    /**
     * No reaction is coded here, so the dialogs and picker lists stay as they were.
     */
    @Override
    public void noData(BaseVO mBaseVO) {

    }

    /**
     * No offline handling is coded here; the rows whose data never arrived keep doing nothing when
     * tapped.
     */
    @Override
    public void noNet() {

    }
}
