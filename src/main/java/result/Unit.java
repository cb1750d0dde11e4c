package result;

public enum Unit {
    INSTANCE
}
