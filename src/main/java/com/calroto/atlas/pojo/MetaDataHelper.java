/*
 * Copies string extras from an Intent into a Conversation's metadata, and reads them back as typed
 * values. updateMetadata mutates the intent first: when an agent extra is present, it adds a
 * creator id and a JSON array of the authenticated user and the agent. It then copies each of the
 * three known extras into metadata under its unprefixed key. The readers turn stored strings back
 * into objects with Gson and return null when a key is absent or cannot be parsed.
 * getOtherParticipantPhoneNumber combines those stored participants with the provider's copies.
 */
package com.calroto.atlas.pojo;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calroto.atlas.provider.Participant;
import com.calroto.atlas.provider.ParticipantProvider;
import com.calroto.sdk.LayerClient;
import com.calroto.sdk.messaging.Conversation;
import com.calroto.sdk.messaging.Metadata;

import timber.log.Timber;

public class MetaDataHelper {

    private static final String APP_PREFIX = "com.domain.fairfax.";

    public static final String EXTRA_AGENT = APP_PREFIX + "agent";
    public static final String EXTRA_CREATOR = APP_PREFIX + "created_by";
    public static final String EXTRA_PROPERTY_METADATA = APP_PREFIX + "property";

    private static final String EXTRA_PARTICIPANTS_METADATA = APP_PREFIX + "participants";

    private static final String METADATA_PROPERTY_KEY = "property";
    private static final String METADATA_PARTICIPANTS_KEY = "participants";
    private static final String METADATA_CREATOR_KEY = "created_by";

    /**
     * Only these keys are copied by updateMetadata, and they are written in this order.
     */
    private static final String[] METADATA_KEYS = { METADATA_PROPERTY_KEY, METADATA_PARTICIPANTS_KEY, METADATA_CREATOR_KEY};


    public static void updateMetadata(Intent intent, Conversation conversationToUpdate, LayerClient layerClient, ParticipantProvider participantProvider, com.google.gson.Gson gson) {

        if (intent.hasExtra(EXTRA_AGENT)) {
            // Overwrites any creator extra the caller already set with the signed-in user's id.
            intent.putExtra(EXTRA_CREATOR, layerClient.getAuthenticatedUserId());

            String agent = intent.getStringExtra(EXTRA_AGENT);
            Participant senderAgentDetails = gson.fromJson(agent, ParticipantImpl.class);
            Participant authenticatedUser = participantProvider.getAuthenticatedUser();
            // Authenticated user comes first and the agent second in the stored array.
            Participant[] participants = {authenticatedUser, senderAgentDetails};
            intent.putExtra(EXTRA_PARTICIPANTS_METADATA, gson.toJson(participants));
        }

        for (String metadataKey : METADATA_KEYS) {

            String extraKey = APP_PREFIX + metadataKey;
            if (intent.hasExtra(extraKey)) {
                String extra = intent.getStringExtra(extraKey);
                // A null or empty extra is logged and skipped, so any value already at that
                // metadata key is kept.
                if (!TextUtils.isEmpty(extra)) {
                    // Stored under the unprefixed key; for example, extra
                    // "com.domain.fairfax.property" lands at "property".
                    conversationToUpdate.putMetadataAtKeyPath(metadataKey, extra);
                    Timber.tag("DomainMessenger").v("Got " + metadataKey + " extra: " + extra);
                } else {
                    Timber.e("Trying to put an empty extra into conversation metadata. Extra key: " + extraKey);
                }
            }
        }
    }

    @Deprecated
    public static SparsePropertyDetails getPropertyDetails(Conversation conversation) {
        return fromMetadata(conversation, SparsePropertyDetails.class, METADATA_PROPERTY_KEY);
    }

    public static Participant[] getParticipants(Conversation conversation) {
        return fromMetadata(conversation, ParticipantImpl[].class, METADATA_PARTICIPANTS_KEY);
    }

    public static String getCreator(Conversation conversation) {
        Metadata metadata = conversation.getMetadata();
        // Unlike fromMetadata, nothing is caught here, so a non-String value at this key makes the
        // cast throw.
        return (String) metadata.get(METADATA_CREATOR_KEY);
    }

    /**
     * Any failure, from a non-String value to malformed JSON, is swallowed and yields null, so
     * callers cannot tell a missing key from a corrupt one.
     */
    private static <T> T fromMetadata(Conversation conversation, Class<T> extraClass, String key) {
        T value = null;
        try {
            Metadata metadata = conversation.getMetadata();
            if (metadata.containsKey(key)) {
                value = new Gson().fromJson((String) metadata.get(key), extraClass);
            }
        } catch (Exception e) {
            // Do nothing
        }
        return value;
    }

    /**
     * Returns the phone of the first stored participant whose id differs from authenticatedUserId.
     * The provider's copy is preferred, and the stored one is used if that copy is absent or has
     * no number. For example, with stored ids "a" and "b" and user "a", only "b" is looked up.
     * authenticatedUserId must be non-null.
     */
    public static String getOtherParticipantPhoneNumber(ParticipantProvider participantProvider, Conversation conversation, String authenticatedUserId) {
        String phoneNumber = null;
        Participant[] participants = MetaDataHelper.getParticipants(conversation);
        if (participants != null) {
            for (Participant participant : participants) {
                String participantId = participant.getId();
                if (!authenticatedUserId.equals(participantId)) {
                    Participant inMemoryParticipant = participantProvider.getParticipant(participantId);
                    if (inMemoryParticipant != null) {
                        phoneNumber = inMemoryParticipant.getPhoneNumber();
                    }
                    if (TextUtils.isEmpty(phoneNumber)) {
                        phoneNumber = participant.getPhoneNumber();
                    }
                    // Only the first other participant is considered, even if its number is still
                    // empty.
                    break;
                }
            }
        }
        return phoneNumber;
    }
}
