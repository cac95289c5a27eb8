/*
 * Writes a SchoolsRow into an Android Parcel and rebuilds it from one, using a Parceler
 * IdentityCollection so that an object met twice in one pass is written once and then referred to
 * by its integer identity. write emits the identity and then each field in a fixed order: the
 * school list, listing type, expanded flag, listing id, geo location, search mode and update flag.
 * read must consume exactly that order. The CREATOR and writeToParcel each start with a fresh
 * collection. Fields this package cannot reach directly go through SchoolsRowLite$$PackageHelper
 * accessors.
 */
package com.valdavio.domain.ui.details.snazzy;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation;
import com.valdavio.domain.basefeature.pojo.adapter.GeoLocation$$Parcelable;
import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.lite.pojo.adapter.School;
import com.valdavio.domain.lite.pojo.adapter.School$$Parcelable;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;
import com.valdavio.domain.lite.schools.SchoolsRowLite$$PackageHelper;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SchoolsRow$$Parcelable
    implements Parcelable, ParcelWrapper<com.valdavio.domain.ui.details.snazzy.SchoolsRow>
{

    /**
     * Row held by this wrapper and returned by getParcel; it is either the row given to the
     * constructor or the row rebuilt by the CREATOR.
     */
    private com.valdavio.domain.ui.details.snazzy.SchoolsRow schoolsRow$$0;
    public final static Parcelable.Creator<SchoolsRow$$Parcelable>CREATOR = new Parcelable.Creator<SchoolsRow$$Parcelable>() {


        @Override
        public SchoolsRow$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each top-level read gets its own identity collection, so identities from another
            // parcel cannot resolve here.
            return new SchoolsRow$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public SchoolsRow$$Parcelable[] newArray(int size) {
            return new SchoolsRow$$Parcelable[size] ;
        }

    }
    ;

    public SchoolsRow$$Parcelable(com.valdavio.domain.ui.details.snazzy.SchoolsRow schoolsRow$$2) {
        this.schoolsRow$$0 = schoolsRow$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(schoolsRow$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.valdavio.domain.ui.details.snazzy.SchoolsRow schoolsRow$$1, Parcel parcel$$1, int flags$$1, IdentityCollection identityMap$$0) {
        // getKey gives -1 for an object not yet recorded. For one already written, only its key
        // goes out, and read hands back the instance it already built, which keeps shared
        // references intact.
        int identity$$0 = identityMap$$0 .getKey(schoolsRow$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
            return;
        }
        // put records the row and returns its new identity, which is written ahead of the fields.
        parcel$$1 .writeInt(identityMap$$0 .put(schoolsRow$$1));
        if (schoolsRow$$1 .mSchools == null) {
            // A count of -1 marks a null list, so it stays distinct from an empty list of size 0;
            // read turns any negative count back into null.
            parcel$$1 .writeInt(-1);
        } else {
            parcel$$1 .writeInt(schoolsRow$$1 .mSchools.size());
            for (com.valdavio.domain.lite.pojo.adapter.School school$$1 : schoolsRow$$1 .mSchools) {
                // Schools share the same identity collection, so a School that appears twice is
                // written in full only once.
                School$$Parcelable.write(school$$1, parcel$$1, flags$$1, identityMap$$0);
            }
        }
        ListingType listingType$$0 = SchoolsRowLite$$PackageHelper.accessSchoolsRowLite$FG$mListingType(schoolsRow$$1);
        // Enums travel by name; on read, Enum.valueOf throws if the name is not a constant of the
        // type.
        parcel$$1 .writeString(((listingType$$0 == null)?null:listingType$$0 .name()));
        parcel$$1 .writeInt(((SchoolsRowLite$$PackageHelper.accessSchoolsRowLite$FG$mIsExpanded(schoolsRow$$1))?1 : 0));
        if (schoolsRow$$1 .mListingId == null) {
            // A null Long is written as the single marker -1; a present id of 42 is written as 1
            // followed by 42.
            parcel$$1 .writeInt(-1);
        } else {
            parcel$$1 .writeInt(1);
            parcel$$1 .writeLong(schoolsRow$$1 .mListingId);
        }
        GeoLocation$$Parcelable.write(schoolsRow$$1 .mGeoLocation, parcel$$1, flags$$1, identityMap$$0);
        SearchMode searchMode$$0 = SchoolsRowLite$$PackageHelper.accessSchoolsRowLite$FG$mSearchMode(schoolsRow$$1);
        parcel$$1 .writeString(((searchMode$$0 == null)?null:searchMode$$0 .name()));
        parcel$$1 .writeInt(((schoolsRow$$1 .mUpdateRequired)?1 : 0));
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.valdavio.domain.ui.details.snazzy.SchoolsRow getParcel() {
        return schoolsRow$$0;
    }

    public static com.valdavio.domain.ui.details.snazzy.SchoolsRow read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        // The first int is the identity that write put before the fields.
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved identity belongs to an instance whose construction has not finished, so
            // reaching it again is a loop that cannot be resolved.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw ( new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."));
            }
            // Returning the existing instance keeps references that were shared at write time
            // shared after read.
            return ((com.valdavio.domain.ui.details.snazzy.SchoolsRow) identityMap$$1 .get(identity$$1));
        }
        // The empty row is registered before its fields are read, so a nested School or
        // GeoLocation that points back at this row resolves to this same object.
        int reservation$$0 = identityMap$$1 .reserve();
        com.valdavio.domain.ui.details.snazzy.SchoolsRow schoolsRow$$3 = new com.valdavio.domain.ui.details.snazzy.SchoolsRow();
        identityMap$$1 .put(reservation$$0, schoolsRow$$3);
        int int$$1 = parcel$$3 .readInt();
        ArrayList<com.valdavio.domain.lite.pojo.adapter.School> list$$1;
        // Negative count restores a null list.
        if (int$$1 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new ArrayList<com.valdavio.domain.lite.pojo.adapter.School>(int$$1);
            for (int int$$0 = 0; (int$$0 <int$$1); int$$0++) {
                com.valdavio.domain.lite.pojo.adapter.School school$$3 = School$$Parcelable.read(parcel$$3, identityMap$$1);
                list$$1 .add(school$$3);
            }
        }
        schoolsRow$$3 .mSchools = list$$1;
        ListingType listingType$$2;
        String string$$0 = parcel$$3 .readString();
        if (string$$0 == null) {
            listingType$$2 = null;
        } else {
            // Throws IllegalArgumentException if the stored name matches no ListingType constant.
            listingType$$2 = Enum.valueOf(ListingType.class, string$$0);
        }
        SchoolsRowLite$$PackageHelper.accessSchoolsRowLite$FS$mListingType(schoolsRow$$3, listingType$$2);
        // Only 1 reads as true, matching the 1/0 written.
        SchoolsRowLite$$PackageHelper.accessSchoolsRowLite$FS$mIsExpanded(schoolsRow$$3, (parcel$$3 .readInt() == 1));
        Long long$$1;
        int int$$3 = parcel$$3 .readInt();
        // Negative marker means null; otherwise the long value follows in the parcel.
        if (int$$3 < 0) {
            long$$1 = null;
        } else {
            long$$1 = parcel$$3 .readLong();
        }
        schoolsRow$$3 .mListingId = long$$1;
        schoolsRow$$3 .mGeoLocation = GeoLocation$$Parcelable.read(parcel$$3, identityMap$$1);
        SearchMode searchMode$$1;
        String string$$6 = parcel$$3 .readString();
        if (string$$6 == null) {
            searchMode$$1 = null;
        } else {
            searchMode$$1 = Enum.valueOf(SearchMode.class, string$$6);
        }
        SchoolsRowLite$$PackageHelper.accessSchoolsRowLite$FS$mSearchMode(schoolsRow$$3, searchMode$$1);
        schoolsRow$$3 .mUpdateRequired = (parcel$$3 .readInt() == 1);
        com.valdavio.domain.ui.details.snazzy.SchoolsRow schoolsRow$$2 = schoolsRow$$3;
        // Stored under the identity read from the parcel, so later references to that identity
        // return this row.
        identityMap$$1 .put(identity$$1, schoolsRow$$2);
        return schoolsRow$$2;
    }

}
