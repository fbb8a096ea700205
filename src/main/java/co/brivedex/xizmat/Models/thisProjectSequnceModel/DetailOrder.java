/*
 * Holds one order as Gson reads it, together with the success and user_message fields it inherits
 * from BaseResponse. MainActivity checks success after creating an order and passes on only the
 * id; OrderDetailFragment loads the order again by that id and shows every part of it, including
 * the nested service and both Person entries.
 */
package co.brivedex.xizmat.Models.thisProjectSequnceModel;

import co.brivedex.xizmat.Models.BaseModel.BaseResponse;

/**
 * One order as the detail screen shows it.
 */
public class DetailOrder extends BaseResponse {

    int id;
    String state;
    String tracking_code;
    String date;
    String address;
    String description;
    /**
     * Kept as a long of whole units; OrderDetailFragment formats it with thousand separators, so
     * 1250000 shows as 1,250,000.
     */
    long total_price;
    String payment_link;
    String chat_link;
    /**
     * Together with longitude it builds the geo URI that the map action opens, such as
     * geo:1.5,2.25.
     */
    double latitude;
    double longitude;
    DetailService service;
    Person worker;
    /**
     * The fragment shows the name, description and image of both people, but it dials and texts
     * only the worker's phone.
     */
    Person provider;

    public int getId() {
        return id;
    }

    public String getState() {
        return state;
    }

    public String getTracking_code() {
        return tracking_code;
    }

    public String getDate() {
        return date;
    }

    public String getAddress() {
        return address;
    }

    public String getDescription() {
        return description;
    }

    public long getTotal_price() {
        return total_price;
    }

    public String getPayment_link() {
        return payment_link;
    }

    public String getChat_link() {
        return chat_link;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public DetailService getService() {
        return service;
    }

    public Person getWorker() {
        return worker;
    }

    public Person getProvider() {
        return provider;
    }

    /**
     * The worker or the provider of an order.
     */
    public static class Person {

        String name;
        String description;
        String image;
        String phone;

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public String getPhone() {
            return phone;
        }
    }
}
