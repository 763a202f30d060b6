/*
 * Lists goods that can be bought as add-ons, each with a price, an optional struck-through retail
 * price and a checkbox. The selection is held as adapter positions stored as strings. updateCheck
 * toggles them up to the maximum given at construction, convert reads them to tick the boxes, and
 * callers read them through getCheckPosList or getSelectNum.
 */
package com.bs.feifubao.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.MallOrderModel;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PurchaseAdapter extends BaseQuickAdapter<MallOrderModel.PurchaseGoods, BaseViewHolder> {

    /**
     * Positions are kept as strings such as "3", so contains and remove match by string equality
     * rather than by index.
     */
    private List<String> checkPosList = new ArrayList<>();

    /**
     * Selection cap; with 0, no item can ever be selected because the size check matches at once.
     */
    private int maxSelect = 0;

    public PurchaseAdapter(int max) {
        super(R.layout.item_purchase, new ArrayList<>());
        this.maxSelect = max;
    }

    public int getSelectNum() {
        return checkPosList.size();
    }

    /**
     * 更新选择的商品
     */
    public void updateCheck(int pos) {
        // Tapping a selected position removes it. Tapping a new one adds it unless the cap is
        // reached, in which case a toast shows the cap: with max 2 and positions 0 and 1 chosen,
        // tapping 4 is refused.
        if (checkPosList.contains("" + pos)) {
            checkPosList.remove("" + pos);
            notifyDataSetChanged();
        } else {
            if (checkPosList.size() == maxSelect) {
                ToastUtils.show("当前最多只能换购" + maxSelect + "件商品");
            } else {
                checkPosList.add("" + pos);
                notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MallOrderModel.PurchaseGoods item) {
        ImageView iv = baseViewHolder.getView(R.id.iv_icon);
        GlideManager.loadImg(item.image, iv);
        baseViewHolder.setText(R.id.tv_name, item.goods_name);
        TextView tvRetailPrice = baseViewHolder.getView(R.id.tv_price);
        TextView tvPrice = baseViewHolder.getView(R.id.tv_retail_price);
        tvRetailPrice.setText("₱" + item.cp_price);
        //运营售价不为空 且 售价与运营售价不相同 需要显示售价
        if (!TextUtils.isEmpty(item.cp_price)&&!TextUtils.isEmpty(item.retail_price)&&new BigDecimal(item.cp_price).compareTo(new BigDecimal(item.retail_price)) != 0){
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvPrice.setText("₱"+item.retail_price);
        }else {
            tvPrice.setVisibility(View.GONE);
            // Clears the strike-through on reused rows, keeping the other paint flags.
            tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        ImageView ivCheck = baseViewHolder.getView(R.id.iv_check);
        // Uses the holder's adapter position, which matches the positions passed to updateCheck.
        ivCheck.setSelected(checkPosList.contains("" + baseViewHolder.getAdapterPosition()));
    }

    public List<String> getCheckPosList() {
        return checkPosList;
    }
}
