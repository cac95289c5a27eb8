/*
 * Writes a NearbyPlacesGoogleRow to an Android Parcel and rebuilds it. It uses an org.parceler
 * IdentityCollection so that an object met twice in one parcel is written once and referenced by
 * its integer key after that. write and read must agree field for field and in the same order:
 * result list, checked place types, geolocation, form-expanded flag, then update-required flag.
 * Private fields are reached through the NearbyPlacesGoogleRow$$PackageHelper accessors, while
 * mUpdateRequired is used directly. Nested PlacesResult and GeoLocation objects go through their
 * own wrappers, which share the same identity collection.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation;
import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation$$Parcelable;
import com.valdavio.domain.lite.ui.NearbyPlacesGoogleRow$$PackageHelper;
import com.valdavio.domain.lite.ui.NearbyPlacesGoogleRow$PlacesResult$$Parcelable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NearbyPlacesGoogleRow$$Parcelable
    implements Parcelable, ParcelWrapper<NearbyPlacesGoogleRow>
{
    /**
     * The wrapped row, serialized by writeToParcel and returned by getParcel.
     */
    private NearbyPlacesGoogleRow nearbyPlacesGoogleRow;
    public static final Parcelable.Creator<NearbyPlacesGoogleRow$$Parcelable> CREATOR
        = new Creator<NearbyPlacesGoogleRow$$Parcelable>() {
            @Override
            public NearbyPlacesGoogleRow$$Parcelable createFromParcel(Parcel parcel) {
                // Each top-level parcel starts with a new IdentityCollection, so keys only refer
                // to objects within that one parcel.
                return new NearbyPlacesGoogleRow$$Parcelable(read(parcel, new IdentityCollection()));
            }
            @Override
            public NearbyPlacesGoogleRow$$Parcelable[] newArray(int size) {
                return new NearbyPlacesGoogleRow$$Parcelable[size];
            }
        };

    public NearbyPlacesGoogleRow$$Parcelable(NearbyPlacesGoogleRow nearbyPlacesGoogleRow) {
        this.nearbyPlacesGoogleRow = nearbyPlacesGoogleRow;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(nearbyPlacesGoogleRow, parcel, flags, new IdentityCollection());
    }

    public static void write(NearbyPlacesGoogleRow nearbyPlacesGoogleRow, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for a row not yet written to this parcel. Otherwise only the existing
        // key is written, and read resolves it to the instance it already built.
        int identity = identityCollection.getKey(nearbyPlacesGoogleRow);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put assigns a new key, and that key is written before any field so that read can
            // register the instance under it first.
            parcel.writeInt(identityCollection.put(nearbyPlacesGoogleRow));
            if (NearbyPlacesGoogleRow$$PackageHelper.accessNearbyPlacesGoogleRow$FG$mResultList(nearbyPlacesGoogleRow) == null) {
                // -1 marks a null list, which differs from an empty list that writes size 0. read
                // treats any negative size as null.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(NearbyPlacesGoogleRow$$PackageHelper.accessNearbyPlacesGoogleRow$FG$mResultList(nearbyPlacesGoogleRow).size());

                // Each result goes through the PlacesResult wrapper with the shared identity
                // collection, so a result that appears twice is written in full only once.
                for (com.valdavio.domain.lite.ui.NearbyPlacesGoogleRow.PlacesResult placesResult : (List<com.valdavio.domain.lite.ui.NearbyPlacesGoogleRow.PlacesResult>) NearbyPlacesGoogleRow$$PackageHelper.accessNearbyPlacesGoogleRow$FG$mResultList(nearbyPlacesGoogleRow)) {
                    NearbyPlacesGoogleRow$PlacesResult$$Parcelable.write(placesResult, parcel, flags, identityCollection);
                }
            }
            if (NearbyPlacesGoogleRow$$PackageHelper.accessNearbyPlacesGoogleRow$FG$mCheckedPlaceTypes(nearbyPlacesGoogleRow) == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(NearbyPlacesGoogleRow$$PackageHelper.accessNearbyPlacesGoogleRow$FG$mCheckedPlaceTypes(nearbyPlacesGoogleRow).size());

                for (String placeType : (Set<String>) NearbyPlacesGoogleRow$$PackageHelper.accessNearbyPlacesGoogleRow$FG$mCheckedPlaceTypes(nearbyPlacesGoogleRow)) {
                    parcel.writeString(placeType);
                }
            }
            GeoLocation$$Parcelable.write(NearbyPlacesGoogleRow$$PackageHelper.accessNearbyPlacesGoogleRow$FG$mGeoLocation(nearbyPlacesGoogleRow), parcel, flags, identityCollection);
            // Booleans are stored as the ints 1 or 0; on read, only 1 maps back to true.
            parcel.writeInt(NearbyPlacesGoogleRow$$PackageHelper.accessNearbyPlacesGoogleRow$FG$mFormExpanded(nearbyPlacesGoogleRow) ? 1 : 0);
            parcel.writeInt(nearbyPlacesGoogleRow.mUpdateRequired ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public NearbyPlacesGoogleRow getParcel() {
        return nearbyPlacesGoogleRow;
    }

    /**
     * Reads the first int as a key. A key already seen returns the shared instance; otherwise the
     * row is built field by field in the order write used.
     */
    public static NearbyPlacesGoogleRow read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A key that is present but still reserved cannot be returned as a finished instance,
            // so reading stops with a ParcelerRuntimeException.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (NearbyPlacesGoogleRow) identityCollection.get(identity);
        } else {
            // The new row is registered in a reserved slot before its fields are read, so nested
            // objects that point back to it resolve to this same instance.
            int reservation = identityCollection.reserve();
            NearbyPlacesGoogleRow nearbyPlacesGoogleRow = new NearbyPlacesGoogleRow();
            identityCollection.put(reservation, nearbyPlacesGoogleRow);
            int size = parcel.readInt();
            ArrayList<com.valdavio.domain.lite.ui.NearbyPlacesGoogleRow.PlacesResult> list;
            // A negative size restores null. For example, a written -1 gives a null list, and 0
            // gives an empty ArrayList.
            if (size < 0) {
                list = null;
            } else {
                list = new ArrayList<>(size);

                for (int i = 0; i < size; i++) {
                    com.valdavio.domain.lite.ui.NearbyPlacesGoogleRow.PlacesResult placesResult = NearbyPlacesGoogleRow$PlacesResult$$Parcelable.read(parcel, identityCollection);
                    list.add(placesResult);
                }
            }
            NearbyPlacesGoogleRow$$PackageHelper.accessNearbyPlacesGoogleRow$FS$mResultList(nearbyPlacesGoogleRow, list);
            size = parcel.readInt();
            HashSet<String> hashSet;
            if (size < 0) {
                hashSet = null;
            } else {
                // Whatever Set type was written, the checked types come back as a HashSet.
                hashSet = new HashSet<>(size);

                for (int i = 0; i < size; i++) {
                    String checkedPlaceType = parcel.readString();
                    hashSet.add(checkedPlaceType);
                }
            }
            NearbyPlacesGoogleRow$$PackageHelper.accessNearbyPlacesGoogleRow$FS$mCheckedPlaceTypes(nearbyPlacesGoogleRow, hashSet);
            GeoLocation geoLocation = GeoLocation$$Parcelable.read(parcel, identityCollection);
            NearbyPlacesGoogleRow$$PackageHelper.accessNearbyPlacesGoogleRow$FS$mGeoLocation(nearbyPlacesGoogleRow, geoLocation);
            NearbyPlacesGoogleRow$$PackageHelper.accessNearbyPlacesGoogleRow$FS$mFormExpanded(nearbyPlacesGoogleRow, parcel.readInt() == 1);
            nearbyPlacesGoogleRow.mUpdateRequired = parcel.readInt() == 1;
            // The row is also stored under the key read from the parcel, so later references to
            // that key in the same parcel return this row.
            identityCollection.put(identity, nearbyPlacesGoogleRow);
            return nearbyPlacesGoogleRow;
        }
    }
}
