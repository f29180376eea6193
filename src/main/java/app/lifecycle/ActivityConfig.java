/*
 * Marks an activity whose ActivityEvent subject the activity observer feeds.
 */
package app.lifecycle;

import com.trello.rxlifecycle2.android.ActivityEvent;

public interface ActivityConfig  extends LifecycleProvider<ActivityEvent> {


}
