/*
 * Works out how one tap on a food's plus or minus button changes a cart list held in memory.
 * inityhData looks for an entry with the same goods id, the checked sku and the same checked
 * attribute ids. If it finds one, it passes that entry to getProducount or getProductSubcount,
 * which change its count and its running price totals. Otherwise it builds a new entry at the
 * minimum buy count and appends it. Discount pricing relies on getDiscountFoodNum, and the entry
 * built or touched last is stored in a field that getFoodBean returns after each call.
 */
package com.bs.feifubao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.bs.feifubao.model.AttrListBean;
import com.bs.feifubao.model.Food;
import com.bs.feifubao.model.FoodListLocalCartVo;
import com.bs.feifubao.model.SkuItem;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * 添加购物车的时候的计算规格的价格，加减产品的算法
 */
public class FoodAddGuiGeView extends View {
    /**
     * Result of the latest inityhData call. When a new cart entry is created, this field and the
     * list hold the same object, so changing one changes the other.
     */
    FoodListLocalCartVo foodsBean = new FoodListLocalCartVo();
    LayoutInflater mInflater;

    public FoodAddGuiGeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FoodAddGuiGeView(Context context) {
        this(context, null);
        mInflater = LayoutInflater.from(context);
    }

    /**
     * add_type "1" adds one unit and "2" removes one; any other value leaves counts unchanged. The
     * method changes localbeanList in place and reports the affected entry through getFoodBean.
     */
    public void inityhData(Context context, Food foodsBeans, String add_type, List<FoodListLocalCartVo> localbeanList) {
        // isOld marks that a matching cart entry was found and updated. num holds its new count,
        // and attr_ids is built with a leading comma, for example ",3,7".
        boolean isOld = false;
        int num = 0;
        FoodListLocalCartVo foodTem = new FoodListLocalCartVo();
        boolean isattrpdCip = false;
        String attr_ids = "", attr_id = "", sku_name = "", stock = "", packmoney = "";
        // Only entries whose goods id matches are checked. A match also needs the same checked sku
        // and the same checked attribute ids.
        for (int i = 0; i < localbeanList.size(); i++) {
            if (localbeanList.get(i).goods_id.equals(foodsBeans.goods_id)) {
                String attrIdsTem = "";//当前购物车条目已拼接的属性id
                for (int k = 0; k < foodsBeans.sku_list.size(); k++) {
                    // A goods with a single sku has that sku checked here, so the isIscheck test
                    // below can pass without a user choice.
                    if (foodsBeans.sku_list.size() == 1) {
                        foodsBeans.sku_list.get(0).setIscheck(true);
                    }
                    // The checked sku must equal the entry's sku id. attr_id then holds that sku
                    // id, which the update loop below compares against entries.
                    if (foodsBeans.sku_list.get(k).isIscheck() && localbeanList.get(i).getSku_id().equals(foodsBeans.sku_list.get(k).getSku_id())) {
                        stock = foodsBeans.sku_list.get((k)).getStock();
                        attr_id = foodsBeans.sku_list.get((k)).getSku_id();
                        packmoney = foodsBeans.sku_list.get(k).getPackage_fee();
                        if (foodsBeans.attr_list != null && foodsBeans.attr_list.size() > 0) {
                            // attr_ids is saved first so that a failed attribute match can be
                            // undone below. Without this, a later entry's comparison would see a
                            // wrong id string.
                            String attrIdsOld = attr_ids;
                            attr_ids = attrIdsTem;
                            sku_name = "";
                            for (int j = 0; j < foodsBeans.attr_list.size(); j++) {
                                for (int m = 0; m < foodsBeans.attr_list.get(j).getValues().size(); m++) {
                                    if (foodsBeans.attr_list.get(j).getValues().get(m).isValuecheck()) {
                                        // isattrpdCip is never reset. Once any checked value is
                                        // seen, it stays true for the rest of the call.
                                        isattrpdCip = true;
                                        // With values 3 and 7 checked, attr_ids becomes ",3,7" and
                                        // sku_name becomes " <value3> <value7>". Each piece gets a
                                        // leading separator.
                                        attr_ids = attr_ids + "," + foodsBeans.attr_list.get(j).getValues().get(m).getAttr_id();
                                        sku_name = sku_name + " " + foodsBeans.attr_list.get(j).getValues().get(m).getAttr_value();
                                    }
                                }
                            }
                            attrIdsTem = attr_ids;
                            // substring(1) drops the leading comma, so ",3,7" is compared as
                            // "3,7", the form in which entries store attr ids.
                            if (isattrpdCip && localbeanList.get(i).getAttr_id().equals(attr_ids.substring(1))) {
                                isOld = true;
                                String promotePrice = localbeanList.get(i).getPromote_price();
                                if (add_type.equals("1")) {
                                    num = getProducount(foodsBeans, i, promotePrice, localbeanList);
                                } else if (add_type.equals("2")) {
                                    num = getProductSubcount(foodsBeans, i, promotePrice, localbeanList);
                                }
                            } else {
                                //属性不一致时恢复之前匹配到的属性id
                                attr_ids = attrIdsOld;
                            }
                        } else {
                            // For a goods with no attribute lists, only an entry with an empty
                            // attr id counts as the same item.
                            if (localbeanList.get(i).getAttr_id().equals("")) {
                                isOld = true;
                                String promotePrice = localbeanList.get(i).getPromote_price();
                                if (add_type.equals("1")) {
                                    int ProCount = getProducount(foodsBeans, i, promotePrice, localbeanList);
                                    // getProducount already stores this count on the entry; this
                                    // call writes the same value again.
                                    localbeanList.get(i).setCount(ProCount);
                                    num = ProCount;
                                } else if (add_type.equals("2")) {
                                    int ProCount = getProductSubcount(foodsBeans, i, promotePrice, localbeanList);
                                    localbeanList.get(i).setCount(ProCount);
                                    num = ProCount;
                                }
                                // An empty attr_ids makes attr_id1 below "" rather than a
                                // substring, so the update loop can match entries that have no
                                // attributes.
                                attr_ids = "";
                            }
                        }
                    }
                }
            }
        }
        // No entry matched, so a new entry is created and appended to the cart.
        if (!isOld) {
            foodTem.setGoods_id(foodsBeans.goods_id);//如果没有旧的，就添加新的
            foodTem.setGoods_name(foodsBeans.goods_name);
            foodTem.setMin_buy("" + foodsBeans.min_buy);
            // The first add places min_buy units at once. min_buy must parse as an int, or
            // parseInt throws NumberFormatException.
            foodTem.setCount(Integer.parseInt(foodsBeans.min_buy));
            // A single-sku goods takes its prices from sku 0 directly, since no sku selection is
            // needed.
            if (foodsBeans.sku_list.size() == 1) {
                foodTem.setSku_id(foodsBeans.sku_list.get(0).getSku_id());
                sku_name = foodsBeans.sku_list.get(0).getSku_name();
                foodTem.setStock(foodsBeans.sku_list.get(0).getStock());
                foodTem.setPackagemoney(foodsBeans.sku_list.get(0).getPackage_fee());
                Double price = Double.parseDouble(foodsBeans.sku_list.get(0).getPrice());
                // "0.00" always gives two decimals, e.g. 12.5 becomes "12.50". The text uses a
                // dot separator and is later read back with Double.parseDouble.
                foodTem.setPrice("" + formatPrice(price));
                if (foodsBeans.attr_list != null && foodsBeans.attr_list.size() > 0) {
                    String attr_id_new = "";
                    for (int j = 0; j < foodsBeans.attr_list.size(); j++) {
                        for (int m = 0; m < foodsBeans.attr_list.get(j).getValues().size(); m++) {
                            if (foodsBeans.attr_list.get(j).getValues().get(m).isValuecheck()) {
                                attr_id_new = attr_id_new + "," + foodsBeans.attr_list.get(j).getValues().get(m).getAttr_id();
                                sku_name = sku_name + " " + foodsBeans.attr_list.get(j).getValues().get(m).getAttr_value();
                            }
                        }
                    }
                    // The leading comma is dropped, so ",3,7" is stored as "3,7".
                    foodTem.setAttr_id(attr_id_new.substring(1));
                } else {
                    foodTem.setAttr_id("");
                }

                // With no promotion text, the entry is not a discount entry and is priced at the
                // sku's promote price.
                if (foodsBeans.promotion_info.equals("")) {//正常单品
                    foodTem.setDiscount_desc("" + sku_name);
                    foodTem.setIs_goods_discount("0");
                    foodTem.setDiscount_limit(foodsBeans.discount_limit);
                    Double promote_price = Double.parseDouble(foodsBeans.sku_list.get(0).getPromote_price());
                    foodTem.setPromote_price("" + formatPrice(promote_price));

                } else if (!foodsBeans.promotion_info.equals("")) {
                    foodTem.setIs_goods_discount("1");
                    foodTem.setDiscount_limit(foodsBeans.discount_limit);
                    // For example, with discount_limit 2 and discounted entries of this goods
                    // already holding 2 units, the new entry is priced at the original price and
                    // labelled with one original-price unit. With 1 unit held, it gets the promote
                    // price.
                    int num_hjj = getDiscountFoodNum(foodsBeans.goods_id, localbeanList);
                    if (num_hjj >= Integer.parseInt(foodsBeans.discount_limit)) {
                        Double promote_price = Double.parseDouble(foodsBeans.sku_list.get(0).getPrice());
                        foodTem.setPromote_price("" + formatPrice(promote_price));
                        foodTem.setDiscount_desc("含1份原价商品");
                    } else {
                        Double promote_price = Double.parseDouble(foodsBeans.sku_list.get(0).getPromote_price());
                        foodTem.setPromote_price("" + formatPrice(promote_price));
                        foodTem.setDiscount_desc(sku_name);
                    }
                }

                // The Good_ fields keep the per-unit prices. Price and Promote_price later grow
                // into running totals as units are added.
                foodTem.setGood_price("" + formatPrice(price));//保存原始的价格
                foodTem.setGood_promote_price("" + formatPrice(Double.parseDouble(foodsBeans.sku_list.get(0).getPromote_price())));//保存原始的优惠价
            } else {
                // With several skus, the fields come from the checked sku. If more than one is
                // checked, the last one in list order wins.
                sku_name = "";
                for (int j = 0; j < foodsBeans.sku_list.size(); j++) {
                    SkuItem skuBean = foodsBeans.sku_list.get(j);
                    if (skuBean.isIscheck()) {
                        foodTem.setSku_id(skuBean.getSku_id());
                        sku_name = skuBean.getSku_name();
                        foodTem.setStock(skuBean.getStock());

                        foodTem.setPackagemoney(skuBean.getPackage_fee());
                        Double oldPrice = Double.parseDouble(skuBean.getPrice());
                        foodTem.setPrice("" + formatPrice(oldPrice));

                        Double promote_price = Double.parseDouble(skuBean.getPromote_price());
                        foodTem.setPromote_price("" + formatPrice(promote_price));
                        foodTem.setGood_price("" + formatPrice(oldPrice));//保存原始的价格
                        foodTem.setGood_promote_price("" + formatPrice(promote_price));//保存原始的优惠价
                    }
                }
                if (foodsBeans.attr_list != null && foodsBeans.attr_list.size() > 0) {
                    String attr_id_new = "";
                    for (int j = 0; j < foodsBeans.attr_list.size(); j++) {
                        for (int m = 0; m < foodsBeans.attr_list.get(j).getValues().size(); m++) {
                            if (foodsBeans.attr_list.get(j).getValues().get(m).isValuecheck()) {
                                attr_id_new = attr_id_new + "," + foodsBeans.attr_list.get(j).getValues().get(m).getAttr_id();
                                sku_name = sku_name + " " + foodsBeans.attr_list.get(j).getValues().get(m).getAttr_value();
                            }
                        }
                    }
                    foodTem.setAttr_id(attr_id_new.substring(1));
                } else {
                    foodTem.setAttr_id("");
                }

            }
            // Entries of goods with several skus leave here with is_goods_discount "0" and
            // discount_desc equal to sku_name.
            foodTem.setSku_name("" + sku_name);
            foodTem.setDiscount_limit(foodsBeans.discount_limit);
            // This overrides any discount setup from the single-sku branch only for goods with
            // several skus.
            if (foodsBeans.sku_list.size() != 1) {
                foodTem.setDiscount_desc(sku_name);
                foodTem.setIs_goods_discount("0");
            }
            // The appended object is the same one later stored by setFoodBean.
            localbeanList.add(foodTem);
        } else {//有旧的就修改旧的中的数组
            // An existing entry was updated. The loop builds a separate snapshot of it in foodTem
            // rather than returning the list entry itself.
            for (int i = 0; i < localbeanList.size(); i++) {
                // attr_ids is "" when no attributes matched; otherwise the leading comma is
                // removed for the comparison.
                String attr_id1 = attr_ids.equals("") ? attr_ids : attr_ids.substring(1);
                if (localbeanList.get(i).goods_id.equals(foodsBeans.goods_id) && localbeanList.get(i).getSku_id().equals(attr_id) && localbeanList.get(i).getAttr_id().equals(attr_id1)) {
                    foodTem.setGoods_name(foodsBeans.goods_name);
                    foodTem.setGoods_id(foodsBeans.goods_id);
                    if (foodsBeans.sku_list.size() > 0) {
                        for (int k = 0; k < foodsBeans.sku_list.size(); k++) {
                            if (foodsBeans.sku_list.get(k).isIscheck()) {
                                // Per-unit prices of the checked sku. The list entry's own Price
                                // and Promote_price hold totals, which are not copied here.
                                Double price = Double.parseDouble(foodsBeans.sku_list.get(k).getPrice());
                                foodTem.setPrice("" + new DecimalFormat("0.00").format(price));
                                Double promote_price = Double.parseDouble(foodsBeans.sku_list.get(k).getPromote_price());
                                foodTem.setPromote_price("" + new DecimalFormat("0.00").format(promote_price));
                                foodTem.setGood_price("" + new DecimalFormat("0.00").format(price));//保存原始的价格
                                foodTem.setGood_promote_price("" + new DecimalFormat("0.00").format(promote_price));//保存原始的优惠价
                            }
                        }
                    }
                    foodTem.setMin_buy("" + foodsBeans.min_buy);

                    foodTem.setSku_id(attr_id);
                    foodTem.setSku_name(sku_name);
                    foodTem.setStock(stock);
                    // Stored without its leading comma, e.g. "3,7", like the list entry compared
                    // above.
                    foodTem.setAttr_id("" + attr_id1);
                    // Parsing and re-appending turns, for example, "2" into "2.0". packmoney must
                    // be a numeric string from a matched sku.
                    foodTem.setPackagemoney("" + Double.parseDouble(packmoney));
                    if (foodsBeans.promotion_info.equals("")) {
                        foodTem.setDiscount_desc("");
                        foodTem.setIs_goods_discount("0");
                        foodTem.setDiscount_limit(foodsBeans.discount_limit);
                    } else if (!foodsBeans.promotion_info.equals("")) {
                        foodTem.setDiscount_desc("" + foodsBeans.promotion_info);
                        foodTem.setIs_goods_discount("1");
                        foodTem.setDiscount_limit(foodsBeans.discount_limit);
                    }
                    // num is the count set by getProducount or getProductSubcount, or 0 if
                    // add_type was neither "1" nor "2".
                    foodTem.setCount(num);
                }
            }
        }
        // Saved for getFoodBean, whether the entry is new or updated.
        setFoodBean(foodTem);
    }

    /**
     * Two decimals with a dot separator, e.g. 12.5 gives "12.50", so the cart can read the text
     * back with Double.parseDouble on any device locale.
     */
    private static String formatPrice(double price) {
        return new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(price);
    }

    /***
     * 增加商品的数量的方法
     */
    private int getProducount(Food foodsBeans, int i, String promotePrice, List<FoodListLocalCartVo> localbeanList) {
        // The entry at index i keeps its Price and Promote_price as totals. Each added unit adds
        // the sku's unit prices to them, and the new count is stored at the end.
        int endnum = 0, discount_num;
        endnum = localbeanList.get(i).getCount();
        endnum += 1;
        for (SkuItem skubean : foodsBeans.sku_list) {
            if (skubean.isIscheck()) {
                // For example, a total "24.0" with a unit price "12.00" becomes "36.0".
                // Double.toString output is stored, not a two-decimal string.
                Double price_tem = Double.parseDouble(localbeanList.get(i).getPrice());
                price_tem += Double.parseDouble(skubean.getPrice());
                localbeanList.get(i).setPrice("" + price_tem);
                String is_goods_discount = localbeanList.get(i).getIs_goods_discount();//商品是否可以优惠
                if (is_goods_discount.equals("1")) {
                    // The count is taken before this unit's count is stored, because setCount runs
                    // only after the loop.
                    discount_num = getDiscountFoodNum(foodsBeans.goods_id, localbeanList);//获取商品的数量
                    int discount_need_num = Integer.parseInt(foodsBeans.discount_limit); //获取需要的商品的数量
                    // With discount_limit 2 and 2 discounted units already present, the third unit
                    // adds the original price. The label then reads one original-price unit (2 + 1
                    // - 2).
                    if (discount_num >= discount_need_num) {//如果已经大于优惠数量，就算原始的商品
                        Double ddprice_ten = Double.parseDouble(promotePrice);

                        ddprice_ten = ddprice_ten + Double.parseDouble(skubean.getPrice());//原始的商品
                        localbeanList.get(i).setPromote_price("" + ddprice_ten);

                        discount_num = discount_num + 1;
                        localbeanList.get(i).setDiscount_desc("含" + (discount_num - discount_need_num) + "份原价商品");
                    } else {//如果没有原始的价格就算优惠的商品
                        Double ddprice_ten = Double.parseDouble(promotePrice);

                        // Below the limit, the unit is still charged at the promote price.
                        ddprice_ten = ddprice_ten + Double.parseDouble(skubean.getPromote_price());//优惠的商品
                        localbeanList.get(i).setPromote_price("" + ddprice_ten);
                        localbeanList.get(i).setDiscount_desc(localbeanList.get(i).getSku_name());
                    }
                } else {
                    Double ddprice_ten = Double.parseDouble(promotePrice);

                    // Non-discount entries always add the promote price.
                    ddprice_ten = ddprice_ten + Double.parseDouble(skubean.getPromote_price());//优惠的商品
                    localbeanList.get(i).setPromote_price("" + ddprice_ten);
                    localbeanList.get(i).setDiscount_desc(localbeanList.get(i).getSku_name());
                }
            }
        }
        localbeanList.get(i).setCount(endnum);
        return endnum;
    }

    /***
     * 减少商品的数量的方法
     */
    private int getProductSubcount(Food foodsBeans, int i, String promotePrice, List<FoodListLocalCartVo> localbeanList) {
        // endnum stays 0 unless a checked sku is found. The entry's count is then set to 0.
        int endnum = 0, discount_num;
        for (SkuItem skubean : foodsBeans.sku_list) {
            if (skubean.isIscheck()) {
                // At or below min_buy the count drops straight to 0. For example, min_buy 2 with
                // count 2 gives 0, not 1. The entry is not removed from the list here.
                if (localbeanList.get(i).getCount() > Integer.parseInt(localbeanList.get(i).min_buy)) {
                    endnum = localbeanList.get(i).getCount();
                    endnum -= 1;
                } else {
                    endnum = 0;
                }
                Double price_tem = Double.parseDouble(localbeanList.get(i).getPrice());
                price_tem -= Double.parseDouble(skubean.getPrice());
                localbeanList.get(i).setPrice("" + price_tem);

                String is_goods_discount = localbeanList.get(i).getIs_goods_discount();//商品是否可以优惠
                if (is_goods_discount.equals("1")) {
                    discount_num = getDiscountFoodNum(foodsBeans.goods_id, localbeanList);
                    int discount_need_num = Integer.parseInt(foodsBeans.discount_limit);
                    // Units beyond the limit were charged at the original price, so removing one
                    // subtracts that price. With limit 2 and 3 units, 3 - 1 - 2 = 0 extra units
                    // remain, and the label reverts to the sku name.
                    if (discount_num > discount_need_num) {
                        Double ddprice_ten = Double.parseDouble(promotePrice);
                        ddprice_ten = ddprice_ten - Double.parseDouble(skubean.getPrice());
                        localbeanList.get(i).setPromote_price("" + ddprice_ten);
                        discount_num = discount_num - 1;
                        discount_num = discount_num - discount_need_num;
                        if (discount_num > 0) {
                            localbeanList.get(i).setDiscount_desc("含" + discount_num + "份原价商品");
                        } else {
                            localbeanList.get(i).setDiscount_desc(localbeanList.get(i).getSku_name());
                        }
                    } else {
                        // At or below the limit, the removed unit was a discounted one, so the
                        // promote price is subtracted.
                        Double ddprice_ten = Double.parseDouble(promotePrice);
                        ddprice_ten = ddprice_ten - Double.parseDouble(skubean.getPromote_price());
                        localbeanList.get(i).setPromote_price("" + ddprice_ten);
                        localbeanList.get(i).setDiscount_desc(localbeanList.get(i).getSku_name());
                    }
                } else {
                    Double ddprice_ten = Double.parseDouble(promotePrice);
                    ddprice_ten = ddprice_ten - Double.parseDouble(skubean.getPromote_price());
                    localbeanList.get(i).setPromote_price("" + ddprice_ten);
                    localbeanList.get(i).setDiscount_desc(localbeanList.get(i).getSku_name());
                }
            }
        }
        localbeanList.get(i).setCount(endnum);
        return endnum;
    }

    /***
     * 判断商品的个数
     */
    private int getDiscountFoodNum(String goods_id, List<FoodListLocalCartVo> localbeanList) {
        // Sums the counts of every entry of this goods flagged as a discount entry, across all its
        // skus and attribute choices. Entries flagged "0" are not counted.
        int discount_num = 0;
        for (int i = 0; i < localbeanList.size(); i++) {
            if (localbeanList.get(i).goods_id.equals(goods_id) && localbeanList.get(i).getIs_goods_discount().equals("1")) {
                discount_num = discount_num + localbeanList.get(i).getCount();
            }
        }
        return discount_num;
    }


    private void setFoodBean(FoodListLocalCartVo foodsBean) {
        this.foodsBean = foodsBean;
    }

    /**
     * Before any inityhData call, this returns the empty object created at field initialisation.
     */
    public FoodListLocalCartVo getFoodBean() {
        return foodsBean;
    }

}
