/*
 * Holds reusable composable lambdas for the photo history screen: two spacers of equal height, one
 * for lazy lists and one for lazy grids, and two previews that render PhotoHistoryScreenContent
 * with sample data. Each preview remembers its own list and grid scroll states, and it sets
 * isFloorPlan false with photos or true with floorPlans.
 */
package au.com.obtedex.researchui.presentation.screens.homepriceguide

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import au.com.obtedex.core.ui.theme.LocalDomainDimension
import au.com.obtedex.homepriceguideclient.businesslogic.state.PropertyMediaStateType
import au.com.obtedex.researchui.presentation.state.homepriceguide.PhotoHistoryState

// Spacer of the large dimension minus the extra-extra-small one.
internal val photoHistoryItemSpacer: @Composable LazyItemScope.() -> Unit =
    @Composable {
      // The height is recomputed on each composition from the current dimension set, so it follows
      // whichever theme dimensions are provided.
      Spacer(
          Modifier.height(
              LocalDomainDimension.current.invoke().l -
                  LocalDomainDimension.current.invoke().xxs))
    }

/**
 * Same height as photoHistoryItemSpacer but typed for LazyGridItemScope, so it can be placed
 * inside a lazy grid's items; change both together to keep list and grid spacing equal.
 */
internal val photoHistoryGridItemSpacer: @Composable LazyGridItemScope.() -> Unit =
    @Composable {
      Spacer(
          Modifier.height(
              LocalDomainDimension.current.invoke().l -
                  LocalDomainDimension.current.invoke().xxs))
    }

internal val photoHistoryPhotosPreview: @Composable () -> Unit =
    @Composable {
      val state = rememberLazyListState()
      val gridState = rememberLazyGridState()
      // Photos sample with two groups of four and five entries, nine in all, each the same
      // fakePropertyMediaState instance.
      PhotoHistoryScreenContent(
          state = state,
          gridState = gridState,
          photoHistoryState =
              PhotoHistoryState(
                  isFloorPlan = false,
                  photos =
                      mapOf(
                          2024 to (1..4).map { fakePropertyMediaState },
                          2022 to (1..5).map { fakePropertyMediaState },
                      )))
    }

internal val photoHistoryFloorPlanPreview: @Composable () -> Unit =
    @Composable {
      val state = rememberLazyListState()
      val gridState = rememberLazyGridState()
      // Floor-plan sample with two groups of two and one entries; floorPlans is filled while
      // photos is left to its default.
      PhotoHistoryScreenContent(
          state = state,
          gridState = gridState,
          photoHistoryState =
              PhotoHistoryState(
                  isFloorPlan = true,
                  floorPlans =
                      mapOf(
                          2024 to
                              (1..2).map {
                                // copy overrides only type, so every entry is FLOOR_PLAN whatever
                                // type the shared fake state carries.
                                fakePropertyMediaState.copy(type = PropertyMediaStateType.FLOOR_PLAN)
                              },
                          2022 to
                              (listOf(
                                  fakePropertyMediaState.copy(
                                      type = PropertyMediaStateType.FLOOR_PLAN)))),
              ))
    }
