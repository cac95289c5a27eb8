/*
 * Carries a Media object through an Android Parcel field by field, using a Parceler
 * IdentityCollection so that an instance met again within one pass is written as a key only. The
 * CREATOR and writeToParcel each start a new collection and delegate to the static read and write.
 * Those two methods must visit the six fields in the same order: creation date, video URL, image
 * URL, media type name, sub-type name, then pano URL.
 */
package com.valdavio.domain.basefeature.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.*;

import com.valdavio.domain.lite.pojo.adapter.*;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Media$$Parcelable implements Parcelable, ParcelWrapper<com.valdavio.domain.basefeature.pojo.adapter.Media> {

    public static final Parcelable.Creator<com.valdavio.domain.basefeature.pojo.adapter.Media$$Parcelable> CREATOR = new Creator<com.valdavio.domain.basefeature.pojo.adapter.Media$$Parcelable>() {
        @Override
        public com.valdavio.domain.basefeature.pojo.adapter.Media$$Parcelable createFromParcel(Parcel parcel) {
            return new com.valdavio.domain.basefeature.pojo.adapter.Media$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.valdavio.domain.basefeature.pojo.adapter.Media$$Parcelable[] newArray(int size) {
            return new com.valdavio.domain.basefeature.pojo.adapter.Media$$Parcelable[size];
        }
    };
    private com.valdavio.domain.basefeature.pojo.adapter.Media media;

    public Media$$Parcelable(com.valdavio.domain.basefeature.pojo.adapter.Media media) {
        this.media = media;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Media$$Parcelable.write(media, parcel, flags, new IdentityCollection());
    }

    /**
     * The first time the collection sees the value, this writes a new key followed by the fields;
     * a repeat writes only its key. Enum fields go out by name, and a null enum field goes out as
     * a null string.
     */
    public static void write(com.valdavio.domain.basefeature.pojo.adapter.Media value, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(value);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(value));
            // The Date is sent through Java serialization, which is why read casts the result of
            // readSerializable back to Date.
            parcel.writeSerializable(value.dateCreated);
            parcel.writeString(value.videoUrl);
            parcel.writeString(value.imageUrl);
            parcel.writeString(value.mediaType == null ? null : value.mediaType.name());
            parcel.writeString(value.type == null ? null : value.type.name());
            parcel.writeString(value.panoUrl);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.valdavio.domain.basefeature.pojo.adapter.Media getParcel() {
        return media;
    }

    public static com.valdavio.domain.basefeature.pojo.adapter.Media read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.valdavio.domain.basefeature.pojo.adapter.Media) identityCollection.get(identity);
        } else {
            // Claims a slot in the collection and puts the still-empty instance there before any
            // field is read. The finished object is stored again under the parcel's key at the
            // end.
            int reservation = identityCollection.reserve();
            com.valdavio.domain.basefeature.pojo.adapter.Media result = new com.valdavio.domain.basefeature.pojo.adapter.Media();
            identityCollection.put(reservation, result);
            // Each read must follow write's order exactly, or a field would receive another
            // field's value.
            result.dateCreated = (Date) parcel.readSerializable();
            result.videoUrl = parcel.readString();
            result.imageUrl = parcel.readString();
            String read = parcel.readString();
            // Enum.valueOf throws IllegalArgumentException for a name that no MediaType constant
            // has, while a null string gives a null field.
            result.mediaType = read == null ? null : Enum.valueOf(com.valdavio.domain.basefeature.pojo.adapter.MediaType.class, read);
            String read2 = parcel.readString();
            result.type = read2 == null ? null : Enum.valueOf(com.valdavio.domain.basefeature.pojo.adapter.MediaSubType.class, read2);
            result.panoUrl = parcel.readString();
            // Stores the finished object under the key read from the parcel, so a later repeat of
            // that key returns this same instance.
            identityCollection.put(identity, result);
            return result;
        }
    }
}
