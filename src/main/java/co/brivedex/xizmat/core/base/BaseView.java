/*
 * Lets a presenter hand itself to its view; OrderDetailFragment keeps the one it receives and
 * calls through it.
 */
package co.brivedex.xizmat.core.base;

public interface BaseView<P> {
    void setPresenter(P presenter);
}
