/*
 * Bottom popup where a shopper picks a goods variant and a quantity, then confirms the choice.
 * onCreate binds the views and click handlers, then refreshDetail reads the item's prices, stock,
 * minimum count (purchase_num), maximum count (limit_num) and opening hours. For items with more
 * than one SKU it fills the SKU selector; for an item with exactly one SKU it preselects that SKU.
 * Selector callbacks set mChooseSku, and the count buttons, resetCount and checkBeforeBuy all
 * clamp addCount against it. setBottomButtons switches between the confirm button and a closed or
 * out-of-stock button, and confirming hands the chosen SKU and count to OnSelectListener. The
 * nested Parent/Child adapter pair lists attribute groups as rows of value chips and disables a
 * chip when the combination it would form is out of stock.
 */
package com.bs.feifubao.view.popup;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.dialog.CenterContentDialog;
import com.bs.feifubao.dialog.MallChooseHelper;
import com.bs.feifubao.entity.OpenTime;
import com.bs.feifubao.model.BaseModel;
import com.bs.feifubao.model.MallGoodsDetailVO;
import com.bs.feifubao.model.MallHomeListModel;
import com.bs.feifubao.utils.CalcUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.view.FlowLayoutManager;
import com.bs.feifubao.view.SpaceItemDecoration;
import com.bs.feifubao.view.sku.bean.MallGoodsSkuModel;
import com.bs.feifubao.view.sku.bean.SkuAttribute;
import com.bs.feifubao.view.sku.view.OnSkuListener;
import com.bs.feifubao.view.sku.view.SkuSelectScrollView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.core.BottomPopupView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * addCount, mMinBuy, mMaxBuy and mChooseSku are shared by the count buttons, the SKU listener and
 * the buy check. Each of those paths works out its limits again from these fields when it runs,
 * instead of keeping a stored cap.
 */
public class FestivalsMallChooseNewPopup extends BottomPopupView {

    /**
     * Mirrors the text of count. refreshDetail resets it to mMinBuy when that is positive and to 1
     * otherwise, and checkBeforeBuy copies the parsed text back into it.
     */
    private int addCount = 1;//加入购物车的数量
    private MallHomeListModel.ItemModel goodsDetail;
    private TextView name, price, stock, count, oldPrice, complete, noStock, choose;
    private ImageView close, countAdd, countReduce, image;
    private OnSelectListener mListener;
    private OpenTime mOpenTime;
    /**
     * A value of zero or less turns off the minimum checks. It holds 1 until refreshDetail parses
     * purchase_num.
     */
    private int mMinBuy;
    /**
     * Stays 0, meaning no purchase limit, unless limit_num parses to a number; only positive
     * values cap the count.
     */
    private int mMaxBuy;
    private SkuSelectScrollView skuSelectScrollView;

    /**
     * Null until a full attribute combination matches a SKU, or set directly when the item has
     * exactly one SKU; confirming requires it to be non-null.
     */
    private MallGoodsDetailVO.Sku mChooseSku;//选择的sku
    /**
     * Shown in place of the selector when the item has zero or one SKU.
     */
    private View mContentEmptySku;

    /**
     * Views exist only after onCreate, so the constructor just stores the item and listener and
     * seeds the minimum with 1.
     */
    public FestivalsMallChooseNewPopup(Context context,
                                       MallHomeListModel.ItemModel goodsDetail,
                                       OnSelectListener mListener) {
        super(context);
        this.goodsDetail = goodsDetail;
        this.mListener = mListener;
        this.mMinBuy = 1;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        setEdgeToEdge();

        name = findViewById(R.id.name);
        image = findViewById(R.id.image);
        choose = findViewById(R.id.choose);
        price = findViewById(R.id.price);
        oldPrice = findViewById(R.id.old_price);
        stock = findViewById(R.id.stock);
        close = findViewById(R.id.close);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        count = findViewById(R.id.count);
        // A provisional value; refreshDetail, called at the end of onCreate, overwrites it from
        // purchase_num.
        count.setText(String.valueOf(addCount));
        name.setText(goodsDetail.getGoods_name());
        mContentEmptySku=findViewById(R.id.content_empty_sku);
        skuSelectScrollView=findViewById(R.id.choose_recycler_view);
        countReduce = findViewById(R.id.count_reduce);
        countReduce.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a positive minimum the count cannot go below mMinBuy; for example, with
                // mMinBuy 3 and addCount 3 a press only shows the minimum-purchase toast. Without
                // a minimum the floor is 1.
                if (mMinBuy > 0) {
                    if (addCount > mMinBuy) {
                        addCount--;
                    } else {
                        ToastUtils.show("该商品" + mMinBuy + "件起购");
                    }
                } else {
                    if (addCount > 1) {
                        addCount--;
                    }
                }
                count.setText(String.valueOf(addCount));
            }
        });

        countAdd = findViewById(R.id.count_add);
        countAdd.setOnClickListener(v -> {
            if (goodsDetail == null) {
                return;
            }
            // The cap starts at the item's stock, which is turned into text and then parsed. It is
            // lowered to the chosen SKU's stock only for multi-SKU items, and to mMaxBuy when that
            // is positive. Example: item stock 10, SKU stock 4, limit 5 gives a cap of 4, so at
            // addCount 4 a press keeps 4 and shows the stock toast, because 4 differs from 5.
            long maxBuy = Long.parseLong(goodsDetail.stock + "");
            if (mChooseSku != null && goodsDetail.skus != null && goodsDetail.skus.size() > 1) {
                maxBuy = Math.min(maxBuy, Long.parseLong(mChooseSku.getStock()));
            }
            if (mMaxBuy > 0) {
                maxBuy = Math.min(maxBuy, mMaxBuy);
            }
            int oldCount = addCount;
            if (oldCount < maxBuy) {
                addCount++;
                count.setText(String.valueOf(addCount));
            } else {
                // At or above a positive cap, the count snaps to the cap. The toast reports the
                // purchase limit only when the cap equals mMaxBuy, so when stock and limit are
                // equal the limit message is shown.
                if (maxBuy > 0) {
                    addCount = (int) maxBuy;
                    count.setText(String.valueOf(addCount));
                    if (maxBuy == mMaxBuy) {
                        ToastUtils.show("该商品限购" + mMaxBuy + "件");
                    }else{
                        ToastUtils.show("抱歉！库存不足，我们会尽快补货");
                    }
                } else {
                    ToastUtils.show("抱歉！暂无库存，我们会尽快补货");
                    setBottomButtons();
                }
            }
        });
        complete = findViewById(R.id.dialog_complete);
        complete.setOnClickListener(v -> {
            // A true result guarantees mChooseSku is non-null and addCount holds the parsed count,
            // so both can be used without further checks.
            if (checkBeforeBuy()) {
                if (mListener != null) {
                    mChooseSku.setCount(addCount);
                    // An item with exactly one SKU passes an empty string as the first argument;
                    // with several SKUs it passes the chosen SKU's comma-joined attribute values.
                    // With no SKUs the listener is skipped but the popup still closes.
                    if (goodsDetail.skus != null && goodsDetail.skus.size() > 0) {
                        if (goodsDetail.skus.size()==1){
                            mListener.onSelect("", mChooseSku, goodsDetail.getSpecs_type());
                        }else {
                            mListener.onSelect(mChooseSku.getValue(), mChooseSku, goodsDetail.getSpecs_type());
                        }
                    }

                }
                dismiss();
            }
        });
        //营业时间
        noStock = findViewById(R.id.dialog_mall_no_stock);
        // The button reacts only while the shop is closed, by showing the opening hours; taps
        // while it shows out of stock do nothing.
        noStock.setOnClickListener(v -> {
            if (mOpenTime != null && !"1".equals(mOpenTime.is_open)) {
                CenterContentDialog.show(getContext(), "温馨提示", "抱歉，商城处于打烊状态，\n"
                        + "暂时不接受购买订单。\n"
                        + "营业时间:" + mOpenTime.sc_start_time + "-" + mOpenTime.sc_end_time, "知道了");
            }
        });
        // Must run after all views above are bound, because it writes to them and may call
        // setBottomButtons.
        refreshDetail();
    }
    /**
     * Only on VANILLA_ICE_CREAM and later, pads the popup container by the navigation-bar insets
     * so its content sits above the bar. The insets are returned unconsumed, so child views still
     * receive them. If the container is not in the layout, nothing is done.
     */
    protected void setEdgeToEdge() {
        //沉浸式代码
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            final View dialogView = findViewById(R.id.dialog_choose_container);
            if (dialogView==null)return;
            ViewCompat.setOnApplyWindowInsetsListener(dialogView, new androidx.core.view.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsetsCompat) {
                    Insets innerInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars());
                    v.setPadding(innerInsets.left,
                            innerInsets.top, innerInsets.right, innerInsets.bottom);
                    return windowInsetsCompat;
                }
            });
        }
    }

    /**
     * 购买前检查
     */
    private boolean checkBeforeBuy() {
        // Checks run in this order: a SKU is chosen, stock exists, the count text is a whole
        // number, it parses, it is within the limit, and it meets the minimum. The first failure
        // shows a toast and returns false.
        if (goodsDetail == null || mChooseSku == null) {
            ToastUtils.show("请选择规格");
            return false;
        }
        if (!goodsDetail.hasStock() || !mChooseSku.hasStock()) {
            ToastUtils.show("抱歉！暂无库存，我们会尽快补货");
            setBottomButtons();
            return false;
        }
        // Rejects blank text and any text containing a decimal point before parsing is tried.
        if (TextUtils.isEmpty(count.getText()) || TextUtils.isEmpty(count.getText().toString())
                || TextUtils.isEmpty(count.getText().toString().trim())
                || count.getText().toString().trim().contains(".")
                || count.getText().toString().trim().startsWith(".")
                || count.getText().toString().trim().endsWith(".")) {
            ToastUtils.show("请输入正确的购买数量");
            return false;
        }
        int buyCount;
        try {
            // Parses as a long, narrows it to int, and syncs addCount to what the text shows.
            buyCount = (int) Long.parseLong(count.getText().toString().trim());
            addCount=buyCount;
        } catch (Exception e) {
            ToastUtils.show("请输入正确的购买数量");
            e.printStackTrace();
            return false;
        }

        // Example: mMaxBuy 5 and text "6" fails with the limit toast; mMaxBuy 0 skips this check.
        if (mMaxBuy > 0 && buyCount > mMaxBuy) {
            ToastUtils.show("该商品限购" + mMaxBuy + "件");
            return false;
        }
        if (mMinBuy > 0 && buyCount < mMinBuy) {
            ToastUtils.show("该商品" + mMinBuy + "件起购");
            return false;
        }

        return true;
    }

    /**
     * Runs after the selector matches a SKU and expects mChooseSku to be non-null. It shows the
     * SKU's prices, shows the SKU image or else the item cover, warns when out of stock, clamps
     * the current count to the new SKU's stock, and refreshes the buttons.
     */
    private void checkAfterClick() {
        if (goodsDetail == null) {
            setBottomButtons();
            return;
        }
        initPaint(mChooseSku.getRetail_price(),mChooseSku.getDiscount_price());
        if (!TextUtils.isEmpty(mChooseSku.getImage())) {
            Glide.with(getContext()).load(mChooseSku.getImage()).into(image);
        } else {
            Glide.with(getContext()).load(goodsDetail.getCover_image()).into(image);
        }
        if (!goodsDetail.hasStock() || !mChooseSku.hasStock()) {
            ToastUtils.show("抱歉！暂无库存，我们会尽快补货");
        }
        resetCount(count.getText().toString());
        setBottomButtons();
    }

    /**
     * Fills the popup from goodsDetail: prices, stock text, opening hours, minimum and maximum
     * counts, cover image, then either the multi-SKU selector or the single-SKU preselection, and
     * finally the button state.
     */
    private void refreshDetail() {
        if (goodsDetail == null) {
            return;
        }
        initPaint(goodsDetail.getRetail_price(), goodsDetail.getDiscount_price());
        stock.setText(goodsDetail.getStat_tips());
        mOpenTime = goodsDetail.open_time;
        // A purchase_num that parses to a positive value becomes the starting count. Zero, a
        // negative value or a parse failure starts at 1; after zero or a negative value mMinBuy
        // keeps that value, which turns off the minimum checks elsewhere.
        if (!TextUtils.isEmpty(goodsDetail.purchase_num + "")) {
            try {
                mMinBuy = Integer.parseInt(goodsDetail.purchase_num + "");
                if (mMinBuy > 0) {
                    addCount = mMinBuy;
                    count.setText(String.valueOf(addCount));
                }else{
                    addCount = 1;
                    count.setText(String.valueOf(addCount));
                }
            } catch (Exception e) {
                e.printStackTrace();
                addCount = 1;
                count.setText(String.valueOf(addCount));
            }
        }else{
            addCount = 1;
            count.setText(String.valueOf(addCount));
        }
        // When parsing fails, mMaxBuy keeps its earlier value, 0 on first use, meaning no cap.
        if (!TextUtils.isEmpty(goodsDetail.limit_num + "")) {
            try {
                mMaxBuy = Integer.parseInt(goodsDetail.limit_num + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The default icon covers loading, load errors and a null URL, and the image cross-fades
        // in.
        Glide.with(getContext())
                .load(goodsDetail.getCover_image())
                .apply(new RequestOptions().error(R.mipmap.mall_default_icon)
                        .placeholder(R.mipmap.mall_default_icon).fallback(R.mipmap.mall_default_icon))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(image);
        // Turns each SKU into a selector model. stock_status 2 marks a SKU as out of stock, and
        // the stock and price strings must be numeric or parsing throws.
        if (goodsDetail.skus!=null&&goodsDetail.skus.size()>1){//多属性

            List<MallGoodsSkuModel> list=new ArrayList<>();
            for (MallGoodsDetailVO.Sku sku:goodsDetail.skus){
                MallGoodsSkuModel model=new MallGoodsSkuModel();
                model.setId(String.valueOf(sku.id));
                model.setStockQuantity(Integer.parseInt(sku.stock)); // 库存数量
                model.setInStock(sku.stock_status != 2); // 有货
                model.setMainImage(sku.image); // 封面图
                model.setOriginPrice(Double.parseDouble(sku.retail_price));
                model.setSellingPrice(Double.parseDouble(sku.discount_price));
                List<SkuAttribute> listSku=new ArrayList<>();
                // keys and value are comma-separated lists paired by index; for example keys
                // "color,size" with value "red,M" gives color=red and size=M. value needs at least
                // as many parts as keys.
                String[] keys = sku.keys.split(",");
                String[] values = sku.value.split(",");
                for (int i=0;i<keys.length;i++){
                    listSku.add(new SkuAttribute(keys[i], values[i]));
                }
                model.setAttributes(listSku);

                list.add(model);
            }

            // A LinkedHashMap keeps the attrGroup order for the selector rows. attrGroup and
            // attrItems are paired by index, so attrItems needs at least as many entries.
            Map<String, List<String>> mapAttribute=new LinkedHashMap<>();
            for (int i=0;i<goodsDetail.attrGroup.size();i++){
                mapAttribute.put(goodsDetail.attrGroup.get(i),goodsDetail.attrItems.get(i));
            }
            skuSelectScrollView.setSkuList(list,mapAttribute);
            skuSelectScrollView.setListener(new OnSkuListener() {
                @Override
                public void onUnselected(SkuAttribute skuAttribute) {
                    mChooseSku=null;
                    String values = skuSelectScrollView.getFirstUnelectedAttributeName();
                    choose.setText("请选择：" + values);
                    setBottomButtons();
                }

                @Override
                public void onSelect(SkuAttribute skuAttribute) {
                    String values = skuSelectScrollView.getFirstUnelectedAttributeName();
                    choose.setText("请选择：" + values);
                }

                @Override
                public void onSkuSelected(MallGoodsSkuModel model) {
                    // Joins the picked values with commas in attribute order, giving the same form
                    // as sku.value, for example "red,M", so an exact string compare can find the
                    // SKU.
                    List<SkuAttribute> selectValue = model.getAttributes();
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < selectValue.size(); i++) {
                        if (i != 0) {
                            builder.append(",");
                        }
                        builder.append(selectValue.get(i).getValue());
                    }
                    String builderString = builder.toString();
                    choose.setText("已选：" + builder.toString());
                    if (!TextUtils.isEmpty(builderString)) {
                        choose.setText("已选：" + builderString);
                        // A literal "null" part marks an attribute with no value; the label drops
                        // it and the commas, and no SKU lookup is made.
                        if (builderString.contains("null")) {
                            builderString = builderString.replace("null", "");
                            builderString = builderString.replace(",", "");
                            choose.setText("已选：" + builderString);
                        } else {
                            stock.setText(goodsDetail.getStat_tips());
                            // The first SKU whose value equals the joined string becomes the
                            // choice and takes the current count. If none matches, mChooseSku
                            // keeps whatever it held before.
                            for (MallGoodsDetailVO.Sku sku : goodsDetail.skus) {
                                if (sku == null)
                                    continue;
                                if (builderString.equals(sku.value)) {
                                    mChooseSku = sku;
                                    mChooseSku.setCount(addCount);
                                    break;
                                }
                            }
                            if (mChooseSku != null) {
                                checkAfterClick();
                            }else{
                                setBottomButtons();
                            }
                        }

                    }
                }
            });
            skuSelectScrollView.setVisibility(View.VISIBLE);
            mContentEmptySku.setVisibility(View.GONE);

        }else{//单属性
            // With exactly one SKU it is chosen at once, since there is nothing to pick; with no
            // SKUs mChooseSku stays null, and confirming asks for a spec.
            if (goodsDetail.skus!=null&&goodsDetail.skus.size()==1){
                MallGoodsDetailVO.Sku sku = goodsDetail.skus.get(0);
                mChooseSku=sku;
            }
            skuSelectScrollView.setVisibility(View.GONE);
            mContentEmptySku.setVisibility(View.VISIBLE);
        }
        setBottomButtons();
    }
    /**
     * Clamps a count to the current limits. The cap is the item stock, lowered to the chosen SKU's
     * stock for multi-SKU items and then to a positive mMaxBuy. If the cap is below mMinBuy, for
     * example stock 2 with minimum 3, only the stock toast and a button refresh happen and the
     * count is left as it is. Otherwise a count over the cap snaps down to it, a count under a
     * positive minimum snaps up to it, and any other count is kept.
     */
    private void resetCount(String value) {
        if (goodsDetail == null) {
            return;
        }
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(value.toString())
                || TextUtils.isEmpty(value.toString().trim())) {
            return;
        }
        // Expects digits only; the count text is only ever set from integers here.
        long edit = Long.parseLong(value.toString().trim());
        long maxBuy = Long.parseLong(goodsDetail.stock + "");
        if (mChooseSku != null && goodsDetail.skus != null && goodsDetail.skus.size() > 1) {
            maxBuy = Math.min(maxBuy, Long.parseLong(mChooseSku.getStock()));
        } else if (goodsDetail.skus != null && goodsDetail.skus.size() == 1) {
            maxBuy = Long.parseLong(goodsDetail.stock + "");
        }
        if (mMaxBuy > 0) {
            maxBuy = Math.min(maxBuy, mMaxBuy);
        }
        if (maxBuy < mMinBuy) {
            ToastUtils.show("抱歉！库存不足，我们会尽快补货");
            setBottomButtons();
        } else {
            if (edit > maxBuy) {
                if (maxBuy > 0) {
                    addCount = (int) maxBuy;
                    count.setText(String.valueOf(addCount));
                    if (maxBuy == mMaxBuy) {
                        ToastUtils.show("该商品限购" + mMaxBuy + "件");
                    } else {
                        ToastUtils.show("抱歉！库存不足，我们会尽快补货");
                    }
                } else {
                    ToastUtils.show("抱歉！暂无库存，我们会尽快补货");
                    setBottomButtons();
                }

            } else {
                if (edit < mMinBuy && mMinBuy > 0) {
                    addCount = mMinBuy;
                    count.setText(String.valueOf(addCount));
                    ToastUtils.show("该商品" + mMinBuy + "件起购");
                } else {
                    addCount = (int) edit;
                }
            }
        }
    }

    /**
     * When the sale price is present, non-zero and different from the original, shows the sale
     * price and the original struck through with a peso sign. For example "100" and "80" show 80
     * and a struck ₱100, while "100" and "0" show just 100. BigDecimal comparison treats "80" and
     * "80.0" as equal. The strike flag is cleared on the other branch because the paint keeps its
     * flags between calls. Non-numeric prices throw.
     */
    private void initPaint(String price,String salePrice){
        if (TextUtils.isEmpty(salePrice)||TextUtils.isEmpty(price)||new BigDecimal(salePrice).compareTo(new BigDecimal(price)) == 0
                ||new BigDecimal(salePrice).compareTo(BigDecimal.ZERO) ==0) {
            this.price.setText(""+ CalcUtils.formatDouble(price));
            oldPrice.setVisibility(View.GONE);
            oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            oldPrice.setVisibility(View.VISIBLE);
            oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            this.price.setText(""+ CalcUtils.formatDouble(salePrice));
            oldPrice.setText("₱" +CalcUtils.formatDouble(price));
        }
    }

    /**
     * 底部按钮的显示隐藏
     */
    private void setBottomButtons() {
        // A closed shop takes precedence over stock. Otherwise, with a SKU chosen both the item
        // and the SKU need stock; without one only the item's stock counts.
        if (mOpenTime != null && !"1".equals(mOpenTime.is_open)) {
            noStock.setText(R.string.mall_rest);//打烊中
            noStock.setVisibility(View.VISIBLE);
            complete.setVisibility(View.GONE);
        } else {
            if (goodsDetail == null || (mChooseSku != null ? (!goodsDetail.hasStock() || !mChooseSku.hasStock()) : !goodsDetail.hasStock())) {
                noStock.setText(R.string.no_stock);//商品缺货
                noStock.setVisibility(View.VISIBLE);
                complete.setVisibility(View.GONE);
            } else {
                noStock.setVisibility(View.GONE);
                complete.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_festivals_mall_choose;
    }

    /**
     * goodsIds is empty for an item with exactly one SKU; otherwise it holds the chosen SKU's
     * comma-joined attribute values.
     */
    public interface OnSelectListener {
        void onSelect(String goodsIds, MallGoodsDetailVO.Sku sku, String skuType);
    }

    /**
     * One attribute-group row: a title over a flow-laid-out list of value chips spaced by sp_15,
     * with its own ChildAdapter.
     */
    private static final class ParentHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private RecyclerView recyclerView;
        private final ChildAdapter mAdapter;

        public ParentHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            FlowLayoutManager flowLayoutManager=new FlowLayoutManager(itemView.getContext(),false);
            int space = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.sp_15);
            recyclerView.addItemDecoration(new SpaceItemDecoration(space));
            recyclerView.setLayoutManager(flowLayoutManager);
            mAdapter = new ChildAdapter(itemView.getContext());
            recyclerView.setAdapter(mAdapter);
        }

        public void updateView(String titleString,
                               List<BaseModel> items,
                               HashMap<String, String> selects,
                               List<HashMap<String, String>> emptySelects,
                               final MallChooseHelper.OnItemClickListener listener) {

            title.setText(titleString);
            mAdapter.refreshData(titleString, items, selects, emptySelects);
            // On a chip click the outer listener is told first, then this row marks the clicked
            // value as selected and redraws all its chips.
            mAdapter.setOnItemClickListener(new MallChooseHelper.OnItemClickListener() {
                @Override
                public void onItemClick(String value) {
                    if (listener != null) {
                        listener.onItemClick(value);
                    }
                    mAdapter.setValue(value);
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Rows of attribute groups. mSelects maps each group title to its picked value, and
     * mEmptySelects holds each out-of-stock combination as a map from group to value.
     */
    private static class ParentAdapter extends RecyclerView.Adapter<ParentHolder> {

        private MallChooseHelper.OnItemClickListener mListener;
        private List<String> mParents;
        private List<List<BaseModel>> mChilds;
        private HashMap<String, String> mSelects;
        private List<HashMap<String, String>> mEmptySelects;

        private Context context;

        ParentAdapter(Context context) {
            this.context = context;
            if (mSelects == null)
                mSelects = new HashMap<>();
            if (mEmptySelects == null)
                mEmptySelects = new ArrayList<>();
        }

        /**
         * Rebuilds every list. The i-th comma part of a SKU value is filed under the i-th parent
         * title, so parents must follow the order of the value parts, and a value with more parts
         * than parents throws an index error.
         */
        public void refreshData(List<String> parents,
                                List<List<String>> childs,
                                List<MallGoodsDetailVO.Sku> skus) {
            if (mParents == null)
                mParents = new ArrayList<>();
            else
                mParents.clear();
            if (parents != null && parents.size() > 0)
                mParents.addAll(parents);
            if (mChilds == null)
                mChilds = new ArrayList<>();
            else
                mChilds.clear();
            if (mEmptySelects == null)
                mEmptySelects = new ArrayList<>();
            else
                mEmptySelects.clear();
            if (mSelects == null)
                mSelects = new HashMap<>();
            else
                mSelects.clear();

            if (childs != null && childs.size() > 0 && skus != null && skus.size() > 0) {
                for (MallGoodsDetailVO.Sku sku : skus) {
                    if (sku != null) {
                        if (!TextUtils.isEmpty(sku.getValue())) {
                            if (sku.hasStock() == false) {
                                HashMap<String, String> map = new HashMap<>();
                                if (sku.getValue().contains(",")) {
                                    String[] skusValue = sku.getValue().split(",");
                                    for (int i = 0; i < skusValue.length; i++) {
                                        map.put(mParents.get(i), skusValue[i]);
                                    }
                                } else {
                                    map.put(mParents.get(0), sku.getValue());
                                }
                                // HashMap equality compares entries, so the same out-of-stock
                                // combination is stored only once.
                                if (!mEmptySelects.contains(map)) {
                                    mEmptySelects.add(map);
                                }
                            }
                        }
                    }
                }
                for (int i = 0; i < childs.size(); i++) {
                    List<String> titles = childs.get(i);
                    List<BaseModel> list = new ArrayList<>();
                    if (titles != null && titles.size() > 0) {
                        // Counts out-of-stock SKUs whose value contains this title as a substring.
                        // When that count equals the SKU total divided by this group's size, using
                        // integer division, the value is marked "0", meaning unavailable. Example:
                        // 6 SKUs, 3 sizes, and both SKUs containing "M" out of stock gives 2 ==
                        // 6/3, so M gets "0".
                        for (String str : titles) {
                            int count = 0;
                            for (MallGoodsDetailVO.Sku sku : skus) {
                                if (sku != null) {
                                    if (!TextUtils.isEmpty(sku.getValue())) {
                                        if (sku.hasStock() == false) {
                                            if (sku.getValue().contains(str)) {
                                                count++;
                                            }
                                        }
                                    }
                                }
                            }
                            String value = "1";
                            if (count == (skus.size()) / titles.size()) {
                                value = "0";
                            }
                            list.add(new BaseModel(str, value));
                        }
                    }
                    mChilds.add(list);
                }
            }
            // After a rebuild the listener gets an empty value, and the rows redraw.
            if (mListener != null)
                mListener.onItemClick("");
            notifyDataSetChanged();
        }

        @Override
        public ParentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ParentHolder(LayoutInflater.from(context).inflate(R.layout.item_mall_choose_parent, parent, false));
        }

        @Override
        public void onBindViewHolder(ParentHolder holder, int position) {
            final String title = mParents.get(position);
            holder.updateView(title, mChilds.get(position), mSelects, mEmptySelects, new MallChooseHelper.OnItemClickListener() {
                @Override
                public void onItemClick(String value) {
                    // Records this group's pick before passing it on, so getSelectValue sees it.
                    mSelects.put(title, value);
                    if (mListener != null) {
                        mListener.onItemClick(value);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mParents != null ? mParents.size() : 0;
        }

        /**
         * Joins the picks in parent order with commas. A group with no pick appends the text
         * "null", which is the form the SKU listener strips out.
         */
        public String getSelectValue() {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < mParents.size(); i++) {
                stringBuilder.append(mSelects.get(mParents.get(i)));
                if (i != mParents.size() - 1) {
                    stringBuilder.append(",");
                }
            }
            return stringBuilder.toString();
        }

        public void setOnItemClickListener(MallChooseHelper.OnItemClickListener listener) {
            mListener = listener;
        }
    }

    /**
     * A single value chip: tapping reports its title, and its enabled and selected states come
     * from the arguments.
     */
    private static final class ChildHolder extends RecyclerView.ViewHolder {

        private TextView text;
        private Context context;

        public ChildHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            text = itemView.findViewById(R.id.text);
        }

        public void updateView(final String title,
                               String value,
                               String status,
                               boolean empty,
                               final MallChooseHelper.OnItemClickListener listener) {

            text.setText(title);
            text.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(title);
                    }
                }
            });
            // An empty combination always disables the chip; otherwise it is enabled only when
            // status is "1", and it is selected when its title equals the row's current value.
            if (empty){
                text.setEnabled(false);
            }else{
                text.setEnabled("1".equals(status) ? true : false);
            }
            text.setSelected((!TextUtils.isEmpty(title) && title.equals(value)) ? true : false);
        }
    }

    private static class ChildAdapter extends RecyclerView.Adapter<ChildHolder> {

        private ArrayList<BaseModel> mItems;
        private MallChooseHelper.OnItemClickListener mListener;
        private String mTitleText;
        private HashMap<String, String> mSelects;
        private String value;
        private List<HashMap<String, String>> mEmptySelects;
        private final Context context;

        public ChildAdapter(Context context) {
            this.context = context;
        }

        @Override
        public ChildHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ChildHolder(context, LayoutInflater.from(context).inflate(R.layout.item_mall_choose_child, parent, false));
        }

        /**
         * Puts this chip's value under its group in the adapter's copy of the picks, then disables
         * the chip if that full combination is listed as out of stock. The copy keeps the last
         * bound chip's value afterwards.
         */
        @Override
        public void onBindViewHolder(ChildHolder holder, int position) {
            BaseModel item = mItems.get(position);
            mSelects.put(mTitleText, item.getKey());
            holder.updateView(item.getKey(), value, item.getValue(), mEmptySelects.contains(mSelects), mListener);
        }

        @Override
        public int getItemCount() {
            return mItems != null ? mItems.size() : 0;
        }

        /**
         * Copies selects and emptys into its own collections, so the writes in onBindViewHolder
         * never reach the parent's maps. Null items keep the previous list, while selects and
         * emptys must be non-null.
         */
        public void refreshData(String title,
                                List<BaseModel> items,
                                HashMap<String, String> selects,
                                List<HashMap<String, String>> emptys) {
            mTitleText = title;
            if (items != null) {
                if (mItems == null)
                    mItems = new ArrayList<>();
                else
                    mItems.clear();
                mItems.addAll(items);
            }
            if (mSelects == null)
                mSelects = new HashMap<>();
            else
                mSelects.clear();
            mSelects.putAll(selects);

            if (mEmptySelects == null)
                mEmptySelects = new ArrayList<>();
            else
                mEmptySelects.clear();
            mEmptySelects.addAll(emptys);

            notifyDataSetChanged();
        }

        public void setOnItemClickListener(MallChooseHelper.OnItemClickListener listener) {
            mListener = listener;
        }

        /**
         * Stores the chip title to show as selected; the caller must notify the adapter to redraw.
         */
        public void setValue(String value) {
            this.value = value;
        }

    }
}
