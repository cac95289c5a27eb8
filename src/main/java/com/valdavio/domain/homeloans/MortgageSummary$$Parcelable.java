/*
 * Turns a MortgageSummary into an Android Parcel and back, wrapping one instance for Parcelable
 * use. write records each object in an IdentityCollection, so a repeated object is written as its
 * id alone, while a new one gets a fresh id followed by its fields. read mirrors this and reserves
 * an id before building, so a reference back to an object still being built is caught. CREATOR and
 * writeToParcel each start a fresh IdentityCollection.
 */
package com.valdavio.domain.homeloans;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * write and read must use the same field order: repayment, thumbnail URL, term, deposit, then the
 * default-price flag. Reordering one side shifts every value into the wrong field.
 */
public class MortgageSummary$$Parcelable
    implements Parcelable, ParcelWrapper<com.valdavio.domain.homeloans.MortgageSummary>
{

    /**
     * The wrapped summary, handed back unchanged by getParcel.
     */
    private com.valdavio.domain.homeloans.MortgageSummary mMortgageSummary$$0;
    public final static Parcelable.Creator<MortgageSummary$$Parcelable> CREATOR = new Parcelable.Creator<MortgageSummary$$Parcelable>() {


        public MortgageSummary$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
            return new MortgageSummary$$Parcelable(MortgageSummary$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        public MortgageSummary$$Parcelable[] newArray(int size) {
            return new MortgageSummary$$Parcelable[size] ;
        }

    }
    ;

    public MortgageSummary$$Parcelable(com.valdavio.domain.homeloans.MortgageSummary mortgageSummary$$2) {
        mMortgageSummary$$0 = mortgageSummary$$2;
    }

    public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
        write(mMortgageSummary$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(com.valdavio.domain.homeloans.MortgageSummary mortgageSummary$$3, android.os.Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(mortgageSummary$$3);
        // getKey yields -1 for an object not yet written in this pass; writing one summary twice
        // gives its id plus fields first, then only the id.
        if (identity$$0 != -1) {
            parcel$$3 .writeInt(identity$$0);
        } else {
            // The id from put comes before the fields, and read uses it as its lookup key.
            parcel$$3 .writeInt(identityMap$$0 .put(mortgageSummary$$3));
            parcel$$3 .writeString(mortgageSummary$$3 .getRepayment());
            parcel$$3 .writeString(mortgageSummary$$3 .getProviderThumbnailUrl());
            parcel$$3 .writeString(mortgageSummary$$3 .getTerm());
            parcel$$3 .writeString(mortgageSummary$$3 .getDeposit());
            // The flag travels as an int; read treats only 1 as true.
            parcel$$3 .writeInt((mortgageSummary$$3 .mIsDefaultPrice? 1 : 0));
        }
    }

    public int describeContents() {
        return 0;
    }

    public com.valdavio.domain.homeloans.MortgageSummary getParcel() {
        return mMortgageSummary$$0;
    }

    public static com.valdavio.domain.homeloans.MortgageSummary read(android.os.Parcel parcel$$5, IdentityCollection identityMap$$2) {
        com.valdavio.domain.homeloans.MortgageSummary mortgageSummary$$0;
        int identity$$2 = parcel$$5 .readInt();
        if (identityMap$$2 .containsKey(identity$$2)) {
            // A reserved but unfilled id means the object refers back to itself before its
            // constructor has finished.
            if (identityMap$$2 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            mortgageSummary$$0 = ((com.valdavio.domain.homeloans.MortgageSummary) identityMap$$2 .get(identity$$2));
        } else {
            // Reserved before any field is read, so a loop back to this id is detected above.
            int nextId$$0 = identityMap$$2 .reserve();
            // The inherited fields are not visible from this package, so the values are read
            // first and passed to the constructor.
            String repayment$$0 = parcel$$5 .readString();
            String providerThumbnailUrl$$0 = parcel$$5 .readString();
            String term$$0 = parcel$$5 .readString();
            String deposit$$0 = parcel$$5 .readString();
            // The constructor takes thumbnail, term, repayment, deposit, which is not the order
            // they were read in.
            com.valdavio.domain.homeloans.MortgageSummary mortgageSummary$$1 = new com.valdavio.domain.homeloans.MortgageSummary(providerThumbnailUrl$$0, term$$0, repayment$$0, deposit$$0);
            identityMap$$2 .put(nextId$$0, mortgageSummary$$1);
            // Set after construction because the constructor has no flag argument; read last to
            // match write.
            mortgageSummary$$1 .mIsDefaultPrice = (parcel$$5 .readInt() == 1);
            mortgageSummary$$0 = mortgageSummary$$1;
            // Also stored under the parcel's id, so later references to it in the same parcel
            // resolve to this instance.
            identityMap$$2 .put(identity$$2, mortgageSummary$$0);
        }
        return mortgageSummary$$0;
    }

}
