/*
 * Holds one page of RecommendMerchant entries plus the next_page number used for paging.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class DialyRecommendMerchants implements Serializable {
    public List<RecommendMerchant> list;
    public int next_page;
}
