/*
 * Response extending BaseResp whose data is a list of top-level Recommend items, not
 * RecommendListResp.Recommend.
 */
package com.bs.feifubao.entity;

import java.util.List;

public class RecommendResp extends BaseResp {
    public List<Recommend> data;
}
