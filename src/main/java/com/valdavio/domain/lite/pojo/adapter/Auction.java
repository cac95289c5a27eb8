package com.valdavio.domain.lite.pojo.adapter;

import java.util.Calendar;

/**
 * A listing's auction: when it is held and, where the listing names it, where.
 */
public class Auction {

    private final Calendar mDate;
    private final String mLocation;

    public Auction(Calendar date) {
        this(date, null);
    }

    public Auction(Calendar date, String location) {
        mDate = date;
        mLocation = location;
    }

    public Calendar getDate() {
        return mDate;
    }

    public String getLocation() {
        return mLocation;
    }
}
