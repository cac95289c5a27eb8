/*
 * Wraps a StatementOfInformationRow so it can travel in an Android Parcel, carrying only its
 * statement and update flag. write gives each object a number in an IdentityCollection and writes
 * that number first. An object already seen in the same parcel is written as its number alone, so
 * a shared reference is written once. read mirrors this: a known number returns the existing
 * instance; otherwise it builds a new row, reads the nested statement through
 * StatementOfInformation$$Parcelable, then reads the flag, in the same order write used.
 */
package com.valdavio.domain.lite.ui.propertydetails;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StatementOfInformationRow$$Parcelable implements Parcelable, ParcelWrapper<StatementOfInformationRow> {

  public static final Parcelable.Creator<StatementOfInformationRow$$Parcelable> CREATOR = new Creator<StatementOfInformationRow$$Parcelable>() {
    @Override
    public StatementOfInformationRow$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level unparcel gets its own IdentityCollection, so identity numbers only mean
      // something within one parcel.
      return new StatementOfInformationRow$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public StatementOfInformationRow$$Parcelable[] newArray(int size) {
      return new StatementOfInformationRow$$Parcelable[size];
    }
  };
  private StatementOfInformationRow statementOfInformationRow;

  public StatementOfInformationRow$$Parcelable(StatementOfInformationRow statementOfInformationRow) {
    this.statementOfInformationRow = statementOfInformationRow;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(statementOfInformationRow, parcel, flags, new IdentityCollection());
  }

  public static void write(StatementOfInformationRow object, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A result of -1 means the object has not been written yet in this parcel.
    int identity = identityMap.getKey(object);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(object));
      StatementOfInformation$$Parcelable.write(object.mStatementOfInformation, parcel, flags, identityMap);
      // The flag is stored as 1 or 0, and read treats only 1 as true.
      parcel.writeInt(object.mUpdateRequired ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public StatementOfInformationRow getParcel() {
    return statementOfInformationRow;
  }

  public static StatementOfInformationRow read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    StatementOfInformationRow object;
    if (identityMap.containsKey(identity)) {
      // A known number that is still only reserved has no finished instance to hand back, so
      // reading stops with an exception.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (StatementOfInformationRow) identityMap.get(identity);
    } else {
      // The new row is registered before its statement is read, so a reference back to it from
      // inside the statement can resolve to this instance.
      int reservation = identityMap.reserve();
      StatementOfInformationRow statementOfInformationRow = new StatementOfInformationRow();
      identityMap.put(reservation, statementOfInformationRow);
      StatementOfInformation mStatementOfInformation = StatementOfInformation$$Parcelable.read(parcel, identityMap);
      statementOfInformationRow.mStatementOfInformation = mStatementOfInformation;
      statementOfInformationRow.mUpdateRequired = parcel.readInt() == 1;
      object = statementOfInformationRow;
      // Storing the row under the number read from the parcel lets later occurrences of that
      // number return this same object.
      identityMap.put(identity, object);
    }
    return object;
  }

}
