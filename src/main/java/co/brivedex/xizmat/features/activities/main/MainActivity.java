/*
 * Runs the order flow on one screen: a category leads to its services, a service to its
 * subservices, and the counted services, the picked date and the selected servitor become an
 * order. Every server call goes through load, which runs it on an IO thread, hands the result to a
 * main-thread callback, shows errors as a toast and keeps the subscription in disposables until
 * onDestroy. The app bus brings the picked date in as a DateRequest and carries the enabled flag
 * out, first false and then true. The services and servitors fields hold the rows the adapters
 * show, so order reads the counts and the selection the user set there.
 */
package co.brivedex.xizmat.features.activities.main;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.brivedex.xizmat.App;
import co.brivedex.xizmat.Injection.ApiInterface;
import co.brivedex.xizmat.Models.profile.DateRequest;
import co.brivedex.xizmat.Models.thisProjectSequnceModel.Category;
import co.brivedex.xizmat.Models.thisProjectSequnceModel.Services;
import co.brivedex.xizmat.Models.thisProjectSequnceModel.ServitorsResponse;
import co.brivedex.xizmat.R;
import co.brivedex.xizmat.Sheets.CalenderView;
import co.brivedex.xizmat.Sheets.CalenderViewNextDate;
import co.brivedex.xizmat.Sheets.MessageDetailsSheet;
import co.brivedex.xizmat.adapter.ServicesAdapter;
import co.brivedex.xizmat.adapter.ServitorsAdapter;
import co.brivedex.xizmat.adapter.SubCategoryAdapter;
import co.brivedex.xizmat.adapter.SubServiceAdapter;
import co.brivedex.xizmat.adapter.WalletTransactionAdapter;
import co.brivedex.xizmat.contract.wallet.WalletModels;
import co.brivedex.xizmat.features.fragments.order.orderDetail.OrderDetailFragment;
import co.brivedex.xizmat.features.fragments.service.ServiceCountListener;

import com.bumptech.glide.RequestManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: it creates the lists and sheets and hands them the server's data. The
 * servitors stay dimmed until a date is picked.
 */
public class MainActivity extends AppCompatActivity implements ServiceCountListener,
        ServicesAdapter.ServiceClickListener, SubCategoryAdapter.CategoryClickListener,
        WalletModels.WalletTransactionListener {

    RecyclerView rvCategories;
    RecyclerView rvServices;
    RecyclerView rvSubServices;
    RecyclerView rvServitors;
    RecyclerView rvWallet;
    TextView txtTotal;
    TextView txtDate;

    /**
     * Holds the requests and the bus subscription; clearing it in onDestroy keeps callbacks from
     * reaching this screen's views after the screen is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final SubServiceAdapter subServiceAdapter = new SubServiceAdapter();
    private ApiInterface api;
    private SubCategoryAdapter categoryAdapter;
    private ServicesAdapter servicesAdapter;
    private ServitorsAdapter servitorsAdapter;
    private WalletTransactionAdapter walletAdapter;
    /**
     * The rows that servicesAdapter shows; onCategoryClick replaces the list and order sends it as
     * the order's lines.
     */
    private List<Services.Results> services = new ArrayList<>();
    private List<ServitorsResponse.Servitor> servitors = new ArrayList<>();
    /**
     * Stays null until a DateRequest arrives through the bus.
     */
    private String date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // MainActivity_ViewBinding looks the views up in the content view, so setContentView must
        // come first.
        ButterKnife.bind(this);
        api = App.getInstance().getComponent().api();
        RequestManager requestManager = App.getInstance().getComponent().requestManager();
        categoryAdapter = new SubCategoryAdapter(requestManager);
        categoryAdapter.setCategoryListener(this);
        servicesAdapter = new ServicesAdapter(requestManager, this);
        servicesAdapter.setClickListener(this);
        servitorsAdapter = new ServitorsAdapter(requestManager);
        walletAdapter = new WalletTransactionAdapter(this, this);
        show(rvCategories, categoryAdapter);
        show(rvServices, servicesAdapter);
        show(rvSubServices, subServiceAdapter);
        show(rvServitors, servitorsAdapter);
        show(rvWallet, walletAdapter);

        // This is sent before subscribing. The bus keeps it as the latest value, so lists that
        // subscribe later start disabled; this screen's own subscriber also receives it and
        // ignores it, because it is not a DateRequest.
        App.getBus().send(false);
        disposables.add(App.getEventBus().toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(event -> {
            if (event instanceof DateRequest) {
                date = ((DateRequest) event).getDate();
                txtDate.setText(date);
                // After a date arrives, true becomes the bus's latest value, so a list that
                // subscribes from then on starts enabled.
                App.getBus().send(true);
            }
        }));

        // The three loads run in parallel, and each fills its own adapter when its answer arrives,
        // in no fixed order.
        load(api.getCategories(), categories -> categoryAdapter.setCategories(categories.getResults()));
        load(api.getServitors(), response -> {
            servitors = response.getResults();
            servitorsAdapter.setItems(servitors);
        });
        load(api.getWalletTransactions(), transactions -> {
            walletAdapter.setTransactions(transactions);
            walletAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    private void show(RecyclerView list, RecyclerView.Adapter<?> adapter) {
        // Each list gets its own layout manager, because RecyclerView does not allow one to be
        // shared.
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /**
     * Generic over the response type; onResult runs on the main thread, and an error shows its
     * message as a toast.
     */
    private <T> void load(Observable<T> request, Consumer<T> onResult) {
        disposables.add(request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(onResult, e -> showMessage("" + e.getMessage())));
    }

    private void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCategoryClick(Category.Results category) {
        load(api.getServices(category.getId()), response -> {
            // updateItems keeps the rows that it already shows (equal by id), with their counts,
            // so the order list takes those rows too.
            List<Services.Results> rows = new ArrayList<>();
            for (Services.Results row : response.getResults()) {
                // Example: with ids 1 and 2 shown and cnt 3 on id 2, an answer with ids 2 and 5
                // yields the shown id 2 with cnt 3, then the new id 5.
                int shown = services.indexOf(row);
                rows.add(shown >= 0 ? services.get(shown) : row);
            }
            services = rows;
            servicesAdapter.updateItems(services);
        });
    }

    @Override
    public void onServiceClick(Services.Results service) {
        // Only the subservice list changes; the services and their counts stay as they are.
        load(api.getDetailService(service.getId()), detail -> subServiceAdapter.setSubservices(detail.getSubservices()));
    }

    @Override
    public void onCountChanged(int count) {
        // The label shows the number exactly as the listener reports it.
        txtTotal.setText(String.valueOf(count));
    }

    void pickDate() {
        // The tag names the sheet in the fragment manager; the date field is set only by the bus
        // subscription in onCreate.
        new CalenderView().show(getSupportFragmentManager(), "date");
    }

    void pickNextDate() {
        new CalenderViewNextDate().show(getSupportFragmentManager(), "nextDate");
    }

    /**
     * Sends the services with their counts, the picked date and the selected servitor, then
     * shows the order that the server made.
     */
    void order() {
        int servitorId = 0;
        for (ServitorsResponse.Servitor servitor : servitors) {
            // The loop keeps overwriting, so with several rows selected the last one wins, and
            // with none selected 0 is sent.
            if (servitor.isSelected()) servitorId = servitor.getId();
        }
        load(api.createOrder(date, servitorId, services), order -> {
            // Only 1 means success. The detail fragment is then added over the whole content area
            // with only the id, loads the order again, and goes on the back stack so that Back
            // returns here.
            if (order.getSuccess() == 1) {
                getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, OrderDetailFragment.newInstance(order.getId()))
                        .addToBackStack(null).commit();
            } else {
                showMessage("" + order.getUser_message());
            }
        });
    }

    void messages() {
        // Only the first notification of the list is shown in the sheet.
        load(api.getNotifications(), notifications -> MessageDetailsSheet.newInstance(notifications.get(0))
                .show(getSupportFragmentManager(), "message"));
    }
}
