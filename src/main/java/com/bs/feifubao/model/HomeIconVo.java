/*
 * Pairs a display name with an int res; both are set once by the constructor and have no setters.
 */
package com.bs.feifubao.model;

public class HomeIconVo {
    private String name;
    private int res;

    public HomeIconVo(String name, int res) {
        this.name = name;
        this.res = res;
    }

    public String getName() {
        return name;
    }

    public int getRes() {
        return res;
    }
}
