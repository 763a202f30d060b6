/*
 * Drives an in-page bottom sheet where a shopper picks a mall product's spec and quantity, then
 * adds it to the cart, buys it now or confirms. refreshData loads a goods detail into the sheet:
 * prices, name, image, and the minimum and maximum purchase counts. It also wires
 * SkuSelectScrollView when more than one sku exists, or picks the only sku directly. The quantity
 * lives in addCount; the plus and minus buttons and the text watcher (through resetCount) clamp it
 * against goods stock, chosen-sku stock and the purchase limits. show and dismiss animate the
 * sheet and toggle nested scrolling on the host scroll view, while setBottomButtons picks the
 * visible bottom buttons from opening state, stock and mType. The nested holders and adapters
 * build a grouped attribute list that disables values belonging to sold-out combinations.
 */
package com.bs.feifubao.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PhotoActivity;
import com.bs.feifubao.entity.OpenTime;
import com.bs.feifubao.model.BaseModel;
import com.bs.feifubao.model.MallGoodsDetail;
import com.bs.feifubao.model.MallGoodsDetailVO;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 商城选择规格
 */
public class MallChooseHelper {

    private Context mContext;
    /**
     * Set by show. A value of 0 shows add-to-cart and buy-now; any other value shows only the
     * confirm button, which passes this value as the type to onSelect.
     */
    private int mType;
    /**
     * Image URL opened in PhotoActivity when the big image is tapped. It holds the cover image
     * after refreshData, then the chosen sku's image, or the cover when the sku has none.
     */
    private String pic;

    private MallGoodsDetail mGoodsDetail;
    /**
     * The sku the action buttons act on. For multi-sku goods it stays null until a full
     * combination is matched in onSkuSelected. Single-sku goods get their only sku in refreshData.
     * clearSelect and onUnselected reset it to null.
     */
    private MallGoodsDetailVO.Sku mChooseSku;
    private OnSelectListener mListener;

    private int addCount = 1;           //当前数量
    /**
     * Zero or less means no upper limit, because every check below tests mMaxBuy > 0 first.
     */
    private int mMaxBuy;                //最大可买数量
    /**
     * Zero or less means no minimum; the minus button then stops at 1 instead.
     */
    private int mMinBuy = 1;            //最小起购数量
    private OpenTime mOpenTime;         //营业时间

    /**
     * The sheet root, shown and hidden by show and dismiss; its visibility is the only open/closed
     * state (see isShowing).
     */
    private final View mContentView;
    private final View mShadow;
    private final NestedScrollView mScrollView;
    private OnDismissListener mOnDismissListener;
    
    private ImageView image;
    private TextView  choose;
    private TextView  stock;
    private EditText count;
    private TextView price;
    private TextView oldPrice;
    private TextView name;
    private ImageView close;

    private SkuSelectScrollView skuSelectScrollView;
    private View mContentEmptySku;
    private ImageView countReduce;
    private ImageView countAdd;
    private TextView complete;
    private TextView addCar;
    private TextView buyNow;
    private TextView noStock;
    
    /**
     * Binds every widget of the sheet and attaches its click and text listeners. If contentView,
     * context or shadow is null it returns at once, leaving the widget fields unset and no
     * listeners attached.
     */
    public MallChooseHelper(Context context, View contentView, View shadow, NestedScrollView scrollView, OpenTime openTime) {
        mContext = context;
        mContentView = contentView;
        mShadow = shadow;
        mScrollView = scrollView;
        mOpenTime = openTime;
        if (mContentView == null || mContext == null || mShadow == null) {
            return;
        }

        //关闭弹窗
        shadow.setOnClickListener(v -> MallChooseHelper.this.dismiss());
        //大图片
        image = (ImageView) contentView.findViewById(R.id.image);
        // Opens the full-size image only after refreshData has stored a goods detail; before that,
        // taps do nothing.
        image.setOnClickListener(v -> {//点击查看图片
            if (mGoodsDetail != null) {
                Intent intent = new Intent(mContext, PhotoActivity.class);
                intent.putExtra("pic", pic);
                context.startActivity(intent);
            }
        });
        choose = (TextView) contentView.findViewById(R.id.choose);
        price = (TextView) contentView.findViewById(R.id.price);
        name = (TextView) contentView.findViewById(R.id.name);
        oldPrice = (TextView) contentView.findViewById(R.id.old_price);
        stock = (TextView) contentView.findViewById(R.id.stock);
        //关闭
        close = (ImageView) contentView.findViewById(R.id.close);
        close.setOnClickListener(v -> MallChooseHelper.this.dismiss());
        //添加数量
        count = (EditText) contentView.findViewById(R.id.count);
        //数量输入监听
        count.setText(Integer.toString(addCount));
        // Every text change runs resetCount, including the setText calls this class makes itself,
        // so programmatic updates are validated again too.
        count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                resetCount(s);
            }
        });
        mContentEmptySku = contentView.findViewById(R.id.content_empty_sku);
        //选择规格
        skuSelectScrollView = (SkuSelectScrollView) contentView.findViewById(R.id.choose_recycler_view);
        //数量减少按钮
        countReduce = (ImageView) contentView.findViewById(R.id.count_reduce);
        // With a positive minimum the count stops at mMinBuy and a toast names that minimum. For
        // example, with min 3 and count 3 the tap only toasts and the text stays 3. Without a
        // minimum the count stops silently at 1.
        countReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        //数量增加按钮
        countAdd = (ImageView) contentView.findViewById(R.id.count_add);
        // The cap starts at goods stock, is lowered to the chosen sku's stock only when there is
        // more than one sku, then to mMaxBuy if set. Example: goods 10, sku 4, limit 5 gives a cap
        // of 4. At 4 a further tap re-sets 4 and shows the out-of-stock message, because 4 differs
        // from the limit. Stock strings are parsed with Long.parseLong.
        countAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGoodsDetail == null) {
                    return;
                }

                long stock = Long.parseLong(mGoodsDetail.getStock());  //库存量
                if (mChooseSku != null && mGoodsDetail.getSkus() != null && mGoodsDetail.getSkus().size() > 1) {
                    stock = Math.min(stock, Long.parseLong(mChooseSku.getStock()));
                }
                if (mMaxBuy > 0) {
                    stock = Math.min(stock, mMaxBuy);
                }
                if (addCount >= stock) {
                    if (stock > 0) {
                        addCount = (int) stock;
                        count.setText(Integer.toString(addCount));
                        count.setSelection(Integer.toString(addCount).length());
                        // When the cap equals mMaxBuy the purchase-limit message wins; otherwise
                        // the cap came from stock and the restock message is shown.
                        ToastUtils.show(stock == mMaxBuy ? "该商品限购" + mMaxBuy + "件"
                                : "抱歉！库存不足，我们会尽快补货");
                    } else {
                        ToastUtils.show("抱歉！暂无库存，我们会尽快补货");
                        // A cap of zero or less also refreshes the bottom buttons so the sheet can
                        // switch to its no-stock state.
                        setBottomButtons();
                    }
                } else {
                    addCount++;
                    count.setText(Integer.toString(addCount));
                    count.setSelection(Integer.toString(addCount).length());
                }
            }
        });
        //确定按钮
        complete = (TextView) contentView.findViewById(R.id.dialog_complete);
        // Validation runs first. The sku then gets the current count and the listener receives
        // mType plus the spec string: empty for a single sku, the sku value otherwise. With no
        // skus nothing is reported, but the sheet still closes.
        complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkBeforeBuy()) {
                    return;
                }

                if (mListener != null) {
                    mChooseSku.setCount(addCount);
                    if (mGoodsDetail.getSkus() != null && mGoodsDetail.getSkus().size() > 0) {
                        if (mGoodsDetail.getSkus().size() == 1) {
                            mListener.onSelect(mType, "", mChooseSku, mGoodsDetail);
                        } else {
                            mListener.onSelect(mType, mChooseSku.getValue(), mChooseSku, mGoodsDetail);
                        }
                    }
                }
                dismiss();
            }
        });
        //加入购物车
        addCar = (TextView) contentView.findViewById(R.id.dialog_mall_add_shop_car);
        // Same flow as the confirm button, but always reports type 1.
        addCar.setOnClickListener(v -> {
            if (!checkBeforeBuy()) {
                return;
            }

            if (mListener != null) {
                mChooseSku.setCount(addCount);
                if (mGoodsDetail.getSkus() != null && mGoodsDetail.getSkus().size() > 0) {
                    if (mGoodsDetail.getSkus().size() == 1) {
                        mListener.onSelect(1, "", mChooseSku, mGoodsDetail);
                    } else {
                        mListener.onSelect(1, mChooseSku.getValue(), mChooseSku, mGoodsDetail);
                    }
                }
            }

            dismiss();
        });
        //立即购买
        buyNow = (TextView) contentView.findViewById(R.id.dialog_mall_buy_now);
        // Same flow as the confirm button, but always reports type 2.
        buyNow.setOnClickListener(v -> {
            if (!checkBeforeBuy()) {
                return;
            }

            if (mListener != null) {
                mChooseSku.setCount(addCount);
                if (mGoodsDetail.getSkus() != null && mGoodsDetail.getSkus().size() > 0) {
                    if (mGoodsDetail.getSkus().size() == 1) {
                        mListener.onSelect(2, "", mChooseSku, mGoodsDetail);
                    } else {
                        mListener.onSelect(2, mChooseSku.getValue(), mChooseSku, mGoodsDetail);
                    }
                }
            }
            dismiss();
        });
        //无库存
        noStock = (TextView) contentView.findViewById(R.id.dialog_mall_no_stock);
        // Shows the opening-hours dialog only when an open time is known and its is_open is not
        // "1". In the plain out-of-stock state, tapping does nothing.
        noStock.setOnClickListener(v -> {
            if (mOpenTime == null || "1".equals(mOpenTime.is_open)) {
                return;
            }

            CenterContentDialog.show(mContext, "温馨提示", "抱歉，商城处于打烊状态，\n暂时不接受购买订单。\n营业时间:" + mOpenTime.sc_start_time + "-" + mOpenTime.sc_end_time, "知道了");
        });
    }

    /**
     * Re-validates the typed quantity against the current limits. Blank or non-numeric text is
     * ignored and leaves addCount unchanged. The cap is built as in the plus button. Example with
     * cap 8 and min 2: input 12 sets 8 with a toast; input 1 sets 2 with the minimum toast; input
     * 5 stores 5. The setText calls here re-enter this method through the watcher, which then
     * finds the value in range and just stores it.
     */
    private void resetCount(Editable s) {
        if (mGoodsDetail == null) {
            return;
        }

        if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(s.toString().trim())) {
            long input;
            try {
                input = Long.parseLong(s.toString().trim());
            } catch (NumberFormatException e) {
                return;
            }
            long stock = Long.parseLong(mGoodsDetail.getStock());
            // A multi-sku selection narrows the cap to that sku's stock. The single-sku branch
            // reassigns the goods stock, so single-sku and sku-less goods both use goods stock.
            if (mChooseSku != null && mGoodsDetail.getSkus() != null && mGoodsDetail.getSkus().size() > 1) {
                stock = Math.min(stock, Long.parseLong(mChooseSku.getStock()));
            } else if (mGoodsDetail.getSkus() != null && mGoodsDetail.getSkus().size() == 1) {
                stock = Long.parseLong(mGoodsDetail.getStock());
            }
            if (mMaxBuy > 0) {
                stock = Math.min(stock, mMaxBuy);
            }
            // When the cap cannot reach the minimum (for example a cap of 0 with mMinBuy 1),
            // addCount is left alone and only the buttons are refreshed.
            if (stock < mMinBuy) {
                ToastUtils.show("抱歉！库存不足，我们会尽快补货");
                setBottomButtons();
                return;
            }
            if (input > stock) {
                if (stock > 0) {
                    addCount = (int) stock;
                    count.setText(Integer.toString(addCount));
                    count.setSelection(Integer.toString(addCount).length());
                    ToastUtils.show(stock == mMaxBuy ? "该商品限购" + mMaxBuy + "件"
                            : "抱歉！库存不足，我们会尽快补货");
                } else {
                    ToastUtils.show("抱歉！暂无库存，我们会尽快补货");
                    setBottomButtons();
                }
            } else {
                // Inputs below a positive minimum are raised to it. Without a minimum the typed
                // value is kept as is.
                if (input < mMinBuy) {
                    if (mMinBuy > 0) {
                        addCount = mMinBuy;
                        count.setText(Integer.toString(addCount));
                        count.setSelection(Integer.toString(addCount).length());
                        ToastUtils.show("该商品" + mMinBuy + "件起购");
                    } else {
                        addCount = (int) input;
                    }
                } else {
                    addCount = (int) input;
                }
            }
        }
    }

    /**
     * Acts only while the sheet is visible. It gives scrolling back to the host scroll view and
     * hides the sheet and shadow right after starting their exit animations. A dismiss listener
     * hears the final count only when a sku is chosen and the skus list is non-empty, with an
     * empty name for a single sku and the sku value otherwise.
     */
    public void dismiss() {
        if (mContentView != null && mContentView.getVisibility() == View.VISIBLE) {
            if (mScrollView != null) {
                mScrollView.setNestedScrollingEnabled(true);
                mScrollView.requestFocus();
            }

            Animation flyDown = AnimationUtils.loadAnimation(mContext, R.anim.anim_dialog_out);
            mContentView.startAnimation(flyDown);
            mContentView.setVisibility(View.GONE);

            if (mShadow != null) {
                Animation alpha = AnimationUtils.loadAnimation(mContext, R.anim.alpha_out);
                mShadow.startAnimation(alpha);
                mShadow.setVisibility(View.GONE);
            }
            if (mOnDismissListener != null && mChooseSku != null) {
                mChooseSku.setCount(addCount);
                if (mGoodsDetail.getSkus() != null && mGoodsDetail.getSkus().size() == 1) {
                    mOnDismissListener.onDismiss("", mChooseSku);
                } else if (mGoodsDetail.getSkus() != null && mGoodsDetail.getSkus().size() > 1) {
                    mOnDismissListener.onDismiss(mChooseSku.getValue(), mChooseSku);
                }
            }
        }
    }

    /**
     * Ignored while already visible. It records the type before setBottomButtons so the right
     * buttons appear, and blocks nested scrolling on the host. The shadow is made visible only
     * when the fly-in animation ends.
     */
    public void show(int mType) {
        if (mContentView == null || mContentView.getVisibility() == View.VISIBLE) {
            return;
        }

        this.mType = mType;

        if (mScrollView != null) {
            mScrollView.setNestedScrollingEnabled(false);
            mScrollView.clearFocus();
        }

        setBottomButtons();

        Animation flyIn = AnimationUtils.loadAnimation(mContext, R.anim.anim_dialog_in);
        mContentView.startAnimation(flyIn);
        mContentView.setVisibility(View.VISIBLE);
        flyIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mShadow != null) {
                    mShadow.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public boolean isShowing() {
        return ((mContentView != null) && (mContentView.getVisibility() == View.VISIBLE));
    }

    /**
     * Checks run in this order: a goods detail and sku exist, both have stock, the text is not
     * blank, the text has no decimal point, it parses, then the limit and the minimum. The parsed
     * value is stored in addCount before the limit checks. So with limit 5 and text "6", addCount
     * becomes 6, the limit toast shows and false is returned.
     */
    private boolean checkBeforeBuy() {
        if (mGoodsDetail == null || mChooseSku == null) {
            ToastUtils.show("请选择规格");
            return false;
        }

        if (!mGoodsDetail.hasStock() || !mChooseSku.hasStock()) {
            ToastUtils.show("抱歉！暂无库存，我们会尽快补货");
            setBottomButtons();
            return false;
        }

        //判断当前输入数量
        if (TextUtils.isEmpty(count.getText()) || TextUtils.isEmpty(count.getText().toString()) || TextUtils.isEmpty(count.getText().toString().trim())) {
            ToastUtils.show("请输入正确的购买数量");
            return false;
        }
        String input = count.getText().toString().trim();
        // Any text containing a dot is rejected before parsing.
        if (input.contains(".") || input.startsWith(".") || input.endsWith(".")) {
            ToastUtils.show("请输入正确的购买数量");
            return false;
        }
        int inputCount = 0;
        try {
            inputCount = (int) Long.parseLong(input);
            addCount = inputCount;
        } catch (Exception e) {
            ToastUtils.show("请输入正确的购买数量");
            e.printStackTrace();
            return false;
        }
        if (mMaxBuy > 0 && inputCount > mMaxBuy) {
            ToastUtils.show("该商品限购" + mMaxBuy + "件");
            return false;
        }
        if (mMinBuy > 0 && inputCount < mMinBuy) {
            ToastUtils.show("该商品" + mMinBuy + "件起购");
            return false;
        }

        return true;
    }

    /**
     * Runs after a full combination is matched to mChooseSku. It shows the sku's prices and image
     * (or the cover image), warns if out of stock, and re-clamps the current count against the new
     * sku's stock through resetCount before refreshing the buttons.
     */
    private void checkAfterClick() {
        if (mGoodsDetail == null) {
            setBottomButtons();
            return;
        }

        initPaint(mChooseSku.getRetail_price(), mChooseSku.getDiscount_price());
        if (!TextUtils.isEmpty(mChooseSku.getImage())) {
            Glide.with(mContext).load(mChooseSku.getImage()).into(image);
            pic = mChooseSku.image;
        } else {
            Glide.with(mContext).load(mGoodsDetail.getCover_image()).into(image);
            pic = mGoodsDetail.cover_image;
        }
        if (!mGoodsDetail.hasStock() || !mChooseSku.hasStock())
            ToastUtils.show("抱歉！暂无库存，我们会尽快补货");

        resetCount(count.getText());

        setBottomButtons();
    }

    /**
     * A single price is shown when the discount is blank, equal to retail, or zero. Otherwise the
     * discount is the main price and retail is struck through. Example: retail "100", discount
     * "80" shows the main price 80 and a struck 100; discount "0" shows just 100.
     * BigDecimal.compareTo treats "80" and "80.0" as equal. The strike flag is cleared explicitly
     * because the same view is reused across skus.
     */
    private void initPaint(String retail_price, String discount_price) {
        //原价/现价
        if (TextUtils.isEmpty(discount_price)
                || TextUtils.isEmpty(retail_price)
                || new BigDecimal(discount_price).compareTo(new BigDecimal(retail_price)) == 0
                || new BigDecimal(discount_price).compareTo(BigDecimal.ZERO) == 0) {
            price.setText("₱" + CalcUtils.formatDouble(retail_price));
            oldPrice.setVisibility(View.GONE);
            oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            oldPrice.setVisibility(View.VISIBLE);
            oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
            price.setText("₱" + CalcUtils.formatDouble(discount_price));
            oldPrice.setText("₱" +CalcUtils.formatDouble(retail_price));
        }
    }

    /**
     * Fills the sheet from one goods detail: goods-level prices, name, stock tips, opening state,
     * quantity limits, cover image, then the spec selector and bottom buttons. A null detail is
     * ignored. When purchase_num or limit_num is blank or unparsable, mMinBuy or mMaxBuy keeps its
     * earlier value, while the count text is reset to 1.
     */
    public void refreshData(MallGoodsDetail goodsDetail) {
        if (goodsDetail == null) {
            return;
        }

        mGoodsDetail = goodsDetail;
        initPaint(mGoodsDetail.retail_price, mGoodsDetail.discount_price);
        //商品名称
        name.setText(mGoodsDetail.goods_name);
        stock.setText(mGoodsDetail.getStat_tips());
        if (mGoodsDetail.getSkus() != null && mGoodsDetail.getSkus().size() > 0 && mGoodsDetail.getSkus().size() == 1) {
            choose.setText("已选：默认");
        }
        // The detail's open time replaces the one given to the constructor, even if it is null.
        mOpenTime = mGoodsDetail.open_time;
        //最小起购
        if(!TextUtils.isEmpty(mGoodsDetail.purchase_num)){
            try {
                mMinBuy = Integer.parseInt(mGoodsDetail.purchase_num);
                if (mMinBuy > 0) {
                    addCount = mMinBuy;
                    // mGoodsDetail is already set at this point, so this setText runs resetCount
                    // against the new goods.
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
        //最大限购
        if(!TextUtils.isEmpty(mGoodsDetail.limit_num)){
            try {
                mMaxBuy = Integer.parseInt(mGoodsDetail.limit_num);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //大图
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.mall_default_icon)//加载错误图片
                .placeholder(R.mipmap.mall_default_icon)//加载中显示的占位图
                .fallback(R.mipmap.mall_default_icon);//请求的url为null时展示
        // The placeholder, error and fallback images are all the default mall icon, so a null
        // cover URL still shows an image.
        Glide.with(mContext)
                .load(mGoodsDetail.cover_image)
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(image);
        pic = mGoodsDetail.cover_image;
        //选择规格
        if (mGoodsDetail.skus != null && mGoodsDetail.skus.size() > 1) {
            skuSelectScrollView.setSkuList(goodsDetail);
            skuSelectScrollView.setListener(new OnSkuListener() {
                @Override
                public void onUnselected(SkuAttribute attribute) {
                    mChooseSku = null;

                    String attrName = skuSelectScrollView.getFirstUnelectedAttributeName();
                    choose.setText("请选择：" + attrName);

                    setBottomButtons();
                }

                @Override
                public void onSelect(SkuAttribute attribute) {
                    String attrName = skuSelectScrollView.getFirstUnelectedAttributeName();
                    choose.setText("请选择：" + attrName);
                }

                @Override
                public void onSkuSelected(MallGoodsSkuModel model) {
                    List<SkuAttribute> attributes = model.getAttributes();
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < attributes.size(); i++) {
                        if (i != 0) {
                            builder.append(",");
                        }

                        builder.append(attributes.get(i).getValue());
                    }

                    String value = builder.toString();
                    choose.setText("已选：" + builder.toString());

                    if (TextUtils.isEmpty(value)) {
                        return;
                    }

                    choose.setText("已选：" + value);
                    if (value.contains("null")) {
                        String temp = value.replace("null", "");
                        temp = temp.replace(",", "");
                        choose.setText("已选：" + temp);
                        return;
                    }

                    stock.setText(goodsDetail.getStat_tips());

                    //找到已选规格对应的商品详情
                    for (MallGoodsDetailVO.Sku vo : goodsDetail.skus) {
                        if (vo != null && value.equals(vo.value)) {
                            mChooseSku = vo;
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
        } else {
            // A single sku is chosen automatically and the selector is hidden. With no skus,
            // mChooseSku is left as it was.
            if (mGoodsDetail.skus != null && mGoodsDetail.skus.size() == 1) {
                mChooseSku = mGoodsDetail.skus.get(0);
            }

            skuSelectScrollView.setVisibility(View.GONE);
            mContentEmptySku.setVisibility(View.VISIBLE);
        }

        setBottomButtons();
    }

    /**
     * Priority order: a closed mall shows the rest notice and hides all action buttons. Next, a
     * missing detail, no goods stock, or no stock on the chosen sku shows the no-stock notice.
     * Otherwise mType chooses between add-to-cart plus buy-now (0) and the single confirm button.
     */
    private void setBottomButtons() {
        //营业时间
        if (mOpenTime != null && !"1".equals(mOpenTime.is_open)) {
            noStock.setText(R.string.mall_rest);
            noStock.setVisibility(View.VISIBLE);
            complete.setVisibility(View.GONE);
            addCar.setVisibility(View.GONE);
            buyNow.setVisibility(View.GONE);
            return;
        }
        //判断库存
        if (mGoodsDetail == null || (mChooseSku != null ? (!mGoodsDetail.hasStock() || !mChooseSku.hasStock()) : !mGoodsDetail.hasStock())) {
            noStock.setText(R.string.no_stock);
            noStock.setVisibility(View.VISIBLE);
            complete.setVisibility(View.GONE);
            addCar.setVisibility(View.GONE);
            buyNow.setVisibility(View.GONE);
        } else {
            noStock.setVisibility(View.GONE);
            if (mType == 0) {
                complete.setVisibility(View.GONE);
                addCar.setVisibility(View.VISIBLE);
                buyNow.setVisibility(View.VISIBLE);
            } else {
                complete.setVisibility(View.VISIBLE);
                addCar.setVisibility(View.GONE);
                buyNow.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only clears the chosen sku; the spec label, selector state and count are left as they are.
     */
    public void clearSelect() {
        mChooseSku = null;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.mListener = listener;
    }

    /**
     * 规格分组的ViewHolder
     */
    private static final class ParentHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private RecyclerView recyclerView;

        private final ChildAdapter mAdapter;

        public ParentHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);

            FlowLayoutManager layoutManager = new FlowLayoutManager(itemView.getContext(), false);
            int space = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.sp_15);
            recyclerView.addItemDecoration(new SpaceItemDecoration(space));
            recyclerView.setLayoutManager(layoutManager);
            mAdapter = new ChildAdapter(itemView.getContext());
            recyclerView.setAdapter(mAdapter);
        }

        /**
         * Each click is forwarded to the listener first. It is then stored as the group's current
         * value so the child adapter redraws that value as selected.
         */
        public void updateView(String parentTitle, List<BaseModel> values, HashMap<String, String> mSelects, List<HashMap<String, String>> mEmptySelects, OnItemClickListener listener) {
            title.setText(parentTitle);
            mAdapter.refreshData(parentTitle, values, mSelects, mEmptySelects);
            //点击事件
            mAdapter.setOnItemClickListener(value -> {
                if (listener != null) {
                    listener.onItemClick(value);
                }
                mAdapter.setValue(value);
                mAdapter.notifyDataSetChanged();
            });
        }
    }

    /**
     * 类型适配器
     */
    private static class ParentAdapter extends RecyclerView.Adapter<ParentHolder> {
        private List<String> mParents;
        private List<List<BaseModel>> mChilds;
        private OnItemClickListener mListener;
        private Context context;
        private HashMap<String, String> mSelects;//保存当前选中的每个规格分组所选值
        private List<HashMap<String, String>> mEmptySelects;

        public ParentAdapter(Context context) {
            this.context = context;
            // These fields are always null here, so both collections are always created.
            if (mSelects == null) {
                mSelects = new HashMap<>();
            }
            if (mEmptySelects == null) {
                mEmptySelects = new ArrayList<>();
            }
        }

        /**
         * Rebuilds all state from the group titles, the per-group values and the skus. A sold-out
         * sku value is split on commas and paired with the titles by index. With titles [Color,
         * Size], "Red,XL" becomes {Color=Red, Size=XL}, so sku value parts must follow title
         * order. Duplicate maps are skipped.
         */
        public void refreshData(List<String> parentTitles, List<List<String>> values, List<MallGoodsDetailVO.Sku> skus) {
            if (mParents == null) {
                mParents = new ArrayList<>();
            } else {
                mParents.clear();
            }
            if (parentTitles != null && parentTitles.size() > 0) {
                mParents.addAll(parentTitles);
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
            if (values != null && values.size() > 0 && skus != null && skus.size() > 0) {
                for (MallGoodsDetailVO.Sku sku : skus) {
                    if (sku != null && !TextUtils.isEmpty(sku.getValue()) && !sku.hasStock()) {
                        HashMap<String, String> select = new HashMap<>();
                        if (sku.getValue().contains(",")) {
                            String[] split = sku.getValue().split(",");
                            for (int i = 0; i < split.length; i++) {
                                select.put(mParents.get(i), split[i]);
                            }
                        } else {
                            select.put(mParents.get(0), sku.getValue());
                        }
                        if (!mEmptySelects.contains(select)) {
                            mEmptySelects.add(select);
                        }
                    }
                }
                // Each value is flagged "0" when the number of sold-out skus containing it equals
                // skus.size() / value.size() (integer division). Example: 6 skus and a Color group
                // of 2 values give a threshold of 3, so Red is disabled once all 3 Red skus are
                // sold out.
                for (int i = 0; i < values.size(); i++) {
                    List<String> value = values.get(i);
                    //循环遍历所有属性
                    List<BaseModel> childs = new ArrayList<>();;
                    if (value != null && value.size() > 0) {
                        for (String item : value) {
                            int count = 0;
                            for (MallGoodsDetailVO.Sku sku : skus) {
                                if (sku != null && !TextUtils.isEmpty(sku.getValue()) && !sku.hasStock() && isContain(sku.getValue(), item)) {
                                    count++;
                                }
                            }
                            BaseModel model = new BaseModel(item, count == skus.size() / value.size() ? "0" :"1");
                            childs.add(model);
                        }
                    }
                    mChilds.add(childs);
                }
            }
            // Sends an empty value after every rebuild, so the listener learns the selection was
            // reset.
            if (mListener != null) {
                mListener.onItemClick("");
            }
            notifyDataSetChanged();
        }

        /**
         * Matches whole comma-separated parts only, so item "L" does not match the value "XL".
         */
        private boolean isContain(String value, String item) {
            List<String> list = new ArrayList<String>();
            if (value.contains(",")) {
                list.addAll(Arrays.asList(value.split(",")));
            } else {
                list.add(value);
            }
            return list.contains(item);
        }

        @Override
        public ParentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ParentHolder(LayoutInflater.from(context).inflate(R.layout.item_mall_choose_parent, parent, false));
        }

        /**
         * A click records the value under its group title in the shared selection map before
         * forwarding it upward, so getSelectValue sees it.
         */
        @Override
        public void onBindViewHolder(ParentHolder holder, int position) {
            String parentTitle = mParents.get(position);
            holder.updateView(parentTitle, mChilds.get(position), mSelects, mEmptySelects, new OnItemClickListener() {
                @Override
                public void onItemClick(String value) {
                    mSelects.put(parentTitle, value);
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
         * Joins the selections in group order with commas. A group with no selection appends the
         * text "null" (StringBuilder's handling of a null String). For example, Color=Red with
         * Size unset gives "Red,null".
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

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.mListener = listener;
        }
    }

    /**
     * 子项的holder
     */
    private static final class ChildHolder extends RecyclerView.ViewHolder {
        /**
         * The single text view for one attribute value; its enabled and selected states carry the
         * availability and selection styling.
         */
        private TextView tvAttr;

        public ChildHolder(View itemView) {
            super(itemView);
            tvAttr = (TextView) itemView.findViewById(R.id.text);
        }

        /**
         * The label shows the key and a click sends the key. The item is disabled when its
         * combination is sold out, otherwise enabled only if attrValue is "1". It is marked
         * selected when the key equals the group's current value.
         */
        public void updateView(String enableKey, String value, String attrValue, boolean isEmpty, OnItemClickListener listener) {
            tvAttr.setText(enableKey);
            tvAttr.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(enableKey);
                }
            });
            if (isEmpty) {//库存为空
                tvAttr.setEnabled(false);
            } else {
                tvAttr.setEnabled("1".equals(attrValue));
            }
            tvAttr.setSelected(!TextUtils.isEmpty(enableKey) && enableKey.equals(value));
        }
    }

    /**
     * 子项的Adapter
     */
    private static class ChildAdapter extends RecyclerView.Adapter<ChildHolder> {
        //规格分组中一个商品分类下的所有属性
        private ArrayList<BaseModel> mAttrList;
        //监听
        private OnItemClickListener mListener;
        //上下文
        private final Context context;
        private String mGroupTitle;
        private HashMap<String, String> mSelects;
        private List<HashMap<String, String>> mEmptySelects;
        private String value;

        public ChildAdapter(Context context) {
            this.context = context;
        }

        @Override
        public ChildHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ChildHolder(LayoutInflater.from(context).inflate(R.layout.item_mall_choose_child, parent, false));
        }

        /**
         * Writes this item's key into the local selection copy under its group title, forming
         * "other groups' choices plus this value". It then checks that map against the sold-out
         * list using HashMap equality. Example: {Color=Red} while binding XL becomes {Color=Red,
         * Size=XL}; if that map is listed, XL is disabled.
         */
        @Override
        public void onBindViewHolder(ChildHolder holder, int position) {
            BaseModel model = mAttrList.get(position);
            mSelects.put(mGroupTitle, model.getKey());
            holder.updateView(model.getKey(), value, model.getValue(), mEmptySelects.contains(mSelects), mListener);
        }

        @Override
        public int getItemCount() {
            return mAttrList != null ? mAttrList.size() : 0;
        }

        /**
         * A null values list keeps the previous items. The selection map and sold-out list are
         * always replaced by fresh copies of the arguments.
         */
        public void refreshData(String parentTitle, List<BaseModel> values, HashMap<String, String> selects, List<HashMap<String, String>> emptySelects) {
            mGroupTitle = parentTitle;
            if (values != null) {
                if (mAttrList == null) {
                    mAttrList = new ArrayList<>();
                } else {
                    mAttrList.clear();
                }
                mAttrList.addAll(values);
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

        public void setOnItemClickListener(OnItemClickListener listener) {
            this.mListener = listener;
        }

        /**
         * Stores the group's current value; the next bind marks the matching item selected.
         */
        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * 规格分组子项点击回调
     */
    public interface OnItemClickListener {
        /**
         * 点击某个属性
         * @param item 点击的属性值
         */
        void onItemClick(String item);
    }

    /**
     * 弹窗关闭回调
     */
    public interface OnDismissListener {

        /**
         * 关闭回调
         * @param name 属性字符串
         * @param sku 商品详情
         */
        void onDismiss(String name, MallGoodsDetailVO.Sku sku);
    }

    /**
     * 弹窗选择回调
     */
    public interface OnSelectListener {

        /**
         * 选择回调
         * @param type 点击类型
         * @param name 属性字符串
         * @param sku 商品详情
         * @param goods 商品信息
         */
        void onSelect(int type, String name, MallGoodsDetailVO.Sku sku, MallGoodsDetail goods);

    }

}
