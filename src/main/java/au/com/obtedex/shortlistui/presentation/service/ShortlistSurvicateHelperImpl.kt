/*
 * Backs ShortlistSurvicateHelper with four injected use cases, one for each get and set, so the
 * first-opened timestamp and the has-used-filter flag live wherever those use cases keep them. The
 * class holds no state of its own.
 */
package au.com.obtedex.shortlistui.presentation.service

import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetHasUsedFilterUseCase
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.GetTimeStampOpenedNewShortlistScreenUseCase
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.SetHasUsedFilterUseCase
import au.com.obtedex.shortlistclient.bussinesslogic.usecases.SetTimeStampOpenedNewShortlistScreenUseCase
import javax.inject.Inject

/**
 * Each override passes its argument straight to its matching use case and returns that use case's
 * result unchanged.
 */
class ShortlistSurvicateHelperImpl @Inject constructor(
    private val getHasUsedFilterUseCase: GetHasUsedFilterUseCase,
    private val setHasUsedFilterUseCase: SetHasUsedFilterUseCase,
    private val getTimeStampOpenedNewShortlistScreenUseCase: GetTimeStampOpenedNewShortlistScreenUseCase,
    private val setTimeStampOpenedNewShortlistScreenUseCase: SetTimeStampOpenedNewShortlistScreenUseCase,
) : ShortlistSurvicateHelper {

    override suspend fun getFirstOpenedTimeStamp(): Long = getTimeStampOpenedNewShortlistScreenUseCase()

    override suspend fun setFirstOpenedTimeStamp(timeStamp: Long) = setTimeStampOpenedNewShortlistScreenUseCase(timeStamp)

    override suspend fun getHasUsedFilter(): Boolean = getHasUsedFilterUseCase()

    override suspend fun setHasUsedFilter(hasUsedFilter: Boolean) = setHasUsedFilterUseCase(hasUsedFilter)
}
