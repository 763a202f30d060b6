/*
 * Second main tab: a pager with two child pages ("外卖美食" and "商超百货") under a tab indicator, plus a
 * bottom-sheet picker for the user's delivery addresses. When the tab becomes visible and a user
 * is logged in, it posts a "foodcartrefrush" EventBus event carrying the coordinates from
 * Constant, or asks the user to choose an address when those coordinates are "0". It then reloads
 * the address list from the server. The list arrives through the PostCallback success method and
 * is kept in mAdressList. Tapping the title opens the sheet; picking a row stores its id in
 * Constant.mAddressId and posts a refresh with that row's coordinates. The fragment registers on
 * EventBus in initView, unregisters in onDestroy, and repeats the refresh when it receives an
 * "update" message.
 */
package com.bs.feifubao.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.food.FoodAddressToAddActivity;
import com.bs.feifubao.activity.food.FoodLocationActivity;
import com.bs.feifubao.activity.common.LoginActivity;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.model.FoodAddressVo;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.view.MagicIndicatorView;
import com.bs.feifubao.view.NoScrollViewPager;
import com.bs.feifubao.dialog.ShowMsgDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.systembar.SystemBarHelper;
import com.rey.material.app.BottomSheetDialog;
import com.bs.feifubao.base.BaseFragment;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EBMessageVO;
import com.bs.feifubao.model.EventBusModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 第二个 fragment
 */
public class TabTwoFragment extends BaseFragment implements View.OnClickListener,PostCallback {
    /**
     * 餐车相关
     */
    TextView CartTitlename;
    /**
     * Page titles. Their order must match the order of the pages added in initViewPagerData, and
     * their count sets the pager's offscreen page limit.
     */
    private String[] mTitleDataList = {"外卖美食", "商超百货"};
    /**
     * The pager adapter reads its items and count from this field, which initViewPagerData
     * replaces with a new list each time it runs.
     */
    public ArrayList<BaseFragment> mFoodFragmentList=new ArrayList<>();
    NoScrollViewPager mViewPager;
    private String mUid="";
    /**
     * 地址相关-弹窗popup---地址列表
     */
    BottomSheetDialog mBottomSheetDialog;
    RecyclerView mAddressRecyclerView;
    BaseQuickAdapter<FoodAddressVo.DataBean.AddressBean, BaseViewHolder> mAddressAdapter;
    /**
     * Starts empty, so a title tap does nothing until at least one address has been loaded.
     */
    private List<FoodAddressVo.DataBean.AddressBean> mAdressList=new ArrayList<>();
    public static String mLat="0";
    public static String mLng="0";
    @Override
    public void setContentView() {
        //沉浸式状态栏
        MainActivity.mainActivity.getWindow().getDecorView().setSystemUiVisibility(View.VISIBLE);
        SystemBarHelper.immersiveStatusBar(MainActivity.mainActivity.getWindow(), 0);
        contentInflateView(R.layout.tab_two_fragment);
    }

    @Override
    public void initView(View view) {
        // EventBus throws if the same subscriber registers twice, so the check lets initView run
        // again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mViewPager = getViewById(R.id.view_pager);
        CartTitlename=getViewById(R.id._cart_titlename);
        CartTitlename.setOnClickListener(this);
        // The indicator setup also builds the pager adapter, so mViewPager must already be looked
        // up at this point.
        initMagicIndicator();
    }

    @Override
    public void getData() {
        showView();
        UserAdddressList();
    }

    //取的当前用户的地址列表
    private void UserAdddressList() {
        // Runs only when a user is logged in; otherwise nothing is requested and mAdressList keeps
        // its previous contents.
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid=AppApplication.getInstance().getUserInfoVO().getData().getUid();
            HashMap<String, Object> nameValuePairs = new HashMap<>();
            nameValuePairs.put("uid", mUid+"");
            nameValuePairs.put("merchant_id", "");
            // The response is delivered to this fragment's PostCallback methods, and only success
            // acts on it.
            FoodHttpDataUtils.foodpost(mActivity,"index.php/api/tuser/getMemberAddress",nameValuePairs,FoodAddressVo.class,this);
        }
    }

    @Override
    public void success(BaseVO baseVo) {
        if(baseVo instanceof FoodAddressVo){
            FoodAddressVo foodAddressVo=(FoodAddressVo)baseVo;
            // Codes "200" and "201" are both treated as success.
            if ((foodAddressVo.getCode().equals("200") || foodAddressVo.getCode().equals("201"))) {
                // An empty list leaves the previously loaded addresses in place rather than
                // clearing them.
                if (foodAddressVo.getData().getList().size()>0){
                    mAdressList=foodAddressVo.getData().getList();
                }
            }
        }
    }

    /**
     * These outcomes are ignored, so a failed or empty load keeps the last list.
     */
    @Override
    public void hasData(BaseVO baseVo) {
    }

    @Override
    public void noData(BaseVO baseVo) {
    }

    @Override
    public void noNet() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public void bindViewsListener() {
    }

    /**
     * writeToParcel writes nothing and createFromParcel returns a fresh fragment, so no state is
     * carried through a Parcel.
     */
    public static final Parcelable.Creator<TabTwoFragment> CREATOR = new Parcelable.Creator<TabTwoFragment>() {
        @Override
        public TabTwoFragment createFromParcel(Parcel in) {
            return new TabTwoFragment();
        }

        @Override
        public TabTwoFragment[] newArray(int size) {
            return new TabTwoFragment[size];
        }
    };

    /*
      指示器滑动控制
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        MagicIndicatorView mView = new MagicIndicatorView(mActivity);
        MagicIndicator magicIndicator = getViewById(R.id.magic_indicator);
        // Passes the titles, indicator, navigator and pager to MagicIndicatorView before the
        // navigator is attached below.
        mView.initView(mTitleDataList, magicIndicator, commonNavigator, true, mViewPager, 4, R.color.C5, R.color.white, 1, R.color.white, 2);
        initViewPagerData();
        magicIndicator.setNavigator(commonNavigator);
        // ViewPagerHelper.bind forwards the pager's scroll and selection changes to the indicator
        // so the highlighted tab follows the page.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    public void initViewPagerData() {
        mFoodFragmentList=new ArrayList<>();
        // Both child pages receive the same empty Bundle as arguments.
        Bundle bundle=new Bundle();
        FoodCartsFragment foodCartsFragment=new FoodCartsFragment();
        foodCartsFragment.setArguments(bundle);
        ShoppingFoodCartsFragment shoppingFoodCartsFragment=new ShoppingFoodCartsFragment();
        shoppingFoodCartsFragment.setArguments(bundle);
        mFoodFragmentList.add(foodCartsFragment);
        mFoodFragmentList.add(shoppingFoodCartsFragment);
        mViewPager.setCurrentItem(0);
        mViewPager.setNoScroll(false);
        // The limit equals the title count (2), so both pages stay alive while switching tabs.
        mViewPager.setOffscreenPageLimit(mTitleDataList.length);
        // Uses the child fragment manager because these pages are nested inside this fragment.
        mViewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFoodFragmentList.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitleDataList[position];
            }

            @Override
            public int getCount() {
                return mFoodFragmentList.size();
            }

        });

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mViewPager.setCurrentItem(position);
            }
        });
    }

    //收到更新消息
    @Subscribe
    public void onEventMainThread(EBMessageVO messageVO) {
        // Only the "update" message is handled; any other message is ignored.
        if ("update".equals(messageVO.getMessage())) {
            if(AppApplication.getInstance().getUserInfoVO() != null) {
                // Coordinates of "0" mean no location is known. In that case this handler does
                // nothing, whereas setUserVisibleHint prompts the user to choose an address.
                if (!Constant.mLat.equals("0") && !Constant.mLng.equals("0")) {
                    EventBus.getDefault().post(new EventBusModel("foodcartrefrush",Constant.mLat,Constant.mLng));
                    UserAdddressList();
                }
            }
        }
    }

    /**
     * The parameter hides the field of the same name; visibility and the adapter use the list
     * passed in, which onClick supplies from the field.
     */
    private void getAddressData(List<FoodAddressVo.DataBean.AddressBean> mAdressList) {
        //获取底部展开列表
        mBottomSheetDialog = new BottomSheetDialog(mActivity);
        @SuppressLint("InflateParams")
        View dialogView = getLayoutInflater().inflate(R.layout.foodorder_addresslist_layout, null);
        mBottomSheetDialog.setContentView(dialogView);
        mBottomSheetDialog.show();
        mAddressRecyclerView=dialogView.findViewById(R.id.address_recyclerview);
        LinearLayout AddButton=dialogView.findViewById(R.id.address_add);
       TextView Cancle=dialogView.findViewById(R.id.address_cancel);
        TextView AddressTitleTv=dialogView.findViewById(R.id.address_title_tv);
        AddressTitleTv.setText("配送至");
       AddButton.setOnClickListener(this);
        Cancle.setOnClickListener(this);
        // With no addresses the list is hidden, leaving only the title, add and cancel controls.
        if(mAdressList.size()>0){
            mAddressRecyclerView.setVisibility(View.VISIBLE);
        }else{
            mAddressRecyclerView.setVisibility(View.GONE);
        }
        mAddressAdapter=new BaseQuickAdapter<FoodAddressVo.DataBean.AddressBean, BaseViewHolder>(R.layout.foodcart_address_list_item,mAdressList) {
            @Override
            protected void convert(BaseViewHolder helper, final FoodAddressVo.DataBean.AddressBean addressBean) {
                // When address_info is empty, the row's text is cleared.
                if(!TextUtils.isEmpty(addressBean.getAddress_info())) {
                    // Shows the door number, a space, then the address text; for example, door
                    // "12" and info "Main St" display "12 Main St".
                    helper.setText(R.id.address_name, addressBean.getDoor_no()+" "+addressBean.getAddress_info());
                } else {
                    helper.setText(R.id.address_name, "");
                }
                helper.getView(R.id.address_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A row acts only when both latitude and longitude are non-empty;
                        // otherwise the tap leaves the sheet open.
                        if(!addressBean.getLat().equals("")&& !TextUtils.isEmpty(addressBean.getLon())){
                            mBottomSheetDialog.dismiss();
                            mBottomSheetDialog.cancel();
                            // Saves the chosen address id in Constant and posts a refresh with
                            // this row's coordinates rather than Constant.mLat/mLng.
                            Constant.mAddressId=addressBean.getId();
                            EventBus.getDefault().post(new EventBusModel("foodcartrefrush",addressBean.getLat(),addressBean.getLon()));
                        }
                    }
                });
            }
        };
        mAddressRecyclerView.setAdapter(mAddressAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        mAddressRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser) {
            //沉浸式状态栏
            MainActivity.mainActivity.getWindow().getDecorView().setSystemUiVisibility(View.VISIBLE);
            SystemBarHelper.immersiveStatusBar(MainActivity.mainActivity.getWindow(), 0);
            if (AppApplication.getInstance().getUserInfoVO() != null) {
                // Without a network it shows a toast and skips both the refresh event and the
                // address reload.
                if(!NetworkUtil.isNetworkConnected( mActivity)) {
                    Toast.makeText(mActivity, "请检查网络状况", Toast.LENGTH_SHORT).show();
                }else{
                    if (!Constant.mLat.equals("0") && !Constant.mLng.equals("0")) {
                        EventBus.getDefault().post(new EventBusModel("foodcartrefrush",Constant.mLat,Constant.mLng));
                    }else{
                        // Unknown coordinates lead to the address prompt instead of a refresh
                        // event; the address list is still reloaded after either branch.
                        mOrderCancle();
                    }
                    UserAdddressList();
                }
            } else {
                // A user who is not logged in is sent to the login screen each time this tab
                // becomes visible.
                mActivity.openActivity(LoginActivity.class);
            }

        }
    }


    @SuppressLint("NewApi")
    private void mOrderCancle( ) {
        new ShowMsgDialog(getActivity(), "提示", "您的地址获取失败，是否选择地址?") {
            @Override
            public void doConfirmUp() {
                //选择地址
                Intent intent = new Intent(getActivity(),
                        FoodLocationActivity.class);
                startActivity(intent);
                dismiss();
            }

            @Override
            public void doCancel() {
                EventBus.getDefault().post(new EventBusModel("showOnFragment"));
                dismiss();
            }
        }.show();
    }

@Override
public void onClick(View v) {
    switch (v.getId()) {
        case R.id._cart_titlename:
            // The sheet opens only after addresses have loaded; with an empty list the tap is
            // ignored.
            if (mAdressList!=null&&mAdressList.size()>0){
                getAddressData(mAdressList);
            }
            break;
        case  R.id.address_add:
            // Opens the add-address screen with request code 1 and closes the sheet.
            startActivityForResult(new Intent(mActivity, FoodAddressToAddActivity.class), 1);
            // The add and cancel buttons exist only inside the sheet built by getAddressData,
            // which assigns mBottomSheetDialog before it shows them.
            mBottomSheetDialog.dismiss();
            mBottomSheetDialog.cancel();
            break;
        case  R.id.address_cancel:
            mBottomSheetDialog.dismiss();
            mBottomSheetDialog.cancel();
            break;
        case  R.id.cart_btn:
            // Posts a "foodactivity" event.
            EventBus.getDefault().post(new EventBusModel("foodactivity"));
            break;
    }
}

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here rather than in onDestroyView keeps the subscription through view
        // recreation; the guarded register call in initView allows for this.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
