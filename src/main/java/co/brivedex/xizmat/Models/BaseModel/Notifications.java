/*
 * Holds one server notification as Gson reads it; @Parcel lets it travel in a Bundle, and
 * MainActivity hands the first one of the list to MessageDetailsSheet.
 */
package co.brivedex.xizmat.Models.BaseModel;

import org.parceler.Parcel;

/**
 * One notification of the server; the description is HTML.
 */
@Parcel
public class Notifications {

    String title;
    String created_at;
    String description;

    public String getTitle() {
        return title;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDescription() {
        return description;
    }
}
