/*
 * Writes the query's one variable under the key userGoals, encoding the list with
 * OnboardingValue_ResponseAdapter for each element.
 */
package au.com.obtedex.network.adapter

import au.com.obtedex.network.GetAdviceArticlesByUserGoalsQuery
import au.com.obtedex.network.type.adapter.OnboardingValue_ResponseAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list

object GetAdviceArticlesByUserGoalsQuery_VariablesAdapter {
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, value: GetAdviceArticlesByUserGoalsQuery,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("userGoals")
    // list() always writes a JSON array, so an empty userGoals still goes out as "userGoals": []
    // and is never omitted.
    OnboardingValue_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.userGoals)
  }
}
