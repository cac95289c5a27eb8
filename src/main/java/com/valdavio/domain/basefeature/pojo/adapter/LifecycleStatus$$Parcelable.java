/*
 * Carries a LifecycleStatus constant through an Android Parcel by wrapping it as a Parcelable. The
 * format is an int identity from Parceler's IdentityCollection, followed by the constant's name or
 * null the first time a value is seen in that collection. writeToParcel and CREATOR each start a
 * fresh collection. The static write and read let other serialisers share one collection, so a
 * status referenced repeatedly is written in full only once.
 */
package com.valdavio.domain.basefeature.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.*;

import com.valdavio.domain.lite.pojo.adapter.*;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LifecycleStatus$$Parcelable implements Parcelable, ParcelWrapper<com.valdavio.domain.basefeature.pojo.adapter.LifecycleStatus> {

    private com.valdavio.domain.basefeature.pojo.adapter.LifecycleStatus lifecycleStatus$$0;

    public LifecycleStatus$$Parcelable(com.valdavio.domain.basefeature.pojo.adapter.LifecycleStatus lifecycleStatus$$2) {
        lifecycleStatus$$0 = lifecycleStatus$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        LifecycleStatus$$Parcelable.write(lifecycleStatus$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(LifecycleStatus lifecycleStatus$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // A constant already written in this collection is emitted as its id alone; an unseen one
        // gets a new id from put and is then followed by its name.
        int identity$$0 = identityMap$$0.getKey(lifecycleStatus$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(lifecycleStatus$$1));
            LifecycleStatus lifecycleStatus$$3 = lifecycleStatus$$1;
            // Only the constant's name is stored, so neither its label nor its Gson name affects
            // the parcel; a null status writes a null string.
            parcel$$1.writeString(lifecycleStatus$$3 == null ? null : lifecycleStatus$$3.name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LifecycleStatus getParcel() {
        return lifecycleStatus$$0;
    }

    public static final Parcelable.Creator<LifecycleStatus$$Parcelable> CREATOR = new Creator<LifecycleStatus$$Parcelable>() {
        @Override
        public LifecycleStatus$$Parcelable[] newArray(int size) {
            return new LifecycleStatus$$Parcelable[size];
        }

        @Override
        public LifecycleStatus$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new LifecycleStatus$$Parcelable(LifecycleStatus$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }
    };

    public static LifecycleStatus read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // A known id means the value appeared earlier in the same parcel, so the cached constant
        // is returned without reading a name.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LifecycleStatus) identityMap$$1.get(identity$$1);
        } else {
            String string$$0 = parcel$$3.readString();
            // Enum.valueOf throws IllegalArgumentException for a name LifecycleStatus no longer
            // has, for example a parcel holding "SOLD" read after that constant is renamed.
            LifecycleStatus lifecycleStatus$$2 = string$$0 == null ? null : (LifecycleStatus) Enum.valueOf(LifecycleStatus.class, string$$0);
            // No key is reserved beforehand here, unlike for Inspection, because an enum value has
            // no fields that are read and could refer back to it.
            identityMap$$1.put(identity$$1, lifecycleStatus$$2);
            return lifecycleStatus$$2;
        }
    }
}
