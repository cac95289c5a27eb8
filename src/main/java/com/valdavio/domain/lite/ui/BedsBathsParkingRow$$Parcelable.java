/*
 * Writes a BedsBathsParkingRow into an Android Parcel and rebuilds it, so the row can travel
 * wherever a Parcelable is accepted. Both write and read share an IdentityCollection. The first
 * time a row is seen, its fields are written after a new identity key; later appearances write
 * only that key. read must consume the values in exactly the order write emits them: available
 * date, bath, bed, summary, car spaces, sold date, sale type, then the update flag.
 */
package com.valdavio.domain.lite.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BedsBathsParkingRow$$Parcelable implements Parcelable, ParcelWrapper<com.valdavio.domain.lite.ui.BedsBathsParkingRow> {

  private com.valdavio.domain.lite.ui.BedsBathsParkingRow bedsBathsParkingRow;

  public BedsBathsParkingRow$$Parcelable(com.valdavio.domain.lite.ui.BedsBathsParkingRow bedsBathsParkingRow) {
    this.bedsBathsParkingRow = bedsBathsParkingRow;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(bedsBathsParkingRow, parcel, flags, new IdentityCollection());
  }

  public static void write(com.valdavio.domain.lite.ui.BedsBathsParkingRow bedsBathsParkingRow, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for a row not yet recorded; any other value means it was already written in
    // this pass, so only its key is emitted.
    int identity = identityMap.getKey(bedsBathsParkingRow);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The key that put assigns is written ahead of the fields so read can record the rebuilt row
      // under the same key.
      parcel.writeInt(identityMap.put(bedsBathsParkingRow));
      parcel.writeString(bedsBathsParkingRow.mDateAvailable);
      parcel.writeDouble(bedsBathsParkingRow.mBathroomCount);
      parcel.writeDouble(bedsBathsParkingRow.mBedroomCount);
      parcel.writeString(bedsBathsParkingRow.mSummary);
      parcel.writeDouble(bedsBathsParkingRow.mCarspaceCount);
      parcel.writeString(bedsBathsParkingRow.mDateSold);
      parcel.writeString(bedsBathsParkingRow.mSaleType);
      // The boolean is stored as an int, 1 for true and 0 for false.
      parcel.writeInt(bedsBathsParkingRow.mUpdateRequired ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.valdavio.domain.lite.ui.BedsBathsParkingRow getParcel() {
    return bedsBathsParkingRow;
  }

  public static final Creator<BedsBathsParkingRow$$Parcelable> CREATOR = new Creator<BedsBathsParkingRow$$Parcelable>() {
    public BedsBathsParkingRow$$Parcelable createFromParcel(Parcel parcel) {
      return new BedsBathsParkingRow$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public BedsBathsParkingRow$$Parcelable[] newArray(int size) {
      return new BedsBathsParkingRow$$Parcelable[size];
    }
  };

  public static com.valdavio.domain.lite.ui.BedsBathsParkingRow read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known key means this row was already rebuilt earlier in the same read, so that instance is
    // returned rather than a second copy.
    if (identityMap.containsKey(identity)) {
      // A key that is still reserved belongs to an object whose fields are still being read;
      // meeting it again is a reference loop, and reading stops with an exception.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.valdavio.domain.lite.ui.BedsBathsParkingRow) identityMap.get(identity);
    } else {
      // The new row is put under a reserved key before any field is read, so it is already
      // recorded while its fields are being filled.
      int tempIdentity = identityMap.reserve();
      com.valdavio.domain.lite.ui.BedsBathsParkingRow bedsBathsParkingRow = new com.valdavio.domain.lite.ui.BedsBathsParkingRow();
      identityMap.put(tempIdentity, bedsBathsParkingRow);
      bedsBathsParkingRow.mDateAvailable = parcel.readString();
      bedsBathsParkingRow.mBathroomCount = parcel.readDouble();
      bedsBathsParkingRow.mBedroomCount = parcel.readDouble();
      bedsBathsParkingRow.mSummary = parcel.readString();
      bedsBathsParkingRow.mCarspaceCount = parcel.readDouble();
      bedsBathsParkingRow.mDateSold = parcel.readString();
      bedsBathsParkingRow.mSaleType = parcel.readString();
      // Any int other than 1 reads back as false.
      bedsBathsParkingRow.mUpdateRequired = parcel.readInt() == 1;
      // Storing the row under the key read from the parcel lets later back-references in the same
      // parcel resolve to this instance.
      identityMap.put(identity, bedsBathsParkingRow);
      return bedsBathsParkingRow;
    }
  }

}
