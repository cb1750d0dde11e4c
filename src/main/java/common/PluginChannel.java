package common;

/** A channel to the host side: invokes a named method with arguments, with an optional result callback. */
public interface PluginChannel {
    void invoke(String method, Object arguments, Object result);
}
