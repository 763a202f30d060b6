package com.bs.feifubao.model;

public class CampaignMineVO extends BaseVO {
}
