/*
 * Immutable value object wrapping a required name, with equality and hash based on that name
 * alone.
 */
package app.events;

import java.util.Objects;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        // Rejecting null here means equals and hashCode never meet a null name.
        Objects.requireNonNull(name, "name is null");
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof Encoding) {
            Encoding that = (Encoding) o;
            return name.equals(that.name);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Equal names give equal hashes; the XOR constant only shifts the value.
        return name.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "Encoding{"
            + "name=\"" + name
            + "\"}";
    }
}
