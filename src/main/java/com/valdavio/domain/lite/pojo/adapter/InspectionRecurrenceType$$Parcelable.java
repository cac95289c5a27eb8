/*
 * Carries an InspectionRecurrenceType constant through an Android Parcel by wrapping it as a
 * Parcelable. Each value is written as an int identity from Parceler's IdentityCollection, and the
 * constant's name (or null) follows only on its first appearance in that collection.
 * Inspection$$Parcelable stores its own recurrence field by name directly rather than through this
 * class. CREATOR and writeToParcel each use a fresh collection, while the static read and write
 * accept a shared one.
 */
package com.valdavio.domain.lite.pojo.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InspectionRecurrenceType$$Parcelable implements Parcelable, ParcelWrapper<com.valdavio.domain.lite.pojo.adapter.InspectionRecurrenceType> {

    private com.valdavio.domain.lite.pojo.adapter.InspectionRecurrenceType inspectionRecurrenceType$$0;

    public InspectionRecurrenceType$$Parcelable(com.valdavio.domain.lite.pojo.adapter.InspectionRecurrenceType inspectionRecurrenceType$$2) {
        inspectionRecurrenceType$$0 = inspectionRecurrenceType$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        InspectionRecurrenceType$$Parcelable.write(inspectionRecurrenceType$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(InspectionRecurrenceType inspectionRecurrenceType$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey returning -1 marks a constant not yet written here; a repeat writes just its
        // earlier id, which read resolves from its cache.
        int identity$$0 = identityMap$$0.getKey(inspectionRecurrenceType$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(inspectionRecurrenceType$$1));
            InspectionRecurrenceType inspectionRecurrenceType$$3 = inspectionRecurrenceType$$1;
            // The enum name, not the Gson name, goes into the parcel; for example WEEKLY is
            // written as "WEEKLY", not "weekly".
            parcel$$1.writeString(inspectionRecurrenceType$$3 == null ? null : inspectionRecurrenceType$$3.name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public InspectionRecurrenceType getParcel() {
        return inspectionRecurrenceType$$0;
    }

    public static final Parcelable.Creator<InspectionRecurrenceType$$Parcelable> CREATOR = new Creator<InspectionRecurrenceType$$Parcelable>() {
        @Override
        public InspectionRecurrenceType$$Parcelable[] newArray(int size) {
            return new InspectionRecurrenceType$$Parcelable[size];
        }

        @Override
        public InspectionRecurrenceType$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new InspectionRecurrenceType$$Parcelable(InspectionRecurrenceType$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }
    };

    public static InspectionRecurrenceType read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // A known id returns the constant cached on its first read; a reserved id would mean a
        // value still under construction, which an enum never is here because nothing is reserved
        // for it.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (InspectionRecurrenceType) identityMap$$1.get(identity$$1);
        } else {
            String string$$0 = parcel$$3.readString();
            // An unknown name makes Enum.valueOf throw IllegalArgumentException; a null string
            // gives a null type.
            InspectionRecurrenceType inspectionRecurrenceType$$2 = string$$0 == null ? null : (InspectionRecurrenceType) Enum.valueOf(InspectionRecurrenceType.class, string$$0);
            // Cached under the parcel's id so that later back-references in the same read resolve
            // to this value.
            identityMap$$1.put(identity$$1, inspectionRecurrenceType$$2);
            return inspectionRecurrenceType$$2;
        }
    }
}
