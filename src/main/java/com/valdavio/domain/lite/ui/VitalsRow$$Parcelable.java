/*
 * Lets a VitalsRow travel through an Android Parcel. write emits an identity key and, the first
 * time an instance is seen in the IdentityCollection, its fields; read consumes the same sequence
 * and returns an already built instance when its key repeats. CREATOR and writeToParcel each start
 * a fresh IdentityCollection, so instances are shared only within one write or read pass.
 */
package com.valdavio.domain.lite.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavio.domain.basefeature.pojo.adapter.LifecycleStatus;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VitalsRow$$Parcelable implements Parcelable, ParcelWrapper<com.valdavio.domain.lite.ui.VitalsRow> {

  private com.valdavio.domain.lite.ui.VitalsRow row;

  public VitalsRow$$Parcelable(com.valdavio.domain.lite.ui.VitalsRow row$$2) {
    row = row$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(row, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * A row already in the collection is written as its key alone, with no field data; read relies
   * on that to return the same object for the repeated key.
   */
  public static void write(com.valdavio.domain.lite.ui.VitalsRow row$$3, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identity$$0) {
    int identity = identity$$0.getKey(row$$3);
    if (identity != -1) {
      parcel$$1.writeInt(identity);
    } else {
      parcel$$1.writeInt(identity$$0.put(row$$3));
      // The field order here must match the read order exactly: price, Matterport URL, address,
      // status name, listing id, update flag.
      Object object$$3 = row$$3.mPrice;
      parcel$$1.writeString((String) object$$3);
      Object object$$4 = row$$3.mMatterportUrl;
      parcel$$1.writeString((String) object$$4);
      Object object$$5 = row$$3.mAddress;
      parcel$$1.writeString((String) object$$5);
      Object object$$6 = row$$3.mLifecycleStatus;
      // The enum is written as its name, or as a null string when there is no status.
      parcel$$1.writeString(object$$6 == null ? (String) null : ((Enum<?>) object$$6).name());
      Object object$$7 = row$$3.mListingId;
      parcel$$1.writeLong((Long) object$$7);
      // The boolean is stored as 1 or 0, and read treats only 1 as true.
      parcel$$1.writeInt(row$$3.mUpdateRequired ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.valdavio.domain.lite.ui.VitalsRow getParcel() {
    return row;
  }

  @SuppressWarnings("unchecked")
  public static com.valdavio.domain.lite.ui.VitalsRow read(android.os.Parcel parcel$$2, IdentityCollection identity$$1) {
    int identity$$2 = parcel$$2.readInt();
    if (identity$$1.containsKey(identity$$2)) {
      if (identity$$1.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.valdavio.domain.lite.ui.VitalsRow) identity$$1.get(identity$$2);
    }
    // The new row is registered under a reserved slot before its fields are read; meeting a
    // reserved key again throws instead of returning a half-built object.
    int reservation$$0 = identity$$1.reserve();
    com.valdavio.domain.lite.ui.VitalsRow row$$0 = new com.valdavio.domain.lite.ui.VitalsRow();
    identity$$1.put(reservation$$0, row$$0);
    row$$0.mPrice = parcel$$2.readString();
    row$$0.mMatterportUrl = parcel$$2.readString();
    row$$0.mAddress = parcel$$2.readString();
    String string$$3 = parcel$$2.readString();
    // valueOf throws if the stored name no longer matches a LifecycleStatus constant.
    row$$0.mLifecycleStatus = string$$3 == null ? null : Enum.valueOf(LifecycleStatus.class, string$$3);
    row$$0.mListingId = parcel$$2.readLong();
    row$$0.mUpdateRequired = parcel$$2.readInt() == 1;
    com.valdavio.domain.lite.ui.VitalsRow row$$1 = row$$0;
    identity$$1.put(identity$$2, row$$1);
    return row$$1;
  }

  public static final Parcelable.Creator<VitalsRow$$Parcelable> CREATOR = new Parcelable.Creator<VitalsRow$$Parcelable>() {
    @Override
    public VitalsRow$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
      return new VitalsRow$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public VitalsRow$$Parcelable[] newArray(int size) {
      return new VitalsRow$$Parcelable[size];
    }
  };

}
