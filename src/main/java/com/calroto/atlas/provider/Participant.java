package com.calroto.atlas.provider;

import android.net.Uri;

/**
 * In order to supply Participant information programmatically, Participants are supplied as Objects implementing the
 * Participant interface.
 *
 * Please note: Participants are currently only used when translating Participant Ids into human readable names.  They
 * do **NOT** affect the underlying Conversation Participants represented by the Conversation in any way.
 */
public interface Participant extends Comparable<Participant>
{
    /**
     * Implementations define the sort order of Participants through this method, which is
     * redeclared from Comparable.
     */
    public int compareTo(Participant participant);

    /**
     * @return Display name for the Participant
     */
    public String getName();

    /**
     * Note: No Participant in Atlas will have a Phone Number by default.  This is provided as an extension point if needed for your specific app
     * @return Phone Number for the Participant
     */
    public String getPhoneNumber();

    /**
     * @return Participant Id
     */
    public String getId();

    /**
     * @return Parsable Uri pointing to an Avatar Image
     */
    public Uri getAvatarUrl();
}
