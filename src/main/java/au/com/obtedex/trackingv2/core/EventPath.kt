package au.com.obtedex.trackingv2.core

import au.com.obtedex.trackingv2.core.actions.ClickEvent
import au.com.obtedex.trackingv2.core.actions.ImpressionEvent

/** An event named by the path of the node that fired it and the action, e.g. "Search.MapView.rotate". */
data class PathEvent(val path: String, val action: String) : DomainEvent {
    override fun toString() = "$path.$action"
}

/**
 * A node of a nested event tree (`Search.ListView.Property.click`). Each action of a node is the
 * [PathEvent] of its place in the tree, unless the node overrides it with an [Event] constant that
 * the trackers map.
 */
abstract class EventPath : DomainEvent, ClickEvent, ImpressionEvent {
    private val path: String = javaClass.name.substringAfterLast('.').replace('$', '.')

    private fun on(action: String): DomainEvent = PathEvent(path, action)

    override val click: DomainEvent get() = on("click")
    override val impression: DomainEvent get() = on("impression")
    open val success: DomainEvent get() = on("success")
    open val resolve: DomainEvent get() = on("resolve")
    open val update: DomainEvent get() = on("update")
    open val launched: DomainEvent get() = on("launched")
    open val post: DomainEvent get() = on("post")
    open val swipe: DomainEvent get() = on("swipe")
    open val scroll: DomainEvent get() = on("scroll")
    open val pan: DomainEvent get() = on("pan")
    open val rotate: DomainEvent get() = on("rotate")
    open val zoom: DomainEvent get() = on("zoom")
    open val draw: DomainEvent get() = on("draw")
    open val delete: DomainEvent get() = on("delete")
    open val on: DomainEvent get() = on("on")
    open val off: DomainEvent get() = on("off")
    open val disable: DomainEvent get() = on("disable")
    open val positiveButtonClick: DomainEvent get() = on("positiveButtonClick")

    override fun toString() = path
}
