package com.valdavio.domain.pojo

/**
 * The "time_on_market_formats" block of a listing's details. Its callers only carry it along, so
 * it holds no keys of its own yet.
 */
class TimeOnMarketFormat
