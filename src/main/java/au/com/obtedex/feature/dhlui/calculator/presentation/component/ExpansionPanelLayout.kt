/*
 * A collapsible panel that finds a checkable toggler button and a content layout among its
 * inflated children, then expands or collapses the content when the button's checked state
 * changes. Each change runs three steps. The content slides in or out, with its visibility
 * switched around the animation; the button icon swaps to the animated vector for that direction
 * and plays it; and after the medium animation time, the scroll view of the enclosing fragment is
 * scrolled to reveal the panel. The content starts hidden, so a panel begins collapsed.
 */
package au.com.obtedex.feature.dhlui.calculator.presentation.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ScrollView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.valdavio.domain.R
import com.google.android.material.button.MaterialButton

class ExpansionPanelLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private var titleButton: MaterialButton? = null
    private var contentLayout: LinearLayoutCompat? = null

    /**
     * One drawable per direction is created once and reused, so each toggle restarts the same
     * instance.
     */
    private val animatedVectorUncheckedToChecked = AnimatedVectorDrawableCompat.create(
        context,
            R.drawable.dhl_calc_expansion_panel_indicator_unchecked_to_checked
    )
    private val animatedVectorCheckedToUnchecked = AnimatedVectorDrawableCompat.create(
        context,
            R.drawable.dhl_calc_expansion_panel_indicator_checked_to_unchecked
    )

    /**
     * These animations are shared across toggles, and refreshContentLayout sets fillAfter and
     * replaces the listener on them each time.
     */
    private val animationSlideDown = AnimationUtils.loadAnimation(context, R.anim.anim_slide_in_from_top)
    private val animationSlideUp = AnimationUtils.loadAnimation(context, R.anim.anim_slide_out_to_top)

    override fun onFinishInflate() {
        super.onFinishInflate()

        buildView()
        bindEvent()
    }

    private fun buildView() {
        // Both views must exist under these ids among the inflated children; if either is missing,
        // the nullable calls below do nothing.
        titleButton = findViewById(R.id.toggler)
        contentLayout = findViewById(R.id.contentLayout)

        titleButton?.isCheckable = true

        contentLayout?.visibility = View.GONE
        contentLayout?.translationY = -1f
    }

    private fun bindEvent() {
        titleButton?.addOnCheckedChangeListener { _, isChecked ->
            refreshContentLayout(isChecked)
            refreshIndicator(isChecked)

            // Scroll once the expand animation has had time to run
            postDelayed(
                    { refreshContainingScrollView(isChecked) },
                    context.resources.getInteger(android.R.integer.config_mediumAnimTime)
                            .toLong()
            )
        }
    }

    private fun refreshContentLayout(isChecked: Boolean) {
        contentLayout?.let { contentLayout ->

            contentLayout.animation?.cancel()

            val visibility = if (isChecked) View.VISIBLE else View.GONE
            val animation = if (isChecked) animationSlideDown else animationSlideUp
            // fillAfter keeps the end of the slide applied after it finishes instead of snapping
            // back to the start.
            animation.fillAfter = true
            // The animation starts on the next frame; content is shown before expanding and hidden
            // once collapsing ends.
            contentLayout.post {
                if (isChecked) contentLayout.visibility = visibility
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationRepeat(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        if (!isChecked) contentLayout.visibility = visibility
                    }
                })
                contentLayout.startAnimation(animation)
            }
        }
    }

    private fun refreshIndicator(isChecked: Boolean) {
        // Stopping the current icon first keeps a reversed toggle from leaving the previous
        // direction's animation running.
        stopIndicatorAnimation(titleButton?.icon)
        titleButton?.icon =
                if (isChecked) animatedVectorUncheckedToChecked else animatedVectorCheckedToUnchecked
        startIndicatorAnimation(titleButton?.icon)
    }

    private fun stopIndicatorAnimation(drawable: Drawable?) {
        if (drawable is AnimatedVectorDrawableCompat && drawable.isRunning) {
            drawable.stop()
        }
    }

    private fun startIndicatorAnimation(drawable: Drawable?) {
        if (drawable is AnimatedVectorDrawableCompat) {
            drawable.start()
        }
    }

    private fun refreshContainingScrollView(isChecked: Boolean) {
        if (isChecked) {
            // findFragment throws IllegalStateException when the panel is not inside a fragment's
            // view. The scroll target is looked up by id across the whole fragment view, only on
            // expand, and is scrolled by this panel's bottom edge in its parent's coordinates as a
            // pixel offset.
            findFragment<Fragment>().view?.findViewById<View>(R.id.scrollView)?.let {
                (it as? ScrollView)?.smoothScrollBy(0, this.bottom)
                (it as? NestedScrollView)?.smoothScrollBy(0, this.bottom)
            }
        }
    }
}
