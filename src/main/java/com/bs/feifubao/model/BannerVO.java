/*
 * Response whose data is a bare list of AdvBanner entries.
 */
package com.bs.feifubao.model;

import java.util.List;

public class BannerVO extends BaseVO {
    public List<AdvBanner> data;
}
