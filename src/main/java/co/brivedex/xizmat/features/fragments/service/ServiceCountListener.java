/*
 * Callback that receives one int count each time that count changes.
 */
package co.brivedex.xizmat.features.fragments.service;

/**
 * Receives the total count of all counted services.
 */
public interface ServiceCountListener {
    void onCountChanged(int count);
}
