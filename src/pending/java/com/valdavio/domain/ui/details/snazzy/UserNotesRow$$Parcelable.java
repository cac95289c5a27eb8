/*
 * Serialises a UserNotesRow, including its unsaved draft note, into an Android Parcel and rebuilds
 * it, wrapping the row as a Parcelable. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection for the static write and read, so one row met twice in a pass is written and
 * rebuilt once. The six values must stay in the same order in write and read.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavio.domain.basefeature.pojo.adapter.ListingType;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserNotesRow$$Parcelable
    implements Parcelable, ParcelWrapper<com.valdavio.domain.ui.details.snazzy.UserNotesRow>
{

  private com.valdavio.domain.ui.details.snazzy.UserNotesRow userNotesRow$$0;

    public UserNotesRow$$Parcelable(com.valdavio.domain.ui.details.snazzy.UserNotesRow userNotesRow$$2)
    {
        userNotesRow$$0 = userNotesRow$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        write(userNotesRow$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.valdavio.domain.ui.details.snazzy.UserNotesRow userNotesRow$$2, Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$2)
    {
        int identity$$3 = identityMap$$2.getKey(userNotesRow$$2);
        // A row already in the collection is written as its identity number alone; -1 from getKey
        // marks a first sighting.
        if (identity$$3 != -1)
        {
            parcel$$1.writeInt(identity$$3);
        } else {
            // The identity from put comes first, so read can register the rebuilt row under the
            // same number before its fields follow.
            parcel$$1.writeInt(identityMap$$2.put(userNotesRow$$2));
            parcel$$1.writeString(userNotesRow$$2.mUserNote);
            parcel$$1.writeLong(userNotesRow$$2.mPropertyId);
            parcel$$1.writeInt(((userNotesRow$$2.mIsListingFavorite)?1:0));
            ListingType listingType$$1 = userNotesRow$$2.mListingType;
            // mListingType is stored by constant name, with a null string for a null type.
            parcel$$1.writeString(((listingType$$1 == null)?null:listingType$$1 .name()));
            parcel$$1.writeString(userNotesRow$$2.mNonSavedNote);
            parcel$$1.writeInt(((userNotesRow$$2.mUpdateRequired)?1:0));
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public com.valdavio.domain.ui.details.snazzy.UserNotesRow getParcel()
    {
        return userNotesRow$$0;
    }

    public static final android.os.Parcelable.Creator<com.valdavio.domain.ui.details.snazzy.UserNotesRow$$Parcelable> CREATOR = new Creator<com.valdavio.domain.ui.details.snazzy.UserNotesRow$$Parcelable>() {

        public com.valdavio.domain.ui.details.snazzy.UserNotesRow$$Parcelable createFromParcel(Parcel parcel$$2)
        {
            return new com.valdavio.domain.ui.details.snazzy.UserNotesRow$$Parcelable(com.valdavio.domain.ui.details.snazzy.UserNotesRow$$Parcelable.read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        public com.valdavio.domain.ui.details.snazzy.UserNotesRow$$Parcelable[] newArray(int size$$2)
        {
            return new com.valdavio.domain.ui.details.snazzy.UserNotesRow$$Parcelable[size$$2];
        }

    }
    ;

    public static com.valdavio.domain.ui.details.snazzy.UserNotesRow read(Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$3)
    {
        int int$$2 = parcel$$3.readInt();
        com.valdavio.domain.ui.details.snazzy.UserNotesRow userNotesRow$$1;
        // A known number returns the instance rebuilt earlier in this pass; one whose slot is
        // still only reserved means the row is referenced mid-construction, and
        // ParcelerRuntimeException stops the read.
        if (identityMap$$3.containsKey(int$$2))
        {
            if (identityMap$$3.isReserved(int$$2))
            {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            userNotesRow$$1 = ((com.valdavio.domain.ui.details.snazzy.UserNotesRow) identityMap$$3.get(int$$2));
        } else {
            int reservation$$2 = identityMap$$3.reserve();
            userNotesRow$$1 = new com.valdavio.domain.ui.details.snazzy.UserNotesRow();
            // Filling the reserved slot before reading fields, then storing under the parcel's
            // number, lets later repeats of that number resolve to this instance.
            identityMap$$3.put(reservation$$2,userNotesRow$$1);
            userNotesRow$$1.mUserNote = parcel$$3.readString();
            userNotesRow$$1.mPropertyId = parcel$$3.readLong();
            userNotesRow$$1.mIsListingFavorite = (parcel$$3.readInt()==1);
            String maybeEnum$$15 = parcel$$3.readString();
            // Enum.valueOf throws IllegalArgumentException when the name matches no ListingType
            // constant.
            userNotesRow$$1.mListingType = ((maybeEnum$$15 == null)?null:Enum.valueOf(ListingType.class, maybeEnum$$15));
            userNotesRow$$1.mNonSavedNote = parcel$$3.readString();
            // Only 1 reads as true, matching the 1 or 0 written for booleans.
            userNotesRow$$1.mUpdateRequired = (parcel$$3.readInt()==1);
            identityMap$$3.put(int$$2,userNotesRow$$1);
        }
        return userNotesRow$$1;
    }

}
