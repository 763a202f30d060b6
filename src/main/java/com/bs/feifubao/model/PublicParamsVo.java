/*
 * Holds the app-wide settings block of a response: a BaseVO subclass whose one data field points
 * at a PublicParams object. PublicParams gathers home categories, advert lists per section,
 * protocol entries in two forms (a plain String and a ProtocolBean with content, id and title),
 * string arrays for keyword and choice lists, and integer timing and limit values. Nothing is
 * computed here. Most members are public fields that also have a getter and setter reading or
 * replacing the same reference, so callers can use the field and the accessor interchangeably.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

// 公共参数
public class PublicParamsVo extends BaseVO {

    /**
     * Null until assigned, either directly or through setData, so code reading getData() must
     * allow for a missing block.
     */
    public PublicParams data;

    public PublicParams getData() {
        return data;
    }

    public void setData(PublicParams data) {
        this.data = data;
    }

    /**
     * Static nested and Serializable, so it can be created without a PublicParamsVo and passed
     * wherever java.io.Serializable is required; each of its nested element types implements
     * Serializable as well.
     */
    public static class PublicParams implements Serializable {

        public List<ClassListBean> class_lists; // 首页分类

        public String coupon_url; // 券大大接入地址
        /**
         * Paired with index_user_protocol below: the String form and this ProtocolBean form are
         * separate fields that nothing keeps in step, so setting one leaves the other unchanged.
         */
        public ProtocolBean index_user_protocol_data; // 用户首次访问显示协议
        public String index_user_protocol; // 注册登录页显示协议

        public List<JobAdv> joblist_adv; // 翡才广告
        public List<HouseAdv> house_adv; // 租房广告
        public List<JobDetailAdv> jobdetail_adv; // 岗位详情
        /**
         * Arrays are stored and returned as the same reference with no copy, so changing an
         * element of an array taken from a getter changes what every other reader of this object
         * sees.
         */
        public String[] merchant_refuse_reasons; // 商家拒绝接单原因
        public String merchant_refuse_title; // 标题
        public String[] takeout_hot_keywords; // 外卖首页热门搜索
        /**
         * Only a String form exists for this link; it has no ProtocolBean partner.
         */
        public String user_protocol; // 服务协议连接
        public String express_package_url; // 同城跑腿
        public String express_sea_air_url; // 海运空运
        /**
         * Has no getter or setter, like rider_refresh_time, so it is read only through the public
         * field; as an int it is 0 when never assigned.
         */
        public int order_refresh_time; // 抢单刷新接口频率
        public String jointakeout_url; // 代理申请地址
        public int rider_refresh_time; // 接单刷新接口频率
        /**
         * Like merchant_refuse_reasons and takeout_hot_keywords, this is an array, so a null array
         * and an empty one are different states that callers have to tell apart.
         */
        public String[] rider_tags; // 骑手标签
        public String system_privacy_protocol; // 系统隐私协议
        /**
         * One of four pairs (index user, system privacy, system user, third party) where a String
         * field and a ProtocolBean field describe the same protocol, each with its own getter and
         * setter.
         */
        public ProtocolBean system_privacy_protocol_data; // 系统隐私协议
        public String system_user_protocol; // 系统服务协议
        public ProtocolBean system_user_protocol_data; // 系统服务协议
        public String third_party_protocol; // 第三方协议连接
        public ProtocolBean third_party_protocol_data; // 第三方协议
        /**
         * Only the structured form exists for the minors protocol; there is no String counterpart.
         */
        public ProtocolBean minors_privacy_protocol_data; // 青少年隐私协议
        /**
         * These three limits and service_im_data below have no accessors and are reached only
         * through their public fields; the ints default to 0 if never assigned.
         */
        public int customer_after_time;
        public int customer_max_time;
        public int customer_max_num;
        public ServiceIMDataBean service_im_data;

        /**
         * Its inline accessors behave like the others: the getter returns the stored list itself,
         * so adding or removing entries through it edits this object.
         */
        public List<BalanceType> balance_types;
        public List<BalanceType> getBalance_types() { return balance_types; }
        public void setBalance_types(List<BalanceType> balance_types) { this.balance_types = balance_types; }

        /**
         * List getters return the stored list, not a copy, and setters keep the caller's list by
         * reference, so later changes on either side are shared.
         */
        public List<ClassListBean> getClass_lists() {
            return class_lists;
        }

        public void setClass_lists(List<ClassListBean> class_lists) {
            this.class_lists = class_lists;
        }

        public String getCoupon_url() {
            return coupon_url;
        }

        public void setCoupon_url(String coupon_url) {
            this.coupon_url = coupon_url;
        }

        public ProtocolBean getIndex_user_protocol_data() {
            return index_user_protocol_data;
        }

        public void setIndex_user_protocol_data(ProtocolBean index_user_protocol_data) {
            this.index_user_protocol_data = index_user_protocol_data;
        }

        public String getIndex_user_protocol() {
            return index_user_protocol;
        }

        public void setIndex_user_protocol(String index_user_protocol) {
            this.index_user_protocol = index_user_protocol;
        }

        public List<JobAdv> getJoblist_adv() {
            return joblist_adv;
        }

        public void setJoblist_adv(List<JobAdv> joblist_adv) {
            this.joblist_adv = joblist_adv;
        }

        public List<HouseAdv> getHouse_adv() {
            return house_adv;
        }

        public void setHouse_adv(List<HouseAdv> house_adv) {
            this.house_adv = house_adv;
        }

        public List<JobDetailAdv> getJobdetail_adv() {
            return jobdetail_adv;
        }

        public void setJobdetail_adv(List<JobDetailAdv> jobdetail_adv) {
            this.jobdetail_adv = jobdetail_adv;
        }

        public String[] getMerchant_refuse_reasons() {
            return merchant_refuse_reasons;
        }

        public void setMerchant_refuse_reasons(String[] merchant_refuse_reasons) {
            this.merchant_refuse_reasons = merchant_refuse_reasons;
        }

        public String getMerchant_refuse_title() {
            return merchant_refuse_title;
        }

        public void setMerchant_refuse_title(String merchant_refuse_title) {
            this.merchant_refuse_title = merchant_refuse_title;
        }

        public String[] getTakeout_hot_keywords() {
            return takeout_hot_keywords;
        }

        public void setTakeout_hot_keywords(String[] takeout_hot_keywords) {
            this.takeout_hot_keywords = takeout_hot_keywords;
        }

        public String getUser_protocol() {
            return user_protocol;
        }

        public void setUser_protocol(String user_protocol) {
            this.user_protocol = user_protocol;
        }

        public String getExpress_package_url() {
            return express_package_url;
        }

        public void setExpress_package_url(String express_package_url) {
            this.express_package_url = express_package_url;
        }

        public String getExpress_sea_air_url() {
            return express_sea_air_url;
        }

        public void setExpress_sea_air_url(String express_sea_air_url) {
            this.express_sea_air_url = express_sea_air_url;
        }

        public String getJointakeout_url() {
            return jointakeout_url;
        }

        public void setJointakeout_url(String jointakeout_url) {
            this.jointakeout_url = jointakeout_url;
        }

        public String[] getRider_tags() {
            return rider_tags;
        }

        public void setRider_tags(String[] rider_tags) {
            this.rider_tags = rider_tags;
        }

        public String getThird_party_protocol() {
            return third_party_protocol;
        }

        public void setThird_party_protocol(String third_party_protocol) {
            this.third_party_protocol = third_party_protocol;
        }

        public String getSystem_user_protocol() {
            return system_user_protocol;
        }

        public void setSystem_user_protocol(String system_user_protocol) {
            this.system_user_protocol = system_user_protocol;
        }

        public ProtocolBean getSystem_user_protocol_data() {
            return system_user_protocol_data;
        }

        public void setSystem_user_protocol_data(ProtocolBean system_user_protocol_data) {
            this.system_user_protocol_data = system_user_protocol_data;
        }

        public ProtocolBean getThird_party_protocol_data() {
            return third_party_protocol_data;
        }

        public void setThird_party_protocol_data(ProtocolBean third_party_protocol_data) {
            this.third_party_protocol_data = third_party_protocol_data;
        }

        public String getSystem_privacy_protocol() {
            return system_privacy_protocol;
        }

        public void setSystem_privacy_protocol(String system_privacy_protocol) {
            this.system_privacy_protocol = system_privacy_protocol;
        }

        public ProtocolBean getSystem_privacy_protocol_data() {
            return system_privacy_protocol_data;
        }

        public void setSystem_privacy_protocol_data(ProtocolBean system_privacy_protocol_data) {
            this.system_privacy_protocol_data = system_privacy_protocol_data;
        }

        public ProtocolBean getMinors_privacy_protocol_data() {
            return minors_privacy_protocol_data;
        }

        public void setMinors_privacy_protocol_data(ProtocolBean minors_privacy_protocol_data) {
            this.minors_privacy_protocol_data = minors_privacy_protocol_data;
        }

        /**
         * An inner, non-static class: each instance keeps a hidden reference to an enclosing
         * PublicParams and can only be built through one, as in params.new ServiceIMDataBean();
         * Java serialization of a bean also writes that enclosing object.
         */
        public class ServiceIMDataBean implements Serializable {

            private String account;
            private String type;

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Also an inner class, so it needs an enclosing PublicParams to be created, and
         * serializing a ProtocolBean carries that outer object with it. As in ServiceIMDataBean,
         * its fields are private and are read only through the getters.
         */
        public class ProtocolBean implements Serializable {
            private String content;
            private String id;
            private String title;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * Same five fields as JobAdv but a separate type, so lists of the two are not
         * interchangeable and a change to one class is not reflected in the other.
         */
        public static class HouseAdv implements Serializable {
            public String adv_class;
            public String adv_id;
            public String adv_image;
            public String adv_title;
            public String adv_url;

            public String getAdv_class() {
                return adv_class;
            }

            public void setAdv_class(String adv_class) {
                this.adv_class = adv_class;
            }

            public String getAdv_id() {
                return adv_id;
            }

            public void setAdv_id(String adv_id) {
                this.adv_id = adv_id;
            }

            public String getAdv_image() {
                return adv_image;
            }

            public void setAdv_image(String adv_image) {
                this.adv_image = adv_image;
            }

            public String getAdv_title() {
                return adv_title;
            }

            public void setAdv_title(String adv_title) {
                this.adv_title = adv_title;
            }

            public String getAdv_url() {
                return adv_url;
            }

            public void setAdv_url(String adv_url) {
                this.adv_url = adv_url;
            }
        }

        /**
         * Same shape as HouseAdv; element type of joblist_adv.
         */
        public static class JobAdv implements Serializable {
            public String adv_class;
            public String adv_id;
            public String adv_image;
            public String adv_title;
            public String adv_url;

            public String getAdv_class() {
                return adv_class;
            }

            public void setAdv_class(String adv_class) {
                this.adv_class = adv_class;
            }

            public String getAdv_id() {
                return adv_id;
            }

            public void setAdv_id(String adv_id) {
                this.adv_id = adv_id;
            }

            public String getAdv_image() {
                return adv_image;
            }

            public void setAdv_image(String adv_image) {
                this.adv_image = adv_image;
            }

            public String getAdv_title() {
                return adv_title;
            }

            public void setAdv_title(String adv_title) {
                this.adv_title = adv_title;
            }

            public String getAdv_url() {
                return adv_url;
            }

            public void setAdv_url(String adv_url) {
                this.adv_url = adv_url;
            }
        }

        /**
         * Like JobAdv without adv_id, so job-detail adverts have no identifier field.
         */
        public static class JobDetailAdv implements Serializable {
            public String adv_class;
            public String adv_image;
            public String adv_title;
            public String adv_url;

            public String getAdv_class() {
                return adv_class;
            }

            public void setAdv_class(String adv_class) {
                this.adv_class = adv_class;
            }

            public String getAdv_image() {
                return adv_image;
            }

            public void setAdv_image(String adv_image) {
                this.adv_image = adv_image;
            }

            public String getAdv_title() {
                return adv_title;
            }

            public void setAdv_title(String adv_title) {
                this.adv_title = adv_title;
            }

            public String getAdv_url() {
                return adv_url;
            }

            public void setAdv_url(String adv_url) {
                this.adv_url = adv_url;
            }
        }

        /**
         * Element of class_lists: an id, an image and a name per entry, all Strings that stay null
         * when absent.
         */
        public static class ClassListBean implements Serializable {

            public String id;
            public String image;
            public String name;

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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * Element of balance_types; holds only an id and a name, both Strings that stay null when
         * absent.
         */
        public static class BalanceType implements Serializable {
            public String id;
            public String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
