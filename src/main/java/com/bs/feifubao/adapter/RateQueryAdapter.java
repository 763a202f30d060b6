/*
 * Binds exchange-rate rows, each given as a list of strings. Six currency codes get their own icon
 * and currency labels, and every row shows the rate scaled by 100 with two decimals.
 */
package com.bs.feifubao.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.bs.feifubao.R;

import java.text.DecimalFormat;
import java.util.List;

public class RateQueryAdapter extends RecyclerBaseAdapter<List<String>> {
    public RateQueryAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.rate_query_adapter);
    }

    /**
     * Expects at least three entries: index 0 is the currency code, index 1 the value shown on the
     * left, and index 2 a decimal rate. A shorter list throws IndexOutOfBoundsException.
     */
    @Override
    public void initData(BGAViewHolderHelper helper, int position, List<String> model) {
        // "#.00" always gives two decimals but no leading zero, so 0.5 prints as ".50"; ties round
        // half-even.
        DecimalFormat df = new DecimalFormat("#.00");
        // Only these six codes get an icon and currency labels; any other code shows its raw values.
        switch (model.get(0)) {
            case "USD":
                helper.setImageResource(R.id.type_img, R.drawable.rate_2);
                helper.setText(R.id.name_tv, model.get(0));
                helper.setText(R.id.old_tv1, model.get(1));
                helper.setText(R.id.old_tv2, "美元$");
                // The rate is multiplied by 100 before formatting: "0.0142" becomes 1.42, shown as
                // "1.42". A non-numeric entry makes parseDouble throw NumberFormatException.
                helper.setText(R.id.new_tv1, "" + df.format(Double.parseDouble(model.get(2)) * 100));
                helper.setText(R.id.new_tv2, "美元$");
                break;
            case "EUR":
                helper.setImageResource(R.id.type_img, R.drawable.rate_5);
                helper.setText(R.id.name_tv, model.get(0));
                helper.setText(R.id.old_tv1, model.get(1));
                helper.setText(R.id.old_tv2, "欧元€");
                helper.setText(R.id.new_tv1, "" + df.format(Double.parseDouble(model.get(2)) * 100));
                helper.setText(R.id.new_tv2, "欧元€");
                break;
            case "CNY":
                helper.setImageResource(R.id.type_img, R.drawable.rate_1);
                helper.setText(R.id.name_tv, model.get(0));
                helper.setText(R.id.old_tv1, model.get(1));
                helper.setText(R.id.old_tv2, "人民币￥");
                helper.setText(R.id.new_tv1, "" + df.format(Double.parseDouble(model.get(2)) * 100));
                helper.setText(R.id.new_tv2, "人民币￥");
                break;
            case "HKD":
                helper.setImageResource(R.id.type_img, R.drawable.rate_4);
                helper.setText(R.id.name_tv, model.get(0));
                helper.setText(R.id.old_tv1, model.get(1));
                helper.setText(R.id.old_tv2, "港币HK$");
                helper.setText(R.id.new_tv1, "" + df.format(Double.parseDouble(model.get(2)) * 100));
                helper.setText(R.id.new_tv2, "港币HK$");
                break;
            case "JPY":
                helper.setImageResource(R.id.type_img, R.drawable.rate_3);
                helper.setText(R.id.name_tv, model.get(0));
                helper.setText(R.id.old_tv1, model.get(1));
                helper.setText(R.id.old_tv2, "日元￥");
                helper.setText(R.id.new_tv1, "" + df.format(Double.parseDouble(model.get(2)) * 100));
                helper.setText(R.id.new_tv2, "日元￥");
                break;
            case "GBP":
                helper.setImageResource(R.id.type_img, R.drawable.rate_6);
                helper.setText(R.id.name_tv, model.get(0));
                helper.setText(R.id.old_tv1, model.get(1));
                helper.setText(R.id.old_tv2, "英镑￡");
                helper.setText(R.id.new_tv1, "" + df.format(Double.parseDouble(model.get(2)) * 100));
                helper.setText(R.id.new_tv2, "英镑￡");
                break;
            default:
                // Clearing the icon and the labels stops a recycled row from keeping another
                // currency's flag and symbols.
                helper.getImageView(R.id.type_img).setImageDrawable(null);
                helper.setText(R.id.name_tv, model.get(0));
                helper.setText(R.id.old_tv1, model.get(1));
                helper.setText(R.id.old_tv2, "");
                helper.setText(R.id.new_tv1, "" + df.format(Double.parseDouble(model.get(2)) * 100));
                helper.setText(R.id.new_tv2, "");
                break;
        }

    }
}
