package com.valdavio.domain.pojo.adapter;

import java.util.List;

/**
 * The extra details of one timeline entry: the market steps it went through.
 */
public interface TimelineMetadata<T extends TimelineMarketStep> {

    List<T> getMarketSteps();

    /**
     * True when there is at least one market step to show under the entry.
     */
    boolean hasMarketSteps();
}
