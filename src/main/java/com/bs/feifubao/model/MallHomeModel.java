package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class MallHomeModel extends BaseVO {
    public DataBean data;

    public static class Banner implements Serializable {
        public String _FDCTM_;
        public Category category_info;
        public String id;
        public String image;
        public String key_word;
        public String name;
        public int type;

        public static class Category implements Serializable {
            public String category_id;
            public String category_id_class_a;
            public String category_series;
        }
    }

    public static class DataBean implements Serializable {
        private List<AdvertItem> adverts;
        private String banners;
        private List<String> channel;
        private List<ItemModel> columns;
        private String new_goods;
        private String seckill_goods;
        public String cooperation_h5;
        public List<String> goodsCategorys;
        public TakeoutInfoBean takeout_info;
        public MallHomeZone zone;

        public List<AdvertItem> getAdverts() {
            return adverts;
        }

        public String getBanners() {
            return banners;
        }

        public List<String> getChannel() {
            return channel;
        }

        public List<ItemModel> getColumns() {
            return columns;
        }

        public String getNew_goods() {
            return new_goods;
        }

        public String getSeckill_goods() {
            return seckill_goods;
        }

        public static class TakeoutInfoBean implements Serializable {
            public String id;
            public String title;
        }
    }

    public static class GoodsList implements Serializable {
        public String cover_image;
        public String discount_price;
        public String goods_id;
        public String goods_name;
        public String label;
        public String label_color;
        public String retail_price;
    }

    public static class ItemCategory implements Serializable {
        public String id;
        public String type;
    }

    public static class ItemModel implements Serializable {
        private String goods_category_ids;
        private String id;
        private String name;
        private String type;

        public String getGoods_category_ids() {
            return goods_category_ids;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }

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
        public boolean vis;
    }
}
