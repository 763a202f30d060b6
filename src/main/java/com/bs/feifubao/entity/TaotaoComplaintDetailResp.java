/*
 * Complaint detail response. data holds the buyer's and the seller's statements, each with its own
 * image list. It also holds the complaint status code, a done flag, the order id and the a_content
 * text.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 投诉详情返回
 */

public class TaotaoComplaintDetailResp extends BaseResp {

    public TaotaoComplaintDetail data;

    public static class TaotaoComplaintDetail implements Serializable{
        public String a_content;
        public String buyer_content;
        public List<String> buyer_content_images;
        public int complain_status;
        public String seller_content;
        public List<String> seller_content_images;
        public boolean is_complain_done;
        public String order_id;
    }
}
