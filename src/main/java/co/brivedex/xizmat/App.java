/*
 * Creates the app's object graph and event bus when the process starts and exposes both through a
 * static instance. onCreate must run before getInstance, getComponent or either bus getter is
 * used, since they all read fields it sets; getBus and getEventBus return the same RxBus.
 */
package co.brivedex.xizmat;

import android.app.Application;

import co.brivedex.xizmat.Injection.AppComponent;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * The application: it holds the object graph and the app bus.
 */
public class App extends Application {

    private static App instance;

    private AppComponent component;

    private final RxBus bus = new RxBus();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        component = new AppComponent(this);
    }

    public static App getInstance() {
        return instance;
    }

    public AppComponent getComponent() {
        return component;
    }

    public static RxBus getBus() {
        return instance.bus;
    }

    public static RxBus getEventBus() {
        return instance.bus;
    }

    /**
     * One subject for all events. A new subscriber first gets the latest event, so a list bound
     * late still learns whether it is enabled.
     */
    public static final class RxBus {

        /**
         * toSerialized makes sends from several threads reach subscribers one at a time; the
         * subject lives as long as the process, so a recreated screen still gets the last event.
         */
        private final Subject<Object> subject = BehaviorSubject.create().toSerialized();

        public void send(Object event) {
            subject.onNext(event);
        }

        public Observable<Object> toObservable() {
            return subject;
        }
    }
}
