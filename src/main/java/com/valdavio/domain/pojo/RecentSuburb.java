/*
 * ORMLite entity for the RecentSuburbs table, with one row per recent suburb. Each row holds a
 * generated id, a foreign reference to a Suburb and a last-modified date, each behind a getter and
 * setter.
 */
package com.valdavio.domain.pojo;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

@DatabaseTable (tableName = "RecentSuburbs")
public class RecentSuburb {
    // Column names are exposed as constants so queries can refer to the same strings the
    // annotations use.
    public final static String FIELD_ID = "Id";
    public final static String FIELD_SUBURB_ID = "SuburbId";
    public final static String FIELD_LAST_MODIFIED = "LastModifiedDate";

    // generatedId lets the database assign this value when a row is created.
    @DatabaseField(columnName = FIELD_ID, generatedId = true)
    private int mId;

    // Stores the suburb's id in the SuburbId column, and foreignAutoRefresh loads the full Suburb
    // whenever the row is read.
    @DatabaseField(columnName = FIELD_SUBURB_ID, foreign = true, foreignAutoRefresh = true)
    private Suburb mSuburb;

    @DatabaseField (columnName = FIELD_LAST_MODIFIED)
    private Date mLastModifiedDate;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public Suburb getSuburb() {
        return mSuburb;
    }

    public void setSuburb(Suburb suburb) {
        mSuburb = suburb;
    }

    public Date getLastModifiedDate() {
        return mLastModifiedDate;
    }

    public void setLastModifiedDate(Date lastModifiedDate) {
        mLastModifiedDate = lastModifiedDate;
    }


}
