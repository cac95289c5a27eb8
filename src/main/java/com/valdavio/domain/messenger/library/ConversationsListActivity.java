/*
 * Shows the user's conversations in a swipeable list and switches a ViewAnimator between the list,
 * an empty view and a progress view. The list and its data observer are set up once in
 * onAuthenticated. After that, any insert, removal or full change in the adapter calls
 * showContent, which cancels the pending progress timeout and picks the list or empty view. When
 * the list starts empty, progress shows while it refreshes, for at most ten seconds. onCreate also
 * opens a feedback screen once, after the chat has been read.
 */
package com.valdavio.domain.messenger.library;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.ViewAnimator;

import com.valdavio.domain.base.BaseApplication;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.messenger.library.tracking.ChatActions;
import com.valdavio.domain.messenger.library.util.Log;
import com.valdavio.domain.preferences.PreferenceChatFeedbackFormShown;
import com.valdavio.domain.preferences.PreferenceChatRead;
import com.valdavio.domain.tracking.TrackingManager;
import com.calroto.atlas.AtlasConversationsRecyclerView;
import com.calroto.atlas.adapters.AtlasConversationsAdapter;
import com.calroto.atlas.util.views.SwipeableItem;
import com.calroto.sdk.LayerClient;
import com.calroto.sdk.messaging.Conversation;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class ConversationsListActivity extends BaseMessengerActivity {
  /**
   * Child indices in the ViewAnimator container; they must match the order of its children in the
   * layout.
   */
  private static final int P_LIST = 0;
  private static final int P_EMPTY = 1;
  private static final int P_PROGRESS = 2;

  /**
   * In milliseconds. After this delay, HideProgressRunnable replaces the progress view with the
   * list or empty view.
   */
  private static final int MAX_PROGRESS_SHOWN_DURATION = 10000;

  private AtlasConversationsRecyclerView conversationsList;

  private ProgressBar mProgress;
  private ViewAnimator mContainer;

  @PreferenceChatFeedbackFormShown
  @Inject BooleanPreference mChatFeedbackShown;
  @PreferenceChatRead
  @Inject BooleanPreference mChatRead;

  boolean mContentShown;
  private Runnable mHideProgressRunnable;
  /**
   * Prevents registering a second observer when onAuthenticated runs again with the adapter
   * already set.
   */
  private boolean mDataObserverRegistered;

  @Inject
  TrackingManager mTrackingManager;

  public ConversationsListActivity() {
    super(R.layout.activity_conversations_list, 0, R.string.title_conversations_list, true);
  }

  @Override
  protected int getMenuResId() {
    // Debug builds get a different menu resource.
    return ((BaseApplication)getApplication()).isDebug() ? R.menu.menu_conversations_list_debug
        : R.menu.menu_conversations_list;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    showChatFeedbackFormIfNecessary();
  }

  private void showChatFeedbackFormIfNecessary() {
    // The form opens only when it has not been shown and the chat was read. Setting the flag right
    // after launching keeps it from opening again on later creates.
    if (!mChatFeedbackShown.get() && mChatRead.get()) {
      startActivity(new Intent("com.valdavio.domain.ui.FeedbackActivity"));
      mChatFeedbackShown.set(true);
    }
  }

  @Override
  protected void onAuthenticated() {
    conversationsList = (AtlasConversationsRecyclerView) findViewById(R.id.conversations_list);
    mProgress = (ProgressBar) findViewById(R.id.progress);
    mContainer = (ViewAnimator) findViewById(R.id.container);

    // The adapter and its listeners are set up only on the first call, so later calls do not
    // replace them.
    if (conversationsList.getAdapter() == null) {
      conversationsList.init(getLayerClient(), getParticipantProvider(), getPicasso())
          .setInitialHistoricMessagesToFetch(20L)
          .setOnConversationClickListener(new AtlasConversationsAdapter.OnConversationClickListener() {
            @Override
            public void onConversationClick(AtlasConversationsAdapter adapter, Conversation conversation) {
              mTrackingManager.event(ChatActions.CONVERSATION_ITEM_CLICKED);
              Intent intent = new Intent(ConversationsListActivity.this, MessagesListActivity.class);
              if (Log.isLoggable(android.util.Log.VERBOSE)) {
                Log.v("Launching MessagesListActivity with existing conversation ID: " + conversation.getId());
              }
              // The conversation is passed to the messages screen by ID under this extra key.
              intent.putExtra("layer-conversation-id", conversation.getId());
              startActivity(intent);
            }

            @Override
            public boolean onConversationLongClick(AtlasConversationsAdapter adapter,
                                                   Conversation conversation) {
              // Returning false leaves long presses unconsumed.
              return false;
            }
          }).setOnConversationSwipeListener(new SwipeableItem.OnSwipeListener<Conversation>() {
        @Override
        public void onSwipe(final Conversation conversation, int direction) {
          new AlertDialog.Builder(ConversationsListActivity.this)
              .setMessage(R.string.alert_message_delete_conversation)
              .setNegativeButton(R.string.alert_button_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  // Cancel redraws the list so the swiped row is drawn again.
                  conversationsList.getAdapter().notifyDataSetChanged();
                  dialog.dismiss();
                }
              })
              .setPositiveButton(R.string.alert_button_delete, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  // Deletion applies across all of this user's devices.
                  conversation.delete(LayerClient.DeletionMode.ALL_MY_DEVICES);
                  mTrackingManager.event(ChatActions.CONVERSATION_DELETED);
                }
              }).show();
        }
      });
    }

    RecyclerView.Adapter conversationsListAdapter = conversationsList.getAdapter();
    if (!mDataObserverRegistered) {
      mDataObserverRegistered = true;
      // onItemRangeChanged and onItemRangeMoved are not overridden, so item updates or moves alone
      // do not change the displayed child.
      conversationsListAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
          showContent();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
          showContent();
        }

        @Override
        public void onChanged() {
          showContent();
        }
      });
    }

    // Example: with 0 items, progress shows and a refresh is requested. After 10000 ms the
    // runnable calls hideProgress, which shows the empty view if no items arrived. An insert
    // before then shows the list and cancels the runnable.
    if (conversationsListAdapter.getItemCount() > 0) {
      showContent();
    } else {
      showProgress();
      conversationsList.refresh();
      mHideProgressRunnable = new HideProgressRunnable(this);
      conversationsList.postDelayed(mHideProgressRunnable, MAX_PROGRESS_SHOWN_DURATION);
    }
  }

  private void showContent() {
    // The timeout is cancelled because the displayed child is now decided.
    conversationsList.removeCallbacks(mHideProgressRunnable);
    if (conversationsList.getAdapter().getItemCount() > 0) {
      mContainer.setDisplayedChild(P_LIST);
    } else {
      mContainer.setDisplayedChild(P_EMPTY);
    }
  }

  @Override
  protected void hideProgress() {
    // Views are only looked up in onAuthenticated, so before that this does nothing.
    if (mContainer != null) {
      showContent();
    }
  }

  @Override
  protected void showProgress() {
    // mProgress and mContainer are assigned together in onAuthenticated, so checking one covers
    // both.
    if (mProgress != null) {
      mContainer.setDisplayedChild(P_PROGRESS);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean handled = true;

    int i = item.getItemId();
    if (i == R.id.action_settings) {
      startActivity(new Intent(this, AppSettingsActivity.class));
    } else if (i == R.id.action_sendlogs) {
      LayerClient.sendLogs(getLayerClient(), this);
    } else if (i == android.R.id.home) {
      // When the screen was started for a result, Up acts as Back. Otherwise Up starts the
      // declared parent with its back stack.
      if (getCallingActivity() != null) {
        onBackPressed();
      } else {
        Intent upIntent = NavUtils.getParentActivityIntent(this);
        TaskStackBuilder.create(this).addNextIntentWithParentStack(upIntent).startActivities();
      }
    } else {
      handled = super.onOptionsItemSelected(item);
    }
    return handled;
  }

  @Override
  public void onParticipantsUpdated() {
    // Skipped until onAuthenticated has found the list.
    if (conversationsList != null) {
      conversationsList.refresh();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (conversationsList != null) {
      // Cancels the pending progress timeout while paused.
      conversationsList.removeCallbacks(mHideProgressRunnable);
    }
  }

  /**
   * Holds the activity weakly so a pending post does not keep a closed activity alive. It does
   * nothing if the activity is gone, finishing or destroyed.
   */
  private static class HideProgressRunnable implements Runnable {
    private WeakReference<ConversationsListActivity> activityRef;

    public HideProgressRunnable(ConversationsListActivity activity) {
      activityRef = new WeakReference<>(activity);
    }

    @Override
    public void run() {
      ConversationsListActivity activity = activityRef.get();
      if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
        activity.hideProgress();
      }
    }
  }
}
