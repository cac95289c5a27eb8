package com.calroto.atlas.provider;

import java.util.List;
import java.util.Map;

/**
 * ParticipantProviders provide hooks into the applications core Participant Management.  Atlas can not currently sync
 * Participants from your applications backend, so the provided Participants *WILL NOT* reflect the group of
 * Participants currently associated with the Conversation.  They will provide a way to convert a Participant Id
 * to a human readable name.
 */
public interface ParticipantProvider
{
    /**
     * Return the AuthenticatedUser for the authenticated user
     *
     * @return Authenticated User
     */
    public Participant getAuthenticatedUser();

    /**
     * Participants can be filtered by text via displayName
     *
     * @param matchText Regular Expression/string to use as a search
     * @param result Participants to filter
     * @return All Participants displayName's fulfilling the regular expression
     */
    public Map<String, Participant> getMatchingParticipants(String matchText, Map<String, Participant> result);

    /**
     * Participant lookup via userId
     *
     * @param userId user id to lookup
     * @return the matching Participant, or null if not found
     */
    public Participant getParticipant(String userId);

    /**
     * Save a Participant if it is missing.
     */
    public void storeParticipantIfMissing(Participant participant);

    /**
     * Return all Participants matching the provided user ids
     *
     * @param userIds List of user ids
     * @return your applications Participants matching the provided ids, or an empty list if none match
     */
    public List<Participant> loadParticipants(List<String> userIds);

    /**
     * Register for callbacks indicating that the Participants have been updated
     * @param listener Listener to callback when Participants are updated
     */
    public void registerParticipantUpdateListener(ParticipantsUpdateListener listener);

    /**
     * Remove the Atlas Conversation list as a callback
     * @param listener Listener to unregister for callbacks
     */
    public void unregisterParticipantUpdateListener(ParticipantsUpdateListener listener);

    /**
     * ParticipantsUpdateListener receive callbacks when Participants have been updated
     */
    public interface ParticipantsUpdateListener
    {
        /**
         * If Participants have been added, removed, or modified in any way, this method will be called
         */
        void onParticipantsUpdated();
    }
}
