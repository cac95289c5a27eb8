/*
 * Writes an AuctionRow into an Android Parcel and rebuilds it from one, so the row can travel
 * inside bundles or intents wrapped in this class. write and read walk the same fields in the same
 * order. A change to one must be mirrored in the other, or every later value is read from the
 * wrong position. Both take an IdentityCollection shared across the whole object graph, so an
 * instance met twice is written once and afterwards referenced by its integer identity. The nested
 * auction schedule goes through its own wrapper using the same map.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AuctionRow$$Parcelable
    implements Parcelable, ParcelWrapper<com.valdavio.domain.ui.details.snazzy.AuctionRow>
{

  private com.valdavio.domain.ui.details.snazzy.AuctionRow auctionRow$$0;

  /**
   * Each createFromParcel starts a fresh identity map, so identities only have meaning within one
   * parcel.
   */
  public final static Parcelable.Creator<com.valdavio.domain.ui.details.snazzy.AuctionRow$$Parcelable> CREATOR = new Creator<com.valdavio.domain.ui.details.snazzy.AuctionRow$$Parcelable>() {


    public com.valdavio.domain.ui.details.snazzy.AuctionRow$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
      return new com.valdavio.domain.ui.details.snazzy.AuctionRow$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    public com.valdavio.domain.ui.details.snazzy.AuctionRow$$Parcelable[] newArray(int size$$0) {
      return new com.valdavio.domain.ui.details.snazzy.AuctionRow$$Parcelable[size$$0] ;
    }

  }
  ;

  public AuctionRow$$Parcelable(com.valdavio.domain.ui.details.snazzy.AuctionRow auctionRow$$1) {
    this.auctionRow$$0 = auctionRow$$1;
  }

  public void writeToParcel(android.os.Parcel parcel$$0, int flags$$0) {
    write(auctionRow$$0, parcel$$0, flags$$0, new IdentityCollection());
  }

  public static void write(com.valdavio.domain.ui.details.snazzy.AuctionRow auctionRow$$1, android.os.Parcel parcel$$2, int flags$$1, IdentityCollection identityMap$$0) {
    // A result of -1 means this row has not yet been written to this parcel.
    int identity$$0 = identityMap$$0 .getKey(auctionRow$$1);
    if (identity$$0 != ( - 1)) {
      // The row was already written, so only its identity goes out, and read will return the same
      // instance for it.
      parcel$$2 .writeInt(identity$$0);
    } else {
      // The newly assigned identity comes before the fields so that read can register the instance
      // before reading them.
      parcel$$2 .writeInt(identityMap$$0 .put(auctionRow$$1));
      parcel$$2 .writeString(auctionRow$$1 .mPrice);
      parcel$$2 .writeInt(auctionRow$$1 .mBedrooms);
      parcel$$2 .writeString(auctionRow$$1 .mContactName);
      parcel$$2 .writeLong(auctionRow$$1 .mEventId);
      parcel$$2 .writeString(auctionRow$$1 .mContactEmail);
      parcel$$2 .writeString(auctionRow$$1 .mAddress);
      parcel$$2 .writeLong(auctionRow$$1 .mListingId);
      parcel$$2 .writeInt(auctionRow$$1 .mBathrooms);
      com.valdavio.domain.lite.pojo.adapter.AuctionSchedule$$Parcelable.write(auctionRow$$1 .mAuctionSchedule, parcel$$2, flags$$1, identityMap$$0);
      parcel$$2 .writeInt(auctionRow$$1 .mParking);
      parcel$$2 .writeString(auctionRow$$1 .mDescription);
      // The boolean is stored as 1 or 0 and read back as readInt()==1.
      parcel$$2 .writeInt(((auctionRow$$1 .mUpdateRequired)?1 :0));
    }
  }

  public int describeContents() {
    // Zero, because no file descriptors are written.
    return  0;
  }

  public com.valdavio.domain.ui.details.snazzy.AuctionRow getParcel() {
    return auctionRow$$0;
  }

  public static com.valdavio.domain.ui.details.snazzy.AuctionRow read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3 .readInt();
    if (identityMap$$1 .containsKey(identity$$1)) {
      // A reserved identity means the instance is still being built higher up in the current read.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.valdavio.domain.ui.details.snazzy.AuctionRow) identityMap$$1 .get(identity$$1);
    } else {
      // A key is reserved and the empty instance is stored under it before any field is read.
      int key$$0 = identityMap$$1 .reserve();
      com.valdavio.domain.ui.details.snazzy.AuctionRow auctionRow$$2 = new com.valdavio.domain.ui.details.snazzy.AuctionRow();
      identityMap$$1 .put(key$$0, auctionRow$$2);
      auctionRow$$2 .mPrice = parcel$$3 .readString();
      auctionRow$$2 .mBedrooms = parcel$$3 .readInt();
      auctionRow$$2 .mContactName = parcel$$3 .readString();
      auctionRow$$2 .mEventId = parcel$$3 .readLong();
      auctionRow$$2 .mContactEmail = parcel$$3 .readString();
      auctionRow$$2 .mAddress = parcel$$3 .readString();
      auctionRow$$2 .mListingId = parcel$$3 .readLong();
      auctionRow$$2 .mBathrooms = parcel$$3 .readInt();
      com.valdavio.domain.lite.pojo.adapter.AuctionSchedule auctionSchedule$$1 = com.valdavio.domain.lite.pojo.adapter.AuctionSchedule$$Parcelable.read(parcel$$3, identityMap$$1);
      auctionRow$$2 .mAuctionSchedule = auctionSchedule$$1;
      auctionRow$$2 .mParking = parcel$$3 .readInt();
      auctionRow$$2 .mDescription = parcel$$3 .readString();
      auctionRow$$2 .mUpdateRequired = parcel$$3 .readInt()==1;
      com.valdavio.domain.ui.details.snazzy.AuctionRow auctionRow$$3 = auctionRow$$2;
      // The instance is finally registered under the identity read from the parcel, so later
      // references to it in this parcel return this same object.
      identityMap$$1 .put(identity$$1, auctionRow$$3);
      return auctionRow$$3;
    }
  }

}
