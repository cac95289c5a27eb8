package com.valdavio.domain.pojo.adapter;

import com.valdavio.domain.basefeature.pojo.adapter.Advertiser;

import java.util.Date;

/**
 * One step of a property's time on the market (first listed, price change ...): when, through
 * which agency and at what price.
 */
public interface TimelineMarketStep {

    Date getDate();

    Advertiser getAdvertiser();

    Long getPrice();
}
