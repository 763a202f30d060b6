/*
 * Shows a centred dialog where the user ticks add-on purchase goods from a
 * MallOrderModel.PurchaseInfo, up to a limit, while a tip line shows the running count and total
 * price. onCreate must run before any click, because it builds the adapter that refreshTip and
 * both button handlers read. Confirming with at least one ticked item turns the ticked goods'
 * cpgs_id values into a bracketed list string and hands it to the CallBack.
 */
package com.bs.feifubao.view.popup;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.PurchaseAdapter;
import com.bs.feifubao.model.MallOrderModel;
import com.bs.feifubao.utils.DisplayUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

import java.math.BigDecimal;

public class PurchaseTipPopup extends CenterPopupView
{
    /**
     * Selection limit, handed to the adapter and also shown in the tip text.
     */
    private int maxSelect;
    private TextView tvTitle;
    private TextView tvTip;
    private TextView tvGiveUp;
    private TextView tvSubmit;
    private PurchaseAdapter mAdapter;
    private MallOrderModel.PurchaseInfo purchaseInfo;
    private CallBack mCallBack;

    public PurchaseTipPopup(Context context, MallOrderModel.PurchaseInfo purchaseInfo, CallBack callback)
    {
        super(context);
        this.purchaseInfo = purchaseInfo;
        this.mCallBack = callback;
    }

    @Override
    protected void onCreate()
    {
        super.onCreate();
        tvTitle = findViewById(R.id.tv_title);
        tvGiveUp = findViewById(R.id.tv_giveup);
        tvSubmit = findViewById(R.id.tv_submit);
        tvTip = findViewById(R.id.tv_tip);

        RecyclerView recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // A change_purchase_num of 0 means no separate limit, so every listed item may be picked;
        // for example 0 with 3 goods gives 3, while 2 with 3 goods gives 2.
        maxSelect = purchaseInfo.change_purchase_num == 0 ? purchaseInfo.goods_list.size() : purchaseInfo.change_purchase_num;
        recyclerView.setAdapter(mAdapter = new PurchaseAdapter(maxSelect));
        mAdapter.setNewData(purchaseInfo.goods_list);

        tvTitle.setText(purchaseInfo.tips);
        refreshTip();

        mAdapter.setOnItemClickListener(((adapter, view, position) ->
        {
            // The adapter owns the checked state, so the tip is rebuilt after each toggle to match
            // it.
            mAdapter.updateCheck(position);
            refreshTip();
        }));

        tvGiveUp.setOnClickListener(v ->
        {
            dismiss();
        });

        tvSubmit.setOnClickListener(v ->
        {
            if (mAdapter.getCheckPosList().size() > 0)
            {
                // The check list holds item positions as strings, parsed back to look each item
                // up; ticked ids 5 and 9 end up as "[5,9]".
                String ids = "[";
                for (String pos : mAdapter.getCheckPosList())
                {
                    MallOrderModel.PurchaseGoods goods = (MallOrderModel.PurchaseGoods) mAdapter.getItem(Integer.parseInt(pos));
                    ids += goods.cpgs_id + ",";
                }

                // Cuts the trailing comma; this branch runs only with at least one ticked item, so
                // a comma is always there to remove.
                ids = ids.substring(0, ids.length() - 1) + "]";

                // With a callback set, the popup does not dismiss itself here; it closes on its
                // own only when no callback was given.
                if (mCallBack != null)
                {
                    mCallBack.onCallBack(ids);
                }
                else
                {
                    dismiss();
                }
            }
            else
            {
                // Nothing is ticked, so a toast asks the user to pick goods first.
                ToastUtils.show("请您先勾选换购商品");
            }
        });
    }

    /**
     * Adds up cp_price of every ticked item with BigDecimal, starting from zero when nothing is
     * ticked.
     */
    private void refreshTip()
    {
        BigDecimal decimal = new BigDecimal(0);
        for (String pos : mAdapter.getCheckPosList())
        {
            MallOrderModel.PurchaseGoods goods = (MallOrderModel.PurchaseGoods) mAdapter.getItem(Integer.parseInt(pos));
            decimal = decimal.add(new BigDecimal(goods.cp_price));
        }

        // Colours the ticked count, the limit and the total, and puts "P" after the total.
        tvTip.setText(Html.fromHtml("已换购<font color='#FF4725'>" + mAdapter.getSelectNum() + "</font>个，可换购<font color='#FF4725'>" + maxSelect + "</font>个，换购价：<font color='#FF4725'>" + decimal.toString() + "P</font>"));
    }

    @Override
    protected int getMaxWidth()
    {
        // Limits the dialog to 88% of the screen width.
        return (int) (DisplayUtils.getScreenWidth(getContext()) * 0.88f);
    }

    @Override
    protected int getImplLayoutId()
    {
        return R.layout.popup_purchase_tip;
    }

    public interface CallBack
    {
        void onCallBack(String ids);
    }
}
