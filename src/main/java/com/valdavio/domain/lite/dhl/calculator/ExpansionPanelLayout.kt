/*
 * A vertical layout that expands and collapses a content section when a checkable title button is
 * toggled. After inflation it finds its children with ids toggler and contentLayout and hides the
 * content. On each check change it starts a slide animation on the content, swaps the button icon
 * for an animated vector and starts that. After the medium animation time, if the panel was
 * expanded, it scrolls the enclosing fragment's scrollView down to this panel's bottom.
 */
package com.valdavio.domain.lite.dhl.calculator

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

    /**
     * Found in buildView; if no child has this id it stays null and the toggle logic does nothing.
     */
    private var titleButton: MaterialButton? = null
    private var contentLayout: LinearLayoutCompat? = null
    /**
     * create can return null, in which case the button icon becomes null and nothing animates.
     */
    private val animatedVectorUncheckedToChecked: AnimatedVectorDrawableCompat? =
        AnimatedVectorDrawableCompat.create(
            context,
            R.drawable.dhl_calc_expansion_panel_indicator_unchecked_to_checked
        )
    private val animatedVectorCheckedToUnchecked: AnimatedVectorDrawableCompat? =
        AnimatedVectorDrawableCompat.create(
            context,
            R.drawable.dhl_calc_expansion_panel_indicator_checked_to_unchecked
        )
    private val animationSlideDown: Animation = AnimationUtils.loadAnimation(
        context,
        R.anim.anim_slide_in_from_top
    )
    private val animationSlideUp: Animation = AnimationUtils.loadAnimation(context,
        R.anim.anim_slide_out_to_top
    )

    override fun onFinishInflate() {
        super.onFinishInflate()
        buildView()
        bindEvent()
    }

    private fun buildView() {
        titleButton = findViewById(R.id.toggler)
        contentLayout = findViewById(R.id.contentLayout)
        titleButton?.isCheckable = true
        contentLayout?.visibility = GONE
        contentLayout?.translationY = -1f
    }

    private fun bindEvent() {
        titleButton?.addOnCheckedChangeListener { _: MaterialButton?, isChecked: Boolean ->
            refreshContentLayout(isChecked)
            refreshIndicator(isChecked)
            // Scroll only once the expand animation has had time to run
            val animationDuration =
                context.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
            // The delay matches the platform medium animation time, so the expand animation can
            // finish before scrolling.
            postDelayed({ refreshContainingScrollView(isChecked) }, animationDuration)
        }
    }

    private fun refreshContentLayout(isChecked: Boolean) {
        contentLayout?.run {
            val oldAnimation = animation
            // Cancelling the running slide keeps quick repeated toggles from stacking animations.
            oldAnimation?.cancel()

            val wantedVisibility = if (isChecked) VISIBLE else GONE
            val wantedAnimation = if (isChecked) animationSlideDown else animationSlideUp
            // fillAfter keeps the final transformation applied after the slide ends.
            wantedAnimation.fillAfter = true

            // Posting defers the visibility change and animation start to a later pass of the
            // message queue.
            post {
                visibility = wantedVisibility
                startAnimation(wantedAnimation)
            }
        }
    }

    private fun refreshIndicator(isChecked: Boolean) {
        val oldIndicator = titleButton?.icon
        // The two icon objects are reused, so a still-running one is stopped before being replaced
        // or restarted.
        stopIndicatorAnimation(oldIndicator)

        val wantedIndicator =
            if (isChecked) animatedVectorUncheckedToChecked else animatedVectorCheckedToUnchecked
        titleButton?.icon = wantedIndicator

        startIndicatorAnimation(titleButton?.icon)
    }

    private fun stopIndicatorAnimation(animatableDrawable: Drawable?) {
        if (animatableDrawable is AnimatedVectorDrawableCompat &&
            animatableDrawable.isRunning
        ) {
            animatableDrawable.stop()
        }
    }

    private fun startIndicatorAnimation(animatableDrawable: Drawable?) {
        (animatableDrawable as? AnimatedVectorDrawableCompat)?.start()
    }

    private fun refreshContainingScrollView(isChecked: Boolean) {
        if (isChecked) {
            // findFragment throws IllegalStateException if this view is not inside a fragment.
            this.findFragment<Fragment>().apply {
                // bottom is this panel's bottom edge in its parent; with bottom 1200 the scroll
                // goes to y 1200, and views that are neither ScrollView nor NestedScrollView are
                // ignored.
                view?.findViewById<View>(R.id.scrollView)?.let {
                    (it as? ScrollView)?.smoothScrollTo(0, bottom)
                    (it as? NestedScrollView)?.smoothScrollTo(0, bottom)
                }
            }
        }
    }
}
