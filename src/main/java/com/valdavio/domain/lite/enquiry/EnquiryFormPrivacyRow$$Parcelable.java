/*
 * Converts an EnquiryFormPrivacyRow to and from an Android Parcel, keeping only its search mode
 * and its mUpdateRequired flag. writeToParcel and CREATOR each start a fresh IdentityCollection
 * and pass it to the static write and read. Those methods tag each instance with an integer key,
 * so a row met twice in one pass is stored once and read back as the same object. read must take
 * values in exactly the order write puts them: key, search-mode name, flag.
 */
package com.valdavio.domain.lite.enquiry;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// Here be dragons. Editing this class may have unintended consequences.
public class EnquiryFormPrivacyRow$$Parcelable
    implements Parcelable, ParcelWrapper<com.valdavio.domain.lite.enquiry.EnquiryFormPrivacyRow>
{

  private com.valdavio.domain.lite.enquiry.EnquiryFormPrivacyRow enquiryFormPrivacyRow$$0;

  public EnquiryFormPrivacyRow$$Parcelable(com.valdavio.domain.lite.enquiry.EnquiryFormPrivacyRow enquiryFormPrivacyRow$$2)
  {
    enquiryFormPrivacyRow$$0 = enquiryFormPrivacyRow$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags)
  {
    write(enquiryFormPrivacyRow$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(com.valdavio.domain.lite.enquiry.EnquiryFormPrivacyRow enquiryFormPrivacyRow$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1)
  {
    // getKey returns -1 for an instance not yet in this collection, so the first write through
    // writeToParcel always takes the else branch.
    int identity$$1 = identityMap$$1.getKey(enquiryFormPrivacyRow$$1);
    if (identity$$1 != -1)
    {
      parcel$$3.writeInt(identity$$1);
    }
    else
    {
      parcel$$3.writeInt(identityMap$$1.put(enquiryFormPrivacyRow$$1));
      String s$$1;
      if (enquiryFormPrivacyRow$$1.mSearchMode == null)
      {
        s$$1 = null;
      }
      else
      {
        // The enum is stored by name, and null is written as a null string; read turns the name
        // back with valueOf, which throws if it no longer names a SearchMode constant.
        s$$1 = enquiryFormPrivacyRow$$1.mSearchMode.name();
      }
      parcel$$3.writeString(s$$1);
      // true is stored as 1 and false as 0; read treats only 1 as true.
      parcel$$3.writeInt(enquiryFormPrivacyRow$$1.mUpdateRequired ? 1 : 0);
    }
  }

  @Override
  public com.valdavio.domain.lite.enquiry.EnquiryFormPrivacyRow getParcel()
  {
    return enquiryFormPrivacyRow$$0;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  public static com.valdavio.domain.lite.enquiry.EnquiryFormPrivacyRow read(Parcel parcel$$5, IdentityCollection identityMap$$4)
  {
    com.valdavio.domain.lite.enquiry.EnquiryFormPrivacyRow enquiryFormPrivacyRow$$10;
    int identity$$4 = parcel$$5.readInt();
    if (identityMap$$4.containsKey(identity$$4))
    {
      // A reserved key belongs to an instance still being built, so meeting it again means a
      // reference loop; a key already filled yields the earlier object.
      if (identityMap$$4.isReserved(identity$$4))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      else
      {
        return (com.valdavio.domain.lite.enquiry.EnquiryFormPrivacyRow) identityMap$$4.get(identity$$4);
      }
    }

    // The empty row is registered under a reserved key before its fields are read, then put again
    // under the key read from the parcel.
    int key$$24 = identityMap$$4.reserve();
    enquiryFormPrivacyRow$$10 = new com.valdavio.domain.lite.enquiry.EnquiryFormPrivacyRow();
    identityMap$$4.put(key$$24, enquiryFormPrivacyRow$$10);

    String s$$4;
    s$$4 = parcel$$5.readString();
    enquiryFormPrivacyRow$$10.mSearchMode = s$$4 == null ? null : Enum.valueOf(SearchMode.class, s$$4);

    enquiryFormPrivacyRow$$10.mUpdateRequired = parcel$$5.readInt() == 1;
    identityMap$$4.put(identity$$4, enquiryFormPrivacyRow$$10);
    return enquiryFormPrivacyRow$$10;
  }

  /**
   * Android looks up this public static field to rebuild the wrapper.
   */
  public static final Parcelable.Creator<EnquiryFormPrivacyRow$$Parcelable> CREATOR = new Parcelable.Creator<EnquiryFormPrivacyRow$$Parcelable>()
  {
    @Override
    public EnquiryFormPrivacyRow$$Parcelable createFromParcel(Parcel parcel$$7)
    {
      return new EnquiryFormPrivacyRow$$Parcelable(read(parcel$$7, new IdentityCollection()));
    }

    @Override
    public EnquiryFormPrivacyRow$$Parcelable[] newArray(int size)
    {
      return new EnquiryFormPrivacyRow$$Parcelable[size];
    }
  };
}
