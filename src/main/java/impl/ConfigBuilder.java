/*
 * A writable OptionsBundle that puts each value into its option's priority map; an insert with no
 * priority is stored as OPTIONAL.
 */
package impl;

import java.util.EnumMap;

/** The mutable option bundle; a plain insert is OPTIONAL. */
public class ConfigBuilder extends OptionsBundle implements MutableConfig, E.OptionInserter {
    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    @Override
    public void insertOption(Option option, Object value) {
        insertOption(option, OptionPriority.OPTIONAL, value);
    }

    @Override
    public void insertOption(Option option, OptionPriority priority, Object value) {
        // The EnumMap keeps priorities in enum order, so ALWAYS_OVERRIDE is read first; inserting
        // again at the same priority replaces that value.
        options.computeIfAbsent(option, key -> new EnumMap<>(OptionPriority.class)).put(priority, value);
    }

    /**
     * This does the same as the two-argument insertOption.
     */
    @Override
    public void l(Option option, Object value) {
        insertOption(option, value);
    }
}
