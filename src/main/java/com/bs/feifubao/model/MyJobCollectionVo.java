/*
 * Carries a page of collected job posts: DataBean holds the count, the page and a list of ListBean
 * entries with name, area, date, introduction and salary. Most fields are public; page and id are
 * private and can be read only through their getters.
 */
package com.bs.feifubao.model;

import java.io.Serializable;
import java.util.List;

public class MyJobCollectionVo extends BaseVO {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        public String count;
        public List<ListBean> list;
        private String page;

        public String getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getPage() {
            return page;
        }

        public static class ListBean implements Serializable {
            public String area;
            /**
             * dataid and id are distinct fields, and nothing here ties one to the other.
             */
            public String dataid;
            public String date;
            private String id;
            public String introduction;
            public String name;
            /**
             * position_salary is a free-form string, so any range or currency in it is kept as
             * given and is not parsed here.
             */
            public String position_salary;

            public String getArea() {
                return area;
            }

            public String getDataid() {
                return dataid;
            }

            public String getDate() {
                return date;
            }

            public String getId() {
                return id;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getName() {
                return name;
            }

            public String getPosition_salary() {
                return position_salary;
            }
        }
    }
}
