/*
 * Holds one page of a home feed. HomeFeedResp carries a HomeFeedData, which holds paging numbers
 * and a list of HomeFeed items. HomeFeed is one flat type with product, price, shop, ad, coupon
 * and sale fields side by side, and it can nest a list of Ad entries and a NoteFeedEntity. Java
 * serialization needs every non-transient field to be serializable, so any value stored in items
 * or data must be serializable too.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class HomeFeedResp extends BaseResp {

  public HomeFeedData data;

  /**
   * Paging numbers for this page, given beside its items; total, page, size and index are plain
   * ints and nothing here checks them against each other.
   */
  public static class HomeFeedData implements Serializable {
    public int total;
    public int page;
    public int size;
    public int index;
    public java.util.List<HomeFeed> list;
  }

  /**
   * Money values (price, sale_price, origin_price, promotion_price, market_price, retail_price,
   * discount_price) are all Strings, so any arithmetic needs parsing first. Ids are mixed: id,
   * shop_id and seller_id are int, while category_id and adv_id are String.
   */
  public static class HomeFeed implements Serializable {
    public String _FDCTM_;
    public String _content_type_;//"PRODUCT","EXPLORE"
    public String title;
    public String pic;
    public String price;
    public String link;
    public String sale_price;
    public int id;
    public String name;
    public String cover_image;
    public String image;
    public List<String> tags;
    public String desc;
    public long fmg_time; //活动闪光标签人间戳，注意会等于0 Long_time
    public int is_open_cod; //是否开通货到付款0否1是
    public String title_en;
    public String takeout_class_name;
    public String adv_title;
    public String adv_class;
    public String adv_id;
    public String adv_image;
    public String adv_url;
    public String adv_bgcolor;
    public String adv_business_type;
    public String adv_key_word;
    public long exp_time;    //限时优惠闪光标签过期时间Long_time
    public int sales;
    public int month_sales;
    public int delivery_fee;
    public int avg_speed;
    public String star_rate;
    public int star;
    public int category_b_id;
    public int seller_id;
    public String seller_name;

    public int shop_id;     //商家id
    public String shop_name; //商家名字
    public String category_id;//产品分类ID
    public String wm_name;  //商家名字
    public String wm_pic;   //商家图
    public String origin_price;//原价
    public String promotion_price;//促销价
    public String market_price;//原价
    public String retail_price;//这一坨就是价格
    public String discount;//优惠
    public String discount_price;//sku 优惠价格
    public int stock;//sku 库存

    public int is_star;         //是否收藏
    public String stars;   //收藏次数

    public int m_status;        //营业状态
    public int wm_status;       //营业状态,wm_status=0 停止营业，=1正常营业
    public String distance;     //距离
    public int status; //是否上架0:未上架1:已上架2:仅门店销售
    public int pickup; //是否自提1是0否
    public String warehouse_name;    //仓库名称
    public int only_self_delivery;//是否禁止配送0:否1:是
    public int is_unlike;//是否讨厌1讨厌,0不讨厌
    /**
     * Nested entries of type Ad, which repeat the adv_* field names and String types used on this
     * class.
     */
    public List<Ad> items;
    public int applet_shop_open;//商品所属的商家开启小程序
    public int cod_max;//最多开通货到付款,0=>不开通，>=1 可开通
    /**
     * label and pre_sale_format are private and are reached only through the accessors below,
     * unlike the public fields around them.
     */
    private String label;//标签
    private String pre_sale_format;//预售发货等信息

    public String cannot_use;//优惠券不可用原因

    public String min_consume;//优惠券最小使用金额
    public String year_sales;//全年销量
    public int style;
    public String label_img;
    /**
     * If this holds an object whose type is not Serializable, serializing the enclosing HomeFeed
     * fails.
     */
    public NoteFeedEntity data;

    public String getLabel() {
      return label;
    }

    public void setLabel(String label) {
      this.label = label;
    }

    public void setPre_sale_format(String pre_sale_format) {
      this.pre_sale_format = pre_sale_format;
    }

    public String getPre_sale_format() {
      return pre_sale_format;
    }
  }

  /**
   * Holds only link and ad fields: the adv_* set, image, link, takeout_class_name and _FDCTM_,
   * with the same names as on HomeFeed.
   */
  public static class Ad implements Serializable {
    public String _FDCTM_;
    public String adv_id;
    public String adv_image;
    public String adv_url;
    public String adv_title;
    public String adv_class;
    public String adv_bgcolor;
    public String image;
    public String adv_business_type;
    public String takeout_class_name;
    public String link;
    public String adv_key_word;

  }
}
