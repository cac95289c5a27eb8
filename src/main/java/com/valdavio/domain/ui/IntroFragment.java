package com.valdavio.domain.ui;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdavio.domain.R;
import com.valdavio.domain.onboarding.Choice;
import com.valdavio.domain.onboarding.UserIntentChoice;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * One page of an intro gallery ({@link BaseIntroActivity}): its picture, title and subtitle.
 */
public class IntroFragment extends Fragment {

    private static final String ARG_PAGE = "intro_page";

    @BindView(R.id.intro_image)
    ImageView mImage;
    @BindView(R.id.intro_header)
    TextView mTitle;
    @BindView(R.id.intro_subtitle)
    TextView mSubtitle;

    public static IntroFragment getInstance(IntroGalleryPages page) {
        IntroFragment fragment = new IntroFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_PAGE, page);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_intro, container, false);
        ButterKnife.bind(this, view);
        IntroGalleryPages page = (IntroGalleryPages) getArguments().getSerializable(ARG_PAGE);
        mImage.setImageResource(page.mImage);
        mTitle.setText(page.mTitle);
        mSubtitle.setText(page.mSubtitle);
        Drawable drawable = mImage.getDrawable();
        // A frame animation starts once the image is attached.
        if (drawable instanceof AnimationDrawable) {
            mImage.post(new AnimationStarter(drawable));
        }
        return view;
    }

    /**
     * Runnable that starts the drawable's frame animation.
     */
    private static class AnimationStarter implements Runnable {
        final Drawable drawable;

        AnimationStarter(Drawable drawable) {
            super();
            this.drawable = drawable;
        }

        public void run() {
            ((AnimationDrawable)this.drawable).start();
        }
    }

    /**
     * The pages of the intro galleries. A page is shown until the intro has been finished in an app
     * version at least as new as the one that introduced it; a page with choices shows them on the
     * skip, neutral and next buttons (choices 0, 1 and 2).
     */
    public enum IntroGalleryPages {
        WELCOME(R.string.intro_welcome_title, R.string.intro_welcome_subtitle, R.color.intro_page_first),
        USER_INTENT(R.string.intro_user_intent_title, R.string.intro_user_intent_subtitle, R.color.intro_page_second,
                UserIntentChoice.BUYER, UserIntentChoice.RENTER, UserIntentChoice.SELLER),
        OFF_MARKET(R.string.intro_off_market_title, R.string.intro_off_market_subtitle, R.color.intro_page_first),
        WELDARIX_CHECK_IN(R.string.intro_check_in_title, R.string.intro_check_in_subtitle, R.color.intro_page_first),
        WELDARIX_NOTES(R.string.intro_inspection_notes_title, R.string.intro_inspection_notes_subtitle,
                R.color.intro_page_second);

        public static final List<IntroGalleryPages> APP_START_INTRO_PAGES =
                Collections.unmodifiableList(Arrays.asList(WELCOME, USER_INTENT));
        public static final List<IntroGalleryPages> OFF_MARKET_INTRO_PAGES =
                Collections.singletonList(OFF_MARKET);
        public static final List<IntroGalleryPages> WELDARIX_INTRO_PAGES =
                Collections.unmodifiableList(Arrays.asList(WELDARIX_CHECK_IN, WELDARIX_NOTES));
        public static final List<IntroGalleryPages> WELDARIX_SHORT_INTRO_PAGES =
                Collections.singletonList(WELDARIX_CHECK_IN);

        /** The app version code that introduced the pages; BaseIntroActivity stores it once they are seen. */
        private static final int VERSION_INTRODUCED = 3128;

        final int mTitle;
        final int mSubtitle;
        final int mImage = R.drawable.intro_page_image;
        final int mBackgroundColour;
        private final Choice[] mChoices;

        IntroGalleryPages(int title, int subtitle, int backgroundColour, Choice... choices) {
            mTitle = title;
            mSubtitle = subtitle;
            mBackgroundColour = backgroundColour;
            mChoices = choices;
        }

        public boolean isMultipleChoice() {
            return mChoices.length > 0;
        }

        public String getChoiceDisplayString(Context context, int index) {
            return context.getString(mChoices[index].getChoiceDisplayStringResId());
        }

        /** Acts on the choice at {@code index} and hands it back. */
        public Choice choiceSelected(Context context, int index) {
            Choice choice = mChoices[index];
            choice.onChoiceSelected(context);
            return choice;
        }

        /** True while the intro was last finished in an older version than the one that introduced the page. */
        public boolean shouldShowPage(int introShownVersionCode) {
            return introShownVersionCode < VERSION_INTRODUCED;
        }
    }
}
