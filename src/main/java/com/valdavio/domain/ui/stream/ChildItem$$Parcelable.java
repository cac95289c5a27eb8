/*
 * Wraps a ChildItem so it can travel in an Android Parcel through Parceler's identity map. Within
 * one parcel, an object met twice is written once and then referred to by its key. writeToParcel
 * and CREATOR each start a fresh IdentityCollection. The static write and read accept a map that a
 * parent wrapper shares across its children. Any change to the field order in write must be
 * matched in read.
 */
package com.valdavio.domain.ui.stream;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parceler wrapper of ChildItem, as StreamItem$$Parcelable writes and reads its children: an identity key, then
 * the fields in a fixed order.
 */
public class ChildItem$$Parcelable
        implements Parcelable, ParcelWrapper<com.valdavio.domain.ui.stream.ChildItem> {

    private com.valdavio.domain.ui.stream.ChildItem childItem;

    public ChildItem$$Parcelable(com.valdavio.domain.ui.stream.ChildItem item) {
        childItem = item;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(childItem, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.valdavio.domain.ui.stream.ChildItem item, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet written. A known object is written as its key
        // alone, and read returns the instance it already built.
        int identity = identityMap.getKey(item);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns the new key, written before the fields so read can tell a first sighting
            // from a repeat.
            parcel.writeInt(identityMap.put(item));
            parcel.writeString(item.thumbnail);
            parcel.writeString(item.title);
            parcel.writeString(item.subtitle);
            parcel.writeString(item.content);
            parcel.writeString(item.actionUrl);
        }
    }

    @Override
    public com.valdavio.domain.ui.stream.ChildItem getParcel() {
        return childItem;
    }

    public static com.valdavio.domain.ui.stream.ChildItem read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key already in the map returns the earlier instance, so references shared before
        // writing stay shared after reading.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.valdavio.domain.ui.stream.ChildItem) identityMap.get(identity);
        }
        int reservedKey = identityMap.reserve();
        // The new item goes into the map under a reserved key before any of its fields are read.
        com.valdavio.domain.ui.stream.ChildItem item = new com.valdavio.domain.ui.stream.ChildItem();
        identityMap.put(reservedKey, item);
        item.thumbnail = parcel.readString();
        item.title = parcel.readString();
        item.subtitle = parcel.readString();
        item.content = parcel.readString();
        item.actionUrl = parcel.readString();
        // Also stored under the key read from the parcel, which is the key a later repeat carries
        // and looks up in the containsKey check above.
        identityMap.put(identity, item);
        return item;
    }

    @Override
    public int describeContents() {
        // Nothing here is a file descriptor, so no content flags are reported.
        return 0;
    }

    public static final android.os.Parcelable.Creator<com.valdavio.domain.ui.stream.ChildItem$$Parcelable> CREATOR = new Creator<com.valdavio.domain.ui.stream.ChildItem$$Parcelable>() {
        public com.valdavio.domain.ui.stream.ChildItem$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // Each top-level read uses its own map, so keys in one parcel never resolve to objects
            // from another.
            return new com.valdavio.domain.ui.stream.ChildItem$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        public com.valdavio.domain.ui.stream.ChildItem$$Parcelable[] newArray(int size) {
            return new com.valdavio.domain.ui.stream.ChildItem$$Parcelable[size];
        }
    };
}
