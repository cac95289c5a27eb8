/*
 * Wraps one OffMarketClaimPropertyEdits so Android can pass it in a Parcel through Parceler.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the static write
 * and read. That collection maps each instance to an int key, so an instance already written is
 * sent again as its key alone.
 */
package com.valdavio.domain.pojo.adapter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels an OffMarketClaimPropertyEdits. write and read must use the same order: identity, then
 * the bedroom, bathroom and car-space counts (each behind a null flag), the comments and the
 * property type's name.
 */
public class OffMarketClaimPropertyEdits$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.valdavio.domain.pojo.adapter.OffMarketClaimPropertyEdits> {

    /**
     * The wrapped instance: whatever the constructor was given, or what read rebuilt.
     */
    private com.valdavio.domain.pojo.adapter.OffMarketClaimPropertyEdits edits;

    public OffMarketClaimPropertyEdits$$Parcelable(com.valdavio.domain.pojo.adapter.OffMarketClaimPropertyEdits edits) {
        this.edits = edits;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per parcel, so keys from one parcel never leak into another.
        write(edits, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.valdavio.domain.pojo.adapter.OffMarketClaimPropertyEdits edits, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        // A key other than -1 means this instance is already in this parcel, so only its key is
        // written and read hands back the same object.
        int identity = identityMap.getKey(edits);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put returns the new key, which goes first so read can match it.
            parcel.writeInt(identityMap.put(edits));
            // The three counts are boxed Doubles and each may be null, so each goes through
            // writeDouble rather than Parcel.writeDouble.
            writeDouble(edits.mBedroomCount, parcel);
            writeDouble(edits.mBathroomCount, parcel);
            writeDouble(edits.mCarspaceCount, parcel);
            parcel.writeString(edits.mComments);
            // The enum goes by constant name, and null stays null.
            parcel.writeString(edits.mPropertyType == null ? null : edits.mPropertyType.name());
        }
    }

    /**
     * A flag comes before the value. A null count writes only -1. A count of 3.0 writes 1 and then
     * 3.0.
     */
    private static void writeDouble(Double value, Parcel parcel) {
        if (value == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(value);
        }
    }

    private static Double readDouble(Parcel parcel) {
        // Any negative flag reads as null without reading a double, matching writeDouble's single
        // int for null.
        return parcel.readInt() < 0 ? null : parcel.readDouble();
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors.
        return 0;
    }

    @Override
    public com.valdavio.domain.pojo.adapter.OffMarketClaimPropertyEdits getParcel() {
        return edits;
    }

    public static final Parcelable.Creator<OffMarketClaimPropertyEdits$$Parcelable> CREATOR = new Parcelable.Creator<OffMarketClaimPropertyEdits$$Parcelable>() {

        public OffMarketClaimPropertyEdits$$Parcelable createFromParcel(Parcel parcel) {
            return new OffMarketClaimPropertyEdits$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        public OffMarketClaimPropertyEdits$$Parcelable[] newArray(int size) {
            return new OffMarketClaimPropertyEdits$$Parcelable[size];
        }

    };

    public static com.valdavio.domain.pojo.adapter.OffMarketClaimPropertyEdits read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        com.valdavio.domain.pojo.adapter.OffMarketClaimPropertyEdits edits;
        int identity = parcel.readInt();
        // A key that is still reserved belongs to an instance whose reading has not finished, so
        // seeing it again means a loop and reading stops.
        if (identityMap.containsKey(identity) ? identityMap.isReserved(identity) : false) {
            throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        if (identityMap.containsKey(identity)) {
            edits = (com.valdavio.domain.pojo.adapter.OffMarketClaimPropertyEdits) identityMap.get(identity);
        } else {
            // Reserves a slot and stores the empty instance there before its fields are read,
            // which is what lets the check above catch a loop.
            int reservation = identityMap.reserve();
            edits = new com.valdavio.domain.pojo.adapter.OffMarketClaimPropertyEdits();
            identityMap.put(reservation, edits);
            edits.mBedroomCount = readDouble(parcel);
            edits.mBathroomCount = readDouble(parcel);
            edits.mCarspaceCount = readDouble(parcel);
            edits.mComments = parcel.readString();
            String propertyType = parcel.readString();
            // Enum.valueOf throws IllegalArgumentException if the name matches no
            // OffMarketPropertyType constant.
            edits.mPropertyType = propertyType == null ? null : Enum.valueOf(com.valdavio.domain.pojo.adapter.OffMarketPropertyType.class, propertyType);
            // Maps the parcel's key to the instance, so later occurrences of that key reuse it.
            identityMap.put(identity, edits);
        }
        return edits;
    }

}
