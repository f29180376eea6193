/*
 * Declares a BaseType subtype that carries a type parameter R and adds no members.
 */
package app.base

interface TypedBase<R> : BaseType
