/*
 * Builds the market insights card on a property details screen. The row takes the MarketInsights
 * out of PropertyDetails in update and stays in the layout only while that value is present. Its
 * ViewBinder inflates the card layout and receives a tracking manager and Gson through injection.
 * It shows the median price and local sales sections independently, depending on which fields are
 * present. Tapping view more logs a tracking event and opens MarketInsightsActivity with the
 * insights passed as JSON.
 */
package com.valdavio.domain.lite.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valdavio.domain.base.BaseApplication;
import com.valdavio.domain.lite.R;
import com.valdavio.domain.lite.pojo.adapter.MarketInsights;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.tracking.MarketInsightsCardActions;
import au.com.solsalio.utils.StringUtils;
import com.valdavio.domain.tracking.Action;
import com.google.gson.Gson;

import org.parceler.Parcel;

import javax.inject.Inject;

@Parcel
public class MarketInsightsRow extends BaseDetailsRow<PropertyDetails, MarketInsightsRow.ViewBinder> {

    /**
     * Package visible so the parcel and accessor helpers can read and write it directly; it is
     * null until update runs, or when the details carry no insights.
     */
    MarketInsights marketInsights;

    @Override
    protected void update(PropertyDetails data) {
        marketInsights = data.getMarketInsights();
    }

    @Override
    public boolean includeInLayout() {
        // The whole card is left out when the details had no insights.
        return marketInsights != null;
    }

    @Override
    public ViewBinder createViewHolder(Activity context) {
        // The card is built as not hideable.
        return new ViewBinder(context, false);
    }

    @Override
    public int getUserPreferenceKey() {
        return R.string.pref_show_market_insights_card_key;
    }

    public static class ViewBinder extends HasOptionsCardViewHolder<MarketInsightsRow> {
        @BindView(R.id.median_price_title)
        View mMedianPriceTitle;
        @BindView(R.id.median_price_subtitle)
        TextView mMedianPriceSubtitle;
        @BindView(R.id.median_price_number)
        TextView mMedianPriceNumber;
        @BindView(R.id.local_sales_title)
        TextView mLocalSalesTitle;
        @BindView(R.id.local_sales_subtitle)
        TextView mLocalSalesSubtitle;
        @BindView(R.id.local_sales_range)
        TextView mLocalSalesRange;
        @BindView(R.id.trend_graph)
        ImageView mTrendGraph;
        @BindView(R.id.divider)
        View mDivider;
        @BindView(R.id.view_more)
        View mViewMore;

        @Inject
        DomainTrackingManager mTrackingManager;
        @Inject
        Gson mGson;

        private Rect mTrendDrawableBounds;

        @Override
        protected int getMenuResId() {
            // A value of 0 here, together with the two null actions below, gives this card no
            // overflow menu resource and no overflow or hide tracking actions.
            return 0;
        }

        @Override
        protected Action getShowOverflowTrackingAction() {
            return null;
        }

        @Override
        protected Action getHideCardTrackingAction() {
            return null;
        }

        public ViewBinder(Context context, boolean isHideable) {
            super(View.inflate(context, R.layout.row_market_insights, null), isHideable);
            BaseApplication.inject(this, context);
            // Captures the bounds of the left compound drawable that the layout puts on the median
            // price number, so a price arrow can later be drawn at that same size. The layout must
            // supply this drawable, because without it index 0 of getCompoundDrawables is null.
            mTrendDrawableBounds = mMedianPriceNumber.getCompoundDrawables()[0].getBounds();
        }



        @OnClick(R.id.view_more)
        public void onViewMore(View v){
            mTrackingManager.event(MarketInsightsCardActions.VIEW_MORE_CLICK);

            MarketInsights insights = mRow.marketInsights;
            Context context = v.getContext();
            Intent intent = new Intent(context, MarketInsightsActivity.class);
            // The insights reach the new screen as a Gson JSON string under the entry key, not as
            // a parcel.
            intent.putExtra("entry", mGson.toJson(insights));
            context.startActivity(intent);
        }


        @Override
        public void update(MarketInsightsRow row) {
            MarketInsights marketInsights = mRow.marketInsights;
            Context context = itemView.getContext();

            boolean showMedianPrice = marketInsights.getPriceGuide() != null;
            // One visibility value drives all four median price views, and the trend graph may be
            // hidden again below when there is no chart URL.
            int visibility = showMedianPrice ? View.VISIBLE : View.GONE;
            mMedianPriceSubtitle.setVisibility(visibility);
            mMedianPriceNumber.setVisibility(visibility);
            mTrendGraph.setVisibility(visibility);
            mMedianPriceTitle.setVisibility(visibility);

            if(showMedianPrice) {
                mMedianPriceSubtitle.setText(marketInsights.getMetaDescription());
                mMedianPriceNumber.setText(StringUtils.formatIntToCurrency(marketInsights.getPriceGuide()));

                if (marketInsights.getPriceChartUrl() != null) {
                    Glide.with(context).load(marketInsights.getPriceChartUrl()).fitCenter().into(mTrendGraph);
                    mTrendGraph.setVisibility(View.VISIBLE);
                } else {
                    mTrendGraph.setVisibility(View.GONE);
                }

                Drawable drawable = null;
                // A null or NEUTRAL direction, or a direction whose drawable resource is 0, leaves
                // drawable null, which clears any arrow left over from an earlier bind.
                if (marketInsights.getPriceDirection() != null && marketInsights.getPriceDirection() != MarketInsights.PriceDirection.NEUTRAL) {
                    int drawableRes = marketInsights.getPriceDirection().getDrawableRes();
                    drawable = drawableRes == 0 ? null : context.getResources().getDrawable(drawableRes);
                    if(drawable != null){
                        // setCompoundDrawables draws with the drawable's own bounds, so the arrow
                        // gets the bounds captured in the constructor rather than keeping none.
                        drawable.setBounds(mTrendDrawableBounds);
                    }
                }
                mMedianPriceNumber.setCompoundDrawables(drawable, null, null, null);
            }

            boolean showLocalSales = marketInsights.getRecentSalesCount() != null;
            // The local sales section depends only on the sales count; once the count is present,
            // the distance, duration and price range are formatted without further checks.
            visibility = showLocalSales ? View.VISIBLE : View.GONE;
            mLocalSalesTitle.setVisibility(visibility);
            mLocalSalesRange.setVisibility(visibility);
            mLocalSalesSubtitle.setVisibility(visibility);

            if(showLocalSales){
                mLocalSalesTitle.setText(context.getString(R.string.recent_sales_count, marketInsights.getRecentSalesCount()));
                mLocalSalesSubtitle.setText(context.getString(R.string.apm_recent_sales, marketInsights.getPriceDistance(), marketInsights.getRecentSalesDuration()));
                mLocalSalesRange.setText(StringUtils.formatIntToCurrency(marketInsights.getRecentSalesPriceLow()) + " - " + StringUtils.formatIntToCurrency(marketInsights.getRecentSalesPriceHigh()));
            }

            // For example, a price guide with a null sales count shows only the median section and
            // hides the divider, which appears only between two visible sections.
            mDivider.setVisibility(showMedianPrice && showLocalSales ? View.VISIBLE : View.GONE);

            // View more shows only when the row holds insights with a non-empty price series.
            mViewMore.setVisibility(row.marketInsights != null && row.marketInsights.getPriceSeries() != null && !row.marketInsights.getPriceSeries().isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

}
