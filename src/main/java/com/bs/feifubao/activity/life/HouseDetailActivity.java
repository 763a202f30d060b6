/*
 * Shows a house listing fetched by id. initView takes the id from a deep link or an extra, and
 * loadData requests the detail. baseHasData then fills the text views, the favorite icon, the
 * share fields and the picture banner from the reply. The reply is kept in mDataBean, which the
 * call, favorite and share actions read. Before it arrives, calling and favoriting do nothing and
 * sharing sends empty fields.
 */
package com.bs.feifubao.activity.life;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityHouseDetailBinding;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.HttpGetDataUtil;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.HouseDetailVO;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.ShareUtil;
import com.bs.feifubao.utils.UIHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * Detail of a house request (want to rent, want to buy): the listing, its pictures, the poster's
 * phone, favorite and share. Rentals and sales open HouseNewDetailActivity instead. The id comes
 * from the "id" extra or a deep link's "id" parameter.
 */
@RuntimePermissions
public class HouseDetailActivity extends NewBaseActivity<ActivityHouseDetailBinding> implements UpdateCallback {

    /**
     * Comes from the deep link or the "id" extra; both getQueryParameter and getStringExtra give
     * null when the id is missing.
     */
    private String mHouseId = "";
    /**
     * null until a reply with code "200" and data arrives; the click handlers check it before use.
     */
    private HouseDetailVO.DataBean mDataBean;
    /**
     * This and the three share fields below stay empty until a reply carries share_params;
     * needsPermission passes them to ShareUtil unchanged.
     */
    private String title = "";
    private String content = "";
    private String pic = "";
    private String webUrl = "";

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(true).init();
        Uri data = getIntent().getData();
        // A deep link takes priority; the extra is read only when the intent carries no data URI.
        if (data != null) {
            mHouseId = data.getQueryParameter("id");
        } else {
            mHouseId = getIntent().getStringExtra("id");
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.ivback.setOnClickListener(v -> finish());
        mBinding.callTv.setOnClickListener(v -> {
            // Does nothing before the detail has loaded or when the listing has no phone number.
            if (mDataBean != null && !TextUtils.isEmpty(mDataBean.getHouse_phone())) {
                BaseCommonUtils.call(this, mDataBean.getHouse_phone());
            }
        });
        mBinding.ivCollection.setOnClickListener(v -> {
            // Without a logged-in user the login screen opens instead, so setCollection can read
            // the user id without its own check.
            if (AppApplication.getInstance().getUserInfoVO() == null) {
                UIHelper.openCodeLoginActivity(mContext);
                return;
            }
            setCollection();
        });
        mBinding.ivShare.setOnClickListener(v -> HouseDetailActivityPermissionsDispatcher.needsPermissionWithPermissionCheck(this));
        // Both the help text and the look-more link open the message list for this house id.
        View.OnClickListener openMessages = v -> {
            Intent intent = new Intent(mContext, HouseLeftMessageActivity.class);
            intent.putExtra("house_id", mHouseId);
            startActivity(intent);
        };
        mBinding.helpTv.setOnClickListener(openMessages);
        mBinding.tvLookMore.setOnClickListener(openMessages);
    }

    @Override
    public void loadData() {
        super.loadData();
        Map<String, Object> params = new HashMap<>();
        // Stays empty when no user is logged in, so the request still goes out for guests.
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        params.put("id", mHouseId);
        params.put("uid", uid);
        HttpGetDataUtil.get(mContext, this, Constant.HOUSE_DETAIL_URL, params, HouseDetailVO.class);
    }

    /**
     * Toggles the favorite flag of this house (type "3"); the reply's desc says which way it went.
     */
    private void setCollection() {
        if (mDataBean == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Reads the user without a null check; the only caller returns early when no user is
        // logged in.
        params.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        params.put("id", mDataBean.getHouse_id());
        params.put("type", "3");
        NewHttpUtils.post(mContext, "index.php/api/tuser/favMerchant", params, HouseDetailVO.class, new Callback<HouseDetailVO>() {
            @Override
            public void onSuccess(HouseDetailVO vo) {
                // Shows the server's desc as given; the string concatenation turns a null desc
                // into the text "null".
                Toast.makeText(mContext, "" + vo.getDesc(), Toast.LENGTH_SHORT).show();
                // Both 200 and 201 count as success. A desc containing 取消 (cancel) switches the
                // icon to detail_collection1; any other desc switches it to detail_collection01,
                // the icon baseHasData shows when is_favor is "1".
                if ("200".equals(vo.getCode()) || "201".equals(vo.getCode())) {
                    mBinding.ivCollection.setImageResource(vo.getDesc() != null && vo.getDesc().contains("取消")
                            ? R.drawable.detail_collection1 : R.drawable.detail_collection01);
                }
            }

            @Override
            public void onError(String msg) {
                UIHelper.showCustomToast(HouseDetailActivity.this, msg);
            }
        });
    }

    @Override
    public void show() {
    }

    @Override
    public void baseHasData(BaseVO baseVO) {
        // Replies of any other type are ignored.
        if (!(baseVO instanceof HouseDetailVO)) {
            return;
        }
        HouseDetailVO vo = (HouseDetailVO) baseVO;
        // Any code other than "200", or a reply without data, leaves the screen and mDataBean as
        // they were.
        if (!"200".equals(vo.getCode()) || vo.getData() == null) {
            return;
        }
        mDataBean = vo.getData();
        mBinding.titleTv.setText(mDataBean.getHouse_title());
        mBinding.descTv.setText(mDataBean.getHouse_details());
        mBinding.moneyTv.setText(mDataBean.getHouse_price());
        // Only ever sets the favorite icon; for any other is_favor value the icon keeps its
        // current image.
        if ("1".equals(mDataBean.getIs_favor())) {
            mBinding.ivCollection.setImageResource(R.drawable.detail_collection01);
        }
        // Without share_params the share fields keep their earlier values, which are empty on the
        // first load.
        HouseDetailVO.ShareParams share = mDataBean.share_params;
        if (share != null) {
            title = share.title;
            content = share.desc;
            pic = share.image;
            webUrl = share.url;
        }
        List<String> pictures = mDataBean.getHouse_pic();
        // With no pictures the banner is given no adapter.
        if (pictures != null && pictures.size() > 0) {
            // The lifecycle observer ties the banner to this activity's lifecycle; each picture
            // string goes to GlideManager for its slide.
            mBinding.banner.addBannerLifecycleObserver(this)
                    .setAdapter(new BannerImageAdapter<String>(pictures) {
                        @Override
                        public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                            GlideManager.loadImg(data, holder.imageView);
                        }
                    });
        }
    }

    @Override
    public void baseNoData(BaseVO baseVO) {
    }

    @Override
    public void baseNoNet() {
        // Only a network failure shows a message; baseNoData leaves the screen as it is.
        UIHelper.showCustomToast(this, getString(R.string.net_work_msg));
    }

    @Override
    public void finishActivity(Activity activity, int result) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets the dispatcher call needsPermission or one of the denial methods below.
        HouseDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Shares the listing once the storage permission is granted.
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void needsPermission() {
        ShareUtil.share(mContext, pic, title, content, webUrl);
    }

    @OnShowRationale({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onShowRationale(PermissionRequest request) {
        // Continues at once, so no explanation appears before the system prompt.
        request.proceed();
    }

    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onPermissionDenied() {
        UIHelper.showCustomToast(this, "没有相关权限，部分功能可能无法正常运行");
    }

    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onNerverAskAgain() {
        // Runs when further prompts are blocked; sharing stays unavailable until the permission is
        // granted in the system settings.
        Toast.makeText(this, "您已拒绝使用权限，请前往设置中心给应用授予权限", Toast.LENGTH_SHORT).show();
    }
}
