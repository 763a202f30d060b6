/*
 * Holds deliverable times grouped as a list of lists and offers both the raw nesting and a
 * flattened view. The flattened getter builds its own list on each call, so the stored nesting is
 * never changed by it.
 */
package com.bs.feifubao.model;

import com.bs.feifubao.entity.MallCarListResp;

import java.util.ArrayList;
import java.util.List;

public class DeliveryOrderTimeResponse extends BaseVO {

    private DeliveryOrderTimeList data;

    public DeliveryOrderTimeList getData() {
        return data;
    }

    public void setData(DeliveryOrderTimeList data) {
        this.data = data;
    }

    public static class DeliveryOrderTimeList {
        private List<List<MallCarListResp.DeliverableTime>> list;

        /**
         * Copies each non-null, non-empty inner list into a new list in order and skips the rest;
         * a null outer list gives an empty list. Example: [[a,b], null, [], [c]] becomes [a,b,c].
         * Elements are shared with the stored lists, but adding to or removing from the result
         * leaves them intact.
         */
        public List<MallCarListResp.DeliverableTime> getTimeList() {
            List<MallCarListResp.DeliverableTime> temp = new ArrayList<>();
            if (list == null) {
                return temp;
            }
            for (List<MallCarListResp.DeliverableTime> item : list) {
                if (item != null && !item.isEmpty()) {
                    temp.addAll(item);
                }
            }
            return temp;
        }

        public List<List<MallCarListResp.DeliverableTime>> getList() {
            return list;
        }

        public void setList(List<List<MallCarListResp.DeliverableTime>> list) {
            this.list = list;
        }
    }

}
