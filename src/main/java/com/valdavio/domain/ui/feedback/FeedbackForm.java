/*
 * Holds the copy and questionnaire link for each feedback dialog variant. Each constant has a
 * name, title and call-to-action string resources, the title words to bold, one reaction string
 * and bold list per icon, a questionnaire prompt and a link. The three reaction messages go into
 * an array indexed by the icon position constants, and the same positions index the reaction bold
 * lists. So getReactionMessage and getReactionSectionToBold both take a FeedbackIconPosition. Both
 * constants use the same CTA, reaction and prompt strings, and differ in name, title, bolded title
 * text and link.
 */
package com.valdavio.domain.ui.feedback;

import android.support.annotation.IntDef;
import android.support.annotation.StringRes;

import com.valdavio.domain.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Contains the form copy and questionnaire link for Feedback
 */
public enum FeedbackForm {

    /**
     * Arguments follow the long constructor in this order: name, title, title bold parts, CTA,
     * then positive, neutral and negative reactions. Next come the bold parts for each reaction in
     * that same positive, neutral, negative order, then the questionnaire prompt and the link.
     */
    DOMAIN_CHECK_IN("Weldarix-check-in",
            R.string.weldarix_feedback_title,
            new String[]{"Domain Check-in"},
            R.string.feedback_form_cta,
            R.string.feedback_positive_reaction,
            R.string.feedback_neutral_reaction,
            R.string.feedback_negative_reaction,
            new String[][]{{"Great!"}, {"Okay.."}, {"Awh.."}},
            R.string.feedback_questionnaire_prompt,
            "https://forms.example/feedback/check-in"),
    CHAT("Chat",
            R.string.chat_feedback_title,
            new String[]{"NEW 'Chat'"},
            R.string.feedback_form_cta,
            R.string.feedback_positive_reaction,
            R.string.feedback_neutral_reaction,
            R.string.feedback_negative_reaction,
            new String[][]{{"Great!"}, {"Okay.."}, {"Awh.."}},
            R.string.feedback_questionnaire_prompt,
            "https://forms.example/feedback/chat");

    /**
     * The three positions are also the array indices 0 to 2, so NUM_REACTION_TYPES must stay equal
     * to the number of positions.
     */
    public static final int NUM_REACTION_TYPES = 3;
    public static final int POSITIVE_ICON_POSITION = 0;
    public static final int NEUTRAL_ICON_POSITION = 1;
    public static final int NEGATIVE_ICON_POSITION = 2;

    @IntDef({POSITIVE_ICON_POSITION, NEUTRAL_ICON_POSITION, NEGATIVE_ICON_POSITION})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FeedbackIconPosition {
    }

    String mName;

    @StringRes
    int mInitialTopMessage;

    @StringRes
    int mInitialBottomMessage;

    @StringRes
    int[] mReactionMessages;

    @StringRes
    int mSecondBottomMessage;

    String[][] mReactionSectionsToBold;

    String[] mTitleSectionsToBold;

    String mQuestionnaireLink;

    FeedbackForm() {
    }

    FeedbackForm(String name,
                 int initialTopMessage, String[] titleSectionsToBold,
                 int initialBottomMessage,
                 int positiveMessage, int neutralMessage, int negativeMessage,
                 String[][] reactionSectionsToBold,
                 int actionPromptMessage,
                 String questionnaireLink) {
        mName = name;
        // The array is sized here and filled slot by slot, so each reaction lands at its icon
        // position whatever the parameter order.
        mReactionMessages = new int[NUM_REACTION_TYPES];
        mInitialTopMessage = initialTopMessage;
        mTitleSectionsToBold = titleSectionsToBold;
        mInitialBottomMessage = initialBottomMessage;
        mReactionMessages[POSITIVE_ICON_POSITION] = positiveMessage;
        mReactionMessages[NEUTRAL_ICON_POSITION] = neutralMessage;
        mReactionMessages[NEGATIVE_ICON_POSITION] = negativeMessage;
        mReactionSectionsToBold = reactionSectionsToBold;
        mSecondBottomMessage = actionPromptMessage;
        mQuestionnaireLink = questionnaireLink;
    }

    public String getName() {
        return mName;
    }

    public
    @StringRes
    int getTitle() {
        return mInitialTopMessage;
    }

    public
    @StringRes
    int getCtaMessage() {
        return mInitialBottomMessage;
    }

    public
    @StringRes
    int getReactionMessage(@FeedbackIconPosition int iconPositionClicked) {
        // An index outside 0 to 2 throws ArrayIndexOutOfBoundsException. For example,
        // NEUTRAL_ICON_POSITION (1) returns the neutral reaction resource.
        return mReactionMessages[iconPositionClicked];
    }

    public String[] getReactionSectionToBold(@FeedbackIconPosition int iconPositionClicked) {
        // Returns the stored inner array itself, not a copy. For DOMAIN_CHECK_IN at position 0
        // this is {"Great!"}.
        return mReactionSectionsToBold[iconPositionClicked];
    }

    public
    @StringRes
    int getQuestionnaireMessage() {
        return mSecondBottomMessage;
    }

    public String getQuestionnaireLink() {
        return mQuestionnaireLink;
    }

    public String[] getTitleSectionsToBold() {
        return mTitleSectionsToBold;
    }

}
