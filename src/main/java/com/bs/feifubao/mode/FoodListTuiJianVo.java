package com.bs.feifubao.mode;

//推荐菜单的model类
public class FoodListTuiJianVo {
}
