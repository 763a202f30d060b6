/*
 * Holds a chat id and a TIMCustomElemData object together in data.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class GoodsMsgVO extends BaseVO {

    public DataBean data;

    public static class DataBean implements Serializable {
        public String chat_id;
        public TIMCustomElemData tIMCustomElemData;
    }
}
