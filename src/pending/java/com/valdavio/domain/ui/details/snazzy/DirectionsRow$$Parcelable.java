/*
 * Lets a DirectionsRow travel through an Android Parcel by wrapping it and writing or reading its
 * fields in one fixed order. write puts an identity key first. Only the first time an instance is
 * seen does it then write the address, the geo location (handed to GeoLocation's wrapper with the
 * same IdentityCollection), the form-expanded flag and the update flag. read follows that same
 * order, and returns the already-built instance when a key repeats. Any field added to one side
 * must be added to the other at the same position.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class DirectionsRow$$Parcelable
        implements Parcelable, ParcelWrapper<com.valdavio.domain.ui.details.snazzy.DirectionsRow> {

    /**
     * Android calls this to rebuild wrappers; each createFromParcel starts a new
     * IdentityCollection, so shared instances are only matched within one top-level read.
     */
    public static final Creator<com.valdavio.domain.ui.details.snazzy.DirectionsRow$$Parcelable> CREATOR = (Creator<com.valdavio.domain.ui.details.snazzy.DirectionsRow$$Parcelable>) new Creator<com.valdavio.domain.ui.details.snazzy.DirectionsRow$$Parcelable>() {


        public com.valdavio.domain.ui.details.snazzy.DirectionsRow$$Parcelable createFromParcel(android.os.Parcel parcel$$216) {
            return new com.valdavio.domain.ui.details.snazzy.DirectionsRow$$Parcelable(com.valdavio.domain.ui.details.snazzy.DirectionsRow$$Parcelable.read(parcel$$216, new org.parceler.IdentityCollection()));
        }


        public com.valdavio.domain.ui.details.snazzy.DirectionsRow$$Parcelable[] newArray(int size) {
            return new com.valdavio.domain.ui.details.snazzy.DirectionsRow$$Parcelable[size];
        }

    }
            ;

    private com.valdavio.domain.ui.details.snazzy.DirectionsRow directionsRow$$51;

    public DirectionsRow$$Parcelable(com.valdavio.domain.ui.details.snazzy.DirectionsRow directionsRow$$54) {
        this.directionsRow$$51 = directionsRow$$54;
    }

    public void writeToParcel(android.os.Parcel parcel$$217, int flags) {
        com.valdavio.domain.ui.details.snazzy.DirectionsRow$$Parcelable.write(directionsRow$$51, parcel$$217, flags, new org.parceler.IdentityCollection());
    }

    public static void write(
            com.valdavio.domain.ui.details.snazzy.DirectionsRow directionsRow$$55, android.os.Parcel parcel$$218, int flags,
            org.parceler.IdentityCollection identityCollection$$81) {
        // getKey gives -1 for an instance not yet recorded; a known row writes only its key, so a
        // row reached twice in one parcel is written once.
        int identity$$82 = identityCollection$$81.getKey(directionsRow$$55);
        if (identity$$82 != -1) {
            parcel$$218.writeInt(identity$$82);
        } else {
            // put records the row and returns its new key, which goes out ahead of the fields so
            // read can match later references to it.
            parcel$$218.writeInt(identityCollection$$81.put(directionsRow$$55));
            parcel$$218.writeString(com.valdavio.domain.lite.ui.DirectionsRow$$PackageHelper.accessDirectionsRow$FG$mAddress(directionsRow$$55));
            com.valdavio.domain.basefeature.pojo.adapter.GeoLocation$$Parcelable.write(com.valdavio.domain.lite.ui.DirectionsRow$$PackageHelper.accessDirectionsRow$FG$mGeoLocation(directionsRow$$55),
                    parcel$$218, flags, identityCollection$$81);
            // Booleans are stored as ints, 1 or 0; read treats only 1 as true.
            parcel$$218.writeInt(com.valdavio.domain.lite.ui.DirectionsRow$$PackageHelper.accessDirectionsRow$FG$mFormExpanded(directionsRow$$55) ? 1 : 0);
            parcel$$218.writeInt(directionsRow$$55.mUpdateRequired ? 1 : 0);
        }
    }

    public int describeContents() {
        return 0;
    }

    public com.valdavio.domain.ui.details.snazzy.DirectionsRow getParcel() {
        return directionsRow$$51;
    }

    public static com.valdavio.domain.ui.details.snazzy.DirectionsRow read(
            android.os.Parcel parcel$$219,
            org.parceler.IdentityCollection identityCollection$$82) {
        int identity = parcel$$219.readInt();
        // A known key marked reserved means that instance is still being built, so returning it
        // would hand back a half-filled object.
        if (identityCollection$$82.containsKey(identity)) {
            if (identityCollection$$82.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.valdavio.domain.ui.details.snazzy.DirectionsRow) identityCollection$$82.get(identity);
        } else {
            // A fresh key is reserved and filled with the new, empty row before any field is read.
            int key = identityCollection$$82.reserve();
            com.valdavio.domain.ui.details.snazzy.DirectionsRow directionsRow$$52 = new com.valdavio.domain.ui.details.snazzy.DirectionsRow();
            identityCollection$$82.put(key, directionsRow$$52);
            com.valdavio.domain.lite.ui.DirectionsRow$$PackageHelper.accessDirectionsRow$FS$mAddress(directionsRow$$52, parcel$$219.readString());
            // Shares the identity collection so a GeoLocation referenced more than once in the
            // parcel comes back as one object.
            com.valdavio.domain.basefeature.pojo.adapter.GeoLocation geoLocation = com.valdavio.domain.basefeature.pojo.adapter.GeoLocation$$Parcelable.read(parcel$$219, identityCollection$$82);
            com.valdavio.domain.lite.ui.DirectionsRow$$PackageHelper.accessDirectionsRow$FS$mGeoLocation(directionsRow$$52, geoLocation);
            com.valdavio.domain.lite.ui.DirectionsRow$$PackageHelper.accessDirectionsRow$FS$mFormExpanded(directionsRow$$52, parcel$$219.readInt() == 1);
            directionsRow$$52.mUpdateRequired = parcel$$219.readInt() == 1;
            // The row is registered under the key read from the parcel only after every field is
            // set; later occurrences of that key then return this instance.
            identityCollection$$82.put(identity, directionsRow$$52);
            return directionsRow$$52;
        }
    }

}
