package events;

/** Something an EventListener is told of. */
public class Event {
}
