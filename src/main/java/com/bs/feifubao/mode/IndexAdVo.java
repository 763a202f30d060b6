package com.bs.feifubao.mode;

import com.bs.feifubao.model.BaseVO;
import java.io.Serializable;
import java.util.List;

public class IndexAdVo extends BaseVO {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String adv_image;

        public String getAdv_image() {
            return adv_image;
        }
    }
}
