/*
 * Participant value mapped to and from JSON by Gson through four serialized fields whose JSON
 * names are set by annotations. Those fields are final and set once. getAvatarUrl parses the URL
 * string lazily into a cached Uri, getName substitutes "Unknown" for a missing name, and compareTo
 * orders by name, or by id when the name is null.
 */
package com.calroto.atlas.pojo;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.calroto.atlas.provider.Participant;
import com.calroto.atlas.util.Log;

public class ParticipantImpl implements Participant {

    @SerializedName("id")
    private final String mId;

    @SerializedName("name")
    private final String mName;

    @SerializedName("avatar_url")
    private final String mAvatarUrl;

    @SerializedName("phone_number")
    private final String mPhoneNumber;

    /**
     * Transient, so Gson neither writes nor restores it. After deserialization it is null and is
     * rebuilt on first getAvatarUrl call.
     */
    private transient Uri mAvatarUriParsed;

    public ParticipantImpl(String id, String name, String avatarUrl, String phoneNumber) {
        mId = id;
        mName = name;
        mAvatarUrl = avatarUrl;
        mPhoneNumber = phoneNumber ;
    }

    public ParticipantImpl(String id, String name, String avatarUrl) {
        this(id, name, avatarUrl, null);
    }

    public ParticipantImpl(String id) {
        this(id, null, null, null);
    }

    /**
     * The source's avatar Uri must be non-null, since toString is called on it. That same Uri is
     * reused as the cached value.
     */
    public ParticipantImpl(com.calroto.atlas.provider.Participant participant) {
        mId = participant.getId();
        mAvatarUrl = participant.getAvatarUrl().toString();
        mAvatarUriParsed = participant.getAvatarUrl();

        mName = participant.getName();
        mPhoneNumber = participant.getPhoneNumber();
    }

    @Override
    public String getId() {
        return mId;
    }

    @Override
    public String getName() {
        // Logs on every call while the name is null or empty.
        boolean shouldLogUnknownName = TextUtils.isEmpty(mName);
        if (shouldLogUnknownName) {
            Log.e("Name not set for layer participant: " + mId);
        }
        return shouldLogUnknownName ? "Unknown" : mName;
    }

    @Override
    public Uri getAvatarUrl() {
        if (mAvatarUriParsed == null && !TextUtils.isEmpty(mAvatarUrl)) {
            mAvatarUriParsed = Uri.parse(mAvatarUrl);
        }
        return mAvatarUriParsed;
    }

    @Override
    public int compareTo(Participant another) {
        if (mName == null) {
            return mId.compareTo(another.getId());
        }
        return mName.compareTo(another.getName());
    }

    @Override
    public String getPhoneNumber() {
        return mPhoneNumber;
    }
}
