/*
 * Turns a SchoolsRowLite into an Android Parcel and back, using Parceler's IdentityCollection so
 * that an instance seen twice is written once and read back as the same object. write and read
 * must handle the fields in the same order: identity key, schools, listing type, expanded flag,
 * listing id, location, search mode, update flag. CREATOR starts each top-level read with a fresh
 * IdentityCollection, and writeToParcel does the same for each write.
 */
package com.valdavio.domain.lite.schools;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation;
import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation$$Parcelable;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.lite.pojo.adapter.School;
import com.valdavio.domain.lite.pojo.adapter.School$$Parcelable;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SchoolsRowLite$$Parcelable implements Parcelable, ParcelWrapper<SchoolsRowLite> {

	private SchoolsRowLite row;

	public SchoolsRowLite$$Parcelable(SchoolsRowLite row) {
		this.row = row;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		write(row, parcel, flags, new IdentityCollection());
	}

	/**
	 * A row already seen is written as just its existing key. Otherwise the key returned by put is
	 * written first, followed by every field.
	 */
	public static void write(SchoolsRowLite row, Parcel parcel, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(row);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityMap.put(row));
			if (row.mSchools == null) {
				// A count of -1 marks a null list, which keeps it distinct from an empty list,
				// written as 0.
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(row.mSchools.size());
				Iterator<School> iterator = row.mSchools.iterator();
				while (iterator.hasNext()) {
					School school = iterator.next();
					School$$Parcelable.write(school, parcel, flags, identityMap);
				}
			}
			// Enums are written by name(), so read restores them with Enum.valueOf, which throws
			// IllegalArgumentException for a name the enum lacks. Null is written as a null
			// string.
			parcel.writeString(row.mListingType == null ? null : row.mListingType.name());
			parcel.writeInt(row.mIsExpanded ? 1 : 0);
			// A nullable Long uses a marker int: -1 for null, or 1 followed by the value. For
			// example, id 42 writes 1 and then 42L.
			if (row.mListingId == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeLong(row.mListingId);
			}
			GeoLocation$$Parcelable.write(row.mGeoLocation, parcel, flags, identityMap);
			parcel.writeString(row.mSearchMode != null ? row.mSearchMode.name() : null);
			parcel.writeInt(row.mUpdateRequired ? 1 : 0);
		}
	}

	public int describeContents() {
		return 0;
	}

	public SchoolsRowLite getParcel() {
		return row;
	}

	public static SchoolsRowLite read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		// A known key returns the existing instance. A key that is only reserved belongs to a row
		// still being built further up this same read.
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			} else {
				return (SchoolsRowLite) identityMap.get(identity);
			}
		}
		// The empty row is registered under the reserved key before any School or GeoLocation is
		// read, because those nested reads share identityMap.
		int reservation = identityMap.reserve();
		SchoolsRowLite newRow = new SchoolsRowLite();
		identityMap.put(reservation, newRow);
		ArrayList<School> schools;
		int count = parcel.readInt();
		if (count < 0) {
			schools = null;
		} else {
			schools = new ArrayList<School>(count);
			for (int i = 0; i < count; i++) {
				School school = School$$Parcelable.read(parcel, identityMap);
				schools.add(school);
			}
		}
		newRow.mSchools = schools;
		ListingType listingType;
		String listingTypeName = parcel.readString();
		listingType = listingTypeName == null ? null : (ListingType) Enum.valueOf(ListingType.class, listingTypeName);
		newRow.mListingType = listingType;
		newRow.mIsExpanded = parcel.readInt() == 1;
		Long listingId;
		int listingIdFlag = parcel.readInt();
		if (listingIdFlag < 0) {
			listingId = null;
		} else {
			listingId = parcel.readLong();
		}
		newRow.mListingId = listingId;
		GeoLocation geoLocation;
		geoLocation = GeoLocation$$Parcelable.read(parcel, identityMap);
		newRow.mGeoLocation = geoLocation;
		SearchMode searchMode;
		String searchModeName = parcel.readString();
		searchMode = searchModeName == null ? null : (SearchMode) Enum.valueOf(SearchMode.class, searchModeName);
		newRow.mSearchMode = searchMode;
		newRow.mUpdateRequired = parcel.readInt() == 1;
		SchoolsRowLite schoolsRowLite = newRow;
		// The finished row is also stored under the key read from the parcel, so later references
		// to that key return this instance.
		identityMap.put(identity, schoolsRowLite);
		return schoolsRowLite;
	}

	public static final Parcelable.Creator<SchoolsRowLite$$Parcelable> CREATOR = new Parcelable.Creator<SchoolsRowLite$$Parcelable>() {

		public SchoolsRowLite$$Parcelable createFromParcel(Parcel parcel) {
			return new SchoolsRowLite$$Parcelable(read(parcel, new IdentityCollection()));
		}

		public SchoolsRowLite$$Parcelable[] newArray(int size) {
			return new SchoolsRowLite$$Parcelable[size];
		}

	};
}
