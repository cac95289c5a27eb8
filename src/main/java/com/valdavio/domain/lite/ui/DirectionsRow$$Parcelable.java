/*
 * Converts a DirectionsRow to and from an Android Parcel with the Parceler runtime. write emits an
 * identity key and then, for an instance not yet written, its address, geolocation, form-expanded
 * flag and update-required flag. read consumes the same sequence in the same order, so the two
 * lists must change together. An IdentityCollection is shared through each operation, so an object
 * met twice is written once and afterwards referenced by its key.
 */
package com.valdavio.domain.lite.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DirectionsRow$$Parcelable implements Parcelable, ParcelWrapper<DirectionsRow> {

	private DirectionsRow directionsRow;

	/**
	 * Each unparcel starts with a fresh IdentityCollection, so identity keys resolve only within
	 * one parcel.
	 */
	public static final Parcelable.Creator<DirectionsRow$$Parcelable> CREATOR = new Parcelable.Creator<DirectionsRow$$Parcelable>() {
		@Override
		public DirectionsRow$$Parcelable createFromParcel(Parcel parcel) {
			return new DirectionsRow$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public DirectionsRow$$Parcelable[] newArray(int size) {
			return new DirectionsRow$$Parcelable[size];
		}
	};

	public DirectionsRow$$Parcelable(DirectionsRow directionsRow) {
		this.directionsRow = directionsRow;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(directionsRow, parcel, flags, new IdentityCollection());
	}

	public static void write(DirectionsRow directionsRow, Parcel parcel, int flags, IdentityCollection identityCollection) {
		int identity = identityCollection.getKey(directionsRow);
		// A row already recorded in this collection is written as its key alone; read returns the
		// stored instance for that key.
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityCollection.put(directionsRow));
			parcel.writeString(directionsRow.mAddress);
			GeoLocation$$Parcelable.write(directionsRow.mGeoLocation, parcel, flags, identityCollection);
			// Booleans travel as ints 1 or 0, and read treats only 1 as true.
			parcel.writeInt(directionsRow.mFormExpanded ? 1 : 0);
			parcel.writeInt(directionsRow.mUpdateRequired ? 1 : 0);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public DirectionsRow getParcel() {
		return directionsRow;
	}

	public static DirectionsRow read(Parcel parcel, IdentityCollection identityCollection) {
		DirectionsRow directionsRow;
		int identity = parcel.readInt();
		if (identityCollection.containsKey(identity)) {
			// A reserved key means that instance is still being built further up the same read, so
			// handing it out would return a half-read object.
			if (identityCollection.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (DirectionsRow) identityCollection.get(identity);
		} else {
			// The key is reserved and the new instance registered before its fields are read, so a
			// nested reference back to it resolves to the same object.
			int key = identityCollection.reserve();
			directionsRow = new DirectionsRow();
			identityCollection.put(key, directionsRow);
			directionsRow.mAddress = parcel.readString();
			directionsRow.mGeoLocation = GeoLocation$$Parcelable.read(parcel, identityCollection);
			directionsRow.mFormExpanded = parcel.readInt() == 1;
			directionsRow.mUpdateRequired = parcel.readInt() == 1;
			identityCollection.put(identity, directionsRow);
			return directionsRow;
		}
	}

}
