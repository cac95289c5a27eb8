/*
 * Draws a skeleton home screen shown while loading: two short fixed-width placeholder bars, then
 * two or three placeholder blocks that split the rest of the column's height. Window size classes
 * pick the horizontal padding and the number of blocks.
 */
package au.com.obtedex.homeui.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import au.com.obtedex.core.ui.extension.domainPlaceholder
import au.com.obtedex.core.ui.theme.DomainWindowHeightSizeClassProvider
import au.com.obtedex.core.ui.theme.DomainWindowWidthSizeClassProvider
import au.com.obtedex.core.ui.theme.LocalDomainBorder
import au.com.obtedex.core.ui.theme.LocalDomainColor
import au.com.obtedex.core.ui.theme.LocalDomainDimension

@Composable
internal fun HomeLoadingLayout() {
  // Compact width gets the smaller m side padding; every other width gets xxl.
  val isCompactWidth = DomainWindowWidthSizeClassProvider.isCompactWidth()
  // Read once per composition, so the third block appears or vanishes when the height class
  // changes.
  val isMediumHeight = DomainWindowHeightSizeClassProvider.isMediumHeight()

  Column(
    modifier = Modifier.fillMaxHeight().padding(
      horizontal = if (isCompactWidth) {
        LocalDomainDimension.current.m
      } else {
        LocalDomainDimension.current.xxl
      },
      vertical = LocalDomainDimension.current.xl,
    ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The two bars are 274dp and 137dp wide, both m tall, and sit above the weighted blocks.
    Box(
      modifier = Modifier
        .width(274.dp)
        .height(LocalDomainDimension.current.m).domainPlaceholder(
          expanded = true,
          shape = LocalDomainBorder.current.outer,
          baseColor = LocalDomainColor.current.neutralTrimDisabled,
        ),
    )
    Box(
      modifier = Modifier
        .padding(top = LocalDomainDimension.current.xs)
        .width(137.dp)
        .height(LocalDomainDimension.current.m).domainPlaceholder(
          expanded = true,
          shape = LocalDomainBorder.current.outer,
          baseColor = LocalDomainColor.current.neutralTrimDisabled,
        ),
    )
    // Every block has weight 0.5, so the blocks share the space the bars leave over in equal
    // parts. The weight, not the zero height, sets how tall each block is. With 600dp left over,
    // two blocks get 300dp each and three get 200dp each, and each share includes its xl top gap.
    Box(
      modifier = Modifier.padding(top = LocalDomainDimension.current.xl).fillMaxWidth().height(0.dp).weight(0.5f).domainPlaceholder(
        expanded = true,
        shape = LocalDomainBorder.current.outer,
        baseColor = LocalDomainColor.current.neutralTrimDisabled,
      ),
    )
    Box(
      modifier = Modifier
        .padding(top = LocalDomainDimension.current.xl)
        .fillMaxWidth()
        .height(0.dp)
        .weight(0.5f).domainPlaceholder(
          expanded = true,
          shape = LocalDomainBorder.current.outer,
          baseColor = LocalDomainColor.current.neutralTrimDisabled,
        ),
    )
    // Only windows that are not medium height get this third block.
    if (isMediumHeight.not()) {
      Box(
        modifier = Modifier
          .padding(top = LocalDomainDimension.current.xl)
          .fillMaxWidth()
          .height(0.dp)
          .weight(0.5f).domainPlaceholder(
            expanded = true,
            shape = LocalDomainBorder.current.outer,
            baseColor = LocalDomainColor.current.neutralTrimDisabled,
          ),
      )
    }
  }
}
