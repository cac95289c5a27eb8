/*
 * Wraps a MortgageRow so it can be sent through an Android Parcel. It writes and reads the listing
 * id, search mode, mortgage summary and update flag in one fixed order. write and read share an
 * IdentityCollection, so an object met twice in one parcel is written once and later referred to
 * by its key; the nested MortgageSummary uses the same collection. read must consume the fields in
 * exactly the order write produced them, so any change to one needs the same change to the other.
 */
package com.valdavio.domain.homeloans;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MortgageRow$$Parcelable
    implements Parcelable, ParcelWrapper<com.valdavio.domain.homeloans.MortgageRow>
{

    private com.valdavio.domain.homeloans.MortgageRow mortgageRow$$0;

    public MortgageRow$$Parcelable(com.valdavio.domain.homeloans.MortgageRow mortgageRow$$2) {
        mortgageRow$$0 = mortgageRow$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(mortgageRow$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.valdavio.domain.homeloans.MortgageRow mortgageRow$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identity$$0) {
        // getKey returns -1 when this row has not yet been written into this parcel; otherwise
        // only its existing key is written, and read hands back the instance it already rebuilt.
        int identity$$1 = identity$$0 .getKey(mortgageRow$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
        } else {
            // put assigns a new key, written ahead of the fields so read can tell a fresh object
            // from a back-reference.
            parcel$$1 .writeInt(identity$$0 .put(mortgageRow$$1));
            parcel$$1 .writeLong(mortgageRow$$1.mListingId);
            com.valdavio.domain.basefeature.pojo.adapter.SearchMode mode$$0 = mortgageRow$$1.mSearchMode;
            // The enum is written as its constant name, or a null string when there is no mode.
            // Renaming a SearchMode constant makes Enum.valueOf fail on parcels written under the
            // old name.
            parcel$$1 .writeString(mode$$0 == null ? null : mode$$0 .name());
            MortgageSummary$$Parcelable.write(mortgageRow$$1.mMortgageSummary, parcel$$1, flags$$0, identity$$0);
            // The boolean goes out as an int, 1 for true and 0 for false.
            parcel$$1 .writeInt(mortgageRow$$1.mUpdateRequired ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        // 0 declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public com.valdavio.domain.homeloans.MortgageRow getParcel() {
        return mortgageRow$$0;
    }

    public static com.valdavio.domain.homeloans.MortgageRow read(Parcel parcel$$2, IdentityCollection identity$$2) {
        int identity$$3 = parcel$$2 .readInt();
        // A key already in the collection means this object was read earlier in the same parcel.
        if (identity$$2 .containsKey(identity$$3)) {
            // A key that is only reserved has no built instance behind it yet, so reading throws
            // rather than return one.
            if (identity$$2 .isReserved(identity$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.valdavio.domain.homeloans.MortgageRow) identity$$2 .get(identity$$3));
        } else {
            // The row is registered before its fields are read, so a back-reference met while
            // reading the nested summary resolves to this partly filled instance.
            int identity$$4 = identity$$2 .reserve();
            com.valdavio.domain.homeloans.MortgageRow mortgageRow$$3 = new com.valdavio.domain.homeloans.MortgageRow();
            identity$$2 .put(identity$$4, mortgageRow$$3);
            mortgageRow$$3.mListingId = parcel$$2 .readLong();
            String mode_name$$0 = parcel$$2 .readString();
            com.valdavio.domain.basefeature.pojo.adapter.SearchMode mode$$1 = mode_name$$0 == null ? null : Enum.valueOf(com.valdavio.domain.basefeature.pojo.adapter.SearchMode.class, mode_name$$0);
            mortgageRow$$3.mSearchMode = mode$$1;
            mortgageRow$$3.mMortgageSummary = MortgageSummary$$Parcelable.read(parcel$$2, identity$$2);
            // Any int other than 1 reads back as false.
            boolean boolean$$0 = parcel$$2 .readInt() == 1;
            mortgageRow$$3.mUpdateRequired = boolean$$0;
            // Stores the row under the key read from the parcel, so later back-references carrying
            // that key return it.
            identity$$2 .put(identity$$3, mortgageRow$$3);
            return mortgageRow$$3;
        }
    }

    public static final Parcelable.Creator<MortgageRow$$Parcelable> CREATOR = new Parcelable.Creator<MortgageRow$$Parcelable>() {


        @Override
        public MortgageRow$$Parcelable[] newArray(int size$$0) {
            return new MortgageRow$$Parcelable[size$$0];
        }

        @Override
        public MortgageRow$$Parcelable createFromParcel(Parcel parcel$$4) {
            // Each top-level unparcel starts a new IdentityCollection, so keys never carry over
            // between parcels.
            return new MortgageRow$$Parcelable(read(parcel$$4, new IdentityCollection()));
        }

    }
    ;

}
