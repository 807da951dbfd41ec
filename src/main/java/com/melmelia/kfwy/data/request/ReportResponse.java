/*
 * Price report payload with overall bounds, month labels, and parallel wh and ws series given as
 * detailed entities, monthly averages and plain float lists.
 */
package com.melmelia.kfwy.data.request;

import java.util.List;

public class ReportResponse extends BaseResponse2 {

    /**
     * These are primitives, so they read 0.0 when the response leaves them out.
     */
    public double resultMax;
    public double resultMin;
    public List<String> month;

    // 写字楼
    public List<ResultEntity> whResult;
    public List<AvgResultEntity> whAvgResult;

    // 商铺
    public List<ResultEntity> wsResult;
    public List<AvgResultEntity> wsAvgResult;

    public List<ResultEntity> whResultTop;
    public List<ResultEntity> wsResultTop;

    /**
     * Bare float values kept apart from the entity lists, with no month attached to each value.
     */
    public List<Float> whResultTopNew;
    public List<Float> wsResultTopNew;
    public List<Float> whResultNew;
    public List<Float> wsResultNew;

    /**
     * One month's price spread, keyed by yearMonth.
     */
    public static class ResultEntity {

        public double maxPrice, minPrice, averagePrice;
        public String yearMonth;

    }

    /**
     * Average price per month, keyed by month rather than yearMonth.
     */
    public static class AvgResultEntity {

        public double averagePrice;
        public String month;

    }
}
