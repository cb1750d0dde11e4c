package impl;

/** A Config that takes new options. */
public interface MutableConfig extends Config {
    /**
     * ConfigBuilder inserts these at OPTIONAL priority.
     */
    void insertOption(Option option, Object value);

    void insertOption(Option option, OptionPriority priority, Object value);
}
