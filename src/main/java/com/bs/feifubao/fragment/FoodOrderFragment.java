/*
 * Shows a merchant's menu as two linked lists: categories on the left and a pinned-header list of
 * foods grouped by category on the right. Each pane follows the other as the user taps or scrolls.
 * Menu data comes from the hosting FoodHomeActivity in getData, or later from a "databean"
 * EventBus event, and initData rebuilds both adapters each time. Cart changes travel over
 * EventBus: added items go out as "cart_index", and "UpdateDetailList" or "RemovePriduct" events
 * come back to edit counts on the shared dataBean food objects, after which the right list is
 * refreshed. The fragment registers with EventBus in initView and unregisters in onDestroyView.
 */
package com.bs.feifubao.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.food.FoodHomeActivity;
import com.bs.feifubao.adapter.FoodOrderCategoryAdapter;
import com.bs.feifubao.adapter.FoodSectionedAdapter;
import com.bs.feifubao.base.BaseFoodFragment;
import com.bs.feifubao.interfaces.onCallBackListener;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.Food;
import com.bs.feifubao.model.FoodListLocalCartVo;
import com.bs.feifubao.model.FoodMerchantHomeVo;
import com.bs.feifubao.view.PinnedHeaderListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 外卖点餐
 */
public class FoodOrderFragment extends BaseFoodFragment implements onCallBackListener, View.OnClickListener {
    /**
     * Left category list. Row i holds the name of foods_list entry i, so a category index is also
     * a section index on the right.
     */
    private RecyclerView mRvCategory;
    /**
     * Sectioned food list. Each section takes one header row plus one row per food, which
     * bindViewsListener relies on when it converts a category into a list position.
     */
    private PinnedHeaderListView mLvFood;
    private FoodOrderCategoryAdapter categoryAdapter;
    private FoodSectionedAdapter foodSectionedAdapter;
    /**
     * Scratch reference to the food list of the section currently being scanned by the cart
     * handlers.
     */
    private List<Food> FoodRightList;
    /**
     * Menu data shared with the event handlers, which change its Food objects in place before
     * refreshing the adapter.
     */
    FoodMerchantHomeVo.MerchantHome dataBean;
    private TextView noData;
    /**
     * Merchant status taken from the data and handed to the sectioned adapter.
     */
    private String mStatus = "";
    private RelativeLayout rlContent;

    @Override
    public void setContentView() {
        contentInflateView(R.layout.fragment_food_order);
    }

    @Override
    public void initView(View rootView) {
        // The guard avoids a second register call, which EventBus rejects with an exception for a
        // subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        noData = (TextView) getViewById(R.id.noData);
        rlContent = (RelativeLayout) getViewById(R.id.rl_content);
        mRvCategory = (RecyclerView) getViewById(R.id.rv_category);
        mLvFood = (PinnedHeaderListView) getViewById(R.id.lv_food);
        categoryAdapter = new FoodOrderCategoryAdapter();
        mRvCategory.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvCategory.setAdapter(categoryAdapter);
    }

    @Override
    public void bindViewsListener() {
        // Converts a category index into the flat position of that section's header. With sections
        // of 3 and 5 foods, tapping position 2 gives (3+1)+(5+1)=10. Categories are only filled in
        // the same branch of initData that creates foodSectionedAdapter, so the adapter exists
        // whenever a row can be tapped.
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            categoryAdapter.setSelectIndex(position);//设置分类列表为选中
            int sectionPosition = 0;
            for (int i = 0; i < position; i++) {
                sectionPosition += foodSectionedAdapter.getCountForSection(i) + 1;
            }
            //跳到商品列表的指定分类
            mLvFood.setSelection(sectionPosition);
        });
    }

    private String mType = "";
    private String mGoodId = "";

    @Override
    public void getData() {
        showView();
        Bundle bundle = getArguments();
        // The host must be a FoodHomeActivity, or this cast throws. Its data may still be null
        // here, in which case the screen is filled later by a "databean" event.
        dataBean = ((FoodHomeActivity) getActivity()).getDataBean();
        // A non-empty "type" together with "goodid" asks initData to announce that food once it is
        // found in the menu.
        mType = bundle.getString("type");
        mGoodId = bundle.getString("goodid");
        if (dataBean != null) {
            initData(dataBean);
        }
    }

    @Override
    public View getScrollableView() {
        return mLvFood;
    }

    /**
     * Rebuilds the whole screen from the given data and replaces both adapters' contents. It is
     * called from getData and for each "databean" event.
     */
    public void initData(FoodMerchantHomeVo.MerchantHome dataBean) {
        mStatus = dataBean.status;

        List<FoodMerchantHomeVo.MerchantHome.FoodList> foodList = dataBean.foods_list;
        // With no categories, only the empty view is shown. Adapters built by an earlier call are
        // left as they were.
        if (foodList == null || foodList.size() == 0) {
            noData.setVisibility(View.VISIBLE);
            rlContent.setVisibility(View.GONE);
        } else {
            noData.setVisibility(View.GONE);
            rlContent.setVisibility(View.VISIBLE);
            // Looks for the requested good in every section. The first match posts
            // "detailActivity". Clearing mType and mGoodId stops later matches, and later
            // rebuilds, from posting it again. When mType is empty, a match posts nothing.
            for (int i = 0; i < foodList.size(); i++) {
                FoodMerchantHomeVo.MerchantHome.FoodList item = foodList.get(i);
                for (int j = 0; j < item.foods.size(); j++) {
                    Food foodGood = item.foods.get(j);
                    if (foodGood.goods_id.equals(mGoodId)) {
                        if (!TextUtils.isEmpty(mType)) {
                            mType = "";
                            mGoodId = "";
                            EventBus.getDefault().post(new EventBusModel("detailActivity", foodGood));
                        }
                    }
                }
            }

            foodSectionedAdapter = new FoodSectionedAdapter(getActivity(), foodList, mStatus);
            // A tap on an item's add control is forwarded unchanged as a "cart_doanim" event,
            // carrying the item's drawable and its on-screen start location.
            foodSectionedAdapter.SetOnSetHolderClickListener(new FoodSectionedAdapter.HolderClickListener() {
                @Override
                public void onHolderClick(Drawable drawable, int[] start_location) {

                    EventBus.getDefault().post(new EventBusModel("cart_doanim", drawable, start_location));
                }
            });

            //遍历添加左侧分类列表
            List<String> strings = new ArrayList<>();
            for (FoodMerchantHomeVo.MerchantHome.FoodList leftList : foodList) {
                strings.add(leftList.name);
            }
            // The names are added in section order, which keeps left index i paired with right
            // section i.
            categoryAdapter.setNewData(strings);
            mLvFood.setAdapter(foodSectionedAdapter);
            // Routes the adapter's updateProduct and getStockNum calls to this fragment.
            foodSectionedAdapter.setCallBackListener(this);
            //滑动时刷新左侧列表焦点
            mLvFood.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    // The left selection is synced only when scrolling stops, using the section
                    // that holds the first visible row.
                    if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                        int position = foodSectionedAdapter.getSectionForPosition(mLvFood.getFirstVisiblePosition());
                        categoryAdapter.setSelectIndex(position);
                    }
                }
                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                }
            });
        }
    }

    // 更新商品
    @Override
    public void updateProduct(Food good, String option) {

        /**
         * 发送EventBus通知加入购物车
         */
        EventBus.getDefault().post(new EventBusModel("cart_index", good, option));
    }

    //获取商品库存
    @Override
    public int getStockNum(String thisFoodId) {
        // Returns 0 when the host is not a FoodHomeActivity or the lookup throws. Any exception is
        // logged and swallowed.
        int thisStockNum = 0;
        try{
            FoodHomeActivity mActivity = (FoodHomeActivity) getActivity();
            thisStockNum = mActivity.getFoodStockNum(thisFoodId);
        }catch (Exception e){
            e.printStackTrace();
        }

        return thisStockNum;
    }

    //接受到EventBus消息
    @Subscribe
    public void handleEventBus(EventBusModel entity) {
        String code = entity.getCode();
        // Events are dispatched by their code string, and codes not listed here are ignored. This
        // fragment also receives its own "detailActivity" post from initData.
        switch (code) {
            case "UpdateDetailList":
                // The payloads are expected to be a FoodListLocalCartVo, a String and an Integer,
                // in that order.
                onUpdateDetailList((FoodListLocalCartVo) entity.getObject(), (String) entity.getSecondObject(), (Integer) entity.getThirdObject());
                break;
            case "RemovePriduct":
                onRemovePriduct((FoodListLocalCartVo) entity.getObject());
                break;
            case "detailActivity":
                // Clears the pending good so that a later rebuild cannot match it again.
                mGoodId = "";
                break;
            case "databean":
                 // Replaces the menu and rebuilds the screen. A null payload skips the rebuild but
                 // still clears dataBean.
                 dataBean = (FoodMerchantHomeVo.MerchantHome) entity.getObject();
                if (this.dataBean != null) {
                    initData(this.dataBean);
                }
                break;
        }
    }

    //更新右侧每个规格商品列表
    public void onUpdateDetailList(FoodListLocalCartVo product, String option, int count) {
        // Sets the absolute count on every food with the same goods_id, across all sections, and
        // resets goods_cart_count to "0". It expects dataBean and the adapter to exist already.
        for (int i = 0; i < dataBean.foods_list.size(); i++) {
            FoodRightList = dataBean.foods_list.get(i).foods;
            for (Food good : FoodRightList) {
                if (product.goods_id.equals(good.goods_id)) {
                    good.number = count;
                    good.goods_cart_count = "0";
                }
            }
        }
        foodSectionedAdapter.notifyDataSetChanged();
    }

    /**
     * Subtracts one min_buy step from each matching food. For example, number 3 with min_buy "2"
     * becomes 1. "cart_anim" is posted once per match, so a good listed in two sections posts it
     * twice.
     */
    public void onRemovePriduct(FoodListLocalCartVo product) {
        if (dataBean != null) {
            if( dataBean.foods_list != null ){
                for (int i = 0; i < dataBean.foods_list.size(); i++) {
                    FoodRightList = dataBean.foods_list.get(i).foods;
                    for (Food good : FoodRightList) {
                        if (product.goods_id.equals(good.goods_id)) {
                            EventBus.getDefault().post(new EventBusModel("cart_anim"));
                            good.number = good.number - Integer.parseInt(good.min_buy);
                            good.goods_cart_count = "0";
                        }
                    }
                }
            }
        }
        // The adapter, once built, is refreshed even when nothing matched, and "cart_adapter" is
        // always posted afterwards.
        if (foodSectionedAdapter != null) {
            foodSectionedAdapter.notifyDataSetChanged();
        }
        EventBus.getDefault().post(new EventBusModel("cart_adapter"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The guard pairs with the registration in initView, so registration follows the view's
        // lifetime rather than the fragment's.
        if (EventBus.getDefault().isRegistered(this)) {
            //注销注册
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void hasData(BaseVO vo) {
    }


    @Override
    public void noNet() {
    }

    @Override
    public void noData(BaseVO vo) {

    }
}
