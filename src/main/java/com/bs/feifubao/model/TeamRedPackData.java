/*
 * Holds one team red-packet result as plain data: coupon total and texts, the helper list, coupon
 * details, countdown and status flags. Each field is reached through its own getter and setter
 * pair. No accessor validates, converts or copies anything: a setter stores the reference it is
 * given and the getter returns that same reference, so a list read from here is shared with
 * whoever set it. UInfo and CouponInfo model the entries of the list and single-object fields and
 * are built the same way.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

/**
 * Declared Serializable with no serialVersionUID, so the default computed one applies, and it
 * changes whenever fields are added or removed.
 */
public class TeamRedPackData implements Serializable {
    /**
     * Amounts here are kept as String, so any arithmetic or comparison needs parsing by the
     * caller. An unset value is null rather than zero.
     */
    private String coupon_money_total;//成交的优惠券总金额
    private String unit;//优惠券寄语
    private String unit_two;//优惠券寄语
    private String code_word;//优惠券码口令
    private String code_word_send;//优惠券码口令
    private String code_word_show_one;//优惠券码口令说明1
    private String code_word_show_two;//优惠券码口令说明2
    private String rule;//规则说明
    /**
     * Both lists start as null, not empty, so callers must check for null before iterating.
     */
    private List<UInfo> assist_info;//助力好友列表
    private List<CouponInfo> coupon_info_array;//优惠券详情列表
    private CouponInfo coupon_info;//优惠券详情
    private UInfo team_info;
    /**
     * The int counters and status codes read 0 when never set, so 0 cannot be told apart from a
     * missing value. This class gives no meaning to particular codes.
     */
    private int status;//结果状态
    private int assist_status;//助力状态
    private int assist_num;//助力人数
    /**
     * Stored independently of assist_num. Nothing here derives one from the other or keeps the two
     * consistent.
     */
    private int diff_num;//还差多少人
    private int id;//红包id
    private String assist_limit_time;//助力时间文案
    /**
     * A long with no unit or clock attached. Nothing here counts it down, so it keeps whatever
     * value was last set.
     */
    private long remain_time;//剩余时间
    private boolean is_show_team;//是否展示组团中按钮

    public String getCoupon_money_total() {
        return coupon_money_total;
    }

    public void setCoupon_money_total(String coupon_money_total) {
        this.coupon_money_total = coupon_money_total;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<UInfo> getAssist_info() {
        return assist_info;
    }

    public CouponInfo getCoupon_info() {
        return coupon_info;
    }

    public void setCoupon_info(CouponInfo coupon_info) {
        this.coupon_info = coupon_info;
    }

    public void setAssist_info(List<UInfo> assist_info) {
        this.assist_info = assist_info;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public int getAssist_num() {
        return assist_num;
    }

    public void setAssist_num(int assist_num) {
        this.assist_num = assist_num;
    }

    public int getDiff_num() {
        return diff_num;
    }

    public void setDiff_num(int diff_num) {
        this.diff_num = diff_num;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit_two() {
        return unit_two;
    }

    public void setUnit_two(String unit_two) {
        this.unit_two = unit_two;
    }

    public String getCode_word() {
        return code_word;
    }

    public void setCode_word(String code_word) {
        this.code_word = code_word;
    }

    public UInfo getTeam_info() {
        return team_info;
    }

    public long getRemain_time() {
        return remain_time;
    }

    public void setRemain_time(long remain_time) {
        this.remain_time = remain_time;
    }
    public void setTeam_info(UInfo team_info) {
        this.team_info = team_info;
    }

    public List<CouponInfo> getCoupon_info_array() {
        return coupon_info_array;
    }

    public void setCoupon_info_array(List<CouponInfo> coupon_info_array) {
        this.coupon_info_array = coupon_info_array;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode_word_show_one() {
        return code_word_show_one;
    }

    public void setCode_word_show_one(String code_word_show_one) {
        this.code_word_show_one = code_word_show_one;
    }

    public String getCode_word_show_two() {
        return code_word_show_two;
    }

    public void setCode_word_show_two(String code_word_show_two) {
        this.code_word_show_two = code_word_show_two;
    }

    public String getCode_word_send() {
        return code_word_send;
    }

    public void setCode_word_send(String code_word_send) {
        this.code_word_send = code_word_send;
    }

    public String getAssist_limit_time() {
        return assist_limit_time;
    }

    public void setAssist_limit_time(String assist_limit_time) {
        this.assist_limit_time = assist_limit_time;
    }

    /**
     * The field is named is_show_team, so the boolean getter gets the "is" prefix plus that name,
     * giving isIs_show_team, and the setter is setIs_show_team.
     */
    public boolean isIs_show_team() {
        return is_show_team;
    }

    public void setIs_show_team(boolean is_show_team) {
        this.is_show_team = is_show_team;
    }
    public int getAssist_status() {
        return assist_status;
    }

    public void setAssist_status(int assist_status) {
        this.assist_status = assist_status;
    }
    /**
     * Nested static, so it can be created without an outer instance. Holds only a head image
     * string and a name, both null until set. It serves both as the single team_info and as each
     * element of assist_info.
     */
    public static class UInfo{
        private String head_image;
        private String name;

        public String getHead_image() {
            return head_image;
        }

        public void setHead_image(String head_image) {
            this.head_image = head_image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One coupon entry. The same type backs coupon_info and each element of coupon_info_array;
     * these are separate references that nothing here keeps in sync.
     */
    public static class CouponInfo{
        private String money;//领券金额
        private String unit;//限制文案
        private String unit_two;//限制文案
        private String at_least;//购买多少可用
        private String time_text;//到期时间文案
        /**
         * Reads 0 when unset. This class attaches no meaning to its values.
         */
        private int jump_type;//使用方式

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getUnit_two() {
            return unit_two;
        }

        public void setUnit_two(String unit_two) {
            this.unit_two = unit_two;
        }

        public String getAt_least() {
            return at_least;
        }

        public void setAt_least(String at_least) {
            this.at_least = at_least;
        }

        public String getTime_text() {
            return time_text;
        }

        public void setTime_text(String time_text) {
            this.time_text = time_text;
        }

        public int getJump_type() {
            return jump_type;
        }

        public void setJump_type(int jump_type) {
            this.jump_type = jump_type;
        }
    }
}
