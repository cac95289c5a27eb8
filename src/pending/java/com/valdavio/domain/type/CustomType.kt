/*
 * Declares the GraphQL ID scalar for Apollo, mapping it to kotlin.String.
 */
package com.valdavio.domain.type

import com.apollographql.apollo.api.ScalarType

enum class CustomType : ScalarType {
  ID {
    override fun typeName(): String {
      return "ID"
    }

    override fun className(): String {
      return "kotlin.String"
    }
  }

  ;

}
