/*
 * Passive view for a three-icon feedback dialog whose flow is driven by
 * FeedbackContract.Presenter. Clicks on icons and buttons are forwarded to the presenter, and the
 * presenter calls the show, animate and restore methods here. Many animations report their end
 * back through a presenter "Finished" callback, which lets the presenter chain the next step. The
 * restore methods rebuild the after-click layout at once with no animation: the icon is scaled and
 * centred, the messages are set and the buttons are shown. Ending the flow either finishes the
 * host activity or opens the questionnaire activity and then finishes.
 */
package com.valdavio.domain.ui.feedback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdavio.domain.R;
import com.valdavio.domain.di.FeedbackFormModule;
import com.valdavio.domain.ui.mvp.MvpFragment;

import javax.inject.Inject;

public class FeedbackFragment extends MvpFragment<FeedbackContract.Presenter> implements FeedbackContract.View {

    /**
     * Overshoot tension used while animating an icon to the centre.
     */
    public static final float ANIMATE_TO_CENTRE_OVERSHOOT_TENSION = 1;
    /**
     * Milliseconds to wait before an icon starts moving to the centre. The neutral icon's expand
     * delay reuses this value, so its scale-up lags by the same 200 ms.
     */
    public static final int ANIMATE_TO_CENTRE_START_DELAY = 200;
    /**
     * A short animation duration in milliseconds, typically 200.
     */
    public static final int SHORT_ANIM_TIME = 200;
    /**
     * A medium animation duration in milliseconds, typically 400.
     */
    public static final int MEDIUM_ANIM_TIME = 400;
    /**
     * The amount to increase the X scale by on the target view.
     */
    public static final float SCALE_X_FACTOR = 1.5f;
    /**
     * The amount to increase the Y scale by on the target view.
     */
    public static final float SCALE_Y_FACTOR = 1.5f;
    /**
     * The stretch amount to use when scaling to 150% of the original size
     */
    public static final float SCALE_OVERSHOOT_TENSION = 4f;
    /**
     * The amount of time to delay the positive icon from scaling.
     */
    public static final int POSITIVE_ICON_EXPAND_START_DELAY = 0;
    /**
     * The amount of time to delay the neutral icon from scaling.
     */
    public static final int NEUTRAL_ICON_EXPAND_START_DELAY = ANIMATE_TO_CENTRE_START_DELAY;
    /**
     * The amount of time to delay the negative icon from scaling.
     */
    public static final int NEGATIVE_ICON_EXPAND_START_DELAY = 0;
    /**
     * The factor to multiply the original Y position of the bottom message by after laying it out.
     */
    public static final double BOTTOM_MESSAGE_Y_OFFSET = 0.95;
    /**
     * The amount of time to delay the neutral icon from showing.
     */
    public static final int NEUTRAL_ICON_FADE_IN_START_OFFSET = 100;
    /**
     * The amount of time to delay the negative icon from showing.
     */
    public static final int NEGATIVE_ICON_FADE_IN_START_OFFSET = 200;
    /**
     * Key under which newInstance stores the serialized FeedbackForm in the fragment's arguments.
     */
    public static final String ARG_FEEDBACK_FORM = "ARG_FEEDBACK_FORM";
    @BindView(R.id.feedback_dialog)
    RelativeLayout mFeedbackDialog;
    @BindView(R.id.ic_positive_feedback)
    ImageView mPositiveIcon;
    @BindView(R.id.ic_neutral_feedback)
    ImageView mNeutralIcon;
    @BindView(R.id.ic_negative_feedback)
    ImageView mNegativeIcon;
    @BindView(R.id.top_message)
    TextView mTopMessage;
    @BindView(R.id.bottom_feedback_message)
    TextView mBottomMessage;
    @BindView(R.id.btn_dismiss)
    Button mDismiss;
    @BindView(R.id.btn_continue)
    Button mContinue;
    /**
     * Package-visible rather than private so that the generated FeedbackFragment$$InjectAdapter,
     * in the same package, can assign it directly.
     */
    @Inject
    FeedbackContract.Presenter mPresenter;

    /**
     * Y of the bottom message from the first layout pass in setupNonIconComponents; 0 means it has
     * not been captured yet.
     */
    private float initialBottomMessageYPosition = 0;

    /**
     * Returns a {@link Fragment} with the provided {@link FeedbackForm}
     * @param feedbackForm the feedback form
     * @return a fragment newly instantiated
     */
    public static Fragment newInstance(FeedbackForm feedbackForm) {
        // The form goes into the arguments bundle instead of a field, because Android restores
        // fragment arguments when it recreates the fragment.
        FeedbackFragment fragment = new FeedbackFragment();
        Bundle data = new Bundle();
        data.putSerializable(ARG_FEEDBACK_FORM, feedbackForm);
        fragment.setArguments(data);

        return fragment;
    }

    @Override
    protected FeedbackContract.Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * A new FeedbackFormModule is returned on each call; MvpFragment receives this list from the
     * subclass.
     */
    @Override
    protected Object[] getModules() {
        return new Object[]{
                new FeedbackFormModule()
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_feedback_form, container, false);
        // Binds every @BindView field and @OnClick method, so it must run before any of those
        // views is used.
        ButterKnife.bind(this, view);

        // makes the dialog itself clickable so touches on it are consumed
        mFeedbackDialog.setOnClickListener(null);

        return view;
    }

    /**
     * Each click handler only forwards to the presenter; the view decides nothing about what a
     * click means.
     */
    @OnClick(R.id.ic_neutral_feedback)
    public void neutralFeedbackClicked() {
        mPresenter.neutralIconClicked();
    }

    @OnClick(R.id.ic_positive_feedback)
    public void positiveFeedbackClicked() {
        mPresenter.positiveIconClicked();
    }

    @OnClick(R.id.ic_negative_feedback)
    public void negativeFeedbackClicked() {
        mPresenter.negativeIconClicked();
    }

    @OnClick(R.id.btn_dismiss)
    public void dismissClicked() {
        mPresenter.dismissClicked();
    }

    @OnClick(R.id.btn_continue)
    public void continueClicked() {
        mPresenter.continueClicked();
    }

    /**
     * Resolves the string resource, wraps it in a SpannableString so style spans can be applied,
     * bolds the requested sections and shows it in the top message.
     */
    @Override
    public void showTitle(int titleResId, String[] titleSectionsToBold) {
        final String title = getString(titleResId);
        final SpannableString spannableString = new SpannableString(title);

        boldSpannableString(titleSectionsToBold, title, spannableString);

        mTopMessage.setText(spannableString);
    }

    /**
     * Matching ignores case, and only the first occurrence of each section is bolded. For example,
     * in "How do you FEEL today" the section "feel" is found at index 11 and bolded over 11..15.
     * Sections that are not found are skipped, an empty array leaves the text plain, and a null
     * array throws when the loop starts.
     */
    private void boldSpannableString(String[] titleSectionsToBold, String title, SpannableString
            spannableString) {
        for (String section : titleSectionsToBold) {
            // skip sections that are not present in the title
            if (title.toLowerCase().contains(section.toLowerCase()) == false) {
                continue;
            }
            // The index comes from the lowercased strings, and the span end uses the section's own
            // length.
            int startIndex = title.toLowerCase().indexOf(section.toLowerCase());
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, startIndex + section.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    @Override
    public void showCtaMessage(int messageResId) {
        mBottomMessage.setText(messageResId);
    }

    @Override
    public void animateInPositiveIcon() {
        // The positive icon starts at once. Neutral is offset 100 ms and negative 200 ms, so the
        // three icons enter in staggered steps.
        AnimationSet animationSet = getFadeInFromBottomAnimation(mPositiveIcon);
        mPositiveIcon.startAnimation(animationSet);
    }

    @Override
    public void animateInNeutralIcon() {
        AnimationSet animationSet = getFadeInFromBottomAnimation(mNeutralIcon);
        animationSet.setStartOffset(NEUTRAL_ICON_FADE_IN_START_OFFSET);
        mNeutralIcon.startAnimation(animationSet);
    }

    @Override
    public void animateInNegativeIcon() {
        AnimationSet animationSet = getFadeInFromBottomAnimation(mNegativeIcon);
        animationSet.setStartOffset(NEGATIVE_ICON_FADE_IN_START_OFFSET);
        mNegativeIcon.startAnimation(animationSet);
    }

    /**
     * Fade in and slide up from the bottom for the specified target view, without an overshoot.
     * @param targetView the target view to animate in and slide up.
     * @return The animation set for fading in and sliding up from the bottom.
     */
    public AnimationSet getFadeInFromBottomAnimation(final View targetView) {
        // Both animations come from XML resources. The set's 400 ms duration is pushed down to
        // each child, overriding any durations in the XML.
        final Animation fadeInAfterAnimation = AnimationUtils.loadAnimation(getContext(),
                R.anim.fade_in_fill_after);
        final Animation slideInFromBottomAnimation = AnimationUtils.loadAnimation(getContext(),
                R.anim.slide_in_from_bottom_minor);

        // Passing false to AnimationSet keeps each child's own interpolator instead of sharing
        // one.
        final AnimationSet animationSet = new AnimationSet(false);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Visibility is switched on only when the animation starts. A view hidden
                // beforehand therefore appears together with its fade-in, even when the set has a
                // start offset.
                targetView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // nothing to do
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // nothing to do
            }
        });
        animationSet.setDuration(MEDIUM_ANIM_TIME);
        animationSet.addAnimation(fadeInAfterAnimation);
        animationSet.addAnimation(slideInFromBottomAnimation);

        return animationSet;
    }

    @Override
    public void animatePositiveIconToCentre() {
        // The end listener hands control back to the presenter so it can begin the next step once
        // the icon has arrived.
        animateIconToCentre(mPositiveIcon, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mPresenter.animatePositiveIconToCentreFinished();
            }
        });
    }

    @Override
    public void animateToCentreNegativeIcon() {
        animateIconToCentre(mNegativeIcon, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mPresenter.animateNegativeIconToCentreFinished();
            }
        });
    }

    /**
     * Animate the {@code targetView} to the centre of its parent. A listener to run after the
     * animation has finished should be provided.
     * @param targetView the view to animate.
     */
    private void animateIconToCentre(View targetView, AnimatorListenerAdapter animatorListener) {
        // Moves the view's absolute x so that its centre meets the parent's centre. With a parent
        // width of 1080 and an icon width of 144, x becomes 540 - 72 = 468. A tension of 1 gives a
        // slight overshoot before settling. The wait is 200 ms, then the move runs 400 ms.
        View parent = (View) targetView.getParent();

        final float parentCenterX = parent.getWidth() / 2;
        targetView.animate()
                .setStartDelay(ANIMATE_TO_CENTRE_START_DELAY)
                .setDuration(MEDIUM_ANIM_TIME)
                .setInterpolator(new OvershootInterpolator(ANIMATE_TO_CENTRE_OVERSHOOT_TENSION))
                .x(parentCenterX - targetView.getWidth() / 2)
                .setListener(animatorListener)
                .start();
    }

    @Override
    public void animateOutPositiveIcon() {
        // The positive icon always exits to the left and the negative to the right. The neutral
        // icon has both a left and a right exit method.
        mPositiveIcon.startAnimation(getFadeOutAndSlideToLeftAnimation(mPositiveIcon));
    }

    @Override
    public void animateOutRightNeutralIcon() {
        mNeutralIcon.startAnimation(getFadeOutAndSlideToRightAnimation(mNeutralIcon));
    }

    @Override
    public void animateOutNegativeIcon() {
        mNegativeIcon.startAnimation(getFadeOutAndSlideToRightAnimation(mNegativeIcon));
    }

    /**
     * Fade out and to the left animation.
     * @param targetView the view to animate.
     * @return the animation set.
     */
    private AnimationSet getFadeOutAndSlideToLeftAnimation(final View targetView) {
        // fillAfter keeps the faded, shifted end state, so the icon stays hidden after the 200 ms
        // run. View animations do not move the real view, so the view is disabled at start;
        // otherwise it could still be clicked in its original bounds during and after the exit.
        final Animation slideOutAnimation =
                AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_out_to_left);

        final AnimationSet slideAndFadeAnimation = new AnimationSet(false);
        slideAndFadeAnimation.addAnimation(getFadeOutAnimation());
        slideAndFadeAnimation.addAnimation(slideOutAnimation);
        slideAndFadeAnimation.setFillAfter(true);
        slideAndFadeAnimation.setDuration(SHORT_ANIM_TIME);
        slideAndFadeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                targetView.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // nothing to do
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // nothing to do
            }
        });
        return slideAndFadeAnimation;
    }

    /**
     * Fade out and to the right animation.
     * @param targetView the view to animate.
     * @return the animation set.
     */
    private AnimationSet getFadeOutAndSlideToRightAnimation(final View targetView) {
        // Mirror of the left-slide version, using the right-slide resource. It fades, keeps the
        // end state and disables the view at start in the same way.
        final Animation slideOutAnimation =
                AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_out_to_right);

        final AnimationSet slideAndFadeAnimation = new AnimationSet(false);
        slideAndFadeAnimation.addAnimation(getFadeOutAnimation());
        slideAndFadeAnimation.addAnimation(slideOutAnimation);
        slideAndFadeAnimation.setFillAfter(true);
        slideAndFadeAnimation.setDuration(SHORT_ANIM_TIME);
        slideAndFadeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                targetView.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // nothing to do
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // nothing to do
            }
        });
        return slideAndFadeAnimation;
    }

    /**
     * Loads a new Animation on each call, because an Animation instance holds timing state and
     * must not be shared between sets.
     */
    private Animation getFadeOutAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.fade_out_fill_after);
    }

    @Override
    public void animateExpandPositiveIcon() {
        // Positive and negative icons scale up at once. The neutral icon waits 200 ms, matching
        // ANIMATE_TO_CENTRE_START_DELAY.
        getScaleAnimation(mPositiveIcon, POSITIVE_ICON_EXPAND_START_DELAY).start();
    }

    @Override
    public void animateExpandNeutralIcon() {
        getScaleAnimation(mNeutralIcon, NEUTRAL_ICON_EXPAND_START_DELAY).start();
    }

    @Override
    public void animateExpandNegativeIcon() {
        getScaleAnimation(mNegativeIcon, NEGATIVE_ICON_EXPAND_START_DELAY).start();
    }

    /**
     * Create the animator used to scale up an icon in the fragment
     * @param target  Icon to expand
     * @param delay amount of time to delay expanding.
     * @return The animator used to scale up the icon.
     */
    private ObjectAnimator getScaleAnimation(final ImageView target, long delay) {
        // Create object animator
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat(View.SCALE_X, SCALE_X_FACTOR);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat(View.SCALE_Y, SCALE_Y_FACTOR);
        // Animates scaleX and scaleY together from their current values to 1.5 over 400 ms. The
        // overshoot tension of 4 makes the icon briefly pass 150% before it settles.
        ObjectAnimator scaleAnimation = ObjectAnimator.ofPropertyValuesHolder(target, pvhX, pvhY);
        scaleAnimation.setDuration(MEDIUM_ANIM_TIME);
        scaleAnimation.setStartDelay(delay);
        scaleAnimation.setInterpolator(new OvershootInterpolator(SCALE_OVERSHOOT_TENSION));
        scaleAnimation.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                // Disabling at start stops further taps on the icon from reaching the presenter
                // while it expands.
                target.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The same presenter callback fires whichever icon expanded, so the presenter must
                // track which one it asked for.
                mPresenter.iconExpandAnimationFinished();
            }
        });

        return scaleAnimation;
    }

    @Override
    public void animateInReactionMessage(int messageResId, String[] boldedSections) {
        final String message = getString(messageResId);
        final SpannableString spannableString = new SpannableString(message);
        boldSpannableString(boldedSections, message, spannableString);

        final Animation slideInRight = AnimationUtils.loadAnimation(getContext(), R.anim
                .slide_in_from_right);
        final Animation fadeIn = AnimationUtils.loadAnimation(getContext(), R.anim
                .fade_in_fill_after);

        final AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(slideInRight);
        animationSet.addAnimation(fadeIn);
        animationSet.setDuration(MEDIUM_ANIM_TIME);
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mTopMessage.setText(spannableString);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mPresenter.animateInReactionMessageFinished();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // do nothing
            }
        });

        mTopMessage.startAnimation(animationSet);
    }

    @Override
    public void animateOutTitle() {
        final Animation slideOutLeft = AnimationUtils.loadAnimation(getContext(), R.anim
                .anim_slide_out_to_left);
        final Animation fadeOut = getFadeOutAnimation();

        final AnimationSet slideFadeOut = new AnimationSet(false);
        slideFadeOut.addAnimation(slideOutLeft);
        slideFadeOut.addAnimation(fadeOut);
        slideFadeOut.setDuration(MEDIUM_ANIM_TIME);
        slideFadeOut.setFillAfter(true);
        slideFadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // nothing to do
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mPresenter.animateOutTitleFinished();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // nothing to do
            }
        });

        mTopMessage.startAnimation(slideFadeOut);
    }

    @Override
    public void animateOutCtaMessage() {
        final Animation fadeOut = getFadeOutAnimation();
        final Animation slideOutBottom = AnimationUtils.loadAnimation(getContext(), R.anim
                .slide_out_to_bottom_minor);

        final AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(fadeOut);
        animationSet.addAnimation(slideOutBottom);
        animationSet.setFillAfter(true);
        animationSet.setDuration(SHORT_ANIM_TIME);

        mBottomMessage.startAnimation(animationSet);
    }

    @Override
    public void animateOutLeftNeutralIcon() {
        mNeutralIcon.startAnimation(getFadeOutAndSlideToLeftAnimation(mNeutralIcon));
    }

    @Override
    public void animateInQuestionnaireMessage(int messageResId) {
        final String message = getString(messageResId);

        final Animation slideInFromRightAnimation = AnimationUtils.loadAnimation(getContext(),
                R.anim.slide_in_from_right_with_y_offset);
        slideInFromRightAnimation.setDuration(MEDIUM_ANIM_TIME);
        slideInFromRightAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mBottomMessage.setText(message);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mPresenter.animateInQuestionnaireMessageFinished();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // nothing to do
            }
        });

        mBottomMessage.startAnimation(slideInFromRightAnimation);
    }

    @Override
    public void animateInContinueButton() {
        // Reuses the fade-in-from-bottom set, whose start listener makes the button visible.
        mContinue.startAnimation(getFadeInFromBottomAnimation(mContinue));
    }

    @Override
    public void animateInDismissButton() {
        mDismiss.startAnimation(getFadeInFromBottomAnimation(mDismiss));
    }

    @Override
    public void restorePositiveClickedState(String[] titleSectionsToBold, int titleResId,
                                            int ctaMessageResId) {
        final String titleMessage = getString(titleResId);
        final SpannableString spannableTitle = new SpannableString(titleMessage);
        boldSpannableString(titleSectionsToBold, titleMessage, spannableTitle);

        final String ctaMessage = getString(ctaMessageResId);

        mPositiveIcon.setVisibility(View.VISIBLE);
        mPositiveIcon.setEnabled(false);
        mNegativeIcon.setVisibility(View.GONE);
        mNeutralIcon.setVisibility(View.GONE);

        scaleIcon(mPositiveIcon);
        centerHorizontallyPositiveIcon();

        setupNonIconComponents(spannableTitle, ctaMessage);
    }

    @Override
    public void restoreNeutralClickedState(String[] titleSectionsToBold, int titleResId,
                                           int ctaMessageResId) {
        // Same rebuild as the positive case. The neutral icon keeps its layout rules and is only
        // scaled.
        final String titleMessage = getString(titleResId);
        final SpannableString spannableTitle = new SpannableString(titleMessage);
        boldSpannableString(titleSectionsToBold, titleMessage, spannableTitle);

        final String ctaMessage = getString(ctaMessageResId);

        mNeutralIcon.setVisibility(View.VISIBLE);
        mNeutralIcon.setEnabled(false);
        mPositiveIcon.setVisibility(View.GONE);
        mNegativeIcon.setVisibility(View.GONE);

        scaleIcon(mNeutralIcon);

        setupNonIconComponents(spannableTitle, ctaMessage);
    }

    @Override
    public void restoreNegativeClickedState(String[] titleSectionsToBold, int titleResId,
                                            int ctaMessageResId) {
        final String titleMessage = getString(titleResId);
        final SpannableString spannableTitle = new SpannableString(titleMessage);
        boldSpannableString(titleSectionsToBold, titleMessage, spannableTitle);

        final String ctaMessage = getString(ctaMessageResId);

        // Changes the negative icon's layout rules so that it sits centred, like the positive
        // case.
        centerHorizontallyNegativeIcon();

        mNegativeIcon.setVisibility(View.VISIBLE);
        mNegativeIcon.setEnabled(false);
        mNeutralIcon.setVisibility(View.GONE);
        mPositiveIcon.setVisibility(View.GONE);

        scaleIcon(mNegativeIcon);

        setupNonIconComponents(spannableTitle, ctaMessage);
    }

    /**
     * Applies the 1.5 scale directly, matching the end values of getScaleAnimation.
     */
    private void scaleIcon(View view) {
        view.setScaleX(SCALE_X_FACTOR);
        view.setScaleY(SCALE_Y_FACTOR);
    }

    /**
     * Sets the top and bottom messages and shows the buttons of the questionnaire UI.
     * @param titleMessage the title message to show while in questionnaire UI.
     * @param ctaMessage the CTA message to show in questionnaire UI.
     */
    private void setupNonIconComponents(SpannableString titleMessage, String ctaMessage) {
        // Shows both buttons straight away, with no fade-in.
        mTopMessage.setText(titleMessage);
        mBottomMessage.setText(ctaMessage);

        mDismiss.setVisibility(View.VISIBLE);
        mContinue.setVisibility(View.VISIBLE);

        // adjust the Y position of the bottom message once it has been laid out
        mBottomMessage.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The first Y is captured only once. Each adjustment then starts from the
                        // original position, so repeated restores do not compound. For example, a
                        // Y of 400 becomes 380; without the cache a second restore would move 380
                        // to 361.
                        if (initialBottomMessageYPosition == 0) {
                            initialBottomMessageYPosition = mBottomMessage.getY();
                        }

                        mBottomMessage.setY((float) (initialBottomMessageYPosition * BOTTOM_MESSAGE_Y_OFFSET));
                        // The listener removes itself after one callback, so the 0.95 offset is
                        // applied once instead of on every later layout pass.
                        mBottomMessage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
    }

    private void centerHorizontallyPositiveIcon() {
        // Remove the left-of rule
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) mPositiveIcon.getLayoutParams();
        // Without LEFT_OF removed, the old relative position would compete with the centring rules
        // added next.
        layoutParams.removeRule(RelativeLayout.LEFT_OF);
        setAdditionalLayoutParams(layoutParams);
        // Reassigning the edited params triggers a new layout with the changed rules.
        mPositiveIcon.setLayoutParams(layoutParams);
    }

    private void centerHorizontallyNegativeIcon() {
        // Remove the right-of rule
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) mNegativeIcon.getLayoutParams();
        layoutParams.removeRule(RelativeLayout.RIGHT_OF);
        setAdditionalLayoutParams(layoutParams);
        mNegativeIcon.setLayoutParams(layoutParams);
    }

    /**
     * Sets additional layout params which are required when centring a view in the middle of its
     * parent.
     * @param layoutParams the layout params to modify.
     */
    private void setAdditionalLayoutParams(RelativeLayout.LayoutParams layoutParams) {
        // Centres the icon horizontally, sets it above the grey background and applies a bottom
        // margin from a dimension resource. setMargins also sets the left, top and right margins
        // to 0.
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.ABOVE, R.id.grey_background);
        layoutParams.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen
                .padding_sextuple));
    }

    @Override
    public void dismissDialog() {
        // Finishing the host activity is the only dismissal step; the fragment is removed with it.
        getActivity().finish();
    }

    @Override
    public void showQuestionnaire(String feedbackQuestionnaireUrl) {
        // The questionnaire URL travels as a string extra. The current activity is then finished,
        // so going back does not return to this dialog.
        Intent intent = new Intent(getContext(), FeedbackQuestionnaireActivity.class);
        intent.putExtra("EXTRA_FEEDBACK_QUESTIONNAIRE_URL", feedbackQuestionnaireUrl);
        startActivity(intent);
        getActivity().finish();
    }
}
