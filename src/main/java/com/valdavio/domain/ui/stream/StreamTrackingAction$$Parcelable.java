/*
 * Parcels a StreamTrackingAction as its identity key followed by its one string field,
 * mStreamCardCategory. It uses the same identity scheme as the other wrappers: a repeated instance
 * is written as its key only and read back as the same object. writeToParcel and CREATOR each
 * start a fresh collection for every top-level write or read.
 */
package com.valdavio.domain.ui.stream;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class StreamTrackingAction$$Parcelable implements Parcelable, ParcelWrapper<com.valdavio.domain.ui.stream.StreamTrackingAction> {

	private com.valdavio.domain.ui.stream.StreamTrackingAction streamTrackingAction;

	public StreamTrackingAction$$Parcelable(com.valdavio.domain.ui.stream.StreamTrackingAction action) {
		streamTrackingAction = action;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		write(streamTrackingAction, parcel, flags, new org.parceler.IdentityCollection());
	}

	public static void write(com.valdavio.domain.ui.stream.StreamTrackingAction action, android.os.Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
		// -1 means not yet written in this pass, so the key and the category string follow.
		int identity = identityMap.getKey(action);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityMap.put(action));
			parcel.writeString(action.mStreamCardCategory);
		}
	}

	@Override
	public com.valdavio.domain.ui.stream.StreamTrackingAction getParcel() {
		return streamTrackingAction;
	}

	public static com.valdavio.domain.ui.stream.StreamTrackingAction read(android.os.Parcel parcel, org.parceler.IdentityCollection identityMap) {
		int identity = parcel.readInt();
		// A reserved key means the object is still under construction; returning it would hand out
		// a partly built instance, so reading fails instead.
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (com.valdavio.domain.ui.stream.StreamTrackingAction) identityMap.get(identity);
		}
		// Uses the package-private no-arg constructor, then fills the public field. The instance
		// is registered before and after that, so later references resolve to it.
		int reservedKey = identityMap.reserve();
		com.valdavio.domain.ui.stream.StreamTrackingAction action = new com.valdavio.domain.ui.stream.StreamTrackingAction();
		identityMap.put(reservedKey, action);
		action.mStreamCardCategory = parcel.readString();
		identityMap.put(identity, action);
		return action;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@SuppressWarnings("unused")
	public static final android.os.Parcelable.Creator<StreamTrackingAction$$Parcelable> CREATOR = new Creator<StreamTrackingAction$$Parcelable>() {
		public StreamTrackingAction$$Parcelable createFromParcel(android.os.Parcel parcel) {
			// A new identity collection for each parcel keeps keys from different parcels apart.
			return new StreamTrackingAction$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
		}

		public StreamTrackingAction$$Parcelable[] newArray(int size) {
			return new StreamTrackingAction$$Parcelable[size];
		}
	};
}
