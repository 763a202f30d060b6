package com.bs.feifubao.model;

import java.io.Serializable;

public class BalanceExchange implements Serializable{
    /**
     * Flags and amounts are kept as strings, just as they are received.
     */
    public String is_open;//开启能量币兑换
    public String exchange_money;//币转换钱数
    public String chat_id;//钱包回调id

    public String text;//按钮文字
    public String button_text;//提示文字
    public String content;//生效描述
}
