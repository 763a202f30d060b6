/*
 * A bottom sheet lets the user pick one SKU of a mall goods item and a quantity, then hands both
 * to an OnSelectListener. onCreate binds the views and click handlers, then refreshDetail fills in
 * price, stock and the minimum and maximum quantities, and shows either a single-SKU layout or a
 * SkuSelectScrollView whose callbacks set mChooseSku. The shared fields addCount, mMinBuy, mMaxBuy
 * and mChooseSku are read by the plus and minus handlers, resetCount and checkBeforeBuy.
 * setBottomButtons switches between the confirm button and the no-stock or closed button using
 * mOpenTime and the stock flags. The confirm handler dismisses the popup only after checkBeforeBuy
 * passes.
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
import com.bs.feifubao.entity.OpenTime;
import com.bs.feifubao.model.MallGoodsDetail;
import com.bs.feifubao.model.MallGoodsDetailVO;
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
import java.util.List;

public class KLMallCategoryChoosePopup extends BottomPopupView {

    private TextView name;
    private ImageView image;
    private TextView choose; // 默认为 “请选择” 当选中规格后 设置成 已选择： 规格
    private TextView price;
    private TextView oldPrice;
    private TextView stock;
    private TextView tvPreSale;
    private ImageView countReduce;
    private ImageView countAdd;
    private TextView count;
    private ImageView close;
    private TextView complete;
    private TextView noStock; // 没有库存
    private View mContentEmptySku;
    private SkuSelectScrollView skuSelectScrollView;

    /**
     * Quantity shown in count; refreshDetail resets it to purchase_num when that is positive,
     * otherwise to 1.
     */
    private int addCount = 1;
    /**
     * Minimum purchase quantity, 1 from the constructor until purchase_num is parsed; zero or less
     * means no minimum beyond 1.
     */
    private int mMinBuy;
    /**
     * Per-order limit from limit_num; it stays 0 when limit_num is missing or unparsable, and 0
     * means no limit.
     */
    private int mMaxBuy;
    private OnSelectListener mListener;
    private MallGoodsDetail goodsDetail;
    /**
     * Selected SKU; the only SKU is preselected for single-SKU goods, onUnselected clears it, and
     * while it is null buying is refused.
     */
    private MallGoodsDetailVO.Sku mChooseSku;
    /**
     * When is_open is anything but "1" the shop counts as closed, and the bottom area shows the
     * rest notice instead of the buttons.
     */
    private OpenTime mOpenTime;

    public KLMallCategoryChoosePopup(Context context, MallGoodsDetail goodsDetail, OnSelectListener mListener) {
        super(context);
        this.mMinBuy = 1;
        this.goodsDetail = goodsDetail;
        this.mListener = mListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setEdgeToEdge();
        this.name = findViewById(R.id.name);
        this.image = findViewById(R.id.image);
        this.choose = findViewById(R.id.choose);
        this.price = findViewById(R.id.price);
        this.oldPrice = findViewById(R.id.old_price);
        this.stock = findViewById(R.id.stock);
        tvPreSale = findViewById(R.id.tvPreSaleOut);

        this.close = findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KLMallCategoryChoosePopup.this.dismiss();
            }
        });
        this.count = findViewById(R.id.count);
        count.setText(Integer.toString(addCount));
        this.name.setText(goodsDetail.goods_name);
        mContentEmptySku = findViewById(R.id.content_empty_sku);
        skuSelectScrollView = findViewById(R.id.choose_scroll_view);

        this.countReduce = findViewById(R.id.count_reduce);
        countReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a positive minimum the count stops at mMinBuy and a toast explains why,
                // e.g. mMinBuy 3 and addCount 3 stays 3; otherwise the floor is 1.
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
                count.setText(Integer.toString(addCount));
            }
        });
        this.countAdd = findViewById(R.id.count_add);
        countAdd.setOnClickListener(v -> {
            if (goodsDetail == null) {
                return;
            }
            // The upper bound is the goods stock, lowered to the chosen SKU's stock only for
            // multi-SKU goods, then to mMaxBuy if positive; e.g. stock 10, SKU 4, limit 5 gives 4.
            // A non-numeric stock string makes parseLong throw.
            long stock = Long.parseLong(goodsDetail.getStock());
            if (mChooseSku != null && goodsDetail.getSkus() != null && goodsDetail.getSkus().size() > 1) {
                stock = Math.min(stock, Long.parseLong(mChooseSku.getStock()));
            }
            if (mMaxBuy > 0) {
                stock = Math.min(stock, mMaxBuy);
            }
            // At or above the bound the count snaps to the bound. The toast names the limit when
            // the bound equals mMaxBuy, so stock 5 with limit 5 shows the limit text. A zero bound
            // refreshes the buttons instead.
            if (addCount >= stock) {// 当前状态无法加
                if (stock > 0) {
                    addCount = (int) stock;
                    count.setText(Integer.toString(addCount));
                    ToastUtils.show(stock == mMaxBuy ? "该商品限购" + mMaxBuy + "件" : "抱歉！库存不足，我们会尽快补货");
                } else {
                    ToastUtils.show("抱歉！暂无库存，我们会尽快补货");
                    setBottomButtons();
                }
            } else {
                addCount++;
                count.setText(Integer.toString(addCount));
            }
        });

        this.complete = findViewById(R.id.dialog_complete);
        complete.setOnClickListener(view -> {
            if (checkBeforeBuy()) {
                if (mListener != null) {
                    // mChooseSku is non-null here because checkBeforeBuy rejects a null selection.
                    mChooseSku.setCount(addCount);
                    if (null != goodsDetail.getSkus() && !goodsDetail.getSkus().isEmpty()) {
                        // A single SKU passes an empty value so no spec text is shown. With an
                        // empty SKU list the listener is not called, yet the popup still
                        // dismisses.
                        if (goodsDetail.getSkus().size() == 1) {
                            // 单规格时 无需显示规格信息
                            mListener.onSelect("", mChooseSku, goodsDetail);
                        } else {
                            mListener.onSelect(mChooseSku.getValue(), mChooseSku, goodsDetail);
                        }
                    }
                }
                dismiss();
            }
        });
        this.noStock = findViewById(R.id.dialog_mall_no_stock);
        noStock.setOnClickListener(view -> {
            // This only acts when the shop is closed; it shows the opening hours. When the button
            // shows the no-stock text, a click does nothing.
            if (mOpenTime != null && !"1".equals(mOpenTime.is_open)) {
                CenterContentDialog.show(getContext(), "温馨提示", "抱歉，商城处于打烊状态，\n暂时不接受购买订单。\n营业时间:"
                        + mOpenTime.sc_start_time + "-" + mOpenTime.sc_end_time, "知道了");
            }
        });
        // Must run after every view above is bound, since it and setBottomButtons write to them.
        refreshDetail();
        // The pre-sale label may be absent from the layout, so a null view skips only this last
        // step.
        if (tvPreSale == null) {
            return;
        }
        if (!TextUtils.isEmpty(goodsDetail.getPre_sale_format())) {
            tvPreSale.setText(goodsDetail.getPre_sale_format());
            tvPreSale.setVisibility(View.VISIBLE);
        } else {
            tvPreSale.setVisibility(View.GONE);
        }
    }

    /**
     * 检查商品是否选择了规格并且有库存情况，及购买数量是否超过限购数，同不能小于起购数
     */
    private boolean checkBeforeBuy() {
        // Checks run in order: selection, stock of both goods and SKU, then the count text, then
        // the limit, then the minimum.
        if (null == goodsDetail || null == mChooseSku) {
            ToastUtils.show("请选择规格");
            return false;
        }
        if (!(goodsDetail.hasStock() && mChooseSku.hasStock())) {
            ToastUtils.show("抱歉！暂无库存，我们会尽快补货");
            setBottomButtons();
            return false;
        }

        if (TextUtils.isEmpty(count.getText()) || TextUtils.isEmpty(count.getText().toString())
                || TextUtils.isEmpty(count.getText().toString().trim())) {
            ToastUtils.show("请输入正确的购买数量");
            return false;
        }
        String trimCount = count.getText().toString().trim();
        // Rejects decimal input; contains(".") already covers the other two tests.
        if (trimCount.contains(".") || trimCount.startsWith(".") || trimCount.endsWith(".")) {
            ToastUtils.show("请输入正确的购买数量");
            return false;
        } else {
            try {
                // The count is re-read from the view into addCount, so the value passed on is what
                // the view shows.
                addCount = (int) Long.parseLong(trimCount);
            } catch (Exception e) {
                ToastUtils.show("请输入正确的购买数量");
                e.printStackTrace();
                return false;
            }
        }
        // The limit is checked before the minimum, e.g. limit 5 and count 6 fails with the limit
        // toast even if a minimum is also broken.
        if (mMaxBuy > 0 && addCount > mMaxBuy) {
            ToastUtils.show("该商品限购" + mMaxBuy + "件");
            return false;
        } else if (mMinBuy > 0 && addCount < mMinBuy) {
            ToastUtils.show("该商品" + mMinBuy + "件起购");
            return false;
        }
        return true;
    }

    protected void setEdgeToEdge() {
        // On API 35 and later the container is padded by the navigation-bar insets so content is
        // not drawn under the bar. The insets are returned unconsumed for child views.
        if (Build.VERSION.SDK_INT >= 35) {
            // 这里是在contentView根view上
            View view = findViewById(R.id.dialog_choose_container);
            if (view == null) {
                return;
            }
            ViewCompat.setOnApplyWindowInsetsListener(view, new androidx.core.view.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                    Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                    // 构造四边都需要的padding
                    v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                    return insets;
                }
            });
        }
    }

    /**
     * Runs after a full SKU match and expects mChooseSku to be non-null. It switches price and
     * image to the SKU, falling back to the cover image. It then re-clamps the quantity against
     * the new SKU's stock through resetCount before refreshing the buttons.
     */
    private void checkAfterClick() {
        if (goodsDetail == null) {
            setBottomButtons();
            return;
        }
        initPaint(mChooseSku.getRetail_price(), mChooseSku.getDiscount_price());
        if (!TextUtils.isEmpty(mChooseSku.getImage())) {
            Glide.with(getContext()).load(mChooseSku.getImage()).into(image);
        } else {
            Glide.with(getContext()).load(goodsDetail.getCover_image()).into(image);
        }
        if (!(goodsDetail.hasStock() && mChooseSku.hasStock())) {
            ToastUtils.show("抱歉！暂无库存，我们会尽快补货");
        }
        resetCount(count.getText().toString());
        setBottomButtons();
    }

    private void refreshDetail() {
        if (goodsDetail == null) {
            return;
        }
        initPaint(goodsDetail.getRetail_price(), goodsDetail.getDiscount_price());
        stock.setText("库存：" + goodsDetail.getStock());
        mOpenTime = goodsDetail.getOpenTime();
        // A positive purchase_num becomes both the minimum and the starting count, e.g. "3" shows
        // 3. Zero, negative or unparsable values start at 1. On a parse error mMinBuy keeps its
        // constructor value of 1.
        if (!TextUtils.isEmpty(goodsDetail.getPurchase_num())) {
            try {
                mMinBuy = Integer.parseInt(goodsDetail.getPurchase_num());
                if (mMinBuy > 0) {
                    addCount = mMinBuy;
                    count.setText(Integer.toString(mMinBuy));
                } else {
                    addCount = 1;
                    count.setText(Integer.toString(1));
                }
            } catch (Exception e) {
                e.printStackTrace();
                addCount = 1;
                count.setText(Integer.toString(1));
            }
        } else {
            addCount = 1;
            count.setText(Integer.toString(1));
        }
        // An unparsable limit_num leaves mMaxBuy at 0, which the other methods read as no limit.
        if (!TextUtils.isEmpty(goodsDetail.getLimit_num())) {
            try {
                mMaxBuy = Integer.parseInt(goodsDetail.getLimit_num());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Glide.with(getContext()).load(goodsDetail.getCover_image())
                .apply(new RequestOptions().error(R.mipmap.mall_default_icon).placeholder(R.mipmap.mall_default_icon)
                        .fallback(R.mipmap.mall_default_icon)).transition(DrawableTransitionOptions.withCrossFade())
                .into(image);
        // With zero or one SKU the selector is hidden. With no SKUs mChooseSku stays null, so
        // confirm answers "请选择规格".
        if (goodsDetail.getSkus() == null || goodsDetail.getSkus().size() <= 1) {
            if (goodsDetail.getSkus() != null && goodsDetail.getSkus().size() == 1) {
                mChooseSku = goodsDetail.getSkus().get(0);
            }
            skuSelectScrollView.setVisibility(View.GONE);
            mContentEmptySku.setVisibility(View.VISIBLE);
        } else {
            skuSelectScrollView.setSkuList(goodsDetail);
            skuSelectScrollView.setListener(new OnSkuListener() {
                @Override
                public void onSelect(SkuAttribute skuAttribute) {
                    // After a partial selection, the prompt names the first attribute still
                    // unselected.
                    String firstName = skuSelectScrollView.getFirstUnelectedAttributeName();
                    choose.setText("请选择：" + firstName);
                }

                @Override
                public void onUnselected(SkuAttribute skuAttribute) {
                    mChooseSku = null;
                    String firstName = skuSelectScrollView.getFirstUnelectedAttributeName();
                    choose.setText("请选择：" + firstName);
                    setBottomButtons();
                }

                @Override
                public void onSkuSelected(MallGoodsSkuModel model) {
                    // 当前已选择的规格
                    List<SkuAttribute> chooseSku = model.getAttributes();
                    StringBuilder sb = new StringBuilder();
                    // Joins the selected values with commas, e.g. Red and L give "Red,L". This
                    // string must equal a Sku value to match.
                    for (int i=0;i< chooseSku.size();i++) {
                        if (i != 0){
                            sb.append(",");
                        }
                        sb.append(chooseSku.get(i).getValue());
                    }
                    String content = sb.toString();
                    choose.setText("已选："+ sb.toString());
                    if (TextUtils.isEmpty(content)) {
                        return;
                    }
                    choose.setText("已选："+ content);
                    // A null attribute value appends the text "null". Such a selection is only
                    // cleaned up for display, and the method returns without choosing a SKU.
                    boolean isHas = content.contains("null");
                    if (isHas) {
                        content = content.replace("null","");
                        content = content.replace(",", "");
                        choose.setText("已选："+ content);
                        return;
                    } else {
                        // The stock label uses the goods stock for a single SKU and the matching
                        // SKU's stock otherwise; with no SKU list it shows 0.
                        if (goodsDetail.getSkus() != null) {
                            if (goodsDetail.getSkus().size() == 1) {
                                stock.setText("库存：" + goodsDetail.getStock());
                            } else {
                                for (MallGoodsDetailVO.Sku sku : goodsDetail.getSkus()) {
                                    if (content.equals(sku.getValue())) {
                                        stock.setText("库存：" + sku.getStock());
                                        break;
                                    }
                                }
                            }
                        } else {
                            stock.setText("库存：0");
                        }
                    }
                    // 当前用户选中的商品规格
                    for (MallGoodsDetailVO.Sku sku : goodsDetail.getSkus()) {
                        if (sku != null && content.equals(sku.getValue())) {
                            mChooseSku = sku;
                            mChooseSku.setCount(addCount);
                            break;
                        }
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
        }
        // Refreshing the buttons here makes a closed or out-of-stock state visible as soon as the
        // popup opens.
        setBottomButtons();
    }

    /**
     * 用户对商品数量的点击操作
     */
    private void resetCount(String val) {
        // Clamps val to the same bound as the plus button. When the bound is below the minimum,
        // the minimum cannot be met: the count drops to a positive bound and the buttons refresh.
        // For example, min 5, bound 3 and val 5 give 3 plus a toast.
        if (goodsDetail == null) {
            return;
        }
        if (!TextUtils.isEmpty(val) && !TextUtils.isEmpty(val.toString())
                && !TextUtils.isEmpty(val.toString().trim())) {
            val = val.toString().trim();
            // parseLong is not guarded here, so non-numeric text would throw.
            long stock = Long.parseLong(val);
            long goodsStock = Long.parseLong(goodsDetail.getStock());
            if (mChooseSku != null && goodsDetail.getSkus() != null && goodsDetail.getSkus().size() > 1) {
                goodsStock = Math.min(goodsStock, Long.parseLong(mChooseSku.getStock()));
            } else if (goodsDetail.getSkus() != null && goodsDetail.getSkus().size() == 1) {
                goodsStock = Long.parseLong(goodsDetail.getStock());
            }

            if (mMaxBuy > 0) {
                goodsStock = Math.min(goodsStock, mMaxBuy);
            }
            if (goodsStock < mMinBuy) {
                if (goodsStock > 0 && stock > goodsStock) {
                    addCount = (int) goodsStock;
                    count.setText(Integer.toString(addCount));
                }
                ToastUtils.show("抱歉！库存不足，我们会尽快补货");
                setBottomButtons();
                return;
            }
            if (stock > goodsStock) {
                if (goodsStock > 0) {
                    addCount = (int) goodsStock;
                    count.setText(Integer.toString(addCount));
                    ToastUtils.show(goodsStock == mMaxBuy ? "该商品限购" + mMaxBuy + "件" : "抱歉！库存不足，我们会尽快补货");
                } else {
                    ToastUtils.show("抱歉！暂无库存，我们会尽快补货");
                    setBottomButtons();
                }
            } else if (stock < mMinBuy && mMinBuy > 0) {// low min
                addCount = mMinBuy;
                count.setText(Integer.toString(addCount));
                ToastUtils.show("该商品" + mMinBuy + "件起购");
            } else {
                addCount = (int) stock;
            }
        }
    }

    /**
     * 初始化显示商品的价格样式
     * 1、无折扣价：显示原价，隐藏中划线价
     * 2、有折扣价：折扣价高亮显示，原价中划线
     */
    private void initPaint(String price, String discountPrice) {
        // The discount layout is used only when the discount is non-empty, non-zero and different
        // from the price. BigDecimal compares by value, so "10" equals "10.00". For example, price
        // 100 and discount 80 show 80 with a struck-through ₱100.
        if (TextUtils.isEmpty(discountPrice) || TextUtils.isEmpty(price)
                || new BigDecimal(discountPrice).compareTo(new BigDecimal(price)) == 0
                || new BigDecimal(discountPrice).compareTo(BigDecimal.ZERO) == 0) {
            this.price.setText("" + CalcUtils.formatDouble(price));
            oldPrice.setVisibility(View.GONE);
            // The strike-through flag is cleared explicitly because the paint keeps its flags
            // across SKU switches.
            oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            oldPrice.setVisibility(View.VISIBLE);
            oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            this.price.setText("" + CalcUtils.formatDouble(discountPrice));
            oldPrice.setText("₱" + CalcUtils.formatDouble(price));
        }
    }

    private void setBottomButtons() {
        // The closed state takes priority over any stock state.
        if (mOpenTime != null && !"1".equals(mOpenTime.is_open)) {
            this.noStock.setText(R.string.mall_rest);
            this.noStock.setVisibility(View.VISIBLE);
            this.complete.setVisibility(View.GONE);
        } else {
            // With a SKU selected, both the goods and the SKU must have stock; without one, only
            // the goods stock counts.
            if (null == goodsDetail || (mChooseSku != null
                    ? !(goodsDetail.hasStock() && mChooseSku.hasStock()) : !goodsDetail.hasStock())) {
                this.noStock.setText(R.string.no_stock);
                this.noStock.setVisibility(View.VISIBLE);
                this.complete.setVisibility(View.GONE);
            } else {
                this.noStock.setVisibility(View.GONE);
                this.complete.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_mall_goods_choose;
    }


    /**
     * value is empty for single-SKU goods and the joined attribute values otherwise.
     */
    public interface OnSelectListener {
        void onSelect(String value, MallGoodsDetailVO.Sku sku, MallGoodsDetail goodsDetail);
    }
}
