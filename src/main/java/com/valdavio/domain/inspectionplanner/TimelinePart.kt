/*
 * Maps each timeline part to the Android resource it should use, given how its entry compares with
 * now. NOW always selects a green resource, while BEFORE and AFTER share one neutral resource per
 * part. CONNECTOR and TEXT return color ids but CIRCLE returns a drawable id, so callers must
 * apply the result as the matching resource type.
 */
package com.valdavio.domain.inspectionplanner

import com.valdavio.domain.R
import com.valdavio.domain.inspectionplanner.CompareWithNowStatus.AFTER
import com.valdavio.domain.inspectionplanner.CompareWithNowStatus.BEFORE
import com.valdavio.domain.inspectionplanner.CompareWithNowStatus.NOW

enum class TimelinePart {
    CONNECTOR {
        override fun getBackground(isActive: CompareWithNowStatus): Int {
            return when (isActive) {
                NOW -> R.color.green
                BEFORE -> R.color.timeline
                AFTER -> R.color.timeline
            }
        }
    },
    TEXT {
        override fun getBackground(isActive: CompareWithNowStatus): Int {
            return when (isActive) {
                NOW -> R.color.green
                BEFORE -> R.color.andrew_title_grey
                AFTER -> R.color.andrew_title_grey
            }
        }
    },
    CIRCLE {
        override fun getBackground(isActive: CompareWithNowStatus): Int {
            return when (isActive) {
                NOW -> R.drawable.shape_timeline_hourly_circle_green
                BEFORE -> R.drawable.shape_timeline_hourly_circle
                AFTER -> R.drawable.shape_timeline_hourly_circle
            }
        }
    };

    abstract fun getBackground(isActive: CompareWithNowStatus): Int
}
