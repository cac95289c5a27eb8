/*
 * Wraps a MediaType enum value so it can travel through an Android Parcel, writing an identity key
 * and then the constant's name, and reading the constant back by name lookup. write and read pass
 * one IdentityCollection through a pass, so a value already met is written and restored as its key
 * alone. writeToParcel and CREATOR each start a fresh collection for every top-level parcel. read
 * must consume the parcel in the order write produced it: key first, then the name string.
 */
package com.valdavio.domain.basefeature.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.*;

import com.valdavio.domain.lite.pojo.adapter.*;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MediaType$$Parcelable implements Parcelable, ParcelWrapper<com.valdavio.domain.basefeature.pojo.adapter.MediaType> {

    private com.valdavio.domain.basefeature.pojo.adapter.MediaType mediaType$$2;

    public MediaType$$Parcelable(com.valdavio.domain.basefeature.pojo.adapter.MediaType mediaType$$2) {
        this.mediaType$$2 = mediaType$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        // A new IdentityCollection per top-level write makes keys start over for each parcel, and
        // CREATOR does the same on the read side so the keys line up.
        write(mediaType$$2, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(com.valdavio.domain.basefeature.pojo.adapter.MediaType mediaType$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$1) {
        int key$$1 = identityMap$$1.getKey(mediaType$$1);
        // getKey gives -1 when this value has not yet been written in the current pass; otherwise
        // only the earlier key is written and the name is not repeated.
        if (key$$1 != -1) {
            parcel$$1.writeInt(key$$1);
        } else {
            // put assigns the next key, which is written before the name because read expects that
            // order.
            parcel$$1.writeInt(identityMap$$1.put(mediaType$$1));
            com.valdavio.domain.basefeature.pojo.adapter.MediaType mediaType$$0 = mediaType$$1 ;
            // A null value is written as a null string, which read turns back into null.
            parcel$$1.writeString(mediaType$$0 == null ? null : mediaType$$0 .name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.valdavio.domain.basefeature.pojo.adapter.MediaType getParcel() {
        return mediaType$$2;
    }

    public static com.valdavio.domain.basefeature.pojo.adapter.MediaType read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        com.valdavio.domain.basefeature.pojo.adapter.MediaType mediaType$$4;
        int key$$2 = parcel$$3.readInt();
        if (identityMap$$2.containsKey(key$$2)) {
            // A reserved key means that instance is still being built further up the read, so the
            // cycle cannot be resolved and reading stops with an exception.
            if (identityMap$$2.isReserved(key$$2)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            mediaType$$4 = (com.valdavio.domain.basefeature.pojo.adapter.MediaType) identityMap$$2.get(key$$2);
        } else {
            String enum$$0 = parcel$$3.readString();
            // Enum.valueOf needs the exact constant name, so "VIDEO" gives MediaType.VIDEO, while
            // a name the enum lacks throws IllegalArgumentException.
            mediaType$$4 = enum$$0 == null ? null : (com.valdavio.domain.basefeature.pojo.adapter.MediaType) Enum.valueOf(com.valdavio.domain.basefeature.pojo.adapter.MediaType.class, enum$$0);
            // The value is stored under the key read from the parcel, so a later repeat of that
            // key returns this same constant.
            identityMap$$2.put(key$$2, mediaType$$4);
        }
        return mediaType$$4;
    }

    public static final Parcelable.Creator<MediaType$$Parcelable> CREATOR = new Parcelable.Creator<MediaType$$Parcelable>() {
        @Override
        public MediaType$$Parcelable createFromParcel(Parcel parcel$$5) {
            return new MediaType$$Parcelable(read(parcel$$5, new IdentityCollection()));
        }
    
        @Override
        public MediaType$$Parcelable[] newArray(int size) {
            return new MediaType$$Parcelable[size];
        }
    };
}
