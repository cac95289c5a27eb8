/*
 * Writes a School and the objects it holds into an Android Parcel and rebuilds them, passing one
 * IdentityCollection through the nested SchoolMetadata, GeoLocation and Catchment writers so a
 * shared instance is written once and read back as one object. The static write and read let a
 * writer for an enclosing object reuse the same map, while writeToParcel and CREATOR start a fresh
 * one.
 */
package com.valdavio.domain.lite.pojo.adapter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels a School. write and read must use the same order: identity, then id, name, yearRange,
 * gender, educationLevel, crest, metadata, geoLocation and catchment. The enums travel as their
 * names.
 */
public class School$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.valdavio.domain.lite.pojo.adapter.School> {

    private com.valdavio.domain.lite.pojo.adapter.School school;

    public School$$Parcelable(com.valdavio.domain.lite.pojo.adapter.School school) {
        this.school = school;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(school, parcel, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.valdavio.domain.lite.pojo.adapter.School school, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        int identity = identityMap.getKey(school);
        // A School already in this map is written as its key alone, with none of its fields.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(school));
            // writeLong and readLong must stay paired; a different width on one side would shift
            // every later field.
            parcel.writeLong(school.id);
            parcel.writeString(school.name);
            parcel.writeString(school.yearRange);
            // Gender and EducationLevel are written by constant name, so renaming a constant makes
            // valueOf fail on parcels written with the old name.
            parcel.writeString(school.gender == null ? null : school.gender.name());
            parcel.writeString(school.educationLevel == null ? null : school.educationLevel.name());
            parcel.writeString(school.crest);
            // Nested writers receive the same flags and identity map, so their reads must come at
            // the same position below.
            com.valdavio.domain.lite.pojo.adapter.SchoolMetadata$$Parcelable.write(school.metadata, parcel, flags, identityMap);
            com.valdavio.domain.basefeature.pojo.adapter.GeoLocation$$Parcelable.write(school.geoLocation, parcel, flags, identityMap);
            com.valdavio.domain.basefeature.pojo.adapter.Catchment$$Parcelable.write(school.catchment, parcel, flags, identityMap);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.valdavio.domain.lite.pojo.adapter.School getParcel() {
        return school;
    }

    public static final Parcelable.Creator<School$$Parcelable> CREATOR = new Parcelable.Creator<School$$Parcelable>() {

        public com.valdavio.domain.lite.pojo.adapter.School$$Parcelable createFromParcel(Parcel parcel) {
            return new com.valdavio.domain.lite.pojo.adapter.School$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        public com.valdavio.domain.lite.pojo.adapter.School$$Parcelable[] newArray(int size) {
            return new com.valdavio.domain.lite.pojo.adapter.School$$Parcelable[size];
        }

    };

    public static com.valdavio.domain.lite.pojo.adapter.School read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        com.valdavio.domain.lite.pojo.adapter.School school;
        int identity = parcel.readInt();
        // isReserved is only asked for keys already present; a reserved key means that School is
        // still being read, so reaching it again is a loop.
        if (identityMap.containsKey(identity) ? identityMap.isReserved(identity) : false) {
            throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        if (identityMap.containsKey(identity)) {
            school = (com.valdavio.domain.lite.pojo.adapter.School) identityMap.get(identity);
        } else {
            int reservation = identityMap.reserve();
            school = new com.valdavio.domain.lite.pojo.adapter.School();
            // The new School is registered under a reserved key before its nested objects are
            // read, and only after them is it stored under its parcel key.
            identityMap.put(reservation, school);
            school.id = parcel.readLong();
            school.name = parcel.readString();
            school.yearRange = parcel.readString();
            String gender = parcel.readString();
            school.gender = gender == null ? null : Enum.valueOf(com.valdavio.domain.lite.pojo.schools.Gender.class, gender);
            String educationLevel = parcel.readString();
            // Enum.valueOf throws IllegalArgumentException for a name with no matching constant.
            school.educationLevel = educationLevel == null ? null : Enum.valueOf(com.valdavio.domain.lite.pojo.adapter.EducationLevel.class, educationLevel);
            school.crest = parcel.readString();
            school.metadata = com.valdavio.domain.lite.pojo.adapter.SchoolMetadata$$Parcelable.read(parcel, identityMap);
            school.geoLocation = com.valdavio.domain.basefeature.pojo.adapter.GeoLocation$$Parcelable.read(parcel, identityMap);
            school.catchment = com.valdavio.domain.basefeature.pojo.adapter.Catchment$$Parcelable.read(parcel, identityMap);
            // After this put, later references to the same key in this read return this School.
            identityMap.put(identity, school);
        }
        return school;
    }

}
