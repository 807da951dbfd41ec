/*
 * Plain holder for one banner's image url, city code, link and type.
 */
package com.melmelia.kfwy.data.entity.client;

public class BannerEntity{
    public String url;
    public String cityCode;
    public String link;
    public String bannerType;
}
