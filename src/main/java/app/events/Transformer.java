/*
 * Empty generic interface that declares no methods.
 */
package app.events;

public interface Transformer<T> {
}
