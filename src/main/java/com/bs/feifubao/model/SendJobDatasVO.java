/*
 * Supplies four option lists: position classes, education, life options and tags. Each option is a
 * class_id and name pair. Only PositionClassBean adds a selected flag with a setter, so it is the
 * only list whose items track a choice. The four option types share the same two fields but are
 * separate classes with no common supertype.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class SendJobDatasVO extends BaseVO {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<PositionClassBean> positionClass;
        private List<PositionEducationBean> positionEducation;
        private List<PositionLifeBean> positionLife;
        private List<PositionTagBean> positionTag;

        public List<PositionClassBean> getPositionClass() {
            return positionClass;
        }

        public List<PositionEducationBean> getPositionEducation() {
            return positionEducation;
        }

        public List<PositionLifeBean> getPositionLife() {
            return positionLife;
        }

        public List<PositionTagBean> getPositionTag() {
            return positionTag;
        }

        public static class PositionClassBean implements Serializable {
            private String class_id;
            private String name;
            /**
             * This starts false on each item. Setting it on one item does not clear the others, so
             * allowing only one choice at a time is up to the caller.
             */
            private boolean selected;

            public String getClass_id() {
                return class_id;
            }

            public String getName() {
                return name;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }

        /**
         * This has the same shape as PositionLifeBean and PositionTagBean, but code written for
         * one of these types cannot take another without copying the fields.
         */
        public static class PositionEducationBean implements Serializable {
            private String class_id;
            private String name;

            public String getClass_id() {
                return class_id;
            }

            public String getName() {
                return name;
            }
        }

        public static class PositionLifeBean implements Serializable {
            private String class_id;
            private String name;

            public String getClass_id() {
                return class_id;
            }

            public String getName() {
                return name;
            }
        }

        public static class PositionTagBean implements Serializable {
            private String class_id;
            private String name;

            public String getClass_id() {
                return class_id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
