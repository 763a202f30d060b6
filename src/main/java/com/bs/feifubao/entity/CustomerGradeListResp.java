/*
 * Response type whose data is a list directly, with no paging wrapper; each Grade is five strings,
 * mark included.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

public class CustomerGradeListResp extends BaseResp {

    public List<Grade> data;


    public static class Grade implements Serializable {

        public String id;
        public String mark;
        public String suggestion;
        public String uid;
        public String createtime;

    }
}
