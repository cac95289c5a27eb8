/*
 * Writes a DescriptionRow into an Android Parcel and rebuilds it, keeping object identity through
 * a shared IdentityCollection. A row seen for the first time is written as a new key followed by
 * its fields; a repeat is written as just that key. Field order must match between write and read:
 * placeholder flag, headline, description, more-clicked flag, update flag.
 */
package com.valdavio.domain.lite.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DescriptionRow$$Parcelable implements Parcelable, ParcelWrapper<com.valdavio.domain.lite.ui.DescriptionRow> {

  private com.valdavio.domain.lite.ui.DescriptionRow descriptionRow;

  public DescriptionRow$$Parcelable(com.valdavio.domain.lite.ui.DescriptionRow descriptionRow) {
    this.descriptionRow = descriptionRow;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(descriptionRow, parcel, flags, new IdentityCollection());
  }

  public static void write(com.valdavio.domain.lite.ui.DescriptionRow descriptionRow, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(descriptionRow);
    // The row was already written in this pass, so only its key goes out.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(descriptionRow));
      // The three booleans are stored as ints, 1 for true and 0 for false.
      parcel.writeInt(descriptionRow.mShowWhitespacePlaceholder ? 1 : 0);
      parcel.writeString(descriptionRow.mHeadline);
      parcel.writeString(descriptionRow.mDescription);
      // Keeping mMoreClicked in the parcel means an expanded description comes back expanded after
      // the row is restored.
      parcel.writeInt(descriptionRow.mMoreClicked ? 1 : 0);
      parcel.writeInt(descriptionRow.mUpdateRequired ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.valdavio.domain.lite.ui.DescriptionRow getParcel() {
    return descriptionRow;
  }

  public static final Creator<DescriptionRow$$Parcelable> CREATOR = new Creator<DescriptionRow$$Parcelable>() {
    public DescriptionRow$$Parcelable createFromParcel(Parcel parcel) {
      return new DescriptionRow$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public DescriptionRow$$Parcelable[] newArray(int size) {
      return new DescriptionRow$$Parcelable[size];
    }
  };

  public static com.valdavio.domain.lite.ui.DescriptionRow read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // The key was seen earlier in this read, so the shared instance is returned rather than a new
    // row.
    if (identityMap.containsKey(identity)) {
      // A key that is still reserved points to a row whose fields are not finished yet, which is a
      // reference loop; deserialization stops with an exception.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.valdavio.domain.lite.ui.DescriptionRow) identityMap.get(identity);
    } else {
      // Registered under a reserved key before its fields are read, then under the parcel's own
      // key once complete.
      int tempIdentity = identityMap.reserve();
      com.valdavio.domain.lite.ui.DescriptionRow descriptionRow = new com.valdavio.domain.lite.ui.DescriptionRow();
      identityMap.put(tempIdentity, descriptionRow);
      descriptionRow.mShowWhitespacePlaceholder = parcel.readInt() == 1;
      descriptionRow.mHeadline = parcel.readString();
      descriptionRow.mDescription = parcel.readString();
      // Any int other than 1 reads as false, for this flag and the two around it.
      descriptionRow.mMoreClicked = parcel.readInt() == 1;
      descriptionRow.mUpdateRequired = parcel.readInt() == 1;
      identityMap.put(identity, descriptionRow);
      return descriptionRow;
    }
  }

}
