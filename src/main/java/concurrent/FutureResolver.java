package concurrent;

/** Hands a completer to work that completes it later, and returns a label. */
public interface FutureResolver {
    Object attachCompleter(CompleterHolder completer) throws Exception;
}
