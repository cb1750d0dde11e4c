package impl;

import java.util.Set;

import app.camera.ImageProxyCallbackTask;

/** Options, each with values by priority. retrieveOption throws IllegalArgumentException for a missing option. */
public interface Config {
    Object retrieveOption(Option option);

    boolean containsOption(Option option);

    void forEachOption(ImageProxyCallbackTask task);

    /**
     * Gives defaultValue instead of throwing when the option is missing.
     */
    Object retrieveOptionOrDefault(Option option, Object defaultValue);

    Set listOptions();

    Object retrieveOptionWithPriority(Option option, OptionPriority priority);

    /**
     * The priority whose value retrieveOption returns.
     */
    OptionPriority getOptionPriority(Option option);

    Set getPriorities(Option option);
}
