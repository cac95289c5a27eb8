/*
 * Writes a StreamItem into an Android Parcel and rebuilds it, using Parceler's identity
 * collection. write and read must walk the fields in exactly the same order, because a Parcel
 * holds only values and no names. Nested ChildItem entries go through ChildItem$$Parcelable and
 * share the same identity collection. Each object gets an integer key, so an instance met a second
 * time is written as its key alone and read back as the same instance. writeToParcel and CREATOR
 * each start a fresh collection, so that sharing spans one parcel only.
 */
package com.valdavio.domain.ui.stream;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class StreamItem$$Parcelable
        implements Parcelable, ParcelWrapper<com.valdavio.domain.ui.stream.StreamItem> {

    /**
     * The wrapped item; getParcel hands back this same reference.
     */
    private com.valdavio.domain.ui.stream.StreamItem streamItem;

    public StreamItem$$Parcelable(com.valdavio.domain.ui.stream.StreamItem item) {
        streamItem = item;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(streamItem, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.valdavio.domain.ui.stream.StreamItem item, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        // getKey gives -1 for an item not yet written in this pass; any other value means only the
        // key goes out.
        int identity = identityMap.getKey(item);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the item and returns its new key, which read uses to detect repeats;
            // the fields follow in the order read expects.
            parcel.writeInt(identityMap.put(item));
            parcel.writeString(item.moreActionUrl);
            parcel.writeString(item.cardIcon);
            parcel.writeString(item.accentColor);
            parcel.writeString(item.backgroundImage);
            // A nullable Integer needs a marker: null writes -1 alone, and 42 writes 1 then 42.
            if (item.cardId == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(item.cardId);
            }
            // The enum travels as its constant name, or as null.
            parcel.writeString(item.cardCategory == null ? null : item.cardCategory.name());
            parcel.writeString(item.cardUiType);
            // -1 stands for a null list; otherwise the size comes before the children, so an empty
            // list writes 0 and nothing else.
            if (item.childItems == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(item.childItems.size());
                for (com.valdavio.domain.ui.stream.ChildItem childItem : item.childItems) {
                    com.valdavio.domain.ui.stream.ChildItem$$Parcelable.write(childItem, parcel, flags, identityMap);
                }
            }
            parcel.writeString(item.cardSubtitle);
            parcel.writeString(item.cardTitle);
        }
    }

    @Override
    public com.valdavio.domain.ui.stream.StreamItem getParcel() {
        return streamItem;
    }

    public static com.valdavio.domain.ui.stream.StreamItem read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key means this object was already read. If that key is still reserved, the
        // object is still being built, and reading stops with an exception instead of returning a
        // half-made instance.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.valdavio.domain.ui.stream.StreamItem) identityMap.get(identity);
        }
        // The new instance is registered under a reserved key before its fields are read, so
        // nested reads can find it; once filled, it is stored under the key from the parcel.
        int reservedKey = identityMap.reserve();
        com.valdavio.domain.ui.stream.StreamItem item = new com.valdavio.domain.ui.stream.StreamItem();
        identityMap.put(reservedKey, item);
        item.moreActionUrl = parcel.readString();
        item.cardIcon = parcel.readString();
        item.accentColor = parcel.readString();
        item.backgroundImage = parcel.readString();
        int cardIdMarker = parcel.readInt();
        // Any negative marker maps to null; otherwise the next int is the value.
        item.cardId = cardIdMarker < 0 ? null : parcel.readInt();
        String categoryName = parcel.readString();
        // Enum.valueOf throws IllegalArgumentException when the name matches no StreamContentType
        // constant.
        item.cardCategory = categoryName == null ? null : (com.valdavio.domain.ui.stream.StreamContentType) Enum.valueOf(com.valdavio.domain.ui.stream.StreamContentType.class, categoryName);
        item.cardUiType = parcel.readString();
        int childCount = parcel.readInt();
        java.util.ArrayList childItems;
        // A negative count restores a null list, not an empty one.
        if (childCount < 0) {
            childItems = null;
        } else {
            childItems = new java.util.ArrayList(childCount);
            for (int index = 0; index < childCount; index++) {
                childItems.add((com.valdavio.domain.ui.stream.ChildItem) com.valdavio.domain.ui.stream.ChildItem$$Parcelable.read(parcel, identityMap));
            }
        }
        item.childItems = childItems;
        item.cardSubtitle = parcel.readString();
        item.cardTitle = parcel.readString();
        identityMap.put(identity, item);
        return item;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final android.os.Parcelable.Creator<com.valdavio.domain.ui.stream.StreamItem$$Parcelable> CREATOR = new Creator<com.valdavio.domain.ui.stream.StreamItem$$Parcelable>() {
        public com.valdavio.domain.ui.stream.StreamItem$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // Each top-level read starts its own identity collection.
            return new com.valdavio.domain.ui.stream.StreamItem$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        public com.valdavio.domain.ui.stream.StreamItem$$Parcelable[] newArray(int size) {
            return new com.valdavio.domain.ui.stream.StreamItem$$Parcelable[size];
        }
    };
}
