package com.bs.feifubao.model;

public class ApiV2MessageCountVO extends BaseVO {
}
