package com.valdavio.domain.messenger;

import com.calroto.atlas.pojo.ParticipantImpl;
import com.calroto.atlas.provider.ParticipantProvider;

/**
 * Custom interface to access same instance in Atlas UI and outside it
 */
public interface DomainMessengerParticipantProvider extends ParticipantProvider {
    /**
     * The implementation shown adds or replaces the entry keyed by participant id.
     */
    void updateParticipant(ParticipantImpl participant);
}
