/*
 * Holds the servitors as Gson reads them; selected starts false unless the JSON sets it.
 */
package co.brivedex.xizmat.Models.thisProjectSequnceModel;

import java.util.List;

/**
 * The servitors that can take an order; selected marks the one the user picked.
 */
public class ServitorsResponse {

    List<Servitor> results;

    public List<Servitor> getResults() {
        return results;
    }

    public static class Servitor {

        int id;
        String name;
        String rate;
        String image;
        /**
         * MainActivity.order sends the id of the last servitor in the list that has this flag set,
         * or 0 when none has it.
         */
        boolean selected;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRate() {
            return rate;
        }

        public String getImage() {
            return image;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
