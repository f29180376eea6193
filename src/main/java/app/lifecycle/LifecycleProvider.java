/*
 * Exposes the subject that lifecycle observers push events into; implementations must return a
 * non-null subject.
 */
package app.lifecycle;

import android.support.annotation.NonNull;

import io.reactivex.subjects.Subject;

public interface LifecycleProvider<E> {

   @NonNull
   Subject<E> getLifecycleSubject();

}
