/*
 * Carries the result of an SMS-code request as a private SmsCodeData in data, with a countdown and
 * a register-jump flag reached through getters and setters.
 */
package com.bs.feifubao.model;

public class GetUserSmsCodeVO extends BaseVO {

    private SmsCodeData data;

    public SmsCodeData getData() {
        return data;
    }

    public void setData(SmsCodeData data) {
        this.data = data;
    }

    public static class SmsCodeData {
        /**
         * An int, so it reads 0 when never set; a caller starting a timer from it gets no
         * countdown.
         */
        private int count_down; // 倒计时
        /**
         * Compare as text, "1" or "2"; null when not sent.
         */
        private String jump_register; // 跳转格式，1-无需注册，已绑定手机号，2-需要跳转手机号进行注册

        public int getCount_down() {
            return count_down;
        }

        public void setCount_down(int count_down) {
            this.count_down = count_down;
        }

        public String getJump_register() {
            return jump_register;
        }

        public void setJump_register(String jump_register) {
            this.jump_register = jump_register;
        }
    }
}
