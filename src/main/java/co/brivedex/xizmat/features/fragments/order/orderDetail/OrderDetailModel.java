package co.brivedex.xizmat.features.fragments.order.orderDetail;

import co.brivedex.xizmat.Models.BaseModel.BaseResponse;
import co.brivedex.xizmat.Models.thisProjectSequnceModel.DetailOrder;

import f.b.l_2;

/**
 * Fetches or rejects one order, keyed by its order id.
 */
public interface OrderDetailModel {

    l_2<BaseResponse> rejectOrder(int order_id);
    l_2<DetailOrder> getDetailOrder(int order_id);

}
