/*
 * Builds a vertical list of rows for a property's off-market history: one inflated row per
 * timeline entry, or a single no-history message when the list is null or empty. HistoryType
 * chooses which entries a tab shows and decides, for each entry, the price, the indicator, the
 * agency text and the market steps; ALL passes each of these decisions to the entry's own history
 * entry type. For each entry the view works out DisplayMode connector flags from the row's
 * position and from whether the entry has market steps. SnazzyRowViewHolder then fills the row and
 * draws market steps into its container, and MarketStepDisplayOptions carry the last-step and
 * last-entry flags down to SaleMarketStepType.
 */
package com.valdavio.domain.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import au.com.obtedex.core.ui.helper.PriceHelper;
import au.com.solsalio.utils.DateUtils;

import butterknife.BindView;

import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.pojo.adapter.Advertiser;
import com.valdavio.domain.pojo.adapter.OffMarketMetadata;
import com.valdavio.domain.pojo.adapter.OffMarketRentalSteps;
import com.valdavio.domain.pojo.adapter.OffMarketSaleMetadata;
import com.valdavio.domain.pojo.adapter.OffMarketSaleSteps;
import com.valdavio.domain.pojo.adapter.OffMarketTimelineEntry;
import com.valdavio.domain.pojo.adapter.TimelineMarketStep;
import com.valdavio.domain.pojo.adapter.TimelineMetadata;
import com.valdavio.domain.util.CollectionUtils;
import com.valdavio.domain.util.ColorUtils;
import com.valdavio.domain.util.CompatUtils;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;

/**
 * All content is built during construction, so the entries and history type must be known up
 * front. The one-argument constructor shows only the no-history layout.
 */
public class OffMarketTimeline extends LinearLayout {

    /**
     * Pattern passed to DateUtils.getDateString for the date inside a sale market-step line: day,
     * short month and four-digit year.
     */
    public static final String MARKET_STEP_DATE_FORMAT = "dd MMM yyyy";
    private List<OffMarketTimelineEntry> mEntries;
    /**
     * Null when the single-argument constructor is used; the empty-state message then keeps its
     * layout default.
     */
    private HistoryType mHistoryType;
    private Context mContext;

    public OffMarketTimeline(Context context) {
        super(context);
        init(context, null, null);
    }

    public OffMarketTimeline(Context context, List<OffMarketTimelineEntry> timelineEntries, HistoryType historyType) {
        super(context);
        init(context, timelineEntries, historyType);
    }

    private void init(Context context, List<OffMarketTimelineEntry> timelineEntries, HistoryType historyType) {
        mContext = context;
        mHistoryType = historyType;
        // A null or empty list is replaced by a new empty list, so inflateView never sees null.
        mEntries = CollectionUtils.isEmpty(timelineEntries) ? new ArrayList<OffMarketTimelineEntry>() : timelineEntries;
        setOrientation(LinearLayout.VERTICAL);
        inflateView(context);
    }

    private void inflateView(Context context) {
        // The empty case inflates the no-history layout directly into this view, so the
        // findViewById below searches that layout.
        if (CollectionUtils.isEmpty(mEntries)) {
            LayoutInflater.from(context).inflate(R.layout.off_market_no_history_entries, this);
            TextView message = (TextView) findViewById(R.id.message);
            // With no history type, the message view keeps the text the layout gives it.
            if (mHistoryType != null) {
                message.setText(mHistoryType.mNoEntriesMessageId);
            }
        } else {
            final int lastTimelineEntryPosition = mEntries.size() - 1;
            for (int i = 0; i < mEntries.size(); i++) {
                OffMarketTimelineEntry entry = mEntries.get(i);
                // Inflated with attachToRoot false, so the row takes this layout's parameters but
                // is only added after it has been filled.
                final View timelineRow = LayoutInflater.from(context).inflate(R.layout.item_off_market_timeline_entry, OffMarketTimeline.this, false);
                final boolean isLastEntry = i == lastTimelineEntryPosition;
                // Asks the entry's own history entry type, not mHistoryType, whether market steps
                // exist. A true answer keeps the bottom connector visible even under the last
                // entry.
                final boolean hasMarketSteps = entry.getHistoryEntryType().hasMarketSteps(entry);
                // The holder is not kept; its constructor fills the row immediately. Example:
                // three entries without steps give index 0 only the bottom connector, index 1 both
                // connectors and index 2 only the top one.
                new SnazzyRowViewHolder(timelineRow, mEntries.get(i), mHistoryType, isLastEntry,
                                        DisplayMode.setDisplayMode(i, isLastEntry, hasMarketSteps));
                // Rows are appended in list order, first entry at the top.
                addView(timelineRow);
            }
        }
    }

    /**
     * Tab kind that selects a slice of the off-market timeline. Each constant carries five
     * resource ids (title, empty message, indicator text, indicator colour, agency prefix) and
     * decides, per entry, what a row shows. The SerializedName values map JSON strings onto
     * constants.
     */
    public enum HistoryType {
        @SerializedName("all") ALL(R.string.all_history_tab_title, R.string.off_market_no_history_message,
                                   R.string.off_market_sold_indicator, R.color.off_market_sold_indicator,
                                   R.string.hpg_timeline_agency_sold) {
            @Override
            List<OffMarketTimelineEntry> getEntries(OffMarketMetadata metadata) {
                // Falls back to a new empty list when the metadata, its timeline entries or the
                // all-types list is missing or empty.
                return metadata != null && metadata.getTimelineEntries() != null && !CollectionUtils.isEmpty(
                        metadata.getTimelineEntries().getAllTypes()) ? metadata.getTimelineEntries().getAllTypes() : new ArrayList<OffMarketTimelineEntry>();
            }

            // ALL has no single indicator of its own, so this method and every decision below are
            // passed to the entry's history entry type.
            @Override
            int getIndicatorText(OffMarketTimelineEntry entry) {
                return entry.getHistoryEntryType().getIndicatorText(entry);
            }

            @Override
            public void displayAgencyInfo(Context context, OffMarketTimelineEntry entry, TextView agencyTextView) {
                entry.getHistoryEntryType().displayAgencyInfo(context, entry, agencyTextView);
            }

            @Override
            <T extends TimelineMetadata<? extends TimelineMarketStep>> T getMetadata(OffMarketTimelineEntry entry) {
                return entry.getHistoryEntryType().getMetadata(entry);
            }

            @Override
            protected void displayMarketSteps(Context context, ViewGroup marketStepsContainer,
                                              OffMarketTimelineEntry entry, EnumSet<MarketStepDisplayOptions> marketStepDisplayOptions) {
                entry.getHistoryEntryType().displayMarketSteps(context, marketStepsContainer, entry, marketStepDisplayOptions);
            }

            @Override
            public boolean shouldShowPrice(OffMarketTimelineEntry entry) {
                return entry.getHistoryEntryType().shouldShowPrice(entry);
            }

            @Override
            public boolean hasMarketSteps(OffMarketTimelineEntry entry) {
                return entry.getHistoryEntryType().hasMarketSteps(entry);
            }

            @Override
            public boolean shouldShowHistoryTypeIndicator(OffMarketTimelineEntry entry) {
                return entry.getHistoryEntryType().shouldShowHistoryTypeIndicator(entry);
            }
        },
        @SerializedName("sale") SALES(R.string.sale_timeline_tab_title,
                                      R.string.off_market_no_sales_history_message, R.string.off_market_sold_indicator,
                                      R.color.off_market_sold_indicator, R.string.hpg_timeline_agency_sold) {
            @Override
            List<OffMarketTimelineEntry> getEntries(OffMarketMetadata metadata) {
                // Same fallback as ALL, but reads the sales timeline.
                return metadata != null && metadata.getTimelineEntries() != null && !CollectionUtils.isEmpty(
                        metadata.getTimelineEntries().getSalesTimeline()) ? metadata.getTimelineEntries().getSalesTimeline() : new ArrayList<OffMarketTimelineEntry>();
            }

            @Override
            int getIndicatorText(OffMarketTimelineEntry entry) {
                // Sales rows always use the fixed sold indicator text given to the constructor.
                return mIndicatorText;
            }

            @Override
            TimelineMetadata<OffMarketSaleSteps> getMetadata(OffMarketTimelineEntry entry) {
                // Returns the entry's sale metadata, or null for a null entry.
                return entry != null ? entry.getOffMarketSaleMetadata() : null;
            }

            // The raw EnumSet copy made below is why unchecked warnings are suppressed.
            @SuppressWarnings("unchecked")
            @Override
            protected void displayMarketSteps(Context context, ViewGroup marketStepsContainer,
                                              OffMarketTimelineEntry entry, EnumSet<MarketStepDisplayOptions> marketStepDisplayOptions) {
                // Becomes true if any step reports that it drew a view. The container is hidden
                // when none did, including when there is no sale metadata or no steps.
                boolean isMarketStepVisible = false;
                if (entry.getOffMarketSaleMetadata() != null && CollectionUtils.isNotEmpty(
                        entry.getOffMarketSaleMetadata().getMarketSteps())) {
                    List<OffMarketSaleSteps> marketSteps = entry.getOffMarketSaleMetadata().getMarketSteps();
                    final int marketStepsCount = marketSteps.size();
                    for(int i = 0; i < marketStepsCount ; i++) {
                        TimelineMarketStep marketStep = marketSteps.get(i);
                        final boolean isLastMarketStep = i == marketStepsCount-1;
                        // Each step gets its own copy, so adding IS_LAST_MARKET_STEP never leaks
                        // into the caller's set or into other steps. Example: with two steps on
                        // the last entry, step 0 gets only IS_LAST_TIMELINE_ENTRY and step 1 gets
                        // both flags.
                        EnumSet marketStepDisplayOptionsClone = EnumSet.copyOf(marketStepDisplayOptions);
                        if (isLastMarketStep) {
                            marketStepDisplayOptionsClone.add(MarketStepDisplayOptions.IS_LAST_MARKET_STEP);
                        }

                        isMarketStepVisible |= showSingleMarketStep(context, marketStepsContainer, marketStep, marketStepDisplayOptionsClone);
                        marketStepDisplayOptionsClone.clear();
                    }
                }
                marketStepsContainer.setVisibility(isMarketStepVisible ? VISIBLE : GONE);

            }

            // Casts to OffMarketSaleSteps, the element type of the sale metadata's step list, and
            // treats a step without a type as not shown.
            protected boolean showSingleMarketStep(Context context, ViewGroup marketStepsContainer, TimelineMarketStep marketStep,
                                                   EnumSet<MarketStepDisplayOptions> marketStepDisplayOptions) {
                final OffMarketSaleSteps offMarketSaleSteps = (OffMarketSaleSteps) marketStep;
                if (offMarketSaleSteps.getType() == null) {
                    return false;
                }
                // The step type inflates and adds the step view itself and reports whether it
                // showed anything.
                return offMarketSaleSteps.getType().displayStep(context, marketStepsContainer, offMarketSaleSteps, marketStepDisplayOptions);
            }

            @Override
            public boolean shouldShowPrice(OffMarketTimelineEntry entry) {
                // The price shows when there is no sale metadata; otherwise the sale status
                // decides.
                return entry.getOffMarketSaleMetadata() == null
                        || entry.getOffMarketSaleMetadata().getStatus().shouldShowPrice();
            }

            @Override
            public boolean hasMarketSteps(OffMarketTimelineEntry entry) {
                // Needs sale metadata that itself reports steps; without it the row's connector
                // follows only its position.
                return entry.getOffMarketSaleMetadata() != null && entry.getOffMarketSaleMetadata().hasMarketSteps();
            }

            @Override
            public void displayAgencyInfo(Context context, OffMarketTimelineEntry entry,
                                          TextView agencyTextView) {
                // Without sale metadata the agency view is left untouched and keeps the text the
                // layout gives it.
                if (entry.getOffMarketSaleMetadata() != null) {
                    entry.getOffMarketSaleMetadata().getStatus().displayDescription(context, entry, agencyTextView);
                }
            }

            @Override
            public boolean shouldShowHistoryTypeIndicator(OffMarketTimelineEntry entry) {
                // Missing sale metadata shows the indicator by default; otherwise the sale status
                // decides.
                if (entry.getOffMarketSaleMetadata() == null) {
                    return true;
                }
                return entry.getOffMarketSaleMetadata().getStatus().shouldShowTypeIndicator();
            }
        },
        @SerializedName("rental") RENTALS(R.string.rentals_timeline_tab_label,
                                          R.string.off_market_no_rent_history_message, R.string.off_market_rented_indicator,
                                          R.color.off_market_rented_indicator, R.string.hpg_timeline_agency_rented) {
            @Override
            List<OffMarketTimelineEntry> getEntries(OffMarketMetadata metadata) {
                // Same fallback as ALL, but reads the rental timeline.
                return metadata != null && metadata.getTimelineEntries() != null && !CollectionUtils.isEmpty(
                        metadata.getTimelineEntries().getRentalTimeline()) ? metadata.getTimelineEntries().getRentalTimeline() : new ArrayList<OffMarketTimelineEntry>();
            }

            @Override
            int getIndicatorText(OffMarketTimelineEntry entry) {
                // Rental rows always use the fixed rented indicator text.
                return mIndicatorText;
            }

            @Override
            TimelineMetadata<OffMarketRentalSteps> getMetadata(OffMarketTimelineEntry entry) {
                // Returns the entry's rental metadata, or null for a null entry.
                return entry != null ? entry.getOffMarketRentalMetadata() : null;
            }

            // Overridden to do nothing, so a rental row's market-steps container is never filled
            // and keeps its visibility from the layout.
            @Override
            public void showAllMarketSteps(Context context, ViewGroup marketStepsContainer, OffMarketTimelineEntry entry, boolean isLastTimelineEntry) {

            }

            @Override
            protected void displayMarketSteps(Context context, ViewGroup marketStepsContainer,
                                              OffMarketTimelineEntry entry, EnumSet<MarketStepDisplayOptions> marketStepDisplayOptions) {
                //rent history has no market steps
                return;
            }

            // Always false, so a rental row's bottom connector depends only on whether the row is
            // the last entry.
            @Override
            public boolean hasMarketSteps(OffMarketTimelineEntry entry) {
                return false;
            }

            @Override
            public boolean shouldShowHistoryTypeIndicator(OffMarketTimelineEntry entry) {
                return true;
            }

            @Override
            public boolean shouldShowPrice(OffMarketTimelineEntry entry) {
                return true;
            }
        };

        /**
         * String resource for the tab title, read through getTitleStringResId.
         */
        private final int mTitleStringResId;
        /**
         * Shown by inflateView in place of rows when the list is empty.
         */
        private final int mNoEntriesMessageId;
        /**
         * Package-visible so that SALES and RENTALS can return it from getIndicatorText.
         */
        int mIndicatorText;
        /**
         * Colour resource applied to the indicator's shape background in showEntry.
         */
        private int mIndicatorBackgroundColour;
        /**
         * String resource that comes before the agency name in displayAgencyInfo.
         */
        private int mHistoryAgencyText;

        HistoryType(int titleStringResId, int noEntriesMessageRes, int indicatorText,
                    int indicatorBackgroundColour, int historyAgencyText) {
            this.mTitleStringResId = titleStringResId;
            this.mNoEntriesMessageId = noEntriesMessageRes;
            this.mIndicatorText = indicatorText;
            this.mIndicatorBackgroundColour = indicatorBackgroundColour;
            this.mHistoryAgencyText = historyAgencyText;
        }

        public int getTitleStringResId() {
            return mTitleStringResId;
        }

        /**
         * Returns the entries for this tab. None of the three constants returns null: missing data
         * gives a new empty list.
         */
        abstract List<OffMarketTimelineEntry> getEntries(OffMarketMetadata metadata);

        abstract int getIndicatorText(OffMarketTimelineEntry entry);

        public abstract boolean hasMarketSteps(OffMarketTimelineEntry entry);

        public abstract boolean shouldShowHistoryTypeIndicator(OffMarketTimelineEntry entry);

        public abstract boolean shouldShowPrice(OffMarketTimelineEntry entry);

        /**
         * The generic return type lets SALES and RENTALS return their own metadata types while ALL
         * forwards the call to the entry's type.
         */
        abstract <T extends TimelineMetadata<? extends TimelineMarketStep>> T getMetadata(OffMarketTimelineEntry entry);

        /**
         * Starts drawing market steps with an option set that holds at most
         * IS_LAST_TIMELINE_ENTRY; per-step flags are added later by the implementations.
         */
        public void showAllMarketSteps(Context context, ViewGroup marketStepsContainer,
                                       OffMarketTimelineEntry entry, boolean isLastTimelineEntry) {
            EnumSet<MarketStepDisplayOptions> marketStepDisplayOptions = EnumSet.noneOf(MarketStepDisplayOptions.class);
            if (isLastTimelineEntry) {
                marketStepDisplayOptions.add(MarketStepDisplayOptions.IS_LAST_TIMELINE_ENTRY);
            }
            displayMarketSteps(context, marketStepsContainer, entry, marketStepDisplayOptions);
        }

        /**
         * Builds text made of a prefix followed by the agency name. Only the appended part gets a
         * black colour and a style span: bold for a real name, normal for the unknown-agency
         * placeholder used when the advertiser or its name is missing. Example: a 6-character
         * prefix and a 4-character name give spans from index 6 to 10.
         */
        public void displayAgencyInfo(Context context, OffMarketTimelineEntry entry, TextView agencyTextView) {
            final Advertiser advertiser = entry.getAdvertiser();
            SpannableStringBuilder historyTypeStringBuilder = new SpannableStringBuilder(context.getString(mHistoryAgencyText));
            // Start offset of the appended part. The spans begin here, so the prefix keeps the
            // view's own styling.
            int startIndexNewEntry = historyTypeStringBuilder.length();
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            if (advertiser == null || TextUtils.isEmpty(advertiser.getName())) {
                historyTypeStringBuilder.append(context.getString(R.string.hpg_timeline_agency_unknown));
                styleSpan = new StyleSpan(Typeface.NORMAL);
            } else {
                historyTypeStringBuilder.append(advertiser.getName());
            }

            int endIndexNewEntry = historyTypeStringBuilder.length();
            historyTypeStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black)),
                                             startIndexNewEntry, endIndexNewEntry, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            historyTypeStringBuilder.setSpan(styleSpan, startIndexNewEntry, endIndexNewEntry, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            agencyTextView.setText(historyTypeStringBuilder, TextView.BufferType.SPANNABLE);
        }

        /**
         * True only while the timeline is collapsed and the tab holds more entries than the cap.
         * Example: a cap of 3 with five entries, not expanded, gives true; when expanded the
         * result is always false.
         */
        public boolean hasMoreEntries(int maxDisplayedEntries, boolean isTimelineExpanded, OffMarketMetadata offMarketMetadata) {
            return !isTimelineExpanded && CollectionUtils.sizeOf(getEntries(offMarketMetadata)) > maxDisplayedEntries;
        }

        /**
         * No-op default; each of the three constants overrides it.
         */
        protected void displayMarketSteps(Context context, ViewGroup marketStepsContainer, OffMarketTimelineEntry entry,
                                          EnumSet<MarketStepDisplayOptions> marketStepDisplayOptions) {
            // Do nothing unless instance implements further steps.
        }
    }

    /**
     * How to show the timeline entry. Caches views for display, updates based on the input item.
     */
    public static class SnazzyRowViewHolder extends ListingRowViewHolder {
        @BindView(R.id.days_listed) TextView mDaysOnMarket;
        /**
         * The only optional binding: a layout without the indicator leaves this field null.
         */
        @Nullable @BindView(R.id.history_type) TextView mHistoryTypeIndicator;
        @BindView(R.id.price) TextView mPrice;
        @BindView(R.id.label) TextView mLabel;
        @BindView(R.id.agency) TextView mAgency;
        @BindView(R.id.minor_entry_circle) View mMinorEventCircle;
        @BindView(R.id.price_warning) ImageView mPriceWarning;
        @BindView(R.id.timeline_bottom_connector) View mTimelineBottomConnector;
        @BindView(R.id.timeline_top_connector) View mTimelineTopConnector;
        @BindView(R.id.market_steps_container)
        ViewGroup mMarketStepsContainer;
        private OffMarketTimelineEntry mTimelineEntry;
        /**
         * Placeholder text, read from resources once per row, shown for empty labels and prices
         * and for missing dates.
         */
        private String INFO_NOT_AVAILABLE;
        private final Context mContext;
        private HistoryType mHistoryType;
        private boolean mIsLastTimelineEntry;
        /**
         * Connector flags computed by DisplayMode.setDisplayMode from the row's position and
         * market steps.
         */
        private EnumSet<DisplayMode> mDisplayMode;

        /**
         * All the work happens in the constructor. It stores the inputs, resolves the placeholder,
         * fills the row through showEntry and finally sets the connectors. The placeholder must be
         * read before showEntry, which uses it.
         */
        public SnazzyRowViewHolder(View timelineRow, OffMarketTimelineEntry timelineEntry,
                                   HistoryType historyType, boolean isLastTimelineEntry, EnumSet<DisplayMode> displayMode) {
            super(timelineRow);
            mTimelineEntry = timelineEntry;
            mHistoryType = historyType;
            mIsLastTimelineEntry = isLastTimelineEntry;
            mDisplayMode = displayMode; //we should show the top connector unless it's the first timeline entry
            mContext = timelineRow.getContext();
            INFO_NOT_AVAILABLE = timelineRow.getResources().getString(R.string.field_not_set_placeholder);
            showEntry(timelineEntry);
            // Connectors use INVISIBLE rather than GONE, so they still take up space and the row's
            // geometry stays the same.
            mTimelineTopConnector.setVisibility(mDisplayMode.contains(DisplayMode.SHOW_TOP_CONNECTOR) ? View.VISIBLE : View.INVISIBLE);
            mTimelineBottomConnector.setVisibility(!mDisplayMode.contains(DisplayMode.SHOW_BOTTOM_CONNECTOR) ? View.INVISIBLE : View.VISIBLE);
        }

        private void showEntry(final OffMarketTimelineEntry timelineEntry) {
            // When the type allows a price: a null price shows the unknown-price string, an entry
            // with rental metadata uses rent formatting, and anything else uses sale formatting.
            // Otherwise the text is cleared and the view is removed from the layout.
            if (mHistoryType.shouldShowPrice(timelineEntry)) {
                mPrice.setVisibility(View.VISIBLE);
                setTextOrDefault(mPrice, timelineEntry.getPrice() == null
                        ? mContext.getString(R.string.hpg_timeline_price_unknown)
                        : timelineEntry.getOffMarketRentalMetadata() != null
                        ? PriceHelper.INSTANCE.formatRentCurrency(timelineEntry.getPrice())
                        : PriceHelper.INSTANCE.formatToCurrencyKeepPrecision(timelineEntry.getPrice()));
            } else {
                mPrice.setText("");
                mPrice.setVisibility(View.GONE);
            }

            if (mHistoryType.shouldShowHistoryTypeIndicator(timelineEntry)) {
                // The indicator text comes from the history type, and the indicator's shape
                // background is recoloured with the type's colour resource.
                mHistoryTypeIndicator.setText(mHistoryType.getIndicatorText(timelineEntry));
                ColorUtils.updateShapeBackgroundColour(mHistoryTypeIndicator, mContext.getResources().getColor(
                        mHistoryType.mIndicatorBackgroundColour));
                mHistoryTypeIndicator.setVisibility(View.VISIBLE);
            } else {
                mHistoryTypeIndicator.setVisibility(View.GONE);
            }

            // Events with a date circle show month and year text; other events show a small circle
            // instead. Exactly one of the two views is visible.
            if (timelineEntry.getEventType().shouldShowDateCircle()) {
                mDate.setVisibility(View.VISIBLE);
                mMinorEventCircle.setVisibility(View.GONE);
                if (timelineEntry.getDate() == null) {
                    mDate.setText(INFO_NOT_AVAILABLE);
                } else {
                    setDate(timelineEntry.getDate());
                }
            } else {
                mDate.setVisibility(View.GONE);
                mMinorEventCircle.setVisibility(View.VISIBLE);
            }

            // The warning icon appears only when the price warning is non-empty. Tapping it opens
            // a dialog that shows the warning as its message.
            mPriceWarning.setVisibility(TextUtils.isEmpty(timelineEntry.getPriceWarning()) ? View.GONE : View.VISIBLE);
            mPriceWarning.setOnClickListener(new OnClickListener() {
                @Override public void onClick(View v) {
                    new AlertDialog.Builder(mContext, R.style.MaterialAlertDialog)
                            .setTitle(mContext.getString(R.string.timeline_price_warning))
                            .setMessage(timelineEntry.getPriceWarning())
                            .setPositiveButton(mContext.getString(R.string.ok), null)
                            .setIcon(R.drawable.ic_warning)
                            .show();
                }
            });

            setTextOrDefault(mLabel, timelineEntry.getLabel());
            setDaysListed(timelineEntry.getDaysOnMarket());
            // Market steps and agency text both go through the history type, which for ALL passes
            // the work to the entry's own type.
            mHistoryType.showAllMarketSteps(mContext, mMarketStepsContainer, timelineEntry, mIsLastTimelineEntry);
            mHistoryType.displayAgencyInfo(mContext, timelineEntry, mAgency);
        }

        /**
         * A null count hides the line. Otherwise the number is shown bold and black, followed by
         * the days-listed suffix; for example, 42 becomes a bold 42 and then the suffix text.
         */
        private void setDaysListed(Long daysListed) {
            if (daysListed == null) {
                mDaysOnMarket.setVisibility(View.GONE);
                return;
            }

            mDaysOnMarket.setVisibility(View.VISIBLE);
            SpannableStringBuilder daysListedStringBuilder = new SpannableStringBuilder();

            // The start offset is always 0 because the builder is empty, so the spans cover only
            // the digits.
            int startTab = daysListedStringBuilder.length();
            daysListedStringBuilder.append(String.valueOf(daysListed));
            int endTab = daysListedStringBuilder.length();
            daysListedStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), startTab, endTab, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            daysListedStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.black)),
                                            startTab, endTab, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            daysListedStringBuilder.append(mContext.getString(R.string.hpg_timeline_days_listed));
            mDaysOnMarket.setText(daysListedStringBuilder);
        }

        /**
         * Takes the short month name in the default locale, upper-cased, adds a line break and
         * passes it with the year text and a bold span to CompatUtils.setSpanOnSpannable, then
         * shows the result as spannable text.
         */
        private void setDate(Date dateString) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(dateString);
            String month = cal.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()).toUpperCase();
            int fullYear = cal.get(Calendar.YEAR);
            String newLine = "\n";
            SpannableStringBuilder dateStringBuilder = CompatUtils.setSpanOnSpannable(String.valueOf(fullYear),
                                                                          new SpannableStringBuilder(month + newLine), new StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mDate.setText(dateStringBuilder, TextView.BufferType.SPANNABLE);
        }

        /**
         * Null or empty text falls back to the placeholder.
         */
        private void setTextOrDefault(TextView view, String text) {
            view.setText(TextUtils.isEmpty(text) ? INFO_NOT_AVAILABLE : text);
        }
    }

    /**
     * Flags for which vertical connectors a row shows. Each constant decides for itself from the
     * row's index, whether it is last, and whether it has market steps.
     */
    enum DisplayMode {
        SHOW_TOP_CONNECTOR {
            @Override
            boolean shouldSetMode(int entryIndex, boolean isLastTimelineEntry, boolean hasMarketSteps) {
                // Every row except the first links upward.
                return entryIndex != 0;
            }
        },
        SHOW_BOTTOM_CONNECTOR {
            @Override
            boolean shouldSetMode(int entryIndex, boolean isLastTimelineEntry, boolean hasMarketSteps) {
                // A row links downward unless it is last; a last row that has market steps keeps
                // the link.
                return hasMarketSteps || !isLastTimelineEntry;
            }
        };

        abstract boolean shouldSetMode(int entryIndex, boolean isLastTimelineEntry, boolean hasMarketSteps);

        /**
         * Collects every constant whose rule holds. Example: a single entry without steps gets an
         * empty set, so both connectors are invisible; with steps it gets only
         * SHOW_BOTTOM_CONNECTOR.
         */
        public static EnumSet<DisplayMode> setDisplayMode(int entryIndex, boolean isLastTimelineEntry, boolean hasMarketSteps) {
            EnumSet<DisplayMode> displayMode = EnumSet.noneOf(DisplayMode.class);
            for(DisplayMode mode : DisplayMode.values()) {
                if (mode.shouldSetMode(entryIndex, isLastTimelineEntry, hasMarketSteps)) {
                    displayMode.add(mode);
                }
            }
            return displayMode;
        }
    }

    /**
     * Flags passed down to each market step. Only when both are set is a step the very last item
     * of the whole timeline.
     */
    public enum MarketStepDisplayOptions{
        IS_LAST_MARKET_STEP,
        IS_LAST_TIMELINE_ENTRY
    }

    /**
     * Kind of a sale market step, mapped from its JSON value. Each kind draws its own row into the
     * steps container.
     */
    public enum SaleMarketStepType {
        @SerializedName(value = "first_on_market") FIRST_ON_MARKET;

        public boolean displayStep(Context context, ViewGroup container, OffMarketSaleSteps marketStep,
                                   EnumSet<MarketStepDisplayOptions> marketStepDisplayOptions){
            // Inflates one step row without attaching it; the row is added explicitly at the end.
            View timelineMarketStepView = LayoutInflater.from(context).inflate(R.layout.item_off_market_timeline_step_entry, container, false);
            View marketStepBottomConnector = timelineMarketStepView.findViewById(R.id.market_step_bottom_connector);
            // The step's bottom connector is hidden only when every option is set, which means the
            // last step of the last timeline entry.
            marketStepBottomConnector.setVisibility(marketStepBottomConnector != null && marketStepDisplayOptions.containsAll(Arrays.asList(MarketStepDisplayOptions.values()))
                    ? GONE : VISIBLE);
            TextView marketStepInfo = (TextView) timelineMarketStepView.findViewById(R.id.market_step_info);
            setSaleMarketStepInfo(context, marketStepInfo, marketStep);
            container.addView((timelineMarketStepView));
            // Always reports the step as drawn, which makes the steps container visible.
            return true;
        }

        /**
         * Builds the first-listed prefix and the black formatted date, then the through-agency
         * part only when the agency has a name, then the for-price part only when the price is
         * positive.
         */
        private void setSaleMarketStepInfo(Context context, TextView timelineMarketStepInfoTextView,
                                           OffMarketSaleSteps timelineMarketStep) {
            SpannableStringBuilder marketStepInfoStringBuilder = new SpannableStringBuilder();
            marketStepInfoStringBuilder.append(context.getString(R.string.market_step_first_listed));
            int startTab;
            int endTab;

            startTab = marketStepInfoStringBuilder.length();
            marketStepInfoStringBuilder.append(DateUtils.getDateString(timelineMarketStep.getDate(), MARKET_STEP_DATE_FORMAT));
            endTab = marketStepInfoStringBuilder.length();
            marketStepInfoStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black)),
                                                startTab, endTab, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            Advertiser advertiser = timelineMarketStep.getAdvertiser();
            if(advertiser != null && !TextUtils.isEmpty(advertiser.getName())) {
                marketStepInfoStringBuilder.append(context.getString(R.string.market_step_through));
                startTab = marketStepInfoStringBuilder.length();
                marketStepInfoStringBuilder.append(advertiser.getName());
                endTab = marketStepInfoStringBuilder.length();
                marketStepInfoStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black)),
                                                    startTab, endTab, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            Long price = timelineMarketStep.getPrice();
            // Null, zero and negative prices are left out of the line.
            if(price != null && price > 0) {
                marketStepInfoStringBuilder.append(context.getString(R.string.market_step_for));
                startTab = marketStepInfoStringBuilder.length();
                marketStepInfoStringBuilder.append(PriceHelper.INSTANCE.formatToCurrencyKeepPrecision(price));
                endTab = marketStepInfoStringBuilder.length();
                marketStepInfoStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.black)),
                                                    startTab, endTab, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            timelineMarketStepInfoTextView.setText(marketStepInfoStringBuilder);
        }
    }
}
