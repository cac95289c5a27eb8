package com.valdavio.domain.lite.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NoInspectionRow$$Parcelable implements Parcelable, ParcelWrapper<NoInspectionRow> {

    private NoInspectionRow noInspectionRow$$0;

    /**
     * Android calls this to rebuild the wrapper, and every call starts with an empty
     * IdentityCollection.
     */
    public static final Parcelable.Creator<NoInspectionRow$$Parcelable> CREATOR = new Parcelable.Creator<NoInspectionRow$$Parcelable>() {


        public NoInspectionRow$$Parcelable createFromParcel(Parcel parcel$$2
                ) {
            return new NoInspectionRow$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public NoInspectionRow$$Parcelable[] newArray(int size) {
            return new NoInspectionRow$$Parcelable[size];
        }

    };

    public NoInspectionRow$$Parcelable(NoInspectionRow noInspectionRow$$2) {
        noInspectionRow$$0 = noInspectionRow$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(noInspectionRow$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(NoInspectionRow noInspectionRow$$1, Parcel parcel$$1, int flags, IdentityCollection identities$$0
            ) {
        int identity$$0 = identities$$0.getKey(noInspectionRow$$1);
        // The row was already written in this pass, so only its key goes out and none of the
        // flags.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identities$$0.put(noInspectionRow$$1));
            // This field order is the contract with read. Reordering only one side would swap
            // values, so for example mNoInspections would receive the appointment-only flag.
            parcel$$1.writeInt(((noInspectionRow$$1.mNoInspections) ? 1 : 0));
            parcel$$1.writeInt(((noInspectionRow$$1.mInspectionsByAppointmentOnly) ? 1 : 0));
            parcel$$1.writeInt(((noInspectionRow$$1.mUpdateRequired) ? 1 : 0));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public NoInspectionRow getParcel() {
        return noInspectionRow$$0;
    }

    public static NoInspectionRow read(Parcel parcel$$3, IdentityCollection identities$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identities$$1.containsKey(identity$$1)) {
            // A key that is known but only reserved belongs to a row still being built, so the
            // read stops instead of returning an unfinished row.
            if (identities$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (NoInspectionRow) identities$$1.get(identity$$1);
        } else {
            // The row is registered under a reserved key before any field is read, so it exists in
            // the collection while it is being filled.
            int reservation$$0 = identities$$1.reserve();
            NoInspectionRow noInspectionRow$$3 = new NoInspectionRow();
            identities$$1.put(reservation$$0, noInspectionRow$$3);
            // Only the value 1 reads as true, and any other int, including 0, gives false.
            noInspectionRow$$3.mNoInspections = parcel$$3.readInt() == 1;
            noInspectionRow$$3.mInspectionsByAppointmentOnly = parcel$$3.readInt() == 1;
            noInspectionRow$$3.mUpdateRequired = parcel$$3.readInt() == 1;
            NoInspectionRow noInspectionRow$$2 = noInspectionRow$$3;
            // The row is also stored under the key from the parcel, so later key-only entries for
            // it return this same instance.
            identities$$1.put(identity$$1, noInspectionRow$$2);
            return noInspectionRow$$2;
        }
    }

}
