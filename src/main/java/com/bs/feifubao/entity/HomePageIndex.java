/*
 * Holds the home page payload wrapped by HomePageIndexResp: location defaults, the notice, ad
 * lists, icon menus, channels, a holiday activity and a login tip. Its icons use its own
 * HomePageTopMenu type, not HomeIndexResp.HomeTopMenu.
 */
package com.bs.feifubao.entity;

import com.bs.feifubao.model.AdvBanner;

import java.io.Serializable;
import java.util.List;

public class HomePageIndex implements Serializable {
  /**
   * The flag is a String, not a boolean, so checks must compare text.
   */
  public String use_default_address;//true
  public String default_address;
  public String default_lat;
  public String default_lon;
  public String new_notice;
  public String new_notice_time;//1718720564
  public List<AdvBanner> nearby_shop_adv;//top_adv
  public List<AdvBanner> slider_adv;//slider_adv
  public boolean is_open_team_red_packet;//滚动红包
  public boolean is_open_team_red_packet_android;

  public List<AdvBanner> adv_list;//食页广告
  public List<HomePageTopMenu> small_icons;//small_icon
  public List<HomePageTopMenu> big_icons;//big_icon
  public List<AdvBanner> recommend_shop_adv;//recommend_shop_adv
  public List<Channel> channels;
  public HolidayAct holiday_act;
  public String index_unlogin_tips;//未登录重新登录弹框内容

  /**
   * adv_business_type is an int here, while Ad in HomeFeedResp keeps it as a String.
   */
  public static class HolidayAct implements Serializable {
    public int adv_business_type;//业务类型=0:原生h5链接,=3:商品,=11:优惠券,=16:招商宣传链接
    public int class_id;
    public String adv_id;
    public String takeout_class_name;//point
    public String adv_image;
    public String adv_url;
    public String adv_key_word;
    public String data_id;
  }

  public static class Channel implements Serializable {//channels
    public String id;//6959
    public String sort;//1
    public String title;//毛绒趴趴睡
  }

  /**
   * Serves both big_icons and small_icons; id and class_a_id are Strings.
   */
  public static class HomePageTopMenu implements Serializable {//big_icon& small_icon
    public String name;//审图
    public String image;
    public String jump_url;//_content_type_ 菜单入口icon跳转类型：product商品、explore活动、coupon领优惠券
    public String class_a_id;
    public String business_type;
    public String id;
  }

  /**
   * Each direction is its own class, but both have the same cny and php String fields.
   */
  public static class Rate implements Serializable {
    public Php_cny php_cny;
    public Cny_php cny_php;
  }

  public static class Cny_php implements Serializable {
    public String cny;
    public String php;
  }

  public static class Php_cny implements Serializable {
    public String cny;
    public String php;
  }
}
