/*
 * Drives the feedback dialog. It records which of three reaction icons the user picked, sends a
 * tracking event for each click, and sequences the view's animations by answering each "finished"
 * callback with the next step. State lives in PresenterState, which holds the chosen form and the
 * clicked icon. setState must fill it before bindView or any click, since every handler reads it.
 * bindView replays the state on the new view; unbindView swaps in a do-nothing view so that late
 * animation callbacks are harmless. getState wraps the state for saving, so a recreated screen
 * resumes where it left off.
 */
package com.valdavio.domain.ui.feedback;

import android.os.Parcelable;

import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.ui.mvp.PresenterStateSource;

import javax.inject.Inject;

import org.parceler.Parcels;

public class FeedbackPresenter implements FeedbackContract.Presenter {

    private DomainTrackingManager mTrackingManager;
    private FeedbackContract.Model mFeedbackModel;
    private PresenterState mPresenterState;
    /**
     * A no-op view that holds nothing, so one static instance is shared by every presenter.
     */
    private static FeedbackContract.View sDummyView = new FeedbackContract.View() {
        @Override
        public void showTitle(int webUrlMessageId, String[] webUrlSectionToBold) {
        }

        @Override
        public void showQuestionnaire(String feedbackQuestionnaireUrl) {
        }

        @Override
        public void showCtaMessage(int ctaMessage) {
        }

        @Override
        public void animateInReactionMessage(int reactionMessageId, String[] reactionSectionToBold) {

        }

        @Override
        public void animateInQuestionnaireMessage(int questionnaireMessageId) {

        }

        @Override
        public void animateInPositiveIcon() {

        }

        @Override
        public void animateInNeutralIcon() {

        }

        @Override
        public void animateInNegativeIcon() {

        }

        @Override
        public void animatePositiveIconToCentre() {

        }

        @Override
        public void animateToCentreNegativeIcon() {

        }

        @Override
        public void animateOutPositiveIcon() {

        }

        @Override
        public void animateOutRightNeutralIcon() {

        }

        @Override
        public void animateOutNegativeIcon() {

        }

        @Override
        public void animateExpandPositiveIcon() {

        }

        @Override
        public void animateExpandNeutralIcon() {

        }

        @Override
        public void animateExpandNegativeIcon() {

        }

        @Override
        public void animateOutCtaMessage() {

        }

        @Override
        public void dismissDialog() {

        }

        @Override
        public void animateOutTitle() {

        }

        @Override
        public void animateOutLeftNeutralIcon() {

        }

        @Override
        public void animateInDismissButton() {

        }

        @Override
        public void restorePositiveClickedState(String[] reactionSectionToBold, int reactionMessage, int questionnaireMessage) {

        }

        @Override
        public void animateInContinueButton() {

        }

        @Override
        public void restoreNeutralClickedState(String[] reactionSectionToBold, int reactionMessage, int questionnaireMessage) {

        }

        @Override
        public void restoreNegativeClickedState(String[] reactionSectionToBold, int reactionMessage, int questionnaireMessage) {

        }
    };
    /**
     * Starts as the no-op view, so view calls made before bindView have no effect.
     */
    private FeedbackContract.View mView = sDummyView;

    @Inject
    public FeedbackPresenter(FeedbackContract.Model model,
                             DomainTrackingManager trackingManager) {
        mFeedbackModel = model;
        mTrackingManager = trackingManager;
    }

    @Override
    public void positiveIconClicked() {
        // A positive tap chains through the view's callbacks as follows. The icon moves to the
        // centre, then animatePositiveIconToCentreFinished expands it. iconExpandAnimationFinished
        // hides the title, animateOutTitleFinished brings in the reaction text, and the later
        // finish callbacks add the questionnaire text and then both buttons.
        mTrackingManager.event(FeedbackFormActions.POSITIVE_CLICK, getTrackingLabel(FeedbackFormActions.POSITIVE_CLICK));
        // The choice is recorded before the animations start, so a state saved mid-animation
        // restores the clicked layout instead of the three-icon start.
        mPresenterState.mIconClicked = FeedbackForm.POSITIVE_ICON_POSITION;
        mView.animateOutRightNeutralIcon();
        mView.animateOutNegativeIcon();
        mView.animatePositiveIconToCentre();
        showBottomComponent();
    }

    @Override
    public void neutralIconClicked() {
        mTrackingManager.event(FeedbackFormActions.NEUTRAL_CLICK, getTrackingLabel(FeedbackFormActions.NEUTRAL_CLICK));
        // Unlike the other two icons, neutral expands in place with no move to the centre, so its
        // chain skips a step.
        mPresenterState.mIconClicked = FeedbackForm.NEUTRAL_ICON_POSITION;
        mView.animateOutPositiveIcon();
        mView.animateOutNegativeIcon();
        mView.animateExpandNeutralIcon();
        showBottomComponent();
    }

    @Override
    public void negativeIconClicked() {
        mTrackingManager.event(FeedbackFormActions.NEGATIVE_CLICK, getTrackingLabel(FeedbackFormActions.NEGATIVE_CLICK));
        mPresenterState.mIconClicked = FeedbackForm.NEGATIVE_ICON_POSITION;
        mView.animateOutLeftNeutralIcon();
        mView.animateOutPositiveIcon();
        mView.animateToCentreNegativeIcon();
        showBottomComponent();
    }

    /**
     * Only the call-to-action text is animated out here; the reaction text arrives later through
     * animateOutTitleFinished.
     */
    private void showBottomComponent() {
        mView.animateOutCtaMessage();
    }

    @Override
    public void continueClicked() {
        mTrackingManager.event(FeedbackFormActions.CONTINUE_CLICK, getTrackingLabel(FeedbackFormActions.CONTINUE_CLICK));
        // The form supplies the questionnaire URL the view opens, so mFeedbackForm must be
        // non-null here.
        mView.showQuestionnaire(mPresenterState.mFeedbackForm.getQuestionnaireLink());
    }

    @Override
    public void dismissClicked() {
        mTrackingManager.event(FeedbackFormActions.DISMISS_CLICK, getTrackingLabel(FeedbackFormActions.DISMISS_CLICK));
        mView.dismissDialog();
    }

    @Override
    public void animateOutTitleFinished() {
        // Uses the stored icon index, so each icon gets its own reaction text and bold sections.
        mView.animateInReactionMessage(mPresenterState.mFeedbackForm.getReactionMessage(mPresenterState.mIconClicked),
                mPresenterState.mFeedbackForm.getReactionSectionToBold(mPresenterState.mIconClicked));
    }

    @Override
    public void animateInReactionMessageFinished() {
        mView.animateInQuestionnaireMessage(mPresenterState.mFeedbackForm.getQuestionnaireMessage());
    }

    @Override
    public void iconExpandAnimationFinished() {
        mView.animateOutTitle();
    }

    @Override
    public void animateInQuestionnaireMessageFinished() {
        // Last step of the chain: both buttons appear together once the questionnaire message is
        // in.
        mView.animateInContinueButton();
        mView.animateInDismissButton();
    }

    @Override
    public void animatePositiveIconToCentreFinished() {
        mView.animateExpandPositiveIcon();
    }

    @Override
    public void animateNegativeIconToCentreFinished() {
        mView.animateExpandNegativeIcon();
    }

    @Override
    public void unbindView() {
        // Resets to the no-op view rather than null, so callbacks arriving after the view is gone
        // need no null checks.
        mView = sDummyView;
    }

    /**
     * With a clicked icon, the view jumps straight to the end layout with the reaction and
     * questionnaire text. A fresh state has mIconClicked of -1, which falls to the default branch
     * and runs the title, call-to-action and icon entry animations.
     */
    public void restoreState() {
        // 0 = positive, 1 = neutral, 2 = negative; anything else means no icon has been clicked yet
        switch (mPresenterState.mIconClicked) {
            case FeedbackForm.POSITIVE_ICON_POSITION:
                mView.restorePositiveClickedState(mPresenterState.mFeedbackForm.getReactionSectionToBold(mPresenterState.mIconClicked),
                        mPresenterState.mFeedbackForm.getReactionMessage(mPresenterState.mIconClicked),
                        mPresenterState.mFeedbackForm.getQuestionnaireMessage());
                break;
            case FeedbackForm.NEUTRAL_ICON_POSITION:
                mView.restoreNeutralClickedState(mPresenterState.mFeedbackForm.getReactionSectionToBold(mPresenterState.mIconClicked),
                        mPresenterState.mFeedbackForm.getReactionMessage(mPresenterState.mIconClicked),
                        mPresenterState.mFeedbackForm.getQuestionnaireMessage());
                break;
            case FeedbackForm.NEGATIVE_ICON_POSITION:
                mView.restoreNegativeClickedState(mPresenterState.mFeedbackForm.getReactionSectionToBold(mPresenterState.mIconClicked),
                        mPresenterState.mFeedbackForm.getReactionMessage(mPresenterState.mIconClicked),
                        mPresenterState.mFeedbackForm.getQuestionnaireMessage());
                break;
            default:
                mView.showTitle(mPresenterState.mFeedbackForm.getTitle(),
                        mPresenterState.mFeedbackForm.getTitleSectionsToBold());
                mView.showCtaMessage(mPresenterState.mFeedbackForm.getCtaMessage());
                mView.animateInPositiveIcon();
                mView.animateInNeutralIcon();
                mView.animateInNegativeIcon();
                break;
        }
    }

    private String getTrackingLabel(FeedbackFormActions actions) {
        // Produces "<form name>: <action label>", so events from different forms can be told
        // apart.
        return mPresenterState.mFeedbackForm.getName() + ": " + actions.getActionLabel();
    }

    @Override
    public void onDestroy() {
        // Only the model reference is released; the tracking manager and the state remain.
        mFeedbackModel = null;
    }

    @Override
    public Parcelable getState() {
        // Parcels.wrap returns the PresenterState$$Parcelable wrapper around the current state.
        return Parcels.wrap(mPresenterState);
    }

    @Override
    public void bindView(FeedbackContract.View view) {
        mView = view;
        restoreState();
    }

    @Override
    public void setState(PresenterStateSource initialState) {
        // A saved state takes priority. Otherwise a new state takes its form from the
        // "ARG_FEEDBACK_FORM" serializable argument and starts with no icon clicked.
        mPresenterState = (initialState.isSavedState()) ? (PresenterState) Parcels.unwrap(initialState.asParcelableState()) :
                new PresenterState((FeedbackForm) initialState.getSerializableArgument("ARG_FEEDBACK_FORM"));
    }

    /**
     * The fields are package-private so the parcel wrapper in the same package can read and write
     * them. The no-argument constructor is the one that wrapper's read uses.
     */
    public static class PresenterState {

        FeedbackForm mFeedbackForm;
        /**
         * One of FeedbackForm's icon position constants, or -1 while no icon has been clicked.
         */
        int mIconClicked;

        public PresenterState() {
        }

        public PresenterState(FeedbackForm feedbackForm) {
            mFeedbackForm = feedbackForm;
            // no icon clicked yet
            mIconClicked = -1;
        }

    }
}
