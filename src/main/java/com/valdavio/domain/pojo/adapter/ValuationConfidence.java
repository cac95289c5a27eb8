package com.valdavio.domain.pojo.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ScrollView;

import com.valdavio.domain.R;
import com.google.gson.annotations.SerializedName;

/**
 * How sure a price estimate is, and how the valuation card shows it: the badge, the card title,
 * whether the range, the rent and the explanation show, and whether the middle price stands out.
 * A recently sold property shows its last sale price instead of a range.
 */
public enum ValuationConfidence {
    @SerializedName("high") HIGH(R.string.pojo_valuation_confidence_high, R.drawable.pojo_valuation_badge_high,
            R.color.pojo_valuation_badge_text_light, R.string.pojo_valuation_card_title,
            R.string.pojo_valuation_estimate_description, true, false, true),
    @SerializedName("medium") MEDIUM(R.string.pojo_valuation_confidence_medium, R.drawable.pojo_valuation_badge_medium,
            R.color.pojo_valuation_badge_text_dark, R.string.pojo_valuation_card_title,
            R.string.pojo_valuation_estimate_description, true, false, true),
    @SerializedName("low") LOW(R.string.pojo_valuation_confidence_low, R.drawable.pojo_valuation_badge_low,
            R.color.pojo_valuation_badge_text_light, R.string.pojo_valuation_card_title,
            R.string.pojo_valuation_estimate_description_low, true, false, false),
    @SerializedName("recently_sold") RECENTLY_SOLD(R.string.pojo_valuation_recently_sold, R.drawable.pojo_valuation_badge_low,
            R.color.pojo_valuation_badge_text_light, R.string.pojo_valuation_card_title_recently_sold,
            R.string.pojo_valuation_estimate_description_recently_sold, false, true, true);

    private final int mLabel;
    private final int mBadgeBackground;
    private final int mBadgeTextColor;
    private final int mCardTitle;
    private final int mEstimateDescription;
    private final boolean mShowRange;
    private final boolean mShowLastSale;
    private final boolean mHighlightMidPrice;

    ValuationConfidence(int label, int badgeBackground, int badgeTextColor, int cardTitle,
                        int estimateDescription, boolean showRange, boolean showLastSale,
                        boolean highlightMidPrice) {
        mLabel = label;
        mBadgeBackground = badgeBackground;
        mBadgeTextColor = badgeTextColor;
        mCardTitle = cardTitle;
        mEstimateDescription = estimateDescription;
        mShowRange = showRange;
        mShowLastSale = showLastSale;
        mHighlightMidPrice = highlightMidPrice;
    }

    /** String resource of the badge text. */
    public int getLabel() {
        return mLabel;
    }

    /** Drawable resource of the badge. */
    public int getBadgeBackground() {
        return mBadgeBackground;
    }

    /** Colour resource of the badge text. */
    public int getBadgeTextColor() {
        return mBadgeTextColor;
    }

    /** Drawable resource shown at the badge's end, which leads to the explanation. */
    public int getDrawableRight() {
        return R.drawable.pojo_ic_valuation_info;
    }

    /** String resource of the card title. */
    public int getCardTitle() {
        return mCardTitle;
    }

    public boolean isShowRange() {
        return mShowRange;
    }

    public boolean isShowLastSale() {
        return mShowLastSale;
    }

    public boolean highlightMidPrice() {
        return mHighlightMidPrice;
    }

    /**
     * A recent sale has no estimate to explain.
     */
    public boolean showEstimateExplanation() {
        return !mShowLastSale;
    }

    /**
     * The rent estimate goes with a price estimate, not with a recent sale.
     */
    public boolean showRentalInformation() {
        return !mShowLastSale;
    }

    /**
     * The explanation of the estimate, ending with a link that scrolls the page to the
     * property's timeline card.
     */
    public SpannableString getEstimateDescription(final ScrollView scrollView, final View timelineCard) {
        String description = scrollView.getContext().getString(mEstimateDescription);
        String link = scrollView.getContext().getString(R.string.pojo_valuation_see_timeline);
        SpannableString text = new SpannableString(description + " " + link);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                scrollView.smoothScrollTo(0, timelineCard.getTop());
            }
        }, description.length() + 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
