/*
 * Lets a MarketInsightsRow travel through an Android Parcel by writing and reading its
 * marketInsights value and its mUpdateRequired flag. The static write and read share one
 * IdentityCollection per pass, so an instance seen a second time is written only as its integer
 * key and comes back as the same object. The read must consume values in exactly the order write
 * produced them: the identity key, the nested MarketInsights, then the flag. The marketInsights
 * field is reached through package helper accessors rather than directly.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavio.domain.lite.pojo.adapter.MarketInsights$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MarketInsightsRow$$Parcelable
    implements Parcelable, ParcelWrapper<com.valdavio.domain.ui.details.snazzy.MarketInsightsRow> {

  private com.valdavio.domain.ui.details.snazzy.MarketInsightsRow marketInsightsRow$$0;

  public MarketInsightsRow$$Parcelable(com.valdavio.domain.ui.details.snazzy.MarketInsightsRow marketInsightsRow$$2) {
    marketInsightsRow$$0 = marketInsightsRow$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(marketInsightsRow$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.valdavio.domain.ui.details.snazzy.MarketInsightsRow marketInsightsRow$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    // getKey returns -1 for an instance not yet written in this pass; any other key means the row
    // was already written, so only that key goes out.
    int identity$$0 = identityMap$$0.getKey(marketInsightsRow$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The newly assigned key is written before any field, so the reader can register the
      // instance under a key before it reads the nested values.
      parcel$$1.writeInt(identityMap$$0.put(marketInsightsRow$$1));
      com.valdavio.domain.lite.pojo.adapter.MarketInsights marketInsights$$0 = com.valdavio.domain.lite.ui.MarketInsightsRow$$PackageHelper.accessMarketInsightsRow$FG$marketInsights(marketInsightsRow$$1);
      MarketInsights$$Parcelable.write(marketInsights$$0, parcel$$1, flags, identityMap$$0);
      // The boolean is stored as an int: true becomes 1 and false becomes 0.
      parcel$$1.writeInt(marketInsightsRow$$1.mUpdateRequired ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.valdavio.domain.ui.details.snazzy.MarketInsightsRow getParcel() {
    return marketInsightsRow$$0;
  }

  public static final Parcelable.Creator<MarketInsightsRow$$Parcelable> CREATOR = new Creator<MarketInsightsRow$$Parcelable>() {
		@Override
    public MarketInsightsRow$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new MarketInsightsRow$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }
		
		@Override
    public MarketInsightsRow$$Parcelable[] newArray(int size) {
      return new MarketInsightsRow$$Parcelable[size];
    }
  };

  public static MarketInsightsRow read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    // A known key either points to a finished instance or to a slot reserved for one still being
    // built, and only the first can be returned.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.valdavio.domain.ui.details.snazzy.MarketInsightsRow) identityMap$$1.get(identity$$1);
    } else {
      // The empty row is placed in the collection before the nested MarketInsights is read, so a
      // nested reference back to this row can be looked up instead of being rebuilt.
      int id$$2 = identityMap$$1.reserve();
      com.valdavio.domain.ui.details.snazzy.MarketInsightsRow marketInsightsRow$$4 = new com.valdavio.domain.ui.details.snazzy.MarketInsightsRow();
      identityMap$$1.put(id$$2, marketInsightsRow$$4);
      com.valdavio.domain.lite.pojo.adapter.MarketInsights marketInsights$$1 = MarketInsights$$Parcelable.read(parcel$$2, identityMap$$1);
      com.valdavio.domain.lite.ui.MarketInsightsRow$$PackageHelper.accessMarketInsightsRow$FS$marketInsights(marketInsightsRow$$4, marketInsights$$1);
      // Only the value 1 reads back as true, matching the 1/0 encoding in write.
      marketInsightsRow$$4.mUpdateRequired = parcel$$2.readInt() == 1;
      // The finished row is recorded under the key read from the parcel, so later references to
      // that key resolve to this same instance.
      identityMap$$1.put(identity$$1, marketInsightsRow$$4);
      return marketInsightsRow$$4;
    }
  }
}
