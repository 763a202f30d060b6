package com.bs.feifubao.model;

import java.util.List;

/*
 * 节日专场
 */

public class FestivalsDetailActivityData extends BaseVO {
    public FestivalsDetail data;

    /**
     * Shares its simple name with FestivalsDetailData.FestivalsDetail but has different fields.
     * Qualify it with the outer class so the two are not mixed up.
     */
    public static class FestivalsDetail{
        public int id;
        public String title; //标题
        public String bg_color; //背景色
        public int status; //1：待生效，2：期中，3：已结束
        public long start_at; //领取开始时间
        public long end_at; //领取结束时间
        public String banner; //头部banner
        public String rules; //规则
        public ShareInfo share_info; //分享信息
        public CouponModule coupon_module; //优惠券
        public SectionModule section_module; //商品分组模块
        public Spotlight spotlight; //聚光灯弹框
        public String column_title; //专栏标题
        public String column_icon; //专栏图标
        public String column_subtitle; //专栏副标题
        /**
         * This is an int flag, not a boolean, and it starts at 0 when nothing sets it.
         */
        public int is_jump; //专栏跳转开关
        public String jump_url; //跳转链接（web跳转types：1-无，2-url，3-wx小程序）
    }

    /*
     * 专栏跳转项
     */
    public static class ActivityJumpItem{
        public String column_icon; //专栏图标
        public String column_subtitle; //专栏副标题
        public String column_title; //专栏标题
        public int is_jump; //专栏跳转开关
        public String jump_url; //跳转链接

        /**
         * The three adjacent String parameters (icon, subtitle, title) come in a different order
         * from the field list of FestivalsDetail. A swapped argument still compiles, so match the
         * arguments by name.
         */
        public ActivityJumpItem(String column_icon, String column_subtitle, String column_title, int is_jump,
                String jump_url) {
            this.column_icon = column_icon;
            this.column_subtitle = column_subtitle;
            this.column_title = column_title;
            this.is_jump = is_jump;
            this.jump_url = jump_url;
        }
    }

    public static class CouponModule{
        public int enabled; //开关
        public String mask_img; //弹框背景
        public String text_color; //文字颜色
        public String coupon_img; //优惠券背景（网格）
        public String title_color; //优惠券标题颜色
        public String receive_img; //领取按钮背景
        public List<Coupon> list; //数据源
    }

    public static class Coupon{
        public int id;
        public String money; //优惠金额
        public String name; //优惠券类型
        public String at_least; //使用提示（满8.8元使用）
        public String text_color; //文字颜色
        public String title_color; //标题颜色
        public String coupon_img; //优惠券背景（网格）
        public String receive_img; //领取按钮背景（未领取状态）
        public String mask_img; //弹框背景
        /**
         * This is an int 0/1, while ReceivedInfo.received is a boolean. Test each one with its own
         * type.
         */
        public int is_received; //是否领取，0：未领取、1：已领取
        public ReceivedInfo received_info; //领取后更新信息，已领取时不为空，带了这几个字段后就不用重新请求接口了
    }

    public static class ReceivedInfo{
        public boolean received; //是否领取
        public String coupon_mask_img; //领取后弹框背景
        public String coupon_background_img; //领取后优惠券背景
        public int receive_status; //领取状态 1未开始 2可领取 3已领完 4已领取 5已经领取 6该券不可领取 7未登录
    }

    public static class ShareInfo{
        public String link; //分享链接（为空，均走默认公众号分享）
        public String introduction_text; //分享文案
        public String telegram_url; //分享海报（URL）
        public String wechat_url; //分享小程序图片（URL）
        public MiniShareModel mini; //小程序对象（type：1-分享后可跳转的小程序，4专题页）
    }

    public static class SectionModule{
       public String bg_color; //背景色
       public List<Section> list; //节日汇总
    }

    public static class Spotlight{
        public int enabled; //开关
        public String img; //弹窗图片
    }

    public static class Section{
        public int enabled; //开关，0：关闭，1：开启
        public String title; //标题
        public String img; //标题图片
        /**
         * Nothing here orders by sort. Lists keep the order they arrive in.
         */
        public int sort; //排序
        public int display_mode; //商品分组显示形式，1：单列表模式、2：多列表模式、3：自有商品模式、4:普通模式、5:持续模式、6:摇啊摇模式、7:幸运模式
        public List<SectionGoodsList> goods_list;
    }

    public static class SectionGoodsList{
    	public int mun=0;
        public int goods_id; //商品ID
        public int sort; //排序
        public String goods_name; //商品名称
        public String goods_img; //商品图片
        /**
         * Holds "1" or "2" as a String, so compare the text with equals rather than as an int.
         */
        public String self_code; //自有商品标识（1：自有产品，2：非自有产品）
        public String sale_price; //售卖价格
        public String del_price; //显示划线原价
        public String title; //标签
        public int stock_status; //售罄标识（0：否，1：是）
        public int status; //上下架标识（1：上架，2：下架，3：售罄，4：未开售）
        public int stock_num; //售卖库存
        public int purchase_num; //每次购买库存
        public int specs_type; //规格展示模式，1：单规格、2：多规格
        public List<Skus> skus; //规格值列表
        /**
         * Private unlike its neighbours, so outside code reaches it only through the accessors
         * below.
         */
        private String pre_sale_format; //提前购字段

        public String getPre_sale_format() {
			return pre_sale_format;
		}

		public void setPre_sale_format(String pre_sale_format) {
			this.pre_sale_format = pre_sale_format;
		}

		public String sale_price_text; //售卖价格
        public String del_price_text; //显示划线原价
        public String cover;
    }

    public static class Skus{
        /**
         * The sku id is a String while goods_id is an int. Keep that difference when matching or
         * passing ids.
         */
        public String id; //规格ID
        public int is_default; //默认选中了的，1：选中，0：未选中
        public int warehouse_id; //对应仓库ID
        public int stock; //规格库存
        public String sale_price; //售卖价格
        public String del_price; //显示划线原价
        public String sale_price_text; //售卖价格
        public String del_price_text; //显示划线原价
    }
}
