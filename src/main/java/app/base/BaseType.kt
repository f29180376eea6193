/*
 * Declares an empty marker interface that the other interfaces in this package extend, directly or
 * indirectly.
 */
package app.base

interface BaseType
