/*
 * Combines TypedBase and Typed under one shared type argument R, adding no members of its own.
 */
package app.base

import app.Typed

interface TypedCombined<R> : TypedBase<R>, Typed<R>
