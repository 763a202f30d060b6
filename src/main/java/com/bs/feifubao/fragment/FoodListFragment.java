/*
 * Shows a shop's menu as two linked lists: a left list of category names and a right pinned-header
 * list of the foods in each category. Data arrives either in the fragment arguments read by
 * getData or as a "databean" EventBus event, and both paths go through initData, which builds the
 * adapters and wires the lists so a left click jumps the right list and scrolling the right list
 * highlights the matching left row. The fragment stays registered on EventBus from initView until
 * onDestroyView. Quantity changes go out as "cart_index" events, and "UpdateDetailList" and
 * "RemovePriduct" events edit the shared dataBean in place and refresh the right list.
 */
package com.bs.feifubao.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.food.FoodListActivity;
import com.bs.feifubao.adapter.FoodSectionedAdapter;
import com.bs.feifubao.base.BaseFoodFragment;
import com.bs.feifubao.interfaces.onCallBackListener;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.FoodListLocalCartVo;
import com.bs.feifubao.model.FoodShopVo;
import com.bs.feifubao.view.PinnedHeaderListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FoodListFragment extends BaseFoodFragment implements onCallBackListener, View.OnClickListener
{
    TextView noData;

    RelativeLayout parentLayout;

    ListView mainlist;

    PinnedHeaderListView morelist;
    /**
     * Menu data last shown; onUpdateDetailList and onRemovePriduct edit its food entries in place,
     * so initData must have run with a non-null bean first.
     */
    FoodShopVo.DataBean dataBean;
    private FoodSectionedAdapter sectionedAdapter;
    private List<String> strings;
    /**
     * False only between a left-list click and the next right-list onScroll call; while false, the
     * scroll handler skips its highlight pass so the row the click just highlighted stays lit.
     */
    private boolean isScroll = true;
    private String mStatus = "";
    /**
     * Holds only the section last scanned by the cart update loops.
     */
    private List<FoodShopVo.DataBean.FoodsListBean.FoodsBean> FoodRightList;

    /**
     * Together these ask initData to open one food's detail: when goodid matches a food and type
     * is non-empty, that food is posted once and both are cleared so later reloads do not post it
     * again.
     */
    private String mType = "";
    private String mGoodId = "";

    LinearLayout toolBar;

    @Override
    public void setContentView()
    {
        contentInflateView(R.layout.foodlist_fragment_layout);
    }

    @Override
    public void initView(View view)
    {
        // The isRegistered check keeps a repeated initView from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
        noData = (TextView) getViewById(R.id.noData);
        parentLayout = (RelativeLayout) getViewById(R.id.parentLayout);
        mainlist = (ListView) getViewById(R.id.classify_mainlist);
        morelist = (PinnedHeaderListView) getViewById(R.id.classify_morelist);
        toolBar = (LinearLayout) getViewById(R.id.toolBar);
    }

    @Override
    public void getData()
    {

        showView();
        Bundle arguments = getArguments();
        // getArguments must be non-null here; a missing "data" entry just leaves the lists unbuilt
        // until a "databean" event arrives.
        dataBean = (FoodShopVo.DataBean) arguments.getSerializable("data");
        mType = arguments.getString("type");
        mGoodId = arguments.getString("goodid");
        if (dataBean != null)
        {
            initData(dataBean);
        }

    }

    @Override
    public View getScrollableView()
    {
        return morelist;

    }

    public void initData(FoodShopVo.DataBean data)
    {

        mStatus = data.getStatus();
        // A null foods_list becomes an empty list, so the loops below run zero times and the
        // empty-state text is shown.
        List<FoodShopVo.DataBean.FoodsListBean> foods_list = data.getFoods_list() != null ? data.getFoods_list() : new ArrayList<FoodShopVo.DataBean.FoodsListBean>();

        try
        {
            //文字提示
            if (foods_list != null && foods_list.size() > 0)
            {
                noData.setVisibility(View.GONE);
                parentLayout.setVisibility(View.VISIBLE);
            }
            else
            {
                noData.setVisibility(View.VISIBLE);
                parentLayout.setVisibility(View.GONE);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        //找到传过来的商品
        for (int i = 0; i < foods_list.size(); i++)
        {
            FoodShopVo.DataBean.FoodsListBean foodsListBean = foods_list.get(i);
            for (int k = 0; k < foodsListBean.getFoods().size(); k++)
            {
                FoodShopVo.DataBean.FoodsListBean.FoodsBean foodsBean = foodsListBean.getFoods().get(k);
                // equals is called on the food's id, so a null goodid argument never matches, and
                // a non-empty type with no matching id posts nothing.
                if (foodsBean.getGoods_id().equals(mGoodId) && !TextUtils.isEmpty(mType))
                {
                    mType = "";
                    mGoodId = "";
                    // This fragment also receives its own event in handleEventBus, whose
                    // "detailActivity" case clears mGoodId.
                    EventBus.getDefault().post(new EventBusModel("detailActivity", foodsBean));
                }
            }
        }

        strings = new ArrayList<String>();
        sectionedAdapter = new FoodSectionedAdapter(getActivity(), foods_list, data.getDelivery_price(), mStatus);
        // Clicks on a food's add control pass its drawable and on-screen location on as a
        // "cart_doanim" event for another subscriber to animate.
        sectionedAdapter.SetOnSetHolderClickListener(new FoodSectionedAdapter.HolderClickListener()
        {
            @Override
            public void onHolderClick(Drawable startDrawable, int[] soureLocation)
            {
                EventBus.getDefault().post(new EventBusModel("cart_doanim", startDrawable, soureLocation));
            }
        });
        // strings keeps the order of foods_list, so left-list position i names right-list section
        // i.
        for (FoodShopVo.DataBean.FoodsListBean foodsBean : foods_list)
        {
            strings.add(foodsBean.getName());
            Log.v("logger", foodsBean.getName() + "----name");
        }
        morelist.setAdapter(sectionedAdapter);
        // Makes this fragment the adapter's source for updateProduct and getStockNum.
        sectionedAdapter.setCallBackListener(this);
        mainlist.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.food_categorize_item, strings));
        mainlist.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                isScroll = false;
                // Only on-screen rows exist as children; child i shows adapter position i plus
                // getFirstVisiblePosition.
                for (int i = 0; i < mainlist.getChildCount(); i++)
                {
                    if (i + mainlist.getFirstVisiblePosition() == position)
                    {
                        mainlist.getChildAt(i).setBackgroundColor(Color.rgb(255, 255, 255));
                    }
                    else
                    {
                        mainlist.getChildAt(i).setBackgroundColor(Color.TRANSPARENT);
                    }
                }
                // Each earlier section takes its foods plus one header row in the right list.
                // Example: sections of 3 and 5 foods and a click on position 2 give
                // (3+1)+(5+1)=10, the header row of the third section.
                int rightSection = 0;
                for (int i = 0; i < position; i++)
                {
                    rightSection += sectionedAdapter.getCountForSection(i) + 1;
                }
                morelist.setSelection(rightSection);
            }
        });

        morelist.setOnScrollListener(new AbsListView.OnScrollListener()
        {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState)
            {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
            {
                if (isScroll)
                {
                    for (int i = 0; i < mainlist.getChildCount(); i++)
                    {
                        // getSectionForPosition maps the top visible right-list row to its section
                        // index, which is compared with each visible left row's adapter position.
                        if (i + mainlist.getFirstVisiblePosition() == sectionedAdapter.getSectionForPosition(firstVisibleItem))
                        {
                            mainlist.getChildAt(i).setBackgroundColor(Color.rgb(255, 255, 255));
                        }
                        else
                        {
                            mainlist.getChildAt(i).setBackgroundColor(Color.TRANSPARENT);
                        }
                    }
                }
                else
                {
                    // Skips one highlight pass and re-arms the flag, so later scrolling updates
                    // the left list again.
                    isScroll = true;
                }
            }
        });
    }


    /**
     * 商品增加或或删减及时更新vo
     */
    @Override
    public void updateProduct(FoodShopVo.DataBean.FoodsListBean.FoodsBean foodVo, String type)
    {
        // Forwards each quantity change and its type as a "cart_index" event for other
        // subscribers.
        EventBus.getDefault().post(new EventBusModel("cart_index", foodVo, type));

    }

    @Override
    public int getStockNum(String goodsId)
    {
        // Stock comes from the host activity; if the host is not a FoodListActivity the cast
        // throws, the exception is caught and 0 is returned.
        try
        {
            return ((FoodListActivity) getActivity()).getFoodStockNum(goodsId);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return 0;
    }

    @Subscribe
    public void handleEventBus(EventBusModel event)
    {
        // Codes not listed here are ignored.
        switch (event.getCode())
        {
            case "databean":
                dataBean = (FoodShopVo.DataBean) event.getObject();
                if (dataBean != null)
                {
                    initData(dataBean);
                }
                break;
            case "UpdateDetailList":
                onUpdateDetailList(((FoodListLocalCartVo) event.getObject()), ((String) event.getSecondObject()), (Integer) event.getThirdObject());
                break;
            case "RemovePriduct":
                onRemovePriduct(((FoodListLocalCartVo) event.getObject()));
                break;
            case "detailActivity":
                mGoodId = "";
                break;
        }
    }

    public void onUpdateDetailList(FoodListLocalCartVo vo, String type, int number)
    {
        // Every food with the given goods id is updated across all sections, so a food listed
        // under several categories stays in sync.
        for (int k = 0; k < dataBean.getFoods_list().size(); k++)
        {
            FoodRightList = dataBean.getFoods_list().get(k).getFoods();
            for (FoodShopVo.DataBean.FoodsListBean.FoodsBean foodsBean : FoodRightList)
            {
                if (vo.getGoods_id().equals(foodsBean.getGoods_id()))
                {
                    foodsBean.setNumber(number);
                    foodsBean.setGoods_cart_count("0");
                }
            }
        }
        sectionedAdapter.notifyDataSetChanged();
    }

    public void onRemovePriduct(FoodListLocalCartVo vo)
    {
        for (int k = 0; k < dataBean.getFoods_list().size(); k++)
        {
            FoodRightList = dataBean.getFoods_list().get(k).getFoods();
            for (FoodShopVo.DataBean.FoodsListBean.FoodsBean foodsBean : FoodRightList)
            {
                if (vo.getGoods_id().equals(foodsBean.getGoods_id()))
                {
                    EventBus.getDefault().post(new EventBusModel("cart_anim"));
                    // Lowers the count by the food's minimum purchase; Integer.parseInt throws
                    // NumberFormatException if min_buy is not a whole number. One "cart_anim"
                    // event is posted per match before the change.
                    foodsBean.setNumber(foodsBean.getNumber() - Integer.parseInt(foodsBean.getMin_buy()));
                    foodsBean.setGoods_cart_count("0");
                }
            }
        }
        sectionedAdapter.notifyDataSetChanged();
        // Posted once, after all matches are updated and the right list is refreshed.
        EventBus.getDefault().post(new EventBusModel("cart_adapter"));
    }


    @Override
    public void bindViewsListener()
    {

    }


    @Override
    public void hasData(BaseVO baseVo)
    {

    }

    @Override
    public void noData(BaseVO baseVo)
    {

    }

    @Override
    public void noNet()
    {
    }

    @Override
    public void onClick(View v)
    {
        v.getId();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Pairs with the registration in initView so a destroyed view stops receiving events.
        if (EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
    }

}
