package com.valdavio.domain.ui.mvp;

/**
 * Marker type that bounds the view parameter of presenters.
 */
public interface MvpView {
    //No op interface
}
