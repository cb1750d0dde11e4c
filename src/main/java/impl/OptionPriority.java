package impl;

/** How strongly a value holds; earlier constants win over later ones. */
public enum OptionPriority {
    /**
     * Order matters: EnumMap keys iterate in this order, which getOptionPriority relies on.
     */
    ALWAYS_OVERRIDE,
    HIGH_PRIORITY_REQUIRED,
    REQUIRED,
    OPTIONAL
}
