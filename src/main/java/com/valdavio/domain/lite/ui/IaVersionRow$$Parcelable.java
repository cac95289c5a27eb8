/*
 * Writes an IaVersionRow to a Parcel and reads it back through the static write and read. After
 * the identity int, the only payload is the inherited mUpdateRequired flag, stored as 1 or 0, and
 * read must take it back in that place. A shared IdentityCollection lets a row seen twice in one
 * pass be written as a bare identity and read back as the same object.
 */
package com.valdavio.domain.lite.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class IaVersionRow$$Parcelable implements Parcelable, ParcelWrapper<com.valdavio.domain.lite.ui.IaVersionRow> {

    public static final Parcelable.Creator<IaVersionRow$$Parcelable> CREATOR = new Parcelable.Creator<IaVersionRow$$Parcelable>() {
        @Override
        public IaVersionRow$$Parcelable createFromParcel(Parcel parcel) {
            return new IaVersionRow$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public IaVersionRow$$Parcelable[] newArray(int size) {
            return new IaVersionRow$$Parcelable[size];
        }
    };
    private IaVersionRow iaVersionRow;

    public IaVersionRow$$Parcelable(IaVersionRow iaVersionRow) {
        this.iaVersionRow = iaVersionRow;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(iaVersionRow, parcel, flags, new IdentityCollection());
    }

    public static void write(com.valdavio.domain.lite.ui.IaVersionRow row, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 means the row has not been written in this pass; any other key is written alone as a
        // back-reference.
        int identity = identityCollection.getKey(row);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(row));
            // Booleans are stored as an int; read treats only 1 as true, so any other value comes
            // back false.
            parcel.writeInt(row.mUpdateRequired ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.valdavio.domain.lite.ui.IaVersionRow getParcel() {
        return iaVersionRow;
    }

    public static com.valdavio.domain.lite.ui.IaVersionRow read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A reserved identity belongs to a row still under construction, so reading stops with
            // an exception rather than return it.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (IaVersionRow) identityCollection.get(identity);
            }
        } else {
            // Reserve a slot, store the empty row, read its one field, then file the row under the
            // identity from the stream so later back-references return it.
            int key = identityCollection.reserve();
            com.valdavio.domain.lite.ui.IaVersionRow row = new IaVersionRow();
            identityCollection.put(key, row);
            row.mUpdateRequired = parcel.readInt() == 1;
            identityCollection.put(identity, row);
            return row;
        }
    }
}
