/*
 * Holds one attribute: a name and its list of values, each value with an id, its text and a
 * valuecheck flag.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class AttrListBean implements Serializable {
    private String name;
    private List<ValuesBean> values;

    public String getName() {
        return name;
    }

    public List<ValuesBean> getValues() {
        return values;
    }

    public static class ValuesBean implements Serializable {
        private String attr_id;
        private String attr_value;
        /**
         * The only field with a setter, and a primitive, so it starts false and is never null; any
         * per-value selection state callers keep lives on the value object itself.
         */
        private boolean valuecheck;

        public String getAttr_id() {
            return attr_id;
        }

        public String getAttr_value() {
            return attr_value;
        }

        public boolean isValuecheck() {
            return valuecheck;
        }

        public void setValuecheck(boolean valuecheck) {
            this.valuecheck = valuecheck;
        }
    }
}
