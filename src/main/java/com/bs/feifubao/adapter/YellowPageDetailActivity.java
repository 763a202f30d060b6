/*
 * Shows one yellow-page entry whose id arrives in the KEY_ID extra. initData posts that id to the
 * detail endpoint under request code 1001. onSuccess keeps the detail and its share model, then
 * setDetail fills each field and hides any view whose value is empty. Photos go into a ViewPager
 * with a page counter, and tapping one opens ImagePagerActivity at that index. Sharing uses the
 * stored share model once it has loaded. onFailed does nothing.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.ImagePagerActivity;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.http.HttpUtils;
import com.bs.feifubao.interfaces.PostCallback2;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.ShareModel;
import com.bs.feifubao.model.YellowPageResponse;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.ShareUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YellowPageDetailActivity extends BSBaseActivity implements PostCallback2 {


    @BindView(R.id.yellow_page_detail_viewpager)
    ViewPager viewPager;

    @BindView(R.id.yellow_page_image_count)
    TextView yellowPageImageCount;


    @BindView(R.id.yellow_page_title)
    TextView yellowPageTitle;

    @BindView(R.id.yellow_page_detail_location)
    TextView yellowPageDetailLocation;

    @BindView(R.id.yellow_page_detail_phone)
    TextView yellowPageDetailPhone;

    @BindView(R.id.yellow_page_detail_other)
    TextView yellowPageDetailOther;

    @BindView(R.id.yellow_page_detail_time_container)
    View yellowPageDetailTimeContainer;

    @BindView(R.id.yellow_page_detail_time)
    TextView yellowPageDetailTime;

    @BindView(R.id.content)
    TextView content;

    @BindView(R.id.divider)
    View divider;

    @BindView(R.id.read_num)
    TextView readNum;

    private String mId;
    private ShareModel mShareModel;
    private YellowPageResponse.YellowPageDetail mDetail;

    private int pagerPosition;

    /**
     * The id is stored under KEY_ID, the same key initData reads back.
     */
    public static void start(Context context, String companyId) {
        Intent intent = new Intent(context, YellowPageDetailActivity.class);
        intent.putExtra("KEY_ID", companyId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_yellow_page_detail;
    }

    private boolean autoBar() {
        return false;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).titleBar(R.id.top_button_container).init();
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected boolean requestButterKnife() {
        return true;
    }

    @Override
    protected void initData() {
        mId = getIntent().getStringExtra("KEY_ID");
        showProgressDialog();
        Map<String, Object> param = new HashMap<>();
        param.put("id", mId);
        // Request code 1001 is the only id onSuccess acts on, so the code and the check must be
        // changed together.
        HttpUtils.Post02(this, "index.php/api/yellowpage/detail", param, YellowPageResponse.class, 1001, this);
    }

    /**
     * The annotation attaches this handler to the back view. The phone and share cases first
     * record the action through CommentUtils with type "1" and the entry id.
     */
    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.yellow_page_detail_phone:
                // The click is recorded even before the detail has loaded. The call is made only
                // once mDetail is set.
                CommentUtils.updateMobileClick(YellowPageDetailActivity.this, "1", mId, null);
                if (mDetail != null) {
                    BaseCommonUtils.call(this, mDetail.getLinkman_tel());
                }
                break;
            case R.id.share:
                // The share action is logged even when toShare finds no share model yet and so
                // does nothing.
                CommentUtils.updateShare(YellowPageDetailActivity.this, "1", mId, null);
                toShare();
                break;
        }
    }

    @Override
    public void onSuccess(int id, BaseVO baseVO) {
        if (id == 1001 && baseVO != null) {
            // If getData() returns null, getShareModel throws inside the try. The catch just
            // prints the trace, so setDetail is skipped and mShareModel stays unset.
            try {
                YellowPageResponse response = (YellowPageResponse) baseVO;
                mDetail = response.getData();
                mShareModel = response.getData().getShareModel();
                setDetail();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private void setDetail() {
        if (null == mDetail) {
            return;
        }
        if (!TextUtils.isEmpty(mDetail.getName())) {
            yellowPageTitle.setText(mDetail.getName());
            yellowPageTitle.setVisibility(View.VISIBLE);
        } else {
            yellowPageTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mDetail.getAddress())) {
            yellowPageDetailLocation.setText(mDetail.getAddress());
            yellowPageDetailLocation.setVisibility(View.VISIBLE);
        } else {
            yellowPageDetailLocation.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mDetail.getLinkman_tel())) {
            yellowPageDetailPhone.setText(mDetail.getLinkman_tel());
            yellowPageDetailPhone.setVisibility(View.VISIBLE);
        } else {
            yellowPageDetailPhone.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mDetail.getOther_contact())) {
            yellowPageDetailOther.setText(mDetail.getOther_contact());
            yellowPageDetailOther.setVisibility(View.VISIBLE);
        } else {
            yellowPageDetailOther.setVisibility(View.GONE);
        }

        // Each entry is followed by a newline. For example, ["9-12", "14-18"] becomes
        // "9-12\n14-18\n", trailing newline included.
        if (mDetail.getBusiness_hours() != null && mDetail.getBusiness_hours().size() > 0) {
            StringBuilder time = new StringBuilder();
            for (String businessHour : mDetail.getBusiness_hours()) {
                time.append(businessHour).append("\n");
            }
            yellowPageDetailTime.setText(time.toString());
            yellowPageDetailTimeContainer.setVisibility(View.VISIBLE);
        } else {
            yellowPageDetailTimeContainer.setVisibility(View.GONE);
        }

        if (mDetail.getPics() != null && mDetail.getPics().size() > 0) {
            getPicList(mDetail.getPics());
        } else {
            viewPager.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mDetail.getDesc())) {
            content.setText(mDetail.getDesc());
            content.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        } else {
            content.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        // The read count is concatenated with the 次浏览 suffix. A count of 25 shows as "25次浏览".
        readNum.setText(mDetail.getRead_num() + "次浏览");


    }

    private void getPicList(List<String> pics) {
        // One ArrayList copy is shared by the pager adapter and the tap handler, so the index a
        // page reports points into the same list that ImagePagerActivity receives.
        final ArrayList<String> imageList = new ArrayList<>(pics);
        HouseDetailImagePagerAdapter pagerAdapter = new HouseDetailImagePagerAdapter(YellowPageDetailActivity.this, R.layout.item_mall_detail_image_pager, imageList);
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.setOnItemClickListener(new HouseDetailImagePagerAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position, View view) {
                ImagePagerActivity.start(YellowPageDetailActivity.this, imageList, position);
            }
        });
        final String current_page = getResources().getString(R.string.current_page);
        final int totalPage = pics.size();
        // pagerPosition starts at 0, so three photos first show current_page formatted with "1"
        // and "3".
        yellowPageImageCount.setText(String.format(current_page, "" + (pagerPosition + 1), "" + totalPage));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int pagerPosition) {
                // The parameter shadows the field, so the field is qualified to save the selected
                // index.
                YellowPageDetailActivity.this.pagerPosition = pagerPosition;
                // Example: selecting the last of three photos gives index 2, and the counter is
                // formatted with "3" and "3".
                yellowPageImageCount.setText(String.format(current_page, "" + (YellowPageDetailActivity.this.pagerPosition + 1), "" + totalPage));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onFailed(int id, BaseVO baseVO, Throwable throwable) {

    }

    // YellowPageDetailActivityPermissionsDispatcher runs this once both storage permissions are held.
    void needsPermission() {
        toShare();
    }

    private void toShare() {
        // This does nothing until onSuccess has stored a share model, so a share tap before the
        // detail loads is silently dropped.
        if (mShareModel != null) {
            ShareUtil.share(this, mShareModel);
        }
    }

}
