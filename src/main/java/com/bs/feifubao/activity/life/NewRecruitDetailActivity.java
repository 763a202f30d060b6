/*
 * Shows one job posting fetched by id from the Recruit detail endpoint, and lets the user
 * favorite, share, copy the WeChat id or call the listed phone. The id comes from the launching
 * intent, and loadDetail fills dataBean. refreshDetail then copies the share fields, phone, WeChat
 * id and favorite flag into fields that the click handlers read later. Favoriting, copying the
 * WeChat id and calling all send a logged-out user to the code login screen first. Sharing has no
 * login check.
 */
package com.bs.feifubao.activity.life;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityRecruitDetailNewBinding;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.JobOffersDetailVO;
import com.bs.feifubao.model.ShareVO;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.ShareUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 招聘详情
 */
public class NewRecruitDetailActivity extends NewBaseActivity<ActivityRecruitDetailNewBinding> {

    /**
     * mId starts as "" but becomes null if the extras exist without an "id" key. After a load it
     * is replaced with the server's id. The share fields stay null until share_params or initShare
     * fills them.
     */
    private String mId = "", mCompanyId, shareTitle, shareContent, sharePic, shareUrl, pic, isFavor = "";
    private JobOffersDetailVO.DataBean dataBean;
    private String wechat, mPhone;

    @Override
    public void beforeInitView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Only this extra is read. If there are no extras at all, mId keeps its "" default.
            mId = extras.getString("id");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(mBinding.titleLayout.flTitle).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        mBinding.titleLayout.tvTitle.setText("招聘详情");
        // The grey favorite icon is the default state. refreshDetail only ever switches it to
        // yellow, so a posting that is not favorited relies on this initial image.
        mBinding.titleLayout.ivRight.setImageResource(R.drawable.collect_grey);
        mBinding.titleLayout.ivRight.setVisibility(View.VISIBLE);
        mBinding.titleLayout.ivRight2.setImageResource(R.drawable.share_grey);
        mBinding.titleLayout.ivRight2.setVisibility(View.VISIBLE);
    }

    @Override
    public void initEvent() {
        mBinding.titleLayout.ivBack.setOnClickListener(view -> finish());
        mBinding.titleLayout.ivRight.setOnClickListener(view -> {
            // A null user info object is treated as logged out. The handler opens login and
            // returns without sending the favorite request.
            if (AppApplication.getInstance().getUserInfoVO() == null) {
                UIHelper.openCodeLoginActivity(mContext);
                return;
            }
            //收藏
            setCollectionData();
        });
        mBinding.titleLayout.ivRight2.setOnClickListener(view -> toShare());
        mBinding.llWechat.setOnClickListener(view -> {
            if (AppApplication.getInstance().getUserInfoVO() == null) {
                UIHelper.openCodeLoginActivity(mContext);
                return;
            }
            // The WeChat id stored by refreshDetail is placed on the clipboard as plain text.
            ClipboardManager manager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            manager.setText(wechat);
            showCenterToast("微信号复制成功");
        });
        mBinding.llPhone.setOnClickListener(view -> {
            if (AppApplication.getInstance().getUserInfoVO() == null) {
                UIHelper.openCodeLoginActivity(mContext);
                return;
            }
            //电话
            CommentUtils.updateMobileClick(this, "5", mId, null);
            BaseCommonUtils.call(NewRecruitDetailActivity.this, mPhone);
        });
    }

    @Override
    public void loadData() {
        // The progress dialog opened here is dismissed in loadDetail's onCompleted callback.
        showProgressDialog();
        loadDetail();
    }

    private void loadDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mId);
        NewHttpUtils.get(mContext, "index.php/api/Recruit/getRecruitDetail", map, JobOffersDetailVO.class, new Callback<JobOffersDetailVO>() {
            @Override
            public void onSuccess(JobOffersDetailVO responseVO) {
                // A null response or null data leaves every view as initView set it; only the
                // dialog is dismissed.
                if (responseVO != null && responseVO.getData() != null) {
                    dataBean = responseVO.getData();
                    refreshDetail();
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.show(error);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }
        });
    }

    /**
     * dataBean must be set first. Each text view is bound straight from a getter. The phone,
     * WeChat and favorite values are also kept in fields for the click handlers.
     */
    private void refreshDetail() {
        if (dataBean == null)
            return;
        JobOffersDetailVO.ShareParams share_params = dataBean.share_params;
        // These values feed toShare. With no share_params the four fields keep their previous
        // values, which may be null.
        if (share_params != null) {
            shareTitle = share_params.title;
            shareContent = share_params.desc;
            sharePic = share_params.image;
            shareUrl = share_params.url;
        }
        mCompanyId = dataBean.getSupplier_id();
        mPhone = dataBean.getPosition_phone();
        mBinding.positionTv.setText(dataBean.getPosition_name());
        mBinding.moneyTv.setText(dataBean.getPosition_salary());
        mBinding.positionRequireTv.setText(dataBean.getIntroduction());
        mBinding.positionDescTv.setText(dataBean.getPosition_desc());
        mBinding.companyTv.setText(dataBean.getSupplier_name());
        mBinding.addressTv.setText(dataBean.getAddress());
        mBinding.companyDecsTv.setText(dataBean.getCompany_desc());
        // The server's id replaces the intent's id, so later favorite and share calls use the id
        // the server returned.
        mId = dataBean.getId();
        isFavor = dataBean.getIs_favor();
        // Any value other than exactly "0" shows yellow. For example, "1" or a null is_favor both
        // give the yellow icon, while "0" keeps the grey one from initView.
        if (!"0".equals(isFavor)) {
            mBinding.titleLayout.ivRight.setImageResource(R.drawable.collect_yellow);
        }
        //招聘职位详情
        mBinding.tvLocation.setText(dataBean.getArea());
        mBinding.tvWork.setText(dataBean.getPosition_life_name());
        mBinding.tvEducation.setText(dataBean.getPosition_education_name());
        String position_phone = dataBean.getPosition_phone();
        // An empty or null phone hides the call row, so its click handler cannot be reached for
        // this posting.
        if (!TextUtils.isEmpty(position_phone)) {
            mBinding.llPhone.setVisibility(View.VISIBLE);
            mBinding.tvPhone.setText(position_phone);
        } else {
            mBinding.llPhone.setVisibility(View.GONE);
        }
        wechat = dataBean.getWechat();
        // The WeChat row follows the same rule: it is shown only for a non-empty id.
        if (!TextUtils.isEmpty(wechat)) {
            mBinding.llWechat.setVisibility(View.VISIBLE);
            mBinding.tvWechat.setText(wechat);
        } else {
            mBinding.llWechat.setVisibility(View.GONE);
        }
        List<String> personal_data = dataBean.getPersonal_data();
        // A null list is skipped and only a non-empty list reaches the image
        // load; the first entry is kept in pic.
        if (personal_data != null) {
            if (personal_data.size() > 0) {
                pic = personal_data.get(0);
                GlideManager.loadImg(R.drawable.iv_person_icon, mBinding.ivPersonIcon);
            }
        }
        String type = dataBean.getType();
        String status = dataBean.getStatus();//是否已经招到人. 0否 1是
        // Type "1" hides the person icon and uses the has_person badge when status is "1". Type
        // "2" shows the icon and uses the worked badge. Any other type, or a status outside
        // "0"/"1", leaves the views as they were.
        switch (type) {
            case "1":
                mBinding.ivPersonIcon.setVisibility(View.GONE);
                if ("0".equals(status)) {
                    mBinding.ivState.setVisibility(View.GONE);
                } else if ("1".equals(status)) {
                    mBinding.ivState.setVisibility(View.VISIBLE);
                    mBinding.ivState.setImageResource(R.drawable.has_person);
                }
                break;
            case "2":
                mBinding.ivPersonIcon.setVisibility(View.VISIBLE);
                if ("0".equals(status)) {
                    mBinding.ivState.setVisibility(View.GONE);
                } else if ("1".equals(status)) {
                    mBinding.ivState.setVisibility(View.VISIBLE);
                    mBinding.ivState.setImageResource(R.drawable.worked);
                }
                break;
        }
    }

    /**
     * 初始化分享
     *
     * @param type 分享页面类型
     * @param obj  作为 title 参数提交
     */
    private void initShare(String type, String obj) {
        // The type and title are sent as query parameters.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("title", obj);
        NewHttpUtils.get(mContext, "index.php/api/Home/getWebUrl", map, ShareVO.class, new Callback<ShareVO>() {
            @Override
            public void onSuccess(ShareVO responseVO) {
                if (responseVO != null && responseVO.getData() != null) {
                    ShareVO.DataBean data = responseVO.getData();
                    shareTitle = data.getTitle();
                    shareContent = data.getContent();
                    sharePic = data.getImg();
                    shareUrl = data.getWeb_url();
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * 设置收藏数据
     */
    private void setCollectionData() {
        HashMap<String, Object> map = new HashMap<>();
        // The same request is used to add and to remove a favorite. The server's desc tells which
        // one happened.
        map.put("id", mId);
        //  type  2招聘
        map.put("type", "2");
        NewHttpUtils.get(mContext, "index.php/api/tuser/favMerchant", map, BaseVO.class, new Callback<BaseVO>() {
            @Override
            public void onSuccess(BaseVO responseVO) {
                // Only codes "200" and "201" change the icon. Any other code shows nothing and
                // leaves the icon as it was.
                if ("200".equals(responseVO.code) || "201".equals(responseVO.code)) {
                    // If desc contains 取消, the favorite was removed and the icon turns grey.
                    // Otherwise it turns yellow. isFavor is not updated here.
                    if (responseVO.desc.contains("取消")) {
                        showCenterToast("取消收藏成功");
                        mBinding.titleLayout.ivRight.setImageResource(R.drawable.collect_grey);
                    } else {
                        showCenterToast("收藏成功");
                        mBinding.titleLayout.ivRight.setImageResource(R.drawable.collect_yellow);
                    }
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.show(error);
            }
        });
    }

    /**
     * 分享
     */
    private void toShare() {
        // The share is reported with type "5" before the share sheet opens. If the detail has not
        // loaded yet, the share values passed on may be null.
        CommentUtils.updateShare(this,"5",mId,null);
        ShareUtil.share(NewRecruitDetailActivity.this, sharePic, shareTitle, shareContent, shareUrl);
    }
}
