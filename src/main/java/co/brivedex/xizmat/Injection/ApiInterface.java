/*
 * Declares the backend's HTTP calls for Retrofit, each returning an RxJava Observable that emits
 * the parsed body once and then completes. AppComponent builds the single implementation; the
 * screens subscribe on an IO thread and read the result on the main thread. Paths are relative, so
 * each one is resolved against the base URL.
 */
package co.brivedex.xizmat.Injection;

import co.brivedex.xizmat.Models.BaseModel.BaseResponse;
import co.brivedex.xizmat.Models.BaseModel.Notifications;
import co.brivedex.xizmat.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationResultsModel;
import co.brivedex.xizmat.Models.thisProjectSequnceModel.Category;
import co.brivedex.xizmat.Models.thisProjectSequnceModel.DetailOrder;
import co.brivedex.xizmat.Models.thisProjectSequnceModel.DetailService;
import co.brivedex.xizmat.Models.thisProjectSequnceModel.Services;
import co.brivedex.xizmat.Models.thisProjectSequnceModel.ServitorsResponse;
import co.brivedex.xizmat.contract.wallet.WalletModels;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The backend's calls; the base URL is the api_base_url setting.
 */
public interface ApiInterface {

    /**
     * The installed versionCode is sent; version 41 requests version?version=41.
     */
    @GET("version")
    Observable<CheckVersionAuthorizationResultsModel> checkVersion(@Query("version") int version);

    @GET("categories")
    Observable<Category> getCategories();

    @GET("categories/{id}/services")
    Observable<Services> getServices(@Path("id") int category_id);

    @GET("services/{id}")
    Observable<DetailService> getDetailService(@Path("id") int service_id);

    @GET("servitors")
    Observable<ServitorsResponse> getServitors();

    @GET("wallet")
    Observable<List<WalletModels.WalletTransaction>> getWalletTransactions();

    @GET("notifications")
    Observable<List<Notifications>> getNotifications();

    /**
     * date and servitor_id go in the query string, URL-encoded, and the service rows with their
     * cnt values go as a Gson JSON array in the body; Retrofit leaves a null date out of the
     * query.
     */
    @POST("orders")
    Observable<DetailOrder> createOrder(@Query("date") String date, @Query("servitor_id") int servitor_id, @Body List<Services.Results> services);

    @GET("orders/{id}")
    Observable<DetailOrder> getDetailOrder(@Path("id") int order_id);

    @POST("orders/{id}/reject")
    Observable<BaseResponse> rejectOrder(@Path("id") int order_id);
}
