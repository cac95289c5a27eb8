/*
 * Lifecycle contract for presenters: bind a view, unbind it, and release resources on destroy.
 */
package com.valdavio.domain.ui.mvp;

public interface MvpPresenter<V extends MvpView> {

    void bindView(V mvpView);

    void unbindView();

    void onDestroy();

}
