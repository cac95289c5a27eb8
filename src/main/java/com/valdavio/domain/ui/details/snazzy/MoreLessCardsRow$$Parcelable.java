/*
 * Writes a MoreLessCardsRow into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection so an instance already written in the same pass becomes only its identity
 * key. The wrapper holds one row: writeToParcel starts a fresh collection and delegates to the
 * static write, and CREATOR starts another and delegates to read. For a new instance the format is
 * an identity int followed by mUpdateRequired as 1 or 0, and a repeated instance is the identity
 * int alone. read must consume exactly what write produced, in the same order.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MoreLessCardsRow$$Parcelable implements Parcelable, ParcelWrapper<com.valdavio.domain.ui.details.snazzy.MoreLessCardsRow> {

  private com.valdavio.domain.ui.details.snazzy.MoreLessCardsRow moreLessCardsRow$$0;

  public MoreLessCardsRow$$Parcelable(com.valdavio.domain.ui.details.snazzy.MoreLessCardsRow moreLessCardsRow$$3) {
    moreLessCardsRow$$0 = moreLessCardsRow$$3;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags) {
    write(moreLessCardsRow$$0, parcel$$2, flags, new IdentityCollection());
  }

  /**
   * getKey returns -1 for an instance not yet seen in this pass, so a second reference to the same
   * row writes only its key and is read back as the same object.
   */
  public static void write(com.valdavio.domain.ui.details.snazzy.MoreLessCardsRow moreLessCardsRow$$4, Parcel parcel$$3, int flags$$0, IdentityCollection identityCollection$$0) {
    int identity$$0 = identityCollection$$0.getKey(moreLessCardsRow$$4);
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    }
    else {
      // The key from put goes out before the field, so read can register the new object before
      // reading its contents.
      parcel$$3.writeInt(identityCollection$$0.put(moreLessCardsRow$$4));
      parcel$$3.writeInt(moreLessCardsRow$$4.mUpdateRequired ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    // Zero declares no special contents such as file descriptors.
    return 0;
  }

  @Override
  public com.valdavio.domain.ui.details.snazzy.MoreLessCardsRow getParcel() {
    return moreLessCardsRow$$0;
  }

  public static com.valdavio.domain.ui.details.snazzy.MoreLessCardsRow read(Parcel parcel$$1, IdentityCollection identityCollection$$1) {
    int identity$$1 = parcel$$1.readInt();
    // A key already in the collection is a back-reference, and the existing object is returned
    // without reading further.
    if (identityCollection$$1.containsKey(identity$$1)) {
      // A reserved key marks an object still under construction, so reaching it again means a
      // cycle that cannot be resolved.
      if (identityCollection$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.valdavio.domain.ui.details.snazzy.MoreLessCardsRow) identityCollection$$1.get(identity$$1);
    }
    // The slot is reserved and filled before the field is read, so any nested reference to this
    // instance finds it in the collection.
    int key$$3 = identityCollection$$1.reserve();
    com.valdavio.domain.ui.details.snazzy.MoreLessCardsRow moreLessCardsRow$$2 = new com.valdavio.domain.ui.details.snazzy.MoreLessCardsRow();
    identityCollection$$1.put(key$$3, moreLessCardsRow$$2);
    // Any stored int other than 1 reads as false.
    moreLessCardsRow$$2.mUpdateRequired = parcel$$1.readInt() == 1;
    com.valdavio.domain.ui.details.snazzy.MoreLessCardsRow moreLessCardsRow$$1 = moreLessCardsRow$$2;
    // The object is also registered under the identity from the parcel, which is the key later
    // back-references carry.
    identityCollection$$1.put(identity$$1, moreLessCardsRow$$1);
    return moreLessCardsRow$$1;
  }

  public static final Parcelable.Creator<com.valdavio.domain.ui.details.snazzy.MoreLessCardsRow$$Parcelable> CREATOR = new Parcelable.Creator<com.valdavio.domain.ui.details.snazzy.MoreLessCardsRow$$Parcelable>() {
    @Override
    public com.valdavio.domain.ui.details.snazzy.MoreLessCardsRow$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new com.valdavio.domain.ui.details.snazzy.MoreLessCardsRow$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public com.valdavio.domain.ui.details.snazzy.MoreLessCardsRow$$Parcelable[] newArray(int size) {
      return new com.valdavio.domain.ui.details.snazzy.MoreLessCardsRow$$Parcelable[size];
    }
  };
}
