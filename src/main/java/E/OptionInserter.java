package E;

import impl.Option;

/** The mutable option bundle as CameraHandler names it: l inserts an option. */
public interface OptionInserter {
    /**
     * CameraHandler calls this to set an option in the mutable bundle.
     */
    void l(Option option, Object value);
}
