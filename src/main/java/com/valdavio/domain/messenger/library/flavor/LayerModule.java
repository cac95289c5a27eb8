/*
 * Declares a Dagger 1 module that builds the messaging singletons: a LayerClient configured from
 * the app id, a Picasso instance that can load message parts through that client, a Notifications
 * object, and a MediaStorage built on that Picasso. Setting complete = false lets Application,
 * ParticipantProvider, TrackingManager and BackgroundWorkExecutorManager be bound by another
 * module. The injects list names the activities, the notifications class and the cell factories
 * that may have their members injected from this graph.
 */
package com.valdavio.domain.messenger.library.flavor;

import android.app.Application;

import com.valdavio.domain.data.BackgroundWorkExecutorManager;
import com.valdavio.domain.messenger.library.AppSettingsActivity;
import com.valdavio.domain.messenger.library.ConversationSettingsActivity;
import com.valdavio.domain.messenger.library.ConversationsListActivity;
import com.valdavio.domain.messenger.library.LayerAppId;
import com.valdavio.domain.messenger.library.MessagesListActivity;
import com.valdavio.domain.messenger.library.Notifications;
import com.valdavio.domain.messenger.library.pdf.GenericFileCellFactory;
import com.valdavio.domain.messenger.library.pdf.PdfCellFactory;
import com.valdavio.domain.messenger.library.pdf.VideoFileCellFactory;
import com.valdavio.domain.tracking.TrackingManager;
import com.calroto.atlas.media.MediaManager;
import com.calroto.atlas.media.MediaStorage;
import com.calroto.atlas.messagetypes.singlepartimage.SinglePartImageCellFactory;
import com.calroto.atlas.messagetypes.threepartimage.ThreePartImageCellFactory;
import com.calroto.atlas.provider.ParticipantProvider;
import com.calroto.atlas.util.imagepopup.AtlasImagePopupActivity;
import com.calroto.atlas.util.picasso.requesthandlers.MessagePartRequestHandler;
import com.calroto.sdk.LayerClient;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

import java.util.Arrays;

import javax.inject.Singleton;

/**
 * The provider methods are called through LayerModule$$ModuleAdapter rather than directly.
 */
@SuppressWarnings("unused")
@Module(
        injects = {
                AppSettingsActivity.class,
                ConversationSettingsActivity.class,
                ConversationsListActivity.class,
                MessagesListActivity.class,
                Notifications.class,
                AtlasImagePopupActivity.class,
                SinglePartImageCellFactory.class,
                ThreePartImageCellFactory.class,
                GenericFileCellFactory.class,
                VideoFileCellFactory.class,
                PdfCellFactory.class,
        },
        complete = false
)
public class LayerModule {
    //TODO - hardcoded keys from Layer
    public static final String LAYER_APP_ID = "layer:///apps/production/YOUR_LAYER_APP_ID";
    // Passed to the client options in provideLayerClient as the Google Cloud Messaging sender id.
    private static final String LAYER_GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";

    @Provides
    @LayerAppId
    String getLayerAppId() {
        // Not scoped, so the graph calls this on each request, and each call returns the same
        // constant.
        return LAYER_APP_ID;
    }

    // The Layer SDK provides messaging
    @Provides
    @Singleton
    LayerClient provideLayerClient(Application application, @LayerAppId String layerAppId) {
        // Historic sync starts from the last message, pushes are broadcast even while the app is
        // in the foreground, and only parts with these three MIME types are downloaded
        // automatically.
        LayerClient.Options options = new LayerClient.Options()
                .historicSyncPolicy(LayerClient.Options.HistoricSyncPolicy.FROM_LAST_MESSAGE)
                .broadcastPushInForeground(true)
                .autoDownloadMimeTypes(Arrays.asList(
                        "text/plain",
                        "application/json+imageSize",
                        "image/jpeg+preview"));

        options.googleCloudMessagingSenderId(LAYER_GCM_SENDER_ID);

        // Built from the Application, so the singleton client is tied to the application context
        // rather than to any single activity.
        return LayerClient.newInstance(application, layerAppId, options);
    }

    // The Atlas MessagePartRequestHandler provides the ability to download message content
    @Provides
    @Singleton
    Picasso providePicasso(Application application, LayerClient layerClient) {
        // Adding MessagePartRequestHandler with the shared client lets this Picasso instance serve
        // message-part image requests as well as its standard sources.
        return new Picasso.Builder(application)
                .addRequestHandler(new MessagePartRequestHandler(layerClient))
                .build();
    }

    @Provides
    @Singleton
    Notifications provideNotifications(Application application, LayerClient layerClient, ParticipantProvider participantProvider, TrackingManager trackingManager) {
        // A singleton, so every injection of Notifications receives this one instance.
        return new Notifications(application, layerClient, participantProvider, trackingManager);
    }

    @Provides
    @Singleton
    MediaStorage provideMediaManager(Picasso picasso, BackgroundWorkExecutorManager executorManager) {
        // The MediaManager is returned as MediaStorage, so the graph binds it only under the
        // MediaStorage key.
        return new MediaManager(picasso, executorManager);

    }
}
