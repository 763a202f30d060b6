/*
 * Recharge page configuration. DataBean holds the instructions image, the protocol and two option
 * groups: online (pay channels, preset amounts, minimum and maximum, bank transfers) and offline
 * cash-wallet (preset amounts, limits, delivery fee, address). Amounts and limits are strings, so
 * callers convert them before comparing.
 */
package com.bs.feifubao.model;

import com.bs.feifubao.entity.FoodOrderComfirmResp;

import java.io.Serializable;
import java.util.List;

public class BalanceRechargeNewVo extends BaseVO {

    /**
     * Private, unlike the public fields of the nested classes, so read it through getData.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{

        public String instructions;// 充值说明图片

        public String protocol;//充值协议

        //线上充值
        public OnlineData online_data;

        //现金钱包，线下充值
        public OfflineData offline_data;

        //协议
        public ProtocolData protocol_data;
    }

    public static class OnlineData  implements Serializable{
        public List<FoodOrderComfirmResp.PayConfig> pay_config;//充值渠道

        /**
         * Each RechargeAmount pairs a display label desc with the amount actually charged, so the
         * shown text and the value can differ.
         */
        public List<RechargeAmount> recharge_amount_list;//可配置金额选项
        public String recharge_amount_min;//充值最低额度
        public String recharge_amount_max;//充值最大额度
        public String tips;//提示

        public List<BankTransfer> bank_transfer_list;//国际银行转账
    }

    public static class RechargeAmount implements Serializable{
        public String desc;//显示文本
        public String amount;//实际金额
    }

    //线下充值
    public static class OfflineData implements Serializable{
        public List<RechargeAmount> recharge_amount_list;//可配置金额选项
        public String recharge_amount_min;//充值最低额度
        public String recharge_amount_max;//充值最大额度

        public String delivery_fee;//配送费

        public String tips;//提示

        public AddressInfo address_info;//配置的地址信息
    }

    public static class ProtocolData  implements Serializable{
        public String id;
        public String title;
        public String content;
    }

    public static class BankTransfer implements Serializable{
        public String name;//标题
        public String icon;//图标
        public String beneficiary_name;//受益人
        public String beneficiary_account;//受益人账号
        public String status;
    }

    public static class AddressInfo implements Serializable{
        public String address_info;
        public String address_id;
        public String consigner;
        public String mobile;
        public String need_edit;

        /**
         * Maps the string flag to a boolean. Only the exact string "1" is true; "0", null or any
         * other value gives false.
         */
        public boolean isNeed_edit() {
            return "1".equals(need_edit);
        }

        /**
         * Writes back "1" for true and "0" for false, so the value round-trips through
         * isNeed_edit.
         */
        public void setNeed_edit(boolean need_edit) {
            this.need_edit = (need_edit) ? "1":"0";
        }
    }
}
