/*
 * Serialises a VitalsRow into an Android Parcel and rebuilds it, wrapping the row as a Parcelable.
 * writeToParcel and the CREATOR each start a fresh IdentityCollection for the static write and
 * read, so a row met twice in one pass stays a single shared instance. write and read must handle
 * the same six values in the same order, because the parcel holds no field names.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavio.domain.basefeature.pojo.adapter.LifecycleStatus;
import com.valdavio.domain.lite.ui.VitalsRow$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VitalsRow$$Parcelable
    implements Parcelable, ParcelWrapper<com.valdavio.domain.ui.details.snazzy.VitalsRow>
{

  private com.valdavio.domain.ui.details.snazzy.VitalsRow vitalsRow$$0;

    public VitalsRow$$Parcelable(com.valdavio.domain.ui.details.snazzy.VitalsRow vitalsRow$$2)
    {
        vitalsRow$$0 = vitalsRow$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        write(vitalsRow$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.valdavio.domain.ui.details.snazzy.VitalsRow vitalsRow$$2, Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$2)
    {
        // getKey returns -1 for a row not yet in this collection; a row already written is
        // recorded as its identity number alone.
        int identity$$3 = identityMap$$2.getKey(vitalsRow$$2);
        if (identity$$3 != -1)
        {
            parcel$$1.writeInt(identity$$3);
        } else {
            // put registers the row and returns its new identity, written ahead of the fields so
            // read can store the rebuilt instance under the same number.
            parcel$$1.writeInt(identityMap$$2.put(vitalsRow$$2));
            parcel$$1.writeString(VitalsRow$$PackageHelper.accessVitalsRow$FG$mPrice(vitalsRow$$2));
            parcel$$1.writeString(vitalsRow$$2.mMatterportUrl);
            parcel$$1.writeString(VitalsRow$$PackageHelper.accessVitalsRow$FG$mAddress(vitalsRow$$2));
            LifecycleStatus lifecycleStatus$$1 = VitalsRow$$PackageHelper.accessVitalsRow$FG$mLifecycleStatus(vitalsRow$$2);
            // The status travels as its constant name, with a null string standing for a null
            // status.
            parcel$$1.writeString(((lifecycleStatus$$1 == null)?null:lifecycleStatus$$1 .name()));
            parcel$$1.writeLong(VitalsRow$$PackageHelper.accessVitalsRow$FG$mListingId(vitalsRow$$2));
            parcel$$1.writeInt(((vitalsRow$$2.mUpdateRequired)?1:0));
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public com.valdavio.domain.ui.details.snazzy.VitalsRow getParcel()
    {
        return vitalsRow$$0;
    }

    public static final android.os.Parcelable.Creator<com.valdavio.domain.ui.details.snazzy.VitalsRow$$Parcelable> CREATOR = new Creator<com.valdavio.domain.ui.details.snazzy.VitalsRow$$Parcelable>() {

        public com.valdavio.domain.ui.details.snazzy.VitalsRow$$Parcelable createFromParcel(Parcel parcel$$2)
        {
            return new com.valdavio.domain.ui.details.snazzy.VitalsRow$$Parcelable(com.valdavio.domain.ui.details.snazzy.VitalsRow$$Parcelable.read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        public com.valdavio.domain.ui.details.snazzy.VitalsRow$$Parcelable[] newArray(int size$$2)
        {
            return new com.valdavio.domain.ui.details.snazzy.VitalsRow$$Parcelable[size$$2];
        }

    }
    ;

    public static com.valdavio.domain.ui.details.snazzy.VitalsRow read(Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$3)
    {
        int int$$2 = parcel$$3.readInt();
        com.valdavio.domain.ui.details.snazzy.VitalsRow vitalsRow$$1;
        // A known number means the row was rebuilt earlier in this pass, so that instance is
        // returned; a slot that is still only reserved means a row is referenced before its own
        // construction finished, and reading stops with ParcelerRuntimeException.
        if (identityMap$$3.containsKey(int$$2))
        {
            if (identityMap$$3.isReserved(int$$2))
            {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            vitalsRow$$1 = ((com.valdavio.domain.ui.details.snazzy.VitalsRow) identityMap$$3.get(int$$2));
        } else {
            int reservation$$2 = identityMap$$3.reserve();
            vitalsRow$$1 = new com.valdavio.domain.ui.details.snazzy.VitalsRow();
            // The new row fills the reserved slot before its fields are read, and is put again
            // under the parcel's number so later repeats of that number resolve to it.
            identityMap$$3.put(reservation$$2,vitalsRow$$1);
            VitalsRow$$PackageHelper.accessVitalsRow$FS$mPrice(vitalsRow$$1,parcel$$3.readString());
            vitalsRow$$1.mMatterportUrl = parcel$$3.readString();
            VitalsRow$$PackageHelper.accessVitalsRow$FS$mAddress(vitalsRow$$1,parcel$$3.readString());
            String maybeEnum$$16 = parcel$$3.readString();
            // Enum.valueOf throws IllegalArgumentException if the stored name matches no
            // LifecycleStatus constant.
            VitalsRow$$PackageHelper.accessVitalsRow$FS$mLifecycleStatus(vitalsRow$$1,((maybeEnum$$16 == null)?null:Enum.valueOf(LifecycleStatus.class, maybeEnum$$16)));
            VitalsRow$$PackageHelper.accessVitalsRow$FS$mListingId(vitalsRow$$1,parcel$$3.readLong());
            // Only 1 reads as true, matching the 1 or 0 that write stores.
            vitalsRow$$1.mUpdateRequired = (parcel$$3.readInt()==1);
            identityMap$$3.put(int$$2,vitalsRow$$1);
        }
        return vitalsRow$$1;
    }

}
