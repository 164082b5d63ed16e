// Stand-in for Fabric API's Event: its listeners, which the host calls.
package net.fabricmc.fabric.api.event;

/**
 * A plain list here; Fabric API's Event calls listeners through invoker().
 */
public final class Event<T> extends java.util.ArrayList<T> {
    public void register(T listener) { add(listener); }
}
