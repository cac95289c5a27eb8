/*
 * Stand-in for android-wheel (kankan.wheel.widget), which no registry serves: the listener told
 * when the user starts and stops turning a wheel.
 */
package kankan.wheel.widget;

/** Hears a wheel start and stop being turned. */
public interface OnWheelScrollListener {

    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
