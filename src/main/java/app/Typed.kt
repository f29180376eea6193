package app

/**
 * Marks a type that carries a result type R; it declares no member.
 */
interface Typed<R>
