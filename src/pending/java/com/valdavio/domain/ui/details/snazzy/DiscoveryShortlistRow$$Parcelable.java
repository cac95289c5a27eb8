/*
 * Lets a DiscoveryShortlistRow travel through an Android Parcel as a listing id (a long) and an
 * update flag. write sends an identity key first and the two fields only on an instance's first
 * appearance. read mirrors that order: a repeated key returns the instance already built, and a
 * new key creates the row and fills it in place. The two methods must stay in the same field
 * order.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class DiscoveryShortlistRow$$Parcelable
        implements Parcelable, ParcelWrapper<com.valdavio.domain.ui.details.snazzy.DiscoveryShortlistRow> {

    /**
     * Each createFromParcel uses a new IdentityCollection, so repeated rows are only recognised
     * inside one top-level read.
     */
    public static final Creator<com.valdavio.domain.ui.details.snazzy.DiscoveryShortlistRow$$Parcelable> CREATOR = (Creator<com.valdavio.domain.ui.details.snazzy.DiscoveryShortlistRow$$Parcelable>) new Creator<com.valdavio.domain.ui.details.snazzy.DiscoveryShortlistRow$$Parcelable>() {


        public com.valdavio.domain.ui.details.snazzy.DiscoveryShortlistRow$$Parcelable createFromParcel(android.os.Parcel parcel$$198) {
            return new com.valdavio.domain.ui.details.snazzy.DiscoveryShortlistRow$$Parcelable(com.valdavio.domain.ui.details.snazzy.DiscoveryShortlistRow$$Parcelable.read(parcel$$198, new org.parceler.IdentityCollection()));
        }


        public com.valdavio.domain.ui.details.snazzy.DiscoveryShortlistRow$$Parcelable[] newArray(int size) {
            return new com.valdavio.domain.ui.details.snazzy.DiscoveryShortlistRow$$Parcelable[size];
        }

    }
            ;

    private com.valdavio.domain.ui.details.snazzy.DiscoveryShortlistRow discoveryShortlistRow$$49;

    public DiscoveryShortlistRow$$Parcelable(com.valdavio.domain.ui.details.snazzy.DiscoveryShortlistRow discoveryShortlistRow$$52) {
        this.discoveryShortlistRow$$49 = discoveryShortlistRow$$52;
    }

    public void writeToParcel(android.os.Parcel parcel$$199, int flags) {
        com.valdavio.domain.ui.details.snazzy.DiscoveryShortlistRow$$Parcelable.write(discoveryShortlistRow$$49, parcel$$199, flags, new org.parceler.IdentityCollection());
    }

    public static void write(
            com.valdavio.domain.ui.details.snazzy.DiscoveryShortlistRow discoveryShortlistRow$$53, android.os.Parcel parcel$$200,
            int flags, org.parceler.IdentityCollection identityCollection$$79) {
        // -1 means this row has not been written yet in the current pass; otherwise only its key
        // is written.
        int identity$$80 = identityCollection$$79.getKey(discoveryShortlistRow$$53);
        if (identity$$80 != -1) {
            parcel$$200.writeInt(identity$$80);
        } else {
            // put stores the row and returns the key written ahead of the fields, which read uses
            // to recognise the same row later.
            parcel$$200.writeInt(identityCollection$$79.put(discoveryShortlistRow$$53));
            parcel$$200.writeLong(discoveryShortlistRow$$53.mListingId);
            // Written as 1 or 0; read maps only 1 back to true.
            parcel$$200.writeInt(discoveryShortlistRow$$53.mUpdateRequired ? 1 : 0);
        }
    }

    public int describeContents() {
        return 0;
    }

    public com.valdavio.domain.ui.details.snazzy.DiscoveryShortlistRow getParcel() {
        return discoveryShortlistRow$$49;
    }

    public static com.valdavio.domain.ui.details.snazzy.DiscoveryShortlistRow read(
            android.os.Parcel parcel$$201,
            org.parceler.IdentityCollection identityCollection$$80) {
        int identity = parcel$$201.readInt();
        // A reserved key belongs to a row still being read, so reading stops with an exception
        // instead of returning a half-built object.
        if (identityCollection$$80.containsKey(identity)) {
            if (identityCollection$$80.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.valdavio.domain.ui.details.snazzy.DiscoveryShortlistRow) identityCollection$$80.get(identity);
        } else {
            // The new row is stored under a reserved key before its fields are read.
            int key = identityCollection$$80.reserve();
            com.valdavio.domain.ui.details.snazzy.DiscoveryShortlistRow discoveryShortlistRow$$50 = new com.valdavio.domain.ui.details.snazzy.DiscoveryShortlistRow();
            identityCollection$$80.put(key, discoveryShortlistRow$$50);
            discoveryShortlistRow$$50.mListingId = parcel$$201.readLong();
            discoveryShortlistRow$$50.mUpdateRequired = parcel$$201.readInt() == 1;
            // Registering under the key read from the parcel lets a later occurrence of that key
            // return this same row.
            identityCollection$$80.put(identity, discoveryShortlistRow$$50);
            return discoveryShortlistRow$$50;
        }
    }

}
