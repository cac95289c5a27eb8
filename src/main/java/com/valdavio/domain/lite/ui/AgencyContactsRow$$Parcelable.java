/*
 * Wraps an AgencyContactsRow so Android can carry it in a Parcel, writing and reading its fields
 * in one fixed sequence. writeToParcel and CREATOR each start a fresh IdentityCollection and
 * delegate to the static write and read. Those methods begin with an identity int: an instance
 * already seen in the same pass is written as its key alone and read back as the same object. The
 * field order in write and read must match exactly, so a new field has to be added to both at the
 * same position or every later value is misread.
 */
package com.valdavio.domain.lite.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavio.domain.lite.model.ContactRow;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AgencyContactsRow$$Parcelable
    implements Parcelable, ParcelWrapper<com.valdavio.domain.lite.ui.AgencyContactsRow>
{

  /**
   * The wrapped row, returned unchanged by getParcel.
   */
  private com.valdavio.domain.lite.ui.AgencyContactsRow agencyContactsRow$$0;

  public AgencyContactsRow$$Parcelable(com.valdavio.domain.lite.ui.AgencyContactsRow agencyContactsRow$$2)
  {
    agencyContactsRow$$0 = agencyContactsRow$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags)
  {
    write(agencyContactsRow$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * On the first sight of an instance this writes a new key followed by every field; on a later
   * sight in the same pass it writes only the existing key.
   */
  public static void write(com.valdavio.domain.lite.ui.AgencyContactsRow agencyContactsRow$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
  {
    // getKey returns -1 for an object not yet put in this pass, which selects the full-write
    // branch.
    int identity$$0 = identityMap$$0.getKey(agencyContactsRow$$1);
    if (identity$$0 != -1)
    {
      parcel$$1.writeInt(identity$$0);
    }
    else
    {
      // The key goes ahead of the fields so read can register the instance under it before reading
      // them.
      parcel$$1.writeInt(identityMap$$0.put(agencyContactsRow$$1));
      // Booleans travel as ints, 1 for true and 0 for false; read treats only 1 as true.
      parcel$$1.writeInt((agencyContactsRow$$1.mIsShowPhoto)?1:0);
      parcel$$1.writeLong(agencyContactsRow$$1.mPropertyId);
      parcel$$1.writeString(agencyContactsRow$$1.mAgentParticipantPhoneNumber);
      parcel$$1.writeString(agencyContactsRow$$1.mAgentPhoto);
      parcel$$1.writeString(agencyContactsRow$$1.mAgencyLogoUrl);
      parcel$$1.writeString(agencyContactsRow$$1.mAgencyName);
      // A null list is written as size -1 so read can restore null rather than an empty list. Two
      // contacts are written as 2 followed by two parcelables, and an empty list as 0 with nothing
      // after it.
      if (agencyContactsRow$$1.mContactRows == null)
      {
        parcel$$1.writeInt(-1);
      }
      else
      {
        parcel$$1.writeInt(agencyContactsRow$$1.mContactRows.size());
        for (com.valdavio.domain.lite.model.ContactRow contactRow : agencyContactsRow$$1.mContactRows)
        {
          parcel$$1.writeParcelable(contactRow, flags);
        }
      }

      parcel$$1.writeString(agencyContactsRow$$1.mAgentParticipantPhoto);
      parcel$$1.writeString(agencyContactsRow$$1.mAgentName);
      com.valdavio.domain.basefeature.pojo.adapter.ListingType mListingType = agencyContactsRow$$1.mListingType;
      // ListingType is stored by constant name; read rebuilds it with Enum.valueOf, which throws
      // IllegalArgumentException for a name that is not a constant.
      parcel$$1.writeString(mListingType == null?null:mListingType.name());
      parcel$$1.writeString(agencyContactsRow$$1.mAgentParticipantId);
      parcel$$1.writeString(agencyContactsRow$$1.mAddress);
      parcel$$1.writeInt(agencyContactsRow$$1.mAgencyColor);
      parcel$$1.writeString(agencyContactsRow$$1.mAgentParticipantName);
      parcel$$1.writeInt((agencyContactsRow$$1.mUpdateRequired)?1:0);
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public com.valdavio.domain.lite.ui.AgencyContactsRow getParcel()
  {
    return agencyContactsRow$$0;
  }

  public static final Parcelable.Creator<AgencyContactsRow$$Parcelable> CREATOR = new Parcelable.Creator<AgencyContactsRow$$Parcelable>()
  {
    @Override
    public AgencyContactsRow$$Parcelable createFromParcel(Parcel parcel$$2)
    {
      // Each top-level read gets its own identity map, so keys from different parcels never mix.
      return new AgencyContactsRow$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public AgencyContactsRow$$Parcelable[] newArray(int size)
    {
      return new AgencyContactsRow$$Parcelable[size];
    }
  };

  /**
   * Mirrors write: it reads the identity int, then either returns the instance already built for
   * that key or builds a new one from the fields that follow.
   */
  public static com.valdavio.domain.lite.ui.AgencyContactsRow read(Parcel parcel$$3, IdentityCollection identityMap$$1)
  {
    com.valdavio.domain.lite.ui.AgencyContactsRow agencyContactsRow$$4;
    int identity$$1 = parcel$$3.readInt();
    // A known key means the instance was met earlier in this read. If its slot is still only
    // reserved, the object is referring to itself while it is being built, and reading stops with
    // an exception.
    if (identityMap$$1.containsKey(identity$$1))
    {
      if (identityMap$$1.isReserved(identity$$1))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      agencyContactsRow$$4 = identityMap$$1.get(identity$$1);
    }
    else
    {
      // A key is reserved and the empty instance registered before any field is read, so nested
      // references during construction can be detected or resolved.
      int key$$0 = identityMap$$1.reserve();
      agencyContactsRow$$4 = new com.valdavio.domain.lite.ui.AgencyContactsRow();
      identityMap$$1.put(key$$0, agencyContactsRow$$4);
      agencyContactsRow$$4.mIsShowPhoto = (parcel$$3.readInt()==1);
      agencyContactsRow$$4.mPropertyId = parcel$$3.readLong();
      agencyContactsRow$$4.mAgentParticipantPhoneNumber = parcel$$3.readString();
      agencyContactsRow$$4.mAgentPhoto = parcel$$3.readString();
      agencyContactsRow$$4.mAgencyLogoUrl = parcel$$3.readString();
      agencyContactsRow$$4.mAgencyName = parcel$$3.readString();
      // A size below zero restores null; a size of zero restores an empty ArrayList.
      int size$$0 = parcel$$3.readInt();
      List<com.valdavio.domain.lite.model.ContactRow> list$$8;
      if (size$$0 < 0)
      {
        list$$8 = null;
      }
      else
      {
        list$$8 = new ArrayList<com.valdavio.domain.lite.model.ContactRow>(size$$0);
        for (int i$$3 = 0; i$$3 < size$$0; i$$3++)
        {
          // This wrapper's class loader is used to resolve the ContactRow class named in each
          // nested parcelable.
          list$$8.add((com.valdavio.domain.lite.model.ContactRow)parcel$$3.readParcelable(AgencyContactsRow$$Parcelable.class.getClassLoader()));
        }
      }

      agencyContactsRow$$4.mContactRows = list$$8;
      agencyContactsRow$$4.mAgentParticipantPhoto = parcel$$3.readString();
      agencyContactsRow$$4.mAgentName = parcel$$3.readString();
      String listingTypeName = parcel$$3.readString();
      // A null name restores a null ListingType.
      agencyContactsRow$$4.mListingType = listingTypeName == null?null:(com.valdavio.domain.basefeature.pojo.adapter.ListingType)Enum.valueOf(com.valdavio.domain.basefeature.pojo.adapter.ListingType.class, listingTypeName);
      agencyContactsRow$$4.mAgentParticipantId = parcel$$3.readString();
      agencyContactsRow$$4.mAddress = parcel$$3.readString();
      agencyContactsRow$$4.mAgencyColor = parcel$$3.readInt();
      agencyContactsRow$$4.mAgentParticipantName = parcel$$3.readString();
      agencyContactsRow$$4.mUpdateRequired = (parcel$$3.readInt()==1);
      // Also stores the instance under the identity taken from the stream, so later
      // back-references carrying that key return this same object.
      identityMap$$1.put(identity$$1, agencyContactsRow$$4);
    }
    return agencyContactsRow$$4;
  }

}
