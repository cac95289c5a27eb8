/*
 * Lets Parceler write a PropertyDetailsFragment.ExtendedState, which is four int row positions,
 * into an Android Parcel and read it back, wrapping it as a Parcelable so the fragment can store
 * it in a Bundle. write and read each share an IdentityCollection across one pass, so an instance
 * that was already written is emitted only as its identity int. The order of the field writes is
 * the wire format, and read must mirror it exactly.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PropertyDetailsFragment$ExtendedState$$Parcelable implements Parcelable, ParcelWrapper<PropertyDetailsFragment.ExtendedState> {

private PropertyDetailsFragment.ExtendedState extendedState;

public PropertyDetailsFragment$ExtendedState$$Parcelable(PropertyDetailsFragment.ExtendedState extendedState$$2) {
    this.extendedState = extendedState$$2;
}

@Override
public void writeToParcel(Parcel parcel$$2, int flags) {
    write(extendedState, parcel$$2, flags, new IdentityCollection());
}

public static void write(PropertyDetailsFragment.ExtendedState extendedState$$3, Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$1) {
    // getKey returns -1 for an instance not yet seen in this pass. A seen instance is written only
    // as its identity, which read then resolves through identityMap.get.
    int identity$$1 = identityMap$$1.getKey(extendedState$$3);
    if (identity$$1 != -1) {
        parcel$$3.writeInt(identity$$1);
        return;
    }
    int identity = identityMap$$1.put(extendedState$$3);
    parcel$$3.writeInt(identity);
    // read consumes these four ints in exactly this order; reordering either side would put, for
    // example, the notes position into the pass row field.
    parcel$$3.writeInt(extendedState$$3.mUserNotesRowPosition);
    parcel$$3.writeInt(extendedState$$3.mShowWeldaRixRowPosition);
    parcel$$3.writeInt(extendedState$$3.mDiscoverShortlistPosition);
    parcel$$3.writeInt(extendedState$$3.mPostEnquiryFormRowPosition);
}

@Override
public int describeContents() {
    return 0;
}

@Override
public PropertyDetailsFragment.ExtendedState getParcel() {
    return extendedState;
}

public static PropertyDetailsFragment.ExtendedState read(Parcel parcel$$1, IdentityCollection identityMap) {
    PropertyDetailsFragment.ExtendedState extendedState$$1;
    int identity = parcel$$1.readInt();
    if (identityMap.containsKey(identity)) {
        // A reserved identity means the object is still being built when it is referenced again,
        // so the read stops with an exception instead of returning a half-filled instance.
        if (identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        extendedState$$1 = (PropertyDetailsFragment.ExtendedState) identityMap.get(identity);
    } else {
        // A slot is reserved and filled with the new instance before its fields are read. The
        // instance is then stored again under the identity taken from the parcel, so later
        // back-references to that identity find it.
        int key = identityMap.reserve();
        extendedState$$1 = new PropertyDetailsFragment.ExtendedState();
        identityMap.put(key, extendedState$$1);
        extendedState$$1.mUserNotesRowPosition = parcel$$1.readInt();
        extendedState$$1.mShowWeldaRixRowPosition = parcel$$1.readInt();
        extendedState$$1.mDiscoverShortlistPosition = parcel$$1.readInt();
        extendedState$$1.mPostEnquiryFormRowPosition = parcel$$1.readInt();
        identityMap.put(identity, extendedState$$1);
    }
    return extendedState$$1;
}

public static final Parcelable.Creator<PropertyDetailsFragment$ExtendedState$$Parcelable> CREATOR = new Parcelable.Creator<PropertyDetailsFragment$ExtendedState$$Parcelable>() {
    @Override
    public PropertyDetailsFragment$ExtendedState$$Parcelable createFromParcel(Parcel parcel$$1) {
        // Each createFromParcel starts a new IdentityCollection, so back-references resolve only
        // inside the parcel data written by one writeToParcel call.
        return new PropertyDetailsFragment$ExtendedState$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public PropertyDetailsFragment$ExtendedState$$Parcelable[] newArray(int size) {
        return new PropertyDetailsFragment$ExtendedState$$Parcelable[size];
    }
};
}
