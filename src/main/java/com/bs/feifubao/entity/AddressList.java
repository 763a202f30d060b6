/*
 * Response whose data holds a list of addresses plus one express tip text.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class AddressList extends BaseResp{
    public ListBean data;
    public class ListBean implements Serializable {
        public List<Address> list;
        public String express_tip;
    }
}
