package core;

import impl.MutableConfig;

/** Gives the config that a builder fills. */
public interface ConfigProvider {
    MutableConfig getMutableConfig();
}
