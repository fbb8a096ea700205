/*
 * Copies an ApiInterface, a SessionManager and a Glide RequestManager into the matching fields of
 * an OrderDetailFragment. injectMembers pulls one value from each stored Provider, in the order
 * api, session, request manager, and hands each to a static setter. The static setters can also be
 * called on their own to set one field without touching the others.
 */
package co.brivedex.xizmat.features.fragments.order.orderDetail;

import co.brivedex.xizmat.Injection.ApiInterface;
import co.brivedex.xizmat.core.session.SessionManager;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailFragment_MembersInjector implements MembersInjector<OrderDetailFragment> {

    private final Provider<ApiInterface> apiInterfaceProvider;
    private final Provider<SessionManager> sessionProvider;
    private final Provider<RequestManager> requestManagerProvider;

    /**
     * The providers are only stored here, not called; nothing is fetched until injectMembers runs.
     */
    public OrderDetailFragment_MembersInjector(Provider<ApiInterface> apiInterfaceProvider, Provider<SessionManager> sessionProvider, Provider<RequestManager> requestManagerProvider) {
        this.apiInterfaceProvider = apiInterfaceProvider;
        this.sessionProvider = sessionProvider;
        this.requestManagerProvider = requestManagerProvider;
    }

    @Override
    public void injectMembers(OrderDetailFragment instance) {
        injectApi(instance, apiInterfaceProvider.get());
        injectSession(instance, sessionProvider.get());
        injectRequestManager(instance, requestManagerProvider.get());
    }

    public static void injectApi(OrderDetailFragment instance, ApiInterface apiInterface) {
        instance.apiInterface = apiInterface;
    }

    public static void injectSession(OrderDetailFragment instance, SessionManager session) {
        instance.session = session;
    }

    public static void injectRequestManager(OrderDetailFragment instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }


}
