/*
 * Background drawable id plus color resource for styling a button.
 */
package com.valdavio.domain.pojo

import androidx.annotation.ColorRes

data class ButtonStyle(
        val bgDrawable: Int,
        @ColorRes val color: Int
)
