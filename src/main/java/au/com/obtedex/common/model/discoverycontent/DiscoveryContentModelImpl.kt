package au.com.obtedex.common.model.discoverycontent

import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.common.model.GraphQLApiService
import javax.inject.Inject

/** Holds the discovery content chosen for the member; its content comes through [graphQLApiService]. */
class DiscoveryContentModelImpl @Inject constructor(
    private val graphQLApiService: GraphQLApiService,
    private val accountModel: DomainAccountModel
) : DiscoveryContentModel {
    override var discoveryContentType: DiscoveryContentType? = null
}
