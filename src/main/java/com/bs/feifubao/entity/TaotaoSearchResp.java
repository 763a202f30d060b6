/*
 * Wraps a search reply as data.list of TaotaoSearch items; getData and getList each return null
 * when that level was never filled.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class TaotaoSearchResp implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<TaotaoSearch> list;

        public List<TaotaoSearch> getList() {
            return list;
        }
    }
}
