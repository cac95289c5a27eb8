package au.com.obtedex.feature.dhlclient.data.repository.calculator

import io.reactivex.Single

/** The signed-in user's home loans membership. */
interface DHLUserRepository {
    fun getDHLUserMembership(): Single<Boolean>
}
