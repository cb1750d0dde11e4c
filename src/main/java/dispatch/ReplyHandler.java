package dispatch;

import java.util.ArrayList;
import java.util.List;

import events.Event;
import events.EventListener;
import futures.AsyncFunction;
import listenable.PendingResult;

/** Keeps the replies sent, in order (events, then "code: message" errors); kind 18 runs its target as an AsyncFunction. */
public class ReplyHandler implements AsyncFunction, EventListener {
    public final int kind;
    public final Object target;
    public final List<Object> replies = new ArrayList<>();

    public ReplyHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public PendingResult apply(Object input) throws Exception {
        // The kind is not checked here; a target that is not an AsyncFunction throws
        // ClassCastException.
        return ((AsyncFunction) target).apply(input);
    }

    @Override
    public synchronized void onEvent(Event event) {
        // Synchronized so events and error strings from different threads land in one arrival
        // order.
        replies.add(event);
    }

    public synchronized void reportError(String code, String message) {
        replies.add(code + ": " + message);
    }
}
