/*
 * Lets a PropertyDetailsFragment.State travel through an Android Parcel using Parceler, for
 * example inside saved instance state. write and read share an IdentityCollection, so a State seen
 * earlier in the same pass is written as its key alone and read back as the same object. write
 * emits six ints and one long, with the long fourth, and read must take them in exactly that order
 * or every later field shifts.
 */
package com.valdavio.domain.lite.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavio.domain.lite.ui.PropertyDetailsFragment.State;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PropertyDetailsFragment$State$$Parcelable implements Parcelable, ParcelWrapper<State> {

/**
 * The State being wrapped, which getParcel returns unchanged.
 */
private State state$$14;

public static final Parcelable.Creator<PropertyDetailsFragment$State$$Parcelable> CREATOR = new Parcelable.Creator<PropertyDetailsFragment$State$$Parcelable>() {

@Override
public PropertyDetailsFragment$State$$Parcelable createFromParcel(Parcel parcel$$35) {
// A fresh identity map is used for each parcel, so keys from other parcels never resolve here.
return new PropertyDetailsFragment$State$$Parcelable(read(parcel$$35, new IdentityCollection()));
}

@Override
public PropertyDetailsFragment$State$$Parcelable[] newArray(int size) {
return new PropertyDetailsFragment$State$$Parcelable[size];
}

};

public PropertyDetailsFragment$State$$Parcelable(State state$$17) {
    state$$14 = state$$17;
}

@Override
public void writeToParcel(Parcel parcel$$38, int flags) {
    write(state$$14, parcel$$38, flags, new IdentityCollection());
}

public static void write(State state$$18, Parcel parcel$$39, int flags, IdentityCollection identityMap$$24) {
    // getKey gives -1 for a State not yet written in this pass.
    int identity$$25 = identityMap$$24.getKey(state$$18);
    if ((identity$$25) != -1) {
        // A repeated State is written as its key only, with no fields after it.
        parcel$$39.writeInt((identity$$25));
    } else {
        // put assigns a key, and that key goes in front of the fields so read can register the
        // instance under the same key.
        parcel$$39.writeInt((identityMap$$24.put(state$$18)));
        // The field order here must mirror the assignments in read.
        parcel$$39.writeInt((state$$18.mGalleryRowPosition));
        parcel$$39.writeInt((state$$18.mEnquirySuccessInstallRowPosition));
        parcel$$39.writeInt((state$$18.mEnquirySuccessRowPosition));
        parcel$$39.writeLong((state$$18.mLastLoadedPropertyId));
        parcel$$39.writeInt((state$$18.mEnquiryFormPosition));
        parcel$$39.writeInt((state$$18.mAgencyContactsRowPosition));
        parcel$$39.writeInt((state$$18.mDiscoverShortlistPosition));
    }
}

@Override
public int describeContents() {
// Returns 0 because nothing in the parcel is a file descriptor.
return 0;
}

@Override
public State getParcel() {
    return state$$14;
}

public static State read(Parcel parcel$$40, IdentityCollection identityMap$$25) {
    State state$$15;
    // This is either a key followed by fields, or a bare key for an instance read earlier.
    int key$$3 = parcel$$40.readInt();
    if (identityMap$$25.containsKey(key$$3)) {
        // A reserved key belongs to an instance that is still being built, so meeting it again
        // means the object refers back to itself.
        if ((identityMap$$25.isReserved(key$$3)) == true) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        state$$15 = (State)identityMap$$25.get(key$$3);
    } else {
        // Reserves a slot before any field is read, so the instance counts as under construction
        // while it is being filled.
        int key$$4 = (identityMap$$25.reserve());
        State instance$$1 = new PropertyDetailsFragment.State();
        identityMap$$25.put(key$$4, instance$$1);
        instance$$1.mGalleryRowPosition = (parcel$$40.readInt());
        instance$$1.mEnquirySuccessInstallRowPosition = (parcel$$40.readInt());
        instance$$1.mEnquirySuccessRowPosition = (parcel$$40.readInt());
        instance$$1.mLastLoadedPropertyId = (parcel$$40.readLong());
        instance$$1.mEnquiryFormPosition = (parcel$$40.readInt());
        instance$$1.mAgencyContactsRowPosition = (parcel$$40.readInt());
        instance$$1.mDiscoverShortlistPosition = (parcel$$40.readInt());
        state$$15 = (instance$$1);
        // Also stores the object under the key taken from the parcel, so a later bare key with
        // that value returns this same instance.
        identityMap$$25.put(key$$3, state$$15);
    }
    return state$$15;
}

}
