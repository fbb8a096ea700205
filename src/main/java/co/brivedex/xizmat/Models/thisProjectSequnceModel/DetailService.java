/*
 * Holds one service with its subservices as Gson reads it; the main screen and the order detail
 * both pass getSubservices to a SubServiceAdapter, and the order detail also shows the title, the
 * description and the icon through Glide.
 */
package co.brivedex.xizmat.Models.thisProjectSequnceModel;

import java.util.List;

/**
 * One service with its subservices.
 */
public class DetailService {

    String title;
    String description;
    String icon;
    List<Subservices> subservices;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public List<Subservices> getSubservices() {
        return subservices;
    }

    public static class Subservices {

        String title;

        public String getTitle() {
            return title;
        }
    }
}
