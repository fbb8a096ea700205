/*
 * Top of the version check's JSON; SplashScreen reads update.android.version from it and passes
 * the whole object on to NeedUpdateSheet or proceed.
 */
package co.brivedex.xizmat.Models.CheckVersionAuthorizationModel;

import org.parceler.Parcel;

/**
 * Answer of the version check.
 */
@Parcel
public class CheckVersionAuthorizationResultsModel {

    CheckVersionAuthorizationUpdateModel update;

    public CheckVersionAuthorizationUpdateModel getUpdate() {
        return update;
    }
}
