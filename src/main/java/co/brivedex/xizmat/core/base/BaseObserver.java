/*
 * Adapts RxJava's Observer into start, success, failure and finish steps. A stream ends in either
 * onError or onComplete, never both, so onFinish runs once per stream, while onSuccess runs once
 * per item.
 */
package co.brivedex.xizmat.core.base;

import io.reactivex.Observer;

/**
 * Observer of one request: onStart as the request is made (subclasses take onSubscribe for their
 * disposables), then onSuccess or onFailure, and onFinish at the end either way.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    /**
     * This runs while the subclass is still being constructed, before its field initializers, so
     * onStart must not rely on the subclass's own fields.
     */
    protected BaseObserver() {
        onStart();
    }

    protected abstract void onStart();

    protected abstract void onSuccess(T result);

    protected abstract void onFailure(Throwable e);

    protected abstract void onFinish();

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }
}
