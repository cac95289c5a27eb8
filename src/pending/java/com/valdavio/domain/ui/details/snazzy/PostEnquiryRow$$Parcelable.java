/*
 * Serializes a PostEnquiryRow into a Parcel and back, using the same identity scheme as the other
 * Parcelable wrappers: a row already written to the same parcel is stored as its integer key only.
 * Fields go in a fixed order (show flag, listing id, search mode, update flag), and read must
 * consume them in that order. The Creator starts each top-level read with a new
 * IdentityCollection.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PostEnquiryRow$$Parcelable
    implements Parcelable, ParcelWrapper<PostEnquiryRow>
{
    private PostEnquiryRow postEnquiryRow;
    public static final Parcelable.Creator<PostEnquiryRow$$Parcelable> CREATOR
        = new Creator<PostEnquiryRow$$Parcelable>() {
            @Override
            public PostEnquiryRow$$Parcelable createFromParcel(Parcel parcel) {
                return new PostEnquiryRow$$Parcelable(read(parcel, new IdentityCollection()));
            }
            @Override
            public PostEnquiryRow$$Parcelable[] newArray(int size) {
                return new PostEnquiryRow$$Parcelable[size];
            }
        };

    public PostEnquiryRow$$Parcelable(PostEnquiryRow postEnquiryRow) {
        this.postEnquiryRow = postEnquiryRow;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(postEnquiryRow, parcel, flags, new IdentityCollection());
    }

    public static void write(PostEnquiryRow postEnquiryRow, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(postEnquiryRow);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(postEnquiryRow));
            parcel.writeInt(postEnquiryRow.mShouldShowRow ? 1 : 0);
            // Written with writeLong and read with readLong, so the full 64-bit listing id
            // survives the round trip.
            parcel.writeLong(postEnquiryRow.mListingId);
            SearchMode searchMode = postEnquiryRow.mSearchMode;
            // The enum is stored by its constant name, or null when unset. On read, Enum.valueOf
            // throws IllegalArgumentException for a name that no longer matches any SearchMode
            // constant.
            parcel.writeString(searchMode == null ? null : searchMode.name());
            parcel.writeInt(postEnquiryRow.mUpdateRequired ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PostEnquiryRow getParcel() {
        return postEnquiryRow;
    }

    public static PostEnquiryRow read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PostEnquiryRow) identityCollection.get(identity);
        } else {
            // The instance is registered before its fields are read, mirroring how write assigned
            // its key before writing fields.
            int reservation = identityCollection.reserve();
            PostEnquiryRow postEnquiryRow = new PostEnquiryRow();
            identityCollection.put(reservation, postEnquiryRow);
            // Any int other than 1 reads as false.
            postEnquiryRow.mShouldShowRow = parcel.readInt() == 1;
            postEnquiryRow.mListingId = parcel.readLong();
            String name = parcel.readString();
            postEnquiryRow.mSearchMode = name == null ? null : Enum.valueOf(SearchMode.class, name);
            postEnquiryRow.mUpdateRequired = parcel.readInt() == 1;
            identityCollection.put(identity, postEnquiryRow);
            return postEnquiryRow;
        }
    }
}
