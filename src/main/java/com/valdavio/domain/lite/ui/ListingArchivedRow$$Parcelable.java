/*
 * Saves a ListingArchivedRow into an Android Parcel and rebuilds it, following the Parceler
 * wrapper contract. writeToParcel and CREATOR each begin a new IdentityCollection and hand off to
 * the static write and read methods. Those two share one layout: an identity key, then, only on an
 * instance's first appearance, mRowVisible and mUpdateRequired as 0/1 ints in that order.
 */
package com.valdavio.domain.lite.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ListingArchivedRow$$Parcelable implements Parcelable, ParcelWrapper<ListingArchivedRow> {

    private ListingArchivedRow listingArchivedRow$$0;

    public ListingArchivedRow$$Parcelable(ListingArchivedRow listingArchivedRow$$2) {
        listingArchivedRow$$0 = listingArchivedRow$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(listingArchivedRow$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(ListingArchivedRow listingArchivedRow$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$0) {
        int key$$0 = identityCollection$$0.getKey(listingArchivedRow$$1);
        // -1 marks an instance not yet written in this pass; any other key is written alone as a
        // reference to the copy already in the parcel.
        if (key$$0 != -1) {
            parcel$$1.writeInt(key$$0);
            return;
        }
        parcel$$1.writeInt(identityCollection$$0.put(listingArchivedRow$$1));
        // Changing this order, or adding a field here without adding it in read, would shift every
        // later value read back.
        parcel$$1.writeInt((listingArchivedRow$$1.mRowVisible ? 1 : 0));
        parcel$$1.writeInt((listingArchivedRow$$1.mUpdateRequired ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ListingArchivedRow getParcel() {
        return listingArchivedRow$$0;
    }

    public static final Parcelable.Creator<com.valdavio.domain.lite.ui.ListingArchivedRow$$Parcelable> CREATOR = new Parcelable.Creator<com.valdavio.domain.lite.ui.ListingArchivedRow$$Parcelable>() {
        @Override
        public com.valdavio.domain.lite.ui.ListingArchivedRow$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new com.valdavio.domain.lite.ui.ListingArchivedRow$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public com.valdavio.domain.lite.ui.ListingArchivedRow$$Parcelable[] newArray(int size) {
            return new com.valdavio.domain.lite.ui.ListingArchivedRow$$Parcelable[size];
        }
    };

    public static ListingArchivedRow read(Parcel parcel$$4, IdentityCollection identityCollection$$1) {
        int key$$2 = parcel$$4.readInt();
        // A key already present points to an instance rebuilt earlier; if it is only reserved,
        // that instance is still mid-construction, and reading stops instead of returning it.
        if (identityCollection$$1.containsKey(key$$2)) {
            if (identityCollection$$1.isReserved(key$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ListingArchivedRow) identityCollection$$1.get(key$$2);
        }
        // Reserving a key and storing the empty instance before its fields are read lets nested
        // reads spot a loop. Storing it again under the parcel's key lets later back-references
        // find it.
        int key$$3 = identityCollection$$1.reserve();
        ListingArchivedRow listingArchivedRow$$3 = new ListingArchivedRow();
        identityCollection$$1.put(key$$3, listingArchivedRow$$3);
        // Only 1 means true, so a 0 written for false reads back as false.
        listingArchivedRow$$3.mRowVisible = (parcel$$4.readInt() == 1);
        listingArchivedRow$$3.mUpdateRequired = (parcel$$4.readInt() == 1);
        identityCollection$$1.put(key$$2, listingArchivedRow$$3);
        return listingArchivedRow$$3;
    }
}
