// Stands in for RxLifecycle (cn.nekocode.rxlifecycle): disposes RxJava 2 subscriptions when the bound Activity/Fragment reaches a lifecycle event.
package cn.nekocode.rxlifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Binds Rx subscriptions to the lifecycle of an Activity or a Fragment.
 * <p>
 * {@code observable.compose(RxLifecycle.bind(activity).disposeObservableWhen(LifecycleEvent.DESTROY))}
 * disposes the subscription (the upstream is cancelled and the observer hears nothing more) when
 * the host is destroyed. A subscription made after the event has passed is disposed at once.
 * One binder is kept per host, so binding the same host many times registers one lifecycle
 * observer only.
 */
public final class RxLifecycle {

    /** Binder per host. Values never hold their host strongly, so hosts can still be collected. */
    private static final Map<Object, RxLifecycle> BINDERS = new WeakHashMap<>();

    private final EnumSet<LifecycleEvent> passed = EnumSet.noneOf(LifecycleEvent.class);
    private final EnumMap<LifecycleEvent, List<Disposable>> pending = new EnumMap<>(LifecycleEvent.class);

    private RxLifecycle() {
    }

    /**
     * Binds to an Activity: through its androidx Lifecycle when it has one, otherwise through the
     * Application's activity callbacks. A null or already destroyed activity gives a binder whose
     * events have all passed.
     */
    public static RxLifecycle bind(Activity activity) {
        if (activity == null) {
            return passedBinder();
        }
        synchronized (BINDERS) {
            RxLifecycle binder = BINDERS.get(activity);
            if (binder != null) {
                return binder;
            }
            binder = new RxLifecycle();
            BINDERS.put(activity, binder);
            if (activity instanceof LifecycleOwner) {
                binder.observe(((LifecycleOwner) activity).getLifecycle());
            } else if (activity.isDestroyed()) {
                binder.fire(LifecycleEvent.DESTROY);
            } else {
                binder.observe(activity);
            }
            return binder;
        }
    }

    /** Binds to an androidx Fragment through its Lifecycle. A null fragment gives a passed binder. */
    public static RxLifecycle bind(Fragment fragment) {
        if (fragment == null) {
            return passedBinder();
        }
        synchronized (BINDERS) {
            RxLifecycle binder = BINDERS.get(fragment);
            if (binder == null) {
                binder = new RxLifecycle();
                BINDERS.put(fragment, binder);
                binder.observe(fragment.getLifecycle());
            }
            return binder;
        }
    }

    /**
     * Returns a transformer that disposes each subscription made through it when {@code event}
     * comes to the bound host.
     */
    public <T> ObservableTransformer<T, T> disposeObservableWhen(final LifecycleEvent event) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(final Observable<T> upstream) {
                return new Observable<T>() {
                    @Override
                    protected void subscribeActual(Observer<? super T> observer) {
                        upstream.subscribe(new BoundObserver<T>(observer, RxLifecycle.this, event));
                    }
                };
            }
        };
    }

    private static RxLifecycle passedBinder() {
        RxLifecycle binder = new RxLifecycle();
        // Only DESTROY exists in this stub's LifecycleEvent, unlike RxLifecycle's, which also
        // names other Activity and Fragment events, so a passed binder here has just DESTROY
        // fired.
        for (LifecycleEvent e : LifecycleEvent.values()) {
            binder.fire(e);
        }
        return binder;
    }

    /** Watches an androidx Lifecycle. Lifecycle observers may only be added on the main thread. */
    private void observe(final Lifecycle lifecycle) {
        Runnable register = new Runnable() {
            @Override
            public void run() {
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    fire(LifecycleEvent.DESTROY);
                    return;
                }
                lifecycle.addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event e) {
                        if (e == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            fire(LifecycleEvent.DESTROY);
                        }
                    }
                });
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            register.run();
        } else {
            new Handler(Looper.getMainLooper()).post(register);
        }
    }

    /** Watches a plain Activity through the Application's activity callbacks. */
    private void observe(Activity activity) {
        final Application application = activity.getApplication();
        if (application == null) {
            // Not attached to an application (never started): nothing will ever report its end.
            return;
        }
        final WeakReference<Activity> ref = new WeakReference<>(activity);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(@NonNull Activity a) {
                Activity bound = ref.get();
                if (bound == null || bound == a) {
                    application.unregisterActivityLifecycleCallbacks(this);
                    fire(LifecycleEvent.DESTROY);
                }
            }

            @Override
            public void onActivityCreated(@NonNull Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity a) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity a) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity a) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity a, @NonNull Bundle outState) {
            }
        });
    }

    /** Marks the event as passed and disposes everything waiting for it. */
    private void fire(LifecycleEvent event) {
        List<Disposable> toDispose;
        synchronized (this) {
            passed.add(event);
            toDispose = pending.remove(event);
        }
        if (toDispose != null) {
            for (Disposable d : toDispose) {
                d.dispose();
            }
        }
    }

    /** Registers a subscription; returns false when the event has already passed. */
    private synchronized boolean add(LifecycleEvent event, Disposable d) {
        if (passed.contains(event)) {
            return false;
        }
        List<Disposable> list = pending.get(event);
        if (list == null) {
            list = new ArrayList<>();
            pending.put(event, list);
        }
        list.add(d);
        return true;
    }

    private synchronized void remove(LifecycleEvent event, Disposable d) {
        List<Disposable> list = pending.get(event);
        if (list != null) {
            list.remove(d);
        }
    }

    /** Passes events on until disposed, and drops out of the binder once it ends either way. */
    private static final class BoundObserver<T> implements Observer<T>, Disposable {
        private final Observer<? super T> downstream;
        private final RxLifecycle binder;
        private final LifecycleEvent event;
        private final AtomicReference<Disposable> upstream = new AtomicReference<>();
        private final AtomicBoolean disposed = new AtomicBoolean();

        BoundObserver(Observer<? super T> downstream, RxLifecycle binder, LifecycleEvent event) {
            this.downstream = downstream;
            this.binder = binder;
            this.event = event;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (!upstream.compareAndSet(null, d)) {
                d.dispose();
                return;
            }
            if (disposed.get()) {
                d.dispose();
                return;
            }
            downstream.onSubscribe(this);
            if (!binder.add(event, this)) {
                dispose();
            }
        }

        @Override
        public void onNext(T t) {
            if (!disposed.get()) {
                downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (disposed.compareAndSet(false, true)) {
                binder.remove(event, this);
                downstream.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (disposed.compareAndSet(false, true)) {
                binder.remove(event, this);
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            if (disposed.compareAndSet(false, true)) {
                binder.remove(event, this);
                Disposable d = upstream.get();
                if (d != null) {
                    d.dispose();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed.get();
        }
    }
}
