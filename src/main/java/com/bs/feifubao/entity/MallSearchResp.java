/*
 * Wraps a Data holding a list of MallSearch items; its private fields are reached through
 * constructors and accessors.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MallSearchResp extends BaseResp {

  private Data data;

  public MallSearchResp(Data data) {
    this.data = data;
  }

  public MallSearchResp() {
  }

  public Data getData() {
    return data;
  }

  public void setData(Data data) {
    this.data = data;
  }

  /**
   * Data is an inner, non-static class. Creating one outside MallSearchResp needs an enclosing
   * instance, as in resp.new Data(list), and each Data keeps a reference to that instance.
   */
  public class Data implements Serializable {
    private ArrayList<MallSearch> list;

    public Data(ArrayList<MallSearch> list) {
      this.list = list;
    }

    public Data() {
    }

    public List<MallSearch> getList() {
      return list;
    }

    public void setList(ArrayList<MallSearch> list) {
      this.list = list;
    }
  }
}
