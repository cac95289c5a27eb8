package au.com.obtedex.network.type

import com.apollographql.apollo.api.ObjectType

/**
 * The schema's root mutation type.
 */
class Mutation {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Mutation").build()
  }
}
