/*
 * Writes a SimilarPropertiesRow into an Android Parcel and rebuilds it. An IdentityCollection
 * tracks each instance, so a row that is reached twice is written once and read back as the same
 * object. read consumes the values in exactly the order write produces them. The nested StreamItem
 * goes through StreamItem$$Parcelable with the same collection. CREATOR starts a new collection
 * for each parcel, and getParcel hands back the wrapped row.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavio.domain.ui.stream.StreamContentType;
import com.valdavio.domain.ui.stream.StreamItem;
import com.valdavio.domain.ui.stream.StreamItem$$Parcelable;
import com.valdavio.domain.ui.stream.StreamViewType;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SimilarPropertiesRow$$Parcelable implements Parcelable, ParcelWrapper<com.valdavio.domain.ui.details.snazzy.SimilarPropertiesRow> {

    public static final Parcelable.Creator<SimilarPropertiesRow$$Parcelable> CREATOR = new Parcelable.Creator<SimilarPropertiesRow$$Parcelable>() {
        @Override
        public SimilarPropertiesRow$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read gets a new identity collection, so keys from one parcel never
            // resolve against another.
            return new SimilarPropertiesRow$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public SimilarPropertiesRow$$Parcelable[] newArray(int size) {
            return new SimilarPropertiesRow$$Parcelable[size];
        }
    };

    private SimilarPropertiesRow similarPropertiesRow;

    public SimilarPropertiesRow$$Parcelable(SimilarPropertiesRow similarPropertiesRow$$3) {
        this.similarPropertiesRow = similarPropertiesRow$$3;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(similarPropertiesRow, parcel, flags, new IdentityCollection());
    }

    public static void write(SimilarPropertiesRow similarPropertiesRow$$2, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A row already in the collection is written only as its key; read sees that key and
        // returns the instance it stored before.
        int identity = identityCollection.getKey(similarPropertiesRow$$2);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // First time this instance is seen: the new key goes out first, then every field in a
            // fixed order. Adding or reordering a field here needs the same change in read.
            int key = identityCollection.put(similarPropertiesRow$$2);
            parcel.writeInt(key);
            parcel.writeString(similarPropertiesRow$$2.mAdvertiserContactPhoto);
            // The nested item shares the identity collection, so references inside it are
            // deduplicated against the same set of instances.
            StreamItem$$Parcelable.write(similarPropertiesRow$$2.mStreamItem, parcel, flags, identityCollection);
            parcel.writeString(similarPropertiesRow$$2.mAdvertiserName);
            parcel.writeLong(similarPropertiesRow$$2.mListingId);
            // Enums travel as their constant names, with null for a missing value. read turns them
            // back with Enum.valueOf, which throws for a name the enum no longer has.
            parcel.writeString(similarPropertiesRow$$2.mStreamContentType == null ? null : similarPropertiesRow$$2.mStreamContentType.name());
            parcel.writeString(similarPropertiesRow$$2.mDataStreamViewType == null ? null : similarPropertiesRow$$2.mDataStreamViewType.name());
            parcel.writeString(similarPropertiesRow$$2.mAdvertiserContactFullName);
            parcel.writeLong(similarPropertiesRow$$2.mAdvertiserId);
            // Booleans are written as 1 or 0.
            parcel.writeInt(similarPropertiesRow$$2.mHidden ? 1 : 0);
            parcel.writeString(similarPropertiesRow$$2.mStreamViewType != null ? similarPropertiesRow$$2.mStreamViewType.name() : null);

            parcel.writeInt(similarPropertiesRow$$2.mUpdateRequired ? 1 : 0);

        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public SimilarPropertiesRow getParcel() {
        return similarPropertiesRow;
    }

    public static SimilarPropertiesRow read(Parcel parcel, IdentityCollection identityCollection) {
        // The leading int is the identity key that write put before the fields.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A reserved key that is not filled yet means the reader has come back to an instance
            // it is still building.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SimilarPropertiesRow) identityCollection.get(identity);
        } else {
            // The empty row is registered under a reserved key before any field is read, so a
            // back-reference met inside the nested StreamItem resolves to this instance through
            // the branch above.
            int key = identityCollection.reserve();
            SimilarPropertiesRow similarPropertiesRow$$0 = new SimilarPropertiesRow();
            identityCollection.put(key, similarPropertiesRow$$0);
            similarPropertiesRow$$0.mAdvertiserContactPhoto = parcel.readString();
            StreamItem streamItem$$0 = StreamItem$$Parcelable.read(parcel, identityCollection);
            similarPropertiesRow$$0.mStreamItem = streamItem$$0;
            similarPropertiesRow$$0.mAdvertiserName = parcel.readString();
            similarPropertiesRow$$0.mListingId = parcel.readLong();
            String stringEnumValue = parcel.readString();
            similarPropertiesRow$$0.mStreamContentType = stringEnumValue == null ? null : Enum.valueOf(StreamContentType.class, stringEnumValue);
            String stringEnumValue$$0 = parcel.readString();
            similarPropertiesRow$$0.mDataStreamViewType = stringEnumValue$$0 == null ? null : Enum.valueOf(StreamViewType.class, stringEnumValue$$0);
            similarPropertiesRow$$0.mAdvertiserContactFullName = parcel.readString();
            similarPropertiesRow$$0.mAdvertiserId = parcel.readLong();
            // Any value other than 1 reads as false.
            similarPropertiesRow$$0.mHidden = parcel.readInt() == 1;
            String stringEnumValue$$1 = parcel.readString();
            similarPropertiesRow$$0.mStreamViewType = stringEnumValue$$1 != null ? Enum.valueOf(StreamViewType.class, stringEnumValue$$1) : null;



            similarPropertiesRow$$0.mUpdateRequired = parcel.readInt() == 1;

            SimilarPropertiesRow similarPropertiesRow$$1 = similarPropertiesRow$$0;
            // It is also stored under the key read from the parcel, which is the key that later
            // back-references in the same parcel carry.
            identityCollection.put(identity, similarPropertiesRow$$1);
            return similarPropertiesRow$$1;
        }
    }
}
