package com.obrevex.warmbud.module.service.entity;

import com.calletec.framework.base.model.BaseResponse;

public class DeviceStatusInfo extends BaseResponse {

    /**
     * msg : 设备状态信息
     * code : 200
     * data : [{"blestatus":31,"switch":22,"wifistatus":31},{"devTempCurrent":20.1,"servicePackages":{"serPckBrief":"烟塔工程，颈椎病, 颈椎肩疲劳 , 颈椎颈疲劳 颈椎病, 颈椎肩疲劳 , 颈椎颈疲劳 颈椎病, 颈椎肩疲劳 , 颈椎颈..","serPckID":1,"serPckImg":"string","serPckName":"康复项目套餐"},"devSubjectTemper":3.4,"devHeatTime":2330000,"devSetTemper":42,"devEnvTemper":1.2}]
     */

    public String data;
}
