/*
 * Wraps an EnquiryFormPrivacyRow so it can travel through an Android Parcel, and rebuilds a new
 * row from its stored search mode and update flag. The write and read methods share an
 * IdentityCollection for one pass, so a row met a second time is written as a key alone and read
 * back as the same instance. read must consume the values in the order write emits them: key,
 * search mode name, flag.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EnquiryFormPrivacyRow$$Parcelable implements Parcelable, ParcelWrapper<com.valdavio.domain.ui.details.snazzy.EnquiryFormPrivacyRow> {

	private com.valdavio.domain.ui.details.snazzy.EnquiryFormPrivacyRow enquiryFormPrivacyRow$$0;

	public EnquiryFormPrivacyRow$$Parcelable(com.valdavio.domain.ui.details.snazzy.EnquiryFormPrivacyRow enquiryFormPrivacyRow$$2) {
		enquiryFormPrivacyRow$$0 = enquiryFormPrivacyRow$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(enquiryFormPrivacyRow$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(com.valdavio.domain.ui.details.snazzy.EnquiryFormPrivacyRow enquiryFormPrivacyRow$$1, Parcel parcel$$1, int flags, IdentityCollection identity$$2) {
		// getKey gives -1 when this row has not yet been written in the current pass; any other
		// value means only that existing key goes into the parcel.
		int key = identity$$2.getKey(enquiryFormPrivacyRow$$1);
		if (key != -1) {
			parcel$$1.writeInt(key);
		} else {
			// put assigns a new key, which is written ahead of the fields so read can register the
			// instance under it.
			parcel$$1.writeInt(identity$$2.put(enquiryFormPrivacyRow$$1));
			com.valdavio.domain.basefeature.pojo.adapter.SearchMode searchMode = enquiryFormPrivacyRow$$1.mSearchMode;
			// The enum is stored by its constant name, and null stays null; in read, Enum.valueOf
			// throws IllegalArgumentException for a name with no matching SearchMode constant.
			parcel$$1.writeString(searchMode == null ? null : searchMode.name());
			// The boolean is encoded as 1 or 0.
			parcel$$1.writeInt(enquiryFormPrivacyRow$$1.mUpdateRequired ? 1 : 0);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public com.valdavio.domain.ui.details.snazzy.EnquiryFormPrivacyRow getParcel() {
		return enquiryFormPrivacyRow$$0;
	}

	public static final Parcelable.Creator<EnquiryFormPrivacyRow$$Parcelable> CREATOR = new Creator<EnquiryFormPrivacyRow$$Parcelable>() {
		public EnquiryFormPrivacyRow$$Parcelable createFromParcel(Parcel parcel$$2) {
			// Each top-level unparcel starts with a fresh IdentityCollection, just as
			// writeToParcel does, so keys only have meaning within one parcel.
			return new EnquiryFormPrivacyRow$$Parcelable(read(parcel$$2, new IdentityCollection()));
		}
		public EnquiryFormPrivacyRow$$Parcelable[] newArray(int size) {
			return new EnquiryFormPrivacyRow$$Parcelable[size];
		}
	};

	public static com.valdavio.domain.ui.details.snazzy.EnquiryFormPrivacyRow read(Parcel parcel$$3, IdentityCollection identity$$4) {
		int key$$0 = parcel$$3.readInt();
		if (identity$$4.containsKey(key$$0)) {
			// A key that is known but still only reserved belongs to a row whose fields are still
			// being read, so it cannot be handed out.
			if (identity$$4.isReserved(key$$0)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			return (com.valdavio.domain.ui.details.snazzy.EnquiryFormPrivacyRow) identity$$4.get(key$$0);
		} else {
			// The empty row is stored under a reserved slot before its fields are read, so the
			// instance exists before any field is filled in.
			int index$$0 = identity$$4.reserve();
			com.valdavio.domain.ui.details.snazzy.EnquiryFormPrivacyRow enquiryFormPrivacyRow$$3 = new com.valdavio.domain.ui.details.snazzy.EnquiryFormPrivacyRow();
			identity$$4.put(index$$0, enquiryFormPrivacyRow$$3);
			String string$$0 = parcel$$3.readString();
			enquiryFormPrivacyRow$$3.mSearchMode = string$$0 == null ? null : (com.valdavio.domain.basefeature.pojo.adapter.SearchMode) Enum.valueOf(com.valdavio.domain.basefeature.pojo.adapter.SearchMode.class, string$$0);
			// Any value other than 1 reads as false.
			enquiryFormPrivacyRow$$3.mUpdateRequired = parcel$$3.readInt() == 1;
			// Registering under the key taken from the parcel lets later references to that key in
			// the same read return this row.
			identity$$4.put(key$$0, enquiryFormPrivacyRow$$3);
			return enquiryFormPrivacyRow$$3;
		}
	}

}
