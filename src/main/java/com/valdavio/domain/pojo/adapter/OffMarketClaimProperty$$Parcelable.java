/*
 * Moves an OffMarketClaimProperty through an Android Parcel by reading and writing its fields
 * directly, not through a constructor. writeToParcel and CREATOR each start a fresh
 * IdentityCollection. The static write and read pass that collection down to
 * OffMarketClaimPropertyEdits$$Parcelable, so ids stay consistent across the nested object within
 * one parcel.
 */
package com.valdavio.domain.pojo.adapter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels an OffMarketClaimProperty. write and read must use the same order: identity, then id,
 * the claimant type's name, address and the nested suggested edits.
 */
public class OffMarketClaimProperty$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.valdavio.domain.pojo.adapter.OffMarketClaimProperty> {

    private com.valdavio.domain.pojo.adapter.OffMarketClaimProperty claimProperty;

    public OffMarketClaimProperty$$Parcelable(com.valdavio.domain.pojo.adapter.OffMarketClaimProperty claimProperty) {
        this.claimProperty = claimProperty;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(claimProperty, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.valdavio.domain.pojo.adapter.OffMarketClaimProperty claimProperty, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        // A result of -1 means this instance has not been written with this collection yet. Any
        // other value is written alone as a back reference.
        int identity = identityMap.getKey(claimProperty);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(claimProperty));
            parcel.writeLong(claimProperty.mId);
            // The claimant type is stored by its enum name, with null kept as a null string.
            // Renaming a constant makes parcels holding the old name fail to read.
            parcel.writeString(claimProperty.mClaimantType == null ? null : claimProperty.mClaimantType.name());
            parcel.writeString(claimProperty.mAddress);
            // The -1/1 flag tells read whether a nested edits record follows, since a null object
            // leaves nothing else in the parcel to mark its absence.
            if (claimProperty.mSuggestedEdits == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                com.valdavio.domain.pojo.adapter.OffMarketClaimPropertyEdits$$Parcelable.write(claimProperty.mSuggestedEdits, parcel, flags, identityMap);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.valdavio.domain.pojo.adapter.OffMarketClaimProperty getParcel() {
        return claimProperty;
    }

    public static final Parcelable.Creator<OffMarketClaimProperty$$Parcelable> CREATOR = new Parcelable.Creator<OffMarketClaimProperty$$Parcelable>() {

        public OffMarketClaimProperty$$Parcelable createFromParcel(Parcel parcel) {
            return new OffMarketClaimProperty$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        public OffMarketClaimProperty$$Parcelable[] newArray(int size) {
            return new OffMarketClaimProperty$$Parcelable[size];
        }

    };

    public static com.valdavio.domain.pojo.adapter.OffMarketClaimProperty read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        com.valdavio.domain.pojo.adapter.OffMarketClaimProperty claimProperty;
        int identity = parcel.readInt();
        // A reserved id means the instance is still being filled in, so using it here would hand
        // back a half-built object.
        if (identityMap.containsKey(identity) ? identityMap.isReserved(identity) : false) {
            throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        if (identityMap.containsKey(identity)) {
            claimProperty = (com.valdavio.domain.pojo.adapter.OffMarketClaimProperty) identityMap.get(identity);
        } else {
            // The empty instance is recorded under the reservation before any field is read. It is
            // recorded under the parcel id only after all its fields, the nested edits included,
            // are read.
            int reservation = identityMap.reserve();
            claimProperty = new com.valdavio.domain.pojo.adapter.OffMarketClaimProperty();
            identityMap.put(reservation, claimProperty);
            // The field reads must follow write's order: id, claimant type name, address, then the
            // edits flag.
            claimProperty.mId = parcel.readLong();
            String claimantType = parcel.readString();
            // Enum.valueOf throws IllegalArgumentException for a name that has no matching
            // constant.
            claimProperty.mClaimantType = claimantType == null ? null : Enum.valueOf(com.valdavio.domain.pojo.adapter.OffMarketClaimantType.class, claimantType);
            claimProperty.mAddress = parcel.readString();
            // A negative flag means the edits were null. Otherwise the nested read shares this
            // collection.
            claimProperty.mSuggestedEdits = parcel.readInt() < 0 ? null : com.valdavio.domain.pojo.adapter.OffMarketClaimPropertyEdits$$Parcelable.read(parcel, identityMap);
            // From here on, a back reference to this id in the same parcel resolves to this
            // instance.
            identityMap.put(identity, claimProperty);
        }
        return claimProperty;
    }

}
