/*
 * Carries a WeldarixState enum value through an Android Parcel. writeToParcel and CREATOR each
 * start a fresh IdentityCollection and hand off to write and read, which share one format: an int
 * identity key, then, only on a value's first appearance, its constant name or null.
 */
package com.valdavio.domain.ui.weldarix;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel wrapper for {@link  WeldarixState}. Generated code.
 */
@SuppressWarnings("unchecked")
public class WeldarixState$$Parcelable
    implements Parcelable, ParcelWrapper<WeldarixState> {

  private WeldarixState state;

  public WeldarixState$$Parcelable(WeldarixState state) {
    this.state = state;
  }


  public static final Parcelable.Creator<WeldarixState$$Parcelable> CREATOR
      = new Parcelable.Creator<WeldarixState$$Parcelable>() {
    @Override
    public WeldarixState$$Parcelable createFromParcel(Parcel parcel) {
      return new WeldarixState$$Parcelable(WeldarixState$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public WeldarixState$$Parcelable[] newArray(int size) {
      return new WeldarixState$$Parcelable[size];
    }
  };

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    WeldarixState$$Parcelable.write(state, parcel, flags, new IdentityCollection());
  }

  public static void write(WeldarixState state, Parcel parcel, int flags, IdentityCollection identityMap) {
    // Returns -1 when this value has not yet been written in this collection.
    int identity = identityMap.getKey(state);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(state));
      // A null state is written as a null string, which read turns back into null.
      parcel.writeString(state == null ? null : state.name());
  }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public WeldarixState getParcel() {
    return state;
  }

  public static WeldarixState read(Parcel parcel, IdentityCollection identityMap) {
    WeldarixState state;
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key belongs to a value that is still being built, so a reference back to it
      // cannot be resolved.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      state = (WeldarixState)identityMap.get(identity);
    } else {
      String enumName = parcel.readString();
      // Enum.valueOf throws if the name matches no constant, so renaming a constant breaks any
      // parcel that carries the old name.
      state = enumName == null ? null : Enum.valueOf(WeldarixState.class, enumName);
      identityMap.put(identity, state );
    }
    return state;
  }
}
