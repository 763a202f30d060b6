/*
 * A bottom sheet for picking a SKU and a quantity for one goods item from a search-recommendation
 * response, then handing the choice to an OnSelectListener. onCreate binds the views and wires the
 * buttons, then refreshDetail reads price, stock, open time and the minimum and limit quantities,
 * and builds the spec selector when the goods has more than one SKU. Selector callbacks set
 * mChooseSku, and checkAfterClick and resetCount then clamp addCount against stock, mMinBuy and
 * mMaxBuy. setBottomButtons swaps between the buy button and the closed or no-stock button after
 * each change, and confirm runs checkBeforeBuy on the count text before notifying the listener.
 */
package com.bs.feifubao.view.popup;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.bs.feifubao.R;
import com.bs.feifubao.dialog.CenterContentDialog;
import com.bs.feifubao.entity.SearchRecommendResp;
import com.bs.feifubao.utils.CalcUtils;
import com.bs.feifubao.utils.ToastUtils;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The selected SKU, the open time and the quantity bounds are mutable state shared by every click
 * handler and the SKU listener, so each handler reads whatever the last selection left behind.
 */
public class SearchMallChoosePopup extends BottomPopupView {
    private SearchRecommendResp.GoodsModuleGoods goodsDetail;
    private TextView name, price, oldPrice, stock, choose, complete, count, noStock;
    private ImageView image;
    private ImageView close, countReduce, countAdd;
    private View mContentEmptySku;
    private SkuSelectScrollView skuSelectScrollView;
    /**
     * Null until a SKU is resolved: it is set up front for a single-SKU goods or from the selector
     * when the joined values match, and reset to null on unselect.
     */
    private SearchRecommendResp.Skus mChooseSku;
    /**
     * Copied from the goods in refreshDetail; when its is_open is anything other than "1", the
     * shop is treated as closed.
     */
    private SearchRecommendResp.OpenTime mOpenTime;

    /**
     * The current quantity, kept in step with the count view; refreshDetail resets it to mMinBuy
     * when that is positive, otherwise to 1.
     */
    private int addCount = 1;
    /**
     * The purchase limit from limit_num; 0 or less means no limit is applied in any check.
     */
    private int mMaxBuy;
    /**
     * The minimum from purchase_num; 0 or less means the reduce button's floor is 1 and no minimum
     * toast is shown.
     */
    private int mMinBuy = 1;

    public SearchMallChoosePopup(Context context, SearchRecommendResp.GoodsModuleGoods detail, OnSelectListener listener) {
        super(context);
        this.goodsDetail = detail;
        this.mListener = listener;
    }


    /**
     * May be null, in which case confirm only dismisses the popup.
     */
    private OnSelectListener mListener;

    @Override
    protected void onCreate() {
        super.onCreate();

        // Insets are hooked before the view lookups so that the container padding tracks the
        // navigation bar from the first layout pass.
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
        // Shows 1 only briefly, since refreshDetail overwrites it with the minimum quantity.
        count.setText(String.valueOf(addCount));

        name.setText(goodsDetail.goods_name);
        mContentEmptySku = findViewById(R.id.content_empty_sku);

        skuSelectScrollView = findViewById(R.id.choose_recycler_view);

        countReduce = findViewById(R.id.count_reduce);
        countReduce.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With mMinBuy 3 and addCount 3, a press shows the minimum toast instead of going
                // to 2; without a positive minimum the floor is 1 and the press is silent.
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
        countAdd.setOnClickListener(a -> {
            if (goodsDetail == null) return;
            // The cap is the goods stock, lowered to the chosen SKU's stock for multi-SKU goods,
            // then to mMaxBuy. Example: stock 50, SKU stock 8 and limit 5 give a cap of 5, so a
            // press at 5 shows the limit toast.
            long maxCount = Long.parseLong("" + goodsDetail.stock);
            // A single-SKU goods is capped by goods-level stock only.
            if (mChooseSku != null && goodsDetail.skus != null && goodsDetail.skus.size() > 1) {
                maxCount = Math.min(maxCount,Long.parseLong("" + mChooseSku.stock));
            }
            if (mMaxBuy > 0) {
                maxCount = Math.min(maxCount, mMaxBuy);
            }
            if (addCount >= maxCount) {
                if (maxCount > 0) {
                    addCount = (int) maxCount;
                    count.setText(String.valueOf(addCount));
                    // The limit message is picked whenever the cap equals mMaxBuy, including when
                    // stock happens to equal the limit; otherwise the shortage message is shown.
                    ToastUtils.show(maxCount == mMaxBuy ? "该商品限购" + mMaxBuy + "件" : "抱歉！库存不足，我们会尽快补货");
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
        complete.setOnClickListener(a -> {
            // checkBeforeBuy also rewrites addCount from the count text, so the value passed on is
            // the parsed one.
            if (!checkBeforeBuy()) return;
            if (mListener != null) {
                // checkBeforeBuy has already ensured mChooseSku is non-null; the count is stored
                // on that same SKU object, which is then handed to the listener.
                mChooseSku.setCount(addCount);
                // A single SKU is reported with an empty select string and several with the SKU's
                // comma-joined value; with zero SKUs the listener is skipped but the popup still
                // dismisses.
                if (goodsDetail.skus != null && goodsDetail.skus.size() > 0) {
                    if (goodsDetail.skus.size() == 1) {
                        mListener.onSelect("", mChooseSku, goodsDetail.specs_type + "");
                    } else {
                        mListener.onSelect(mChooseSku.value, mChooseSku, goodsDetail.specs_type + "");
                    }
                }
            }
            dismiss();
        });

        noStock = findViewById(R.id.dialog_mall_no_stock);
        noStock.setOnClickListener(a -> {
            // This button only explains closed hours; when the shop is open it is showing the
            // no-stock state and a click does nothing.
            if (mOpenTime != null && !"1".equals(mOpenTime.is_open)) {
                CenterContentDialog.show(getContext(),
                        "温馨提示",
                        "抱歉，商城处于打烊状态，\n暂时不接受购买订单。\n营业时间:" + mOpenTime.sc_start_time + "-" + mOpenTime.sc_end_time,
                        "知道了");
            }
        });

        refreshDetail();
    }

    /**
     * Only on API 35 and above, the container is padded by the navigation bar insets so the sheet
     * content clears the bar; the insets are returned unconsumed, and a missing container leaves
     * things unchanged.
     */
    protected void setEdgeToEdge() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            View mContainer = findViewById(R.id.dialog_choose_container);
            if (mContainer == null) return;
            ViewCompat.setOnApplyWindowInsetsListener(mContainer, new androidx.core.view.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                    v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                    return insets;
                }
            });
        }
    }

    /**
     * The checks run in order: selection, stock, count format, limit, minimum. The first failure
     * shows a toast and returns false.
     */
    private boolean checkBeforeBuy() {
        if (goodsDetail == null || mChooseSku == null) {
            ToastUtils.show("请选择规格");
            return false;
        }
        if (!goodsDetail.hasStock() || !mChooseSku.hasStock()) {
            ToastUtils.show("抱歉！暂无库存，我们会尽快补货");
            setBottomButtons();
            return false;
        }
        // Taken together, these three checks reject text that is empty after trimming.
        if (TextUtils.isEmpty(count.getText()) || TextUtils.isEmpty(count.getText().toString()) || TextUtils.isEmpty(count.getText().toString().trim())) {
            ToastUtils.show("请输入正确的购买数量");
            return false;
        } else {
            String countString = count.getText().toString().trim();

            // Any dot rejects decimal input such as "2.5".
            if (countString.contains(".") || countString.startsWith(".") || countString.endsWith(".")) {
                ToastUtils.show("请输入正确的购买数量");
                return false;
            }

            int num = 0;
            try {
                // The text is parsed as a long and cast to int, and addCount is updated before the
                // bounds checks, so an out-of-range number still stays in addCount after being
                // rejected.
                num = (int) Long.parseLong(countString);
                addCount = num;
            } catch (Exception e) {
                ToastUtils.show("请输入正确的购买数量");
                e.printStackTrace();
                return false;
            }
            if (mMaxBuy > 0 && num > mMaxBuy) {
                ToastUtils.show("该商品限购" + mMaxBuy + "件");
                return false;
            }
            if (mMinBuy > 0 && num < mMinBuy) {
                ToastUtils.show("该商品" + mMinBuy + "件起购");
                return false;
            }
        }
        return true;
    }

    /**
     * Called only from onSkuSelected once mChooseSku is set. It updates the price and the image,
     * falling back to the goods image, warns when out of stock, then re-clamps the shown count
     * against the new SKU's stock.
     */
    private void checkAfterClick() {
        if (goodsDetail == null) {
            setBottomButtons();
            return;
        }
        // The retail price is shown as the old price and the discount price as the current one.
        initPaint(mChooseSku.retail_price, mChooseSku.discount_price);
        if (!TextUtils.isEmpty(mChooseSku.image)) {
            Glide.with(getContext()).load(mChooseSku.image).into(image);
        } else {
            Glide.with(getContext()).load(goodsDetail.image).into(image);
        }
        if (!goodsDetail.hasStock() || !mChooseSku.hasStock()) {
            ToastUtils.show("抱歉！暂无库存，我们会尽快补货");
        }
        resetCount(count.getText().toString());
        setBottomButtons();
    }

    /**
     * Order matters: mOpenTime and mMinBuy must be set before the closing setBottomButtons call
     * and before any later resetCount clamping reads them.
     */
    private void refreshDetail() {
        if (goodsDetail == null) return;
        // Passing the same value twice makes initPaint show a single price with no strike-through
        // until a SKU is chosen.
        initPaint(goodsDetail.discount_price, goodsDetail.discount_price);
        stock.setText("库存：" + goodsDetail.stock);
        mOpenTime = goodsDetail.open_time;

        // A value that fails to parse falls into the catch, which leaves mMinBuy at 1 and sets the
        // quantity to 1.
        if (!TextUtils.isEmpty(goodsDetail.purchase_num + "")) {
            try {
                mMinBuy = Integer.parseInt(goodsDetail.purchase_num + "");
                if (mMinBuy > 0) {
                    addCount = mMinBuy;
                    count.setText(String.valueOf(mMinBuy));
                } else {
                    addCount = 1;
                    count.setText(String.valueOf(1));
                }
            } catch (Exception e) {
                e.printStackTrace();
                addCount = 1;
                count.setText(String.valueOf(1));
            }
        } else {
            addCount = 1;
            count.setText(String.valueOf(1));
        }

        // A parse failure leaves mMaxBuy at 0, which every check treats as no limit.
        if (!TextUtils.isEmpty(goodsDetail.limit_num + "")) {
            try {
                mMaxBuy = Integer.parseInt(goodsDetail.limit_num + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // 商品图片
        Glide.with(getContext())
                .load(goodsDetail.image)
                .apply(new RequestOptions()
                        .error(R.mipmap.mall_default_icon)
                        .placeholder(R.mipmap.mall_default_icon)
                        .fallback(R.mipmap.mall_default_icon))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(image);
        // The spec selector is built only when there is more than one SKU; otherwise the
        // empty-spec view is shown.
        if (goodsDetail.skus != null && goodsDetail.skus.size() > 1) {
            List<MallGoodsSkuModel> specsList = new ArrayList<>();
            for (SearchRecommendResp.Skus info : goodsDetail.skus) {
                MallGoodsSkuModel model = new MallGoodsSkuModel();
                model.setId(String.valueOf(info.id));
                model.setStockQuantity(info.stock);
                // A stock_status of 2 marks the model as not in stock; every other value counts as
                // in stock.
                model.setInStock(info.stock_status != 2);
                model.setMainImage(info.image);
                model.setOriginPrice(Double.parseDouble(info.retail_price));
                model.setSellingPrice(Double.parseDouble(info.discount_price));

                List<SkuAttribute> lists = new ArrayList<>();
                // keys and value are parallel comma lists: keys "Color,Size" with value "Red,L"
                // give two attributes, and value needs at least as many entries as keys.
                String[] keys = info.keys.split(",");
                String[] vals = info.value.split(",");
                for (int i = 0; i < keys.length; i++) {
                    lists.add(new SkuAttribute(keys[i], vals[i]));
                }
                model.setAttributes(lists);
                specsList.add(model);
            }

            // attrGroup and attrItems are paired by index, and LinkedHashMap keeps the rows in
            // attrGroup order.
            Map<String, List<String>> allSpecs = new LinkedHashMap<>();
            for (int i = 0; i < goodsDetail.attrGroup.size(); i++) {
                allSpecs.put(goodsDetail.attrGroup.get(i), goodsDetail.attrItems.get(i));
            }

            skuSelectScrollView.setSkuList(specsList, allSpecs);
            skuSelectScrollView.setListener(new OnSkuListener() {
                @Override
                public void onUnselected(SkuAttribute attribute) {
                    // With mChooseSku cleared, setBottomButtons judges by goods-level stock alone.
                    mChooseSku = null;
                    String firstUnselected = skuSelectScrollView.getFirstUnelectedAttributeName();
                    choose.setText("请选择：" + firstUnselected);
                    setBottomButtons();
                }

                @Override
                public void onSelect(SkuAttribute attribute) {
                    String firstUnelected = skuSelectScrollView.getFirstUnelectedAttributeName();
                    choose.setText("请选择：" + firstUnelected);
                }

                @Override
                public void onSkuSelected(MallGoodsSkuModel skuModel) {
                    // The attribute values are joined with commas in attribute order, for example
                    // "Red,L", and must equal a Skus.value exactly for the lookups below to match.
                    List<SkuAttribute> lists = skuModel.getAttributes();
                    StringBuilder specs = new StringBuilder();
                    for (int i = 0; i < lists.size(); i++) {
                        if (i != 0) {
                            specs.append(",");
                        }
                        specs.append(lists.get(i).getValue());
                    }
                    String tempSpecs = specs.toString();
                    choose.setText("已选：" + specs.toString());
                    if (!TextUtils.isEmpty(tempSpecs)) {
                        choose.setText("已选：" + tempSpecs);
                        // If a value joined as "null", the text is stripped (for example
                        // "Red,null" becomes "Red") and the method returns without changing
                        // mChooseSku or the stock label.
                        if (tempSpecs.contains("null")) {
                            tempSpecs = tempSpecs.replace("null","").replace(",","");
                            choose.setText("已选：" + tempSpecs);
                            return;
                        }
                        if (goodsDetail.skus != null) {
                            if (goodsDetail.skus.size() == 1) {
                                stock.setText("库存：" + goodsDetail.skus.get(0).stock);
                            } else {
                                for (SearchRecommendResp.Skus tempSku : goodsDetail.skus) {
                                    if (tempSpecs.equals(tempSku.value)) {
                                        stock.setText("库存：" + tempSku.stock);
                                        break;
                                    }
                                }
                            }
                        } else {
                            stock.setText("库存：" + 0);
                        }
                        // The first SKU whose value equals the joined text becomes mChooseSku and
                        // takes the current quantity; if none matches, mChooseSku keeps its
                        // previous value.
                        for (SearchRecommendResp.Skus tempSku : goodsDetail.skus) {
                            if (tempSku != null && tempSpecs.equals(tempSku.value)) {
                                mChooseSku = tempSku;
                                mChooseSku.setCount(addCount);
                                break;
                            }
                        }
                    } else {
                        return;
                    }

                    if (mChooseSku != null) {
                        checkAfterClick();
                    } else {
                        setBottomButtons();
                    }
                }
            });

            skuSelectScrollView.setVisibility(View.VISIBLE);
            mContentEmptySku.setVisibility(View.GONE);
        } else {
            // With exactly one SKU it is chosen up front; with none, mChooseSku stays null and
            // checkBeforeBuy blocks confirm.
            if (goodsDetail.skus != null && goodsDetail.skus.size() == 1) {
                mChooseSku = goodsDetail.skus.get(0);
            }

            skuSelectScrollView.setVisibility(View.GONE);
            mContentEmptySku.setVisibility(View.VISIBLE);
        }
        // Runs after mOpenTime and mChooseSku are settled, so the first shown button reflects the
        // closed and stock state.
        setBottomButtons();
    }

    /**
     * Clamps a typed quantity to the range from mMinBuy to the cap. Example: stock 20, SKU stock 6
     * and limit 10 give a cap of 6, so 9 becomes 6 with the shortage toast. If the cap is below
     * mMinBuy, addCount is left unchanged.
     */
    private void resetCount(String countString) {
        if (goodsDetail == null) return;
        if (TextUtils.isEmpty(countString) || TextUtils.isEmpty(countString.toString()) || TextUtils.isEmpty(countString.toString().trim())) {
            return;
        } else {
            long num = Long.parseLong(countString.toString().trim());
            long maxCount = Long.parseLong("" + goodsDetail.stock);
            if (mChooseSku != null && goodsDetail.skus != null && goodsDetail.skus.size() > 1) {
                maxCount = Math.min(maxCount,Long.parseLong("" + mChooseSku.stock));
            } else if (goodsDetail.skus != null && goodsDetail.skus.size() == 1) {
                // A single SKU resets the cap to the goods stock, the same as its starting value.
                maxCount = Long.parseLong("" + goodsDetail.stock);
            }
            if (mMaxBuy > 0) {
                maxCount = Math.min(maxCount, mMaxBuy);
            }
            if (maxCount < mMinBuy) {
                ToastUtils.show("抱歉！库存不足，我们会尽快补货");
                setBottomButtons();
                return;
            }

            if (num > maxCount) {
                if (maxCount > 0) {
                    addCount = (int) maxCount;
                    count.setText(String.valueOf(addCount));
                    ToastUtils.show(maxCount == mMaxBuy ? "该商品限购" + mMaxBuy + "件" : "抱歉！库存不足，我们会尽快补货");
                } else {
                    ToastUtils.show("抱歉！暂无库存，我们会尽快补货");
                    setBottomButtons();
                }
            } else {
                // A number under a positive minimum is raised to it, for example 1 becomes 3 when
                // mMinBuy is 3.
                if (num < mMinBuy && mMinBuy > 0) {
                    addCount = mMinBuy;
                    count.setText(String.valueOf(mMinBuy));
                    ToastUtils.show("该商品" + mMinBuy + "件起购");
                } else {
                    addCount = (int) num;
                }
            }
        }
    }

    /**
     * 设置特价商品文案
     */
    private void initPaint(String oldPriceString, String newPriceString) {
        // One price is shown when either string is empty, both are numerically equal (BigDecimal,
        // so "80" equals "80.00") or the new price is zero. Otherwise old "100" and new "80" show
        // 80 with a struck "₱100". The flag is cleared again because the view is reused across SKU
        // changes.
        if (TextUtils.isEmpty(newPriceString) || TextUtils.isEmpty(oldPriceString)
                || new BigDecimal(newPriceString).compareTo(new BigDecimal(oldPriceString)) == 0
                || new BigDecimal(newPriceString).compareTo(BigDecimal.ZERO) == 0) {
            price.setText("" + CalcUtils.formatDouble(oldPriceString));
            oldPrice.setVisibility(GONE);
            oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            oldPrice.setVisibility(View.VISIBLE);
            //设置 Paint 的标志为删除线
            oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            price.setText("" + CalcUtils.formatDouble(newPriceString));
            oldPrice.setText("₱" + CalcUtils.formatDouble(oldPriceString));
        }
    }

    private void setBottomButtons() {
        // The closed state takes priority over stock and hides the buy button.
        if (mOpenTime != null && !"1".equals(mOpenTime.is_open)) {
            noStock.setText(R.string.mall_rest);
            noStock.setVisibility(View.VISIBLE);
            complete.setVisibility(View.GONE);
            return;
        }
        // With no SKU chosen, only goods stock counts; with one chosen, both the goods and the SKU
        // must have stock.
        if (goodsDetail == null || (mChooseSku == null ? !goodsDetail.hasStock() : !(goodsDetail.hasStock() && mChooseSku.hasStock()))) {
            noStock.setText(R.string.no_stock);
            noStock.setVisibility(View.VISIBLE);
            complete.setVisibility(View.GONE);
        } else {
            noStock.setVisibility(View.GONE);
            complete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_mall_goods_multi_choose;
    }

    /**
     * select is "" for a single SKU or the comma-joined values for several; specsType is the
     * goods' specs_type as text.
     */
    public interface OnSelectListener {
        void onSelect(String select, SearchRecommendResp.Skus sku, String specsType);
    }
}
