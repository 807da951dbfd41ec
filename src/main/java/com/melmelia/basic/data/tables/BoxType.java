/*
 * Stores one option row with a display name, a value and an ordering number, persisted through
 * ORMLite.
 */
package com.melmelia.basic.data.tables;

import com.j256.ormlite.field.DatabaseField;

public class BoxType {
    @DatabaseField(generatedId = true)
    private int id;

    @DatabaseField
    public Integer Order;

    @DatabaseField
    public String ITEMNAME;

    @DatabaseField
    public String VALUE;
}
