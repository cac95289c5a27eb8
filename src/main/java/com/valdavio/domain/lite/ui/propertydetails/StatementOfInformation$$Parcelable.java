/*
 * Converts a StatementOfInformation to and from an Android Parcel for Parceler. writeToParcel and
 * createFromParcel each start a fresh IdentityCollection and call the static write and read. The
 * collection lets an object reached twice be written once and referenced later by its key, and
 * read builds each object only at its first key. getParcel hands the wrapped statement back to
 * whoever unwraps it.
 */
package com.valdavio.domain.lite.ui.propertydetails;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels a StatementOfInformation. write and read must use the same order: identity, the six
 * texts, then the comparable properties (their count, -1 for none, and each one's three texts).
 */
public class StatementOfInformation$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.valdavio.domain.lite.ui.propertydetails.StatementOfInformation> {

    /**
     * The wrapped statement, set at construction either by the caller or from read.
     */
    private com.valdavio.domain.lite.ui.propertydetails.StatementOfInformation statement;

    public StatementOfInformation$$Parcelable(com.valdavio.domain.lite.ui.propertydetails.StatementOfInformation statement) {
        this.statement = statement;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new identity map for each top-level write, so keys start fresh in every parcel.
        write(statement, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.valdavio.domain.lite.ui.propertydetails.StatementOfInformation statement, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        // A value of -1 means this statement has not yet been written in this parcel.
        int identity = identityMap.getKey(statement);
        if (identity != -1) {
            // Already written: only its key goes in, and read resolves it from its own map.
            parcel.writeInt(identity);
        } else {
            // put returns the new key, which is written first so read can register the object
            // under the same key.
            parcel.writeInt(identityMap.put(statement));
            parcel.writeString(statement.indicativeSellingPrice);
            parcel.writeString(statement.medianPrice);
            parcel.writeString(statement.medianPriceSource);
            parcel.writeString(statement.sourceDisclaimer);
            parcel.writeString(statement.declarationText);
            parcel.writeString(statement.documentationUrl);
            // -1 marks a null list, distinct from an empty list, which is written as 0. read turns
            // 0 back into an empty list and -1 into null.
            if (statement.comparableProperty == null) {
                parcel.writeInt(-1);
            } else {
                // For example, two comparable sales write 2, then six strings: the address, price
                // and date of the first sale, then the same for the second.
                parcel.writeInt(statement.comparableProperty.size());
                for (com.valdavio.domain.lite.ui.propertydetails.StatementOfInformation.ComparableProperty property : statement.comparableProperty) {
                    parcel.writeString(property.displayAddress);
                    parcel.writeString(property.price);
                    parcel.writeString(property.dateOfSale);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        // The parcel carries no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public com.valdavio.domain.lite.ui.propertydetails.StatementOfInformation getParcel() {
        return statement;
    }

    public static final Parcelable.Creator<StatementOfInformation$$Parcelable> CREATOR = new Parcelable.Creator<StatementOfInformation$$Parcelable>() {

        public com.valdavio.domain.lite.ui.propertydetails.StatementOfInformation$$Parcelable createFromParcel(Parcel parcel) {
            // Each read gets its own identity map, matching the fresh map used on write.
            return new com.valdavio.domain.lite.ui.propertydetails.StatementOfInformation$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        public com.valdavio.domain.lite.ui.propertydetails.StatementOfInformation$$Parcelable[] newArray(int size) {
            return new com.valdavio.domain.lite.ui.propertydetails.StatementOfInformation$$Parcelable[size];
        }

    };

    public static com.valdavio.domain.lite.ui.propertydetails.StatementOfInformation read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        com.valdavio.domain.lite.ui.propertydetails.StatementOfInformation statement;
        int identity = parcel.readInt();
        // A reserved key belongs to an object still being built, so meeting it again means a loop,
        // and reading stops with an exception.
        if (identityMap.containsKey(identity) ? identityMap.isReserved(identity) : false) {
            throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        if (identityMap.containsKey(identity)) {
            statement = (com.valdavio.domain.lite.ui.propertydetails.StatementOfInformation) identityMap.get(identity);
        } else {
            // The new statement is registered under a reservation before its fields are read, and
            // under the key from the parcel once it is complete.
            int reservation = identityMap.reserve();
            statement = new com.valdavio.domain.lite.ui.propertydetails.StatementOfInformation();
            identityMap.put(reservation, statement);
            statement.indicativeSellingPrice = parcel.readString();
            statement.medianPrice = parcel.readString();
            statement.medianPriceSource = parcel.readString();
            statement.sourceDisclaimer = parcel.readString();
            statement.declarationText = parcel.readString();
            statement.documentationUrl = parcel.readString();
            // A negative count (the -1 from write) leaves the list null. A count of 0 or more
            // builds a list of that size and reads three strings per entry.
            int size = parcel.readInt();
            if (size >= 0) {
                statement.comparableProperty = new java.util.ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    com.valdavio.domain.lite.ui.propertydetails.StatementOfInformation.ComparableProperty property = new com.valdavio.domain.lite.ui.propertydetails.StatementOfInformation.ComparableProperty();
                    property.displayAddress = parcel.readString();
                    property.price = parcel.readString();
                    property.dateOfSale = parcel.readString();
                    statement.comparableProperty.add(property);
                }
            }
            // Registered under the parcel's key so any later back-reference to that key returns
            // this same instance.
            identityMap.put(identity, statement);
        }
        return statement;
    }

}
