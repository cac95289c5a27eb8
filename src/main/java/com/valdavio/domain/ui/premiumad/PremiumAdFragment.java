/*
 * Shows one provided inline ad full screen: its content blocks in a RecyclerView, a title line and
 * one button per ad action. newInstance puts the ad in the arguments, onCreate reads it back, and
 * onCreateView builds everything from it, so onCreate has to run first. Two scroll listeners use
 * the same title: one shows the title bar once the first item's image has scrolled away, and the
 * other reports scroll-depth events labelled with it. Tapping a button records a tracking event
 * and then starts the action's intent when a handler exists.
 */
package com.valdavio.domain.ui.premiumad;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.R;
import com.valdavio.domain.di.PremiumAdModule;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.pojo.adapter.ProvidedInlineAd;
import com.valdavio.domain.pojo.adapter.ProvidedInlineAdAction;
import com.valdavio.domain.pojo.adapter.ProvidedInlineAdActionType;
import com.valdavio.domain.tracking.PremiumAdAction;
import com.valdavio.domain.ui.mvp.MvpFragment;

import javax.inject.Inject;

import org.parceler.Parcels;

public class PremiumAdFragment extends MvpFragment<PremiumAdContract.Presenter> implements PremiumAdContract.View {

    /**
     * Argument key for the ad, which is stored wrapped by Parcels.
     */
    public static final String EXTRA_PREMIUM_PROVIDED_AD = "EXTRA_PREMIUM_PROVIDED_AD";

    @Inject PremiumAdContract.Presenter mPresenter;
    @Inject DomainTrackingManager mTrackingManager;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.premium_ad_actions) LinearLayout mActionButtonLayout;
    @BindView(R.id.premium_ad_title) TextView mTitleText;
    private ProvidedInlineAd mProvidedInlineAd;

    public PremiumAdFragment() {
        // Required empty public constructor
    }


    public static PremiumAdFragment newInstance(ProvidedInlineAd providedAd) {
        Bundle args = new Bundle();
        PremiumAdFragment fragment = new PremiumAdFragment();
        // Parcels.wrap turns the plain ad object into a Parcelable, so it can be stored in the
        // arguments bundle.
        args.putParcelable(EXTRA_PREMIUM_PROVIDED_AD, Parcels.wrap(providedAd));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here, so the fragment has to be created through
        // newInstance.
        mProvidedInlineAd = Parcels.unwrap(getArguments().getParcelable(EXTRA_PREMIUM_PROVIDED_AD));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_premium_ad, container, false);
        ButterKnife.bind(this, view);

        // Reads the image URL that the hosting activity received under this extra; it is null if
        // the extra is absent and is passed on to the adapter unchanged.
        String sharedImageUrl = getActivity().getIntent().getStringExtra("DetailsActivity:image");
        PremiumAdContentBlockListAdapter adapter = new PremiumAdContentBlockListAdapter(mProvidedInlineAd.getContent().getContentBlocks(), sharedImageUrl);

        mRecyclerView.setAdapter(adapter);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        mRecyclerView.setItemAnimator(itemAnimator);

        String title;
        title = mProvidedInlineAd.getTitle();
        // Example: title "Harbour Views" with subtitle "3 bed" gives "Harbour Views | 3 bed". A
        // null or empty subtitle leaves only the title.
        if (!TextUtils.isEmpty(mProvidedInlineAd.getSubtitleText())) {
            title += " | " + mProvidedInlineAd.getSubtitleText();
        }
        mTitleText.setText(title);

        mRecyclerView.addOnScrollListener(new TitleOnScrollListener());
        mRecyclerView.addOnScrollListener(new TrackingOnScrollListener(title));

        // Width 0 with weight 1 gives every action button an equal share of the row; every button
        // shares this same params object.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        for (final ProvidedInlineAdAction action : mProvidedInlineAd.getContent().getActions()) {
            // Inflating with a null parent applies none of the layout's root params, so
            // setLayoutParams sets them below.
            Button button = (Button) inflater.inflate(action.getButtonLayout(), null, false);
            button.setText(action.getText());
            button.setLayoutParams(params);
            mActionButtonLayout.addView(button);

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = action.getIntent();
                    // The tap is tracked before the handler check, so taps that start nothing are
                    // counted too.
                    mTrackingManager.event(action.getType().getTrackingAction(), mProvidedInlineAd.getTrackingLabel());

                    // When no handler is reported, the click ends here; only CALL actions show an
                    // error dialog, and the other action types do nothing.
                    if (!DomainUtils.isIntentAvailable(v.getContext(), intent)) {
                        // only show the error message if it's the call action
                        if (action.getType() == ProvidedInlineAdActionType.CALL) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MaterialAlertDialog);
                            builder.setTitle(R.string.error_cant_call_title);
                            builder.setMessage(R.string.error_cant_call_message);
                            builder.show();
                        }
                        return;
                    }
                    startActivity(intent);
                }
            });
        }

        return view;
    }

    @Override
    protected PremiumAdContract.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected Object[] getModules() {
        return new Object[]{new PremiumAdModule()};
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mRecyclerView is set only once onCreateView has bound the views, so it can still be null
        // here; clearing removes both scroll listeners.
        if (mRecyclerView != null) {
            mRecyclerView.clearOnScrollListeners();
        }
    }

    private class TitleOnScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Acts only while item 0 is the first visible item; further down the list, the title
            // keeps the visibility it was last given.
            int pos = layoutManager.findFirstVisibleItemPosition();
            if (pos == 0) { // If the first item is visible.
                View firstView = layoutManager.findViewByPosition(pos);
                View firstImage = firstView.findViewById(R.id.content_image);
                // Shows the title once the bottom of the image has reached or passed the list's
                // top edge. Example: top -300 and image height 250 give -50, so the title shows;
                // top -200 gives 50, so it hides. The first item's layout must contain
                // content_image.
                if (firstView.getTop() + firstImage.getHeight() <= 0) {
                    mTitleText.setVisibility(View.VISIBLE);
                } else {
                    mTitleText.setVisibility(View.GONE);
                }
            }
        }
    }

    private class TrackingOnScrollListener extends RecyclerView.OnScrollListener {

        /**
         * Each flag lets its threshold event fire at most once per listener, and one listener is
         * added per created view.
         */
        private boolean hasSent25 = false;
        private boolean hasSent50 = false;
        private boolean hasSent75 = false;
        private boolean hasSent100 = false;
        private String mTitle;

        TrackingOnScrollListener(String title) {
            mTitle = title;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            int extent = recyclerView.computeVerticalScrollExtent();
            int range = recyclerView.computeVerticalScrollRange();
            int offset = recyclerView.computeVerticalScrollOffset();

            // Share of the content that has been scrolled into view. Example: extent 800, offset
            // 400 and range 1600 give 0.75.
            float percentVisible = (float) (extent + offset) / range;

            // The else-if chain sends at most one event per callback. A jump from 0 straight to
            // the end therefore sends 25% first, and the higher marks follow one per later
            // callback.
            if (!hasSent25 && (percentVisible >= 0.25)) {
                hasSent25 = true;
                mTrackingManager.event(PremiumAdAction.AD_SCROLLED_25_PCT, mTitle);
            } else if (!hasSent50 && (percentVisible >= 0.5)) {
                hasSent50 = true;
                mTrackingManager.event(PremiumAdAction.AD_SCROLLED_50_PCT, mTitle);
            } else if (!hasSent75 && (percentVisible >= 0.75)) {
                hasSent75 = true;
                mTrackingManager.event(PremiumAdAction.AD_SCROLLED_75_PCT, mTitle);
            } else if (!hasSent100 && (percentVisible >= 1.0f)) {
                hasSent100 = true;
                mTrackingManager.event(PremiumAdAction.AD_SCROLLED_100_PCT, mTitle);
            }
        }
    }
}
