/*
 * Wraps a ReportProblemRow as an Android Parcelable. write emits an identity number, then the six
 * fields in a fixed order, but the fields only the first time the row is seen in the given
 * IdentityCollection. read consumes the same order to rebuild the row, or returns the cached
 * instance for an identity it has already read. writeToParcel and CREATOR each start with a fresh
 * collection, so identities are shared only by nested calls that pass the same collection.
 */
package com.valdavio.domain.lite.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ReportProblemRow$$Parcelable
    implements Parcelable, ParcelWrapper<com.valdavio.domain.lite.ui.ReportProblemRow>
{

    private com.valdavio.domain.lite.ui.ReportProblemRow reportProblemRow$$0;

    public ReportProblemRow$$Parcelable(com.valdavio.domain.lite.ui.ReportProblemRow reportProblemRow$$2) {
        reportProblemRow$$0 = reportProblemRow$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(reportProblemRow$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.valdavio.domain.lite.ui.ReportProblemRow reportProblemRow$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$2) {
        // getKey gives -1 for a row not yet written. Any other value means the row is already in
        // this parcel, so only its number is written as a back-reference.
        int identity$$1 = identityMap$$2 .getKey(reportProblemRow$$1);
        if (identity$$1 != -1) {
            parcel$$1 .writeInt(identity$$1);
            return;
        }
        // put registers the row and returns its new identity. That number is written ahead of the
        // fields so read can key the rebuilt row to it.
        parcel$$1 .writeInt(identityMap$$2 .put(reportProblemRow$$1));
        parcel$$1 .writeString(reportProblemRow$$1 .mPrice);
        parcel$$1 .writeString(reportProblemRow$$1 .mPropertyType);
        parcel$$1 .writeString(reportProblemRow$$1 .mAddress);
        parcel$$1 .writeLong(reportProblemRow$$1 .mListingId);
        parcel$$1 .writeString(reportProblemRow$$1 .mBedBathParking);
        // A boolean is sent as 1 or 0, and read treats only 1 as true.
        parcel$$1 .writeInt(reportProblemRow$$1 .mUpdateRequired ? 1 : 0);
    }

    @Override
    public com.valdavio.domain.lite.ui.ReportProblemRow getParcel() {
        return reportProblemRow$$0;
    }

    public static final Creator<ReportProblemRow$$Parcelable> CREATOR = new Creator<ReportProblemRow$$Parcelable>() {


        @Override
        public ReportProblemRow$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new ReportProblemRow$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public ReportProblemRow$$Parcelable[] newArray(int size) {
            return new ReportProblemRow$$Parcelable[size] ;
        }

    }
    ;

    public static com.valdavio.domain.lite.ui.ReportProblemRow read(Parcel parcel$$4, IdentityCollection identityMap$$3) {
        int identity$$2 = parcel$$4 .readInt();
        if (identityMap$$3 .containsKey(identity$$2)) {
            // A reserved identity belongs to a row whose fields are still being read, so a
            // reference back to it is a loop that cannot be resolved.
            if (identityMap$$3 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.valdavio.domain.lite.ui.ReportProblemRow) identityMap$$3 .get(identity$$2));
        }
        // The empty row is put under a reserved key before its fields are read, so a nested
        // reference to it during reading is caught by the reserved check above.
        int tempIdentity$$0 = identityMap$$3 .reserve();
        com.valdavio.domain.lite.ui.ReportProblemRow reportProblemRow$$6 = new com.valdavio.domain.lite.ui.ReportProblemRow();
        identityMap$$3 .put(tempIdentity$$0, reportProblemRow$$6);
        reportProblemRow$$6 .mPrice = parcel$$4 .readString();
        reportProblemRow$$6 .mPropertyType = parcel$$4 .readString();
        reportProblemRow$$6 .mAddress = parcel$$4 .readString();
        reportProblemRow$$6 .mListingId = parcel$$4 .readLong();
        reportProblemRow$$6 .mBedBathParking = parcel$$4 .readString();
        reportProblemRow$$6 .mUpdateRequired = (parcel$$4 .readInt() == 1);
        int identity$$3 = identity$$2;
        // Once the row is filled, it is stored under the number read from the parcel. Later
        // back-references to that number then return this same instance.
        identityMap$$3 .put(identity$$3, reportProblemRow$$6);
        return reportProblemRow$$6;
    }

    @Override
    public int describeContents() {
        return  0;
    }

}
