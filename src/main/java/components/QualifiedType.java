package components;

/** A component key: a type told apart by a qualifier annotation (e.g. the lightweight Executor). */
public final class QualifiedType {
    public final Class qualifier;
    public final Class type;

    public QualifiedType(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        // Classes compare by identity, and both parts must match, so one type under two qualifiers
        // is two keys.
        return o instanceof QualifiedType && ((QualifiedType) o).qualifier == qualifier && ((QualifiedType) o).type == type;
    }

    @Override
    public int hashCode() {
        // Hashes both parts so HashMap agrees with equals.
        return java.util.Objects.hash(qualifier, type);
    }
}
