/*
 * Wrapper that holds the list of AdvBanner entries under the key pop_arr.
 */
package com.bs.feifubao.model;

import java.util.List;

public class AdvBannerList{
    public List<AdvBanner> pop_arr;
}
