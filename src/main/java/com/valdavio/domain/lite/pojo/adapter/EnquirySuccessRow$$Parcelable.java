/*
 * Flattens an EnquirySuccessRow into an Android Parcel and rebuilds it. writeToParcel and CREATOR
 * each start a fresh IdentityCollection and call the static write and read, which share one
 * layout: an identity int, then the form-hidden flag, listing id, search-mode name and
 * update-required flag. The identity table lets a row that appears twice in one pass be written
 * once and read back as the same instance.
 */
package com.valdavio.domain.lite.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.*;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EnquirySuccessRow$$Parcelable implements Parcelable, ParcelWrapper<com.valdavio.domain.lite.pojo.adapter.EnquirySuccessRow> {

    public static final Parcelable.Creator<EnquirySuccessRow$$Parcelable> CREATOR = new Parcelable.Creator<EnquirySuccessRow$$Parcelable>() {
        @Override
        public EnquirySuccessRow$$Parcelable createFromParcel(Parcel parcel) {
            return new EnquirySuccessRow$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public EnquirySuccessRow$$Parcelable[] newArray(int size) {
            return new EnquirySuccessRow$$Parcelable[size];
        }
    };
    private EnquirySuccessRow enquirySuccessRow;

    public EnquirySuccessRow$$Parcelable(EnquirySuccessRow enquirySuccessRow) {
        this.enquirySuccessRow = enquirySuccessRow;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(enquirySuccessRow, parcel, flags, new IdentityCollection());
    }

    public static void write(com.valdavio.domain.lite.pojo.adapter.EnquirySuccessRow row, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for a row not yet written in this pass; any other key is written on its
        // own as a back-reference.
        int identity = identityCollection.getKey(row);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns the row a new identity, which is written first so read can register it;
            // the fields after it must keep exactly this order and these types to match read.
            parcel.writeInt(identityCollection.put(row));
            parcel.writeInt(row.mHidingEnquiryForm ? 1 : 0);
            parcel.writeLong(row.mListingId);
            // Enums travel as their name, and null is written as a null string so read can restore
            // null.
            parcel.writeString(row.mSearchMode == null ? null : (row.mSearchMode.name()));
            parcel.writeInt(row.mUpdateRequired ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.valdavio.domain.lite.pojo.adapter.EnquirySuccessRow getParcel() {
        return enquirySuccessRow;
    }

    public static com.valdavio.domain.lite.pojo.adapter.EnquirySuccessRow read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                // A reserved identity marks a row that is still being built, so returning it would
                // hand out a half-made object; reading stops with an exception instead.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (EnquirySuccessRow) identityCollection.get(identity);
            }
        } else {
            // Reserves a slot and fills it at once with the empty row before any field is read,
            // then files the row under the identity from the stream, so later back-references to
            // that identity return this same instance.
            int key = identityCollection.reserve();
            com.valdavio.domain.lite.pojo.adapter.EnquirySuccessRow row = new EnquirySuccessRow();
            identityCollection.put(key, row);
            row.mHidingEnquiryForm = parcel.readInt() == 1;
            row.mListingId = parcel.readLong();
            String searchModeName = parcel.readString();
            // Enum.valueOf throws IllegalArgumentException if the name is not a SearchMode
            // constant.
            row.mSearchMode = searchModeName == null ? null : (SearchMode) Enum.valueOf(SearchMode.class, searchModeName);
            row.mUpdateRequired = parcel.readInt() == 1;
            identityCollection.put(identity, row);
            return row;
        }
    }
}
