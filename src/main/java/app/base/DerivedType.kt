/*
 * Declares an empty subtype of BaseType that adds no members of its own.
 */
package app.base

interface DerivedType : BaseType
