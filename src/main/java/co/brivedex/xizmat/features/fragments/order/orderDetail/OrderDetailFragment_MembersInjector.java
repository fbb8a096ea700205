package co.brivedex.xizmat.features.fragments.order.orderDetail;

import co.brivedex.xizmat.Injection.ApiInterface;
import co.brivedex.xizmat.core.session.SessionManager;

import d.a.a.k_2;

import e.b_2;

/**
 * Static setters write straight into fragment fields, so those fields cannot be private.
 */
public final class OrderDetailFragment_MembersInjector implements b_2<OrderDetailFragment> {

    public static void injectApi(OrderDetailFragment instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }

    public static void injectSession(OrderDetailFragment instance, SessionManager session) {
        instance.session = session;
    }

    public static void injectRouter(OrderDetailFragment instance, k_2 router) {
        instance.router = router;
    }


}
