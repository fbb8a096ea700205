/*
 * Holds a category's services as Gson reads them. The rows also serve as the order's lines:
 * MainActivity keeps them, their cnt changes as the user counts, and the same objects are sent to
 * createOrder.
 */
package co.brivedex.xizmat.Models.thisProjectSequnceModel;

import java.util.List;

/**
 * The services of one category.
 */
public class Services {

    List<Results> results;

    public List<Results> getResults() {
        return results;
    }

    /**
     * One service; cnt is how many of it the user counted. Rows are the same service when their
     * ids are equal.
     */
    public static class Results {

        int id;
        String title;
        String simple_description;
        String icon;
        int cnt;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSimple_description() {
            return simple_description;
        }

        public String getIcon() {
            return icon;
        }

        public int getCnt() {
            return cnt;
        }

        public void setCnt(int cnt) {
            this.cnt = cnt;
        }

        /**
         * Only id counts, so a fresh row from the server with id 5 equals a shown row with id 5
         * even when cnt differs; List.indexOf in MainActivity relies on this, and hashCode returns
         * the id to stay consistent with it.
         */
        @Override
        public boolean equals(Object o) {
            return o instanceof Results && ((Results) o).id == id;
        }

        @Override
        public int hashCode() {
            return id;
        }
    }
}
