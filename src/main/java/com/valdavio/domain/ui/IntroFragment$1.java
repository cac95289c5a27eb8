package com.valdavio.domain.ui;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

/**
 * Runnable that starts the drawable's frame animation.
 */
class IntroFragment$1 implements Runnable {
    final IntroFragment outer;
    final Drawable drawable;
   IntroFragment$1(IntroFragment outer, Drawable drawable)
   {
       super();
       this.outer = outer;
       this.drawable = drawable;
   }
   public void run() {
       ((AnimationDrawable)this.drawable).start();
   }
}
