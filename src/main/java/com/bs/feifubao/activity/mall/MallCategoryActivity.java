/*
 * Shows a mall category screen: a horizontal strip of top-level categories kept in step with a
 * ViewPager holding one MallCategoryTabNewFragment per category, both built only after the
 * goodsCategoryList request succeeds. Launch settings come from a deep-link URI built by the start
 * overloads, or from intent extras when the intent has no URI. Cart actions arrive as EventMall
 * events: the goods detail is fetched, then its event code picks the SKU chooser popup, a direct
 * add, or a decrement or removal. Each cart success posts an EventMall back and refreshes the cart
 * badge. Two id-keyed maps cache category nodes for callers of the public accessors.
 */
package com.bs.feifubao.activity.mall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.MallTopCategoryAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.base.BaseViewPagerAdapter;
import com.bs.feifubao.base.NewSearchActivity;
import com.bs.feifubao.entity.BaseResp;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.fragment.mallcategory.MallCategoryTabNewFragment;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.MallDataUtils;
import com.bs.feifubao.http.NewMallHttpUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.EventFestvals;
import com.bs.feifubao.model.EventMall;
import com.bs.feifubao.model.MallCartCountModel;
import com.bs.feifubao.model.MallCategoryModel;
import com.bs.feifubao.model.MallCategoryNewModel;
import com.bs.feifubao.model.MallGoodsDetail;
import com.bs.feifubao.model.MallHomeListModel;
import com.bs.feifubao.model.MallGoodsDetailVO;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.UMUtil;
import com.bs.feifubao.utils.XPopupUtil;
import com.bs.feifubao.view.ItemDecoration;
import com.bs.feifubao.view.popup.KLMallCategoryChoosePopup;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallCategoryActivity extends BSBaseActivity {
    RecyclerView rvCategory;
    ViewPager viewPager;
    /**
     * Index in the category list whose id equals id. It stays 0 when nothing matches, and it picks
     * both the first page shown and the only page that is given secondId.
     */
    private int initPosition=0;
    /**
     * The "0" default only survives when the intent has neither a URI nor extras. Both launch
     * branches overwrite it, possibly with null.
     */
    private String id="0";
    private String warehouseId;
    private String secondId;
    private String classAId;
    private String pinned_id;
    private String classBId;
    private ImageView ivBack;
    private TextView tv_cart_count;
    private RelativeLayout rl_cart;
    private View layoutSearch;
    /**
     * When true, the category request adds type=proprietary, and every page receives the flag in
     * its arguments.
     */
    private boolean isSelfEmployed=false;
    private TextView tvSearchHint;
    /**
     * Handle to the SKU chooser popup. It is dismissed before a new one replaces it, so at most
     * one is referenced at a time.
     */
    private BasePopupView mBasePopupView;
    /**
     * Handle to the all-categories popup, reused by the automatic first display and by the
     * show-all button.
     */
    private BasePopupView mCategoryBasePopupView;
    private LinearLayout ll_show_all;
    private LinearLayout ll_title;
    /**
     * Index of the selected top category. Tab clicks, popup picks and pager page changes all write
     * it, and it is handed to the popup as the preselected row.
     */
    private int all_category_pos=0;
    /**
     * Stays null until the category request succeeds. updateCategoryDataList iterates it, so that
     * method must only run after the first successful load.
     */
    private List<MallCategoryModel.Category> mCategoryData;
    /**
     * Starts true and is cleared the first time the popup opens, so the automatic popup appears at
     * most once per screen instance.
     */
    private boolean isShowCategoryPop=true;
    /**选中之后保存节点基本数据*/
    public ConcurrentHashMap<String, MallCategoryModel.Category> mSelectedData=new ConcurrentHashMap<>();
    /**
     * Holds categories of the newer model, keyed by category id and filled only through
     * setNewCategory. Like mSelectedData, it is a ConcurrentHashMap, which rejects null keys and
     * values.
     */
    public ConcurrentHashMap<String, MallCategoryNewModel.Category> mSelectedNewData=new ConcurrentHashMap<>();

    /**
     * Builds a deep link from the raw values and launches it with ACTION_VIEW, returning the same
     * string. Values are not encoded, and a null argument becomes the text "null". For example,
     * ("12","3","0",true) gives the query id=12&warehouseId=3&secondId=0&isSelfEmployed=1. No
     * isShowCategoryPop parameter is added, so initView keeps its default of true and the category
     * popup opens.
     */
    public static String start(Context context,String id,String warehouseId,String secondId,boolean isSelfEmployed){
        String res;
        StringBuilder url=new StringBuilder("feidu://shopmall/category?").
                append("id="+id).
                append("&warehouseId="+warehouseId).
                append("&secondId="+secondId).
                append("&isSelfEmployed="+(isSelfEmployed?"1":"0"));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url.toString());
        intent.setData(content_url);
        res=url.toString();
        context.startActivity(intent);
        return res;
    }

    /**
     * Adds classAId and an explicit isShowCategoryPop flag to the link. Any classAId other than
     * empty or "0" makes initView hide the top category strip.
     */
    public static String start(Context context,String id,String warehouseId,String secondId,String classAId,boolean isSelfEmployed,boolean isShowCategoryPop){
        String res;
        StringBuilder url=new StringBuilder("feidu://shopmall/category?").
                append("id="+id).
                append("&warehouseId="+warehouseId).
                append("&secondId="+secondId).
                append("&classAId="+classAId).
                append("&isSelfEmployed="+(isSelfEmployed?"1":"0")).
                append("&isShowCategoryPop="+(isShowCategoryPop?"1":"0"))
                ;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url.toString());
        intent.setData(content_url);
        res=url.toString();
        context.startActivity(intent);
        return res;
    }
    /**
     * Adds classBId and pinned_id to the link as well. initViewPagerData then passes them to every
     * page, as long as they are non-empty.
     */
    public static String start(Context context,String id,String warehouseId,String secondId,String pinned_id,String classAId,String classBId,boolean isSelfEmployed,boolean isShowCategoryPop){
        String res;
        StringBuilder url=new StringBuilder("feidu://shopmall/category?");
        url.append("id="+id);
        url.append("&warehouseId="+warehouseId);
        url.append("&secondId="+secondId);
        url.append("&classAId="+classAId);
        url.append("&classBId="+classBId);
        url.append("&pinned_id="+pinned_id);
        url.append("&isSelfEmployed="+(isSelfEmployed?"1":"0"));
        url.append("&isShowCategoryPop="+(isShowCategoryPop?"1":"0"));
        res=url.toString();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url.toString());
        intent.setData(content_url);
        context.startActivity(intent);
        return res;
    }
    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_mall_category;
    }

    /**
     * Reads the launch settings, sets up the strip, then starts the category request. The pager is
     * filled later, from that request's callback.
     */
    @Override
    public void initView() {
        // Uses the title bar layout as the status-bar offset view and sets dark status-bar icons
        // over a white navigation bar.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(R.id.ll_title)
                .statusBarDarkFont(true)
                .init();
        ivBack = findViewById(R.id.iv_back);
        tv_cart_count = findViewById(R.id.tv_cart_count);
        rl_cart = findViewById(R.id.rl_cart);
        ll_title = findViewById(R.id.ll_title);
        ll_show_all = findViewById(R.id.ll_show_all);
        layoutSearch = findViewById(R.id.ll_search);
        tvSearchHint = findViewById(R.id.tv_search_hint);
        tvSearchHint.setText(getString(R.string.top_search));
        rvCategory=findViewById(R.id.rv_category);
        viewPager=findViewById(R.id.viewpager);
        // When a URI is present, only its query parameters are read and the extras are ignored.
        Uri data = getIntent().getData();
        if (data!=null){
            secondId = data.getQueryParameter("secondId");
            pinned_id = data.getQueryParameter("pinned_id");
            // The "id" parameter wins. When it is blank, "cid" is used instead, and when both are
            // blank id keeps whatever "id" returned (null or empty).
            id= data.getQueryParameter("id");
            if (!TextUtils.isEmpty(data.getQueryParameter("id"))){
                id= data.getQueryParameter("id");
            }else if (!TextUtils.isEmpty(data.getQueryParameter("cid"))){
                id= data.getQueryParameter("cid");
            }
            // Missing classAId and classBId become "0" here, while the extras branch below leaves
            // them as given, possibly null.
            classAId=TextUtils.isEmpty(data.getQueryParameter("classAId"))?"0":data.getQueryParameter("classAId");
            classBId=TextUtils.isEmpty(data.getQueryParameter("classBId"))?"0":data.getQueryParameter("classBId");
            warehouseId = data.getQueryParameter("warehouseId");
            // The flags change only when their parameter is present, so an absent
            // isShowCategoryPop keeps the default true.
            if (!TextUtils.isEmpty(data.getQueryParameter("isSelfEmployed"))){
                isSelfEmployed="1".equals(data.getQueryParameter("isSelfEmployed"));
            }
            if (!TextUtils.isEmpty(data.getQueryParameter("isShowCategoryPop"))){
                isShowCategoryPop= "1".equals(data.getQueryParameter("isShowCategoryPop"));
            }
        }
        else {
            Bundle extras = getIntent().getExtras();
            if (extras!=null){
                secondId = extras.getString("secondId");
                pinned_id = extras.getString("pinned_id");
                warehouseId = extras.getString("warehouseId");
                id= extras.getString("id");
                classAId= extras.getString("classAId");
                classBId= extras.getString("classBId");
                // A missing extra reads as false for isSelfEmployed and as true for
                // isShowCategoryPop.
                isSelfEmployed = extras.getBoolean("isSelfEmployed");
                isShowCategoryPop = getIntent().getBooleanExtra("isShowCategoryPop",true);
            }
        }

        rvCategory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));
        topCategoryAdapter =new MallTopCategoryAdapter();
        rvCategory.setAdapter(topCategoryAdapter);
        ItemDecoration itemDecoration = new ItemDecoration(MallCategoryActivity.this, getResources().getColor(R.color.transparent), 12, 10);
        rvCategory.addItemDecoration(itemDecoration);
        // A concrete first-level class ("0" counts as none) hides the strip. The pager and the
        // show-all popup still work.
        if (!TextUtils.isEmpty(classAId) && !"0".equals(classAId)){
            rvCategory.setVisibility(View.GONE);
        }else {
            rvCategory.setVisibility(View.VISIBLE);
        }
        getCategory();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMUtil.onPageStart("ViewMallGoodsList");
        // Runs on every resume, so changes made on the cart screen show on the badge when the user
        // comes back.
        getMallCartCount();

    }
    @Override
    public void onPause() {
        super.onPause();
        UMUtil.onPageEnd("ViewMallGoodsList");
    }

    private MallTopCategoryAdapter topCategoryAdapter;
    @Override
    protected void initListener() {
        ivBack.setOnClickListener(v -> onBackPressed());
        rl_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart opens only for a user with a non-empty id. Otherwise the code-login
                // screen opens.
                if (TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                    UIHelper.openCodeLoginActivity(mContext);
                } else {
                    startActivity(new Intent(MallCategoryActivity.this, MallCartActivity.class));
                }
            }
        });
        layoutSearch.setOnClickListener(v -> startActivity(new Intent(this, NewSearchActivity.class).
                putExtra("from", NewSearchActivity.SEARCH_FROM_MALL)));
        // setCurrentItem also fires the pager's onPageSelected, which repeats the selection and
        // scroll. Either path leaves all_category_pos, the strip and the pager agreeing.
        topCategoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            all_category_pos=position;
            topCategoryAdapter.setSelectPos(position);
            viewPager.setCurrentItem(position);
            rvCategory.scrollToPosition(position);
        });
        ll_show_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes any popup still showing before building a new one from the current list
                // and selection.
                if (mCategoryBasePopupView != null){
                    mCategoryBasePopupView.dismiss();
                }
                mCategoryBasePopupView = XPopupUtil.popMallTopAllCategory(mActivity, ll_title, mCategoryData, all_category_pos, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        all_category_pos=position;
                        topCategoryAdapter.setSelectPos(position);
                        viewPager.setCurrentItem(position);
                        rvCategory.scrollToPosition(position);
                    }
                });
                mCategoryBasePopupView.show();
            }
        });
    }

    /**
     * Drops the event and opens login when no user info is loaded. Otherwise it fetches the goods
     * detail with an empty warehouse id, so that request carries no warehouse_id. The event's code
     * is read later, in the detail callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMall eventBusModel) {
        if (AppApplication.getInstance().getUserInfoVO()==null){
            UIHelper.openCodeLoginActivity(mContext);
            return;
        }
        MallHomeListModel.ItemModel mallData = eventBusModel.getMallData();
        if (mallData!=null){
            getMallData(mallData.getId(),"",eventBusModel.getSectionIndex(),eventBusModel.getPos(),eventBusModel);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IEvent mConditionModel) {
        // Only an EventBusModel with code "mallactivity" has an effect, and it closes this screen.
        // Every other IEvent is ignored.
        if (mConditionModel instanceof EventBusModel){
            switch (((EventBusModel) mConditionModel).getCode()){
                case "mallactivity":
                    finish();
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMallRefreshEvent(EventFestvals eventBusModel) {
        // Code 7 refreshes the cart badge. Other EventFestvals codes do nothing here.
        if (eventBusModel.getCode()== 7){
            getMallCartCount();
        }
    }


    /**
     * Sends only the parameters that are set. A URI launch always sends classAId, which defaults
     * to "0" and is non-empty, so it also sends selectClassAId and pageSize 50. An extras launch
     * without classAId sends none of the three.
     */
    private void getCategory() {
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(warehouseId)) {
            params.put("warehouseId",warehouseId);
        }
        if (!TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())){
            params.put("uid",AppApplication.getInstance().getUserId_2());
        }
        if (!TextUtils.isEmpty(classAId)) {
            params.put("classAId", classAId);
        }
        if (!TextUtils.isEmpty(classBId)) {
            params.put("classBId", classBId);
        }
        if (isSelfEmployed) {
            params.put("type","proprietary");
        }
        if (!TextUtils.isEmpty(classAId)){
            params.put("selectClassAId",classAId);
            params.put("pageSize",50);
        }
        showProgressDialog();
        MallDataUtils.post(this,
                "index.php/api/goods/goodsCategoryList",
                params,
                false,
                MallCategoryModel.class,
                new PostCallback() {

                    @Override
                    public void success(BaseVO baseVO) {
                        MallCategoryModel categoryModel=(MallCategoryModel)baseVO;
                        // Only a response with code "1" and a non-null list fills the strip and
                        // the pager. Any other response leaves both empty.
                        if(categoryModel.getCode().equals("1")&& categoryModel.data != null){
                            mCategoryData = categoryModel.data;
                            topCategoryAdapter.setNewData(categoryModel.data);
                            // Takes the first category whose id equals id. For example, id "12"
                            // against ids [5, 12, 9] gives initPosition 1 and caches that node
                            // under "12". No match leaves initPosition at 0 and caches nothing.
                            for (int i = 0; i < categoryModel.data.size(); i++) {
                                if (!TextUtils.isEmpty(id)&&id.equals(categoryModel.data.get(i).id)){
                                    initPosition=i;
                                    mSelectedData.put(id,categoryModel.data.get(i));
                                    break;
                                }
                            }
                            if (!categoryModel.data.isEmpty()) {
                                MallCategoryModel.Category category = categoryModel.data.get(0);
                                categoryModel.data.set(0,category);
                            }
                            if (topCategoryAdapter.getItemCount()>0){
                                rvCategory.scrollToPosition(initPosition);
                            }
                            // The pager is built before the popup so that a pick in the popup has
                            // a page to switch to.
                            initViewPagerData();
                            if (isShowCategoryPop){
                                isShowCategoryPop = false;
                                mCategoryBasePopupView = XPopupUtil.popMallTopAllCategory(mActivity, ll_title, mCategoryData, all_category_pos, new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        all_category_pos = position;
                                        topCategoryAdapter.setSelectPos(position);
                                        viewPager.setCurrentItem(position);
                                        rvCategory.scrollToPosition(position);
                                    }
                                });
                                mCategoryBasePopupView.show();
                            }
                        }
                    }
                });
    }

    /**
     * Needs a network and a logged-in user. The SKU must pass the stock check before sku_id and
     * quantity are added. The progress dialog is shown only after these checks, so the early
     * returns show no dialog.
     */
    private void addToCart(MallGoodsDetailVO.Sku sku, MallGoodsDetail detail, int sectionIndex,int pos) {
        if (NetworkUtil.isNetworkConnected(this)) {
            if (AppApplication.getInstance().getUserInfoVO()==null){
                UIHelper.openCodeLoginActivity(mContext);
                return;
            }
            String uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
            HashMap<String, Object> params = new HashMap<>();
            params.put("token", SPUtils.getTalk("KEY_TOKEN",""));
            params.put("uid",uid);
            if (sku!=null){
                if (!checkChooseSku(sku,detail)){
                    return;
                }
                params.put("sku_id", sku.getId());
                params.put("quantity",sku.getCount());
            }
            showProgressDialog();
            params.put("specs_type",detail.getSpecs_type());
            if (!TextUtils.isEmpty(warehouseId)) {
                params.put("warehouse_id", warehouseId);
            }
            MallDataUtils.post(this,
                    "index.php/api/cart/add",
                    params,
                    true,
                    BaseVO.class,
                    new PostCallback() {
                        @Override
                        public void success(BaseVO baseVO) {
                            if (baseVO!=null){
                                // On server code "1", posts EventMall(7) with the section, the
                                // position and the chosen count so listeners can update that item,
                                // then refreshes the badge. Other codes show the server message.
                                if ("1".equals(baseVO.getCode())){
                                    showCenterSuccessToast(getResources().getString(R.string.add_to_cart_success));
                                    EventBus.getDefault().post(new EventMall(7).
                                            setSectionIndex(sectionIndex).
                                            setPos(pos).
                                            setPurchaseNum(sku.getCount()));
                                    getMallCartCount();
                                }else {
                                    ToastUtils.show(baseVO.getMsg());
                                }
                            }
                        }
                    });
        } else {
            ToastUtils.show(getResources().getString(R.string.net_work_msg));
        }
    }

    /**
     * A null detail fails without a message. An out-of-stock detail fails with a toast.
     */
    private boolean checkBeforeBuy(MallGoodsDetail detail) {
        if (detail==null){
            return false;
        }
        /* 判断库存是否充足 */
        if (!detail.hasStock()) {
            showCustomToast("抱歉！暂无库存，我们会尽快补货");
            return false;
        }
        return true;
    }

    /**
     * Both the goods and the chosen SKU must report stock. A null on either side fails without a
     * toast.
     */
    private boolean checkChooseSku(MallGoodsDetailVO.Sku sku, MallGoodsDetail detail) {
        if (detail==null||sku==null){
            return false;
        }
        /** 判断库存是否充足 */
        if (!detail.hasStock()||!sku.hasStock()) {
            showCustomToast("抱歉！暂无库存，我们会尽快补货");
            return false;
        }
        return true;

    }

    /**
     * 获取商品
     */
    private void getMallData(String id,String warehouseId,int sectionIndex,int pos,EventMall eventBusModel) {
        // An empty id also falls into the else branch, which shows the network message and sends
        // no request.
        if (NetworkUtil.isNetworkConnected(this) && !TextUtils.isEmpty(id)) {
            HashMap<String, Object> params = new HashMap<>();
            if (AppApplication.getInstance().getUserInfoVO()!=null){
                params.put("uid",AppApplication.getInstance().getUserInfoVO().getData().getUid());
            }
            params.put("id", id);
            if (!TextUtils.isEmpty(warehouseId)) {
                params.put("warehouse_id", warehouseId);
            }
            MallDataUtils.post(this,
                    "index.php/api/goods/detail",
                    params,
                    true,
                    MallGoodsDetailVO.class,
                    new PostCallback() {

                        @Override
                        public void success(BaseVO baseVO) {
                            MallGoodsDetailVO detailVO = (MallGoodsDetailVO) baseVO;
                            if (detailVO.data!=null){
                                // Only codes 4, 5 and 6 act, and any other code is ignored. Codes
                                // 5 and 6 use the first SKU and parse numeric strings, so a
                                // non-numeric purchase_num or specs_type makes parseInt throw.
                                switch (eventBusModel.getCode()){
                                    case 4:
                                        showChoosePopup(detailVO.data,sectionIndex,pos);
                                        break;
                                    case 5:
                                        // The quantity is 1 unless purchase_num is positive and
                                        // the current count mun is below it. For example, with
                                        // purchase_num "3", mun 0 gives quantity 3, while mun 5
                                        // gives 1.
                                        int quantity =1;
                                        if (Integer.parseInt(detailVO.data.getPurchase_num())>0){
                                            if (eventBusModel.getMallData().mun < Integer.parseInt(detailVO.data.getPurchase_num())){
                                                quantity = Integer.parseInt(detailVO.data.getPurchase_num());
                                            }
                                        }
                                        addToCartOne(detailVO.data.getSkus().get(0).getId(),quantity,Integer.parseInt(detailVO.data.specs_type),sectionIndex,pos);
                                        break;
                                    case 6:
                                        // For example, with purchase_num "3", mun 3 calls
                                        // deleteCount with num "3", while mun 5 calls editCount
                                        // reporting the new count "4".
                                        if (eventBusModel.getMallData().mun<=Integer.parseInt(detailVO.data.getPurchase_num())){
                                            int count = eventBusModel.getMallData().mun;
                                            int pur_num = Integer.parseInt(detailVO.data.getPurchase_num());
                                            deleteCount(detailVO.data.getSkus().get(0).getId(),2,detailVO.data.getPurchase_num(),detailVO.data.warehouse_id,sectionIndex,pos);
                                        }else {
                                            int num = eventBusModel.getMallData().mun;
                                            num=num-1;
                                            editCount(detailVO.data.getSkus().get(0).getId(),2,num+"",detailVO.data.warehouse_id,sectionIndex,pos);
                                        }
                                        break;

                                }
                            }else {
                                // A response without data shows the server message instead.
                                showCustomToast(baseVO.getMsg());
                            }


                        }
                    });
        }else {
            showCustomToast(getResources().getString(R.string.net_work_msg));
        }
    }
    /**
     * Selections from the popup go through checkBeforeBuy and then addToCart, carrying the section
     * and position of the item that opened it.
     */
    private void showChoosePopup(MallGoodsDetail detail,int sectionIndex,int pos) {
        if (mBasePopupView!=null){
            mBasePopupView.dismiss();
        }
        mBasePopupView = new XPopup.Builder(this).hasShadowBg(true).isDestroyOnDismiss(true).moveUpToKeyboard(true)
                .asCustom(new KLMallCategoryChoosePopup(this, detail,new KLMallCategoryChoosePopup.OnSelectListener() {
                    @Override
                    public void onSelect(String number, MallGoodsDetailVO.Sku sku, MallGoodsDetail detail) {
                        if (checkBeforeBuy(detail)) addToCart(sku,detail,sectionIndex,pos);
                    }
                }));
        mBasePopupView.show();
    }


    /**
     * Builds one page per category, in strip order, so a strip index equals a page index. secondId
     * goes only to the initial page, while classBId and pinned_id go to every page when non-empty.
     * A classBId of "0" counts as non-empty.
     */
    public void initViewPagerData() {
        BaseViewPagerAdapter mPagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager());
        for (int i = 0; i < topCategoryAdapter.getData().size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("category", topCategoryAdapter.getItem(i));
            bundle.putString("warehouseId", warehouseId);
            bundle.putBoolean("isSelfEmployed", isSelfEmployed);
            if (initPosition==i){
                bundle.putString("secondId",secondId);
            }
            if (!TextUtils.isEmpty(pinned_id)){
                bundle.putString("pinned_id",pinned_id);
            }
            if (!TextUtils.isEmpty(classBId)){
                bundle.putString("classBId",classBId);
            }
            MallCategoryTabNewFragment fragment = new MallCategoryTabNewFragment();
            fragment.setArguments(bundle);
            mPagerAdapter.addFragment(fragment);
        }
        viewPager.setAdapter(mPagerAdapter);
        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping pages updates the strip selection and all_category_pos in the same way
                // as tab clicks do.
                all_category_pos=position;
                topCategoryAdapter.setSelectPos(position);
                rvCategory.scrollToPosition(position);
            }


            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Jumps to the requested category only when at least one page exists.
        if (topCategoryAdapter.getItemCount()>0){
            viewPager.setCurrentItem(initPosition);
        }
    }

    /**
     * 按指定数量把商品加入购物车
     */
    private void addToCartOne(String sku_id,int quantity,int specs_type,int sectionIndex, int pos) {
        if (NetworkUtil.isNetworkConnected(this)) {
            if (AppApplication.getInstance().getUserInfoVO() == null) {
                UIHelper.openCodeLoginActivity(mContext);
                return;
            }
            String uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
            HashMap<String, Object> params = new HashMap<>();
            params.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
            params.put("uid", uid);
            if (sku_id != null) {
                params.put("sku_id", sku_id);
                params.put("quantity", quantity + "");
            }
            showProgressDialog();
            params.put("specs_type", specs_type);
            MallDataUtils.post(this,
                    "index.php/api/cart/add",
                    params,
                    true,
                    BaseVO.class,
                    new PostCallback() {
                        @Override
                        public void success(BaseVO baseVO) {
                            if (baseVO != null) {
                                if ("1".equals(baseVO.getCode())) {
                                    showCenterSuccessToast(getResources().getString(R.string.add_to_cart_success));
                                    EventBus.getDefault().post(new EventMall(7).
                                            setSectionIndex(sectionIndex).
                                            setPos(pos).
                                            setPurchaseNum(quantity));
                                    getMallCartCount();
                                } else {
                                    showCustomToast(baseVO.getMsg());
                                }
                            }
                        }
                    });
        } else {
            ToastUtils.show(getResources().getString(R.string.net_work_msg));
        }
    }

    /**
     * Sends the cart id as a bracketed list string, such as "[88]". On success it posts
     * EventMall(2) with num parsed as an int. The progress dialog is shown in onStart and
     * dismissed in onCompleted.
     */
    private void deleteCart(String cart_id,String num,int pos) {
        Map<String,Object> map = new HashMap<>();
        map.put("ids","["+cart_id+"]");
        NewMallHttpUtils.post(this, "/api/cart/delete", map, BaseResp.class, new Callback<BaseResp>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onSuccess(BaseResp data) {
                EventBus.getDefault().post(new EventMall(2).setPos(pos).setPurchaseNum(Integer.parseInt(num)));
                getMallCartCount();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }
        });
    }

    /**
     * The request always asks for a change of num "1" of the given type. The num argument, which
     * is the count after the change (for example "4" when mun was 5), is only reported in
     * EventMall(2).
     */
    private void editCount(String sku_id,int type,String num,String warehouse_id,int sectionIndex,int pos) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sku_id", sku_id);
        params.put("type",type);
        params.put("num","1");
        params.put("warehouse_id", warehouse_id);
        NewMallHttpUtils.post(this, "/api/cart/edit", params, BaseResp.class, new Callback<BaseResp>() {

            @Override
            public void onSuccess(BaseResp data) {
                EventBus.getDefault().post(new EventMall(2)
                        .setSectionIndex(sectionIndex)
                        .setPos(pos)
                        .setPurchaseNum(Integer.parseInt(num)));
                getMallCartCount();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Sends purchase_num as the amount to remove, and on success reports a count of 0 in
     * EventMall(2).
     */
    private void deleteCount(String sku_id,int type,String num,String warehouse_id,int sectionIndex,int pos) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sku_id", sku_id);
        params.put("type",type);
        params.put("num",num);
        params.put("warehouse_id", warehouse_id);
        NewMallHttpUtils.post(this, "/api/cart/edit", params, BaseResp.class, new Callback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp data) {
                EventBus.getDefault().post(new EventMall(2)
                        .setSectionIndex(sectionIndex)
                        .setPos(pos)
                        .setPurchaseNum(0));
                getMallCartCount();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }


    /**
     * Sends a request only for a logged-in user. The badge shows "99+" from 100 upward (for
     * example "120"), and the plain number below that (for example "7"). It is INVISIBLE for "0"
     * or an empty string and GONE for a null response. A non-numeric value leaves the badge
     * unchanged.
     */
    private void getMallCartCount() {
        if (!TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
            if (!TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())){
                params.put("uid", AppApplication.getInstance().getUserId_2());
            }
            NewMallHttpUtils.post(this, "index.php/api/cart/count", params, MallCartCountModel.class,
                    new Callback<MallCartCountModel>() {
                        @Override
                        public void onSuccess(MallCartCountModel data) {
                            if (data != null) {
                                String cartString = data.getCartString();
                                if (!TextUtils.isEmpty(cartString)) {
                                    try {
                                        if (Integer.parseInt(cartString)==0){
                                            tv_cart_count.setVisibility(View.INVISIBLE);
                                        }
                                        else if (Integer.parseInt(cartString) >= 100) {
                                            tv_cart_count.setText("99+");
                                            tv_cart_count.setVisibility(View.VISIBLE);
                                        } else {
                                            tv_cart_count.setText(cartString);
                                            tv_cart_count.setVisibility(View.VISIBLE);
                                        }
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    tv_cart_count.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                tv_cart_count.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            ToastUtils.show(msg);
                        }
                    });
        }
    }

    /**更新对应一级类目的二级类目并缓存*/
    public void updateCategoryDataList(MallCategoryModel.Category category) {
        // Matches by id and copies only classB onto the stored node, then caches that node and
        // stops at the first match. An id with no match changes nothing.
        for (MallCategoryModel.Category category1 : mCategoryData) {
            if (category1.id.equals(category.id)){
                category1.classB = category.classB;
                mSelectedData.put(category1.id,category1);
                return;
            }
        }
    }

    public MallCategoryModel.Category getCategoryById(String id){
        // Returns null for an id that was never cached.
        return mSelectedData.get(id);
    }

    public void setNewCategory(MallCategoryNewModel.Category category){
        // A null id or category makes this put throw, because ConcurrentHashMap accepts no null
        // key or value.
        mSelectedNewData.put(category.id, category);
    }

    public MallCategoryNewModel.Category getNewCategoryById(String id){
        return mSelectedNewData.get(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
