/*
 * Moves a MediaListInfo across a Parcel with Parceler's identity scheme: write emits an identity
 * number and, for an instance not yet seen, its fields, and read rebuilds them in the same order.
 * That order is identity, list size, each Media, address, page, listing id, listing type name,
 * search mode name and pre-listing id, so write and read must change together. Media records go
 * through Media$$Parcelable with the same IdentityCollection, so one Media met twice is written
 * once and read back as one object. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection, so identities count from scratch in each parcel.
 */
package com.valdavio.domain.lite.gallery;

import android.os.Parcel;
import android.os.Parcelable;

import com.valdavio.domain.basefeature.pojo.adapter.ListingType;
import com.valdavio.domain.basefeature.pojo.adapter.Media;
import com.valdavio.domain.basefeature.pojo.adapter.Media$$Parcelable;
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;

/**
 * Carries a MediaListInfo through a Parcel. mImmersiveResponse is not carried: it arrives as null.
 */
public class MediaViewerActivity$MediaListInfo$$Parcelable implements Parcelable, ParcelWrapper<MediaViewerActivity.MediaListInfo> {

    public static final Parcelable.Creator<MediaViewerActivity$MediaListInfo$$Parcelable> CREATOR = new Creator<MediaViewerActivity$MediaListInfo$$Parcelable>() {
        @Override
        public MediaViewerActivity$MediaListInfo$$Parcelable createFromParcel(Parcel parcel) {
            // Reads with a new IdentityCollection, matching the fresh one writeToParcel uses, so
            // identity numbers on the wire resolve against this parcel only.
            return new MediaViewerActivity$MediaListInfo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MediaViewerActivity$MediaListInfo$$Parcelable[] newArray(int size) {
            return new MediaViewerActivity$MediaListInfo$$Parcelable[size];
        }
    };

    private MediaViewerActivity.MediaListInfo mediaListInfo;

    public MediaViewerActivity$MediaListInfo$$Parcelable(MediaViewerActivity.MediaListInfo mediaListInfo) {
        this.mediaListInfo = mediaListInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(mediaListInfo, parcel, flags, new IdentityCollection());
    }

    public static void write(MediaViewerActivity.MediaListInfo value, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 for an instance this collection has not met; any other value means its
        // fields are already in the parcel.
        int identity = identityCollection.getKey(value);
        if (identity != -1) {
            // A repeat is written as its identity alone; read returns the object it built earlier
            // for that number.
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(value));
            if (value.mMediaList == null) {
                // -1 marks a null list, which read restores as null rather than as the empty list
                // MediaListInfo starts with; a list of two writes 2 and then two Media records.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(value.mMediaList.size());
                for (Media media : value.mMediaList) {
                    Media$$Parcelable.write(media, parcel, flags, identityCollection);
                }
            }
            parcel.writeString(value.mListingAddress);
            parcel.writeInt(value.mOpenToPage);
            parcel.writeLong(value.mListingId);
            // Enums travel by constant name, and a null enum writes a null string.
            parcel.writeString(value.mListingType == null ? null : value.mListingType.name());
            parcel.writeString(value.mSearchMode == null ? null : value.mSearchMode.name());
            parcel.writeString(value.mPreListingId);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public MediaViewerActivity.MediaListInfo getParcel() {
        return mediaListInfo;
    }

    public static MediaViewerActivity.MediaListInfo read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // An identity that is still reserved belongs to an instance whose fields are being
            // read right now, so meeting it again means the data refers back into itself.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MediaViewerActivity.MediaListInfo) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        MediaViewerActivity.MediaListInfo value = new MediaViewerActivity.MediaListInfo();
        // The new object is registered before its Media are read, so nested reads sharing this
        // collection see the number as taken.
        identityCollection.put(reservation, value);
        int size = parcel.readInt();
        if (size < 0) {
            value.mMediaList = null;
        } else {
            ArrayList<Media> media = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                media.add(Media$$Parcelable.read(parcel, identityCollection));
            }
            value.mMediaList = media;
        }
        value.mListingAddress = parcel.readString();
        value.mOpenToPage = parcel.readInt();
        value.mListingId = parcel.readLong();
        String listingType = parcel.readString();
        // Enum.valueOf throws IllegalArgumentException if the name is not a constant of
        // ListingType; the same holds for SearchMode below.
        value.mListingType = listingType == null ? null : Enum.valueOf(ListingType.class, listingType);
        String searchMode = parcel.readString();
        value.mSearchMode = searchMode == null ? null : Enum.valueOf(SearchMode.class, searchMode);
        value.mPreListingId = parcel.readString();
        // Registers the finished object under the identity read off the wire, so later records
        // that repeat it get this instance.
        identityCollection.put(identity, value);
        return value;
    }
}
