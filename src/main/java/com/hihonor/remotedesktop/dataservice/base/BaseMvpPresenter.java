package com.hihonor.remotedesktop.dataservice.base;

import unnamed.MvpView;

/**
 * MVP 中 presenter 的基类，负责绑定与解绑 view。
 */
public class BaseMvpPresenter<V extends MvpView> {
    private V view;

    private boolean isViewAttached() {
        return view != null;
    }

    public void attachView(V view) {
        this.view = view;
    }

    protected V getView() {
        return view;
    }

    /**
     * Throws MvpViewNotAttachedException when no view is attached, so data requests fail fast
     * instead of reaching a null view.
     */
    protected void checkViewAttached() {
        if (!isViewAttached()) {
            throw new MvpViewNotAttachedException();
        }
    }

    /**
     * Clears the view so a later checkViewAttached throws until attachView is called again.
     */
    public void detachView() {
        this.view = null;
    }

    public static class MvpViewNotAttachedException extends RuntimeException {
        MvpViewNotAttachedException() {
            super("request data, please use attachView(MvpView) function connect view");
        }
    }

}
