/*
 * Writes OnboardingActivity.State, the page list and current index, into a Parcel and back, with
 * Parceler's IdentityCollection handling instances already seen in one pass. write emits an
 * identity key and, for a new instance, the page count or -1 for a null list, each page as its
 * enum name, then pageCurrentlyShown; read consumes the same sequence. For example, pages
 * [USER_SEGMENT, ENABLE_LOCATION] at index 1 are written as the key, 2, "USER_SEGMENT",
 * "ENABLE_LOCATION", 1.
 */
package com.valdavio.domain.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OnboardingActivity$State$$Parcelable
    implements Parcelable, ParcelWrapper<OnboardingActivity.State> {

  private OnboardingActivity.State state;

  public OnboardingActivity$State$$Parcelable(OnboardingActivity.State state) {
    this.state = state;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(state, parcel, flags, new IdentityCollection());
  }

  public static void write(OnboardingActivity.State state, Parcel parcel, int flags, IdentityCollection identitySet) {
    int identity = identitySet.getKey(state);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identitySet.put(state));
      if (state.pages == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(state.pages.size());
        for (OnboardingActivity.Page item : state.pages) {
          OnboardingActivity.Page page = item;
          // Pages are stored by constant name, so a null entry becomes a null string and comes
          // back as null.
          parcel.writeString(page == null ? null : page.name());
        }
      }
      parcel.writeInt(state.pageCurrentlyShown);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public OnboardingActivity.State getParcel() {
    return state;
  }

  public static OnboardingActivity.State read(Parcel parcel, IdentityCollection identity) {
    int key = parcel.readInt();
    if (identity.containsKey(key)) {
      if (identity.isReserved(key)){
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
      return (OnboardingActivity.State) identity.get(key);
    } else {
      int key2 = identity.reserve();
      OnboardingActivity.State state = new OnboardingActivity.State();
      identity.put(key2, state);
      java.util.List list;
      int length = parcel.readInt();
      // Any negative count, not only -1, restores a null list rather than an empty one.
      if (length < 0) {
        list = null;
      } else {
        list = new java.util.ArrayList(length);
        for (int i = 0; i < length; i++) {
          java.lang.String string = parcel.readString();
          // Enum.valueOf throws IllegalArgumentException for a name with no matching constant, so
          // renaming a Page constant breaks restoring state saved under the old name.
          list.add(string == null ? null : Enum.valueOf(OnboardingActivity.Page.class, string));
        }
      }
      state.pages = list;
      state.pageCurrentlyShown = parcel.readInt();
      // Registered under the parcel's key only after all fields are read; the reserved key2 slot
      // guards against cycles until then.
      identity.put(key, state);
      return state;
    }
  }

  public static final Creator<OnboardingActivity$State$$Parcelable> CREATOR = new Creator<OnboardingActivity$State$$Parcelable>() {
    @Override
    public OnboardingActivity$State$$Parcelable createFromParcel(Parcel parcel) {
      return new OnboardingActivity$State$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public OnboardingActivity$State$$Parcelable[] newArray(int size) {
      return new OnboardingActivity$State$$Parcelable[size];
    }
  };

}
