package com.valdavio.domain.messenger.library;

import android.app.Application;

import com.calroto.atlas.provider.ParticipantProvider;
import com.calroto.sdk.LayerClient;
import com.valdavio.domain.tracking.TrackingManager;

/**
 * The chat's notifications, made once per graph: it holds the chat client, the participants and
 * the tracker that its notifications use.
 */
public class Notifications {
    private final Application mApplication;
    private final LayerClient mLayerClient;
    private final ParticipantProvider mParticipantProvider;
    private final TrackingManager mTrackingManager;

    public Notifications(Application application, LayerClient layerClient, ParticipantProvider participantProvider, TrackingManager trackingManager) {
        mApplication = application;
        mLayerClient = layerClient;
        mParticipantProvider = participantProvider;
        mTrackingManager = trackingManager;
    }
}
