package app;

/**
 * Marker for a type that carries a result type R.
 */
public interface Typed<R> {
}
