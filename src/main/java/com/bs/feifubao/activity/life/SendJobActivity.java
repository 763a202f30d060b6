/*
 * Screen for posting a new job listing or editing an existing one, in which each field's shown
 * name and its server id are kept apart. initView finds the form views and, when a "JobBean" extra
 * is given, fills them and the id fields from it. getData asks for the area tree and the option
 * lists, and hasData turns the answers into a cascading province/city/district picker and four
 * choice dialogs, which stay unshown until their row is tapped. Each picker or dialog writes its
 * text into a view and its ids into a String field. The right-hand title button checks every
 * field, asks for confirmation, and then submit() posts the fields, signed through MD5Utils.
 */
package com.bs.feifubao.activity.life;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bs.feifubao.R;
import com.bs.feifubao.adapter.ManySelectedDialogAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.http.HttpGetDataUtil;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.CityVO;
import com.bs.feifubao.model.JobOffersVO;
import com.bs.feifubao.model.SendJobDatasVO;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.view.ClearableEditText;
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

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SendJobActivity extends BaseActivity implements View.OnClickListener {

    private EditText et_job_title;
    private LinearLayout ll_job_area;
    private TextView tv_job_area;
    private LinearLayout ll_job_type;
    private TextView tv_job_type;
    private LinearLayout ll_job_salary;
    private ClearableEditText et_job_salary;
    private LinearLayout ll_education;
    private TextView tv_education;
    private LinearLayout ll_job_time;
    private TextView tv_job_time;
    private LinearLayout ll_job_feature;
    private TextView tv_job_feature;
    private ClearableEditText et_phone;
    private ClearableEditText et_wechat;
    private EditText et_desc;
    /**
     * Built once the class list arrives and reused on each tap, so until then a tap on the job
     * type row does nothing.
     */
    private Dialog jobTypeDialog;
    /**
     * The three option lists are kept parallel by index: options2Items.get(p) holds the cities of
     * province p, and options3Items.get(p).get(c) holds the districts of city c of that province.
     */
    private ArrayList<CityVO.DataBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<CityVO.DataBean.CitysBean.DistrictsBean>>> options3Items = new ArrayList<>();
    private ArrayList<ArrayList<CityVO.DataBean.CitysBean>> options2Items = new ArrayList<>();
    private BuildBean eduBean;
    private BuildBean jobTimeBean;
    private BuildBean jobFeatureDialog;
    /**
     * Only read when the post succeeds: true shows the server's own message, false shows a fixed
     * text.
     */
    private boolean isnoEdit = true;
    /**
     * Each file is sent as a form part named house_pic plus its index, for example house_pic0 and
     * house_pic1.
     */
    private List<File> mOneFiles = new ArrayList<>();
    /**
     * Area ids stay empty until the area picker is used or a JobBean fills them.
     */
    private String mProvinceId = "";
    private String mCityId = "";
    private String mAreaId = "";
    /**
     * Class ids of the chosen job types, joined by commas without a trailing one, for example
     * "3,7".
     */
    private String job_type = "";
    /**
     * Names of the chosen job types, each followed by a comma, so the trailing comma is sent as
     * well, for example "Cook,Driver,".
     */
    private String job_type_name = "";
    /**
     * job_salary, phone, title and desc are only assigned during the checks in onClick, so
     * submit() must not run before those checks have passed.
     */
    private String job_salary;
    private String education = "";
    private String job_time = "";
    private String job_feature = "";
    private String phone;
    private String title;
    private String desc;
    /**
     * Empty for a new post and taken from the JobBean when editing; it is sent as "id" in both the
     * signature and the form.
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
        // The right-hand title icon works as the publish button; its click runs the checks in
        // onClick.
        rl_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.drawable.job_edit_finish);
        //职位信息相关的View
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

        // A "JobBean" extra means an existing listing is being edited, so the form is filled from
        // it before any option list arrives.
        JobOffersVO.DataBeanX.DataBean jobsBean = getIntent().getParcelableExtra("JobBean");
        if (jobsBean != null) {
            initData(jobsBean);
        }
    }

    /**
     * Copies the shown names into the views and the ids into the fields that submit() sends.
     * job_type_name is copied too, so saving again without reopening the type dialog resends the
     * stored name.
     */
    private void initData(JobOffersVO.DataBeanX.DataBean jobsBean) {
        id = jobsBean.getId();
        et_job_title.setText(jobsBean.getPosition_name());
        et_job_salary.setText(jobsBean.getPosition_salary());
        et_phone.setText(jobsBean.getPosition_phone());
        et_wechat.setText(jobsBean.getWechat());
        et_desc.setText(jobsBean.getPosition_desc());
        // The area text is shown as stored, while the three ids are set on their own, so the text
        // need not match the ids if the picker is never opened.
        tv_job_area.setText(jobsBean.getArea());
        mProvinceId = jobsBean.getProvince_id();
        mCityId = jobsBean.getCity_id();
        mAreaId = jobsBean.getDistrict_id();
        tv_job_type.setText(jobsBean.getPosition_class_name());
        job_type = jobsBean.getPosition_class();
        job_type_name = jobsBean.getPosition_class_name();
        tv_education.setText(jobsBean.getPosition_education_name());
        education = jobsBean.getPosition_education();
        tv_job_time.setText(jobsBean.getPosition_life_name());
        job_time = jobsBean.getPosition_life();
        tv_job_feature.setText(jobsBean.getPosition_tag_name());
        job_feature = jobsBean.getPosition_tag();
    }

    @Override
    public void bindViewsListener() {
        // ll_job_salary has no case in onClick, so tapping that row has no effect and the salary
        // is typed straight into et_job_salary.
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
        showView();
        // The same empty map is passed to both requests.
        final HashMap<String, Object> params = new HashMap<>();
        //获取省市地区
        HttpGetDataUtil.get(mActivity, this, "index.php/api/member/getArea", params, CityVO.class);
        HttpGetDataUtil.get(mActivity, this, "index.php/api/House/getClassList", params, SendJobDatasVO.class);

    }

    @Override
    public void hasData(BaseVO baseVO) {
        //省市区选择
        if (baseVO instanceof CityVO) {
            options1Items = (ArrayList<CityVO.DataBean>) ((CityVO) baseVO).getData();
            // For each province index i, builds its city list and a list holding one district list
            // per city, then appends both, so index i is the same across all three lists. Example:
            // a province with city A (districts x, y) and city B (none) adds [A, B] and [[x, y],
            // [placeholder]].
            for (int i = 0; i < options1Items.size(); i++) {//遍历省份
                ArrayList<CityVO.DataBean.CitysBean> cityList = new ArrayList<>();//该省的城市列表（第二级）
                ArrayList<ArrayList<CityVO.DataBean.CitysBean.DistrictsBean>> district_AreaList =
                        new ArrayList<>();//该省的所有地区列表（第三级）

                for (int c = 0; c < options1Items.get(i).getCitys().size(); c++) {//遍历该省份的所有城市
                    cityList.add(options1Items.get(i).getCitys().get(c));//添加城市
                    //该城市的所有地区列表
                    ArrayList<CityVO.DataBean.CitysBean.DistrictsBean> district_AreaArrayList = new ArrayList<>();
                    // A city with a null or empty district list still gets a one-entry list, so
                    // the picker's third column is never empty for it.
                    if (options1Items.get(i).getCitys().get(c).getDistricts() != null &&
                            options1Items.get(i).getCitys().get(c).getDistricts().size() != 0) {
                        for (int district = 0; district < options1Items.get(i).getCitys().get(c).getDistricts().size(); district++) {//该城市对应地区所有数据
                            district_AreaArrayList.add(options1Items.get(i).getCitys().get(c).getDistricts().get(district));
                        }
                        district_AreaList.add(district_AreaArrayList);//添加该省所有地区数据
                    } else {
                        //没有地区时放一个空地区占位
                        district_AreaArrayList.add(new CityVO.DataBean.CitysBean.DistrictsBean());
                        district_AreaList.add(district_AreaArrayList);//添加该省所有地区数据
                    }
                }
                    /*--------遍历完一个省级的所有城市和地区---------*/
                options2Items.add(cityList);
                options3Items.add(district_AreaList);
            }
        }
        // Each of the four init methods builds its dialog only when its list is not empty;
        // otherwise its field stays null and its row ignores taps.
        if (baseVO instanceof SendJobDatasVO){
            SendJobDatasVO.DataBean data = ((SendJobDatasVO) baseVO).getData();
            initJobType(data.getPositionClass());

            initEducation(data.getPositionEducation());

            initJobTime(data.getPositionLife());

            initJobFeature(data.getPositionTag());
        }
    }

    private void initJobType(List<SendJobDatasVO.DataBean.PositionClassBean> positionClass) {
        // An empty list prints as "[]", so this check skips building the dialog when there are no
        // classes.
        if (!"[]".equals(positionClass.toString())) {
            showRewardsDialog(positionClass);
        }
    }

    /**
     * Builds the multi-select job type dialog but does not show it; the ll_job_type case in
     * onClick shows it. The dialog and its adapter are kept and reused, so every opening shows the
     * same adapter.
     */
    private void showRewardsDialog(List<SendJobDatasVO.DataBean.PositionClassBean> fontUrls) {
        jobTypeDialog =
                new Dialog(mActivity, R.style.custom_confirm_dialog);
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.view_many_selected_dialog, null);
        RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.recyclerview_many_selected);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL,
                false));
        final ManySelectedDialogAdapter manySelectedDialogAdapter = new ManySelectedDialogAdapter(fontUrls);
        recyclerView.setAdapter(manySelectedDialogAdapter);
        //取消
        layout.findViewById(R.id.tv_rewards_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    jobTypeDialog.dismiss();
                } catch (Exception e) {

                }
            }
        });
        //确定
        layout.findViewById(R.id.tv_rewards_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected, the text and the ids chosen earlier are left as they
                // were.
                List<SendJobDatasVO.DataBean.PositionClassBean> selectedList = manySelectedDialogAdapter.getSelectedList();
                if (selectedList.size() > 0) {
                    StringBuffer strBuffer = new StringBuffer();
                    StringBuffer job_type_id = new StringBuffer();
                    // Reset before rebuilding so that a second confirm does not append to the
                    // names from the first.
                    job_type_name = "";
                    for (int i = 0; i < selectedList.size(); i++) {
                        SendJobDatasVO.DataBean.PositionClassBean reward = selectedList.get(i);
                        String jobTypeName = reward.getName();
                        // Trace: choosing "Cook" (id 3) and "Driver" (id 7) builds "Cook/Driver/",
                        // "3,7," and "Cook,Driver,"; the lines below cut the last character,
                        // giving the text "Cook/Driver" and job_type "3,7".
                        strBuffer.append(jobTypeName).append("/");
                        job_type_name += jobTypeName + ",";
                        job_type_id.append(reward.getClass_id()).append(",");
                    }
                    String jobTypes = strBuffer.toString();
                    if (!TextUtils.isEmpty(jobTypes)) {
                        // strBuffer.length() equals jobTypes.length(), so the substring drops only
                        // the trailing slash.
                        tv_job_type.setText(jobTypes.substring(0, strBuffer.length() - 1));
                        job_type = job_type_id.toString().substring(0, job_type_id.length() - 1);
                    }
                }
                try {
                    jobTypeDialog.dismiss();
                } catch (Exception e) {

                }
            }
        });
        jobTypeDialog.setContentView(layout);
        jobTypeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window window = jobTypeDialog.getWindow();
        //设置好弹窗的位置
        window.setGravity(Gravity.CENTER);
        // With CENTER gravity, x and y shift the window from the centre, here by 0 and -20 pixels.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = -20;
        //先测量高度
        layout.measure(0, 0);
        //设置好宽度
        wl.width = layout.getMeasuredWidth();
        wl.height = layout.getMeasuredHeight();
        wl.alpha = 9f;
        window.setAttributes(wl);
    }

    /**
     * Turns each education entry into a TieBean made of its name and its class_id read as an int;
     * a class_id that is not an integer throws NumberFormatException here.
     */
    private void initEducation(List<SendJobDatasVO.DataBean.PositionEducationBean> positionEducation) {
        final List<TieBean> datas = new ArrayList<>();
        if (!"[]".equals(positionEducation.toString())) {
            for (int i = 0; i < positionEducation.size(); i++) {
                SendJobDatasVO.DataBean.PositionEducationBean bean = positionEducation.get(i);
                TieBean tieBean = new TieBean(bean.getName(), Integer.parseInt(bean.getClass_id()));
                datas.add(tieBean);
            }
            TieAdapter mAdapter = new TieAdapter(this, datas, true);
            // The bottom sheet is only built here and kept in eduBean; the ll_education case in
            // onClick shows it.
            eduBean = DialogUIUtils.showMdBottomSheet(mActivity, true, "", datas
                    , 0, new DialogUIItemListener() {
                        @Override
                        public void onItemClick(CharSequence text, int position) {
                            // position indexes datas, so the chosen entry's int id is turned back
                            // into the string that submit() sends.
                            TieBean tieBean = datas.get(position);
                            tv_education.setText(tieBean.getTitle());
                            education = tieBean.getId() + "";
                        }
                    });
            eduBean.mAdapter = mAdapter;
        }
    }

    /**
     * Works like initEducation, but for working years; its choice sets tv_job_time and job_time.
     */
    private void initJobTime(List<SendJobDatasVO.DataBean.PositionLifeBean> positionLife) {
        final List<TieBean> datas = new ArrayList<>();
        if (!"[]".equals(positionLife.toString())) {
            for (int i = 0; i < positionLife.size(); i++) {
                SendJobDatasVO.DataBean.PositionLifeBean bean = positionLife.get(i);
                TieBean tieBean = new TieBean(bean.getName(), Integer.parseInt(bean.getClass_id()));
                datas.add(tieBean);
            }
            TieAdapter mAdapter = new TieAdapter(this, datas, true);
            jobTimeBean = DialogUIUtils.showMdBottomSheet(mActivity, true, "", datas
                    , 0, new DialogUIItemListener() {
                        @Override
                        public void onItemClick(CharSequence text, int position) {
                            TieBean tieBean = datas.get(position);
                            tv_job_time.setText(tieBean.getTitle());
                            job_time = tieBean.getId() + "";
                        }
                    });
            jobTimeBean.mAdapter = mAdapter;
        }
    }

    private void initJobFeature(final List<SendJobDatasVO.DataBean.PositionTagBean> positionTag) {
        if (!"[]".equals(positionTag.toString())) {
            // langue and choseDefault run parallel to positionTag, and every flag starts false.
            final String[] langue = new String[positionTag.size()];
            final boolean[] choseDefault = new boolean[positionTag.size()];
            for (int i = 0; i < positionTag.size(); i++) {
                SendJobDatasVO.DataBean.PositionTagBean tagBean = positionTag.get(i);
                langue[i] = tagBean.getName();
                choseDefault[i] = false;
            }
            // onPositive reads the choice only through choseDefault, the array given to the
            // dialog, and collects each tag whose flag is true.
            jobFeatureDialog = DialogUIUtils.showMdMultiChoose(this, "选择职位类型", langue, choseDefault,
                    new DialogUIListener() {
                        @Override
                        public void onPositive() {
                            StringBuffer strBuffer = new StringBuffer();
                            StringBuffer job_feature_id = new StringBuffer();
                            for (int i = 0; i < choseDefault.length; i++) {
                                if (choseDefault[i]) {
                                    String jobTags = langue[i];
                                    strBuffer.append(jobTags).append("/");
                                    // The loop still uses the list parameter, because the String
                                    // named positionTag is declared after the loop.
                                    job_feature_id.append(positionTag.get(i).getClass_id()).append(",");
                                }
                            }
                            // From here on positionTag means this local String, which hides the
                            // list parameter. Trace: names [A, B, C], ids [1, 2, 3] and flags
                            // [true, false, true] give the text "A/C" and job_feature "1,3".
                            String positionTag = strBuffer.toString();
                            // If no tag is checked, the earlier text and ids are kept.
                            if (!TextUtils.isEmpty(positionTag)) {
                                tv_job_feature.setText(positionTag.substring(0, strBuffer.length() - 1));
                                job_feature = job_feature_id.toString().substring(0, job_feature_id.length() - 1);
                            }
                        }

                        @Override
                        public void onNegative() {
                        }
                    });
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_job_area:
                // A new picker is built on every tap from the three parallel lists, and the
                // callback gets one index for each column.
                OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this,
                        new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                //返回的分别是三个级别的选中位置
                                String tx;
                                // The province, city and district names are joined with no
                                // separator between them.
                                if (options3Items.get(options1).get(option2).get(options3).getDistrict_name() == null) {
                                    //获取数据
                                    tx = options1Items.get(options1).getProvince_name() +
                                            options2Items.get(options1).get(option2).getCity_name();
                                } else {
                                    //获取数据
                                    tx = options1Items.get(options1).getProvince_name() +
                                            options2Items.get(options1).get(option2).getCity_name() +
                                            options3Items.get(options1).get(option2).get(options3).getDistrict_name();
                                }
                                //选择了就显示 TextView
                                tv_job_area.setText(tx);
                                //获取省市区id
                                mProvinceId = options1Items.get(options1).getProvince_id();
                                mCityId = options2Items.get(options1).get(option2).getCity_id();
                                // When the chosen district is the placeholder, its district id is
                                // what ends up in mAreaId.
                                mAreaId = options3Items.get(options1).get(option2).get(options3).getDistrict_id();
                            }
                        }
                ).build();

                pvNoLinkOptions.setPicker(options1Items, options2Items, options3Items);
                pvNoLinkOptions.show();
                break;
            case R.id.ll_job_type:
                if (jobTypeDialog != null) {
                    // Checked so that a second tap while the dialog is open does not show it
                    // again.
                    if (!jobTypeDialog.isShowing())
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
            case R.id.rl_right:
                // The checks run in this order, and the first one that fails shows its toast and
                // returns, so at most one message appears per tap.
                title = et_job_title.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    showCustomToast("请输入职位标题");
                    return;
                }
                // Fails only when all three ids are empty; any single id is enough to pass.
                if (TextUtils.isEmpty(mProvinceId) && TextUtils.isEmpty(mCityId) && TextUtils.isEmpty(mAreaId)) {
                    showCustomToast("请选择工作区域");
                    return;
                }
                // mAreaId can be null, for example from a district or a JobBean without an id. It
                // is made empty here so that submit() sends an empty value rather than null.
                if (mAreaId == null) mAreaId = "";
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
                // A phone or a WeChat id is enough. The WeChat text is read here only for this
                // check; submit() reads it again from the view.
                if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(wechat)) {
                    showCustomToast("请输入联系电话或者微信");
                    return;
                }
                desc = et_desc.getText().toString().trim();
                if (TextUtils.isEmpty(desc)) {
                    showCustomToast("请输入职位描述");
                    return;
                }
                // submit() runs only after the user confirms in this dialog, and the dialog is
                // closed right after the request starts.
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
                        })
                        .show();
                break;
        }
    }

    /**
     * Builds eighteen "key=value" strings for MD5Utils.getString, which returns a pair: index 0 is
     * sent as the timestamp and index 1 as the sign. The POST then sends the same values under the
     * same keys, adds timestamp and sign, and lists them in a different order from the signed
     * strings.
     */
    private void submit() {
        String params1 = "id=" + id;
        String params2 = "uid=" + AppApplication.getInstance().getUserInfoVO().getData().getUid();
        String params3 = "type=" + 1;
        String params4 = "position_name=" + title;
        String params5 = "province_id=" + mProvinceId;
        String params6 = "city_id=" + mCityId;
        String params7 = "district_id=" + mAreaId;
        String params8 = "position_class=" + job_type;
        String params9 = "position_class_name=" + job_type_name;
        String params10 = "equipment_num=" + MD5Utils.equipmentMum(this);
        String params11 = "position_salary=" + job_salary;
        String params12 = "position_education=" + education;
        String params13 = "position_life=" + job_time;
        String params14 = "position_tag=" + job_feature;
        String params15 = "position_phone=" + phone;
        String params16 = "wechat=" + et_wechat.getText().toString().trim();
        String params17 = "position_desc=" + desc;
        String params18 = "sex=" + sex;
        String[] signResult = MD5Utils.getString(params1, params2, params3, params4, params5, params6, params7,
                params8,params9, params10, params11, params12, params13, params14, params15, params16, params17, params18);
        final String time = signResult[0];
        String sign = signResult[1];
        // Tagging the request with this activity lets OkGo cancel it by that tag.
        PostRequest<String> params = OkGo.<String>post(BaseConstant.getMainHost() +
                "index.php/api/Recruit/addOrUpdateRecruit")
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
                .params("equipment_num", MD5Utils.equipmentMum(this))
                .params("position_salary", job_salary)
                .params("position_education", education)
                .params("position_life", job_time)
                .params("position_tag", job_feature)
                .params("position_phone", phone)
                .params("wechat", et_wechat.getText().toString().trim())
                .params("position_desc", desc)
                .params("timestamp", time)
                .params("sign", sign)
                .params("sex", sex);
        for (int i = 0; i < mOneFiles.size(); i++) {
            params.params("house_pic" + i, mOneFiles.get(i));
        }
        params.execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only a "code" of exactly "200" counts as success; any other code shows
                        // the server's message and leaves the form open for changes.
                        try {
                            JSONObject object = new JSONObject(response.body());
                            // A reply without "code" or "message" throws JSONException. The error
                            // is printed and shown by toast, and the activity stays open.
                            String code = object.getString("code");
                            String msg = object.getString("message");
                            if (code.equals("200")) {
                                // Both branches close the screen and differ only in the toast they
                                // show.
                                if (isnoEdit) {
                                    showCustomToast(msg);
                                    finish();
                                } else {
                                    showCustomToast("编辑成功");
                                    finish();
                                }
                            } else {
                                showCustomToast(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showCustomToast("服务器返回异常");
                        }
                    }
                }

        );
    }

    /**
     * Does nothing here. If the option lists never arrive, the dialog fields stay null and onClick
     * ignores taps on those rows.
     */
    @Override
    public void noData(BaseVO baseVO) {

    }

    /**
     * No network message is shown here; the form stays as it is.
     */
    @Override
    public void noNet() {

    }
}
