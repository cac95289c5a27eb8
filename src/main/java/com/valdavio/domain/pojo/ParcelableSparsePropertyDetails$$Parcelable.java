/*
 * Converts a ParcelableSparsePropertyDetails to and from an Android Parcel by wrapping it as a
 * Parcelable for Parceler. The static write and read methods handle the actual stream, while
 * writeToParcel and CREATOR start each pass with a new IdentityCollection. All eleven fields go
 * through the SparsePropertyDetails$$PackageHelper accessors. The read order must match the write
 * order exactly, because the parcel carries no field names. The IdentityCollection lets an
 * instance met again in the same pass be written and read as its integer key alone.
 */
package com.valdavio.domain.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.calroto.atlas.pojo.SparsePropertyDetails$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Holds one details object so it can be passed wherever a Parcelable is expected; getParcel hands
 * the same object back.
 */
public class ParcelableSparsePropertyDetails$$Parcelable implements Parcelable, ParcelWrapper<com.valdavio.domain.pojo.ParcelableSparsePropertyDetails> {

    private com.valdavio.domain.pojo.ParcelableSparsePropertyDetails parcelableSparsePropertyDetails;

    /**
     * The wrapper keeps the given reference rather than a copy, so later changes to that object
     * show up when it is written.
     */
    public ParcelableSparsePropertyDetails$$Parcelable(com.valdavio.domain.pojo.ParcelableSparsePropertyDetails details) {
        this.parcelableSparsePropertyDetails = details;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new collection per top-level write means identity keys restart for each parcel,
        // matching the new collection used by CREATOR.
        write(parcelableSparsePropertyDetails, parcel, flags, new IdentityCollection());
    }


    /**
     * A first sighting writes the new key followed by eleven fields in a fixed order, while a
     * repeat writes only the key. For example, writing the same instance twice with one
     * identityMap adds the fields once and then just a single int.
     */
    public static void write(ParcelableSparsePropertyDetails instance, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity;
        identity = identityMap.getKey(instance);
        // getKey returns -1 when this instance has not been written yet in this pass.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns the key and returns it, and the key goes first so read can register the
            // instance under it before reading the fields.
            parcel.writeInt(identityMap.put(instance));
            parcel.writeDouble(SparsePropertyDetails$$PackageHelper.accessSparsePropertyDetails$FG$bathroomCount(instance));
            parcel.writeString(SparsePropertyDetails$$PackageHelper.accessSparsePropertyDetails$FG$address(instance));
            parcel.writeDouble(SparsePropertyDetails$$PackageHelper.accessSparsePropertyDetails$FG$bedroomCount(instance));
            parcel.writeDouble(SparsePropertyDetails$$PackageHelper.accessSparsePropertyDetails$FG$carspaceCount(instance));
            parcel.writeString(SparsePropertyDetails$$PackageHelper.accessSparsePropertyDetails$FG$price(instance));
            // id is nullable: -1 marks null, 1 marks a following long value
            if (SparsePropertyDetails$$PackageHelper.accessSparsePropertyDetails$FG$id(instance) == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(SparsePropertyDetails$$PackageHelper.accessSparsePropertyDetails$FG$id(instance));
            }
            parcel.writeString(SparsePropertyDetails$$PackageHelper.accessSparsePropertyDetails$FG$primaryPhoto(instance));
            parcel.writeString(SparsePropertyDetails$$PackageHelper.accessSparsePropertyDetails$FG$inboxId(instance));
            parcel.writeString(SparsePropertyDetails$$PackageHelper.accessSparsePropertyDetails$FG$advertiserType(instance));
            parcel.writeString(SparsePropertyDetails$$PackageHelper.accessSparsePropertyDetails$FG$advertiserId(instance));
            parcel.writeString(SparsePropertyDetails$$PackageHelper.accessSparsePropertyDetails$FG$listingTypeLabel(instance));
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public ParcelableSparsePropertyDetails getParcel() {
        return parcelableSparsePropertyDetails;
    }

    /**
     * Android looks up this static CREATOR by name to rebuild the wrapper from a parcel.
     */
    public static final Parcelable.Creator<ParcelableSparsePropertyDetails$$Parcelable> CREATOR = new Parcelable.Creator<ParcelableSparsePropertyDetails$$Parcelable>() {
        @Override
        public ParcelableSparsePropertyDetails$$Parcelable createFromParcel(Parcel parcel) {
            return new ParcelableSparsePropertyDetails$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ParcelableSparsePropertyDetails$$Parcelable[] newArray(int size) {
            return new ParcelableSparsePropertyDetails$$Parcelable[size];
        }
    };

    /**
     * Mirrors write: a key seen earlier returns the same object, which keeps shared references
     * shared, and a new key is followed by the fields in write order.
     */
    public static ParcelableSparsePropertyDetails read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key has no finished object yet, so meeting it again means an instance
            // refers back to itself while still being built.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ParcelableSparsePropertyDetails) identityMap.get(identity);
        } else {
            // The slot is reserved and then filled with the new object before any field is read,
            // so a nested reference to it can resolve.
            int reservation = identityMap.reserve();
            ParcelableSparsePropertyDetails details;
            details = new ParcelableSparsePropertyDetails();
            identityMap.put(reservation, details);
            SparsePropertyDetails$$PackageHelper.accessSparsePropertyDetails$FS$bathroomCount(details, parcel.readDouble());
            SparsePropertyDetails$$PackageHelper.accessSparsePropertyDetails$FS$address(details, parcel.readString());
            SparsePropertyDetails$$PackageHelper.accessSparsePropertyDetails$FS$bedroomCount(details, parcel.readDouble());
            SparsePropertyDetails$$PackageHelper.accessSparsePropertyDetails$FS$carspaceCount(details, parcel.readDouble());
            SparsePropertyDetails$$PackageHelper.accessSparsePropertyDetails$FS$price(details, parcel.readString());
            // Negative means the writer stored null and no long follows; any other value means a
            // long comes next.
            int idFlag = parcel.readInt();
            Long id;
            if (idFlag < 0) {
                id = null;
            } else {
                id = parcel.readLong();
            }
            SparsePropertyDetails$$PackageHelper.accessSparsePropertyDetails$FS$id(details, id);
            SparsePropertyDetails$$PackageHelper.accessSparsePropertyDetails$FS$primaryPhoto(details, parcel.readString());
            SparsePropertyDetails$$PackageHelper.accessSparsePropertyDetails$FS$inboxId(details, parcel.readString());
            SparsePropertyDetails$$PackageHelper.accessSparsePropertyDetails$FS$advertiserType(details, parcel.readString());
            SparsePropertyDetails$$PackageHelper.accessSparsePropertyDetails$FS$advertiserId(details, parcel.readString());
            SparsePropertyDetails$$PackageHelper.accessSparsePropertyDetails$FS$listingTypeLabel(details, parcel.readString());
            // Also stores the object under the key read from the parcel, so later occurrences of
            // that key return it.
            identityMap.put(identity, details);
            return details;
        }
    }

}
