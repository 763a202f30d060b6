/*
 * Response to a batch goods delete: data holds an int error code and a list of ErrorData entries,
 * each pairing a goods id with a tip text.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class GoodsBatchDeleteResp extends BaseResp {

    public Data data;

    public class Data implements Serializable {
        public int error_code;
        public ArrayList<ErrorData> error_data;
    }

    public class ErrorData implements Serializable {
        public String goods_id;
        public String err_tips;
    }

}
