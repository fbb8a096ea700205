/*
 * Builds the app's shared objects once, when App.onCreate creates it, and hands them out through
 * api(), requestManager() and the inject methods. The Retrofit client is built in the constructor,
 * so the api_base_url string is read only once, and Retrofit requires that URL to end in a slash.
 * The InstanceFactory providers return the same ApiInterface and SessionManager on every get.
 */
package co.brivedex.xizmat.Injection;

import android.content.Context;

import co.brivedex.xizmat.R;
import co.brivedex.xizmat.Sheets.BaseBottomSheet;
import co.brivedex.xizmat.core.session.SessionManager;
import co.brivedex.xizmat.features.fragments.order.orderDetail.OrderDetailFragment;
import co.brivedex.xizmat.features.fragments.order.orderDetail.OrderDetailFragment_MembersInjector;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's object graph, written by hand: one ApiInterface (Retrofit with Gson and RxJava 2 on
 * the api_base_url setting), one SessionManager and Glide's RequestManager for the app.
 */
public final class AppComponent {

    private final Provider<ApiInterface> apiInterfaceProvider;
    private final Provider<SessionManager> sessionProvider;
    private final Provider<RequestManager> requestManagerProvider;

    public AppComponent(Context context) {
        apiInterfaceProvider = InstanceFactory.create(new Retrofit.Builder()
                .baseUrl(context.getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiInterface.class));
        sessionProvider = InstanceFactory.create(new SessionManager());
        // The lambda calls Glide.with on every get; the context is the Application, so requests
        // follow the app's lifetime rather than a screen's.
        requestManagerProvider = () -> Glide.with(context);
    }

    public ApiInterface api() {
        return apiInterfaceProvider.get();
    }

    public RequestManager requestManager() {
        return requestManagerProvider.get();
    }

    /**
     * The sheets have no injected members.
     */
    public void inject(BaseBottomSheet sheet) {
    }

    /**
     * Fills the fragment's apiInterface, session and requestManager fields from the three
     * providers; the fragment calls this in onAttach, before it uses them.
     */
    public void inject(OrderDetailFragment fragment) {
        new OrderDetailFragment_MembersInjector(apiInterfaceProvider, sessionProvider, requestManagerProvider).injectMembers(fragment);
    }
}
