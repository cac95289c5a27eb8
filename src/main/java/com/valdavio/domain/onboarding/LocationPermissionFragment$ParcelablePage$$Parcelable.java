/*
 * Writes a LocationPermissionFragment.ParcelablePage into an Android Parcel and rebuilds it, using
 * Parceler's IdentityCollection to track instances already handled in one pass. write emits an
 * identity key and, for an instance not yet seen, its image, text and title ints. read consumes
 * the same sequence in the same order. The CREATOR starts each read with a fresh
 * IdentityCollection, as writeToParcel does for each write.
 */
package com.valdavio.domain.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LocationPermissionFragment$ParcelablePage$$Parcelable
    implements Parcelable, ParcelWrapper<LocationPermissionFragment.ParcelablePage> {

  private LocationPermissionFragment.ParcelablePage parcelablePage;

  public LocationPermissionFragment$ParcelablePage$$Parcelable(LocationPermissionFragment.ParcelablePage parcelablePage) {
    this.parcelablePage = parcelablePage;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(parcelablePage, parcel, flags, new IdentityCollection());
  }

  public static void write(LocationPermissionFragment.ParcelablePage parcelablePage, Parcel parcel, int flags, IdentityCollection identitySet) {
    int identity = identitySet.getKey(parcelablePage);
    // A page already written in this pass is emitted as its key alone, and read then returns the
    // instance registered under that key.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identitySet.put(parcelablePage));
      // Field order must match read below: image, text, then title; changing one side alone makes
      // the ints land in the wrong fields.
      parcel.writeInt(parcelablePage.image);
      parcel.writeInt(parcelablePage.text);
      parcel.writeInt(parcelablePage.title);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public LocationPermissionFragment.ParcelablePage getParcel() {
    return parcelablePage;
  }

  public static LocationPermissionFragment.ParcelablePage read(Parcel parcel, IdentityCollection identity) {
    int key = parcel.readInt();
    if (identity.containsKey(key)) {
      // A reserved key marks an instance still under construction, so reaching it again means a
      // reference cycle that cannot be resolved.
      if (identity.isReserved(key)){
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
      return (LocationPermissionFragment.ParcelablePage) identity.get(key);
    } else {
      int key2 = identity.reserve();
      LocationPermissionFragment.ParcelablePage page = new LocationPermissionFragment.ParcelablePage();
      identity.put(key2, page);
      page.image = parcel.readInt();
      page.text = parcel.readInt();
      page.title = parcel.readInt();
      // Registering under the key from the parcel lets later back-references in the same parcel
      // resolve to this instance.
      identity.put(key, page);
      return page;
    }
  }

  public static final Creator<LocationPermissionFragment$ParcelablePage$$Parcelable> CREATOR = new Creator<LocationPermissionFragment$ParcelablePage$$Parcelable>() {
    @Override
    public LocationPermissionFragment$ParcelablePage$$Parcelable createFromParcel(Parcel parcel) {
      return new LocationPermissionFragment$ParcelablePage$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public LocationPermissionFragment$ParcelablePage$$Parcelable[] newArray(int size) {
      return new LocationPermissionFragment$ParcelablePage$$Parcelable[size];
    }
  };

}
