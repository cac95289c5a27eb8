/*
 * Lets a MediaSubType cross an Android Parcel as its constant name, with a Parceler
 * IdentityCollection deciding whether a value needs its name written or only a key. The CREATOR
 * and writeToParcel each use a new collection, while the public static read and write accept a
 * collection from the caller so it can be shared with other values. Read must be called at the
 * same position in the parcel where write was called.
 */
package com.valdavio.domain.basefeature.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.*;

import com.valdavio.domain.lite.pojo.adapter.*;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MediaSubType$$Parcelable implements Parcelable, ParcelWrapper<com.valdavio.domain.basefeature.pojo.adapter.MediaSubType> {

    public static final Parcelable.Creator<com.valdavio.domain.basefeature.pojo.adapter.MediaSubType$$Parcelable> CREATOR = new Creator<com.valdavio.domain.basefeature.pojo.adapter.MediaSubType$$Parcelable>() {
        @Override
        public com.valdavio.domain.basefeature.pojo.adapter.MediaSubType$$Parcelable createFromParcel(Parcel parcel) {
            return new com.valdavio.domain.basefeature.pojo.adapter.MediaSubType$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public com.valdavio.domain.basefeature.pojo.adapter.MediaSubType$$Parcelable[] newArray(int size) {
            return new com.valdavio.domain.basefeature.pojo.adapter.MediaSubType$$Parcelable[size];
        }
    };
    private com.valdavio.domain.basefeature.pojo.adapter.MediaSubType mediaSubType;

    public MediaSubType$$Parcelable(com.valdavio.domain.basefeature.pojo.adapter.MediaSubType mediaSubType) {
        this.mediaSubType = mediaSubType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        MediaSubType$$Parcelable.write(mediaSubType, parcel, flags, new IdentityCollection());
    }

    /**
     * Always writes a key first, and writes the name only when the collection had not yet seen the
     * value. For example, YOUTUBE with a new collection becomes a new key followed by the string
     * "YOUTUBE". A null value becomes a key followed by a null string.
     */
    public static void write(com.valdavio.domain.basefeature.pojo.adapter.MediaSubType value, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(value);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(value));
            parcel.writeString(value == null ? null : value.name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.valdavio.domain.basefeature.pojo.adapter.MediaSubType getParcel() {
        return mediaSubType;
    }

    /**
     * Reads the key and returns the value stored under it if present. Otherwise it reads the name,
     * maps it with Enum.valueOf (a null string gives null, and an unknown name throws
     * IllegalArgumentException), then records the result under that key.
     */
    public static com.valdavio.domain.basefeature.pojo.adapter.MediaSubType read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A reserved key belongs to an object still under construction, so reaching it means a
            // reference loop.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.valdavio.domain.basefeature.pojo.adapter.MediaSubType) identityCollection.get(identity);
        } else {
            String read = parcel.readString();
            com.valdavio.domain.basefeature.pojo.adapter.MediaSubType result = read == null ? null : Enum.valueOf(com.valdavio.domain.basefeature.pojo.adapter.MediaSubType.class, read);
            identityCollection.put(identity, result);
            return result;
        }
    }
}
