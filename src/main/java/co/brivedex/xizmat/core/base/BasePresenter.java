/*
 * Lets a view stop its presenter's work; OrderDetailFragment calls unsubscribe when its view is
 * destroyed.
 */
package co.brivedex.xizmat.core.base;

public interface BasePresenter {
    void unsubscribe();
}
