package impl;

/** A config key: an id and the class of its value; options with the same id are equal. */
public final class Option {
    public final String id;
    public final Class<?> valueClass;

    private Option(String id, Class<?> valueClass) {
        this.id = id;
        this.valueClass = valueClass;
    }

    /**
     * Each call makes a new object; equality rests on id alone.
     */
    public static Option create(String id, Class<?> valueClass) {
        return new Option(id, valueClass);
    }

    @Override
    public boolean equals(Object other) {
        // valueClass is ignored: two options with one id and different classes are equal.
        return other instanceof Option && id.equals(((Option) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
