package com.bs.feifubao.model;

public class MyPackageListResponse extends BaseVO {
    private String data;

    public String getData() {
        return data;
    }
}
