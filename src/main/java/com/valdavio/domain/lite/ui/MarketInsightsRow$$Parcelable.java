/*
 * Converts a MarketInsightsRow to and from an Android Parcel by wrapping it so it can travel in
 * intents or saved state. Writing and reading follow the same fixed order: an identity key, then
 * the nested MarketInsights, then the mUpdateRequired flag. One IdentityCollection is shared
 * across a whole write or read pass. This lets an object seen twice be written once and later
 * referenced by its key, so shared references stay shared after reading.
 */
package com.valdavio.domain.lite.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavio.domain.lite.pojo.adapter.MarketInsights;
import com.valdavio.domain.lite.pojo.adapter.MarketInsights$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MarketInsightsRow$$Parcelable implements Parcelable, ParcelWrapper<MarketInsightsRow> {

    private MarketInsightsRow marketInsightsRow$$0;

    /**
     * Android uses this to rebuild the wrapper, and each call starts a fresh IdentityCollection,
     * so keys from other parcels never carry over.
     */
    public static final Parcelable.Creator<MarketInsightsRow$$Parcelable> CREATOR = new Parcelable.Creator<MarketInsightsRow$$Parcelable>() {


        public MarketInsightsRow$$Parcelable createFromParcel(Parcel parcel$$2
                ) {
            return new MarketInsightsRow$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public MarketInsightsRow$$Parcelable[] newArray(int size) {
            return new MarketInsightsRow$$Parcelable[size];
        }

    };

    public MarketInsightsRow$$Parcelable(MarketInsightsRow marketInsightsRow$$2) {
        marketInsightsRow$$0 = marketInsightsRow$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(marketInsightsRow$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(MarketInsightsRow marketInsightsRow$$1, Parcel parcel$$1, int flags, IdentityCollection identities$$0
            ) {
        // A key other than -1 means this row was already written in this pass, so only the key
        // goes out and none of its fields are repeated.
        int identity$$0 = identities$$0.getKey(marketInsightsRow$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identities$$0.put(marketInsightsRow$$1));
            // The nested insights use the same IdentityCollection, so a MarketInsights referenced
            // again in this parcel is written only once.
            MarketInsights$$Parcelable.write(marketInsightsRow$$1.marketInsights, parcel$$1, flags, identities$$0);
            // Booleans go out as ints, with true as 1 and false as 0.
            parcel$$1.writeInt(((marketInsightsRow$$1.mUpdateRequired) ? 1 : 0));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public MarketInsightsRow getParcel() {
        return marketInsightsRow$$0;
    }

    public static MarketInsightsRow read(Parcel parcel$$3, IdentityCollection identities$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identities$$1.containsKey(identity$$1)) {
            // A key that is known but only reserved belongs to a row still being built higher up
            // the stack, and returning it would hand back an unfinished object.
            if (identities$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MarketInsightsRow) identities$$1.get(identity$$1);
        } else {
            // The new row is registered under a reserved key before its fields are read, so it is
            // already in the collection while nested reads run.
            int reservation$$0 = identities$$1.reserve();
            MarketInsightsRow marketInsightsRow$$3 = new MarketInsightsRow();
            identities$$1.put(reservation$$0, marketInsightsRow$$3);
            MarketInsights marketInsights$$1 = MarketInsights$$Parcelable.read(parcel$$3, identities$$1);
            marketInsightsRow$$3 . marketInsights = marketInsights$$1;
            // This must stay after the MarketInsights read to mirror the write order, and only the
            // value 1 reads as true.
            marketInsightsRow$$3.mUpdateRequired = parcel$$3.readInt() == 1;
            MarketInsightsRow marketInsightsRow$$2 = marketInsightsRow$$3;
            // The row is also stored under the key read from the parcel, so later key-only entries
            // for it return this same instance.
            identities$$1.put(identity$$1, marketInsightsRow$$2);
            return marketInsightsRow$$2;
        }
    }

}
