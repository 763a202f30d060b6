/*
 * Response wrapper whose data holds one page of ExpressComment entries, with the page number and
 * count kept as strings.
 */
package com.bs.feifubao.entity;

import com.bs.feifubao.model.BaseVO;

import java.io.Serializable;
import java.util.List;

public class ExpressCommentListVO extends BaseVO {
    public ExpressCommentList data;

    public class ExpressCommentList implements Serializable {
        public String page;
        public String count;
        public List<ExpressComment> list;
    }
}
