/*
 * Response whose data is a plain list of page entries, each made of a type, a title and a content
 * string.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class BackHomePageListResp extends BaseResp {
    public List<BackHomePage> data;

    public static class BackHomePage implements Serializable {
        public String type;
        public String title;
        public String content;
    }
}
