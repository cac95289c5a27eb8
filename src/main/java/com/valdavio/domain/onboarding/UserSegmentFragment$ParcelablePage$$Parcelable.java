/*
 * Parceler wrapper that lets a ParcelablePage travel in a Bundle as a Parcelable. write and read
 * share one format: an identity int, followed by image, text and title, but only the first time an
 * instance appears. The IdentityCollection maps instances to ids, so a page already written is
 * referred to by its id instead of being written again. read turns such ids back into the same
 * object.
 */
package com.valdavio.domain.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserSegmentFragment$ParcelablePage$$Parcelable
    implements Parcelable, ParcelWrapper<com.valdavio.domain.onboarding.UserSegmentFragment.ParcelablePage> {

  private com.valdavio.domain.onboarding.UserSegmentFragment.ParcelablePage parcelablePage$$0;

  public UserSegmentFragment$ParcelablePage$$Parcelable(
      com.valdavio.domain.onboarding.UserSegmentFragment.ParcelablePage parcelablePage$$2) {
    parcelablePage$$0 = parcelablePage$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    com.valdavio.domain.onboarding.UserSegmentFragment$ParcelablePage$$Parcelable.write(parcelablePage$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.valdavio.domain.onboarding.UserSegmentFragment.ParcelablePage parcelablePage$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey returns -1 for an instance not seen yet. Otherwise only the instance's id is written,
    // and read looks it up in the map.
    int identity$$0 = identityMap$$0.getKey(parcelablePage$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(parcelablePage$$1));
      // This field order must match read: image, then text, then title.
      parcel$$1.writeInt(parcelablePage$$1.image);
      parcel$$1.writeInt(parcelablePage$$1.text);
      parcel$$1.writeInt(parcelablePage$$1.title);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.valdavio.domain.onboarding.UserSegmentFragment.ParcelablePage getParcel() {
    return parcelablePage$$0;
  }

  public static com.valdavio.domain.onboarding.UserSegmentFragment.ParcelablePage read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A known id means the instance was already read earlier in this parcel. A known id that is
    // still reserved means the instance is still being built, which is reported as a loop.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.valdavio.domain.onboarding.UserSegmentFragment.ParcelablePage) identityMap$$1.get(identity$$1);
    } else {
      // The new instance is first registered under a reserved slot. After its three ints are read,
      // it is also registered under the id that write stored, so later references with that id
      // return this same object.
      int reservation$$0 = identityMap$$1.reserve();
      com.valdavio.domain.onboarding.UserSegmentFragment.ParcelablePage parcelablePage$$3 = new com.valdavio.domain.onboarding.UserSegmentFragment.ParcelablePage();
      identityMap$$1.put(reservation$$0, parcelablePage$$3);
      parcelablePage$$3.image = parcel$$2.readInt();
      parcelablePage$$3.text = parcel$$2.readInt();
      parcelablePage$$3.title = parcel$$2.readInt();
      com.valdavio.domain.onboarding.UserSegmentFragment.ParcelablePage parcelablePage$$4 = parcelablePage$$3;
      identityMap$$1.put(identity$$1, parcelablePage$$4);
      return parcelablePage$$4;
    }
  }

  public static final Parcelable.Creator<UserSegmentFragment$ParcelablePage$$Parcelable> CREATOR = new Parcelable.Creator<UserSegmentFragment$ParcelablePage$$Parcelable>() {

    @Override
    public UserSegmentFragment$ParcelablePage$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Each top-level unparcel starts with an empty IdentityCollection, so ids only link
      // instances within one parcel.
      return new UserSegmentFragment$ParcelablePage$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public UserSegmentFragment$ParcelablePage$$Parcelable[] newArray(int size) {
      return new UserSegmentFragment$ParcelablePage$$Parcelable[size];
    }
  };
}
