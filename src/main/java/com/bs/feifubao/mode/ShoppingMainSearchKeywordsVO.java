/*
 * Holds a BaseVO result with one DataBean listing ListBean keywords, each a title paired with an
 * isHighlighted flag.
 */
package com.bs.feifubao.mode;

import com.bs.feifubao.model.BaseVO;
import java.io.Serializable;
import java.util.List;

public class ShoppingMainSearchKeywordsVO extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            /**
             * A String, not a boolean, so a caller decides highlighting by comparing its text.
             */
            private String isHighlighted;
            private String title;

            public String getIsHighlighted() {
                return isHighlighted;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
