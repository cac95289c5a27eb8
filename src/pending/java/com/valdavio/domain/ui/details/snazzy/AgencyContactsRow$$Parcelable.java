/*
 * Converts an AgencyContactsRow to and from an Android Parcel. The write method records an
 * identity key and then every field in a fixed order. The read method consumes the same values in
 * the same order, so the two must always change together. One IdentityCollection is shared across
 * a top-level call and its nested details call. An instance that was already handled is then
 * stored as its key alone and read back as the same object. Fields that cannot be reached directly
 * from this package go through the AgencyContactsRow$$PackageHelper accessors.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavio.domain.lite.ui.AgencyContactsRow$$PackageHelper;
import com.valdavio.domain.pojo.ParcelableSparsePropertyDetails$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AgencyContactsRow$$Parcelable
    implements Parcelable, ParcelWrapper<com.valdavio.domain.ui.details.snazzy.AgencyContactsRow> {

  /**
   * The wrapped row, set by the constructor and returned unchanged by getParcel.
   */
  private com.valdavio.domain.ui.details.snazzy.AgencyContactsRow agencyContactsRow$$0;

  public AgencyContactsRow$$Parcelable(
      com.valdavio.domain.ui.details.snazzy.AgencyContactsRow agencyContactsRow$$2) {
    agencyContactsRow$$0 = agencyContactsRow$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A fresh IdentityCollection is used for each top-level write, so keys never carry over
    // between parcels.
    write(agencyContactsRow$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(
      com.valdavio.domain.ui.details.snazzy.AgencyContactsRow agencyContactsRow$$1,
      Parcel parcel$$1, int flags$$0, IdentityCollection identity$$0) {
    int key$$0 = identity$$0.getKey(agencyContactsRow$$1);
    // The row was already written in this pass, so only its key goes out. On the read side,
    // containsKey finds that key and returns the existing instance instead of reading any fields.
    if (key$$0 != -1) {
      parcel$$1.writeInt(key$$0);
      return;
    }
    // put assigns a new key, and that key is written first. It is the id that read gets from its
    // first readInt.
    parcel$$1.writeInt(identity$$0.put(agencyContactsRow$$1));
    // Passing the same identity collection means references inside the property details are
    // deduplicated against this row's pass too.
    ParcelableSparsePropertyDetails$$Parcelable
        .write(agencyContactsRow$$1.mPropertyDetails, parcel$$1, flags$$0, identity$$0);
    // Booleans travel as 1 or 0. Read treats only 1 as true.
    parcel$$1.writeInt(
        AgencyContactsRow$$PackageHelper.accessAgencyContactsRow$FG$mIsShowPhoto(
            agencyContactsRow$$1) ? 1 : 0);
    parcel$$1.writeLong(agencyContactsRow$$1.mPropertyId);
    parcel$$1.writeString(agencyContactsRow$$1.mAgentParticipantPhoneNumber);
    parcel$$1.writeString(AgencyContactsRow$$PackageHelper.accessAgencyContactsRow$FG$mAgentPhoto(
        agencyContactsRow$$1));
    parcel$$1.writeString(AgencyContactsRow$$PackageHelper.accessAgencyContactsRow$FG$mAgencyLogoUrl(
        agencyContactsRow$$1));
    parcel$$1.writeString(agencyContactsRow$$1.mAgencyName);
    // -1 marks a null list, which is kept apart from 0 for an empty list. Read turns any negative
    // count back into null.
    if (agencyContactsRow$$1.mContactRows == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(agencyContactsRow$$1.mContactRows.size());
      for (com.valdavio.domain.lite.model.ContactRow item$$0 : agencyContactsRow$$1.mContactRows) {
        // Each ContactRow is written through its own Parcelable implementation, outside the
        // identity collection.
        parcel$$1.writeParcelable(item$$0, flags$$0);
      }
    }
    parcel$$1.writeString(agencyContactsRow$$1.mAgentParticipantPhoto);
    parcel$$1.writeString(AgencyContactsRow$$PackageHelper.accessAgencyContactsRow$FG$mAgentName(
        agencyContactsRow$$1));
    // The enum is written by its name, and a null value is written as a null string. Read passes
    // the name to Enum.valueOf, which throws IllegalArgumentException for a name that is not a
    // constant.
    parcel$$1.writeString(agencyContactsRow$$1.mListingType == null ? null
        : agencyContactsRow$$1.mListingType.name());
    parcel$$1.writeString(agencyContactsRow$$1.mAgentParticipantId);
    parcel$$1.writeString(AgencyContactsRow$$PackageHelper.accessAgencyContactsRow$FG$mAddress(
        agencyContactsRow$$1));
    parcel$$1.writeInt(AgencyContactsRow$$PackageHelper.accessAgencyContactsRow$FG$mAgencyColor(
        agencyContactsRow$$1));
    parcel$$1.writeString(agencyContactsRow$$1.mAgentParticipantName);
    parcel$$1.writeInt(agencyContactsRow$$1.mUpdateRequired ? 1 : 0);
  }

  @Override
  public int describeContents() {
    // Returns 0 because no special contents, such as file descriptors, are declared.
    return 0;
  }

  @Override
  public com.valdavio.domain.ui.details.snazzy.AgencyContactsRow getParcel() {
    return agencyContactsRow$$0;
  }

  public static final Parcelable.Creator<AgencyContactsRow$$Parcelable> CREATOR
      = new Parcelable.Creator<AgencyContactsRow$$Parcelable>() {
    @Override
    public AgencyContactsRow$$Parcelable createFromParcel(Parcel p) {
      // Each unparcel starts with an empty identity collection to match the one used by
      // writeToParcel.
      return new AgencyContactsRow$$Parcelable(read(p, new IdentityCollection()));
    }

    @Override
    public AgencyContactsRow$$Parcelable[] newArray(int size) {
      return new AgencyContactsRow$$Parcelable[size];
    }
  };

  public static com.valdavio.domain.ui.details.snazzy.AgencyContactsRow read(Parcel parcel$$2,
      IdentityCollection identity$$1) {
    int id$$0 = parcel$$2.readInt();
    if (identity$$1.containsKey(id$$0)) {
      // A reserved id with no instance bound yet means the object is still being built. The
      // reference cannot be resolved, so the read stops with an exception.
      if (identity$$1.isReserved(id$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.valdavio.domain.ui.details.snazzy.AgencyContactsRow) identity$$1.get(id$$0);
    }
    // The new row is registered under a reserved key before its fields are read. Any nested read
    // that refers back to it then gets this instance.
    int key$$1 = identity$$1.reserve();
    com.valdavio.domain.ui.details.snazzy.AgencyContactsRow agencyContactsRow$$3 = new AgencyContactsRow();
    identity$$1.put(key$$1, agencyContactsRow$$3);
    com.valdavio.domain.pojo.ParcelableSparsePropertyDetails parcelableSparsePropertyDetails$$0 =
        ParcelableSparsePropertyDetails$$Parcelable.read(parcel$$2, identity$$1);
    agencyContactsRow$$3.mPropertyDetails = parcelableSparsePropertyDetails$$0;
    AgencyContactsRow$$PackageHelper.accessAgencyContactsRow$FS$mIsShowPhoto(
        agencyContactsRow$$3, parcel$$2.readInt() == 1?true : false);
    agencyContactsRow$$3.mPropertyId = parcel$$2.readLong();
    agencyContactsRow$$3.mAgentParticipantPhoneNumber = parcel$$2.readString();
    AgencyContactsRow$$PackageHelper.accessAgencyContactsRow$FS$mAgentPhoto(
        agencyContactsRow$$3, parcel$$2.readString());
    AgencyContactsRow$$PackageHelper.accessAgencyContactsRow$FS$mAgencyLogoUrl(
        agencyContactsRow$$3, parcel$$2.readString());
    agencyContactsRow$$3.mAgencyName = parcel$$2.readString();
    java.util.ArrayList<com.valdavio.domain.lite.model.ContactRow> list$$0;
    int count$$0 = parcel$$2.readInt();
    if (count$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new java.util.ArrayList<com.valdavio.domain.lite.model.ContactRow>(count$$0);
      for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
        // Each contact row is loaded with this class's class loader.
        com.valdavio.domain.lite.model.ContactRow contactRow$$0 = ((com.valdavio.domain.lite.model.ContactRow)parcel$$2.readParcelable(AgencyContactsRow$$Parcelable.class.getClassLoader()));
        list$$0.add(contactRow$$0);
      }
    }
    agencyContactsRow$$3.mContactRows = list$$0;
    agencyContactsRow$$3.mAgentParticipantPhoto = parcel$$2.readString();
    AgencyContactsRow$$PackageHelper.accessAgencyContactsRow$FS$mAgentName(
        agencyContactsRow$$3, parcel$$2.readString());
    String str$$0;
    str$$0 = parcel$$2.readString();
    agencyContactsRow$$3.mListingType = str$$0 == null ? null : Enum.valueOf(com.valdavio.domain.basefeature.pojo.adapter.ListingType.class, str$$0);
    agencyContactsRow$$3.mAgentParticipantId = parcel$$2.readString();
    AgencyContactsRow$$PackageHelper.accessAgencyContactsRow$FS$mAddress(
        agencyContactsRow$$3, parcel$$2.readString());
    AgencyContactsRow$$PackageHelper.accessAgencyContactsRow$FS$mAgencyColor(
        agencyContactsRow$$3, parcel$$2.readInt());
    agencyContactsRow$$3.mAgentParticipantName = parcel$$2.readString();
    agencyContactsRow$$3.mUpdateRequired = parcel$$2.readInt() == 1?true : false;
    com.valdavio.domain.ui.details.snazzy.AgencyContactsRow agencyContactsRow$$2 = agencyContactsRow$$3;
    // The row is also stored under the id read from the parcel, so later occurrences of that id
    // resolve to this instance.
    identity$$1.put(id$$0, agencyContactsRow$$2);
    return agencyContactsRow$$2;
  }
}
