/*
 * Immutable EventBase implementation holding a required payload and priority. getCode always
 * returns null, and the code constructor argument is not stored. equals accepts any EventBase
 * whose code is null and whose payload and priority are equal, and hashCode mixes payload and
 * priority in a fixed order.
 */
package app.events;

import java.util.Objects;

public final class Event2<T> extends EventBase<T> {
    private final T payload;
    private final Priority priority;

    /**
     * A null payload or priority throws NullPointerException with the given message.
     */
    public Event2(Integer code, T payload, Priority priority) {
        Objects.requireNonNull(payload, "Null payload");
        this.payload = payload;
        Objects.requireNonNull(priority, "Null priority");
        this.priority = priority;
    }

    @Override
    public Integer getCode() {
        return null;
    }

    @Override
    public T getPayload() {
        return payload;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof EventBase)) {
            return false;
        }
        EventBase<?> other = (EventBase) object;
        // Compares through the other object's accessors, so a different EventBase subclass can
        // compare equal.
        return (other.getCode() == null) && this.payload.equals(other.getPayload()) && this.priority.equals(other.getPriority());
    }

    @Override
    public int hashCode() {
        // Starting value already folds in the always-null code
        int code = 0xd5009d89;
        code ^= this.payload.hashCode();
        // Multiplying by the prime between XORs makes field order matter in the hash.
        code *= 1000003;
        code ^= this.priority.hashCode();
        return code;
    }

    @Override
    public String toString() {
        return "Event{"
            + "code=" + null + ", "
            + "payload=" + payload + ", "
            + "priority=" + priority
            + "}";
    }
}
