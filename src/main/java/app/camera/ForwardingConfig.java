/*
 * Read-only Config view over a delegate. Each query method except forEachOption passes this object
 * to ReadableConfigHelper, which produces the answer. forEachOption goes straight to the delegate
 * returned by getConfig. Every override is final, so subclasses cannot change how options are
 * read.
 */
package app.camera;

import core.ReadableConfigHelper;

import impl.Config;
import impl.Option;
import impl.OptionPriority;
import impl.ReadableConfig;

import java.util.Set;

public class ForwardingConfig implements ReadableConfig {
    /**
     * Set once in the constructor; getConfig returns this same object.
     */
    public final Config delegate;

    public ForwardingConfig(Config config) {
        this.delegate = config;
    }

    @Override
    public final Object retrieveOption(Option option) {
        return ReadableConfigHelper.retrieveOption(this, option);
    }

    @Override
    public final Config getConfig() {
        return this.delegate;
    }

    @Override
    public final boolean containsOption(Option option) {
        return ReadableConfigHelper.containsOption(this, option);
    }

    @Override
    public final void forEachOption(ImageProxyCallbackTask task) {
        // Iteration skips the helper and walks the delegate's own options.
        getConfig().forEachOption(task);
    }

    @Override
    public final Object retrieveOptionOrDefault(Option option, Object defaultValue) {
        return ReadableConfigHelper.retrieveOptionOrDefault(this, option, defaultValue);
    }

    @Override
    public final Set listOptions() {
        return ReadableConfigHelper.listOptions(this);
    }

    @Override
    public final Object retrieveOptionWithPriority(Option option, OptionPriority priority) {
        return ReadableConfigHelper.retrieveOptionWithPriority(this, option, priority);
    }

    @Override
    public final OptionPriority getOptionPriority(Option option) {
        return ReadableConfigHelper.getOptionPriority(this, option);
    }

    @Override
    public final Set getPriorities(Option option) {
        return ReadableConfigHelper.getPriorities(this, option);
    }
}
