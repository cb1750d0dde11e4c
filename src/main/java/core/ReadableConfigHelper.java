/*
 * Each method asks the given config for its backing config through getConfig(). It forwards the
 * same query with the same arguments and returns the answer unchanged, adding no logic of its own.
 */
package core;

import java.util.Set;

import impl.Option;
import impl.OptionPriority;
import impl.ReadableConfig;

/** Answers a ReadableConfig's queries from its getConfig(). */
public class ReadableConfigHelper {
    /**
     * getConfig() is called afresh on every query, so the answer reflects whatever backing config
     * the ReadableConfig returns at that moment.
     */
    public static Object retrieveOption(ReadableConfig config, Option option) {
        return config.getConfig().retrieveOption(option);
    }

    public static boolean containsOption(ReadableConfig config, Option option) {
        return config.getConfig().containsOption(option);
    }

    public static Object retrieveOptionOrDefault(ReadableConfig config, Option option, Object defaultValue) {
        return config.getConfig().retrieveOptionOrDefault(option, defaultValue);
    }

    public static Set listOptions(ReadableConfig config) {
        return config.getConfig().listOptions();
    }

    public static Object retrieveOptionWithPriority(ReadableConfig config, Option option, OptionPriority priority) {
        return config.getConfig().retrieveOptionWithPriority(option, priority);
    }

    public static OptionPriority getOptionPriority(ReadableConfig config, Option option) {
        return config.getConfig().getOptionPriority(option);
    }

    public static Set getPriorities(ReadableConfig config, Option option) {
        return config.getConfig().getPriorities(option);
    }
}
