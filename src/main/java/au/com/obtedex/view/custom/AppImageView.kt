/*
 * Exposes Fresco's SimpleDraweeView under this package unchanged; @JvmOverloads generates the
 * one-, two- and three-argument constructors.
 */
package au.com.obtedex.view.custom

import android.content.Context
import android.util.AttributeSet
import com.facebook.drawee.view.SimpleDraweeView

class AppImageView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SimpleDraweeView(context, attrs, defStyleAttr)
