/*
 * Flattens a MortgageRowLite into a Parcel and rebuilds it through the static write and read, each
 * begun with a fresh IdentityCollection by writeToParcel or CREATOR. After the identity int, the
 * fields go in one fixed order: listing id, postcode, search-mode name, update-required flag, and
 * read must take them back in exactly that order and with those types.
 */
package com.valdavio.domain.lite.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MortgageRowLite$$Parcelable implements Parcelable, ParcelWrapper<com.valdavio.domain.lite.ui.MortgageRowLite> {

    public static final Parcelable.Creator<MortgageRowLite$$Parcelable> CREATOR = new Parcelable.Creator<MortgageRowLite$$Parcelable>() {
        @Override
        public MortgageRowLite$$Parcelable createFromParcel(Parcel parcel) {
            return new MortgageRowLite$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MortgageRowLite$$Parcelable[] newArray(int size) {
            return new MortgageRowLite$$Parcelable[size];
        }
    };
    private MortgageRowLite mortgageRowLite;

    public MortgageRowLite$$Parcelable(MortgageRowLite mortgageRowLite) {
        this.mortgageRowLite = mortgageRowLite;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(mortgageRowLite, parcel, flags, new IdentityCollection());
    }

    public static void write(com.valdavio.domain.lite.ui.MortgageRowLite row, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(row);
        // A row already written in this pass goes out again only as its identity.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(row));
            parcel.writeLong(row.mListingId);
            // writeString carries null, so a row without a postcode reads back with mPostcode
            // null.
            parcel.writeString(row.mPostcode);
            // A null search mode becomes a null string; otherwise the enum's name, e.g. BUY, is
            // written.
            parcel.writeString(row.mSearchMode == null ? null : (row.mSearchMode.name()));
            parcel.writeInt(row.mUpdateRequired ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.valdavio.domain.lite.ui.MortgageRowLite getParcel() {
        return mortgageRowLite;
    }

    public static com.valdavio.domain.lite.ui.MortgageRowLite read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                // Meeting a reserved identity means the row is still being built, so a loop is
                // reported by exception.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (MortgageRowLite) identityCollection.get(identity);
            }
        } else {
            // The empty row is stored before its fields are read, then filed under the identity
            // from the stream so later back-references return it.
            int key = identityCollection.reserve();
            com.valdavio.domain.lite.ui.MortgageRowLite row = new MortgageRowLite();
            identityCollection.put(key, row);
            row.mListingId = parcel.readLong();
            row.mPostcode = parcel.readString();
            String searchModeName = parcel.readString();
            // An unknown name makes Enum.valueOf throw IllegalArgumentException.
            row.mSearchMode = searchModeName == null ? null : (SearchMode) Enum.valueOf(SearchMode.class, searchModeName);
            row.mUpdateRequired = parcel.readInt() == 1;
            identityCollection.put(identity, row);
            return row;
        }
    }
}
