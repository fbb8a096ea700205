/*
 * Screen side of the order-detail flow: receives detail and reject results, user messages, loading
 * toggles and a completion signal from the presenter it is given through setPresenter.
 */
package co.brivedex.xizmat.features.fragments.order.orderDetail;

import co.brivedex.xizmat.Models.BaseModel.BaseResponse;
import co.brivedex.xizmat.Models.thisProjectSequnceModel.DetailOrder;
import co.brivedex.xizmat.core.base.BaseView;

public interface OrderDetailView extends BaseView<OrderDetailPresenter> {
    void showDetail(DetailOrder detailOrder);

    void showResult(BaseResponse response);

    void showMessage(String msg);

    void showLoading();

    void hideLoading();

    void onRequestComplete();

}
