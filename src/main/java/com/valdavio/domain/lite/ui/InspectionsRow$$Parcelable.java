/*
 * Wraps an InspectionsRow so it can travel in an Android Parcel, writing and reading its fields in
 * one fixed order. The static write and read methods share an IdentityCollection with
 * Inspection$$Parcelable, so an object reached twice is encoded in full once and afterwards only
 * by its integer id. CREATOR rebuilds a wrapper from a parcel with a fresh collection, and
 * getParcel hands back the wrapped row.
 */
package com.valdavio.domain.lite.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavio.domain.basefeature.pojo.adapter.Inspection;
import com.valdavio.domain.basefeature.pojo.adapter.Inspection$$Parcelable;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class InspectionsRow$$Parcelable implements Parcelable, ParcelWrapper<InspectionsRow> {

  /**
   * Android finds this field by name to recreate wrappers; each createFromParcel starts a new
   * IdentityCollection, so ids never carry over between separate parcels.
   */
  public static final Parcelable.Creator<InspectionsRow$$Parcelable> CREATOR = new Creator<InspectionsRow$$Parcelable>() {
    @Override public InspectionsRow$$Parcelable createFromParcel(Parcel parcel) {
      return new InspectionsRow$$Parcelable(InspectionsRow$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override public InspectionsRow$$Parcelable[] newArray(int size) {
      return new InspectionsRow$$Parcelable[size];
    }
  };

  private InspectionsRow inspectionsRow$$0;

  public InspectionsRow$$Parcelable(InspectionsRow inspectionsRow$$2) {
    inspectionsRow$$0 = inspectionsRow$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write gets its own identity map, matching the fresh map CREATOR uses when
    // reading.
    InspectionsRow$$Parcelable.write(inspectionsRow$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Writes an identity int and, the first time this row is met in identityMap$$0, every field
   * after it; the sequence must match read field for field because the parcel carries no names.
   */
  public static void write(InspectionsRow inspectionsRow$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(inspectionsRow$$1);
    // Already written into this parcel, so only its id goes out and read returns the instance it
    // built the first time.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(inspectionsRow$$1));
      parcel$$1.writeString(inspectionsRow$$1.mPrice);
      parcel$$1.writeInt(inspectionsRow$$1.mBedrooms);
      parcel$$1.writeString(inspectionsRow$$1.mContactName);
      parcel$$1.writeString(inspectionsRow$$1.mContactEmail);
      parcel$$1.writeString(inspectionsRow$$1.mDescription);
      SearchMode searchMode$$0 = inspectionsRow$$1.mSearchMode;
      // Enums travel as their constant name, with null as a null string; a name with no matching
      // constant makes valueOf in read throw IllegalArgumentException.
      parcel$$1.writeString(searchMode$$0 == null ? null : searchMode$$0.name());
      parcel$$1.writeInt(inspectionsRow$$1.mWeldarixEnabled ? 1 : 0);
      if (inspectionsRow$$1.mInspections == null) {
        // -1 marks a null list, kept apart from an empty list, which writes size 0 and no
        // elements.
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(inspectionsRow$$1.mInspections.size());
        for (Inspection inspectionsRow$$Inspection$$1 : inspectionsRow$$1.mInspections) {
          // Inspections share the same identity map, so one Inspection object reachable from two
          // places is written in full only once.
          Inspection$$Parcelable.write(inspectionsRow$$Inspection$$1, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      parcel$$1.writeLong(inspectionsRow$$1.mDeferredSnackbarEventId);
      ListingType listingType$$0 = inspectionsRow$$1.mListingType;
      parcel$$1.writeString(listingType$$0 == null ? null : listingType$$0.name());
      parcel$$1.writeString(inspectionsRow$$1.mAddress);
      parcel$$1.writeLong(inspectionsRow$$1.mListingId);
      parcel$$1.writeInt(inspectionsRow$$1.mBathrooms);
      parcel$$1.writeInt(inspectionsRow$$1.mParking);
      parcel$$1.writeInt(inspectionsRow$$1.mUpdateRequired ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public InspectionsRow getParcel() {
    return inspectionsRow$$0;
  }

  /**
   * Reads the identity int first; a known id returns the instance already built, otherwise a new
   * row is filled in exactly the order write used.
   */
  public static InspectionsRow read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved id has no finished object yet, so instead of returning a half-built value the
      // read stops with an exception.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (InspectionsRow) identityMap$$1.get(identity$$1);
    } else {
      // The empty row is registered under a reserved key before its fields are read, so nested
      // Inspection reads run with this row already in the map.
      int key$$0 = identityMap$$1.reserve();
      InspectionsRow inspectionsRow$$0 = new InspectionsRow();
      identityMap$$1.put(key$$0, inspectionsRow$$0);
      inspectionsRow$$0.mPrice = parcel$$2.readString();
      inspectionsRow$$0.mBedrooms = parcel$$2.readInt();
      inspectionsRow$$0.mContactName = parcel$$2.readString();
      inspectionsRow$$0.mContactEmail = parcel$$2.readString();
      inspectionsRow$$0.mDescription = parcel$$2.readString();
      String name$$0 = parcel$$2.readString();
      inspectionsRow$$0.mSearchMode = name$$0 == null ? null : SearchMode.valueOf(name$$0);
      inspectionsRow$$0.mWeldarixEnabled = parcel$$2.readInt() == 1;
      int int$$0 = parcel$$2.readInt();
      ArrayList<Inspection> list$$0;
      // Any negative count, such as the -1 from write, restores null; a count of 3 reads three
      // Inspections in turn.
      if (int$$0 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new ArrayList<Inspection>(int$$0);
        for (int count$$0 = 0; count$$0 < int$$0; count$$0++) {
          Inspection inspectionsRow$$Inspection$$0 = Inspection$$Parcelable.read(parcel$$2, identityMap$$1);
          list$$0.add(inspectionsRow$$Inspection$$0);
        }
      }
      inspectionsRow$$0.mInspections = list$$0;
      inspectionsRow$$0.mDeferredSnackbarEventId = parcel$$2.readLong();
      String name$$1 = parcel$$2.readString();
      inspectionsRow$$0.mListingType = name$$1 == null ? null : ListingType.valueOf(name$$1);
      inspectionsRow$$0.mAddress = parcel$$2.readString();
      inspectionsRow$$0.mListingId = parcel$$2.readLong();
      inspectionsRow$$0.mBathrooms = parcel$$2.readInt();
      inspectionsRow$$0.mParking = parcel$$2.readInt();
      inspectionsRow$$0.mUpdateRequired = parcel$$2.readInt() == 1;
      InspectionsRow inspectionsRow$$1 = inspectionsRow$$0;
      // Also registered under the id taken from the parcel, so a later occurrence of that id
      // resolves to this same row.
      identityMap$$1.put(identity$$1, inspectionsRow$$1);
      return inspectionsRow$$1;
    }
  }
}
