/*
 * Response wrapper whose data holds a chat_id and a TIMCustomElemData, both public fields.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class RedEnvelopeVO extends BaseVO {

    public DataBean data;

    public static class DataBean implements Serializable {

        public String chat_id;
        public TIMCustomElemData tIMCustomElemData;


    }

}
