/*
 * Shows one job posting. getData requests the detail by the intent's "id" extra and the logged-in
 * uid, and also requests the public parameters that carry banner ads. hasData fills the text
 * views, contact rows and type/status badge, and stores the id, supplier id, phone, WeChat,
 * portrait link and share fields in instance fields that the click handlers read later. success
 * receives both the public-parameter reply and the favourite-toggle reply, and tells them apart by
 * runtime type. Phone, WeChat and favourite clicks send a guest to the code-login screen instead
 * of acting.
 */
package com.bs.feifubao.activity.life;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PhotoActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.http.HttpGetDataUtil;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.JobOffersDetailVO;
import com.bs.feifubao.model.PublicParamsVo;
import com.bs.feifubao.model.ShareVO;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.ShareUtil;
import com.bs.feifubao.utils.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述:招聘详情
 */
public class RecruitDetailActivity extends BaseActivity implements View.OnClickListener,PostCallback {
    private TextView mPositionTv,mMoneyTv,mPositionRequireTv,mCompanyTv;
    private TextView mAddressTv, mCompanyDescTv,mPositionDescTv,mOtherPositionTv;
    /**
     * mId starts as an empty string, so a share made before the detail arrives sends "" rather
     * than null. hasData replaces it with the id from the response.
     */
    private String mId="",mCompanyId;
    /**
     * Share fields, filled from the detail's share_params and read by toShare; they stay null if
     * no detail with share_params has arrived.
     */
    private String title,content, sharePic,web_url;
    private RecyclerView rvBanner;
    BaseQuickAdapter<PublicParamsVo.PublicParams.JobDetailAdv, BaseViewHolder>
            mAvdAdapter;
    private TextView tv_location, tv_phone, tv_wechat;
    private LinearLayout ll_phone, ll_wechat;
    /**
     * wechat and mPhone are cached from the detail for the click handlers. isFavor holds the
     * server flag, where "1" selects the detail_collection01 icon.
     */
    private String wechat, mPhone, isFavor = "";
    private ImageView iv_person_icon, iv_state;
    /**
     * pic holds the first entry of the detail's personal_data list, opened full-screen by a tap on
     * iv_person_icon; it stays null when the list is missing or empty.
     */
    private String pic;
    @Override
    public void baseSetContentView() {
          contentInflateView(R.layout.activity_recruit_detail);
    }
    @Override
    public void initView() {
        mBaseTitleTv.setText("招聘信息");
        // The favourite icon starts as detail_collection1; hasData and success swap it once the
        // server reports a favourite state.
        mCollectionTv.setVisibility(View.VISIBLE);
        mCollectionTv.setImageResource(R.drawable.detail_collection1);
        iv_right.setImageResource(R.drawable.sj_share_img);
        mPositionTv = getViewById(R.id.position_tv);
        mMoneyTv = getViewById(R.id.money_tv);
        mPositionRequireTv = getViewById(R.id.position_require_tv);
        mCompanyTv = getViewById(R.id.company_tv);
        mAddressTv = getViewById(R.id.address_tv);
        mCompanyDescTv = getViewById(R.id.company_dec_tv);
        rvBanner=getViewById(R.id.rv_banner);
        mPositionDescTv = getViewById(R.id.position_desc_tv);
        mOtherPositionTv = getViewById(R.id.other_position_tv);
        tv_location = (TextView) getViewById(R.id.tv_location);
        tv_phone = (TextView) getViewById(R.id.tv_phone);
        tv_wechat = (TextView) getViewById(R.id.tv_wechat);
        ll_phone = (LinearLayout) getViewById(R.id.ll_phone);
        ll_wechat = (LinearLayout) getViewById(R.id.ll_wechat);
        iv_person_icon = (ImageView) getViewById(R.id.iv_person_icon);
        iv_state = (ImageView) getViewById(R.id.iv_state);
        // Makes the header's share button visible; bindViewsListener routes its clicks to toShare.
        rl_right.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindViewsListener() {
        rl_right.setOnClickListener(this);
        mOtherPositionTv.setOnClickListener(this);
        ll_phone.setOnClickListener(this);
        ll_wechat.setOnClickListener(this);
        iv_person_icon.setOnClickListener(this);
        mCollectionTv.setOnClickListener(this);
    }

    @Override
    public void getData() {
        // Guests send an empty uid rather than leaving the parameter out.
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null){
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        Map<String,Object> map=new HashMap<>();
        map.put("id",getIntent().getStringExtra("id"));
        map.put("uid",uid);
        // hasData casts the reply to JobOffersDetailVO, matching the class passed here.
        HttpGetDataUtil.get(mActivity,this,"index.php/api/Recruit/getRecruitDetail",map, JobOffersDetailVO.class);
        // 获取公共参数
        getPublicData();
    }

    private void initShare(String type, String title) {
        Map<String,Object> map=new HashMap<>();
        map.put("type",type);
        map.put("title",title);
        HttpGetDataUtil.get(mActivity, new UpdateCallback() {
            @Override
            public void baseHasData(BaseVO baseVO) {
                ShareVO s= (ShareVO) baseVO;
                ShareVO.DataBean data = s.getData();
                RecruitDetailActivity.this.title = data.getTitle();
                RecruitDetailActivity.this.content = data.getContent();
                sharePic = data.getImg();
                web_url = data.getWeb_url();
            }

            @Override
            public void baseNoData(BaseVO baseVO) {

            }

            @Override
            public void baseNoNet() {

            }

            @Override
            public void finishActivity(Activity activity, int requestCode) {

            }

            @Override
            public void show() {

            }

        },"index.php/api/Home/getWebUrl",map, ShareVO.class);
    }

    @Override
    public void hasData(final BaseVO baseVO) {
        // Assumes a reply with non-null data. share_params is optional, and when it is absent the
        // share fields keep their earlier values.
        JobOffersDetailVO j= (JobOffersDetailVO) baseVO;
        JobOffersDetailVO.DataBean data = j.getData();
        JobOffersDetailVO.ShareParams share_params = data.share_params;
        if(share_params != null) {
            title = share_params.title;
            content = share_params.desc;
            sharePic = share_params.image;
            web_url = share_params.url;
        }
        mCompanyId=data.getSupplier_id();
        mPhone = data.getPosition_phone();
        mPositionTv.setText(data.getPosition_name());
        // The salary is wrapped in full-width brackets, e.g. "5000" shows as "【5000】".
        mMoneyTv.setText("【"+data.getPosition_salary()+"】");
        mPositionRequireTv.setText(data.getIntroduction());
        mPositionDescTv.setText(data.getPosition_desc());
        mCompanyTv.setText(data.getSupplier_name());
        mAddressTv.setText(data.getAddress());
        mCompanyDescTv.setText(data.getCompany_desc());
        mId = data.getId();
        isFavor = data.getIs_favor();
        // Only "1" switches to the detail_collection01 icon; any other value leaves the icon set
        // in initView.
        if(isFavor.equals("1")){
            mCollectionTv.setImageResource(R.drawable.detail_collection01);
        }
        tv_location.setText(data.getArea());
        String position_phone = data.getPosition_phone();
        // Each contact row is hidden when its value is null or empty, so its click handler can
        // only fire while the row holds data.
        if (!TextUtils.isEmpty(position_phone)) {
            ll_phone.setVisibility(View.VISIBLE);
            tv_phone.setText(position_phone);
        } else {
            ll_phone.setVisibility(View.GONE);
        }
        wechat = data.getWechat();
        if (!TextUtils.isEmpty(wechat)) {
            ll_wechat.setVisibility(View.VISIBLE);
            tv_wechat.setText(wechat);
        } else {
            ll_wechat.setVisibility(View.GONE);
        }
        List<String> personal_data = data.getPersonal_data();
        // Only the first personal_data entry is kept, in pic, for the full-screen view.
        if(personal_data != null && personal_data.size() > 0){
            pic = personal_data.get(0);
            GlideManager.loadImg(R.drawable.iv_person_icon,iv_person_icon);
        }
        final String type = data.getType();
        final String status = data.getStatus();
        // type selects the badge. "1" hides the portrait and shows has_person when status is "1".
        // "2" shows the portrait and shows worked when status is "1". A status of "0" hides the
        // badge, and other type or status values leave the views as they were.
        switch (type) {
            case "1":
                iv_person_icon.setVisibility(View.GONE);
                if ("0".equals(status)) {
                    iv_state.setVisibility(View.GONE);
                } else if ("1".equals(status)) {
                    iv_state.setVisibility(View.VISIBLE);
                    iv_state.setImageResource(R.drawable.has_person);
                }
                break;
            case "2":
                iv_person_icon.setVisibility(View.VISIBLE);
                if ("0".equals(status)) {
                    iv_state.setVisibility(View.GONE);
                } else if ("1".equals(status)) {
                    iv_state.setVisibility(View.VISIBLE);
                    iv_state.setImageResource(R.drawable.worked);
                }
                break;
        }
    }

    /**
     * Type "2" is sent to publicParams, and success reads jobdetail_adv from the reply.
     */
    private void getPublicData() {
        Map<String, Object> param = new HashMap<>();
        param.put("type", "2");
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/takeout/publicParams",
                param, PublicParamsVo.class, this);
    }


    @Override
    public void success(BaseVO baseVO) {
        // success serves two requests, this screen's public-params post and the favourite toggle
        // from setCollectionData; the runtime type of the reply tells them apart.
        if(baseVO instanceof PublicParamsVo){
            PublicParamsVo pv= (PublicParamsVo) baseVO;
            // The banner adapter is built only for code "200" with a non-empty ad list; otherwise
            // rvBanner stays without an adapter.
            if (pv.getCode().equals("200")) {
                if (pv.getData().getJobdetail_adv() != null &&
                        pv.getData().getJobdetail_adv().size() > 0) {
                    setAdvAdapter(pv.getData().getJobdetail_adv());
                }
            }
        } else {
            // Every other reply is treated as the favourite toggle, and its desc is toasted
            // whatever the code.
            Toast.makeText(mActivity,""+baseVO.getDesc(),Toast.LENGTH_SHORT).show();
            if (baseVO.getCode().equals("200") || baseVO.getCode().equals("201")){
                // The new state is read from the message text. A desc containing "取消" restores
                // detail_collection1, and any other desc with code 200 or 201 sets
                // detail_collection01. Other codes leave the icon unchanged.
                if (baseVO.getDesc().contains("取消")){
                    mCollectionTv.setImageResource(R.drawable.detail_collection1);
                } else {
                    mCollectionTv.setImageResource(R.drawable.detail_collection01);
                }
            }
        }
    }

    @Override
    public void noData(BaseVO baseVO) {

    }

    @Override
    public void noNet() {

    }

    /**
     * Builds a new adapter on every call, with one vertically stacked row per ad.
     */
    private void setAdvAdapter(List<PublicParamsVo.PublicParams.JobDetailAdv> data) {
        mAvdAdapter = new BaseQuickAdapter<PublicParamsVo.PublicParams.JobDetailAdv, BaseViewHolder>(R.layout.joboffersdetail_top_imglist, data) {
            @Override
            protected void convert(BaseViewHolder helper, PublicParamsVo.PublicParams.JobDetailAdv item) {
                // A row whose image is null or empty loads nothing into avd_img.
                if (item.getAdv_image() != null && !item.getAdv_image().equals("")) {
                    GlideManager.loadImage(mActivity, item.getAdv_image(), (ImageView) helper.getView(R.id.avd_img));
                }
            }
        };
        rvBanner.setAdapter(mAvdAdapter);
        rvBanner.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Favourite needs a logged-in user because setCollectionData reads the uid without a
            // null check.
            case R.id.base_collection_tv:
                if(AppApplication.getInstance().getUserInfoVO() == null){
                    UIHelper.openCodeLoginActivity(mContext);
                    return;
                }
                setCollectionData();
                break;
            case R.id.other_position_tv:
                // Opens RecruitActivity with the supplier_id extra taken from the detail; it is
                // null if hasData has not run yet.
                Bundle bundle=new Bundle();
                bundle.putString("supplier_id",mCompanyId);
                open(RecruitActivity.class,bundle,0);
                break;
            case R.id.rl_right:
                toShare();
                break;
            case R.id.iv_person_icon:
                if(!TextUtils.isEmpty(pic)){
                    Intent intent = new Intent(this, PhotoActivity.class);
                    intent.putExtra("pic",pic);
                    startActivity(intent);
                }
                break;
            case R.id.ll_phone:
                if(AppApplication.getInstance().getUserInfoVO() == null){
                    UIHelper.openCodeLoginActivity(mContext);
                    return;
                }
                // The phone click is reported with category "5" and this posting's id before the
                // dialer is opened.
                CommentUtils.updateMobileClick(this,"5",mId,null);
                BaseCommonUtils.call(this,mPhone);
                break;
            case R.id.ll_wechat:
                if(AppApplication.getInstance().getUserInfoVO() == null){
                    UIHelper.openCodeLoginActivity(mContext);
                    return;
                }
                // The row is only visible when hasData found a WeChat id, so wechat is non-empty
                // whenever this handler can run.
                ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                //将文本内容放到系统剪贴板里。
                cm.setText(wechat);
                showCustomToast("微信号复制成功");
                break;
        }
    }

    /**
     * Sends the favourite toggle for this posting with type "2" and mId. The reply goes to
     * success, which picks the icon from the server's code and message.
     */
    private void setCollectionData(){
        Map<String,Object> map=new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        map.put("id", mId);
        map.put("type", "2");
        FoodHttpDataUtils.foodpost(mActivity,"index.php/api/tuser/favMerchant",
                map, BaseVO.class,this);
    }

    /**
     * Reports the share with category "5" and mId, then opens the share sheet with the cached
     * fields, which are null before share_params arrives.
     */
    private void toShare() {
        CommentUtils.updateShare(this,"5",mId,null);
        ShareUtil.share(mActivity,sharePic,title,content, web_url);
    }

}
