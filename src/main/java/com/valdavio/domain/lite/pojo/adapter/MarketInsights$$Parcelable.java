/*
 * Copies a MarketInsights, including its price series, into an Android Parcel and back. write and
 * read walk the same ten fields in the same order, so a field added to MarketInsights must go at
 * the same position in both, or every later value is read from the wrong place. Nullable Integers
 * go through the private writeInteger and readInteger pair, and PricePoint objects are written
 * inline without identity keys.
 */
package com.valdavio.domain.lite.pojo.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel form of MarketInsights: an identity int, then its fields in declaration order. A null
 * Integer is written as -1 alone, a present one as 1 then the value; the direction by name; the
 * price series as its size (-1 for null) and each point's date and price.
 */
public class MarketInsights$$Parcelable
    implements Parcelable, ParcelWrapper<com.valdavio.domain.lite.pojo.adapter.MarketInsights>
{

    private com.valdavio.domain.lite.pojo.adapter.MarketInsights marketInsights$$0;
    /**
     * Each createFromParcel starts a new IdentityCollection, so identity keys only link objects
     * within one parcelled MarketInsights.
     */
    public final static Parcelable.Creator<MarketInsights$$Parcelable> CREATOR = new Creator<MarketInsights$$Parcelable>() {
        @Override
        public MarketInsights$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new MarketInsights$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public MarketInsights$$Parcelable[] newArray(int size) {
            return new MarketInsights$$Parcelable[size] ;
        }
    }
    ;

    public MarketInsights$$Parcelable(com.valdavio.domain.lite.pojo.adapter.MarketInsights marketInsights$$2) {
        marketInsights$$0 = marketInsights$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(marketInsights$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.valdavio.domain.lite.pojo.adapter.MarketInsights marketInsights$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(marketInsights$$1);
        // An instance already in the map is written as its key alone; read then returns the object
        // it rebuilt earlier.
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(marketInsights$$1));
            writeInteger(marketInsights$$1 .priceGuide, parcel$$1);
            parcel$$1 .writeString(marketInsights$$1 .metaDescription);
            parcel$$1 .writeString(marketInsights$$1 .priceChartUrl);
            com.valdavio.domain.lite.pojo.adapter.MarketInsights.PriceDirection priceDirection$$0 = marketInsights$$1 .priceDirection;
            // The enum travels by constant name, such as UP, not by the JSON value up, so renaming
            // a constant breaks reading it back.
            parcel$$1 .writeString(((priceDirection$$0 == null)?null:priceDirection$$0 .name()));
            if (marketInsights$$1 .priceSeries == null) {
                parcel$$1 .writeInt(-1);
            } else {
                // A list of two points writes 2 and then, per point, its date string followed by
                // the Integer encoding; an empty list writes 0 and reads back as an empty list,
                // distinct from null, which writes -1.
                parcel$$1 .writeInt(marketInsights$$1 .priceSeries.size());
                for (com.valdavio.domain.lite.pojo.adapter.MarketInsights.PricePoint pricePoint$$0 : marketInsights$$1 .priceSeries) {
                    parcel$$1 .writeString(pricePoint$$0 .date);
                    writeInteger(pricePoint$$0 .price, parcel$$1);
                }
            }
            writeInteger(marketInsights$$1 .recentSalesCount, parcel$$1);
            parcel$$1 .writeString(marketInsights$$1 .priceDistance);
            parcel$$1 .writeString(marketInsights$$1 .recentSalesDuration);
            writeInteger(marketInsights$$1 .recentSalesPriceLow, parcel$$1);
            writeInteger(marketInsights$$1 .recentSalesPriceHigh, parcel$$1);
        }
    }

    private static void writeInteger(Integer value$$0, Parcel parcel$$4) {
        if (value$$0 == null) {
            // For example null writes the single int -1, while 850000 writes 1 then 850000; the
            // flag is needed because a Parcel int has no null.
            parcel$$4 .writeInt(-1);
        } else {
            parcel$$4 .writeInt(1);
            parcel$$4 .writeInt(value$$0);
        }
    }

    private static Integer readInteger(Parcel parcel$$5) {
        // The first readInt consumes the flag; only when it is not negative does the second
        // readInt take the value, so a null costs one int and a value two.
        return parcel$$5 .readInt() < 0 ? null : parcel$$5 .readInt();
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.valdavio.domain.lite.pojo.adapter.MarketInsights getParcel() {
        return marketInsights$$0;
    }

    public static com.valdavio.domain.lite.pojo.adapter.MarketInsights read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3 .readInt();
        com.valdavio.domain.lite.pojo.adapter.MarketInsights marketInsights$$3;
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                // A key present but still reserved means this object is reached again while its
                // own fields are being read, so the read stops rather than loop.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            marketInsights$$3 = ((com.valdavio.domain.lite.pojo.adapter.MarketInsights) identityMap$$1 .get(identity$$1));
        } else {
            int reservation$$0 = identityMap$$1 .reserve();
            com.valdavio.domain.lite.pojo.adapter.MarketInsights marketInsights$$4 = new com.valdavio.domain.lite.pojo.adapter.MarketInsights();
            identityMap$$1 .put(reservation$$0, marketInsights$$4);
            marketInsights$$4 .priceGuide = readInteger(parcel$$3);
            marketInsights$$4 .metaDescription = parcel$$3 .readString();
            marketInsights$$4 .priceChartUrl = parcel$$3 .readString();
            String priceDirection$$1 = parcel$$3 .readString();
            // Enum.valueOf throws IllegalArgumentException if the stored name matches no
            // PriceDirection constant.
            marketInsights$$4 .priceDirection = ((priceDirection$$1 == null)?null:Enum.valueOf(com.valdavio.domain.lite.pojo.adapter.MarketInsights.PriceDirection.class, priceDirection$$1));
            int size$$0 = parcel$$3 .readInt();
            if (size$$0 < 0) {
                marketInsights$$4 .priceSeries = null;
            } else {
                // Only reached with a count of 0 or more, since -1 was already turned into null
                // above.
                java.util.List<com.valdavio.domain.lite.pojo.adapter.MarketInsights.PricePoint> priceSeries$$0 = new java.util.ArrayList<>(size$$0);
                for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
                    // PricePoint has no identity entry, so each point is rebuilt as a new object
                    // even if the written list held the same point twice.
                    com.valdavio.domain.lite.pojo.adapter.MarketInsights.PricePoint pricePoint$$1 = new com.valdavio.domain.lite.pojo.adapter.MarketInsights.PricePoint();
                    pricePoint$$1 .date = parcel$$3 .readString();
                    pricePoint$$1 .price = readInteger(parcel$$3);
                    priceSeries$$0 .add(pricePoint$$1);
                }
                marketInsights$$4 .priceSeries = priceSeries$$0;
            }
            marketInsights$$4 .recentSalesCount = readInteger(parcel$$3);
            marketInsights$$4 .priceDistance = parcel$$3 .readString();
            marketInsights$$4 .recentSalesDuration = parcel$$3 .readString();
            marketInsights$$4 .recentSalesPriceLow = readInteger(parcel$$3);
            marketInsights$$4 .recentSalesPriceHigh = readInteger(parcel$$3);
            marketInsights$$3 = marketInsights$$4;
            // Stored under the key from the parcel so any later reference in the same read returns
            // this instance.
            identityMap$$1 .put(identity$$1, marketInsights$$3);
        }
        return marketInsights$$3;
    }

}
