/*
 * Wraps the protobuf builder of RecentSearchesViewedCountItem in a Kotlin DSL so messages can be
 * built or copied with a lambda. Both top-level functions wrap a builder in Dsl, run the caller's
 * block on it, then call _build to get the finished message.
 */
package au.com.obtedex.searchclient

/**
 * Starts from a new builder, so a field the block does not set keeps the builder's default.
 */
@kotlin.jvm.JvmName("-initializerecentSearchesViewedCountItem")
inline fun recentSearchesViewedCountItem(block: RecentSearchesViewedCountItemKt.Dsl.() -> kotlin.Unit): au.com.obtedex.searchclient.RecentSearchesViewedCountItem =
  RecentSearchesViewedCountItemKt.Dsl._create(au.com.obtedex.searchclient.RecentSearchesViewedCountItem.newBuilder()).apply { block() }._build()

object RecentSearchesViewedCountItemKt {
  /**
   * Builder DSL for [au.com.obtedex.searchclient.RecentSearchesViewedCountItem].
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: au.com.obtedex.searchclient.RecentSearchesViewedCountItem.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: au.com.obtedex.searchclient.RecentSearchesViewedCountItem.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): au.com.obtedex.searchclient.RecentSearchesViewedCountItem = _builder.build()

    /**
     * Reads and writes go straight to the wrapped builder, so the value set here is what _build
     * puts in the message.
     */
    var viewedCount: kotlin.Int
      @JvmName("getViewedCount")
      get() = _builder.viewedCount
      @JvmName("setViewedCount")
      set(value) {
        _builder.viewedCount = value
      }
  }
}
/**
 * Starts from this message's toBuilder(), so fields the block leaves alone keep their current
 * values and the receiver itself stays unchanged.
 */
@kotlin.jvm.JvmSynthetic
inline fun au.com.obtedex.searchclient.RecentSearchesViewedCountItem.copy(block: au.com.obtedex.searchclient.RecentSearchesViewedCountItemKt.Dsl.() -> kotlin.Unit): au.com.obtedex.searchclient.RecentSearchesViewedCountItem =
  au.com.obtedex.searchclient.RecentSearchesViewedCountItemKt.Dsl._create(this.toBuilder()).apply { block() }._build()
