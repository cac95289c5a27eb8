/*
 * Parcels a DiscoveryVendorRow by writing its search mode and update flag, and unparcels it by
 * filling a newly constructed row with them. One IdentityCollection is threaded through write or
 * read for a single pass: the first time a row is met it gets a key followed by its fields, and
 * later meetings write only that key. The read order of key, enum name and int flag must match the
 * write order exactly.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DiscoveryVendorRow$$Parcelable implements Parcelable, ParcelWrapper<com.valdavio.domain.ui.details.snazzy.DiscoveryVendorRow> {

	private com.valdavio.domain.ui.details.snazzy.DiscoveryVendorRow discoveryVendorRow$$0;

	public DiscoveryVendorRow$$Parcelable(com.valdavio.domain.ui.details.snazzy.DiscoveryVendorRow discoveryVendorRow$$2) {
		discoveryVendorRow$$0 = discoveryVendorRow$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(discoveryVendorRow$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(com.valdavio.domain.ui.details.snazzy.DiscoveryVendorRow discoveryVendorRow$$1, Parcel parcel$$1, int flags, IdentityCollection identity$$2) {
		// A result of -1 means this row is new to this pass; otherwise the earlier key is enough
		// for read to return the same object.
		int key = identity$$2.getKey(discoveryVendorRow$$1);
		if (key != -1) {
			parcel$$1.writeInt(key);
		} else {
			// The key from put comes before the fields, so read knows which identity the following
			// values belong to.
			parcel$$1.writeInt(identity$$2.put(discoveryVendorRow$$1));
			com.valdavio.domain.basefeature.pojo.adapter.SearchMode searchMode = discoveryVendorRow$$1.mSearchMode;
			// SearchMode is stored by name, with null preserved; read turns the name back with
			// Enum.valueOf, which throws for an unknown name.
			parcel$$1.writeString(searchMode == null ? null : searchMode.name());
			// The flag becomes 1 for true and 0 for false.
			parcel$$1.writeInt(discoveryVendorRow$$1.mUpdateRequired ? 1 : 0);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public com.valdavio.domain.ui.details.snazzy.DiscoveryVendorRow getParcel() {
		return discoveryVendorRow$$0;
	}

	public static final Parcelable.Creator<DiscoveryVendorRow$$Parcelable> CREATOR = new Creator<DiscoveryVendorRow$$Parcelable>() {
		public DiscoveryVendorRow$$Parcelable createFromParcel(Parcel parcel$$2) {
			// Every createFromParcel call uses its own IdentityCollection, mirroring
			// writeToParcel.
			return new DiscoveryVendorRow$$Parcelable(read(parcel$$2, new IdentityCollection()));
		}
		public DiscoveryVendorRow$$Parcelable[] newArray(int size) {
			return new DiscoveryVendorRow$$Parcelable[size];
		}
	};

	public static com.valdavio.domain.ui.details.snazzy.DiscoveryVendorRow read(Parcel parcel$$3, IdentityCollection identity$$4) {
		int key$$0 = parcel$$3.readInt();
		if (identity$$4.containsKey(key$$0)) {
			// A key that is reserved but not yet filled refers to a row still under construction,
			// and read stops with an exception.
			if (identity$$4.isReserved(key$$0)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			return (com.valdavio.domain.ui.details.snazzy.DiscoveryVendorRow) identity$$4.get(key$$0);
		} else {
			// The new row takes a reserved slot before its fields are read, so the instance exists
			// before those reads.
			int index$$0 = identity$$4.reserve();
			com.valdavio.domain.ui.details.snazzy.DiscoveryVendorRow discoveryVendorRow$$3 = new com.valdavio.domain.ui.details.snazzy.DiscoveryVendorRow();
			identity$$4.put(index$$0, discoveryVendorRow$$3);
			String string$$0 = parcel$$3.readString();
			discoveryVendorRow$$3.mSearchMode = string$$0 == null ? null : (com.valdavio.domain.basefeature.pojo.adapter.SearchMode) Enum.valueOf(com.valdavio.domain.basefeature.pojo.adapter.SearchMode.class, string$$0);
			// Only exactly 1 restores true.
			discoveryVendorRow$$3.mUpdateRequired = parcel$$3.readInt() == 1;
			// Storing the row under the parcel's key makes any later key-only reference in this
			// read resolve to this instance.
			identity$$4.put(key$$0, discoveryVendorRow$$3);
			return discoveryVendorRow$$3;
		}
	}

}
