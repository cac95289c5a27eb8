/*
 * Abstract onboarding screen that pages through intro cards. Subclasses supply the cards, the
 * preference holding the last-shown version, a tracking sub-category and the intent for the next
 * screen. onCreate binds views, injects dependencies and filters the cards against the preference.
 * If no cards remain, it moves straight on; otherwise it wires the pager and the indicator.
 * Scrolling blends background colours between neighbouring cards, and page selection swaps the
 * button labels. On the last card, the next button crossfades into a start button. Finishing
 * records a version in the preference, runs the onIntroFinished hook, then starts the next
 * activity and finishes this one.
 */
package com.valdavio.domain.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.data.api.IntegerPreference;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.messenger.library.BaseFragmentActivity;
import com.valdavio.domain.onboarding.Choice;
import com.valdavio.domain.service.SearchService;
import com.valdavio.domain.tracking.Action;
import com.valdavio.domain.tracking.Category;
import com.valdavio.domain.tracking.CompositeAction;
import com.valdavio.domain.tracking.IntroCardActions;
import com.valdavio.domain.ui.IntroFragment.IntroGalleryPages;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Encapsulates a viewpager with some helpful onclick events for first start intro/tutorial
 */
public abstract class BaseIntroActivity extends BaseFragmentActivity implements
        ViewPager.OnPageChangeListener {

    public static final int REQUEST_CODE_INTRO_COMPLETE = 0x14;

    @BindView(R.id.intro_pager)
    ViewPager mIntroPager;
    @BindView(R.id.intro_get_started)
    View mStartButton;
    @BindView(R.id.intro_skip)
    TextView mSkipButton;
    @BindView(R.id.intro_neutral)
    TextView mNeutralButton;
    @BindView(R.id.intro_next)
    TextView mNextButton;
    @BindView(R.id.intro_container)
    ViewGroup mRootView;
    @BindView(R.id.negative_button)
    TextView mNegativeBtn;

    @BindView(R.id.intro_pager_indicator)
    CirclePageIndicator mCircleIndicator;

    @BindView(R.id.intro_actionable_button)
    Button mActionableStart;

    @Inject
    SearchService mSearchService;

    @Inject
    DomainTrackingManager mTrackingManager;

    /**
     * Interpolates between mFirstColour and mSecondColour as the pager scrolls.
     */
    private ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();

    /**
     * Starts at -1, which no real position can equal, so the first onPageScrolled call always
     * loads the colour pair.
     */
    private int mPreviousPosition = -1;

    private int mSecondColour;

    private int mFirstColour;

    /**
     * Read in onCreate right after super.onCreate, so it must be set before then to affect the
     * initial skip button. It is also read on every page selection and in onLastPageShown.
     */
    private boolean mDecisionButtons = false;
    /**
     * Replaced by the filtered list in onCreate. The adapter, the scroll callbacks and
     * getCurrentPage all index into this list, so pager positions map one-to-one onto it.
     */
    private List<IntroGalleryPages> mIntroPages = new ArrayList<IntroGalleryPages>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        // Views must be bound before anything below touches the button fields.
        ButterKnife.bind(this);
        DomainApplication.inject(this);

        if(mDecisionButtons) {
            mSkipButton.setVisibility(View.INVISIBLE);
        }

        mIntroPages = filterIntroPages();

        // With nothing left to show, the intro is recorded as seen and the activity moves on
        // without ever setting up the pager.
        if(mIntroPages.isEmpty()){
            startMainActivity();
        } else {
            IntroFragSwitcher adapter = new IntroFragSwitcher(getSupportFragmentManager());

            mIntroPager.setAdapter(adapter);
            mCircleIndicator.setViewPager(mIntroPager);
            // Page callbacks reach this activity through the indicator, which is attached to the
            // pager on the line above.
            mCircleIndicator.setOnPageChangeListener(this);
            IntroGalleryPages initalPage = mIntroPages.get(0);
            updateButtonText(initalPage);
            // Must be set before onLastPageShown runs below, because the crossfade reads this
            // duration.
            mShortAnimationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
            mSecondColour = mFirstColour = getResources().getColor(android.R.color.transparent);
            // With a single card no page change ever fires, so the last-page state is applied
            // immediately.
            if(mIntroPages.size() == 1){
                onLastPageShown();
            }
        }
    }

    /**
     * On a multiple-choice card, skip, neutral and next show choices 0, 1 and 2, and the indicator
     * is hidden. Otherwise skip and next get their standard labels, and neutral is cleared and
     * hidden.
     */
    private void updateButtonText(IntroGalleryPages page){
        boolean isMultipleChoice = page.isMultipleChoice();
        mSkipButton.setText(isMultipleChoice ? page.getChoiceDisplayString(this, 0) : getString(R.string.intro_skip));
        mNeutralButton.setText(isMultipleChoice ? page.getChoiceDisplayString(this, 1) : null);
        mNextButton.setText(isMultipleChoice ? page.getChoiceDisplayString(this, 2) : getString(R.string.intro_next));
        mNeutralButton.setVisibility(isMultipleChoice ? View.VISIBLE : View.INVISIBLE);
        //Hide circular indicators on choice showing
        mCircleIndicator.setVisibility(isMultipleChoice ? View.INVISIBLE : View.VISIBLE);
    }

    public boolean isDecisionButtons() {
        return mDecisionButtons;
    }

    public void setDecisionButtons(boolean decisionButtons) {
        this.mDecisionButtons = decisionButtons;
    }

    /**
     * Filter out the introfragment items we've already shown in the past
     *
     * @return {@link java.util.List} of {@link IntroFragment.IntroGalleryPages} reflecting the items we should actually show
     */
    protected List<IntroGalleryPages> filterIntroPages() {
        // Keeps the original card order and asks each card, via shouldShowPage, whether it applies
        // given the stored version code.
        List<IntroFragment.IntroGalleryPages> pagesToShow = new ArrayList<IntroFragment.IntroGalleryPages>();
        List<IntroFragment.IntroGalleryPages> pages = getIntroPages();
        int introShownVersionCode = getIntroLastShownInVersionPreference().get();
        for (IntroFragment.IntroGalleryPages page : pages) {
            if (page.shouldShowPage(introShownVersionCode)) {
                pagesToShow.add(page);
            }
        }
        return pagesToShow;
    }

    protected abstract List<IntroFragment.IntroGalleryPages> getIntroPages();

    protected abstract IntegerPreference getIntroLastShownInVersionPreference();

    /**
     * Both start buttons land here. The label is the current pager index, for example "Page 2" on
     * the third card.
     */
    @OnClick({R.id.intro_get_started, R.id.intro_actionable_button})
    public void onStartClick() {
        trackIntroAction(IntroCardActions.START, "Page " + mIntroPager.getCurrentItem());
        startMainActivity();
    }

    @OnClick(R.id.intro_skip)
    public void onSkipClick() {
        // On a choice card the skip button is choice 0 and does not leave the intro; otherwise it
        // tracks the skip and ends the intro at once.
        if(getCurrentPage().isMultipleChoice()){
            Choice choice = getCurrentPage().choiceSelected(this, 0);
            onChoiceSelected(choice);
        } else {
            trackIntroAction(IntroCardActions.SKIP, "Page " + mIntroPager.getCurrentItem());
            startMainActivity();
        }
    }

    private IntroGalleryPages getCurrentPage(){
        return mIntroPages.get(mIntroPager.getCurrentItem());
    }

    @OnClick(R.id.intro_neutral)
    public void onNeutralClick() {
        // On a choice card neutral is choice 1; otherwise it tracks and advances one page.
        if(getCurrentPage().isMultipleChoice()){
            Choice choice = getCurrentPage().choiceSelected(this, 1);
            onChoiceSelected(choice);
        } else {
            trackIntroAction(IntroCardActions.NEUTRAL, "Page " + mIntroPager.getCurrentItem());
            next();
        }
    }

    /**
     * By default a choice only advances the pager; subclasses can override this to act on the
     * selected Choice.
     */
    protected void onChoiceSelected(Choice choice) {
       next();
    }

    protected void trackIntroAction(Action action, String label) {
        // A non-empty sub-category gets a " - " prefix, so "Buyers" becomes " - Buyers". A null or
        // empty one gives "".
        String s = TextUtils.isEmpty(getTrackingSubCategory()) ? "" : " - " + getTrackingSubCategory();
        CompositeAction actionName = new CompositeAction(
                Category.INTRO_CARDS, s, action);
        mTrackingManager.event(actionName, label);

    }

    /**
     * Order matters: the version is stored first, then the subclass hook runs, and only then is
     * the next screen launched.
     */
    private void startMainActivity() {
        updateLastIntroShownVersion();
        onIntroFinished();
        onStartMainActivity();
    }

    protected void updateLastIntroShownVersion() {
        // Writes the fixed value 3128; filterIntroPages compares every card against the stored
        // value on later launches.
        getIntroLastShownInVersionPreference().set(3128);
    }

    protected void onStartMainActivity() {
        startActivity(createNextActivityIntent());
        // Finishing removes the intro from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    protected abstract String getTrackingSubCategory();

    protected abstract Intent createNextActivityIntent();

    protected void onIntroFinished() {
    }

    @OnClick(R.id.intro_next)
    public void onNextClick(View v) {
        // On a choice card next is choice 2; otherwise it tracks and advances.
        if(getCurrentPage().isMultipleChoice()){
            Choice choice = getCurrentPage().choiceSelected(this, 2);
            onChoiceSelected(choice);
        } else {
            trackIntroAction(IntroCardActions.NEXT, "Page " + mIntroPager.getCurrentItem());
            next();
        }
    }

    private void next(){
        // ViewPager clamps the index to the last item, so calling this on the last page does not
        // move past the end.
        mIntroPager.setCurrentItem(mIntroPager.getCurrentItem() + 1, true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        // Colours are reloaded only when the base position changes. The second colour is the
        // following card's, or transparent after the last card. For example, with three cards at
        // position 1 and offset 0.5, the background sits halfway between card 1's and card 2's
        // colours.
        if (mPreviousPosition != position) {
            mFirstColour = getResources().getColor(mIntroPages.get(position).mBackgroundColour);
            mSecondColour =
                    ((position + 1) == mIntroPages.size()) ? getResources().getColor(android.R.color.transparent) : getResources().getColor(mIntroPages.get(position + 1).mBackgroundColour);
            mPreviousPosition = position;
        }
        // ArgbEvaluator returns an Object that holds the blended Integer colour.
        Object evaluated = mArgbEvaluator.evaluate(positionOffset, mFirstColour,
                mSecondColour);
        mRootView.setBackgroundColor((Integer) evaluated);
    }

    @Override
    public void onPageSelected(int position) {

        // On the last card, labels are refreshed only for non-choice cards, and then the last-page
        // crossfade runs.
        if (position == (mIntroPages.size() - 1)) {
            if (!mIntroPages.get(position).isMultipleChoice()) {
                updateButtonText(mIntroPages.get(position));
            }
            onLastPageShown();
        } else {
            // On any other card, the last-page state is undone. Next and skip get alpha 1 back
            // because an earlier crossfade may have left them at 0, and the start and negative
            // buttons are hidden.
            updateButtonText(mIntroPages.get(position));
            mStartButton.setVisibility(View.INVISIBLE);
            mActionableStart.setVisibility(View.INVISIBLE);
            mNextButton.setVisibility(View.VISIBLE);
            mNextButton.setAlpha(1.0f);
            if (!mDecisionButtons) {
                mSkipButton.setVisibility(View.VISIBLE);
                mSkipButton.setAlpha(1.0f);
            }
            mNegativeBtn.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Invoked when the last page in the queue is shown
     */
    protected void onLastPageShown() {
        // Picks the actionable start button when getHasActionableStart is true and fades next out
        // into it. With decision buttons, skip is also faded into the negative button. Skip is
        // then hidden immediately either way.
        View nextVis = mStartButton;
        if(getHasActionableStart()){
            mStartButton.setVisibility(View.INVISIBLE);
            nextVis = mActionableStart;
        }
        crossFadeViews(mNextButton, nextVis);
        if (mDecisionButtons) {
            crossFadeViews(mSkipButton, mNegativeBtn);
        }
        mSkipButton.setVisibility(View.INVISIBLE);

    }

    /**
     * Defaults to false; subclasses override it to use the actionable start button instead of the
     * plain one.
     */
    public boolean getHasActionableStart(){
        return false;
    }

    /**
     * Empty by default; subclasses override it to react to the negative button.
     */
    @OnClick(R.id.negative_button)
    protected void onNegativeClick(){

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        //DO NOTHING
    }

    /**
     * Set in onCreate from the platform's short animation time and used by every crossfade.
     */
    private int mShortAnimationDuration;

    /**
     * Both views animate alpha over mShortAnimationDuration. The fade-in view's listener is
     * cleared so that a fade-out listener left over from an earlier call cannot hide it when its
     * animation ends.
     */
    private void crossFadeViews(final View fadeOutView, View fadeInView) {

        // Set the fade-in view to 0% opacity but visible, so that it is visible
        // (but fully transparent) during the animation.
        fadeInView.setAlpha(0f);
        fadeInView.setVisibility(View.VISIBLE);

        // Animate the fade-in view to 100% opacity, and clear any animation
        // listener set on the view.
        fadeInView.animate()
                .alpha(1f)
                .setDuration(mShortAnimationDuration)
                .setListener(null);

        // Animate the fade-out view to 0% opacity. After the animation ends,
        // set its visibility to INVISIBLE.
        fadeOutView.animate()
                .alpha(0f)
                .setDuration(mShortAnimationDuration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        fadeOutView.setVisibility(View.INVISIBLE);
                    }
                });
    }

    /**
     * One IntroFragment per filtered card; the page count is the size of mIntroPages.
     */
    public class IntroFragSwitcher extends FragmentPagerAdapter {

        public IntroFragSwitcher(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when no fragment exists yet for that
            // position, so a new instance is made per position rather than on every swipe.
            return IntroFragment.getInstance(mIntroPages.get((position)));
        }

        @Override
        public int getCount() {
            return mIntroPages.size();
        }

    }
}
