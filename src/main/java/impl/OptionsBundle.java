/*
 * Stores config options in a TreeMap ordered by id, where each option maps priorities to values in
 * an EnumMap. Every read goes through values, which throws IllegalArgumentException for an absent
 * option. Plain retrieval takes the value at the first priority in enum order, so ALWAYS_OVERRIDE
 * beats REQUIRED and REQUIRED beats OPTIONAL. from builds a bundle by copying another Config one
 * option and one priority at a time.
 */
package impl;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import app.camera.ImageProxyCallbackTask;

/** Options sorted by id, each with its values by priority. */
public class OptionsBundle implements Config {
    /**
     * Ordering by id matches Option.equals, so two Option objects created with the same id reach
     * the same entry.
     */
    protected final TreeMap<Option, Map<OptionPriority, Object>> options =
            new TreeMap<>((first, second) -> first.id.compareTo(second.id));

    /** A snapshot: later changes to source do not show. */
    public static OptionsBundle from(Config source) {
        OptionsBundle bundle = new OptionsBundle();
        for (Object option : source.listOptions()) {
            // The EnumMap keeps the copied priorities in enum order, which getOptionPriority
            // relies on.
            Map<OptionPriority, Object> values = new EnumMap<>(OptionPriority.class);
            for (Object priority : source.getPriorities((Option) option)) {
                values.put((OptionPriority) priority,
                        source.retrieveOptionWithPriority((Option) option, (OptionPriority) priority));
            }
            bundle.options.put((Option) option, values);
        }
        return bundle;
    }

    private Map<OptionPriority, Object> values(Option option) {
        Map<OptionPriority, Object> values = options.get(option);
        if (values == null) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return values;
    }

    @Override
    public Object retrieveOption(Option option) {
        // For example, values at REQUIRED and at OPTIONAL give the REQUIRED value.
        return values(option).get(getOptionPriority(option));
    }

    @Override
    public boolean containsOption(Option option) {
        return options.containsKey(option);
    }

    /** Stops at the first option the task does not take. */
    @Override
    public void forEachOption(ImageProxyCallbackTask task) {
        for (Option option : options.keySet()) {
            if (!task.onOptionMatched(option)) {
                return;
            }
        }
    }

    @Override
    public Object retrieveOptionOrDefault(Option option, Object defaultValue) {
        // Checking first makes a missing option yield defaultValue instead of the exception.
        return containsOption(option) ? retrieveOption(option) : defaultValue;
    }

    @Override
    public Set listOptions() {
        // This is a read-only but live view of the keys, so later inserts show through it.
        return Collections.unmodifiableSet(options.keySet());
    }

    @Override
    public Object retrieveOptionWithPriority(Option option, OptionPriority priority) {
        Map<OptionPriority, Object> values = values(option);
        // The explicit check is needed because get alone cannot tell a missing priority from a
        // stored null.
        if (!values.containsKey(priority)) {
            throw new IllegalArgumentException("Option does not exist: " + option + " with priority=" + priority);
        }
        return values.get(priority);
    }

    /** The strongest priority that holds a value. */
    @Override
    public OptionPriority getOptionPriority(Option option) {
        // An EnumMap iterates from the lowest ordinal, so its first key is the strongest priority
        // present.
        return values(option).keySet().iterator().next();
    }

    @Override
    public Set getPriorities(Option option) {
        // A missing option gives an empty set here instead of the exception the other reads throw.
        return options.containsKey(option)
                ? Collections.unmodifiableSet(options.get(option).keySet()) : Collections.emptySet();
    }
}
