/*
 * Flattens a MainActivity.State into an Android Parcel and rebuilds it, using an
 * IdentityCollection so an instance already written in the same pass is stored as only its
 * identity int. write and read must keep the same order: the identity, the flat nav bar visibility
 * int, the last deep link query string, then the bottom bar visibility int. Android calls CREATOR
 * to restore the wrapper, and getParcel returns the wrapped State.
 */
package com.valdavio.domain.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MainActivity$State$$Parcelable implements Parcelable, ParcelWrapper<MainActivity.State> {
  private MainActivity.State state;
  public static final Parcelable.Creator<MainActivity$State$$Parcelable> CREATOR = new Parcelable.Creator<MainActivity$State$$Parcelable>() {
    @Override
    public MainActivity$State$$Parcelable createFromParcel(Parcel parcel) {
      // Each restore starts a new identity map, so identities are resolved only within this one
      // parcel.
      return new MainActivity$State$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public MainActivity$State$$Parcelable[] newArray(int size) {
      return new MainActivity$State$$Parcelable[size];
    }
  };

  public MainActivity$State$$Parcelable(MainActivity.State state$$1) {
    state = state$$1;
  }

  @Override
  public void writeToParcel(Parcel parcel$$1, int flags) {
    write(state, parcel$$1, flags, new IdentityCollection());
  }

  public static void write(MainActivity.State state$$2, Parcel parcel$$2, int flags$$1, IdentityCollection identityMap) {
    // A key of -1 means this instance has not been written in this pass. An instance that has been
    // written is emitted as its identity alone, and read maps that identity back to the same
    // object.
    int identity = identityMap.getKey(state$$2);
    if (identity != -1) {
      parcel$$2.writeInt(identity);
    } else {
      // put assigns the new identity, which is written first so read can look it up before reading
      // any field.
      parcel$$2.writeInt(identityMap.put(state$$2));
      parcel$$2.writeInt(state$$2.mFlatNavBarVisibility);
      parcel$$2.writeString(state$$2.mLastDeepLinkQuery);
      parcel$$2.writeInt(state$$2.mBottomBarVisibility);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public MainActivity.State getParcel() {
    return state;
  }

  public static MainActivity.State read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    MainActivity.State state$$3;
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved key that is hit again means an instance was referenced while its own fields
      // were still being read. No object exists yet to return, so decoding stops.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      state$$3 = (MainActivity.State) identityMap$$1.get(identity$$1);
    } else {
      // The key is reserved before the fields are read, so a reference back to this instance in
      // the middle of reading is detected as the loop above.
      int key = identityMap$$1.reserve();
      state$$3 = new MainActivity.State();
      identityMap$$1.put(key, state$$3);
      MainActivity.State state$$2 = state$$3;
      state$$2.mFlatNavBarVisibility = parcel$$3.readInt();
      state$$2.mLastDeepLinkQuery = parcel$$3.readString();
      state$$2.mBottomBarVisibility = parcel$$3.readInt();
      // The instance is registered under the identity read from the parcel, so a later reference
      // to that identity returns this same object.
      identityMap$$1.put(identity$$1, state$$3);
    }
    return state$$3;
  }
}
