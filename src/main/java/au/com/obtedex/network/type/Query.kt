package au.com.obtedex.network.type

import com.apollographql.apollo.api.ObjectType

/**
 * The schema's root query type.
 */
class Query {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Query").build()
  }
}
