package app.util;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;

import com.jalderia.common.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;

/**
 * Shortcuts used by screens and presenters that hold no activity of their own.
 */
public class CommonUtils {

    private CommonUtils() {
    }

    /**
     * The application-wide component built by BaseApplication.
     */
    public static AppComponent getAppComponent(Context context) {
        // Throws ClassCastException unless the application class is a BaseApplication.
        return ((BaseApplication) context.getApplicationContext()).getAppComponent();
    }

    /**
     * Starts the intent from the application context, in a new task.
     */
    public static void sendIntent(Intent intent) {
        // Starting an activity from the application context needs NEW_TASK. The flag is added to
        // the caller's own intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getAppContext().startActivity(intent);
    }

    /**
     * Shows the message to the user as a short toast.
     */
    public static void sendMessage(String message) {
        ToastUtils.showShort(message);
    }

    public static void setupRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        // Every list set up here gets the default add, remove and move animations.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }
}
