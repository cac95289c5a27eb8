package com.valdavio.domain.lite.ui;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.valdavio.domain.lite.R;
import com.valdavio.domain.lite.pojo.adapter.MarketInsights;

import au.com.solsalio.utils.StringUtils;

/**
 * The market insights of a listing's area, opened from the market insights row: the insights come
 * as JSON under "entry". Shows the summary, the price guide and the price series point by point.
 */
public class MarketInsightsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_insights);
        setTitle(R.string.market_insights_title);
        MarketInsights insights = new Gson().fromJson(getIntent().getStringExtra("entry"), MarketInsights.class);
        if (insights == null) {
            return;
        }
        ((TextView) findViewById(R.id.market_insights_description)).setText(insights.getMetaDescription());
        if (insights.getPriceGuide() != null) {
            ((TextView) findViewById(R.id.market_insights_price_guide)).setText(StringUtils.formatIntToCurrency(insights.getPriceGuide()));
        }
        LinearLayout series = findViewById(R.id.market_insights_series);
        if (insights.getPriceSeries() != null) {
            for (MarketInsights.PricePoint point : insights.getPriceSeries()) {
                TextView row = new TextView(this);
                row.setText(point.getDate() + "  " + (point.getPrice() == null ? "" : StringUtils.formatIntToCurrency(point.getPrice())));
                series.addView(row);
            }
        }
    }
}
