/*
 * Shows toasts through one shared static Toast, cancelling the previous toast first so that only
 * the newest one from here shows. Appearance comes from public static settings: an optional weakly
 * held custom view, text colour, background colour or resource, gravity and offsets.
 * showWithDuration and showWithGravity build and style the toast in the same way; they differ in
 * where gravity comes from and in how much of the work is guarded by try. Every other show method
 * reaches one of them, directly or through another method. AppUtils.setContext must run before
 * this class is first used.
 */
package app.util;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalderia.common.R;

import java.lang.ref.WeakReference;

/**
 *toast
 */
public final class ToastUtils {

  public static Toast toast         = null;
  public static int   gravity       = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
  public static int   xOffset       = 0;
  /**
   * Computed once at class load from the app context as 64dp converted to pixels. For example,
   * density 3 gives 192.5, which is truncated to 192. If the context is missing here, class
   * initialization fails.
   */
  public static int   yOffset       =
      (int) (64 * AppUtils.getContext().getResources().getDisplayMetrics().density + 0.5);
  /**
   * Equal to the unset sentinel by default, so no background colour is applied unless this is
   * changed.
   */
  public static int   backgroundColor = 0x10000000;
  public static int   backgroundRes = -1;
  /**
   * While set and still reachable, this view replaces the standard text toast; once the view is
   * collected, the text toast is used again.
   */
  public static        WeakReference<View> viewRef;
  private static final  int    DEFAULT_TEXT_COLOR = 0x10000000;
  /**
   * -1 differs from the sentinel, so by default the text is spanned with colour -1, which is
   * opaque white.
   */
  public static int           textColor          = -1;

  static {
    new Handler(Looper.getMainLooper());
  }

  /**
   * Show the toast for a short period of time.
   *
   * @param text The text.
   */
  public static void showShort(@NonNull final CharSequence text) {
    showWithDuration(text, Toast.LENGTH_SHORT);
  }

  /**
   * Show the toast for a short period of time; the name most screens use.
   */
  public static void show(@NonNull final CharSequence text) {
    showShort(text);
  }

  /**
   * show short and gravity center
   */
  public static void showShortCentered(@NonNull final CharSequence text) {
    showWithGravity(text, Toast.LENGTH_SHORT,Gravity.CENTER);
  }

  /**
   * Show the toast for a short period of time.
   *
   * @param format The format.
   * @param args   The args.
   */
  public static void showFormat(@NonNull final String format, Object... args) {
    showFormatWithDuration(format, Toast.LENGTH_SHORT, args);
  }

  /**
   * Show the toast for a long period of time.
   *
   * @param text The text.
   */
  public static void showLong(@NonNull final CharSequence text) {
    // Unlike showLongAtDefaultGravity, this ignores the gravity field and centres the toast.
    showWithGravity(text, Toast.LENGTH_LONG,Gravity.CENTER);
  }

  /**
   * Show the toast for a long period of time at the configured gravity.
   *
   * @param text The text.
   */
  public static void showLongAtDefaultGravity(@NonNull final CharSequence text) {
    showWithDuration(text, Toast.LENGTH_LONG);
  }

  /**
   * show long with gravity
   * @param gravity the gravity of the toast
   */
  public static void showLongWithGravity(@NonNull final CharSequence text,int gravity) {
    showWithGravity(text, Toast.LENGTH_LONG, gravity);
  }

  /**
   * show short with gravity
   * @param gravity the gravity of the toast
   */
  public static void showShortWithGravity(@NonNull final CharSequence text,int gravity) {
    showWithGravity(text, Toast.LENGTH_SHORT, gravity);
  }

  /**
   * Short toast with the given gravity.
   */
  public static void showWithGravity(@NonNull final CharSequence text, int gravity) {
    showWithGravity(text, Toast.LENGTH_SHORT, gravity);
  }

  public static void showFormatWithDuration(@NonNull final String format, int duration,
                                             Object... args) {
    // Uses String.format, so placeholders follow java.util.Formatter syntax such as %d.
    showWithDuration(String.format(format, args), duration);
  }

  /**
   * show with duration
   * @param duration Toast.LENGTH_SHORT or Toast.LENGTH_LONG
   */
  public static void showWithDuration(@NonNull final CharSequence text, final int duration) {

    cancel();
    @SuppressLint("ShowToast") boolean customToast = false;
    View     view;
    // The referent is read once into view, so a collection between the check and its use cannot
    // leave it null.
    if (viewRef != null && (view = viewRef.get()) != null) {
      toast = new Toast(AppUtils.getContext());
      toast.setView(view);
      toast.setDuration(duration);
      customToast = true;
    }
    if (!customToast) {
      if (textColor != DEFAULT_TEXT_COLOR) {
        SpannableString spanText = new SpannableString(text);
        spanText.setSpan(new ForegroundColorSpan(textColor), 0, spanText.length(),
                         Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //noinspection all
        toast = Toast.makeText(AppUtils.getContext(), spanText, duration);
      } else {
          toast = Toast.makeText(AppUtils.getContext(), text, duration);
      }
    }

    View toastView = toast.getView();
    // backgroundRes takes priority over backgroundColor; -1 means no resource is set.
    if (backgroundRes != -1) {
      toastView.setBackgroundResource(backgroundRes);
    } else if (backgroundColor != DEFAULT_TEXT_COLOR) {
      toastView.setBackgroundColor(backgroundColor);
    }
    // Gravity comes from the static field here, whereas showWithGravity takes it as a parameter.
    toast.setGravity(gravity, xOffset, yOffset);
    try {
      // The cast assumes a LinearLayout. A custom view of another type throws ClassCastException,
      // which is printed; the toast is then shown unstyled.
      LinearLayout   toastContentView = (LinearLayout) toast.getView();
      toastContentView.setPadding(20,13,20,13);
      // From API 21, the bg_toast drawable replaces any background set above, so backgroundRes and
      // backgroundColor only take effect on older levels.
      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP){
        toastContentView.setPadding(20,13,20,13);
        toastContentView.setBackground(AppUtils.getContext().getDrawable(R.drawable.bg_toast));
      }
      // The message TextView is taken as the layout's first child and forced to white, 15sp and
      // bold.
      TextView textView = (TextView) toastContentView.getChildAt(0);
      textView.setTextColor(Color.WHITE);
      textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
      textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    } catch (Exception e) {
      e.printStackTrace();
    }
    toast.show();
  }

  public static void showWithGravity(@NonNull final CharSequence text, final int duration, int gravity) {


    // Unlike showWithDuration, the whole build runs inside try, so any failure is printed and no
    // toast is shown instead of the exception reaching the caller.
    try {
      cancel();
      @SuppressLint("ShowToast") boolean customToast = false;
      View     view;
      if (viewRef != null && (view = viewRef.get()) != null) {
        toast = new Toast(AppUtils.getContext());
        toast.setView(view);
        toast.setDuration(duration);
        customToast = true;
      }
      if (!customToast) {
        if (textColor != DEFAULT_TEXT_COLOR) {
          SpannableString spanText = new SpannableString(text);
          spanText.setSpan(new ForegroundColorSpan(textColor), 0, spanText.length(),
                           Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          //noinspection all
          toast = Toast.makeText(AppUtils.getContext(), spanText, duration);
        } else {
          toast = Toast.makeText(AppUtils.getContext(), text, duration);
        }
      }

      View toastView = toast.getView();
      if (backgroundRes != -1) {
        toastView.setBackgroundResource(backgroundRes);
      } else if (backgroundColor != DEFAULT_TEXT_COLOR) {
        toastView.setBackgroundColor(backgroundColor);
      }
      toast.setGravity(gravity, xOffset, yOffset);
      try {
        LinearLayout   toastContentView = (LinearLayout) toast.getView();
        toastContentView.setPadding(20,13,20,13);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP){
          toastContentView.setPadding(20,13,20,13);
          toastContentView.setBackground(AppUtils.getContext().getDrawable(R.drawable.bg_toast));
        }
        TextView textView = (TextView) toastContentView.getChildAt(0);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
      } catch (Exception e) {
        e.printStackTrace();
      }
      toast.show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**取消toast
   *
   */
  public static void cancel() {
    if (toast != null) {
      toast.cancel();
      // Clearing the field after cancel means a later cancel call does nothing until a new toast
      // is shown.
      toast = null;
    }
  }
}
