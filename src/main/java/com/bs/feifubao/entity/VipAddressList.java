/*
 * Response model holding a page of VipAddress entries together with a count and a page number.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class VipAddressList extends BaseResp {

    public ListBean data;

    /**
     * Non-static inner class, so each instance keeps a reference to its enclosing VipAddressList.
     */
    public class  ListBean implements Serializable{

        public int count;
        public int page;
        public List<VipAddress> list;

    }
}
