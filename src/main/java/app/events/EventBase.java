package app.events;

import com.google.auto.value.AutoValue;

/** Event base class */
@AutoValue
public abstract class EventBase<T> {

    /** Can be {@code null}. */
    public abstract Integer getCode();

    /**
     * Event2 rejects a null payload at construction.
     */
    public abstract T getPayload();

    public abstract Priority getPriority();
}
