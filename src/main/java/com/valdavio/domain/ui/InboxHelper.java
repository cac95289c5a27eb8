/*
 * Entry point for the messenger and property-enquiry flow, kept as one graph instance. The
 * constructor services are always present. The messenger services live in a MessengerHelper that
 * enableMessenger creates and injects on its first call, so startConversation and
 * getUnreadMessagesCount need that call first. Later enable and disable calls only reconnect or
 * disconnect the same client. A registered listener posts LayerMessageChangeEvent on the bus when
 * messages change.
 */
package com.valdavio.domain.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.managers.EnquiryHistoryManager;
import com.valdavio.domain.messenger.DomainMessengerAuthenticationProvider;
import com.valdavio.domain.messenger.DomainMessengerParticipantProvider;
import com.valdavio.domain.messenger.MessengerModule;
import com.valdavio.domain.messenger.library.Notifications;
import com.valdavio.domain.messenger.library.util.AuthenticationProvider;
import com.google.gson.Gson;
import com.calroto.atlas.pojo.ParticipantImpl;
import com.calroto.atlas.pojo.SparsePropertyDetails;
import com.calroto.atlas.provider.Participant;
import com.calroto.sdk.LayerClient;
import com.calroto.sdk.changes.LayerChange;
import com.calroto.sdk.changes.LayerChangeEvent;
import com.calroto.sdk.listeners.LayerChangeEventListener;
import com.calroto.sdk.messaging.Conversation;
import com.calroto.sdk.messaging.LayerObject;
import com.calroto.sdk.messaging.Message;
import com.calroto.sdk.query.CompoundPredicate;
import com.calroto.sdk.query.Predicate;
import com.calroto.sdk.query.Query;
import com.squareup.otto.Bus;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class InboxHelper {

    /**
     * Request code used by startConversationList; nothing in this class reads a result for it.
     */
    public static final int I_DONT_CARE_ABOUT_THE_RESULT_REQUEST_CODE = 0;
    private static final int NUMBER_OF_PARAMS = 2;

    private Application mApplication;
    private AbTestManager mAbTestManager;

    private Gson mGson;
    private EnquiryHistoryManager mEnquiryHistoryManager;

    /**
     * Holds the messenger services. Its public fields are filled by injection, and a null holder
     * means the messenger has never been enabled.
     */
    public static class MessengerHelper {
        @Inject
        public LayerClient mLayerClient;
        @Inject
        public DomainMessengerParticipantProvider mParticipantProvider;
        @Inject
        public Notifications mNotifications;
        @Inject
        public DomainMessengerAuthenticationProvider mAuthenticationProvider;
    }

    /**
     * Empty marker event posted on the bus when one or more messages change. Subscribers must
     * re-query to get the details.
     */
    public static class LayerMessageChangeEvent {

    }

    private DomainTrackingManager mTrackingManager;
    private Bus mBus;

    @Inject
    InboxHelper(Application application, Gson gson, DomainTrackingManager trackingManager, EnquiryHistoryManager enquiryHistoryManager, Bus bus, AbTestManager abTestManager) {
        mApplication = application;
        mAbTestManager = abTestManager;
        mGson = gson;
        mTrackingManager = trackingManager;
        mEnquiryHistoryManager = enquiryHistoryManager;
        mBus = bus;
    }

    /**
     * Null until the first enableMessenger call, and never reset afterwards, not even by
     * disableMessenger.
     */
    MessengerHelper mMessengerHelper;

    /**
     * Opens whatever activity handles the messaging view URI. The platform throws
     * ActivityNotFoundException if no activity is registered for it.
     */
    public void startConversationList(Activity context) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("messaging://fairfax.domain.com/"));
        context.startActivityForResult(intent, I_DONT_CARE_ABOUT_THE_RESULT_REQUEST_CODE);
    }

    /**
     * Launches the enquiry screen for a property and an agent, then records the message in
     * history. It reads the messenger services, so the messenger must already be enabled.
     */
    public void startConversation(Context context,
                                  Participant agent,
                                  SparsePropertyDetails propertyDetails,
                                  String message) {

        Intent intent = new Intent();
        intent.setAction("com.valdavio.domain.action.ENQUIRE");
        // For a property with id 42, the data URI ends in /42, so each property gets its own URI.
        intent.setData(Uri.parse("enquire://fairfax.domain.com/" + propertyDetails.getId()));

        intent.putExtra("com.domain.fairfax.property", mGson.toJson(propertyDetails));

        LayerClient layerClient = mMessengerHelper.mLayerClient;
        DomainMessengerParticipantProvider participantProvider = mMessengerHelper.mParticipantProvider;

        // This check runs before any side effect, so an attempt to message yourself leaves the
        // participant store and the history untouched.
        if (agent.getId().equals(  layerClient.getAuthenticatedUserId())) {
            throw new IllegalArgumentException("Cannot start conversation with yourself.");
        }

        // The cast throws ClassCastException for any Participant that is not a ParticipantImpl.
        participantProvider.updateParticipant((ParticipantImpl) agent);

        intent.putExtra("com.domain.fairfax.agent", mGson.toJson(agent));
        intent.putExtra("com.domain.fairfax.participantIds", new String[] {
                agent.getId()
        });

        context.startActivity(intent);

        // This runs only after startActivity returns, so a failed launch leaves no history entry.
        mEnquiryHistoryManager.saveToHistory(propertyDetails.getId(), message);
    }

    /**
     * Returns true at once when the A/B flag is on. Otherwise the messenger must be enabled, its
     * client authenticated, and at least one conversation must exist.
     */
    public boolean isShowConversationsMenuItem() {
        boolean showMenu = mAbTestManager.getBooleanVariant("ChatMenuItemEnabled");
        if (showMenu) return true;
        LayerClient layerClient;
        // A null mMessengerHelper makes this field read throw. The exception is caught and treated
        // as the messenger not being set up.
        try {
            layerClient = mMessengerHelper.mLayerClient;
        } catch (NullPointerException e) {
            Timber.e(e, "Layer client not initialised, expected to be initialised already.");
            return false;
        }
        if (!layerClient.isAuthenticated()) return false;
        // Counts every conversation with no filter; only whether the count is above zero matters.
        Long conversationsCount = layerClient.executeQueryForCount(Query.builder(Conversation.class).build());
        return conversationsCount > 0;
    }

    /**
     * Counts unread messages whose sender is not the authenticated user, so the user's own
     * messages never add to the total.
     */
    public int getUnreadMessagesCount() {
        LayerClient layerClient = mMessengerHelper.mLayerClient;
        Query<Message> messageQuery = Query.builder(Message.class)
                .predicate(new CompoundPredicate(CompoundPredicate.Type.AND,
                        new Predicate(Message.Property.SENDER_USER_ID, Predicate.Operator.NOT_EQUAL_TO, layerClient
                                .getAuthenticatedUserId()),
                        new Predicate(Message.Property.IS_UNREAD, Predicate.Operator.EQUAL_TO, true)))
                .build();
        Long messageCount = layerClient.executeQueryForCount(messageQuery);
        return messageCount.intValue();
    }

    /**
     * The first call registers the extra graph module, injects a new helper, listens for changes
     * and fetches AuthenticationProvider from the graph. Later calls only reconnect the existing
     * client.
     */
    public void enableMessenger() {
        if (mMessengerHelper == null) {
            DomainApplication domainApplication = (DomainApplication) mApplication;
            domainApplication.initExtraModule(new MessengerModule());
            mMessengerHelper = new MessengerHelper();
            domainApplication.inject(mMessengerHelper);

            LayerClient layerClient = mMessengerHelper.mLayerClient;

            //event listener to post an event when messages change
            layerClient.registerEventListener(new LayerChangeEventListener() {
                @Override
                public void onChangeEvent(LayerChangeEvent layerChangeEvent) {
                    for (LayerChange layerChange : layerChangeEvent.getChanges()) {
                        // Posts at most one event per change batch. The break stops at the first
                        // message change, whatever else changed.
                        if (layerChange.getObjectType() == LayerObject.Type.MESSAGE) {
                            mBus.post(new LayerMessageChangeEvent());
                            break;
                        }
                    }
                }
            });

            //init AuthenticationProvider
            domainApplication.getObjectFromGraph(AuthenticationProvider.class);

        } else {
            // The module and the listener are already in place from the first call, so only the
            // connection needs restoring.
            mMessengerHelper.mLayerClient.connect();
        }
    }

    /**
     * Keeps mMessengerHelper, so isMessengerEnabled still returns true afterwards, and a later
     * enableMessenger reconnects rather than rebuilding.
     */
    public void disableMessenger() {
        if (mMessengerHelper != null) {
            mMessengerHelper.mLayerClient.disconnect();
        }
    }

    public MessengerHelper getMessengerHelper() {
        return mMessengerHelper;
    }

    public boolean isMessengerEnabled(){
        return mMessengerHelper != null;
    }


}
