package com.melmelia.kfwy.data.request;

import java.util.List;

/**
 * Holds one page of T records with its paging metadata; data holds the current page's items, and
 * hasNextPage tells whether another page exists.
 */
public class CommonResponse<T> {

    public List<T> data;

    public int currentPageNo;
    public int pageSize;
    public int totalCount;
    public int totalPageCount;
    public boolean hasNextPage;
    public boolean hasPreviousPage;
    public int start;
    public int dataSizeOfCurrentPage;

}
