/*
 * Lets a user post a new job-seeking entry or edit an existing one, which arrives as a "JobBean"
 * extra and pre-fills the form. Two startup requests build the province/city/district picker data
 * and the job-category and sex dialogs. Photos are either downloaded from the existing entry or
 * picked from the gallery, and mOneFiles holds the files to upload in the order the nine-photo
 * grid shows them. After the form passes validation and a confirm dialog, submit() sends one
 * signed multipart POST that creates the entry when id is empty or updates it otherwise.
 */
package com.bs.feifubao.activity.life;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.bs.feifubao.model.MediaFile;
import com.bs.feifubao.model.SendJobDatasVO;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.utils.XPopupUtil;
import com.bs.feifubao.utils.picselector.GlideEngine;
import com.bs.feifubao.utils.picselector.PictureSelectorUtils;
import com.bs.feifubao.view.ClearableEditText;
import com.bs.feifubao.view.bgninephoto.BGASortableNinePhotoLayout;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.adapter.TieAdapter;
import com.dou361.dialogui.bean.BuildBean;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布求职
 */

public class SendRequestJobActivity extends BaseActivity implements View.OnClickListener, BGASortableNinePhotoLayout.Delegate {
    private BGASortableNinePhotoLayout mPhotoLayout;
    private ClearableEditText et_job_title;
    private LinearLayout ll_job_area;
    private TextView tv_job_area;
    private LinearLayout ll_job_type;
    private TextView tv_job_type;
    private LinearLayout ll_job_salary;
    private ClearableEditText et_job_salary;
    private LinearLayout ll_sex;
    private TextView tv_sex;
    private ClearableEditText et_phone;
    private ClearableEditText et_wechat;
    private EditText et_desc;
    private String title;
    private String phone;
    private String desc;
    /**
     * Paths of the gallery picks last shown in the grid; each new pick result replaces it whole.
     */
    public ArrayList<String> mSelectList = new ArrayList<>();
    private BuildBean sexDialog;
    private Dialog jobTypeDialog;
    /**
     * The picker's own records of the current picks, handed back to the gallery so they show as
     * already chosen. Downloaded photos from an edited entry have no record here, so this list can
     * be shorter than the grid.
     */
    private ArrayList<LocalMedia> mSelectPictures = new ArrayList<>();
    /**
     * True for a new post, false once initData has loaded an existing entry; it only changes the
     * toast shown after a successful save.
     */
    private boolean isnoEdit = true;
    /**
     * Three parallel picker columns: options2Items.get(p) lists the cities of province p, and
     * options3Items.get(p).get(c) lists the districts of city c in that province.
     */
    private ArrayList<CityVO.DataBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<CityVO.DataBean.CitysBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<CityVO.DataBean.CitysBean.DistrictsBean>>> options3Items = new ArrayList<>();
    /**
     * Files sent as house_pic0, house_pic1, ... in grid order; the delete and reorder handlers
     * keep it aligned with the grid.
     */
    private List<File> mOneFiles = new ArrayList<>();
    /**
     * Empty until an area is picked or an entry is loaded; mAreaId can become null when a city has
     * no districts.
     */
    private String mProvinceId = "", mCityId = "", mAreaId = "";
    private String job_type = "";
    private String job_type_name = "";
    /**
     * Empty for a new post; the server receives it as both the id param and part of the signed
     * strings.
     */
    private String id = "";
    /**
     * Holds the sex code as text: "1", "2" or "3" from the sex dialog, or the raw code of an
     * edited entry.
     */
    private String sex = "";
    private String job_salary;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_send_request_job);

    }

    @Override
    public void initView() {
        mBaseTitleTv.setText("发布求职");
        rl_right.setVisibility(View.VISIBLE);
        iv_right.setImageResource(R.drawable.job_edit_finish);
        et_job_title = (ClearableEditText) getViewById(R.id.et_job_title);
        mPhotoLayout = (BGASortableNinePhotoLayout) getViewById(R.id.phone_layout);
        mPhotoLayout.setMaxItemCount(9);
        mPhotoLayout.setEditable(true);
        mPhotoLayout.setPlusEnable(true);
        mPhotoLayout.setSortable(true);
        ll_job_area = (LinearLayout) getViewById(R.id.ll_job_area);
        tv_job_area = (TextView) getViewById(R.id.tv_job_area);
        ll_job_type = (LinearLayout) getViewById(R.id.ll_job_type);
        tv_job_type = (TextView) getViewById(R.id.tv_job_type);
        ll_job_salary = (LinearLayout) getViewById(R.id.ll_job_salary);
        et_job_salary = (ClearableEditText) getViewById(R.id.et_job_salary);
        ll_sex = (LinearLayout) getViewById(R.id.ll_sex);
        tv_sex = (TextView) getViewById(R.id.tv_sex);
        et_phone = (ClearableEditText) getViewById(R.id.et_phone);
        et_wechat = (ClearableEditText) getViewById(R.id.et_wechat);
        et_desc = (EditText) getViewById(R.id.et_desc);
        //修改添加数据
        Intent intent = getIntent();
        JobOffersVO.DataBeanX.DataBean jobBean = intent.getParcelableExtra("JobBean");
        if (jobBean != null) {
            initData(jobBean);
        }
    }

    /**
     * Copies an existing entry into the form and the request fields, so saving without changes
     * resends the same values. The sex code maps 1/2/3 to its label; any other code shows an empty
     * label, but sex still keeps the raw code, so the sex check on submit passes whenever that
     * code is non-empty.
     */
    private void initData(JobOffersVO.DataBeanX.DataBean jobBean) {
        id = jobBean.getId();
        isnoEdit = false;
        et_job_title.setText(jobBean.getPosition_name());
        et_job_salary.setText(jobBean.getPosition_salary());
        et_phone.setText(jobBean.getPosition_phone());
        et_wechat.setText(jobBean.getWechat());
        et_desc.setText(jobBean.getPosition_desc());
        tv_job_area.setText(jobBean.getArea());
        mProvinceId = jobBean.getProvince_id();
        mCityId = jobBean.getCity_id();
        mAreaId = jobBean.getDistrict_id();
        tv_job_type.setText(jobBean.getPosition_class_name());
        job_type = jobBean.getPosition_class();
        job_type_name = jobBean.getPosition_class_name();
        String sexType = jobBean.getSex();
        String sexTypeChar = "";
        if ("1".equals(sexType)) {
            sexTypeChar = "男";
        } else if ("2".equals(sexType)) {
            sexTypeChar = "女";
        } else if ("3".equals(sexType)) {
            sexTypeChar = "保密";
        } else {
            sexTypeChar = "";
        }
        tv_sex.setText(sexTypeChar);
        sex = sexType;
        initphoto(jobBean.getPersonal_data());
    }

    /**
     * This counts finished photo downloads, failed ones too. It is a field so the download
     * callbacks can increment it.
     */
    private int j = 0;

    /**
     * Downloads each existing photo URL so it can be uploaded again as a file. Successes are
     * appended to photos and mOneFiles in the same callback, so both lists stay parallel, but in
     * completion order rather than URL order. Failed downloads add nothing yet still count toward
     * j, so the grid is filled once every request has ended. For example, 3 URLs with one failing
     * give a 2-photo grid after the third onFinish.
     */
    private void initphoto(List<String> strs) {
        //回显数据
        ArrayList<String> photos = new ArrayList<>();
        // An empty list prints as "[]", so nothing is downloaded and the grid stays empty.
        if (!"[]".equals(strs.toString())) {
            // Cleared and reset before any request starts so counts and files from an earlier call
            // cannot mix in.
            mOneFiles.clear();
            j = 0;
            for (int i = 0; i < strs.size(); i++) {
                //获取文件
                OkGo.<File>get(strs.get(i)).tag(this).execute(new FileCallback() {
                    @Override
                    public void onSuccess(Response<File> response) {
                        File file = response.body();
                        photos.add(file.getPath());
                        mOneFiles.add(file);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        j++;
                        // 全部下载完成后显示
                        if (j == strs.size()) {
                            mPhotoLayout.setData(photos);
                        }
                    }
                });
            }

        }
    }

    @Override
    public void bindViewsListener() {
        mPhotoLayout.setDelegate(this);
        rl_right.setOnClickListener(this);
        ll_job_area.setOnClickListener(this);
        ll_job_type.setOnClickListener(this);
        ll_sex.setOnClickListener(this);
    }

    /**
     * Two independent requests; their responses may arrive in any order because hasData tells them
     * apart by result type.
     */
    @Override
    public void getData() {
        showView();
        HashMap<String, Object> map = new HashMap<>();
        //加载城市列表
        HttpGetDataUtil.get(mActivity, this, "index.php/api/member/getArea", map, CityVO.class);
        //加载职位类型
        HttpGetDataUtil.get(mActivity, this, "index.php/api/House/getClassList", map, SendJobDatasVO.class);
    }

    @Override
    public void hasData(BaseVO basebean) {
        //加载城市列表
        if (basebean instanceof CityVO) {
            // Rebuilds the second and third columns from the nested city and district lists of
            // each province. A city with no districts gets one blank DistrictsBean, so the third
            // column always has at least one row and picker indexes stay valid.
            options1Items = (ArrayList<CityVO.DataBean>) ((CityVO) basebean).getData();
            for (int i = 0; i < options1Items.size(); i++) {//遍历省
                ArrayList<CityVO.DataBean.CitysBean> cityName = new ArrayList<>();//当前省的城市列表
                //遍历该省份的所有城市
                ArrayList<ArrayList<CityVO.DataBean.CitysBean.DistrictsBean>> districtAreaList = new ArrayList<>();//该城市的所有地区列表
                for (int j = 0; j < options1Items.get(i).getCitys().size(); j++) {
                    cityName.add(options1Items.get(i).getCitys().get(j));
                    ArrayList<CityVO.DataBean.CitysBean.DistrictsBean> districts = new ArrayList<>();//该城市对应地区所有数据
                    if (options1Items.get(i).getCitys().get(j).getDistricts() != null &&
                            options1Items.get(i).getCitys().get(j).getDistricts().size() != 0) {
                        for (int f = 0; f < options1Items.get(i).getCitys().get(j).getDistricts().size(); f++) {
                            districts.add(options1Items.get(i).getCitys().get(j).getDistricts().get(f));
                        }
                    } else {
                        // The blank entry has no district name, which makes onOptionsSelect leave
                        // the district out of the label and lets mAreaId become null.
                        districts.add(new CityVO.DataBean.CitysBean.DistrictsBean());
                    }
                    districtAreaList.add(districts);
                }
                options2Items.add(cityName);
                options3Items.add(districtAreaList);
            }

        }
        //加载职位类型
        if (basebean instanceof SendJobDatasVO) {
            // The job-type dialog and the sex sheet are built only here, so both stay null until
            // this response arrives and their rows do nothing before then.
            initJobType(((SendJobDatasVO) basebean).getData().getPositionClass());
            initSex();
        }
    }

    //加载职位
    private void initJobType(List<SendJobDatasVO.DataBean.PositionClassBean> positionClass) {
        // Builds the dialog only when the server sent at least one category.
        if (!"[]".equals(positionClass.toString())) {
            if ("[]".equals(positionClass.toString())) {
                return;
            } else {
                showRewardsDialog(positionClass);
            }
        }
    }

    /**
     * Builds the multi-select category dialog without showing it; the ll_job_type row shows it
     * later. OK turns the adapter's selected items into the label, job_type and job_type_name; if
     * nothing is selected, the earlier values stay and the dialog just closes.
     */
    private void showRewardsDialog(final List<SendJobDatasVO.DataBean.PositionClassBean> selectedList) {
        jobTypeDialog = new Dialog(mActivity, R.style.custom_confirm_dialog);
        LinearLayout mViewDilaog = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.view_many_selected_dialog, null);
        RecyclerView mRecyclerView = mViewDilaog.findViewById(R.id.recyclerview_many_selected);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        ManySelectedDialogAdapter adapter = new ManySelectedDialogAdapter(selectedList);
        mRecyclerView.setAdapter(adapter);
        mViewDilaog.findViewById(R.id.tv_rewards_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    jobTypeDialog.dismiss();
                } catch (Exception e) {

                }
            }
        });
        mViewDilaog.findViewById(R.id.tv_rewards_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<SendJobDatasVO.DataBean.PositionClassBean> selectedList = adapter.getSelectedList();
                if (selectedList.size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    StringBuffer sbId = new StringBuffer();
                    // Reset so names from an earlier confirm are not carried into this one.
                    job_type_name = "";
                    for (int i = 0; i < selectedList.size(); i++) {
                        SendJobDatasVO.DataBean.PositionClassBean classBean = selectedList.get(i);
                        sb.append(classBean.getName()).append("/");
                        // Example: picking 文员 (id 3) then 司机 (id 7) gives the label 文员/司机,
                        // job_type "3,7", and job_type_name "文员,司机". The label, the ids and the
                        // names each lose their trailing separator.
                        job_type_name += classBean.getName() + ",";
                        sbId.append(classBean.getClass_id()).append(",");
                    }
                    String rewardsStr = sb.toString();
                    if (!TextUtils.isEmpty(rewardsStr)) {
                        tv_job_type.setText(rewardsStr.substring(0, sb.length() - 1));
                        job_type = sbId.toString().substring(0, sbId.length() - 1);
                        job_type_name = job_type_name.substring(0, job_type_name.length() - 1);
                    }
                }
                try {
                    jobTypeDialog.dismiss();
                } catch (Exception e) {

                }
            }
        });
        jobTypeDialog.setContentView(mViewDilaog);
        jobTypeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window dialogWindow = jobTypeDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        // With centre gravity this offset moves the dialog 20 pixels above the vertical centre.
        lp.y = -20;
        // Measuring with 0 specs (UNSPECIFIED) gives the content's natural size, which then
        // becomes the dialog window size.
        mViewDilaog.measure(0, 0);
        lp.width = mViewDilaog.getMeasuredWidth();
        lp.height = mViewDilaog.getMeasuredHeight();
        lp.alpha = 9f;
        dialogWindow.setAttributes(lp);
    }

    //初始化性别数据
    private void initSex() {
        List<TieBean> datas = new ArrayList<TieBean>();
        datas.add(new TieBean("男", 1));
        datas.add(new TieBean("女", 2));
        datas.add(new TieBean("保密", 3));
        TieAdapter adapter = new TieAdapter(this, datas, true);
        sexDialog = DialogUIUtils.showMdBottomSheet(mActivity, true, "", datas, 0, new DialogUIItemListener() {
            @Override
            public void onItemClick(CharSequence text, int position) {
                // The clicked position indexes the same list passed to the sheet, so the label and
                // code always come from one item.
                TieBean tieBean = datas.get(position);
                tv_sex.setText(tieBean.getTitle());
                sex = tieBean.getId() + "";
            }
        });
        sexDialog.mAdapter = adapter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //选择区域
            case R.id.ll_job_area:
                if (options1Items.size() <= 0) {
                    break;
                }
                // On confirm, the label joins province, city and district names with no separator,
                // for example province A, city B and district C give "ABC". The three ids are
                // stored for submit; with the blank district placeholder, mAreaId takes that
                // bean's id.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String tx = options3Items.get(options1).get(option2).get(options3).getDistrict_name() == null ?
                                options1Items.get(options1).getProvince_name() + options2Items.get(options1).get(option2).getCity_name()
                                : options1Items.get(options1).getProvince_name() + options2Items.get(options1).get(option2).getCity_name()
                                + options3Items.get(options1).get(option2).get(options3).getDistrict_name();
                        tv_job_area.setText(tx);
                        mProvinceId = options1Items.get(options1).getProvince_id();
                        mCityId = options2Items.get(options1).get(option2).getCity_id();
                        mAreaId = options3Items.get(options1).get(option2).get(options3).getDistrict_id();
                    }
                }).build();
                // The picker opens only once the city list has loaded. If setPicker throws, the
                // picker is not shown.
                try {
                    if (options1Items.size() <= 0)
                        pvOptions.setPicker(options2Items, options3Items);
                    else if (options2Items.size() <= 0)
                        pvOptions.setPicker(options1Items, options3Items);
                    else if (options3Items.size() <= 0)
                        pvOptions.setPicker(options1Items, options2Items);
                    else
                        pvOptions.setPicker(options1Items, options2Items, options3Items);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                pvOptions.show();
                break;

            //选择职位类型
            case R.id.ll_job_type:
                // Null until the category response has arrived; the isShowing check avoids showing
                // it twice.
                if (jobTypeDialog != null && !jobTypeDialog.isShowing()) {
                    jobTypeDialog.show();
                }
                break;

            //选择性别
            case R.id.ll_sex:
                if (sexDialog != null) {
                    sexDialog.show();
                }
                break;


            // Checks the fields in order and stops at the first failure with its toast: title,
            // area, category, salary, sex, phone or WeChat, then description. An area counts as
            // chosen if any one of the three ids is non-empty. Only after every check passes does
            // the confirm dialog offer submit.
            case R.id.rl_right:
                //判断输入职位名称
                title = et_job_title.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    showCustomToast("请输入职位标题");
                    return;
                }
                //判断是否选择区域
                if (TextUtils.isEmpty(mProvinceId) && TextUtils.isEmpty(mCityId) && TextUtils.isEmpty(mAreaId)) {
                    showCustomToast("请选择工作区域");
                    return;
                }
                // A null district id from the placeholder would be sent as the text "null" by the
                // string concatenation in submit, so it becomes empty.
                if (mAreaId == null) {
                    mAreaId = "";
                }
                //判断发布类型
                if (TextUtils.isEmpty(job_type)) {
                    showCustomToast("请选择职位类型");
                    return;
                }
                //判断输入月薪酬
                job_salary = et_job_salary.getText().toString().trim();
                if (TextUtils.isEmpty(job_salary)) {
                    showCustomToast("请输入职位薪水");
                    return;
                }
                //判断性别
                if (TextUtils.isEmpty(sex)) {
                    showCustomToast("请选择性别");
                    return;
                }
                //判断输入联系电话
                phone = et_phone.getText().toString().trim();
                //判断输入微信联系方式
                String wechat = et_wechat.getText().toString().trim();
                // Either contact is enough; only both empty is rejected.
                if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(wechat)) {
                    showCustomToast("请输入联系电话或者微信");
                    return;
                }
                //判断输入职位描述
                desc = et_desc.getText().toString().trim();
                if (TextUtils.isEmpty(desc)) {
                    showCustomToast("请输入职位描述");
                    return;
                }
                SweetAlertDialog pDialog = new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE);
                pDialog.setTitleText("确定要发布职位吗?")
                        .setConfirmText("确定")
                        .setCancelText("取消")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                // The dialog is dismissed right after the request starts; success
                                // feedback and closing the screen come from the response callback.
                                submit();
                                sDialog.dismissWithAnimation();
                            }
                        }).show();
                break;

            default:
                break;
        }
    }

    //提交求职信息
    private void submit() {
        // Without a logged-in user, uid is sent as an empty string.
        String uid;
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        } else {
            uid = "";
        }
        // Each "key=value" string repeats a form param sent below; MD5Utils.getString takes these
        // and returns the timestamp at index 0 and the sign at index 1. Keep this array in step
        // with the params, since timestamp, sign and the photo files are sent but not listed here.
        String[] strto = new String[]{
                "id=" + id,
                "uid=" + uid,
                "type=2",
                "position_name=" + title,
                "province_id=" + mProvinceId,
                "city_id=" + mCityId,
                "district_id=" + mAreaId,
                "position_class=" + job_type,
                "position_class_name=" + job_type_name,
                "equipment_num=" + MD5Utils.equipmentMum(this),
                "position_salary=" + job_salary,
                "position_phone=" + phone,
                "wechat=" + et_wechat.getText().toString().trim(),
                "position_desc=" + desc,
                "sex=" + sex
        };
        String[] signResult = MD5Utils.getString(strto);
        String timestamp = signResult[0];
        String sign = signResult[1];
        PostRequest<String> request = OkGo.<String>post(BaseConstant.getMainHost() + "index.php/api/Recruit/addOrUpdateRecruit").tag(this)
                .params("id", id)
                .params("type", "2")
                .params("uid", uid)
                .params("position_name", title)
                .params("province_id", mProvinceId)
                .params("city_id", mCityId)
                .params("district_id", mAreaId)
                .params("position_class", job_type)
                .params("position_class_name", job_type_name)
                .params("equipment_num", MD5Utils.equipmentMum(this))
                .params("position_salary", job_salary)
                .params("position_phone", phone)
                .params("wechat", et_wechat.getText().toString().trim())
                .params("position_desc", desc)
                .params("timestamp", timestamp)
                .params("sign", sign)
                .params("sex", sex);
        // Each file goes under its own numbered key, so the server sees the photos in grid order,
        // e.g. three files give house_pic0, house_pic1, house_pic2.
        for (int i = 0; i < mOneFiles.size(); i++) {
            request.params("house_pic" + i, (File) mOneFiles.get(i));
        }

        // Only a successful HTTP response is handled. A body whose code is "200" closes the screen
        // with a toast; any other code shows the server's message and keeps the form. A body that
        // is not valid JSON only prints the stack trace.
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject object = new JSONObject(response.body());
                    String code = object.getString("code");
                    String message = object.getString("message");
                    if (code.equals("200")) {
                        // Posting shows the server's message; editing shows a fixed success text.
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
                }
            }
        });
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // The gallery opens only after the storage permission dialog confirms; the deny callback
        // does nothing.
        XPopupUtil.showRequestStoragePermissionDialog(this, "", "", () -> {
            //添加图片
            choicePhotoWrapper2();
        }, () -> {

        });
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        deletePhotoItem(position);
    }

    /**
     * Removes one position from the grid and from each list that reaches that far. For example, an
     * edited entry with 2 downloaded photos has mOneFiles of size 2 but mSelectPictures of size 0,
     * so deleting position 1 removes a file but no pick record.
     */
    private void deletePhotoItem(int position) {
        mPhotoLayout.removeItem(position);
        // 回显的图片没有对应的选择记录，需按长度判断
        if (position < mOneFiles.size()) {
            mOneFiles.remove(position);
        }
        if (position < mSelectPictures.size()) {
            mSelectPictures.remove(position);
        }
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        XPopupUtil.showRequestStoragePermissionDialog(this, "", "", () -> {
            //图片查看
            openPicturePreview(position);
        }, () -> {

        });
    }

    /**
     * Reuses the picker records when they match the grid one-for-one. Otherwise, as with
     * downloaded photos, it wraps each grid path in a new LocalMedia so the preview and the grid
     * always line up by index.
     */
    private void openPicturePreview(int position) {
        ArrayList<LocalMedia> previewList = mSelectPictures;
        if (previewList.size() != mPhotoLayout.getData().size()) {
            previewList = new ArrayList<>();
            for (String path : mPhotoLayout.getData()) {
                LocalMedia media = new LocalMedia();
                media.setPath(path);
                previewList.add(media);
            }
        }
        PictureSelector.create(this)
                .openPreview()
                .setSelectorUIStyle(PictureSelectorUtils.getPictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {
                        // Deleting inside the preview goes through the same removal as the grid's
                        // delete button.
                        deletePhotoItem(position);
                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        // Returning false leaves long-press handling to the preview.
                        return false;
                    }
                })
                .startActivityPreview(position, true, previewList);
    }

    //选择照片
    private void choicePhotoWrapper2() {
        // 照片选择
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(PictureSelectorUtils.getPictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setPermissionDeniedListener(PictureSelectorUtils.getOnPermissionDeniedListener())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(9)
                .setSelectedData(mSelectPictures)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> selectList) {
                        if (selectList.size() > 0) {
                            mSelectList.clear();
                            mSelectPictures.clear();
                            mSelectPictures.addAll(selectList);
                            ArrayList<MediaFile> mediaFiles = new ArrayList<>();

                            ArrayList<String> pathList = new ArrayList<>();
                            for (LocalMedia media : selectList) {
                                String avaPath = media.getAvailablePath();
                                if (PictureMimeType.isContent(media.getAvailablePath())) {
                                    avaPath = PictureFileUtils.getPath(AppApplication.getInstance(), Uri.parse(media.getAvailablePath()));
                                }
                                if (!TextUtils.isEmpty(avaPath)) {
                                    pathList.add(avaPath);
                                }

                                MediaFile mediaFile = new MediaFile();
                                mediaFile.setPath(avaPath);
                                mediaFile.setVideo(PictureMimeType.isHasVideo(media.getMimeType()));
                                mediaFile.setDuration(media.getDuration());
                                mediaFiles.add(mediaFile);
                            }
                            mSelectList.addAll(pathList);
                            //添加到RecyclerView
                            mPhotoLayout.setData(mSelectList);
                            mOneFiles.clear();
                            // Compression runs inside the result callback for each photo before
                            // the callback returns.
                            for (int i = 0; i < mPhotoLayout.getData().size(); i++) {
                                //对图片压缩
                                File oldFile = new File(mPhotoLayout.getData().get(i));
                                File newFile = CompressHelper.getDefault(SendRequestJobActivity.this).compressToFile(oldFile);
                                mOneFiles.add(newFile);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Moves one element the way the grid did, by removing it and inserting at the target. For
     * example, moving 0 to 2 in [a, b, c] gives [b, c, a]. A list too short for either position,
     * such as the pick records of downloaded photos, is left as is.
     */
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        if (fromPosition < mOneFiles.size() && toPosition < mOneFiles.size()) {
            mOneFiles.add(toPosition, mOneFiles.remove(fromPosition));
        }
        if (fromPosition < mSelectPictures.size() && toPosition < mSelectPictures.size()) {
            mSelectPictures.add(toPosition, mSelectPictures.remove(fromPosition));
        }
    }

    /**
     * A failed startup request leaves its picker data or dialogs unbuilt, so the matching rows
     * simply do nothing when tapped.
     */
    @Override
    public void noData(BaseVO baseVO) {

    }

    @Override
    public void noNet() {

    }
}
