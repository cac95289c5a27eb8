/*
 * Writes an EnquiryFormRow to a Parcel and reads it back using Parceler's identity tracking. write
 * first emits an int identity: an instance already seen in the collection is written as that key
 * alone, otherwise a new key is followed by the fields in a fixed order. read mirrors that order,
 * returns the stored object when the key is already known and reserves a slot before filling a new
 * one so that instance loops can be detected. CREATOR and writeToParcel each start a fresh
 * IdentityCollection, so instances are only shared within one top-level parcel operation.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EnquiryFormRow$$Parcelable implements Parcelable, ParcelWrapper<EnquiryFormRow>
{

	public static final Creator<EnquiryFormRow$$Parcelable> CREATOR = new Creator<EnquiryFormRow$$Parcelable>()
	{
		@Override
		public EnquiryFormRow$$Parcelable createFromParcel(Parcel parcel)
		{
			return new EnquiryFormRow$$Parcelable(EnquiryFormRow$$Parcelable.read(parcel, new IdentityCollection()));
		}

		@Override
		public EnquiryFormRow$$Parcelable[] newArray(int size)
		{
			return new EnquiryFormRow$$Parcelable[size];
		}
	};
	private EnquiryFormRow enquiryFormRow$$0;

	public EnquiryFormRow$$Parcelable(EnquiryFormRow enquiryFormRow$$2)
	{
		enquiryFormRow$$0 = enquiryFormRow$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags)
	{
		write(enquiryFormRow$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(EnquiryFormRow enquiryFormRow$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0)
	{
		// getKey returns -1 for an instance not yet written through this collection.
		int identity = identityMap$$0.getKey(enquiryFormRow$$1);
		if (identity != -1)
		{
			parcel$$1.writeInt(identity);
		}
		else
		{
			// put assigns the new key, so a second occurrence of the same instance later in this
			// write is emitted as that key only.
			parcel$$1.writeInt(identityMap$$0.put(enquiryFormRow$$1));

			parcel$$1.writeLong(enquiryFormRow$$1.mPropertyId);
			// Enums travel as their name() string, with null kept as null; read converts them back
			// with Enum.valueOf, which throws if the name no longer matches a constant.
			parcel$$1.writeString(enquiryFormRow$$1.mListingType == null ? null : enquiryFormRow$$1.mListingType.name());
			parcel$$1.writeString(enquiryFormRow$$1.mAddress);
			// Booleans are written as 1 or 0, and read treats only 1 as true.
			parcel$$1.writeInt(enquiryFormRow$$1.mHideEnquiryForm ? 1 : 0);
			parcel$$1.writeInt(enquiryFormRow$$1.mMessengerEnabled ? 1 : 0);
			parcel$$1.writeString(enquiryFormRow$$1.mSearchMode != null ? enquiryFormRow$$1.mSearchMode.name() : null);
			parcel$$1.writeInt(enquiryFormRow$$1.mHasFloorPlan ? 1 : 0);
			parcel$$1.writeInt(enquiryFormRow$$1.mUpdateRequired ? 1 : 0);
		}
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public EnquiryFormRow getParcel()
	{
		return enquiryFormRow$$0;
	}

	public static EnquiryFormRow read(Parcel parcel$$2, IdentityCollection identityMap$$1)
	{
		int identity$$0 = parcel$$2.readInt();
		// A known identity means this instance was already read in this pass; if its slot is only
		// reserved, the object is still being built, which signals a loop.
		if (identityMap$$1.containsKey(identity$$0))
		{
			if (identityMap$$1.isReserved(identity$$0))
			{
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most" + " likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (EnquiryFormRow) identityMap$$1.get(identity$$0);
		}
		// Reserving the slot and storing the empty object before reading fields lets references
		// back to it resolve to this same instance.
		int reservation = identityMap$$1.reserve();
		EnquiryFormRow enquiryFormRow$$3 = new EnquiryFormRow();
		identityMap$$1.put(reservation, enquiryFormRow$$3);

		// Fields must be read in exactly the order write emits them, or every later value shifts
		// to the wrong field.
		enquiryFormRow$$3.mPropertyId = parcel$$2.readLong();
		String mListingType$$0 = parcel$$2.readString();
		enquiryFormRow$$3.mListingType = mListingType$$0 == null ? null : Enum.valueOf(ListingType.class, mListingType$$0);
		enquiryFormRow$$3.mAddress = parcel$$2.readString();
		enquiryFormRow$$3.mHideEnquiryForm = parcel$$2.readInt() == 1;
		enquiryFormRow$$3.mMessengerEnabled = parcel$$2.readInt() == 1;
		String mSearchMode$$0 = parcel$$2.readString();
		enquiryFormRow$$3.mSearchMode = mSearchMode$$0 != null ? Enum.valueOf(SearchMode.class, mSearchMode$$0) : null;
		enquiryFormRow$$3.mHasFloorPlan = parcel$$2.readInt() == 1;
		enquiryFormRow$$3.mUpdateRequired = parcel$$2.readInt() == 1;
		// Storing under the identity read from the parcel lets later occurrences of that key
		// return this object.
		identityMap$$1.put(identity$$0, enquiryFormRow$$3);
		return enquiryFormRow$$3;
	}
}
