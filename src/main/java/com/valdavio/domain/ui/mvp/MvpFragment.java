package com.valdavio.domain.ui.mvp;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.View;

import com.valdavio.domain.DomainApplication;

/**
 * Base fragment for MVP pattern: takes its members from the app's graph, hands the presenter its starting or
 * saved state, binds itself as the presenter's view while its view exists and ends the presenter with it.
 */
public abstract class MvpFragment<P extends MvpPresenter> extends Fragment implements MvpView {

    protected abstract P getPresenter();

    /** The modules that provide this screen's presenter. */
    protected abstract Object[] getModules();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        DomainApplication.inject(this);
        super.onCreate(savedInstanceState);
        if (getPresenter() instanceof StateSaver) {
            ((StateSaver) getPresenter()).setState(new WrappedBundleImpl(getArguments(), savedInstanceState));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getPresenter().bindView(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (getPresenter() instanceof StateSaver) {
            outState.putParcelable(StateSaver.VIEW_STATE, ((StateSaver) getPresenter()).getState());
        }
    }

    @Override
    public void onDestroyView() {
        getPresenter().unbindView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        getPresenter().onDestroy();
        super.onDestroy();
    }
}
