/*
 * Holds a named price record with two BigDecimal prices and four further price fields.
 */
package com.melmelia.kfwy.data.entity.client;

import java.math.BigDecimal;

public class PriceEntity {
    /**
     * 牌告价
     */
    public BigDecimal wsPrice;
    /**
     * 当日协议价
     */
    public BigDecimal whPrice;
    /**
     * These four fields are typed Object, so their runtime type is whatever the code filling them
     * stores there.
     */
    public Object puPrice;
    public Object gaoPrice;
    public Object lengPrice;
    public Object weiPrice;
    public String name;
}
