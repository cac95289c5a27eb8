package au.com.obtedex.network.type

/**
 * The personalised suburb insights' params: the app sends none of its fields (it asks with no params), so it holds
 * none here.
 */
class SuburbInsightInput
