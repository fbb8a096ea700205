/*
 * Holds the category list as Gson reads it from the categories call; a missing results key leaves
 * the list null. MainActivity hands the list to its category adapter, and the id of a clicked
 * entry selects which services are loaded.
 */
package co.brivedex.xizmat.Models.thisProjectSequnceModel;

import java.util.List;

/**
 * The service categories.
 */
public class Category {

    List<Results> results;

    public List<Results> getResults() {
        return results;
    }

    public static class Results {

        int id;
        String title;
        String description;
        String icon;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getIcon() {
            return icon;
        }
    }
}
