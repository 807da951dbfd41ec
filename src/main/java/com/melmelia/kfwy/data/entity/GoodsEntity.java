/*
 * Plain holder for one goods item's code, name, price, timestamps and status.
 */
package com.melmelia.kfwy.data.entity;

public class GoodsEntity {
    public int id;
    public String gdCode;
    public String gdName;
    public double price;
    public long createTime;
    public long lastUpdateTime;
    public String status;
    public boolean isDeleted;
}
