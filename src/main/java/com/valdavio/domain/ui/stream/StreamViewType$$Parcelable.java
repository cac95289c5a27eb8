/*
 * Parcels a StreamViewType by its constant name, under the same identity keys as the other
 * wrappers. Unlike the object wrappers, read reserves no key, since an enum constant is looked up
 * rather than built and cannot refer back to itself.
 */
package com.valdavio.domain.ui.stream;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class StreamViewType$$Parcelable implements Parcelable, ParcelWrapper<com.valdavio.domain.ui.stream.StreamViewType> {

	private com.valdavio.domain.ui.stream.StreamViewType streamViewType;

	public StreamViewType$$Parcelable(com.valdavio.domain.ui.stream.StreamViewType type) {
		streamViewType = type;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		write(streamViewType, parcel, flags, new org.parceler.IdentityCollection());
	}

	public static void write(com.valdavio.domain.ui.stream.StreamViewType type, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
		int identity = identityMap.getKey(type);
		// A type already written in this pass is sent as its key alone.
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityMap.put(type));
			// read feeds this constant name to Enum.valueOf, so a name missing from the enum fails
			// on read with IllegalArgumentException; null is written as a null string.
			parcel.writeString(type == null ? null : type.name());
		}
	}

	@Override
	public com.valdavio.domain.ui.stream.StreamViewType getParcel() {
		return streamViewType;
	}

	public static com.valdavio.domain.ui.stream.StreamViewType read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (com.valdavio.domain.ui.stream.StreamViewType) identityMap.get(identity);
		}
		String name = parcel.readString();
		// A null string yields a null type; otherwise Enum.valueOf finds the constant, so "SINGLE"
		// gives SINGLE.
		com.valdavio.domain.ui.stream.StreamViewType type = name == null ? null : (com.valdavio.domain.ui.stream.StreamViewType) Enum.valueOf(com.valdavio.domain.ui.stream.StreamViewType.class, name);
		// Stored under the parcel's key, so a later reference to the same key returns this
		// constant.
		identityMap.put(identity, type);
		return type;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@SuppressWarnings("unused")
	public static final android.os.Parcelable.Creator<StreamViewType$$Parcelable> CREATOR = new Creator<StreamViewType$$Parcelable>() {
		public StreamViewType$$Parcelable createFromParcel(android.os.Parcel parcel) {
			// Uses a fresh identity collection for each top-level read.
			return new StreamViewType$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
		}

		public StreamViewType$$Parcelable[] newArray(int size) {
			return new StreamViewType$$Parcelable[size];
		}
	};
}
