/*
 * Carries a FeaturesRow through an Android Parcel by writing its feature list and update flag, and
 * reading them back in the same order. write and read each use an IdentityCollection of integer
 * ids, so an instance seen before is sent as its id alone. CREATOR rebuilds the wrapper by calling
 * read with a fresh collection. The order in read must match write exactly: the id, then the list
 * count or -1, then the strings, then the flag.
 */
package com.valdavio.domain.lite.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FeaturesRow$$Parcelable implements Parcelable, ParcelWrapper<com.valdavio.domain.lite.ui.FeaturesRow> {

private com.valdavio.domain.lite.ui.FeaturesRow featuresRow$$0;

public FeaturesRow$$Parcelable(com.valdavio.domain.lite.ui.FeaturesRow featuresRow$$2) {
    this.featuresRow$$0 = featuresRow$$2;
}

@Override
public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(featuresRow$$0, parcel$$0, flags, new IdentityCollection());
}

public static void write(com.valdavio.domain.lite.ui.FeaturesRow featuresRow$$1, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identityMap$$0) {
    // getKey gives -1 for an instance not yet written. Otherwise only its id goes out and the body
    // is skipped, so repeated references decode to one object.
    int identity$$0 = identityMap$$0.getKey(featuresRow$$1);
    if (identity$$0 != -1) {
        parcel$$0.writeInt(identity$$0);
    } else {
        identity$$0 = identityMap$$0.put(featuresRow$$1);
        parcel$$0.writeInt(identity$$0);
        if (featuresRow$$1.mFeatures == null) {
            // -1 marks a null list, which differs from 0 for an empty one. read turns any negative
            // count back into null.
            parcel$$0.writeInt(-1);
        } else {
            parcel$$0.writeInt(featuresRow$$1.mFeatures.size());
            for (java.lang.String string : featuresRow$$1.mFeatures)
                parcel$$0.writeString(string);
        }

        // The flag is stored as an int, and read treats only 1 as true.
        parcel$$0.writeInt(featuresRow$$1.mUpdateRequired ? 1 : 0);
    }
}

@Override
public int describeContents() {
    return 0;
}

@Override
public com.valdavio.domain.lite.ui.FeaturesRow getParcel() {
    return featuresRow$$0;
}

public static com.valdavio.domain.lite.ui.FeaturesRow read(android.os.Parcel parcel$$0, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$0.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
        // A reserved id belongs to an object still being built, so meeting it again means a
        // reference cycle that this path cannot resolve.
        if (identityMap$$1.isReserved(identity$$1)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return (com.valdavio.domain.lite.ui.FeaturesRow) identityMap$$1.get(identity$$1);
    } else {
        // The id is reserved and the new row registered before its fields are read, so a nested
        // reference back to it can be detected.
        int identity$$2 = identityMap$$1.reserve();
        com.valdavio.domain.lite.ui.FeaturesRow featuresRow$$3 = new com.valdavio.domain.lite.ui.FeaturesRow();
        identityMap$$1.put(identity$$2, featuresRow$$3);
        int count$$0 = parcel$$0.readInt();
        ArrayList<String> list$$0;
        if (count$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new ArrayList<String>(count$$0);
            for (int i$$0 = 0; i$$0 < count$$0; i$$0++)
                list$$0.add(parcel$$0.readString());
        }
        featuresRow$$3.mFeatures = list$$0;
        featuresRow$$3.mUpdateRequired = parcel$$0.readInt() == 1;
        // The row is also registered under the id taken from the parcel, so later entries carrying
        // that id return this same instance.
        identityMap$$1.put(identity$$1, featuresRow$$3);
        return featuresRow$$3;
    }
}

public static final android.os.Parcelable.Creator<com.valdavio.domain.lite.ui.FeaturesRow$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.valdavio.domain.lite.ui.FeaturesRow$$Parcelable>() {
    @Override
    public com.valdavio.domain.lite.ui.FeaturesRow$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
        // Each top-level unparcel starts a new IdentityCollection, so ids only match within one
        // parcel.
        return new com.valdavio.domain.lite.ui.FeaturesRow$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public com.valdavio.domain.lite.ui.FeaturesRow$$Parcelable[] newArray(int size$$0) {
        return new com.valdavio.domain.lite.ui.FeaturesRow$$Parcelable[size$$0];
    }
};
}
