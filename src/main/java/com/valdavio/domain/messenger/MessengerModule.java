/*
 * Declares the messenger part of the object graph: one authentication implementation, one
 * in-memory participant provider, and the menu of attachment senders. Each of the two objects is
 * exposed under both an interface key and a concrete key, and the singleton scope ensures each key
 * leads to a single instance. Dependencies such as LayerClient, AccountMgr, Bus and Gson come from
 * DomainModule (through addsTo) and LayerModule (through includes).
 */
package com.valdavio.domain.messenger;

import android.app.Application;

import com.valdavio.domain.DomainModule;
import com.valdavio.domain.R;
import com.valdavio.domain.data.BackgroundWorkExecutorManager;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.messenger.attachments.FileSender;
import com.valdavio.domain.messenger.attachments.GallerySender;
import com.valdavio.domain.messenger.attachments.LocationSender;
import com.valdavio.domain.messenger.library.flavor.LayerModule;
import com.valdavio.domain.messenger.library.util.AuthenticationProvider;
import com.valdavio.domain.permissions.PermissionsManager;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.ui.InboxHelper;
import com.google.gson.Gson;
import com.calroto.atlas.adapters.AtlasMessagesAdapter;
import com.calroto.atlas.messagetypes.AttachmentSender;
import com.calroto.atlas.messagetypes.threepartimage.CameraSender;
import com.calroto.atlas.provider.ParticipantProvider;
import com.calroto.sdk.LayerClient;
import com.squareup.otto.Bus;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false because several parameter types used below have no provider here. library =
 * true allows bindings that no entry point uses.
 */
@dagger.Module(complete = false, library = true, addsTo = DomainModule.class, includes = LayerModule.class,
        injects = {
                DomainMessengerAuthenticationProvider.class,
                AuthenticationProvider.class,
                InboxHelper.MessengerHelper.class,
                PushNotificationReceiver.class,
                AtlasMessagesAdapter.class
        })
public class MessengerModule {
    // An alias, so code asking for AuthenticationProvider receives the
    // DomainMessengerAuthenticationProvider singleton.
    @Provides
    @Singleton
    AuthenticationProvider generateAuthenticationProvider(DomainMessengerAuthenticationProvider messengerAuthenticationProvider) {
        return messengerAuthenticationProvider;
    }

    @Provides
    @Singleton
    DomainMessengerAuthenticationProvider generateMessengerAuthenticationProvider(LayerClient client, AccountMgr accountMgr, AdapterApiService apiService, Bus bus) {
        return new DomainMessengerAuthenticationProviderImpl(client, accountMgr, apiService, bus);
    }

    // An alias for the in-memory singleton under the ParticipantProvider interface key.
    @Provides
    @Singleton
    ParticipantProvider provideParticipantProvider(InMemoryParticipantProvider provider){
        return provider;
    }

    // A second alias for that same in-memory instance.
    @Provides
    @Singleton
    DomainMessengerParticipantProvider provideDomainParticipantProvider(InMemoryParticipantProvider provider){
        return provider;
    }

    @Provides
    @Singleton
    InMemoryParticipantProvider provideInMemoryProvider(AdapterApiService apiService, Bus bus, AccountMgr accountMgr, LayerClient layerClient, Gson gson, Application application, BackgroundWorkExecutorManager backgroundWorkExecutorManager){
        return new InMemoryParticipantProvider(apiService, bus, accountMgr, layerClient, gson, application, backgroundWorkExecutorManager);
    }

    // Builds four senders. FileSender receives an already-resolved label string, while the other
    // three receive string resource ids along with the application. All four share the permissions
    // manager.
    @Provides
    @Singleton
    AttachmentSender[] provideMessageAttachmentSenders(Application applicationManager, PermissionsManager permissionsManager) {
        return new AttachmentSender[] {
                new FileSender(applicationManager.getString(R.string.attachment_menu_file), R.drawable.ic_add_box_white_24dp, permissionsManager),
                new GallerySender(R.string.attachment_menu_gallery, R.drawable.ic_photo_white_24dp, applicationManager, permissionsManager),
                new LocationSender(R.string.attachment_menu_location, R.drawable.ic_place_white_24dp, applicationManager, permissionsManager),
                new CameraSender(R.string.attachment_menu_camera, R.drawable.ic_photo_camera_white_24dp, applicationManager, permissionsManager),
        };
    }
}
