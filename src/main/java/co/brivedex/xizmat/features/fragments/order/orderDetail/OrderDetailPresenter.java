/*
 * Lets a view request one order's details, or its rejection, by order id.
 */
package co.brivedex.xizmat.features.fragments.order.orderDetail;

import co.brivedex.xizmat.core.base.BasePresenter;

public interface OrderDetailPresenter extends BasePresenter {
    void loadDetail(int order_id);
    void reject(int order_id);
}
