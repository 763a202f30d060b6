/*
 * Wraps a list of DeliverySearch entries in an inner Data holder on top of BaseResp. Callers reach
 * the entries through getData().getList(), which returns null until a constructor or setter
 * supplies them.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeliverySearchResp extends BaseResp {
    private Data data;
    public DeliverySearchResp(Data data){
        this.data = data;
    }

    public DeliverySearchResp() {

    }

    public Data getData() {
        return this.data;
    }

    public void setData(Data data) {
        this.data = data;
    }
    /**
     * Non-static inner class, so each Data is tied to an enclosing DeliverySearchResp. getList
     * exposes the list as a List, while setList requires an ArrayList.
     */
    public class Data implements Serializable{
        private ArrayList<DeliverySearch> list;

        public Data(ArrayList<DeliverySearch> list){
            this.list = list;
        }
        public Data(){

        }
        public List<DeliverySearch> getList(){
            return this.list;
        }

        public void setList(ArrayList<DeliverySearch> list) {
            this.list = list;
        }
    }
}
