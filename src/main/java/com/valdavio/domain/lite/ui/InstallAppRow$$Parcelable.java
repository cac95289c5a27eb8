/*
 * Saves an InstallAppRow into an Android Parcel and rebuilds it from one, following the Parceler
 * library's wrapper contract. writeToParcel and CREATOR each start a fresh IdentityCollection and
 * hand off to the static write and read methods. Those two must stay in step on one layout: an int
 * identity key first, then, only the first time an instance is seen, two booleans stored as 0/1
 * ints in a fixed order.
 */
package com.valdavio.domain.lite.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InstallAppRow$$Parcelable implements Parcelable, ParcelWrapper<InstallAppRow> {

    private InstallAppRow installAppRow$$0;

    public InstallAppRow$$Parcelable(InstallAppRow installAppRow$$2) {
        installAppRow$$0 = installAppRow$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(installAppRow$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(InstallAppRow installAppRow$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$0) {
        // A key other than -1 means this instance was already written in this pass, so only its
        // key is written as a back-reference and its fields are skipped.
        int key$$0 = identityCollection$$0.getKey(installAppRow$$1);
        if (key$$0 != -1) {
            parcel$$1.writeInt(key$$0);
            return;
        }
        parcel$$1.writeInt(identityCollection$$0.put(installAppRow$$1));
        // Field order here must match read exactly; each boolean is written as an int, 1 for true
        // and 0 for false.
        parcel$$1.writeInt((installAppRow$$1.mShouldShowRow ? 1 : 0));
        parcel$$1.writeInt((installAppRow$$1.mUpdateRequired ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public InstallAppRow getParcel() {
        return installAppRow$$0;
    }

    public static final Parcelable.Creator<com.valdavio.domain.lite.ui.InstallAppRow$$Parcelable> CREATOR = new Parcelable.Creator<com.valdavio.domain.lite.ui.InstallAppRow$$Parcelable>() {
        @Override
        public com.valdavio.domain.lite.ui.InstallAppRow$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new com.valdavio.domain.lite.ui.InstallAppRow$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public com.valdavio.domain.lite.ui.InstallAppRow$$Parcelable[] newArray(int size) {
            return new com.valdavio.domain.lite.ui.InstallAppRow$$Parcelable[size];
        }
    };

    public static InstallAppRow read(Parcel parcel$$4, IdentityCollection identityCollection$$1) {
        int key$$2 = parcel$$4.readInt();
        // A known key is a back-reference to an instance rebuilt earlier in this pass; a key that
        // is still only reserved belongs to an instance still being built, so returning it would
        // hand out a half-built object.
        if (identityCollection$$1.containsKey(key$$2)) {
            if (identityCollection$$1.isReserved(key$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (InstallAppRow) identityCollection$$1.get(key$$2);
        }
        // The new instance is registered under a reserved key before its fields are read, so
        // nested reads can detect a loop; it is then also stored under the key read from the
        // parcel, so later back-references resolve to it.
        int key$$3 = identityCollection$$1.reserve();
        InstallAppRow installAppRow$$3 = new InstallAppRow();
        identityCollection$$1.put(key$$3, installAppRow$$3);
        // Any value other than 1 reads as false, so 1 gives true and 0 gives false.
        installAppRow$$3.mShouldShowRow = (parcel$$4.readInt() == 1);
        installAppRow$$3.mUpdateRequired = (parcel$$4.readInt() == 1);
        identityCollection$$1.put(key$$2, installAppRow$$3);
        return installAppRow$$3;
    }
}
