/*
 * Converts FeedbackPresenter.PresenterState to and from an Android Parcel. This lets the
 * presenter's state be saved and restored. The wrapper holds one state object, and writeToParcel
 * and CREATOR each pass a fresh IdentityCollection to the static write and read. Those methods
 * store an identity int and then, the first time an instance is seen, its mIconClicked and the
 * form enum's name. A repeated instance is written as its identity alone and read back as the same
 * object, so shared references stay shared.
 */
package com.valdavio.domain.ui.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FeedbackPresenter$PresenterState$$Parcelable implements Parcelable, ParcelWrapper<FeedbackPresenter.PresenterState> {

    private FeedbackPresenter.PresenterState presenterState$$0;

    /**
     * Android rebuilds the wrapper through CREATOR, and each unparcel starts with an empty
     * identity collection.
     */
    public static final Creator<FeedbackPresenter$PresenterState$$Parcelable> CREATOR = new Creator<FeedbackPresenter$PresenterState$$Parcelable>() {

        public FeedbackPresenter$PresenterState$$Parcelable createFromParcel(Parcel parcel$$6) {
            return new FeedbackPresenter$PresenterState$$Parcelable(FeedbackPresenter$PresenterState$$Parcelable.read(parcel$$6, new IdentityCollection()));
        }

        public FeedbackPresenter$PresenterState$$Parcelable[] newArray(int size) {
            return new FeedbackPresenter$PresenterState$$Parcelable[size];
        }
    };

    public FeedbackPresenter$PresenterState$$Parcelable(FeedbackPresenter.PresenterState presenterState$$4) {
        presenterState$$0 = presenterState$$4;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(presenterState$$0, parcel$$0, flags, new IdentityCollection());
    }

    @Override
    public FeedbackPresenter.PresenterState getParcel() {
        return presenterState$$0;
    }

    public static void write(FeedbackPresenter.PresenterState presenterState$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$1) {
        // getKey returns -1 for an instance not yet written in this collection. For example,
        // writing the same state twice in one pass emits the key plus both fields the first time
        // and only the key the second time.
        int identity$$0 = identityCollection$$1.getKey(presenterState$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityCollection$$1.put(presenterState$$1));
            parcel$$1.writeInt(presenterState$$1.mIconClicked);
            com.valdavio.domain.ui.feedback.FeedbackForm mFeedbackForm$$0 = presenterState$$1.mFeedbackForm;
            // The enum travels as its name string, with null for no form. This makes it
            // independent of constant order, but a renamed constant will no longer read back.
            parcel$$1.writeString(mFeedbackForm$$0 == null ? null : mFeedbackForm$$0.name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static FeedbackPresenter.PresenterState read(Parcel parcel$$3, IdentityCollection identityCollection$$2) {
        // The identity int comes first, matching what write emits before any field.
        int identity$$1 = parcel$$3.readInt();
        if (identityCollection$$2.containsKey(identity$$1)) {
            // A reserved key means this object is still being built further up the call chain.
            // Returning it would hand out a half-filled instance, so reading stops.
            if (identityCollection$$2.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FeedbackPresenter.PresenterState) identityCollection$$2.get(identity$$1);
        } else {
            // Reserving and registering the new object before reading its fields is what lets a
            // nested reference back to it be detected above.
            int key$$2 = identityCollection$$2.reserve();
            FeedbackPresenter.PresenterState presenterState$$3 = new FeedbackPresenter.PresenterState();
            identityCollection$$2.put(key$$2, presenterState$$3);
            // Fields are read in the same order write emits them, the int and then the string;
            // changing one side alone corrupts every following value.
            presenterState$$3.mIconClicked = parcel$$3.readInt();
            String string$$0 = parcel$$3.readString();
            // Enum.valueOf throws IllegalArgumentException if the stored name matches no
            // FeedbackForm constant.
            com.valdavio.domain.ui.feedback.FeedbackForm mFeedbackForm$$1 = string$$0 == null ? null : (com.valdavio.domain.ui.feedback.FeedbackForm) Enum.valueOf(com.valdavio.domain.ui.feedback.FeedbackForm.class, string$$0);
            presenterState$$3.mFeedbackForm = mFeedbackForm$$1;
            // Also registering the object under the identity read from the parcel lets later
            // occurrences of that identity return this same object.
            identityCollection$$2.put(identity$$1, presenterState$$3);
            return presenterState$$3;
        }
    }
}
