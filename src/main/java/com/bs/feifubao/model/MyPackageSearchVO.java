/*
 * Holds one page of package search results under data, with count and page as ints and a list of
 * PackageDetail.
 */
package com.bs.feifubao.model;

import java.util.List;

public class MyPackageSearchVO extends BaseVO {

    public DataBean data;

    public static class DataBean {

        public int count;
        public int page;
        public List<PackageDetail> list;

    }
}
