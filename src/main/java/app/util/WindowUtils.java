/*
 * Asks the AppCompat activity to hide its title bar; window features must be requested before
 * setContentView.
 */
package app.util;

import android.support.v7.app.AppCompatActivity;
import android.view.Window;

/**窗口辅助
 *
 */
public class WindowUtils {
  public static void requestNoTitle (AppCompatActivity activity){
    activity.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
  }
}
