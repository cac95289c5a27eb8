/*
 * Wraps a SearchMode constant so it can travel through an Android Parcel, using the Parceler
 * library's identity scheme. Writing emits an int identity key, then the constant's name; if the
 * same instance was already written with the same IdentityCollection, only the key is written.
 * Reading mirrors this: a key already in the collection returns the cached constant, and a new key
 * rebuilds the constant from its name. CREATOR and writeToParcel each start a fresh
 * IdentityCollection, so identities are shared only across calls that pass the same collection.
 */
package com.valdavio.domain.basefeature.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.*;

import com.valdavio.domain.lite.pojo.adapter.*;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SearchMode$$Parcelable implements Parcelable, ParcelWrapper<SearchMode> {

	private SearchMode searchMode$$0;

	public static final Parcelable.Creator<SearchMode$$Parcelable> CREATOR = new Parcelable.Creator<SearchMode$$Parcelable>() {
		public SearchMode$$Parcelable createFromParcel(Parcel parcel$$2) {
			return new SearchMode$$Parcelable(read(parcel$$2, new IdentityCollection()));
		}

		public SearchMode$$Parcelable[] newArray(int size) {
			return new SearchMode$$Parcelable[size];
		}
	};

	public SearchMode$$Parcelable(SearchMode searchMode$$2) {
		searchMode$$0 = searchMode$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(searchMode$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(SearchMode searchMode$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
		// getKey gives -1 for an instance not yet seen in this collection.
		int identity$$0 = identityMap$$0.getKey(searchMode$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			// put assigns the new key, which is written before the name so read() consumes the int
			// first. A null mode still gets a key, followed by a null string.
			parcel$$1.writeInt(identityMap$$0.put(searchMode$$1));
			SearchMode enum$$0 = searchMode$$1;
			parcel$$1.writeString(enum$$0 == null ? null : enum$$0.name());
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public SearchMode getParcel() {
		return searchMode$$0;
	}

	public static SearchMode read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
		int identity$$1 = parcel$$4.readInt();
		SearchMode searchMode$$3;
		if (identityMap$$1.containsKey(identity$$1)) {
			// A key that is reserved but not yet filled means an instance is being read while it
			// is still being built, so reading cannot go on.
			if (identityMap$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			searchMode$$3 = (SearchMode) identityMap$$1.get(identity$$1);
		} else {
			String enum$$2;
			enum$$2 = parcel$$4.readString();
			// A null name restores null; a name with no matching constant makes Enum.valueOf throw
			// IllegalArgumentException.
			searchMode$$3 = enum$$2 == null ? null : (SearchMode) Enum.valueOf(SearchMode.class, enum$$2);
			// The key is cached so that later references written as a bare key resolve to this
			// constant.
			identityMap$$1.put(identity$$1, searchMode$$3);
		}
		return searchMode$$3;
	}

}
