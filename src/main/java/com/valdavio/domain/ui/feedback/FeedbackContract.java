/*
 * Defines the MVP contract for the feedback dialog. View lists the screen operations a presenter
 * can ask for: showing and animating the title, the call-to-action text, the three reaction icons,
 * the reaction and questionnaire messages and the two buttons, plus dismissing the dialog.
 * Presenter takes the user's clicks on the icons and buttons, and also notices that named view
 * animations have finished. A presenter can use those notices to start the next step only after
 * the last one is done. The three restore methods take the bold sections and the reaction and
 * questionnaire message resources, so a view can redraw the state after a reaction was picked.
 */
package com.valdavio.domain.ui.feedback;

import android.support.annotation.StringRes;

import com.valdavio.domain.ui.mvp.MvpStatefulPresenter;
import com.valdavio.domain.ui.mvp.MvpView;

/**
 * Contract between the views and presenters for the Feedback dialog.
 */
public interface FeedbackContract {

    interface Model {
    }

    interface View extends MvpView {

        void showTitle(@StringRes int message, String[] sectionsToBold);

        void animateOutTitle();

        void showCtaMessage(@StringRes int message);

        void animateInContinueButton();

        void animateInDismissButton();

        void dismissDialog();

        void animateInPositiveIcon();

        void animateInNeutralIcon();

        void animateInNegativeIcon();

        void animateExpandPositiveIcon();

        void animateExpandNeutralIcon();

        void animateExpandNegativeIcon();

        void animatePositiveIconToCentre();

        void animateToCentreNegativeIcon();

        void animateOutPositiveIcon();

        void animateOutLeftNeutralIcon();

        void animateOutRightNeutralIcon();

        void animateOutNegativeIcon();

        void animateOutCtaMessage();

        void animateInReactionMessage(@StringRes int reactionMessage, String[] sectionsToBold);

        void animateInQuestionnaireMessage(@StringRes int questionnaireMessage);

        void restorePositiveClickedState(String[] sectionsToBold, @StringRes int reactionMessage, int questionnaireMessage);

        void restoreNeutralClickedState(String[] sectionsToBold, @StringRes int reactionMessage, int questionnaireMessage);

        void restoreNegativeClickedState(String[] sectionsToBold, @StringRes int reactionMessage, int questionnaireMessage);

        void showQuestionnaire(String questionnaireLink);
    }

    interface Presenter extends MvpStatefulPresenter<FeedbackContract.View> {

        void negativeIconClicked();

        void positiveIconClicked();

        void neutralIconClicked();

        void continueClicked();

        void dismissClicked();

        void iconExpandAnimationFinished();

        void animatePositiveIconToCentreFinished();

        void animateNegativeIconToCentreFinished();

        void animateOutTitleFinished();

        void animateInReactionMessageFinished();

        void animateInQuestionnaireMessageFinished();
    }
}
