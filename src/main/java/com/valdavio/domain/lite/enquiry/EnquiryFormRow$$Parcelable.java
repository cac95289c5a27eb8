/*
 * Converts an EnquiryFormRow to and from an Android Parcel, storing the property id, listing type,
 * address, hide flag, search mode, floor-plan flag and mUpdateRequired. The mData details object
 * is not written, so a row read back has it null. The static write and read share an
 * IdentityCollection that maps each instance to an integer key, so a row met twice in one pass is
 * stored once and restored as the same object. read must consume values in exactly the order write
 * emits them.
 */
package com.valdavio.domain.lite.enquiry;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// Here be dragons. Editing this class may have unintended consequences.
public class EnquiryFormRow$$Parcelable
    implements Parcelable, ParcelWrapper<com.valdavio.domain.lite.enquiry.EnquiryFormRow>
{

  private com.valdavio.domain.lite.enquiry.EnquiryFormRow enquiryFormRow$$0;

  public EnquiryFormRow$$Parcelable(com.valdavio.domain.lite.enquiry.EnquiryFormRow enquiryFormRow$$2)
  {
    enquiryFormRow$$0 = enquiryFormRow$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$2, int flags)
  {
    write(enquiryFormRow$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(com.valdavio.domain.lite.enquiry.EnquiryFormRow enquiryFormRow$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1)
  {
    // -1 means this instance has no key yet; the fresh collection from writeToParcel always gives
    // -1.
    int identity$$1 = identityMap$$1.getKey(enquiryFormRow$$1);
    if (identity$$1 != -1)
    {
      parcel$$3.writeInt(identity$$1);
    }
    else
    {
      // The new key is written first, then the fields in fixed order: long id, listing-type name,
      // address, hide flag, search-mode name, floor-plan flag, update flag.
      parcel$$3.writeInt(identityMap$$1.put(enquiryFormRow$$1));
      parcel$$3.writeLong(enquiryFormRow$$1.mPropertyId);
      String s$$1;
      if (enquiryFormRow$$1.mListingType == null)
      {
        s$$1 = null;
      }
      else
      {
        // Enums are stored by name, and null is written as a null string.
        s$$1 = enquiryFormRow$$1.mListingType.name();
      }
      parcel$$3.writeString(s$$1);
      parcel$$3.writeString(enquiryFormRow$$1.mAddress);
      // Booleans are stored as 1 or 0; read treats only 1 as true.
      parcel$$3.writeInt(enquiryFormRow$$1.mHideEnquiryForm ? 1 : 0);
      String s$$2;
      if (enquiryFormRow$$1.mSearchMode == null)
      {
        s$$2 = null;
      }
      else
      {
        s$$2 = enquiryFormRow$$1.mSearchMode.name();
      }
      parcel$$3.writeString(s$$2);
      parcel$$3.writeInt(enquiryFormRow$$1.mHasFloorPlan ? 1 : 0);
      parcel$$3.writeInt(enquiryFormRow$$1.mUpdateRequired ? 1 : 0);
    }
  }

  @Override
  public com.valdavio.domain.lite.enquiry.EnquiryFormRow getParcel()
  {
    return enquiryFormRow$$0;
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  public static com.valdavio.domain.lite.enquiry.EnquiryFormRow read(Parcel parcel$$5, IdentityCollection identityMap$$4)
  {
    com.valdavio.domain.lite.enquiry.EnquiryFormRow enquiryFormRow$$10;
    int identity$$4 = parcel$$5.readInt();
    if (identityMap$$4.containsKey(identity$$4))
    {
      // A reserved key belongs to an instance still being built, so seeing it again means a
      // reference loop and reading stops.
      if (identityMap$$4.isReserved(identity$$4))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      else
      {
        return (com.valdavio.domain.lite.enquiry.EnquiryFormRow) identityMap$$4.get(identity$$4);
      }
    }

    // The empty row is registered under a reserved key before its fields are read, then put again
    // under the key read from the parcel.
    int key$$24 = identityMap$$4.reserve();
    enquiryFormRow$$10 = new com.valdavio.domain.lite.enquiry.EnquiryFormRow();
    identityMap$$4.put(key$$24, enquiryFormRow$$10);

    enquiryFormRow$$10.mPropertyId = parcel$$5.readLong();
    String s$$3;
    s$$3 = parcel$$5.readString();
    // valueOf throws if the stored name no longer matches a ListingType constant.
    enquiryFormRow$$10.mListingType = s$$3 == null ? null : Enum.valueOf(ListingType.class, s$$3);

    enquiryFormRow$$10.mAddress = parcel$$5.readString();
    enquiryFormRow$$10.mHideEnquiryForm = parcel$$5.readInt() == 1;
    String s$$4;
    s$$4 = parcel$$5.readString();
    enquiryFormRow$$10.mSearchMode = s$$4 == null ? null : Enum.valueOf(SearchMode.class, s$$4);

    enquiryFormRow$$10.mHasFloorPlan = parcel$$5.readInt() == 1;
    enquiryFormRow$$10.mUpdateRequired = parcel$$5.readInt() == 1;
    identityMap$$4.put(identity$$4, enquiryFormRow$$10);
    return enquiryFormRow$$10;
  }

  public static final Parcelable.Creator<EnquiryFormRow$$Parcelable> CREATOR = new Parcelable.Creator<EnquiryFormRow$$Parcelable>()
  {
    @Override
    public EnquiryFormRow$$Parcelable createFromParcel(Parcel parcel$$7)
    {
      return new EnquiryFormRow$$Parcelable(read(parcel$$7, new IdentityCollection()));
    }

    @Override
    public EnquiryFormRow$$Parcelable[] newArray(int size)
    {
      return new EnquiryFormRow$$Parcelable[size];
    }
  };
}
