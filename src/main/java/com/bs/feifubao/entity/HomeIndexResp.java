/*
 * Holds the home index payload. HomeIndexResp wraps a HomeIndex made of icon menus, recommendation
 * lists, banner ads, news, the default location, the latest notice and a Rate pair. Coordinates,
 * the default-address flag and the rate values are all kept as Strings.
 */
package com.bs.feifubao.entity;

import com.bs.feifubao.model.AdvBanner;

import java.io.Serializable;
import java.util.List;

public class HomeIndexResp extends BaseResp {

  public HomeIndex data;

  public static class HomeIndex implements Serializable {
    public List<HomeTopMenu> small_icon;      //小icon
    public List<HomeTopMenu> big_icon;        //大icon
    /**
     * recommend_goods below uses the same RecommendMerchant element type as this list.
     */
    public List<RecommendMerchant> recommend_merchant;  //推荐商家
    public List<RecommendMerchant> recommend_goods;    //推荐商品
    public List<News> manila_news;                 //马尼拉新闻
    public List<AdvBanner> slider_adv;            //轮播图
    public List<AdvBanner> middle_slider_adv;     //中间轮播图
    public List<AdvBanner> integral_adv;//兑换广告
    public String use_default_address;            //是否默认位置
    public String default_address;                //默认地址
    public AdvBanner recommend_goods_adv;         //查看全部广告
    public String default_lat;                    //默认Lat
    public String default_lon;                    //默认Lon
    public AdvBanner food_adv;                    //美食推荐
    public AdvBanner life_adv;                    //生活服务中心
    public Rate rate;                          //汇率
    public String new_notice;                    //最新公告
    public String new_notice_time;               //最新公告时间
  }

  /**
   * Holds two flat String values. HomePageIndex has a different Rate with nested pairs, so the two
   * types cannot be used in place of each other.
   */
  public static class Rate implements Serializable {
    public String cny;
    public String php;
  }

  /**
   * business_type is a String, so the numeric comparison its comment describes needs parsing
   * first.
   */
  public static class HomeTopMenu implements Serializable {
    public String id;
    public String image;
    public String name;
    public String business_type;   //business_type 大于0 getTakeoutClassByClassForm  0是h5界面
  }

  public static class News implements Serializable {
    public String url;
    public String id;
    public String title;
    public String image;
  }

}
