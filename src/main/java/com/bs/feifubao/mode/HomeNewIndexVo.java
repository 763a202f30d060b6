/*
 * Holds a home-index result as a tree of plain value objects. HomeNewIndexVo extends BaseVO and
 * carries one DataBean, which groups a single BgAdvBean with eight lists of nested beans. Every
 * leaf value is a String. Every class here exposes only getters, except NavListBean, which also
 * has setters. No code in the file assigns data or the DataBean fields, so they stay null until
 * something outside these methods writes them, and callers reading the lists should expect null as
 * well as empty.
 */
package com.bs.feifubao.mode;

import com.bs.feifubao.model.BaseVO;
import java.io.Serializable;
import java.util.List;

public class HomeNewIndexVo extends BaseVO {
    /**
     * Null until filled from outside these methods. getData hands back this same reference, so
     * changes made through it are seen by every holder of this object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Static nested, so it needs no enclosing HomeNewIndexVo instance. Java serialization of it
     * also needs each assigned List implementation to be serializable, since java.util.List itself
     * does not extend Serializable.
     */
    public static class DataBean implements Serializable {
        /**
         * The only member of DataBean that is a single object rather than a list.
         */
        private BgAdvBean bg_adv;
        private List<LatestNewsBean> latest_news;
        private List<NavListBean> nav_list;
        private List<RecommendMerchantBean> recommend_merchant;
        /**
         * shop_adv, special_adv, top_adv, undernav_adv and undershop_adv use five distinct bean
         * types that share the same four adv_* fields but no common supertype beyond Serializable.
         * An element of one list cannot be assigned to another, so code showing them together must
         * handle each type or copy the fields.
         */
        private List<ShopAdvBean> shop_adv;
        private List<SpecialAdvBean> special_adv;
        private List<TopAdvBean> top_adv;
        private List<UndernavAdvBean> undernav_adv;
        private List<UndershopAdvBean> undershop_adv;

        public BgAdvBean getBg_adv() {
            return bg_adv;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing through it alters this
         * DataBean. A missing value comes back as null, not as an empty list.
         */
        public List<LatestNewsBean> getLatest_news() {
            return latest_news;
        }

        public List<NavListBean> getNav_list() {
            return nav_list;
        }

        public List<RecommendMerchantBean> getRecommend_merchant() {
            return recommend_merchant;
        }

        public List<ShopAdvBean> getShop_adv() {
            return shop_adv;
        }

        public List<SpecialAdvBean> getSpecial_adv() {
            return special_adv;
        }

        public List<TopAdvBean> getTop_adv() {
            return top_adv;
        }

        public List<UndernavAdvBean> getUndernav_adv() {
            return undernav_adv;
        }

        public List<UndershopAdvBean> getUndershop_adv() {
            return undershop_adv;
        }

        /**
         * Adds bg_color, position and text_color to the four adv_* fields that the list beans
         * carry. All are kept as raw strings, so any colour parsing or position check is left to
         * the caller.
         */
        public static class BgAdvBean implements Serializable {
            private String adv_class;
            private String adv_id;
            private String adv_image;
            private String adv_url;
            private String bg_color;
            private String position;
            private String text_color;

            public String getAdv_class() {
                return adv_class;
            }

            public String getAdv_id() {
                return adv_id;
            }

            public String getAdv_image() {
                return adv_image;
            }

            public String getAdv_url() {
                return adv_url;
            }

            public String getBg_color() {
                return bg_color;
            }

            public String getPosition() {
                return position;
            }

            public String getText_color() {
                return text_color;
            }
        }

        /**
         * Each entry is a title and url pair, both read-only once populated.
         */
        public static class LatestNewsBean implements Serializable {
            private String title;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }
        }

        /**
         * The only bean in this file with setters, so its entries can be built or changed in place
         * after they are read. Each setter stores its argument as given, including null.
         */
        public static class NavListBean implements Serializable {
            private String id;
            private String image;
            private String module_id;
            private String title;
            private String type;
            private String url;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getModule_id() {
                return module_id;
            }

            public void setModule_id(String module_id) {
                this.module_id = module_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Four plain String fields per entry; signature_goods is one String, not a list.
         */
        public static class RecommendMerchantBean implements Serializable {
            private String id;
            private String image;
            private String name;
            private String signature_goods;

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public String getSignature_goods() {
                return signature_goods;
            }
        }

        /**
         * Same four adv_* getters as SpecialAdvBean, TopAdvBean, UndernavAdvBean and
         * UndershopAdvBean, with no shared interface for reading them generically.
         */
        public static class ShopAdvBean implements Serializable {
            private String adv_class;
            private String adv_id;
            private String adv_image;
            private String adv_url;

            public String getAdv_class() {
                return adv_class;
            }

            public String getAdv_id() {
                return adv_id;
            }

            public String getAdv_image() {
                return adv_image;
            }

            public String getAdv_url() {
                return adv_url;
            }
        }

        /**
         * Identical in shape to ShopAdvBean but a separate type, so instances are not
         * interchangeable.
         */
        public static class SpecialAdvBean implements Serializable {
            private String adv_class;
            private String adv_id;
            private String adv_image;
            private String adv_url;

            public String getAdv_class() {
                return adv_class;
            }

            public String getAdv_id() {
                return adv_id;
            }

            public String getAdv_image() {
                return adv_image;
            }

            public String getAdv_url() {
                return adv_url;
            }
        }

        /**
         * Same four adv_* fields again; adv_class and adv_id are text, not numbers.
         */
        public static class TopAdvBean implements Serializable {
            private String adv_class;
            private String adv_id;
            private String adv_image;
            private String adv_url;

            public String getAdv_class() {
                return adv_class;
            }

            public String getAdv_id() {
                return adv_id;
            }

            public String getAdv_image() {
                return adv_image;
            }

            public String getAdv_url() {
                return adv_url;
            }
        }

        /**
         * Another four-field adv bean with getters only.
         */
        public static class UndernavAdvBean implements Serializable {
            private String adv_class;
            private String adv_id;
            private String adv_image;
            private String adv_url;

            public String getAdv_class() {
                return adv_class;
            }

            public String getAdv_id() {
                return adv_id;
            }

            public String getAdv_image() {
                return adv_image;
            }

            public String getAdv_url() {
                return adv_url;
            }
        }

        /**
         * Last of the five adv beans. Like the others it has no setters, so its values cannot be
         * changed through its own methods once populated.
         */
        public static class UndershopAdvBean implements Serializable {
            private String adv_class;
            private String adv_id;
            private String adv_image;
            private String adv_url;

            public String getAdv_class() {
                return adv_class;
            }

            public String getAdv_id() {
                return adv_id;
            }

            public String getAdv_image() {
                return adv_image;
            }

            public String getAdv_url() {
                return adv_url;
            }
        }
    }
}
