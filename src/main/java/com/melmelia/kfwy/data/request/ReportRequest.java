package com.melmelia.kfwy.data.request;

/**
 * 价格月报请求: the area code to report on (the current city, or a house's region).
 */
public class ReportRequest extends BaseRequest {

    public String code;

    public ReportRequest() {
    }

    public ReportRequest(String code) {
        this.code = code;
    }
}
