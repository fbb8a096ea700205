/*
 * Shows one order and the actions on it, acting as the view of an order-detail presenter. onAttach
 * injects the API, session and Glide objects; onCreateView binds the views, reads the order id,
 * builds the presenter and starts the first load. The presenter answers through showDetail,
 * showResult, showMessage and the loading methods, and showDetail stores the order so the action
 * methods can build their intents from it. onDestroyView stops the presenter and clears the
 * bindings.
 */
package co.brivedex.xizmat.features.fragments.order.orderDetail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.xizmat.App;
import co.brivedex.xizmat.Injection.ApiInterface;
import co.brivedex.xizmat.Models.BaseModel.BaseResponse;
import co.brivedex.xizmat.Models.thisProjectSequnceModel.DetailOrder;
import co.brivedex.xizmat.R;
import co.brivedex.xizmat.adapter.SubServiceAdapter;
import co.brivedex.xizmat.core.session.SessionManager;
import co.brivedex.xizmat.core.utils.UpdateHelper;

import com.bumptech.glide.RequestManager;

/**
 * One order: its state, service, worker and provider, with the actions on it. The order id comes
 * in the arguments under "order_id".
 */
public class OrderDetailFragment extends Fragment implements OrderDetailView {

    LinearLayout layoutNext;
    AppCompatButton btnReject;
    AppCompatButton btnPayment;
    TextView txtState;
    TextView txtPeygiri;
    TextView txtDateOrder;
    TextView txtAddress;
    TextView txtFactorTotalPrice;
    ConstraintLayout layout_loading;
    TextView txtOnMap;
    ImageView imgCall;
    ImageView imgSms;
    ImageView imgChat;
    ImageView imgLogo;
    TextView txtTitle;
    TextView txtDesc;
    TextView txtDescOrder;
    TextView txtWorkerName;
    TextView txtWorkerDesc;
    ImageView imgWorker;
    ImageView imgProvider;
    TextView txtProviderName;
    TextView txtProviderDesc;
    RecyclerView rvSubServices;
    SwipeRefreshLayout Refresh;
    CardView layoutProvider;
    CardView layoutWorker;
    CardView layoutPrice;
    String strDetail;
    String strPageTitle;
    String strPayment;

    /**
     * AppComponent.inject fills these from onAttach, before onCreateView reads apiInterface.
     */
    ApiInterface apiInterface;
    SessionManager session;
    RequestManager requestManager;

    private OrderDetailPresenter presenter;
    /**
     * The order last shown; it is null until the first showDetail.
     */
    private DetailOrder order;
    /**
     * Read from the arguments in onCreateView and reused for every reload and for the reject call.
     */
    private int orderId;
    private Unbinder unbinder;
    /**
     * Created with the fragment and set on the list each time the view is created; showDetail
     * refills it on every load.
     */
    private final SubServiceAdapter subServiceAdapter = new SubServiceAdapter();

    /**
     * The id goes into the arguments so that a fragment the system recreates still has it;
     * onCreateView reads it back under the same key.
     */
    public static OrderDetailFragment newInstance(int orderId) {
        OrderDetailFragment fragment = new OrderDetailFragment();
        Bundle args = new Bundle();
        args.putInt("order_id", orderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens here, before onCreateView, so the API is ready when the presenter is
        // built.
        App.getInstance().getComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        // requireArguments throws if the fragment was created without the arguments that
        // newInstance sets.
        orderId = requireArguments().getInt("order_id");
        requireActivity().setTitle(strPageTitle);
        btnPayment.setText(strPayment);
        rvSubServices.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSubServices.setAdapter(subServiceAdapter);
        // Pull to refresh reloads the same order, and onRequestComplete stops the spinner.
        Refresh.setOnRefreshListener(() -> presenter.loadDetail(orderId));
        // The new presenter is not kept here; the presenter field is assigned only in
        // setPresenter, and the next line calls through that field.
        new OrderDetailPresenterImpl(this, OrderDetailModelImpl.getInstance(apiInterface));
        presenter.loadDetail(orderId);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is stopped before unbind sets the bound views to null.
        presenter.unsubscribe();
        unbinder.unbind();
    }

    @Override
    public void setPresenter(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showDetail(DetailOrder detailOrder) {
        order = detailOrder;
        txtState.setText(order.getState());
        txtPeygiri.setText(order.getTracking_code());
        txtDateOrder.setText(order.getDate());
        txtAddress.setText(order.getAddress());
        txtDescOrder.setText(strDetail + ": " + order.getDescription());
        // The price passes through text into formatPrice, so 1250000 shows as 1,250,000.
        txtFactorTotalPrice.setText(UpdateHelper.formatPrice(String.valueOf(order.getTotal_price())));
        txtTitle.setText(order.getService().getTitle());
        txtDesc.setText(order.getService().getDescription());
        requestManager.load(order.getService().getIcon()).into(imgLogo);
        subServiceAdapter.setSubservices(order.getService().getSubservices());
        txtWorkerName.setText(order.getWorker().getName());
        txtWorkerDesc.setText(order.getWorker().getDescription());
        requestManager.load(order.getWorker().getImage()).into(imgWorker);
        txtProviderName.setText(order.getProvider().getName());
        txtProviderDesc.setText(order.getProvider().getDescription());
        requestManager.load(order.getProvider().getImage()).into(imgProvider);
    }

    /**
     * The order changed on the server: tell the user and show it again.
     */
    @Override
    public void showResult(BaseResponse response) {
        showMessage(response.getUser_message());
        // Reloading after an action shows the order's new state.
        presenter.loadDetail(orderId);
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoading() {
        layout_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        layout_loading.setVisibility(View.GONE);
    }

    @Override
    public void onRequestComplete() {
        // A load can start from the first display or from pull to refresh, so both the overlay and
        // the refresh spinner are cleared.
        hideLoading();
        Refresh.setRefreshing(false);
    }

    void reject() {
        presenter.reject(orderId);
    }

    void goNext() {
        // The action methods read the stored order, so they act on the order that was last shown.
        view(order.getPayment_link());
    }

    void map() {
        // The doubles are joined with their default text, so 1.5 and 2.25 give geo:1.5,2.25, which
        // a map app opens.
        view("geo:" + order.getLatitude() + "," + order.getLongitude());
    }

    void chat() {
        view(order.getChat_link());
    }

    void call() {
        // ACTION_DIAL only fills in the dialer, so no call permission is needed and the user
        // places the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + order.getWorker().getPhone())));
    }

    void Sms() {
        // smsto opens a messaging app addressed to the worker.
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + order.getWorker().getPhone())));
    }

    private void view(String uri) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }
}
