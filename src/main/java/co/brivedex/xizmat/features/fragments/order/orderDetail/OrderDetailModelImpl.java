/*
 * Lazily created singleton that forwards reject and detail requests straight to ApiInterface,
 * adding no caching, mapping or threading of its own.
 */
package co.brivedex.xizmat.features.fragments.order.orderDetail;

import co.brivedex.xizmat.Injection.ApiInterface;
import co.brivedex.xizmat.Models.BaseModel.BaseResponse;
import co.brivedex.xizmat.Models.thisProjectSequnceModel.DetailOrder;

import io.reactivex.Observable;

public class OrderDetailModelImpl implements OrderDetailModel {

    private static OrderDetailModelImpl instance;
    /**
     * Static, so a single API reference is shared by every caller of getInstance.
     */
    private static ApiInterface apiInterface;

    private OrderDetailModelImpl() {
    }

    // Only the ApiInterface passed on the first call is kept.
    public static OrderDetailModelImpl getInstance(ApiInterface api) {
        if (instance == null) {
            apiInterface = api;
            instance = new OrderDetailModelImpl();
        }
        return instance;
    }


    @Override
    public Observable<BaseResponse> rejectOrder(int order_id) {
        // The Observable from the API is returned as is; the caller chooses schedulers and
        // retries.
        return apiInterface.rejectOrder(order_id);
    }

    @Override
    public Observable<DetailOrder> getDetailOrder(int order_id) {
        return apiInterface.getDetailOrder(order_id);
    }

}
