/*
 * ORMLite row type for the GiftBean table. Every column is a String, so counts, scores and times
 * are stored as text that readers must parse. It implements Serializable, so instances can travel
 * in Intent extras.
 */
package com.evnedor.quzhou.base;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "GiftBean")
public class GiftBean implements Serializable {
    private static final long serialVersionUID = 2135112894712534120L;

    /**
     * ID is the table's primary key; it is supplied by the caller, not generated.
     */
    @DatabaseField(id = true)
    public String ID;
    @DatabaseField
    public String ExchangePeoples;
    @DatabaseField
    public String ReMark;
    @DatabaseField
    public String ExchangeNum;
    @DatabaseField
    public String ExchangeScore;
    @DatabaseField
    public String EStatus;
    @DatabaseField
    public String CreateTime;
    @DatabaseField
    public String ExchangeRandom;
    @DatabaseField
    public String ExchangeName;
    @DatabaseField
    public String ExchangeContent;
    @DatabaseField
    public String ExchangeProduct;
    @DatabaseField
    public String ExchangePic;
    @DatabaseField
    public String StID;
    @DatabaseField
    public String Status;
}
