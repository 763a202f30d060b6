/*
 * Carries an id and a path in data, on top of BaseVO.
 */
package com.bs.feifubao.model;

import java.io.Serializable;

public class UploadVO extends BaseVO {

    public DataBean data;
    public static class DataBean implements Serializable {

        public String id;
        public String path;

    }
}
