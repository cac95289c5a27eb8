package com.valdavio.domain.tracking.groupstatv2

/** A group statistics event: the same event the tracking-V3 group stats tracker sends. */
typealias StatEvent = au.com.obtedex.tracking.tracker.groupstats.entity.StatEvent
