/*
 * Static getter and setter that read or replace the package-visible marketInsights field of a
 * given MarketInsightsRow.
 */
package com.valdavio.domain.lite.ui;

import com.valdavio.domain.lite.pojo.adapter.MarketInsights;

public class MarketInsightsRow$$PackageHelper {

  public static MarketInsights accessMarketInsightsRow$FG$marketInsights(MarketInsightsRow receiver) {
    return receiver.marketInsights;
  }

  public static void accessMarketInsightsRow$FS$marketInsights(MarketInsightsRow receiver,
      MarketInsights value) {
    receiver.marketInsights = value;
  }
}
