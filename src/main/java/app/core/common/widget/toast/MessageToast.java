/*
 * The toast's view is built in code, not inflated. A vertical, centred LinearLayout on the
 * bg_toast drawable holds the icon and then white text, and setView makes it the toast's content.
 */
package app.core.common.widget.toast;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalderia.rtcchat.R;

/**
 * A long toast in the middle of the screen: an icon above a message.
 */
public class MessageToast extends Toast {

    public MessageToast(Context context, String message, int iconRes) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Padding is in raw pixels, not dp, so the margin looks smaller on denser screens.
        layout.setPadding(40, 30, 40, 30);
        layout.setBackgroundResource(R.drawable.bg_toast);
        ImageView icon = new ImageView(context);
        icon.setImageResource(iconRes);
        layout.addView(icon);
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        layout.addView(text);
        setView(layout);
        setDuration(Toast.LENGTH_LONG);
        setGravity(Gravity.CENTER, 0, 0);
    }
}
