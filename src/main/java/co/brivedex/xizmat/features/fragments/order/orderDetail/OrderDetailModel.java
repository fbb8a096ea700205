/*
 * Declares the two order calls, rejecting an order and fetching its details, each returned as an
 * RxJava Observable keyed by the order id.
 */
package co.brivedex.xizmat.features.fragments.order.orderDetail;

import co.brivedex.xizmat.Models.BaseModel.BaseResponse;
import co.brivedex.xizmat.Models.thisProjectSequnceModel.DetailOrder;

import io.reactivex.Observable;

public interface OrderDetailModel {

    Observable<BaseResponse> rejectOrder(int order_id);
    Observable<DetailOrder> getDetailOrder(int order_id);

}
