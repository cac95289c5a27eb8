/*
 * Lets a FeedbackForm enum value travel in an Android Parcel through the Parceler library. It
 * writes an identity number and then the constant's name, and reads them back in that order. write
 * and read share one IdentityCollection per top-level parcel. A value already seen in that parcel
 * is written only as its identity number, and on reading it is taken from the map. getParcel
 * returns the wrapped value, and CREATOR rebuilds a wrapper by reading with a fresh collection.
 */
package com.valdavio.domain.ui.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FeedbackForm$$Parcelable implements Parcelable, ParcelWrapper<com.valdavio.domain.ui.feedback.FeedbackForm> {

    private com.valdavio.domain.ui.feedback.FeedbackForm feedbackForm;

    public FeedbackForm$$Parcelable(com.valdavio.domain.ui.feedback.FeedbackForm feedbackForm$$2) {
        this.feedbackForm = feedbackForm$$2;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh identity map for each writeToParcel call means identities only link repeats
        // inside this one parcel.
        write(feedbackForm, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    @SuppressWarnings("unchecked")
    public static void write(com.valdavio.domain.ui.feedback.FeedbackForm feedbackForm$$1, Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
        // getKey returns -1 for a value not yet in the map. For example, the same form written
        // twice in one parcel is written as identity plus name the first time and as the identity
        // alone the second time.
        int identity$$0 = identityMap$$0.getKey(feedbackForm$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(feedbackForm$$1));
            com.valdavio.domain.ui.feedback.FeedbackForm copy$$0 = feedbackForm$$1;
            // null is written as a null string so that read can return null. A non-null value is
            // stored by name(), so renaming or removing a constant makes older parcels throw
            // IllegalArgumentException from Enum.valueOf.
            parcel$$1.writeString(copy$$0 == null ? null : copy$$0.name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.valdavio.domain.ui.feedback.FeedbackForm getParcel() {
        return feedbackForm;
    }

    @SuppressWarnings("unchecked")
    public static com.valdavio.domain.ui.feedback.FeedbackForm read(Parcel parcel$$0, org.parceler.IdentityCollection identityMap$$1) {
        com.valdavio.domain.ui.feedback.FeedbackForm feedbackForm$$0;
        int identity$$1 = parcel$$0.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            feedbackForm$$0 = (com.valdavio.domain.ui.feedback.FeedbackForm) identityMap$$1.get(identity$$1);
        } else {
            String name$$0 = parcel$$0.readString();
            String temp$$0 = name$$0;
            feedbackForm$$0 = temp$$0 == null ? null : Enum.valueOf(com.valdavio.domain.ui.feedback.FeedbackForm.class, temp$$0);
            // Storing the result under the identity it was read with lets later references in the
            // same parcel resolve to this same value.
            identityMap$$1.put(identity$$1, feedbackForm$$0);
            
        }
        return feedbackForm$$0;
    }

    public static final Parcelable.Creator<FeedbackForm$$Parcelable> CREATOR = new Creator<FeedbackForm$$Parcelable>() {

        @Override
        public FeedbackForm$$Parcelable[] newArray(int size) {
            return new FeedbackForm$$Parcelable[size];
        }

        @SuppressWarnings("unchecked")
        @Override
        public FeedbackForm$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new FeedbackForm$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
        }
        
    };
}
