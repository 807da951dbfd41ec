package com.melmelia.kfwy.data.request;

/**
 * 请求基类: paging offset and page size, start 0 and 10 rows unless a caller sets them.
 */
public class BaseRequest implements Request {

    public int start = 0;
    public int pageSize = 10;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
