/*
 * Models the mall home page response under BaseVO: data is a DataBean holding banner lists,
 * adverts, channels, columns, goods lists, partition and holiday activities and default address
 * values. Banner implements BaseBannerInfo from the com.stx.xhb.androidx banner library, so banner
 * lists can be handed to that widget, which reads each slide's image through getXBannerUrl and its
 * title through getXBannerTitle. Several activity types carry a jump_type int paired with a
 * jump_id String, which the model only stores. data is public with no getter, so callers read it
 * directly.
 */
package com.bs.feifubao.model;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MallHomeModel extends BaseVO {
    public DataBean data;

    public static class Banner implements Serializable, BaseBannerInfo {
        /**
         * _FDCTM_ appears here, on HolidayAct's BannerBean and HookBean, and on PartitionAct; the
         * class only stores it.
         */
        public String _FDCTM_;
        /**
         * category_info is null unless set, so code that reads its category ids must check it
         * first.
         */
        public Category category_info;
        public String id;
        public String image;
        public String key_word;
        public String name;
        /**
         * type is an int, so an unset value reads 0 and matches any branch written for 0.
         */
        public int type;

        /** The banner page shows image. */
        @Override
        public Object getXBannerUrl() {
            return image;
        }

        /**
         * Returns name, so a banner without a name hands the widget a null title.
         */
        @Override
        public String getXBannerTitle() {
            return name;
        }

        public static class Category implements Serializable {
            public String category_id;
            public String category_id_class_a;
            public String category_series;
        }
    }

    public static class DataBean implements Serializable {
        private List<AdvertItem> adverts;
        private List<Banner> banners;
        /**
         * A list of lists: channel.get(i) is itself a list of MallHomeChannel, so access takes two
         * indexes and either level may be empty; it is declared as ArrayList rather than List, so
         * only ArrayList values fit.
         */
        private ArrayList<ArrayList<MallHomeChannel>> channel;
        private List<HomeTabColumnModel> columns;
        private List<MallGoodsDetail> new_goods;
        private List<MallGoodsDetail> seckill_goods;
        public String cooperation_h5;
        /**
         * cooperation_h5, goodsCategorys, takeout_info and zone are public with no getters and are
         * read as fields.
         */
        public List<String> goodsCategorys;
        public TakeoutInfoBean takeout_info;
        public MallHomeZone zone;
        /**
         * banners_new is a second Banner list separate from banners; both use the same Banner
         * type, and either stays null when unset.
         */
        private List<Banner> banners_new;
        private List<PartitionAct> partition_act;
        private HolidayAct holiday_act;
        /**
         * use_default_address is a String, not a boolean, and default_lon and default_lat are
         * Strings, so using them as coordinates needs parsing and null checks.
         */
        private String use_default_address;
        private String default_address;
        private String default_lon;
        private String default_lat;

        public List<AdvertItem> getAdverts() {
            return adverts;
        }

        public List<Banner> getBanners() {
            return banners;
        }

        public ArrayList<ArrayList<MallHomeChannel>> getChannel() {
            return channel;
        }

        public List<HomeTabColumnModel> getColumns() {
            return columns;
        }

        public List<MallGoodsDetail> getNew_goods() {
            return new_goods;
        }

        public List<MallGoodsDetail> getSeckill_goods() {
            return seckill_goods;
        }

        public List<Banner> getBanners_new() {
            return banners_new;
        }

        public List<PartitionAct> getPartition_act() {
            return partition_act;
        }

        public HolidayAct getHoliday_act() {
            return holiday_act;
        }

        public String getUse_default_address() {
            return use_default_address;
        }

        public String getDefault_address() {
            return default_address;
        }

        public String getDefault_lon() {
            return default_lon;
        }

        public String getDefault_lat() {
            return default_lat;
        }

        public static class TakeoutInfoBean implements Serializable {
            public String id;
            public String title;
        }

        /**
         * Groups one BannerBean and one HookBean; either may be null, as may the HolidayAct itself
         * from getHoliday_act.
         */
        public static class HolidayAct implements Serializable {
            private BannerBean banner;
            private HookBean hook;

            public BannerBean getBanner() {
                return banner;
            }

            public HookBean getHook() {
                return hook;
            }

            public static class BannerBean implements Serializable {
                /**
                 * jump_type is an int that reads 0 when unset, while jump_id stays null.
                 */
                private int jump_type;
                private String jump_id;
                private String _FDCTM_;
                private String image;

                public int getJump_type() {
                    return jump_type;
                }

                public String getJump_id() {
                    return jump_id;
                }

                public String get_FDCTM_() {
                    return _FDCTM_;
                }

                public String getImage() {
                    return image;
                }
            }

            public static class HookBean implements Serializable {
                private int jump_type;
                private String jump_id;
                private String _FDCTM_;
                /**
                 * GoodsList is declared on MallHomeModel itself, not inside HookBean, so it is
                 * named MallHomeModel.GoodsList.
                 */
                private List<GoodsList> goods_list;

                public int getJump_type() {
                    return jump_type;
                }

                public String getJump_id() {
                    return jump_id;
                }

                public String get_FDCTM_() {
                    return _FDCTM_;
                }

                public List<GoodsList> getGoods_list() {
                    return goods_list;
                }
            }
        }
    }

    public static class GoodsList implements Serializable {
        public String cover_image;
        /**
         * Prices are Strings, so comparing discount_price with retail_price needs parsing first.
         */
        public String discount_price;
        public String goods_id;
        public String goods_name;
        public String label;
        public String label_color;
        public String retail_price;
    }

    /**
     * ItemCategory pairs an id with a type, both public Strings.
     */
    public static class ItemCategory implements Serializable {
        public String id;
        public String type;
    }

    /**
     * Each PartitionAct has a main image, jump fields and its own goods list of PartitionActGoods.
     */
    public static class PartitionAct implements Serializable {
        public String _FDCTM_;
        public List<PartitionActGoods> goods_list;
        public String jump_id;
        public int jump_type;
        public String main_image;
    }

    public static class PartitionActGoods implements Serializable {
        public String cover_image;
        public String discount_price;
        public String retail_price;
        /**
         * vis is a public boolean that reads false until set and can be flipped directly on an
         * item.
         */
        public boolean vis;
    }
}
