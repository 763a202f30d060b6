/*
 * Shows the live-payment categories as a two-column grid and opens ChargeTemplateActivity for the
 * tapped one. Setup runs in order: baseSetContentView inflates the layout and binds views, then
 * initView hides the inherited header, calls showView and requests the category list. The request
 * goes out only for a logged-in user; otherwise the login screen opens and nothing is fetched. On
 * a successful response the list is handed to setTabAdapter, which builds the adapter, grid and
 * click handling; empty-data and no-network callbacks do nothing, so the grid simply stays empty.
 */
package com.bs.feifubao.activity.life;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.user.ChargeTemplateActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.ChargeServiceModel;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;

/**
 * @action 生活缴费
 */
public class LivePaymentActivity extends BaseActivity {


    @BindView(R.id.base_back_tv)
    TextView baseBackTv;
    @BindView(R.id.LiveRecyclerview)
    RecyclerView LiveRecyclerview;
    /**
     * Rebuilt on every successful response, so it reflects the most recent list only.
     */
    private BaseQuickAdapter<ChargeServiceModel.DataBean.ListBean, BaseViewHolder> mTabAdapter;
    @BindView(R.id.base_ok_tv)
    TextView baseOkTv;
    @BindView(R.id.base_head_layout)
    RelativeLayout baseHeadLayout;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.start_livepay_activity);
        // Binding must follow inflation, because the ids looked up live in the layout just
        // inflated.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // Hides the header from the base class, so this screen shows only the header in its own
        // layout.
        mBaseHeadLayout.setVisibility(View.GONE);
        showView();
        getService();
    }

    @Override
    public void bindViewsListener() {
    }

    @Override
    public void getData() {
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
     * The back text view just closes the screen.
     */
    @OnClick({R.id.base_back_tv})
    public void onViewClicked() {
        finish();
    }

    /**
     * 获取分类服务
     */
    private void getService() {
        // Without stored user info there is no uid to send, so the user is sent to login and the
        // request is skipped.
        if (AppApplication.getInstance().getUserInfoVO() == null) {
            UIHelper.openCodeLoginActivity(mContext);
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        // Sends the uid to the category endpoint and asks for the reply as a ChargeServiceModel.
        FoodHttpDataUtils.get(mActivity, new UpdateCallback() {
            @Override
            public void show() {

            }

            @Override
            public void baseNoData(BaseVO baseVO) {

            }

            @Override
            public void baseHasData(BaseVO baseVO) {
                //请求成功的回调
                ChargeServiceModel chargeServiceModel = (ChargeServiceModel) baseVO;
                // The cast holds because ChargeServiceModel.class is the response type passed with
                // the request.
                List<ChargeServiceModel.DataBean.ListBean> list = chargeServiceModel.getData().getList();
                setTabAdapter(list);
            }

            @Override
            public void baseNoNet() {

            }

            @Override
            public void finishActivity(Activity mActivity, int type) {

            }
        }, "/index.php/api/takeout/getOtherList", map, ChargeServiceModel.class);

    }


    //设置缴费分类列表
    private void setTabAdapter(List<ChargeServiceModel.DataBean.ListBean> housingServiceBeans) {
        mTabAdapter = new BaseQuickAdapter<ChargeServiceModel.DataBean.ListBean, BaseViewHolder>
                (R.layout.paylive_item_layout, housingServiceBeans) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, ChargeServiceModel.DataBean.ListBean item) {
                // Each grid cell shows the category's name and loads its image through Glide.
                baseViewHolder.setText(R.id.live_tv, item.getName());
                GlideManager.loadImage(LivePaymentActivity.this, item.getImage(), (ImageView) baseViewHolder.getView(R.id.live_img));
            }
        };

        LiveRecyclerview.setAdapter(mTabAdapter);
        // Two columns: with five categories, the grid shows rows of 2, 2 and 1.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 2);
        LiveRecyclerview.setLayoutManager(mGridLayoutManager);

        mTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the tapped item in the list captured when the adapter was built, using
                // the adapter position as its index.
                if (housingServiceBeans != null) {
                    ChargeServiceModel.DataBean.ListBean listBean = housingServiceBeans.get(position);
                    Intent intent = new Intent(mActivity, ChargeTemplateActivity.class);
                    // ChargeTemplateActivity receives the category id as "typeId" and uses its
                    // name as "title".
                    intent.putExtra("typeId", listBean.getId());
                    intent.putExtra("title", listBean.getName());
                    startActivity(intent);
                }
            }
        });
    }

}
