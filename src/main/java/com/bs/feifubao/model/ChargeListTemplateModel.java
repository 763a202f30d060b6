/*
 * Returns a list of ChargeTemplateModel.DataBean, so each entry has the same shape as the data of
 * a single template reply.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class ChargeListTemplateModel extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ChargeTemplateModel.DataBean> list;

        public List<ChargeTemplateModel.DataBean> getList() {
            return list;
        }
    }
}
