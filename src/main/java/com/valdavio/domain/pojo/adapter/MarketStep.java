/*
 * A marker interface with no methods; implementing it only tags a type as a MarketStep.
 */
package com.valdavio.domain.pojo.adapter;

public interface MarketStep {
}
