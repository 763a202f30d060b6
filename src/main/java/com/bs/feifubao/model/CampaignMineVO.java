/*
 * Carries two AdvBanner values inside data; either may be null when not filled, so callers check
 * each one before use.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class CampaignMineVO extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private AdvBanner my_wallet_advertisement;
        private AdvBanner my_middle_advertisement;

        public AdvBanner getMy_wallet_advertisement() {
            return my_wallet_advertisement;
        }

        public AdvBanner getMy_middle_advertisement() {
            return my_middle_advertisement;
        }
    }
}
