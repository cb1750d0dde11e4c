package U;

/** A recording's output options. */
public class OutputOptions {
}
