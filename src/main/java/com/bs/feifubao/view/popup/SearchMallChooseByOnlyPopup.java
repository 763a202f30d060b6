/*
 * Shows a bottom popup where the user picks a product spec and a quantity, then passes the choice
 * to a listener. onCreate binds the views and click handlers, then calls refreshDetail, which
 * loads price, stock, minimum and limit from the goods record. When there is more than one sku,
 * refreshDetail feeds them to SkuSelectScrollView and takes mChooseSku from its callbacks; with
 * exactly one sku, that sku is chosen at once. The quantity lives in addCount and is mirrored in
 * the count text; the minus and plus handlers, resetCount and checkBeforeBuy keep it between
 * mMinBuy, mMaxBuy and stock. setBottomButtons swaps the confirm button for a closed or
 * out-of-stock button, and the nested holders and adapters build a grid of attribute groups and
 * values.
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
import com.bs.feifubao.entity.MallGoodsSearchResp;
import com.bs.feifubao.model.BaseModel;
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
 * 商品规格选择弹框
 */
public class SearchMallChooseByOnlyPopup extends BottomPopupView {
    /**
     * Goods record given at construction; every handler reads it, and most of them return early or
     * show the no-stock button when it is null.
     */
    private MallGoodsSearchResp.MallGoodsSearch goodsDetail;//!<商品详情 Sku
    /**
     * Null until a full combination resolves to a sku in the multi-spec view, and set back to null
     * when a value is unselected, which makes checkBeforeBuy refuse to confirm.
     */
    private MallGoodsSearchResp.Sku mChooseSku;//!<选择的规格
    /**
     * Kept in step with the count TextView; it starts at 1, and refreshDetail raises it to mMinBuy
     * when that is positive.
     */
    private int addCount = 1;//!<选择数量
    /**
     * Copied from goodsDetail.open_time in refreshDetail; when is_open is not "1", the bottom
     * shows the closed button instead of confirm.
     */
    private MallGoodsSearchResp.OpenTime mOpenTime;//!<营业时间

    /**
     * Parsed from limit_num; 0 means no limit, because every check first tests mMaxBuy > 0.
     */
    private int mMaxBuy;//!<限购数
    /**
     * Parsed from purchase_num; a value of 0 or less turns the minimum checks off.
     */
    private int mMinBuy = 1;//!<起购数

    private TextView name;
    private ImageView image;
    private TextView price;
    private TextView oldPrice;
    private TextView stock;
    private ImageView close;
    private TextView count;
    private ImageView countReduce;
    private ImageView countAdd;
    private TextView noStock;
    private TextView complete;
    private TextView choose;

    /**
     * Shown for goods with at most one sku, in place of the spec selector.
     */
    private View mContentEmptySku;
    private SkuSelectScrollView skuSelectScrollView;

    /**
     * Called only from the confirm button, after checkBeforeBuy passes.
     */
    private OnSelectListener mListener;

    /**
     * Only stores the goods and listener; views exist only after onCreate, so no view work can
     * happen here.
     */
    public SearchMallChooseByOnlyPopup(Context context, MallGoodsSearchResp.MallGoodsSearch goods, OnSelectListener listener) {
        super(context);
        this.goodsDetail = goods;
        this.mListener = listener;
    }

    @Override
    protected void onCreate() {
        // Views are bound before refreshDetail runs at the end, because refreshDetail writes to
        // most of them.
        super.onCreate();

        // 启用 Edge-to-Edge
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
            public void onClick(View v) {
                dismiss();
            }
        });
        count = findViewById(R.id.count);
        // Shows 1 until refreshDetail replaces it with the minimum.
        count.setText(String.valueOf(addCount));

        name.setText(goodsDetail.goods_name);

        mContentEmptySku = findViewById(R.id.content_empty_sku);
        skuSelectScrollView = findViewById(R.id.choose_recycler_view);

        countReduce = findViewById(R.id.count_reduce);
        // With a minimum of 3 and a count of 3, a press shows the minimum toast instead of
        // decrementing; with no minimum the count stops at 1.
        countReduce.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMinBuy > 0) {//判断起购数
                    if (addCount > mMinBuy) {
                        addCount--;
                    } else {
                        ToastUtils.show("该商品" + mMinBuy + "件起购");
                    }
                } else {//没起购数
                    if (addCount > 1) {
                        addCount--;
                    }
                }
                count.setText(String.valueOf(addCount));
            }
        });
        countAdd = findViewById(R.id.count_add);
        // The ceiling is goods stock, lowered to the chosen sku's stock for multi-spec goods and
        // to the limit when one is set; for example stock 10, sku stock 4 and limit 5 give a
        // ceiling of 4.
        countAdd.setOnClickListener(v -> {
            if (goodsDetail == null) return;
            // Stock is turned into text and parsed as a long; text that isn't a whole number
            // throws here.
            long max = Long.parseLong("" + goodsDetail.stock);
            if (mChooseSku != null && goodsDetail.skus != null && goodsDetail.skus.size() > 1) {
                //如果有多个规格，且选择了规格的情况下，取规格库存与商品总库存中的最小值
                max = Math.min(max, Long.parseLong("" + mChooseSku.stock));
            }
            if (mMaxBuy > 0) {
                max = Math.min(max, mMaxBuy);
            }
            // Reaching the ceiling pins the count to it; a ceiling of 0 or less means nothing can
            // be bought, so the buttons are refreshed instead.
            if (addCount >= max) {
                if (max > 0) {
                    //不能超过最大库存
                    addCount = (int) max;
                    count.setText(String.valueOf(addCount));
                    // The limit message is shown when the ceiling equals the limit, so when stock
                    // and limit are equal the limit message wins; otherwise the low-stock message
                    // is shown.
                    ToastUtils.show(max == mMaxBuy ? "该商品限购" + mMaxBuy + "件" : "抱歉！库存不足，我们会尽快补货");
                } else {
                    ToastUtils.show("抱歉！暂无库存，我们会尽快补货");
                    setBottomButtons();
                }
            } else {
                addCount++;
                count.setText(String.valueOf(addCount));
            }
        });
        complete = findViewById(R.id.dialog_complete);
        // Passing checkBeforeBuy guarantees mChooseSku is set, so the quantity can be written onto
        // it; a single-sku item reports an empty choice string, and a multi-spec item reports the
        // sku's comma-joined value.
        complete.setOnClickListener(v -> {
            if (checkBeforeBuy()) {
                if (mListener != null) {
                    mChooseSku.setCount(addCount);
                    //商品有SKU
                    if (goodsDetail.skus != null && goodsDetail.skus.size() > 0) {
                        if (goodsDetail.skus.size() == 1) {
                            mListener.onSelect("", mChooseSku, "" + goodsDetail.specs_type);
                        } else
                            mListener.onSelect(mChooseSku.value, mChooseSku, "" + goodsDetail.specs_type);
                    }

                }
                // The popup closes after any successful check, even when the goods have no skus
                // and the listener was not called.
                dismiss();
            }
        });
        noStock = findViewById(R.id.dialog_mall_no_stock);
        // This button stands in for confirm; it only reacts while the shop is closed, showing the
        // opening hours, and does nothing when it reads out of stock.
        noStock.setOnClickListener(v -> {
            if (mOpenTime != null && !"1".equals(mOpenTime.is_open)) {
                //打烊状态下
                CenterContentDialog.show(getContext(), "温馨提示", "抱歉，商城处于打烊状态，\n暂时不接受购买订单。\n营业时间:" + mOpenTime.sc_start_time + "-" + mOpenTime.sc_end_time, "知道了");
            }
        });

        refreshDetail();
    }

    /**
     * Only on API 35 and above does this pad the container by the navigation bar insets, so the
     * content is not drawn under the bar; if the container is missing, no listener is set.
     */
    protected void setEdgeToEdge() {
        if (Build.VERSION.SDK_INT >= 35) {
            View rootView = findViewById(R.id.dialog_choose_container);
            if (rootView == null) {
                return;
            }
            // 监听导航栏的 Insets 变化
            ViewCompat.setOnApplyWindowInsetsListener(rootView, new androidx.core.view.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                    // 获取导航栏的 Insets
                    Insets navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());

                    // 按导航栏 Insets 设置 padding
                    v.setPadding(
                            navigationBars.left,
                            navigationBars.top,
                            navigationBars.right,
                            navigationBars.bottom
                    );

                    // Returning the insets unconsumed lets child views still receive them.
                    return insets;
                }
            });
        }
    }


    /**
     * Checks run in order: spec chosen, stock, number format, limit, minimum, available quantity.
     * On success addCount is rewritten from the field's text.
     */
    private boolean checkBeforeBuy() {
        // A missing sku means no complete spec has been chosen, so the user is asked to pick one
        // before anything else is checked.
        if (goodsDetail == null || mChooseSku == null) {
            ToastUtils.show("请选择规格");
            return false;
        }
        if (!goodsDetail.hasStock() || !mChooseSku.hasStock()) {
            ToastUtils.show("抱歉！暂无库存，我们会尽快补货");
            setBottomButtons();
            return false;
        }
        if (TextUtils.isEmpty(count.getText()) || TextUtils.isEmpty(count.getText().toString()) || TextUtils.isEmpty(count.getText().toString().trim())) {
            ToastUtils.show("请输入正确的购买数量");
            return false;
        }
        String scount = count.getText().toString().trim();
        // A decimal point is rejected before parsing so that it gets the same wrong-quantity
        // message as other bad input.
        if (scount.contains(".") || scount.startsWith(".") || scount.endsWith(".")) {
            ToastUtils.show("请输入正确的购买数量");
            return false;
        }
        try {
            addCount = (int) Long.parseLong(scount);
        } catch (Exception e) {
            ToastUtils.show("请输入正确的购买数量");
            e.printStackTrace();
            return false;
        }
        if (mMaxBuy > 0 && addCount > mMaxBuy) {
            ToastUtils.show("该商品限购" + mMaxBuy + "件");
            return false;
        }
        if (mMinBuy > 0 && addCount < mMinBuy) {
            ToastUtils.show("该商品" + mMinBuy + "件起购");
            return false;
        }
        // If stock is not a whole number, the NumberFormatException is swallowed and the method
        // still returns true.
        try {
            long max = Long.parseLong("" + goodsDetail.stock);
            // Sku stock only counts for multi-spec goods; a single sku is measured against goods
            // stock alone.
            if (goodsDetail.skus != null && goodsDetail.skus.size() > 1) {
                max = Math.min(max, Long.parseLong("" + mChooseSku.stock));
            }
            if (addCount > max) {
                ToastUtils.show("抱歉！库存不足，我们会尽快补货");
                return false;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 刷新显示商品
     */
    private void checkAfterClick() {
        // Runs after a combination resolves to mChooseSku: it shows the sku's retail price as the
        // struck-through old price next to its discount price, then the sku image or the goods
        // image as a fallback.
        if (goodsDetail == null) {
            setBottomButtons();
            return;
        }
        initPaint(mChooseSku.retail_price, mChooseSku.discount_price);
        if (!TextUtils.isEmpty(mChooseSku.image)) {
            Glide.with(getContext()).load(mChooseSku.image).into(image);
        } else {
            Glide.with(getContext()).load(goodsDetail.image).into(image);
        }
        if (!goodsDetail.hasStock() || !mChooseSku.hasStock()) {
            ToastUtils.show("抱歉！暂无库存，我们会尽快补货");
        }
        // Re-clamps the current count against the new sku; for example, a count of 6 followed by
        // choosing a sku with stock 2 leaves the count at 2.
        resetCount(count.getText().toString());
        setBottomButtons();
    }

    /**
     * 刷新详情
     */
    private void refreshDetail() {

        // Nothing is set up when the goods record is null, and the buttons keep their layout
        // state.
        if (goodsDetail != null) {

            // Passing discount_price twice makes the prices compare equal, so the old price stays
            // hidden until a sku is chosen.
            initPaint(goodsDetail.discount_price, goodsDetail.discount_price);
            stock.setText("库存：" + goodsDetail.stock);
            mOpenTime = goodsDetail.open_time;
            // A value that does not parse, including null turned into the text "null", lands in
            // the catch and resets the count to 1.
            if (!TextUtils.isEmpty("" + goodsDetail.purchase_num)) {
                try {
                    mMinBuy = Integer.parseInt("" + goodsDetail.purchase_num);
                    if (mMinBuy > 0) {
                        addCount = mMinBuy;
                        count.setText(String.valueOf(addCount));
                    } else {
                        addCount = 1;
                        count.setText(String.valueOf(addCount));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    addCount = 1;
                    count.setText(String.valueOf(addCount));
                }
            } else {
                addCount = 1;
                count.setText(String.valueOf(addCount));
            }
            // A failed parse leaves mMaxBuy at 0, which means no limit.
            if (!TextUtils.isEmpty("" + goodsDetail.limit_num)) {
                try {
                    mMaxBuy = Integer.parseInt("" + goodsDetail.limit_num);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The default icon covers loading, errors and a null image URL.
            Glide.with(getContext()).load(goodsDetail.image)
                    .apply(new RequestOptions()
                            .error(R.mipmap.mall_default_icon)
                            .placeholder(R.mipmap.mall_default_icon)
                            .fallback(R.mipmap.mall_default_icon))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(image);

            //如果有多规格
            if (goodsDetail.skus != null && goodsDetail.skus.size() > 1) {
                // keys and value are comma-separated lists paired by position; for example keys
                // "color,size" and value "red,L" give (color, red) and (size, L), so value needs
                // at least as many parts as keys.
                List<MallGoodsSkuModel> list = new ArrayList<>();
                for (MallGoodsSearchResp.Sku s : goodsDetail.skus) {
                    MallGoodsSkuModel skuModel = new MallGoodsSkuModel();
                    skuModel.setId(String.valueOf(s.id));
                    skuModel.setStockQuantity(s.stock);
                    // A stock_status of 2 marks the sku as out of stock in the selector, whatever
                    // its stock number.
                    skuModel.setInStock(s.stock_status != 2);
                    skuModel.setMainImage(s.image);
                    skuModel.setOriginPrice(Double.parseDouble(s.retail_price));
                    skuModel.setSellingPrice(Double.parseDouble(s.discount_price));
                    List<SkuAttribute> attributes = new ArrayList<>();
                    String[] keys = s.keys.split(",");
                    String[] values = s.value.split(",");
                    for (int i = 0; i < keys.length; i++) {
                        attributes.add(new SkuAttribute(keys[i], values[i]));
                    }
                    skuModel.setAttributes(attributes);
                    list.add(skuModel);
                }
                // attrGroup and attrItems are parallel lists; the LinkedHashMap keeps the group
                // order, so groups appear as listed.
                Map<String, List<String>> map = new LinkedHashMap<>();
                for (int i = 0; i < goodsDetail.attrGroup.size(); i++) {
                    map.put(goodsDetail.attrGroup.get(i), goodsDetail.attrItems.get(i));
                }
                skuSelectScrollView.setSkuList(list, map);
                skuSelectScrollView.setListener(new OnSkuListener() {
                    @Override
                    public void onUnselected(SkuAttribute skuAttribute) {
                        mChooseSku = null;
                        String res = skuSelectScrollView.getFirstUnelectedAttributeName();
                        choose.setText("请选择：" + res);
                        setBottomButtons();
                    }

                    @Override
                    public void onSelect(SkuAttribute skuAttribute) {
                        choose.setText("请选择：" + skuSelectScrollView.getFirstUnelectedAttributeName());
                    }

                    @Override
                    public void onSkuSelected(MallGoodsSkuModel selectedSku) {
                        List<SkuAttribute> attributes = selectedSku.getAttributes();
                        StringBuilder builder1 = new StringBuilder();
                        for (int i = 0; i < attributes.size(); i++) {
                            if (i != 0) builder1.append(",");
                            builder1.append(attributes.get(i).getValue());
                        }
                        String getSelectValue = builder1.toString();
                        choose.setText("已选：" + builder1.toString());
                        if (!TextUtils.isEmpty(getSelectValue)) {
                            choose.setText("已选：" + getSelectValue);

                            // A "null" part means a group is still open; for example "red,null"
                            // becomes the label "red", and no sku is chosen.
                            if (getSelectValue.contains("null")) {
                                String withoutNull = getSelectValue.replace("null", "");
                                String partialLabel = withoutNull.replace(",", "");
                                choose.setText("已选：" + partialLabel);
                                return;
                            }

                            if (goodsDetail.skus != null) {
                                if (goodsDetail.skus.size() == 1) {//不需要判断总库存
                                    stock.setText("库存：" + goodsDetail.skus.get(0).stock);
                                } else {
                                    // Only the stock label changes here; the sku itself is picked
                                    // by the same value match in the next loop.
                                    for (MallGoodsSearchResp.Sku sku : goodsDetail.skus) {
                                        if (getSelectValue.equals(sku.value)) {
                                            stock.setText("库存：" + sku.stock);
                                            break;
                                        }
                                    }
                                }
                            } else {
                                stock.setText("库存：0");
                            }

                            for (MallGoodsSearchResp.Sku sku : goodsDetail.skus) {//找到价格、等所有属性
                                if (sku != null && getSelectValue.equals(sku.value)) {
                                    mChooseSku = sku;
                                    mChooseSku.setCount(addCount);
                                    break;
                                }
                            }
                            // No match for the joined value leaves mChooseSku as it was, and only
                            // the buttons are refreshed.
                            if (mChooseSku != null) {//选择规格成功
                                checkAfterClick();
                            } else setBottomButtons();//检查库存
                        }
                    }
                });
                skuSelectScrollView.setVisibility(VISIBLE);
                mContentEmptySku.setVisibility(GONE);
            } else {
                //单规格商品
                if (goodsDetail.skus != null && goodsDetail.skus.size() == 1) {
                    mChooseSku = goodsDetail.skus.get(0);
                }
                skuSelectScrollView.setVisibility(GONE);
                mContentEmptySku.setVisibility(VISIBLE);
            }

            setBottomButtons();
        }
    }

    /**
     * 检测库存
     */
    private void resetCount(String input) {
        // Input must be digits after trimming; anything else makes Long.parseLong throw.
        if (goodsDetail == null) return;
        if (TextUtils.isEmpty(input) || TextUtils.isEmpty(input.toString()) || TextUtils.isEmpty(input.toString().trim())) {
            return;
        }
        long a = Long.parseLong(input.toString().trim());
        long max = Long.parseLong("" + goodsDetail.stock);
        // For a single sku only the goods stock counts; with multiple skus but none chosen, the
        // goods stock also stands.
        if (mChooseSku != null && goodsDetail.skus != null && goodsDetail.skus.size() > 1) {
            //如果有多个规格，且选择了规格的情况下，取规格库存与商品总库存中的最小值
            max = Math.min(max, Long.parseLong("" + mChooseSku.stock));
        } else if (goodsDetail.skus != null && goodsDetail.skus.size() == 1) {//单规格
            max = Long.parseLong("" + goodsDetail.stock);
        }
        if (mMaxBuy > 0) {
            max = Math.min(max, mMaxBuy);
        }
        // If the ceiling is below the minimum, the order cannot be met; for example, a minimum of
        // 5 with stock 3 shows the low-stock toast and leaves the count unchanged.
        if (max < mMinBuy) {
            ToastUtils.show("抱歉！库存不足，我们会尽快补货");
            setBottomButtons();
            return;
        }
        if (a > max) {//如果输入的比最大库存多
            if (max > 0) {
                //不能超过最大库存
                addCount = (int) max;
                count.setText(String.valueOf(addCount));
                ToastUtils.show(max == mMaxBuy ? "该商品限购" + mMaxBuy + "件" : "抱歉！库存不足，我们会尽快补货");
            } else {
                ToastUtils.show("抱歉！暂无库存，我们会尽快补货");
                setBottomButtons();
            }
        } else if (a < mMinBuy && mMinBuy > 0) {//如果输入的比起购数少
            addCount = mMinBuy;
            count.setText(String.valueOf(mMinBuy));
            ToastUtils.show("该商品" + mMinBuy + "件起购");
        } else {//正常
            addCount = (int) a;
        }
    }

    /**
     * price1 is the original price and price2 the current one; for example "12" and "9.5" show 9.5
     * with "₱12" struck through, while "8" and "8.0000" show only the price. Each value must be a
     * number, or new BigDecimal throws.
     */
    private void initPaint(String price1, String price2) {
        /**
         * 现价与原价不同且现价不为0时，显示删除线和原价，否则只显示现价。
         * BigDecimal 用 compareTo 比较，不受精度（如 8.0000 与 8）影响。
         */
        if (!TextUtils.isEmpty(price2) && !TextUtils.isEmpty(price1) && new BigDecimal(price2).compareTo(new BigDecimal(price1)) != 0 && new BigDecimal(price2).compareTo(BigDecimal.ZERO) != 0) {
            oldPrice.setVisibility(View.VISIBLE);
            // OR-ing in the flag keeps the paint's other flags; the else branch removes it,
            // because the same paint is reused on each call.
            oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            price.setText("" + CalcUtils.formatDouble(price2));
            oldPrice.setText("₱" + CalcUtils.formatDouble(price1));
        } else {
            price.setText("" + CalcUtils.formatDouble(price1));
            oldPrice.setVisibility(View.GONE);
            oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * 设置底部显示按钮
     */
    private void setBottomButtons() {
        // A closed shop takes priority over stock, so the closed label shows even when stock
        // exists.
        if (mOpenTime != null && !"1".equals(mOpenTime.is_open)) {
            noStock.setText(R.string.mall_rest);
            noStock.setVisibility(View.VISIBLE);
            complete.setVisibility(View.GONE);
            return;
        }

        // Once a sku is chosen, both goods and sku must have stock; before that, only goods stock
        // decides.
        if (goodsDetail == null || (mChooseSku != null ? (!goodsDetail.hasStock() || !mChooseSku.hasStock()) : !goodsDetail.hasStock())) {
            noStock.setText(R.string.no_stock);
            noStock.setVisibility(View.VISIBLE);
            complete.setVisibility(View.GONE);
        } else {
            noStock.setVisibility(View.GONE);
            complete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取选择
     */
    public interface OnSelectListener {
        /**
         * choose is empty for a single-sku item and otherwise the sku's comma-joined value;
         * specsType is specs_type as text.
         */
        void onSelect(String choose, MallGoodsSearchResp.Sku chooseSku, String specsType);
    }

    /**
     * One attribute group row: a title above a flow-laid list of value cells, with spacing from
     * the sp_15 dimension.
     */
    private static final class ParentHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private RecyclerView recyclerView;
        private final ChildAdapter mAdapter;

        public ParentHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            FlowLayoutManager flowLayoutManager = new FlowLayoutManager(itemView.getContext(), false);
            int spaceSize = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.sp_15);
            recyclerView.addItemDecoration(new SpaceItemDecoration(spaceSize));
            recyclerView.setLayoutManager(flowLayoutManager);
            mAdapter = new ChildAdapter(itemView.getContext());
            recyclerView.setAdapter(mAdapter);
        }

        /**
         * Clicks go to the outer listener first; then the clicked value becomes the highlighted
         * one and every cell is rebound so the highlight moves.
         */
        public void updateView(String titleText, List<BaseModel> list, HashMap<String, String> selects, List<HashMap<String, String>> emptySelects, MallChooseHelper.OnItemClickListener listener) {
            title.setText(titleText);
            mAdapter.refreshData(titleText, list, selects, emptySelects);
            mAdapter.setOnItemClickListener(new MallChooseHelper.OnItemClickListener() {
                @Override
                public void onItemClick(String item) {
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                    mAdapter.setValue(item);
                    mAdapter.notifyDataSetChanged();
                }
            });
        }

    }

    private static class ParentAdapter extends RecyclerView.Adapter<ParentHolder> {
        private Context context;
        private List<String> mParents;
        private List<List<BaseModel>> mChilds;
        private MallChooseHelper.OnItemClickListener mListener;
        private HashMap<String, String> mSelects;
        private List<HashMap<String, String>> mEmptySelects;

        /**
         * The maps are created here so that onBindViewHolder can write to them even before
         * refreshData runs.
         */
        ParentAdapter(Context context) {
            this.context = context;
            if (mSelects == null) {
                mSelects = new HashMap<>();
            }
            if (mEmptySelects == null) {
                mEmptySelects = new ArrayList<>();
            }
        }

        /**
         * parents are group names, childs the values of each group in the same order, and skus the
         * records whose comma-joined value lists one value per group.
         */
        public void refreshData(List<String> parents, List<List<String>> childs, List<MallGoodsSearchResp.Sku> skus) {
            if (mParents == null) {
                mParents = new ArrayList<>();
            } else {
                mParents.clear();
            }
            if (parents != null && parents.size() > 0) {
                mParents.addAll(parents);
            }
            if (mChilds == null) {
                mChilds = new ArrayList<>();
            } else {
                mChilds.clear();
            }

            if (mEmptySelects == null) {
                mEmptySelects = new ArrayList<>();
            } else {
                mEmptySelects.clear();
            }
            if (mSelects == null) {
                mSelects = new HashMap<>();
            } else {
                mSelects.clear();
            }
            if (childs != null && childs.size() > 0 && skus != null && skus.size() > 0) {
                //先统计库存为0的所有组合
                for (MallGoodsSearchResp.Sku s : skus) {
                    if (s != null && !TextUtils.isEmpty(s.value) && !s.hasStock()) {
                        HashMap<String, String> sel = new HashMap<>();
                        if (s.value.contains(",")) {
                            String[] keys = s.value.split(",");
                            for (int i = 0; i < keys.length; i++) {
                                sel.put(mParents.get(i), keys[i]);
                            }
                        } else {
                            sel.put(mParents.get(0), s.value);
                        }
                        if (!mEmptySelects.contains(sel)) {
                            mEmptySelects.add(sel);
                        }
                    }
                }

                //再统计所有
                for (int i = 0; i < childs.size(); i++) {
                    List<String> item = childs.get(i);
                    List<BaseModel> baseModels = new ArrayList<>();
                    if (item != null && item.size() > 0) {
                        for (String c : item) {
                            int index = 0;
                            // Counts the out-of-stock skus whose value contains this value as
                            // text, to decide below whether the cell is disabled.
                            for (MallGoodsSearchResp.Sku s : skus) {
                                if (s != null && !TextUtils.isEmpty(s.value) && !s.hasStock()) {
                                    if (s.value.contains(c)) {
                                        index++;
                                    }
                                }
                            }
                            // A value is disabled ("0") when that count equals skus.size() /
                            // item.size() with integer division; for example, 6 skus and 3 colours
                            // give 2, so red is disabled when both red skus are empty.
                            baseModels.add(new BaseModel(c, index == skus.size() / item.size() ? "0" : "1"));
                        }
                    }
                    mChilds.add(baseModels);
                }
            }
            // An empty item tells the listener that the selection was reset along with the data.
            if (mListener != null) {
                mListener.onItemClick("");
            }
            notifyDataSetChanged();
        }

        @Override
        public ParentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_mall_choose_parent, parent, false);
            return new ParentHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ParentHolder holder, int position) {
            String text = mParents.get(position);
            holder.updateView(text, mChilds.get(position), mSelects, mEmptySelects, new MallChooseHelper.OnItemClickListener() {
                @Override
                public void onItemClick(String item) {
                    // Records the choice under its group title, so getSelectValue can join it
                    // later.
                    mSelects.put(text, item);
                    if (mListener != null) {
                        mListener.onItemClick(item);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mParents != null ? mParents.size() : 0;
        }

        /**
         * Joins the choice of each group in group order with commas, the same format as Sku.value;
         * a group with no choice adds the text "null".
         */
        public String getSelectValue() {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < mParents.size(); i++) {
                builder.append(mSelects.get(mParents.get(i)));
                if (i != mParents.size() - 1) {
                    builder.append(",");
                }
            }
            return builder.toString();
        }

        public void setOnItemClickListener(MallChooseHelper.OnItemClickListener listener) {
            this.mListener = listener;
        }
    }


    private static final class ChildHolder extends RecyclerView.ViewHolder {

        private TextView text;
        private Context context;

        public ChildHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            text = itemView.findViewById(R.id.text);
        }

        /**
         * A cell is enabled only when its status is "1" and the combination it would form is not
         * out of stock; it is selected when its text equals the adapter's highlighted value.
         */
        public void updateView(String textString, String value, String status, boolean cantSubmit, MallChooseHelper.OnItemClickListener listener) {
            text.setText(textString);
            text.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(textString);
                    }
                }
            });

            if (cantSubmit) {//组合对于其它不能点击
                text.setEnabled(false);
            } else {
                text.setEnabled("1".equals(status));
            }

            text.setSelected(!TextUtils.isEmpty(textString) && textString.equals(value));
        }
    }

    private static class ChildAdapter extends RecyclerView.Adapter<ChildHolder> {
        private final Context context;
        private ArrayList<BaseModel> mItems;
        private HashMap<String, String> mSelects;
        private List<HashMap<String, String>> mEmptySelects;
        private String mTitleText;
        private String value;
        private MallChooseHelper.OnItemClickListener mListener;

        public ChildAdapter(Context context) {
            this.context = context;
        }

        @Override
        public ChildHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_mall_choose_child, parent, false);
            return new ChildHolder(context, itemView);
        }

        @Override
        public void onBindViewHolder(ChildHolder holder, int position) {
            // Puts this cell's value into the adapter's own copy of the selections, then disables
            // the cell if that full map equals an out-of-stock combination; for example, with
            // {size=L} chosen and {color=red, size=L} out of stock, red is disabled.
            BaseModel item = mItems.get(position);
            mSelects.put(mTitleText, item.getKey());
            holder.updateView(item.getKey(), value, item.getValue(), mEmptySelects.contains(mSelects), mListener);
        }

        @Override
        public int getItemCount() {
            return mItems != null ? mItems.size() : 0;
        }

        /**
         * The lists and map are copied into the adapter's own collections; null items keep the
         * previous items, while selects and emptySelects must not be null.
         */
        public void refreshData(String titleText, List<BaseModel> items, HashMap<String, String> selects, List<HashMap<String, String>> emptySelects) {
            mTitleText = titleText;
            if (items != null) {
                if (mItems == null) {
                    mItems = new ArrayList<>();
                } else {
                    mItems.clear();
                }
                mItems.addAll(items);
            }
            if (mSelects == null) {
                mSelects = new HashMap<>();
            } else {
                mSelects.clear();
            }
            mSelects.putAll(selects);

            if (mEmptySelects == null) {
                mEmptySelects = new ArrayList<>();
            } else {
                mEmptySelects.clear();
            }
            mEmptySelects.addAll(emptySelects);

            notifyDataSetChanged();
        }

        public void setOnItemClickListener(MallChooseHelper.OnItemClickListener listener) {
            this.mListener = listener;
        }

        /**
         * Only stores the highlighted value; the caller must notify the adapter so the cells
         * redraw.
         */
        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * The popup body is inflated from this layout, which must contain every view id looked up in
     * onCreate.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_festivals_mall_choose;
    }

}
