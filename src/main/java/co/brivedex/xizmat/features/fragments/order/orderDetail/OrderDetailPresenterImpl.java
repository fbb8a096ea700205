/*
 * Runs the order-detail and reject requests off the main thread and reports their outcome to an
 * OrderDetailView. Each request goes through the model, subscribes on the io scheduler, is
 * resubscribed on error up to Constants.RETRY_COUNT times, and is observed on the main thread.
 * Every subscription is added to one shared CompositeDisposable, which unsubscribe clears. A
 * response whose success equals 1 goes to showDetail or showResult; any other value shows the
 * server's user message instead.
 */
package co.brivedex.xizmat.features.fragments.order.orderDetail;

import android.util.Log;

import co.brivedex.xizmat.core.base.BaseObserver;
import co.brivedex.xizmat.core.constants.Constants;
import co.brivedex.xizmat.Models.BaseModel.BaseResponse;
import co.brivedex.xizmat.Models.thisProjectSequnceModel.DetailOrder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OrderDetailPresenterImpl implements OrderDetailPresenter {

    private final OrderDetailView view;
    private final OrderDetailModel model;
    private final CompositeDisposable disposables;

    public OrderDetailPresenterImpl(final OrderDetailView view, OrderDetailModel model) {

        this.view = view;
        this.model = model;
        this.disposables = new CompositeDisposable();
        // Registering itself with the view in the constructor means the view has its presenter as
        // soon as this object is built.
        this.view.setPresenter(this);
    }

    @Override
    public void reject(int order_id) {


        // retry resubscribes to the model Observable, so with n retries a failing call can reach
        // the API up to n + 1 times; onFailure sees only the last error.
        model.rejectOrder(order_id).subscribeOn(Schedulers.io()).retry(Constants.RETRY_COUNT).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseResponse>() {


            @Override
            protected void onStart() {
                view.showLoading();
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            protected void onSuccess(BaseResponse result) {
                if (result.getSuccess() == 1) {
                    view.showResult(result);
                } else {
                    // String concatenation turns a null user message into the text null rather
                    // than passing null to showMessage.
                    view.showMessage("" + result.getUser_message());
                }
            }

            @Override
            protected void onFailure(Throwable e) {
                // Only the failure path calls hideLoading directly; on success, hiding loading is
                // left to the view's show methods or onRequestComplete.
                view.hideLoading();
                Log.d("onError", ": " + e.getMessage());

            }

            @Override
            protected void onFinish() {
                view.onRequestComplete();
            }

        });


    }

    @Override
    public void unsubscribe() {
        // clear disposes every tracked subscription but leaves the container usable, so later
        // loadDetail or reject calls still register their subscriptions.
        disposables.clear();
    }

    @Override
    public void loadDetail(int order_id) {
        // Same pipeline as reject, differing only in the model call and in sending a successful
        // result to showDetail.
        model.getDetailOrder(order_id).subscribeOn(Schedulers.io()).retry(Constants.RETRY_COUNT).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<DetailOrder>() {


            @Override
            protected void onStart() {
                view.showLoading();

            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);

            }

            @Override
            protected void onSuccess(DetailOrder result) {
                if (result.getSuccess() == 1) {
                    view.showDetail(result);
                } else {
                    view.showMessage("" + result.getUser_message());
                }
            }

            @Override
            protected void onFailure(Throwable e) {
                view.hideLoading();
                Log.d("onError", ": " + e.getMessage());

            }

            @Override
            protected void onFinish() {
                view.onRequestComplete();
            }

        });

    }
}
