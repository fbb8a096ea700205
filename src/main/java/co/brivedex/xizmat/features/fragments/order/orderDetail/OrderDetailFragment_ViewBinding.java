/*
 * Looks up the views of an inflated order-detail layout, stores them in fields of an
 * OrderDetailFragment, wires click handlers and loads three strings from resources. The
 * constructor does all of this at once. unbind later nulls the same view fields and removes the
 * listeners, and may run only once per binding. Seven clickable views are also kept in private
 * fields so their listeners can be removed; the other views are only written to the fragment. Both
 * layoutNext and the view with id btn send their clicks to goNext.
 */
package co.brivedex.xizmat.features.fragments.order.orderDetail;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.xizmat.R;

public class OrderDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here is how a second unbind is
     * detected.
     */
    private OrderDetailFragment target;

    /**
     * Views that get a listener from this binding, kept so unbind can detach them even after the
     * fragment's own fields are nulled.
     */
    private View layoutNextView;
    private View btnRejectView;
    private View btnPaymentView;
    private View txtMapView;
    private View imgCallView;
    private View imgSmsView;
    private View imgChatView;

    /**
     * source must be the root that holds every id looked up here; Utils.findRequiredView throws if
     * an id is absent, and castView throws if the view is not of the expected class, with the
     * quoted description naming the field and method in the error message.
     */
    public OrderDetailFragment_ViewBinding(final OrderDetailFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.layoutNext, "field 'layoutNext' and method 'goNext'");
        target.layoutNext = Utils.castView(view, R.id.layoutNext, "field 'layoutNext'", LinearLayout.class);
        layoutNextView = view;
        // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main
        // thread has run, so a fast double tap reaches goNext once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goNext();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnReject, "field 'btnReject' and method 'reject'");
        target.btnReject = Utils.castView(view, R.id.btnReject, "field 'btnReject'", AppCompatButton.class);
        btnRejectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reject();
            }
        });
        // The id here is btn, but the view goes to the btnPayment field and, like layoutNext, its
        // click calls goNext, so both views share one handler.
        view = Utils.findRequiredView(source, R.id.btn, "field 'btnPayment' and method 'goNext'");
        target.btnPayment = Utils.castView(view, R.id.btn, "field 'btnPayment'", AppCompatButton.class);
        btnPaymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goNext();
            }
        });
        // Display-only views are fetched and cast in one step, with no listener and no private
        // copy, so unbind only has to null the fragment fields.
        target.txtState = Utils.findRequiredViewAsType(source, R.id.txtState, "field 'txtState'", TextView.class);
        target.txtPeygiri = Utils.findRequiredViewAsType(source, R.id.txtPeygiri, "field 'txtPeygiri'", TextView.class);
        target.txtDateOrder = Utils.findRequiredViewAsType(source, R.id.txtDateOrder, "field 'txtDateOrder'", TextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
        target.txtFactorTotalPrice = Utils.findRequiredViewAsType(source, R.id.txtFactorTotalPrice, "field 'txtFactorTotalPrice'", TextView.class);
        target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
        // The id is txtMap while the field is txtOnMap; a click on it calls map.
        view = Utils.findRequiredView(source, R.id.txtMap, "field 'txtOnMap' and method 'map'");
        target.txtOnMap = Utils.castView(view, R.id.txtMap, "field 'txtOnMap'", TextView.class);
        txtMapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.map();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgCall, "field 'imgCall' and method 'call'");
        target.imgCall = Utils.castView(view, R.id.imgCall, "field 'imgCall'", ImageView.class);
        imgCallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.call();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgSms, "field 'imgSms' and method 'Sms'");
        target.imgSms = Utils.castView(view, R.id.imgSms, "field 'imgSms'", ImageView.class);
        imgSmsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Sms();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgChat, "field 'imgChat' and method 'chat'");
        target.imgChat = Utils.castView(view, R.id.imgChat, "field 'imgChat'", ImageView.class);
        imgChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chat();
            }
        });
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogo'", ImageView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
        // The id txtDescc fills txtDescOrder, a different view from txtDesc above.
        target.txtDescOrder = Utils.findRequiredViewAsType(source, R.id.txtDescc, "field 'txtDescOrder'", TextView.class);
        target.txtWorkerName = Utils.findRequiredViewAsType(source, R.id.txtWorkerName, "field 'txtWorkerName'", TextView.class);
        target.txtWorkerDesc = Utils.findRequiredViewAsType(source, R.id.txtWorkerDesc, "field 'txtWorkerDesc'", TextView.class);
        target.imgWorker = Utils.findRequiredViewAsType(source, R.id.imgWorker, "field 'imgWorker'", ImageView.class);
        target.imgProvider = Utils.findRequiredViewAsType(source, R.id.imgProvider, "field 'imgProvider'", ImageView.class);
        target.txtProviderName = Utils.findRequiredViewAsType(source, R.id.txtProviderName, "field 'txtProviderName'", TextView.class);
        target.txtProviderDesc = Utils.findRequiredViewAsType(source, R.id.txtProviderDesc, "field 'txtProviderDesc'", TextView.class);
        target.rvSubServices = Utils.findRequiredViewAsType(source, R.id.rvSubServices, "field 'rvSubServices'", RecyclerView.class);
        // The SwipeRefreshLayout with id swipeRefreshLayout is stored in the field named Refresh.
        target.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
        target.layoutProvider = Utils.findRequiredViewAsType(source, R.id.layoutProvider, "field 'layoutProvider'", CardView.class);
        target.layoutWorker = Utils.findRequiredViewAsType(source, R.id.layoutWorker, "field 'layoutWorker'", CardView.class);
        target.layoutPrice = Utils.findRequiredViewAsType(source, R.id.layoutPrice, "field 'layoutPrice'", CardView.class);

        // The strings are read once through the source view's context, so they reflect the
        // resources in effect at bind time, and unbind does not reset them.
        Resources res = source.getContext().getResources();
        target.strDetail = res.getString(R.string.productDetail);
        target.strPageTitle = res.getString(R.string.detailOrderList);
        target.strPayment = res.getString(R.string.btn_payment);
    }

    @Override
    public void unbind() {
        OrderDetailFragment target = this.target;
        // Copying target into a local and then nulling the field makes a second call fail with
        // IllegalStateException instead of clearing the fragment's fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field the constructor set, so the fragment holds no view references
        // once bindings are cleared; the three string fields are left as they are.
        target.layoutNext = null;
        target.btnReject = null;
        target.btnPayment = null;
        target.txtState = null;
        target.txtPeygiri = null;
        target.txtDateOrder = null;
        target.txtAddress = null;
        target.txtFactorTotalPrice = null;
        target.layout_loading = null;
        target.txtOnMap = null;
        target.imgCall = null;
        target.imgSms = null;
        target.imgChat = null;
        target.imgLogo = null;
        target.txtTitle = null;
        target.txtDesc = null;
        target.txtDescOrder = null;
        target.txtWorkerName = null;
        target.txtWorkerDesc = null;
        target.imgWorker = null;
        target.imgProvider = null;
        target.txtProviderName = null;
        target.txtProviderDesc = null;
        target.rvSubServices = null;
        target.Refresh = null;
        target.layoutProvider = null;
        target.layoutWorker = null;
        target.layoutPrice = null;

        // Each stored clickable view has its listener removed before the reference is dropped,
        // because every anonymous listener holds the fragment and would otherwise keep it
        // reachable through the view.
        layoutNextView.setOnClickListener(null);
        layoutNextView = null;
        btnRejectView.setOnClickListener(null);
        btnRejectView = null;
        btnPaymentView.setOnClickListener(null);
        btnPaymentView = null;
        txtMapView.setOnClickListener(null);
        txtMapView = null;
        imgCallView.setOnClickListener(null);
        imgCallView = null;
        imgSmsView.setOnClickListener(null);
        imgSmsView = null;
        imgChatView.setOnClickListener(null);
        imgChatView = null;
    }
}
