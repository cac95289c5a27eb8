/*
 * Packs a ShowWeldarixRow into an Android Parcel and rebuilds it, as a Parceler wrapper whose
 * static write and read can also be called for a row nested inside another parcelled object. write
 * and read share an IdentityCollection, so an instance met again in the same parcel is written as
 * just its integer key. The nested Inspection goes through the same collection, so identities stay
 * consistent across both types. Any change to the field order in one method must be made in the
 * other.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavio.domain.basefeature.pojo.adapter.Inspection;
import com.valdavio.domain.basefeature.pojo.adapter.Inspection$$Parcelable;
import com.valdavio.domain.ui.weldarix.WeldarixState;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for ShowWeldarixRow. write and read must handle fields in exactly the same order:
 * identity, time string, pass state name, enabled flag, listing id, inspection, registry status
 * name, update flag.
 */
public class ShowWeldarixRow$$Parcelable implements Parcelable, ParcelWrapper<ShowWeldarixRow> {

    /**
     * The wrapped row, set either by the caller or by CREATOR after reading, and handed back by
     * getParcel.
     */
    private ShowWeldarixRow row;

    public ShowWeldarixRow$$Parcelable(ShowWeldarixRow showWeldarixRow) {
        row = showWeldarixRow;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh IdentityCollection per top-level write means keys are numbered only within this
        // parcel.
        write(row, parcel, flags, new IdentityCollection());
    }

    public static void write(com.valdavio.domain.ui.details.snazzy.ShowWeldarixRow showWeldarixRow, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        // getKey gives -1 when this instance has not yet been written to the current parcel.
        int identity = identityMap.getKey(showWeldarixRow);

        if (identity != -1) {
            // Already written: only its key goes out, and read returns the instance it built
            // earlier under that key.
            parcel.writeInt(identity);
        } else {
            // The key is assigned before any field is written, so it precedes the fields and is
            // fixed before the nested inspection gets its own key.
            parcel.writeInt(identityMap.put(showWeldarixRow));
            parcel.writeString(showWeldarixRow.mTimeString);

            WeldarixState homepassstate = showWeldarixRow.mPassState;
            // Enums travel by name, with null written as a null string. Renaming a constant makes
            // valueOf in read throw IllegalArgumentException for parcels holding the old name.
            parcel.writeString(homepassstate == null ? null : homepassstate.name());

            // Booleans are written as 1 or 0, and read treats only 1 as true.
            parcel.writeInt(showWeldarixRow.mIsWeldarixEnabled ? 1 : 0);
            parcel.writeLong(showWeldarixRow.mListingId);

            // Shares identityMap, so an Inspection instance already written in this parcel is
            // written as its key only.
            Inspection$$Parcelable.write(showWeldarixRow.mOngoingInspection, parcel, flags, identityMap);

            ShowWeldarixRow.WeldarixRegistryStatus homepassregistrystatus = showWeldarixRow.mWeldarixRegistryStatus;
            parcel.writeString(homepassregistrystatus != null ? homepassregistrystatus.name() : null);

            parcel.writeInt(showWeldarixRow.mUpdateRequired ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ShowWeldarixRow getParcel() {
        return row;
    }

    public static final Parcelable.Creator<ShowWeldarixRow$$Parcelable> CREATOR = new Parcelable.Creator<ShowWeldarixRow$$Parcelable>() {

                                                                                              @Override
                                                                                              public ShowWeldarixRow$$Parcelable createFromParcel(Parcel parcel) {
                                                                                                  // Reading also starts a fresh IdentityCollection,
                                                                                                  // mirroring writeToParcel.
                                                                                                  return new ShowWeldarixRow$$Parcelable(read(parcel, new IdentityCollection()));
                                                                                              }

                                                                                              @Override
                                                                                              public ShowWeldarixRow$$Parcelable[] newArray(int size) {
                                                                                                  return new ShowWeldarixRow$$Parcelable[size];
                                                                                              }

                                                                                          };

    public static com.valdavio.domain.ui.details.snazzy.ShowWeldarixRow read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key belongs to an object that is still having its fields read, so meeting
            // it here means a reference cycle that cannot be resolved.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue."
                        + "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.valdavio.domain.ui.details.snazzy.ShowWeldarixRow)identityMap.get(identity);
        } else {
            // The slot is reserved before the nested inspection is read, matching the writer,
            // which assigned this row's key before writing the inspection.
            int reservation = identityMap.reserve();
            com.valdavio.domain.ui.details.snazzy.ShowWeldarixRow showWeldarixRow
                    = new com.valdavio.domain.ui.details.snazzy.ShowWeldarixRow();
            identityMap.put(reservation, showWeldarixRow);
            showWeldarixRow.mTimeString = parcel.readString();

            String passStateName = parcel.readString();
            // A null name comes back as null, not as a default state.
            showWeldarixRow.mPassState = (passStateName == null ? null : WeldarixState.valueOf(passStateName));
            showWeldarixRow.mIsWeldarixEnabled = parcel.readInt() == 1;
            showWeldarixRow.mListingId = parcel.readLong();
            showWeldarixRow.mOngoingInspection = Inspection$$Parcelable.read(parcel, identityMap);

            String registryStatusName = parcel.readString();
            showWeldarixRow.mWeldarixRegistryStatus = (registryStatusName == null ?
                    null
                    : ShowWeldarixRow.WeldarixRegistryStatus.valueOf(registryStatusName));

            showWeldarixRow.mUpdateRequired = parcel.readInt() == 1;
            // Registering under the key read from the parcel lets later occurrences of this key
            // return this same instance.
            identityMap.put(identity, showWeldarixRow);
            return showWeldarixRow;
        }
    }

}
