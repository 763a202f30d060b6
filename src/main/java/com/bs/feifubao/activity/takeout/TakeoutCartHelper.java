/*
 * Keeps a takeout cart list in step when a shopper adds or removes one unit of a dish in a
 * numbered pocket. getCartInfo scans the shared cartList for an entry with the same goods, the
 * checked sku and the same checked attribute values. On a match it changes that entry's count and
 * totals in place through getProductCount or getProductSubCount. When nothing matches, it builds a
 * fresh entry at the minimum buy count and appends it to the list. Promotion pricing in every path
 * depends on getDiscountGoodsNum, which sums the units of a promoted goods across all pockets, so
 * callers must pass the same live list each time.
 */
package com.bs.feifubao.activity.takeout;

import android.text.TextUtils;

import com.bs.feifubao.entity.TakeoutCart;
import com.bs.feifubao.entity.TakeoutGoods;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods and no fields; all state lives in the caller's cartList and goods
 * objects, and both are changed in place.
 */
public class TakeoutCartHelper {

    /**
     * operation_type "1" adds one unit and "2" removes one, and pocket_index is compared as a
     * decimal string against each entry's pocket. The cart returned on the match path is a new
     * object describing the touched line and is not put into cartList. On the no-match path the
     * same object is appended to cartList, for either operation.
     */
    public static TakeoutCart getCartInfo(TakeoutGoods goods,  String operation_type,List<TakeoutCart> cartList,  int pocket_index){
        TakeoutCart cart = new TakeoutCart();
        cart.summary = new TakeoutCart.Summary();
        // attr_ids, sku_id, stock and package_fee record the matched entry so the final loop can
        // find it again; items joins the checked value names for sku_name.
        String attr_ids = "";
        String sku_id = "";
        String items ="";
        String stock = "";
        String package_fee = "";
        String ids = "";
        // On removal, nums counts entries of this goods in the current pocket and mins counts
        // those in other pockets; together they decide whether the fallback search below runs.
        int nums = 0;
        int mins = 0;
        boolean match=false;
        int newNum = 0;
        // Once any checked attribute value is seen, isAttrMatch stays true for the rest of the
        // call; it is not reset per entry or per sku.
        boolean isAttrMatch = false;
        for (int j = 0; j < cartList.size(); j++ ){
            boolean thisPocket=false;
            // TextUtils.isEmpty also covers null, so entries without a pocket are never treated as
            // belonging to the current pocket.
            if(!TextUtils.isEmpty(cartList.get(j).pocket) && cartList.get(j).pocket.equals(Integer.toString(pocket_index))){
                thisPocket=true;
            }
            // Adding only looks at entries in the current pocket, so the same dish in another
            // pocket never has its count raised here and instead gets its own entry.
            if (cartList.get(j).goods_id.equals(goods.id) && thisPocket && "1".equals(operation_type)){
                String item_ids = "";
                for (int i=0;i<goods.skus.size(); i++){
                    //如果只有一个货品 则默认选择该货品
                    if (goods.skus.size() == 1){
                        // Marking the only sku as checked changes the caller's goods object, so
                        // the helpers and the new-entry branch later see it as selected too.
                        goods.skus.get(0).isCheck = true;
                    }
                    // An entry matches only when its sku_id equals a sku the shopper has checked.
                    if (goods.skus.get(i).isCheck && cartList.get(j).sku_id.equals(goods.skus.get(i).id)){
                        //商品库存
                        stock = goods.skus.get(i).stock;
                        //商品skuid取定
                        sku_id = goods.skus.get(i).id;
                        //取打包费
                        package_fee = goods.skus.get(i).package_fee;

                        //初始化属性集合
                        cart.attr = new ArrayList<>();
                        items = "";
                        // Attribute values are read in list order and joined with commas, e.g.
                        // checked values "3" then "7" give "3,7". The exact string must equal the
                        // entry's getAttr_id() below, so the order matters.
                        if (goods.attrs != null && goods.attrs.size() > 0){

                            //判断每个属性下的值，是否和该条目的属性值相同
                            for (int l = 0; l < goods.attrs.size(); l++){
                                for (int k = 0 ;k < goods.attrs.get(l).values.size(); k++){

                                    if (goods.attrs.get(l).values.get(k).valueCheck){
                                        String attr_id  = goods.attrs.get(l).values.get(k).id;
                                        String value_name = goods.attrs.get(l).values.get(k).title;

                                        item_ids +=  TextUtils.isEmpty(item_ids)?"":",";
                                        item_ids += attr_id;
                                        items+= TextUtils.isEmpty(items)?"":"、";
                                        items+=value_name;

                                        TakeoutCart.Attr attr = new TakeoutCart.Attr();
                                        attr.id = attr_id;
                                        attr.name = value_name;
                                        cart.attr.add(attr);

                                        isAttrMatch = true;
                                    }
                                }
                            }

                            // continue moves on to the next sku of this entry, not to the next
                            // cart entry.
                            if (!isAttrMatch){
                                continue;
                            }

                            //2.判断该属性是否存在，如果存在则和改变数量
                            String product_ids = cartList.get(j).getAttr_id();
                            if (product_ids.equals(item_ids)){
                                String promote_total = cartList.get(j).summary.promote_total;
                                switch (operation_type) {
                                    case "1":
                                        // getProductCount writes the raised count and totals back
                                        // into the entry at index j itself, so only newNum needs
                                        // keeping here.
                                        newNum = getProductCount(goods, j, promote_total, cartList);
                                        break;
                                    case "2":
                                        newNum = getProductSubCount(goods, j, promote_total, cartList);
                                        break;
                                }
                                attr_ids = item_ids;
                                match = true;
                            }
                        } else {
                            //商品内部不存在属性
                            String attr_id = cartList.get(j).getAttr_id();
                            // An entry that carries attribute ids cannot stand for goods without
                            // attributes, so it is skipped.
                            if (!attr_id.equals("")){
                                ids = "";
                                continue;
                            } else {
                                String promote_total = cartList.get(j).summary.promote_total;
                                switch (operation_type) {
                                    case "1":
                                        cartList.get(j).num = newNum = getProductCount(goods, j, promote_total, cartList);
                                        break;
                                    case "2":
                                        cartList.get(j).num = newNum = getProductSubCount(goods, j, promote_total, cartList);
                                        break;
                                }
                                ids = "";
                                attr_ids = "";
                                match = true;
                            }
                        }
                    }
                }
            } else if (cartList.get(j).goods_id.equals(goods.id) && "2".equals(operation_type)){
                if(thisPocket){
                    String item_ids = "";
                    // nums counts an entry in this pocket even when its sku or attributes later
                    // fail to match.
                    nums++;
                    for (int i=0;i<goods.skus.size(); i++){
                        //如果只有一个货品 则默认选择该货品
                        if (goods.skus.size() == 1){
                            goods.skus.get(0).isCheck = true;
                        }
                        if (goods.skus.get(i).isCheck && cartList.get(j).sku_id.equals(goods.skus.get(i).id)){
                            //商品库存
                            stock = goods.skus.get(i).stock;
                            //商品skuid取定
                            sku_id = goods.skus.get(i).id;
                            //取打包费
                            package_fee = goods.skus.get(i).package_fee;

                            //初始化属性集合
                            cart.attr = new ArrayList<>();
                            items = "";
                            if (goods.attrs != null && goods.attrs.size() > 0){

                                //判断每个属性下的值，是否和该条目的属性值相同
                                for (int l = 0; l < goods.attrs.size(); l++){
                                    for (int k = 0 ;k < goods.attrs.get(l).values.size(); k++){

                                        if (goods.attrs.get(l).values.get(k).valueCheck){
                                            String attr_id  = goods.attrs.get(l).values.get(k).id;
                                            String value_name = goods.attrs.get(l).values.get(k).title;

                                            item_ids +=  TextUtils.isEmpty(item_ids)?"":",";
                                            item_ids += attr_id;
                                            items+= TextUtils.isEmpty(items)?"":"、";
                                            items+=value_name;

                                            TakeoutCart.Attr attr = new TakeoutCart.Attr();
                                            attr.id = attr_id;
                                            attr.name = value_name;
                                            cart.attr.add(attr);

                                            isAttrMatch = true;
                                        }
                                    }
                                }

                                if (!isAttrMatch){
                                    continue;
                                }

                                //2.判断该属性是否存在，如果存在则和改变数量
                                String product_ids = cartList.get(j).getAttr_id();
                                if (product_ids.equals(item_ids)){
                                    // In this branch a matching entry is always lowered, whatever
                                    // the switch above would choose.
                                    newNum = getProductSubCount(goods, j, cartList.get(j).summary.promote_total, cartList);
                                    cartList.get(j).num = newNum;
                                    attr_ids = item_ids;
                                    match = true;
                                }
                            } else {
                                //商品内部不存在属性
                                String attr_id = cartList.get(j).getAttr_id();
                                if (!attr_id.equals("")){
                                    ids = "";
                                    continue;
                                } else {
                                    cartList.get(j).num = newNum = getProductSubCount(goods, j, cartList.get(j).summary.promote_total, cartList);
                                    attr_ids = "";
                                    ids = "";
                                    match = true;
                                }
                            }
                        }
                    }
                }else{
                    // A same-goods entry sitting in another pocket is only counted; it may be used
                    // by the fallback search below.
                    mins++;
                }


            }
        }

        //当前口袋中没有该商品时，从购物车末尾找到同一商品的条目做减数
        if (nums == 0 && mins > 0 && "2".equals(operation_type)){
            boolean found = false;
            // The found flag stops both loops after one entry is changed, so at most one unit is
            // removed per call.
            for (int j = cartList.size() - 1; j >= 0 && !found; j--){
                if (cartList.get(j).goods_id.equals(goods.id)){
                    String item_ids = "";
                    for (int i = 0; i < goods.skus.size() && !found; i++){
                        //如果只有一个货品 则默认选择该货品
                        if (goods.skus.size() == 1){
                            goods.skus.get(0).isCheck = true;
                        }
                        if (goods.skus.get(i).isCheck && cartList.get(j).sku_id.equals(goods.skus.get(i).id)){
                            //商品库存
                            stock = goods.skus.get(i).stock;
                            //商品skuid取定
                            sku_id = goods.skus.get(i).id;
                            //取打包费
                            package_fee = goods.skus.get(i).package_fee;

                            // cart.attr is not filled on this path, and items keeps adding to
                            // whatever earlier loops left in it.
                            if (goods.attrs != null && goods.attrs.size() > 0){
                                for (int l = 0; l < goods.attrs.size(); l++){
                                    for (int k = 0 ;k < goods.attrs.get(l).values.size(); k++){
                                        if (goods.attrs.get(l).values.get(k).valueCheck){
                                            String attr_id  = goods.attrs.get(l).values.get(k).id;

                                            item_ids +=  TextUtils.isEmpty(item_ids)?"":",";
                                            item_ids += attr_id;
                                            items+= TextUtils.isEmpty(items)?"":"、";
                                            items+=goods.attrs.get(l).values.get(k).title;

                                            isAttrMatch = true;
                                        }
                                    }
                                }

                                // Skips this sku unless an attribute was checked and the joined id
                                // string matches the entry exactly.
                                if (!isAttrMatch || !cartList.get(j).getAttr_id().equals(item_ids)){
                                    continue;
                                }
                                newNum = getProductSubCount(goods, j, cartList.get(j).summary.promote_total, cartList);
                                cartList.get(j).num = newNum;
                                attr_ids = item_ids;
                            } else {
                                //商品内部不存在属性
                                if (!cartList.get(j).getAttr_id().equals("")){
                                    ids = "";
                                    continue;
                                }
                                cartList.get(j).num = newNum = getProductSubCount(goods, j, cartList.get(j).summary.promote_total, cartList);
                                ids = "";
                                attr_ids = "";
                            }
                            found = true;
                            match = true;
                            break;
                        }
                    }
                }
            }
        }

        // No entry was changed, so a new line is made; this also happens for a removal that found
        // nothing to lower.
        if (!match){
            //初始化数据
            //商品id
            cart.goods_id = goods.id;
            //商品名称
            cart.goods_name = goods.title;
            //商品图片
            cart.image = goods.image;
            //商品最低购买数量
            cart.min_buy = goods.min_buy;
            // The new line starts at min_buy units; a non-numeric min_buy makes Integer.parseInt
            // throw NumberFormatException.
            cart.num = Integer.parseInt(goods.min_buy);
            if (goods.skus.size() == 1){
                cart.sku_id = goods.skus.get(0).id;
                cart.stock = goods.skus.get(0).stock;
                // sku_name starts with the sku title, and checked value names are added after it
                // with "、" between them.
                String title = goods.skus.get(0).title;
                cart.package_fee = goods.skus.get(0).package_fee;

                // Full-price total is price × count, formatted to two decimals, e.g. 12.5 × 2
                // gives "25.00".
                Double total = Double.parseDouble(goods.skus.get(0).price) * cart.num;
                DecimalFormat df = new DecimalFormat("0.00");
                cart.summary.total = "" + df.format(total);

                cart.attr = new ArrayList<>();

                if (goods.attrs != null && goods.attrs.size() > 0){
                    for (int l = 0; l < goods.attrs.size(); l++){
                        for (int k = 0; k < goods.attrs.get(l).values.size(); k++){
                            if (goods.attrs.get(l).values.get(k).valueCheck){

                                String attr_id  = goods.attrs.get(l).values.get(k).id;
                                String value_name = goods.attrs.get(l).values.get(k).title;

                                ids +=  TextUtils.isEmpty(ids)?"":",";
                                ids += attr_id;
                                title +=TextUtils.isEmpty(title)?"":"、";
                                title+=value_name;

                                TakeoutCart.Attr attr = new TakeoutCart.Attr();
                                attr.id = attr_id;
                                attr.name = value_name;
                                cart.attr.add(attr);
                            }
                        }
                    }
                }

                // A promotion counts only when it is non-null and its JSON form is not "{}", so an
                // object with no serialized fields is treated as no promotion.
                if (goods.promotion!=null&&!"{}".equals(JsonUtil.toJson(goods.promotion))){
                    cart.is_goods_discount = "1";

                    if (goods.promotion != null && !"{}".equals(JsonUtil.toJson(goods.promotion))){
                        cart.promotion = new TakeoutCart.Promotion();
                        cart.promotion.discount = goods.promotion.discount;
                        cart.promotion.limit = goods.promotion.limit;
                    }

                    // The count is taken before the new line is appended, so it reflects only
                    // units already in the cart, across all pockets.
                    int count = getDiscountGoodsNum(cartList, goods);
                    int limit = Integer.parseInt(goods.promotion.limit);
                    // Example with limit 3, price 10, promote_price 8 and num 2: if count is 3,
                    // both units are at full price, giving 20.00; if count is 2, one unit is
                    // discounted and one is at full price, giving 18.00; if count is 0, both are
                    // discounted, giving 16.00.
                    if (count >= limit){
                        cart.price = "" + df.format(Double.parseDouble(goods.skus.get(0).price));
                        Double price =  Double.parseDouble(goods.skus.get(0).price) * cart.num;
                        cart.promote_price = "" + df.format(Double.parseDouble(goods.skus.get(0).promote_price));
                        cart.summary.promote_total = "" + df.format(price);
                        cart.sku_name = title;

                    } else if (cart.num + count > limit){
                        // Only limit − count units still get the promotion, and the rest of the
                        // new units are priced at the original price.
                        int temp_discount_num = limit - count;
                        int temp_origin_num = cart.num - temp_discount_num;
                        double temp_price = Double.parseDouble(goods.skus.get(0).price);
                        double temp_promote_price = Double.parseDouble(goods.skus.get(0).promote_price);
                        cart.price = "" + df.format(Double.parseDouble(goods.skus.get(0).price));
                        cart.promote_price = "" + df.format(Double.parseDouble(goods.skus.get(0).promote_price));
                        cart.summary.promote_total = "" + df.format(temp_discount_num * temp_promote_price + temp_price * temp_origin_num);
                        cart.sku_name = title;
                    } else {
                        Double promote_total = Double.parseDouble(goods.skus.get(0).promote_price) * cart.num;
                        cart.summary.promote_total = "" + df.format(promote_total);
                        cart.price = "" + df.format(Double.parseDouble(goods.skus.get(0).price));
                        cart.promote_price = "" + df.format(Double.parseDouble(goods.skus.get(0).promote_price));
                        cart.sku_name = title;
                    }
                } else {
                    // Without a promotion, promote_total is still computed from promote_price ×
                    // num.
                    cart.is_goods_discount = "0";
                    Double promote_total = Double.parseDouble(goods.skus.get(0).promote_price) * cart.num;
                    cart.summary.promote_total = "" + df.format(promote_total);
                    cart.price = "" + df.format(Double.parseDouble(goods.skus.get(0).price));
                    cart.promote_price = "" + df.format(Double.parseDouble(goods.skus.get(0).promote_price));
                    cart.sku_name = title;
                }
                cart.pocket= Integer.toString(pocket_index);
                cartList.add(cart);

            } else {
                // With several skus, the title starts empty and takes the title of the checked
                // sku.
                String title = "";
                //商品选择属性钱

                for (int k = 0; k < goods.skus.size(); k++){

                    TakeoutGoods.Sku sku = goods.skus.get(k);
                    // If several skus are checked, the last one wins; if none is, sku_id, stock,
                    // price and the totals stay unset.
                    if (sku.isCheck){
                        cart.sku_id = sku.id;
                        cart.stock = sku.stock;
                        title =  sku.title;
                        cart.package_fee = sku.package_fee;

                        // Here both totals are plain unit price × num; the promotion limit split
                        // used for single-sku goods is not applied.
                        Double price = Double.parseDouble(sku.price) * cart.num;
                        DecimalFormat df = new DecimalFormat("0.00");
                        cart.summary.total = "" + df.format(price);
                        Double promote_total = Double.parseDouble(sku.promote_price) * cart.num;
                        cart.summary.promote_total = "" + df.format(promote_total);

                        cart.price = "" + df.format(Double.parseDouble(sku.price));
                        cart.promote_price = "" + df.format(Double.parseDouble(sku.promote_price));
                    }
                }

                //初始化商品属性集合
                cart.attr = new ArrayList<>();

                //商品创建属性集合
                if (goods.attrs != null && goods.attrs.size() > 0){
                    for (int l = 0; l < goods.attrs.size(); l++){
                        for (int k = 0; k < goods.attrs.get(l).values.size(); k++){

                            String attr_id  = goods.attrs.get(l).values.get(k).id;
                            String value_name = goods.attrs.get(l).values.get(k).title;

                            if (goods.attrs.get(l).values.get(k).valueCheck){

                                ids +=  TextUtils.isEmpty(ids)?"":",";
                                ids += attr_id;

                                title +=TextUtils.isEmpty(title)?"":"、";
                                title+=goods.attrs.get(l).values.get(k).title;

                                TakeoutCart.Attr attr = new TakeoutCart.Attr();
                                attr.id = attr_id;
                                attr.name = value_name;
                                cart.attr.add(attr);
                            }
                        }
                    }
                }
                cart.sku_name = title;

                if (goods.promotion!=null&&!"{}".equals(JsonUtil.toJson(goods.promotion))){
                    cart.promotion = new TakeoutCart.Promotion();
                    cart.promotion.discount = goods.promotion.discount;
                    cart.promotion.limit = goods.promotion.limit;
                }

                //非货品单独会父商品销售类型永远为0
                cart.is_goods_discount = "0";
                cart.pocket= Integer.toString(pocket_index);
                cartList.add(cart);
            }

        } else {
            // Fills the returned cart from every entry with the same goods, sku and attribute
            // string, in any pocket. The values come from goods and the recorded sku, so repeated
            // matches write the same data.
            for (int i = 0; i < cartList.size();i++){
                if (cartList.get(i).goods_id.equals(goods.id) && cartList.get(i).sku_id.equals(sku_id) && cartList.get(i).getAttr_id().equals(attr_ids)){


                    //商品id
                    cart.goods_name = goods.title;
                    cart.goods_id = goods.id;
                    cart.pocket= Integer.toString(pocket_index);

                    if (goods.skus.size() > 0) {
                        for (int r = 0 ;r < goods.skus.size(); r++){

                            if (goods.skus.get(r).isCheck){
                                // The summary fields here hold single-unit prices formatted to two
                                // decimals, not amounts multiplied by the count; if several skus
                                // are checked, the last one wins.
                                Double price = Double.parseDouble(goods.skus.get(r).price);
                                DecimalFormat df = new DecimalFormat("0.00");
                                cart.summary.total = "" + df.format(price);
                                Double promote_price = Double.parseDouble(goods.skus.get(r).promote_price);
                                cart.summary.promote_total = "" + df.format(promote_price);

                                cart.price = "" + df.format(price);
                                cart.promote_price = "" + df.format(promote_price);
                            }
                        }
                    }

                    cart.min_buy = goods.min_buy;

                    cart.sku_id = sku_id;
                    // sku_name here is only the joined attribute value names, without the sku
                    // title that new lines start with.
                    cart.sku_name = items;
                    cart.stock = stock;
                    cart.package_fee = package_fee;

                    //促销信息
                    if(goods.promotion != null && !"{}".equals(JsonUtil.toJson(goods.promotion))){
                        cart.is_goods_discount = "1";

                        cart.promotion = new TakeoutCart.Promotion();
                        cart.promotion.discount = goods.promotion.discount;
                        cart.promotion.limit = goods.promotion.limit;
                    } else {
                        cart.is_goods_discount = "0";
                    }
                    // newNum holds the count set by the add or subtract helper on the matched
                    // path.
                    cart.num = newNum;

                }
            }
        }
        // On the match path the real changes are already in cartList; this object only mirrors the
        // matched line.
        return cart;
    }




    /**
     * 数量加一，并为选中的货品累加金额
     * */
    private static int getProductCount(TakeoutGoods goods , int position, String total, List<TakeoutCart> cartList){

        //每次数量加一
       int newNum = cartList.get(position).num +1;

        for (TakeoutGoods.Sku sku : goods.skus){
            //属性所在的货品是否选中
            if (sku.isCheck){

                // summary.total grows by one sku price and is stored via Double-to-string
                // concatenation, e.g. "25.0", not the two-decimal form used for new lines.
                double price = Double.parseDouble(cartList.get(position).summary.total);
                Double total_price = price + Double.parseDouble(sku.price);
                cartList.get(position).summary.total = "" + total_price;

                // goods.price and goods.promote_price pass through StringUtils.replaceComma before
                // parsing; non-numeric text throws NumberFormatException.
                Double price_origin = Double.parseDouble(StringUtils.replaceComma(goods.price));
                Double price_promote = Double.parseDouble(StringUtils.replaceComma(goods.promote_price));
                // The promoted price is used only when the goods' original price is above its
                // promote price and a non-empty promotion exists.
                if (price_origin > price_promote && goods.promotion != null && !"{}".equals(JsonUtil.toJson(goods.promotion))){

                    int count = getDiscountGoodsNum(cartList, goods);
                    // count covers units already in the cart; with limit 3, a count of 2 adds the
                    // promote price for the third unit, while a count of 3 adds the full price for
                    // the fourth.
                    if (count >= Integer.parseInt(goods.promotion.limit)){
                        // The new promote_total builds on the value the caller passed in, e.g.
                        // "16.00" plus a full price of 10 gives "26.0".
                        total_price = Double.parseDouble(total) + Double.parseDouble(sku.price);
                    } else {
                        total_price = Double.parseDouble(total) + Double.parseDouble(sku.promote_price);
                    }
                } else {
                    total_price = Double.parseDouble(total) + Double.parseDouble(sku.price);
                }
                cartList.get(position).summary.promote_total = "" + total_price;
            }
        }
        // Writing the count after pricing keeps the unit being added out of the promotion count
        // above.
        cartList.get(position).num = newNum;
        return newNum;
    }

    /**
     * 获取购物车中该促销商品的总数量
     * */
    private static int getDiscountGoodsNum(List<TakeoutCart> cartList , TakeoutGoods goods){

        // Sums num over every entry of this goods in all pockets; an empty list gives 0.
        int count = 0;

        for (int i = 0; i < cartList.size();i++){

            if (cartList.get(i).goods_id.equals(goods.id)){

                Double price_origin = Double.parseDouble(StringUtils.replaceComma(goods.price));
                Double price_promote = Double.parseDouble(StringUtils.replaceComma(goods.promote_price));
                // This test depends only on goods, not on the entry, so non-promoted goods always
                // return 0 however many units are in the cart.
                if (price_origin > price_promote && goods.promotion != null && !"{}".equals(JsonUtil.toJson(goods.promotion))){
                    count += cartList.get(i).num;
                }
            }
        }
        return count;
    }

    /**
     * 数量减一（不大于起购数时归零），并为选中的货品扣减金额
     * */
    private static int getProductSubCount(TakeoutGoods goods , int position, String total, List<TakeoutCart> cartList){

        // Stays 0 when no sku is checked, which then sets the entry's count to 0.
        int newNum = 0 ;

        for (TakeoutGoods.Sku sku : goods.skus){
            //属性所在的货品是否选中
            if (sku.isCheck){


                // A count above min_buy drops by one; at or below it the whole line goes to 0.
                // With min_buy 2, a count of 3 becomes 2, and a count of 2 becomes 0.
                if (cartList.get(position).num > Integer.parseInt(cartList.get(position).min_buy)){
                    newNum = cartList.get(position).num - 1;
                } else {
                    newNum = 0;
                }

                // Only one sku price is taken off summary.total, even when the count falls from
                // min_buy straight to zero.
                double price = Double.parseDouble(cartList.get(position).summary.total);
                price = price - Double.parseDouble(sku.price);
                cartList.get(position).summary.total = "" + price;

                double total_price;
                Double price_origin = Double.parseDouble(StringUtils.replaceComma(goods.price));
                Double price_promote = Double.parseDouble(StringUtils.replaceComma(goods.promote_price));
                if (price_origin > price_promote && goods.promotion != null && !"{}".equals(JsonUtil.toJson(goods.promotion))){
                    int count = getDiscountGoodsNum(cartList, goods);
                    // count still includes the unit being removed, hence the strict test: with
                    // limit 3, a count of 4 means the removed unit was at full price, and a count
                    // of 3 means it was discounted. This mirrors the >= test used when adding.
                    if (count > Integer.parseInt(goods.promotion.limit)){
                        total_price =  Double.parseDouble(total) - Double.parseDouble(sku.price);
                    } else {
                        total_price =  Double.parseDouble(total) - Double.parseDouble(sku.promote_price);
                    }
                } else {
                    // Goods that do not qualify have their promote_price subtracted here, while
                    // getProductCount adds the full price for them.
                    total_price =  Double.parseDouble(total) - Double.parseDouble(sku.promote_price);
                }
                cartList.get(position).summary.promote_total = "" + total_price;
            }
        }
        // As in getProductCount, the count is stored only after the totals are recomputed.
        cartList.get(position).num = newNum;
        return newNum;
    }
}
