/*
 * Lists payment service entries in a two-column grid and opens ChargeTemplateActivity for the
 * tapped one. initView hides the base header and calls getService. That method sends a user
 * without stored user info to LoginActivity; otherwise it requests the list with the user's uid
 * through an anonymous UpdateCallback. Only baseHasData acts on the reply, passing its list to
 * setTabAdapter, so the activity's own hasData, noData and noNet stay empty. The back view closes
 * the screen.
 */
package com.bs.feifubao.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.model.ChargeServiceModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;

import java.util.HashMap;
import java.util.List;

public class LivePaymentActivity extends BaseActivity {

    /**
     * Replaced by a new adapter each time a successful reply reaches setTabAdapter.
     */
    private BaseQuickAdapter<ChargeServiceModel.DataBean.ListBean, BaseViewHolder> mTabAdapter;

    @BindView(R.id.LiveRecyclerview)
    RecyclerView LiveRecyclerview;
    @BindView(R.id.base_back_tv)
    TextView baseBackTv;
    @BindView(R.id.base_head_layout)
    RelativeLayout baseHeadLayout;
    @BindView(R.id.base_ok_tv)
    TextView baseOkTv;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.start_livepay_activity);
        // Binding must follow contentInflateView so the annotated views exist in the inflated
        // layout when they are looked up.
        ButterKnife.bind(this);

    }

    @Override
    public void initView() {
        mBaseHeadLayout.setVisibility(View.GONE);
        showView();
        //生活缴费列表
        getService();
    }

    @Override
    public void bindViewsListener() {

    }

    @Override
    public void getData() {

    }

    private void getService() {
        // Without stored user info there is no uid to send, so no request is made, the login
        // screen opens and the grid stays empty.
        if (AppApplication.getInstance().getUserInfoVO()==null){
            openActivity(LoginActivity.class);
        }else {
            HashMap<String, Object> mHashMap = new HashMap<>();
            mHashMap.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
            FoodHttpDataUtils.get(mActivity, new UpdateCallback() {
                @Override
                public void baseHasData(BaseVO object) {
                    // The cast relies on the reply being the ChargeServiceModel class passed as
                    // the last argument of the request.
                    ChargeServiceModel resultVO = (ChargeServiceModel) object;
                    List<ChargeServiceModel.DataBean.ListBean> list = resultVO.getData().getList();
                    setTabAdapter(list);
                }

                @Override
                public void baseNoData(BaseVO object) {

                }

                @Override
                public void baseNoNet() {

                }

                @Override
                public void finishActivity(Activity activity, int requestId) {

                }

                @Override
                public void show() {

                }
            }, "/index.php/api/takeout/getOtherList", mHashMap, ChargeServiceModel.class);
        }
    }

    @Override
    public void hasData(BaseVO object) {

    }

    @Override
    public void noData(BaseVO object) {

    }

    @Override
    public void noNet() {

    }

    /**
     * The list is final so the click listener can read the same list the adapter shows; item
     * positions map directly to list indexes.
     */
    private void setTabAdapter(final List<ChargeServiceModel.DataBean.ListBean> list) {
        mTabAdapter = new BaseQuickAdapter<ChargeServiceModel.DataBean.ListBean, BaseViewHolder>(R.layout.paylive_item_layout, list) {
            @Override
            protected void convert(BaseViewHolder helper, ChargeServiceModel.DataBean.ListBean item) {
                helper.setText(R.id.live_tv,item.getName());
                // The image is loaded from the item's image address; if loading fails, the
                // launcher icon is shown instead.
                Picasso.with(LivePaymentActivity.this).load(item.getImage())
                        .error(R.drawable.ic_launcher_round)
                        .into((ImageView) helper.getView(R.id.live_img));
            }
        };

        LiveRecyclerview.setAdapter(mTabAdapter);
        //两列网格展示数据
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        LiveRecyclerview.setLayoutManager(gridLayoutManager);
        mTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (list != null) {
                    ChargeServiceModel.DataBean.ListBean item = list.get(position);
                    // The chosen entry's id and name travel as the "id" and "title" extras to the
                    // template screen.
                    Intent intent=new Intent(mActivity, ChargeTemplateActivity.class);
                    intent.putExtra("id",item.getId());
                    intent.putExtra("title",item.getName());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * The binding class attaches this handler to the back view.
     */
    @OnClick(R.id.base_back_tv)
    public void onViewClicked() {
        finish();
    }
}
