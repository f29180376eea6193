/*
 * Marks a fragment whose FragmentEvent subject the fragment observer feeds.
 */
package app.lifecycle;

import com.trello.rxlifecycle2.android.FragmentEvent;

public interface FragmentLifecycleProvider extends  LifecycleProvider<FragmentEvent> {


}
