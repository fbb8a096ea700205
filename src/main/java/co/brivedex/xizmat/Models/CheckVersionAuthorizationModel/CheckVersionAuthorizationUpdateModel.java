/*
 * Holds the update part of the version check, keyed by platform; Gson fills the nested Android
 * entry from the android key.
 */
package co.brivedex.xizmat.Models.CheckVersionAuthorizationModel;

import org.parceler.Parcel;

/**
 * The newest version per platform.
 */
@Parcel
public class CheckVersionAuthorizationUpdateModel {

    Android android;

    public Android getAndroid() {
        return android;
    }

    /**
     * The newest Android version; mandatory is 1 when this app's version may no longer run.
     */
    @Parcel
    public static class Android {

        /**
         * SplashScreen compares this with the installed versionCode; a larger number here means a
         * newer build exists and the update sheet is shown.
         */
        int version;
        int mandatory;
        String market_link;
        String direct_link;

        public int getVersion() {
            return version;
        }

        public int getMandatory() {
            return mandatory;
        }

        public String getMarket_link() {
            return market_link;
        }

        public String getDirect_link() {
            return direct_link;
        }
    }
}
