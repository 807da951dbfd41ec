/*
 * Plain holder of card values; the boxed theme and type may be null.
 */
package com.melmelia.basic.data.entity;

public class CardEntity {
    public String number;
    public Integer theme;
    public String back;
    public Integer type;
}
