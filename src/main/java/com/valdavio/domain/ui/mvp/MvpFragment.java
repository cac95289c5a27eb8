package com.valdavio.domain.ui.mvp;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.View;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.base.BaseApplication;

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
        // A screen that brings its presenter's module gets its members from the graph with that module added.
        Object[] modules = getModules();
        if (modules != null && modules.length > 0) {
            ((BaseApplication) requireContext().getApplicationContext()).plus(modules).inject(this);
        } else {
            DomainApplication.inject(this);
        }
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
