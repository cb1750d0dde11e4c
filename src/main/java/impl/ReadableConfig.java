package impl;

/** A Config that answers from the one getConfig() gives. */
public interface ReadableConfig extends Config {
    Config getConfig();
}
