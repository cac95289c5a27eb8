/*
 * Lets a MessengerRow travel through an Android Parcel by writing its three agent strings, its
 * sparse property details and two boolean flags. The static write and read share one
 * IdentityCollection per pass, so an instance met again is written only as its integer key and
 * comes back as the same object. Order is the contract: identity key, mAgentName,
 * mAgentParticipantId, mAgentPhoto, property details, mMessengerEnabled, mUpdateRequired, and read
 * consumes them in exactly that sequence. Adding or reordering a field in one method without the
 * other shifts every later value.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavio.domain.pojo.ParcelableSparsePropertyDetails$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MessengerRow$$Parcelable
    implements Parcelable, ParcelWrapper<com.valdavio.domain.ui.details.snazzy.MessengerRow> {

  private com.valdavio.domain.ui.details.snazzy.MessengerRow messengerRow$$0;

  public MessengerRow$$Parcelable(com.valdavio.domain.ui.details.snazzy.MessengerRow messengerRow$$2) {
    messengerRow$$0 = messengerRow$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(messengerRow$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.valdavio.domain.ui.details.snazzy.MessengerRow messengerRow$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    // getKey returns -1 when this row has not been written in the current pass; otherwise only its
    // key is written.
    int identity$$0 = identityMap$$0.getKey(messengerRow$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The fresh key precedes the fields so the reader can register the instance before nested
      // reads.
      parcel$$1.writeInt(identityMap$$0.put(messengerRow$$1));
      parcel$$1.writeString(messengerRow$$1.mAgentName);
      parcel$$1.writeString(messengerRow$$1.mAgentParticipantId);
      parcel$$1.writeString(messengerRow$$1.mAgentPhoto);
      // The same identity collection is passed down, so property details shared with other objects
      // are written once.
      ParcelableSparsePropertyDetails$$Parcelable.write(messengerRow$$1.mPropertyDetails, parcel$$1, flags, identityMap$$0);
      // Booleans are written as ints, true as 1 and false as 0.
      parcel$$1.writeInt(messengerRow$$1.mMessengerEnabled ? 1 : 0);
      parcel$$1.writeInt(messengerRow$$1.mUpdateRequired ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.valdavio.domain.ui.details.snazzy.MessengerRow getParcel() {
    return messengerRow$$0;
  }

  public static final Parcelable.Creator<MessengerRow$$Parcelable> CREATOR = new Creator<MessengerRow$$Parcelable>() {
		@Override
    public MessengerRow$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new MessengerRow$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }
		
		@Override
    public MessengerRow$$Parcelable[] newArray(int size) {
      return new MessengerRow$$Parcelable[size];
    }
  };

  public static MessengerRow read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A known key points either to a finished row or to one still under construction, and only the
    // first can be returned.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.valdavio.domain.ui.details.snazzy.MessengerRow) identityMap$$1.get(identity$$1);
    } else {
      int id$$2 = identityMap$$1.reserve();
      // The empty row is stored in the collection before its fields are read, so a nested
      // reference back to it during the property details read can be looked up.
      com.valdavio.domain.ui.details.snazzy.MessengerRow messengerRow$$4 = new com.valdavio.domain.ui.details.snazzy.MessengerRow();
      identityMap$$1.put(id$$2, messengerRow$$4);
      messengerRow$$4.mAgentName = parcel$$2.readString();
      messengerRow$$4.mAgentParticipantId = parcel$$2.readString();
      messengerRow$$4.mAgentPhoto = parcel$$2.readString();
      com.valdavio.domain.pojo.ParcelableSparsePropertyDetails propertyDetails$$0 = ParcelableSparsePropertyDetails$$Parcelable.read(parcel$$2, identityMap$$1);
      messengerRow$$4.mPropertyDetails = propertyDetails$$0;
      // Only 1 reads back as true, matching the encoding used by write.
      messengerRow$$4.mMessengerEnabled = parcel$$2.readInt() == 1;
      messengerRow$$4.mUpdateRequired = parcel$$2.readInt() == 1;
      // Records the finished row under the key from the parcel so later references resolve to it.
      identityMap$$1.put(identity$$1, messengerRow$$4);
      return messengerRow$$4;
    }
  }
}
