package core;

/** The placeholder surface a session is opened with; close() ends its use. */
public class SessionResource extends impl.DeferrableSurface {
}
