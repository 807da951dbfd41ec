package com.melmelia.kfwy.data.request.client.house;

import com.melmelia.kfwy.data.request.BaseRequest;

import java.math.BigDecimal;

/**
 * 房源请求
 *
 */

public class HouseRequest extends BaseRequest {

    /**
     * 类型
     */
    public Integer type;


    /**
     * 热门
     */
    public Boolean isHot;
    /**
     * 最新
     */
    public Boolean isNew;

    /**
     * 是否推荐
     */
    public Boolean isRecommend;
    /**
     * 地区等级
     */
    public Integer level;
    /**
     * 城市
     */
    public String city;

    /**
     * 编码
     */
    public String code;

    /**
     * 区域
     */
    public String region;

    /**
     * 街道
     */
    public String street;

    /**
     * 委托客户编码
     */
    public String cusCode;

    /**
     * 房源类型
     */
    public Integer houseType;

    /**
     * 车间类型
     */
    public Integer workshopType;

    /**
     * 仓库类型
     */
    public Integer warehouseType;

    /**
     * 价格起
     */
    public Float priceStart;

    /**
     * 价格止
     */
    public Float priceEnd;

    /**
     * 楼层起
     */
    public Float floorStart;

    /**
     * 楼层止
     */
    public Float floorEnd;

    /**
     * 面积起
     */
    public Float acreageStart;

    /**
     * 面积止
     */
    public Float acreageEnd;

    /**
     * 关键字搜索
     */
    public String keyWord;

    /**
     * 是否短租
     */
    public Boolean isShortRent;

    /**
     * 纬度开始
     */
    public BigDecimal latitudeStart;

    /**
     * 经度结束
     */
    public BigDecimal longitudeEnd;

    /**
     * 经度开始
     */
    public BigDecimal longitudeStart;

    /**
     * 纬度结束
     */
    public BigDecimal latitudeEnd;
    /**
     * 平台CODE
     */
    public String prCode;
}
