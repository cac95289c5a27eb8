/*
 * Extends the base intro binding with the activity's content view, which is bound and cleared
 * after the base fields.
 */
package com.valdavio.domain.ui;

import android.view.View;

import butterknife.internal.Utils;

public class WeldarixIntroActivity_ViewBinding<T extends WeldarixIntroActivity> extends BaseIntroActivity_ViewBinding<T> {
    public WeldarixIntroActivity_ViewBinding(T target, View source) {
        super(target, source);
        target.mContentView = Utils.findRequiredView(source, android.R.id.content, "field 'mContentView'");
    }

    @Override
    public void unbind() {
        // Read before super.unbind so this subclass field can still be cleared afterwards.
        T target = this.target;
        super.unbind();
        target.mContentView = null;
    }
}
