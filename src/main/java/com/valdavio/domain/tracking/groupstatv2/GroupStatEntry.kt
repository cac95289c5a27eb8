package com.valdavio.domain.tracking.groupstatv2

/**
 * Represents one entry for group stat v2; it consists of event type, category and source.
 */
class GroupStatEntry(val eventType: String, val category: String, val source: String)
