/*
 * Writes an Inspection into an Android Parcel and rebuilds it, wrapped as a Parcelable and tracked
 * in Parceler's IdentityCollection. write and read share one format: an int identity first, then,
 * only for an instance not yet seen in the collection, the event id, close time, open time and
 * recurrence-type name, in that order. writeToParcel and CREATOR each start a fresh identity
 * collection. The static write and read can also be called with a collection shared across several
 * objects, so that an instance reached twice is written once.
 */
package com.valdavio.domain.basefeature.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.*;

import com.valdavio.domain.lite.pojo.adapter.*;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Inspection$$Parcelable implements Parcelable, ParcelWrapper<com.valdavio.domain.basefeature.pojo.adapter.Inspection> {

    /**
     * Wrapped instance; writeToParcel serialises it and getParcel returns it unchanged.
     */
    private com.valdavio.domain.basefeature.pojo.adapter.Inspection inspection$$0;

    public Inspection$$Parcelable(com.valdavio.domain.basefeature.pojo.adapter.Inspection inspection$$2) {
        inspection$$0 = inspection$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        Inspection$$Parcelable.write(inspection$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Inspection inspection$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey yields -1 for an instance not yet written in this collection, so a second
        // reference to the same Inspection costs only one int, its earlier id.
        int identity$$0 = identityMap$$0.getKey(inspection$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(inspection$$1));
            // Field order here must match read exactly; the two Dates go through Java
            // serialization.
            parcel$$1.writeLong(inspection$$1.mEventId);
            parcel$$1.writeSerializable(inspection$$1.timeClose);
            parcel$$1.writeSerializable(inspection$$1.timeOpen);
            InspectionRecurrenceType inspectionRecurrenceType$$1 = inspection$$1.recurrenceType;
            // Recurrence type is stored by constant name, with null kept as null, so a parcel
            // carrying a name the enum no longer has makes read throw IllegalArgumentException
            // from Enum.valueOf.
            parcel$$1.writeString(inspectionRecurrenceType$$1 == null ? null : inspectionRecurrenceType$$1.name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Inspection getParcel() {
        return inspection$$0;
    }

    public static final Parcelable.Creator<Inspection$$Parcelable> CREATOR = new Creator<Inspection$$Parcelable>() {
        @Override
        public Inspection$$Parcelable[] newArray(int size) {
            return new Inspection$$Parcelable[size];
        }

        @Override
        public Inspection$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new Inspection$$Parcelable(Inspection$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }
    };

    public static Inspection read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // A known id is a back-reference to an instance read earlier; if that id is only reserved,
        // the instance is still being built, and this is reported as a loop.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Inspection) identityMap$$1.get(identity$$1);
        } else {
            // The new instance is registered under a reserved key before its fields are read, so a
            // nested back-reference can find it; it is then also stored under the id read from the
            // parcel.
            int key$$0 = identityMap$$1.reserve();
            Inspection inspection$$3 = new Inspection();
            identityMap$$1.put(key$$0, inspection$$3);
            inspection$$3.mEventId = parcel$$3.readLong();
            inspection$$3.timeClose = (Date) parcel$$3.readSerializable();
            inspection$$3.timeOpen = (Date) parcel$$3.readSerializable();
            String string$$0 = parcel$$3.readString();
            inspection$$3.recurrenceType = string$$0 == null ? null : (InspectionRecurrenceType) Enum.valueOf(InspectionRecurrenceType.class, string$$0);
            Inspection inspection$$2 = inspection$$3;
            identityMap$$1.put(identity$$1, inspection$$2);
            return inspection$$2;
        }
    }
}
