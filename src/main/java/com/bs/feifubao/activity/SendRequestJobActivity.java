/*
 * Builds and sends a job-seeking post (title, area, job type, salary, sex, phone or WeChat,
 * description and up to nine photos), either as a new post or as an edit of a job passed in the
 * intent. initView binds the form and, in edit mode, prefills it and downloads the job's photos.
 * getData asks for the area tree and the job-class list, and hasData turns them into the area
 * picker lists, the job-type dialog and the sex sheet. The pickers and dialogs write the shared
 * id, type and sex fields, which the publish click checks before submit posts them with the files
 * held in mOneFiles.
 */
package com.bs.feifubao.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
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

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;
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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.nanchen.compresshelper.CompressHelper;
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

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * @Todo: 发布求职
 */
public class SendRequestJobActivity extends BaseActivity implements View.OnClickListener,
        BGASortableNinePhotoLayout.Delegate {

    /**
     * Grid of local photo paths; after every picker or preview result its contents are
     * recompressed into mOneFiles, which is what gets uploaded.
     */
    private BGASortableNinePhotoLayout mPhotoLayout;
    /**
     * Paths from the last picker or preview result, passed back to the picker as its preselection
     * when it is opened again.
     */
    public ArrayList<String> mSelectList = new ArrayList<>();
    /**
     * RC_CHOOSE_PHOTO and PRC_PHOTO_PICKER share the value 1 without clashing, because one arrives
     * in onActivityResult and the other in onRequestPermissionsResult.
     */
    private final static int RC_CHOOSE_PHOTO = 1;
    private final static int RC_PHOTO_PREVIEW = 2;
    private final static int PRC_PHOTO_PICKER = 1;

    private EditText et_job_title;
    private LinearLayout ll_job_area;
    private TextView tv_job_area;
    private LinearLayout ll_job_type;
    private TextView tv_job_type;
    private LinearLayout ll_job_salary;
    private EditText et_job_salary;
    private LinearLayout ll_sex;
    private TextView tv_sex;
    private EditText et_phone;
    private EditText et_wechat;
    private EditText et_desc;

    /**
     * Built in initSex only after the job-class response arrives; until then it is null and the
     * sex row does nothing.
     */
    private BuildBean sexDialog;
    /**
     * Built once per job-class response and reused on every tap of the job-type row, so the same
     * adapter keeps serving each opening.
     */
    private Dialog jobTypeDialog;

    /**
     * True for a new post; initData sets it to false, which switches the success toast to the
     * fixed edit message.
     */
    private boolean isnoEdit = true;
    /**
     * Holds the code "1", "2" or "3" that is sent as the sex parameter; while it is empty,
     * publishing stops at the sex check.
     */
    private String sex = "";

    /**
     * These three lists are index-aligned for the picker: options1Items[p] is a province,
     * options2Items[p][c] its city and options3Items[p][c][d] that city's district.
     */
    private ArrayList<CityVO.DataBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<CityVO.DataBean.CitysBean.DistrictsBean>>> options3Items = new ArrayList<>();
    private ArrayList<ArrayList<CityVO.DataBean.CitysBean>> options2Items = new ArrayList<>();
    /**
     * Upload files sent as house_pic0, house_pic1 and so on, filled by the edit-mode downloads or
     * by compressing the grid's paths after a picker result.
     */
    private List<File> mOneFiles = new ArrayList<>();
    /**
     * Area ids come from the area picker or from the edited job; the publish check needs at least
     * one of the three to be non-empty.
     */
    private String mProvinceId = "";
    private String mCityId = "";
    private String mAreaId = "";
    /**
     * Comma-joined class ids, with job_type_name holding the matching comma-joined names, both set
     * by the job-type dialog or from the edited job.
     */
    private String job_type = "";
    private String job_type_name = "";

    /**
     * The publish click fills these after validation and submit reads them, so submit must only
     * run from that confirmed path.
     */
    private String title;
    private String job_salary;
    private String phone;
    private String desc;
    /**
     * Empty for a new post and the job's id in edit mode; it is sent as "id" in both the signature
     * and the request.
     */
    private String id = "";

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_send_request_job);
    }

    @Override
    public void initView() {
        mBaseTitleTv.setText("发布求职");
        // The right-hand title button is the publish action; its click runs the validation in
        // onClick.
        rl_right.setVisibility(View.VISIBLE);

        iv_right.setImageResource(R.drawable.job_edit_finish);

        et_job_title = getViewById(R.id.et_job_title);
        mPhotoLayout = getViewById(R.id.phone_layout);
        // 设置最大数量
        mPhotoLayout.setMaxItemCount(9);
        // 是否可以编辑
        mPhotoLayout.setEditable(true);
        // 是否显示加号
        mPhotoLayout.setPlusEnable(true);
        // 是否可以排序
        mPhotoLayout.setSortable(true);

        ll_job_area = getViewById(R.id.ll_job_area);
        tv_job_area = getViewById(R.id.tv_job_area);

        ll_job_type = getViewById(R.id.ll_job_type);
        tv_job_type = getViewById(R.id.tv_job_type);

        ll_job_salary = getViewById(R.id.ll_job_salary);
        et_job_salary = getViewById(R.id.et_job_salary);

        ll_sex = getViewById(R.id.ll_sex);
        tv_sex = getViewById(R.id.tv_sex);

        et_phone = getViewById(R.id.et_phone);
        et_wechat = getViewById(R.id.et_wechat);

        et_desc = getViewById(R.id.et_desc);

        // The screen is in edit mode when it is started with a "JobBean" parcelable; otherwise
        // every field starts empty.
        JobOffersVO.DataBeanX.DataBean jobBean = getIntent().getParcelableExtra("JobBean");
        if (jobBean != null) {
            initData(jobBean);
        }
    }

    /**
     * @param jobBean 传递的职位对象
     * @Todo: 初始化数据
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
        // This local variable shadows the field. A code other than 1 to 3 shows blank text but is
        // still stored, so the sex check passes for any non-empty code.
        String sex = jobBean.getSex();
        String sexResult = "";
        if ("1".equals(sex)) {
            sexResult = "男";
        } else if ("2".equals(sex)) {
            sexResult = "女";
        } else if ("3".equals(sex)) {
            sexResult = "保密";
        }
        tv_sex.setText(sexResult);
        this.sex = sex;

        List<String> personal_data = jobBean.getPersonal_data();
        // Photos are given as URLs, so they are downloaded before they can be shown in the grid or
        // uploaded again.
        initphoto(personal_data);
    }

    /**
     * Counts finished downloads across the asynchronous callbacks; initphoto resets it for each
     * batch.
     */
    private int j = 0;

    /**
     * Starts one file download per URL, tagged to this activity, and fills the grid only once
     * every download has finished.
     */
    private void initphoto(final List<String> strs) {

        final ArrayList<String> photos = new ArrayList<>();
        // An empty list prints as "[]", so nothing is downloaded and mOneFiles keeps its current
        // contents.
        if ("[]".equals(strs.toString())) {
        } else {
            mOneFiles.clear();
            j = 0;
            for (int i = 0; i < strs.size(); i++) {
                GetRequest mRequest = OkGo.get(strs.get(i))//
                        .tag(this);//
                mRequest.execute(new FileCallback() {
                    @Override
                    public void onSuccess(Response<File> response) {
                        File file = response.body();
                        //上传用的file

                        photos.add(file.getPath());
                        // Paths and files are added in the order downloads succeed, which need not
                        // match the URL order.
                        mOneFiles.add(file);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after a success or a failure, so the count still reaches
                        // strs.size() when a download fails. For example, with three URLs and one
                        // failure, the grid shows two photos after the third call.
                        j++;
                        // 全部下载完成后再显示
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
        // The delegate sends the grid's add, delete, click and reorder events to the four
        // callbacks below.
        mPhotoLayout.setDelegate(this);
        rl_right.setOnClickListener(this);
        ll_job_area.setOnClickListener(this);
        ll_job_type.setOnClickListener(this);
        ll_sex.setOnClickListener(this);
    }

    @Override
    public void getData() {
        showView();
        HashMap<String, Object> stringStringMap = new HashMap<>();
        // Both requests go out together with the same empty parameter map; their responses reach
        // hasData in either order and are told apart by type.
        HttpGetDataUtil.get(mActivity, this, "index.php/api/member/getArea", stringStringMap, CityVO.class);
        HttpGetDataUtil.get(mActivity, this, "index.php/api/House/getClassList", stringStringMap, SendJobDatasVO.class);
    }

    @Override
    public void hasData(BaseVO vo) {
        if (vo instanceof CityVO) {
            // Converts the nested province, city and district data into the three aligned picker
            // lists, one province at a time.
            options1Items = (ArrayList<CityVO.DataBean>) ((CityVO) vo).getData();

            for (int i = 0; i < options1Items.size(); i++) {//遍历省份
                ArrayList<CityVO.DataBean.CitysBean> options2Items_01 = new ArrayList<>();//该省的城市列表（第二级）
                ArrayList<ArrayList<CityVO.DataBean.CitysBean.DistrictsBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

                for (int c = 0; c < options1Items.get(i).getCitys().size(); c++) {//遍历该省份的所有城市
                    options2Items_01.add(options1Items.get(i).getCitys().get(c));//添加城市
                    ArrayList<CityVO.DataBean.CitysBean.DistrictsBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                    // A city with no districts gets one empty district bean, so the third column
                    // always has an index 0. Its null district name is what the area picker checks
                    // to leave the district out of the label.
                    if (options1Items.get(i).getCitys().get(c).getDistricts() == null || options1Items.get(i).getCitys().get(c).getDistricts().size() == 0) {
                        City_AreaList.add(new CityVO.DataBean.CitysBean.DistrictsBean());
                    } else {
                        for (int d = 0; d < options1Items.get(i).getCitys().get(c).getDistricts().size(); d++) {//该城市对应地区所有数据
                            CityVO.DataBean.CitysBean.DistrictsBean AreaList = options1Items.get(i).getCitys().get(c).getDistricts().get(d);
                            City_AreaList.add(AreaList);//添加该城市所有地区数据
                        }
                    }
                    Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                }
                /**
                 * 添加地区数据
                 */
                options2Items.add(options2Items_01);
                options3Items.add(Province_AreaList);
            }
        }
        // The job-class response builds both the job-type dialog and the sex sheet, so both rows
        // stay inert until it arrives.
        if (vo instanceof SendJobDatasVO) {
            List<SendJobDatasVO.DataBean.PositionClassBean> positionClass = ((SendJobDatasVO) vo).getData().getPositionClass();
            initJobType(positionClass);
            initSex();
        }
    }

    /**
     * @param positionClass
     * @Todo: 初始化职位类型
     */
    private void initJobType(List<SendJobDatasVO.DataBean.PositionClassBean> positionClass) {
        // An empty class list prints as "[]", and then no dialog is built, so the job-type row
        // never opens.
        if ("[]".equals(positionClass.toString())) {

        } else {
            if ("[]".equals(positionClass.toString())) {

            } else {
                showRewardsDialog(positionClass);
            }
        }
    }

    /**
     * 职位类型多选框
     */
    private void showRewardsDialog(List<SendJobDatasVO.DataBean.PositionClassBean> list) {
        // Only builds and sizes the dialog; it is shown later from the job-type row click.
        jobTypeDialog = new Dialog(mActivity, R.style.custom_confirm_dialog);

        final LinearLayout dialog = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.view_many_selected_dialog, null);
        RecyclerView view_many_selected = (RecyclerView) dialog.findViewById(R.id.recyclerview_many_selected);

        view_many_selected.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        final ManySelectedDialogAdapter manySelectedDialogAdapter = new ManySelectedDialogAdapter(list);
        view_many_selected.setAdapter(manySelectedDialogAdapter);

        dialog.findViewById(R.id.tv_rewards_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from dismiss is swallowed, so cancel never crashes the screen.
                try {
                    jobTypeDialog.dismiss();
                } catch (Exception e) {

                }
            }
        });

        // 获取选择的列表并回调
        dialog.findViewById(R.id.tv_rewards_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a selection, this builds the label, ids and names together. For example,
                // picking "A" (id 3) and "B" (id 7) gives the label "A/B", job_type "3,7" and
                // job_type_name "A,B". An empty selection keeps the earlier values and only
                // dismisses.
                List<SendJobDatasVO.DataBean.PositionClassBean> selectedList = manySelectedDialogAdapter.getSelectedList();
                if (selectedList.size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    StringBuffer sb_id = new StringBuffer();
                    job_type_name = "";
                    for (int i = 0; i < selectedList.size(); i++) {
                        SendJobDatasVO.DataBean.PositionClassBean positionClassBean = selectedList.get(i);
                        sb.append(positionClassBean.getName());
                        sb.append("/");
                        job_type_name += positionClassBean.getName() + ",";
                        sb_id.append(positionClassBean.getClass_id());
                        sb_id.append(",");
                    }
                    String string = sb.toString();
                    if (!TextUtils.isEmpty(string)) {
                        // Each substring drops the trailing separator; sb.length() equals
                        // string.length() here, since string is sb's text.
                        tv_job_type.setText(string.substring(0, sb.length() - 1));
                        job_type = sb_id.toString().substring(0, sb_id.length() - 1);
                        job_type_name = job_type_name.substring(0, job_type_name.length() - 1);
                    }
                }
                try {
                    jobTypeDialog.dismiss();
                } catch (Exception e) {

                }
            }
        });

        jobTypeDialog.setContentView(dialog);
        Window dialogWindow = jobTypeDialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent); //设置透明
        dialogWindow.setGravity(Gravity.CENTER);  //设置居中显示
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = -20;   //  设置显示的x  y坐标
        // Measuring with unspecified width and height sizes the window to the dialog's own
        // content, and lp.y moves it 20 pixels from the centred position.
        dialog.measure(0, 0);
        lp.width = dialog.getMeasuredWidth();
        lp.height = dialog.getMeasuredHeight();
        lp.alpha = 9f;      //设置透明度
        dialogWindow.setAttributes(lp);

    }

    /**
     * @Todo: 初始化性别
     */
    private void initSex() {
        // The TieBean ids 1 to 3 are the same codes that initData maps back to labels, so a posted
        // value round-trips when the job is edited.
        final List<TieBean> datas = new ArrayList<>();
        datas.add(new TieBean("男", 1));
        datas.add(new TieBean("女", 2));
        datas.add(new TieBean("保密", 3));
        final TieAdapter tieAdapter = new TieAdapter(this,datas,true);
        sexDialog = DialogUIUtils.showMdBottomSheet(mActivity, true, "", datas, 0, new DialogUIItemListener() {
            @Override
            public void onItemClick(CharSequence text, int position) {
                TieBean tieBean = datas.get(position);
                tv_sex.setText(tieBean.getTitle());
                // The chosen item's id becomes the string code sent as sex.
                sex = "" + tieBean.getId();
            }
        });

        sexDialog.mAdapter = tieAdapter;
    }



    /**
     * Nothing is done on failure, so a request that fails leaves its picker or dialogs unbuilt and
     * the matching rows do nothing.
     */
    @Override
    public void noData(BaseVO vo) {

    }

    @Override
    public void noNet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_sex:
                if (sexDialog != null) {
                    sexDialog.show();
                }
                break;
            case R.id.ll_job_type:
                // The isShowing check stops the dialog from being shown twice on repeated taps.
                if (jobTypeDialog != null && !jobTypeDialog.isShowing()) {
                    jobTypeDialog.show();
                }
                break;
            case R.id.rl_right:
                // Fields are checked in form order: title, area, type, salary, sex, contact and
                // description; the first failure shows a toast and returns.
                title = et_job_title.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    showCustomToast("请输入职位标题");
                    return;
                }
                // The area passes when any one of the three ids is set.
                if (TextUtils.isEmpty(mProvinceId) && TextUtils.isEmpty(mCityId) && TextUtils.isEmpty(mAreaId)) {
                    showCustomToast("请选择工作区域");
                    return;
                }
                // The placeholder district, or an edited job without a district, can leave mAreaId
                // null, so it becomes "" before it is posted.
                if(mAreaId==null){
                    mAreaId="";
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
                if (TextUtils.isEmpty(sex)) {
                    showCustomToast("请选择性别");
                    return;
                }
                phone = et_phone.getText().toString().trim();
                String wechat = et_wechat.getText().toString().trim();
                // A phone number or a WeChat id alone is enough.
                if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(wechat)) {
                    showCustomToast("请输入联系电话或者微信");
                    return;
                }
                desc = et_desc.getText().toString().trim();
                if (TextUtils.isEmpty(desc)) {
                    showCustomToast("请输入职位描述");
                    return;
                }

                // submit runs only after the user confirms, using the values captured by the
                // checks above.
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
            case R.id.ll_job_area:
                // Without area data there is nothing to pick from, so no picker opens.
                if (options1Items.size() <= 0) {
                    break;
                }
                OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        String province_name = "";
                        // A null district name marks the placeholder district, so the label is
                        // province plus city only.
                        if (options3Items.get(options1).get(option2).get(options3).getDistrict_name() == null) {
                            province_name = options1Items.get(options1).getProvince_name() +
                                    options2Items.get(options1).get(option2).getCity_name();
                        } else {
                            province_name = options1Items.get(options1).getProvince_name() +
                                    options2Items.get(options1).get(option2).getCity_name() +
                                    options3Items.get(options1).get(option2).get(options3).getDistrict_name();
                        }
                        tv_job_area.setText(province_name);
                        mProvinceId = options1Items.get(options1).getProvince_id();
                        mCityId = options2Items.get(options1).get(option2).getCity_id();
                        // For the placeholder district this id can be null; the publish check
                        // turns it into "".
                        mAreaId = options3Items.get(options1).get(option2).get(options3).getDistrict_id();
                    }
                })
                        .build();
                try {
                    // The picker gets as many columns as there are non-empty lists; if setPicker
                    // throws, the picker is not shown.
                    if (options1Items.size() <= 0) {
                        pvOptions.setPicker(options2Items, options3Items);
                    } else if (options2Items.size() <= 0) {
                        pvOptions.setPicker(options1Items, options3Items);
                    } else if (options3Items.size() <= 0) {
                        pvOptions.setPicker(options1Items, options2Items);
                    } else {
                        pvOptions.setPicker(options1Items, options2Items, options3Items);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                pvOptions.show();
                break;
        }
    }

    private void submit() {
        // uid stays empty when no user info is stored, and the post is still sent.
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }

        // The device's ANDROID_ID is sent as equipment_num.
        String device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // The signed array and the request parameters carry the same fifteen fields and values.
        // signResult[0] is posted as timestamp and signResult[1] as sign, so a field added to one
        // list belongs in the other.
        String[] strings = {"id=" + id,
                "uid=" + uid,
                "type=2",
                "position_name=" + title,
                "province_id=" + mProvinceId,
                "city_id=" + mCityId,
                "district_id=" + mAreaId,
                "position_class=" + job_type,
                "position_class_name=" + job_type_name,
                "equipment_num=" + device_id,
                "position_salary=" + job_salary,
                "position_phone=" + phone,
                "wechat=" + et_wechat.getText().toString().trim(),
                "position_desc=" + desc,
                "sex=" + sex};
        String[] signResult = MD5Utils.getString(strings);
        String timestamp = signResult[0];
        String sign = signResult[1];

        PostRequest post = OkGo.post(BaseConstant.DOMAIN_NAME + "index.php/api/Recruit/addOrUpdateRecruit")//
                .tag(this)//
                .params("id", id)//
                .params("type", "2")//
                .params("uid", uid)//
                .params("position_name", title)//
                .params("province_id", mProvinceId)//
                .params("city_id", mCityId)//
                .params("district_id", mAreaId)//
                .params("position_class", job_type)//
                .params("position_class_name", job_type_name)//
                .params("equipment_num", device_id)//
                .params("position_salary", job_salary)//
                .params("position_phone", phone)//
                .params("wechat", et_wechat.getText().toString().trim())//
                .params("position_desc", desc)//
                .params("timestamp", timestamp)//
                .params("sign", sign)
                .params("sex", sex);
        // Files are numbered from house_pic0 in mOneFiles order, which follows the grid order
        // after a picker result.
        for (int j = 0; j < mOneFiles.size(); j++) {
            post.params("house_pic" + j, mOneFiles.get(j));
        }
        // Only success is handled. A "200" code closes the screen; edit mode shows a fixed message
        // instead of the server's.
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject object = new JSONObject(response.body());
                    final String code = object.getString("code");
                    final String message = object.getString("message");
                    if (code.equals("200")) {
                        if (isnoEdit) {
                            showCustomToast(message);
                            finish();

                        } else {
                            showCustomToast("编辑成功");
                            finish();
                        }
                    } else {
                        // Any other code keeps the screen open with the server's message, and a
                        // body that is not JSON is only logged.
                        showCustomToast(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        /**
         * 排序
         */
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // The add tile opens the photo picker, allowing up to nine photos.
        choicePhotoWrapper(this, 9, "com.feifubao/files/");
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        /**
         * 删除图片
         */
        mPhotoLayout.removeItem(position);
        // Removing the same index from mOneFiles keeps the upload list aligned with the grid,
        // which relies on both being in the same order.
        mOneFiles.remove(position);
    }

    /**
     * The preview opens with every grid photo selected; its RC_PHOTO_PREVIEW result replaces the
     * grid with the photos still selected.
     */
    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        /**
         * 预览图片
         */
        startActivityForResult(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models)
                .selectedPhotos(models)
                .maxChooseCount(mPhotoLayout.getMaxItemCount())
                .currentPosition(position)
                .isFromTakePhoto(false)
                .build(), RC_PHOTO_PREVIEW);
    }

    /**
     * EasyPermissions calls this once both permissions are granted for request code
     * PRC_PHOTO_PICKER, which reopens the picker.
     */
    @AfterPermissionGranted(PRC_PHOTO_PICKER)
    private void choicePhotoAfterGranted() {
        choicePhotoWrapper(this, 9, "com.feifubao/files/");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the results to EasyPermissions is what lets it run the annotated method above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public void choicePhotoWrapper(final BaseActivity activity, final int maxCount, String cameraDir) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(activity, perms)) {
            // Camera shots are saved under the external storage root in the given subfolder.
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), cameraDir);
            activity.startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(activity)
                    .cameraFileDir(takePhotoDir)
                    .maxChooseCount(9)
                    .selectedPhotos(null)
                    .pauseOnScroll(false)
                    .selectedPhotos(mSelectList)
                    .build(), RC_CHOOSE_PHOTO);
        } else {
            // Permission results come back under PRC_PHOTO_PICKER, which ties them to the
            // @AfterPermissionGranted method above.
            EasyPermissions.requestPermissions(activity, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", PRC_PHOTO_PICKER, perms);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {
            // The picker result replaces mSelectList, and addMoreData appends those of its paths
            // that the layout does not hold yet.
            mSelectList = BGAPhotoPickerActivity.getSelectedPhotos(data);
            // Only new paths are added, and grid photos absent from the result stay. For example,
            // a grid of [a, b] and a result of [b, c] gives added [c] and a grid of [a, b, c].
            ArrayList<String> added = new ArrayList<>(mSelectList);
            added.removeAll(mPhotoLayout.getData());
            mPhotoLayout.addMoreData(added);
        } else if (resultCode == RESULT_OK && requestCode == RC_PHOTO_PREVIEW) {
            // Preview results replace the grid outright, dropping the photos that were deselected.
            mSelectList = BGAPhotoPickerPreviewActivity.getSelectedPhotos(data);
            mPhotoLayout.setData(mSelectList);
        }

        // This runs after every activity result, cancelled ones included, and rebuilds mOneFiles
        // by compressing each grid path in grid order. In edit mode this replaces the downloaded
        // files with compressed copies.
        mOneFiles.clear();
        for (int i = 0; i < mPhotoLayout.getData().size(); i++) {
            File file = new File(mPhotoLayout.getData().get(i));
            File smallFile = CompressHelper.getDefault(this).compressToFile(file);

            /** 图片文件 */
            mOneFiles.add(smallFile);
        }


    }
}
