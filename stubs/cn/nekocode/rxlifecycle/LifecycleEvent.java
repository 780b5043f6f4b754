// Stands in for RxLifecycle's LifecycleEvent (cn.nekocode.rxlifecycle): the lifecycle events a subscription can be bound to.
package cn.nekocode.rxlifecycle;

/**
 * A point in the life of an Activity or Fragment at which {@link RxLifecycle} disposes the
 * subscriptions bound to it.
 */
public enum LifecycleEvent {
    /** The host's onDestroy. */
    DESTROY
}
