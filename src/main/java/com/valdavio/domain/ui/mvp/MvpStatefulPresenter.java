/*
 * Presenter that also saves and restores its own state through StateSaver.
 */
package com.valdavio.domain.ui.mvp;

public interface MvpStatefulPresenter<V extends MvpView> extends MvpPresenter<V>, StateSaver {


}
