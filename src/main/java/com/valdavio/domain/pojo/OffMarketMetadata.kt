package com.valdavio.domain.pojo

/**
 * The "metadata" block of an off-market property's details. Its callers only carry it along, so
 * it holds no keys of its own yet.
 */
class OffMarketMetadata
