/*
 * Quick-reply template response: data holds one list whose entries give an id, a template name and
 * the text content.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class QuickImMessageVO extends BaseVO {

    public DataBean data;

    public static class DataBean implements Serializable {

        /**
         * Null when absent; check it before iterating.
         */
        public List<ListBean> list;

        public static class ListBean implements Serializable {
            /**
             * 快速回复消息id
             */
            public String id;
            /**
             * 快速消息模板名称
             */
            public String name;
            /**
             * 快速消息文本内容
             */
            public String template_content;
        }


    }
}
