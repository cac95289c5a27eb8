/*
 * Lets a StreamContentType travel in an Android Parcel by writing the enum constant's name and
 * restoring it with Enum.valueOf. write and read share an identity scheme. The first time a value
 * appears, a new integer key is written followed by its name. Later appearances write only the
 * key, which read resolves from its own IdentityCollection. A null value is written with a null
 * name and read back as null.
 */
package com.valdavio.domain.ui.stream;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StreamContentType$$Parcelable implements Parcelable, ParcelWrapper<StreamContentType> {

  private StreamContentType streamContentType;

  public static final Parcelable.Creator<StreamContentType$$Parcelable> CREATOR = new Parcelable.Creator<StreamContentType$$Parcelable>() {
    @Override
    public StreamContentType$$Parcelable createFromParcel(Parcel parcel$$1) {
      // Each top-level read starts a fresh identity collection, matching the fresh one that
      // writeToParcel uses.
      return new StreamContentType$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public StreamContentType$$Parcelable[] newArray(int size) {
      return new StreamContentType$$Parcelable[size];
    }
  };

  public StreamContentType$$Parcelable(StreamContentType streamContentType$$2) {
    this.streamContentType = streamContentType$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$3, int flags) {
    write(streamContentType, parcel$$3, flags, new IdentityCollection());
  }

  public static void write(StreamContentType streamContentType$$0, Parcel parcel$$4, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(streamContentType$$0);
    // -1 means this value has not been written yet in the current pass.
    if (identity$$0 != -1) {
       parcel$$4.writeInt(identity$$0);
    } else {
      // put returns the newly assigned key, which is written ahead of the name so read can
      // register it.
      parcel$$4.writeInt(identityMap$$0.put(streamContentType$$0));
      parcel$$4.writeString(streamContentType$$0 == null ? null : streamContentType$$0.name());
    }
  }

  @Override
  public StreamContentType getParcel() {
    return streamContentType;
  }

  public static StreamContentType read(Parcel parcel$$6, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$6.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (StreamContentType) identityMap$$1.get(identity$$1);
      }
    } else {
      String name = parcel$$6.readString();
      // valueOf throws IllegalArgumentException if the name matches none of the current constants.
      StreamContentType streamContentType$$1 = name == null ? null : (StreamContentType) Enum.valueOf(StreamContentType.class, name);
      identityMap$$1.put(identity$$1, streamContentType$$1);
      return streamContentType$$1;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
