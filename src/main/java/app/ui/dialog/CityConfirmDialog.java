/*
 * Asks whether to switch to a located city, showing the city name beside a logo image inserted
 * into the message text. Both buttons dismiss the dialog and then report true or false to the
 * listener. showAt positions the window at an offset with a transparent background and an
 * animation, and turns off closing by outside touch.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalderia.rtcchat.R;

/**
 * 切换城市确认对话框
 */
public class CityConfirmDialog extends Dialog {

    public Window window = null;
    public String cityName = "";
    public Context context;
    public CityChoiceListener listener;

    /**
     * The message is built from city right here, so changing cityName afterwards does not change
     * the shown text.
     */
    public CityConfirmDialog(Context context, String city) {
        super(context);
        this.cityName = city;
        this.context = context;
        initViews();
    }

    public void setListener(CityChoiceListener listener) {
        this.listener = listener;
    }

    public final void initViews() {
        setContentView(R.layout.dialog_city_confirm);
        TextView messageView = (TextView) findViewById(R.id.tip);
        TextView cancelButton = (TextView) findViewById(R.id.button_cancel);
        TextView confirmButton = (TextView) findViewById(R.id.button_confirm);
        // The fixed prefix is five characters long, so the four tabs sit at indexes 5 to 8 and the
        // span over 7..8 replaces the third tab. Editing the prefix shifts that index.
        String tip =
                "定位到您在" + "\t\t\t\t"
                        + cityName + "\n" + "是否切换至该城市进行选择？";
        SpannableStringBuilder builder = new SpannableStringBuilder(tip);
        // The context is used here without a null check, so it must be non-null.
        Drawable drawable = context.getResources().getDrawable(R.drawable.logo_btn);
        // The image keeps its natural width but is made 15 pixels taller than its natural height,
        // which stretches it vertically.
        int size = drawable.getIntrinsicHeight() + 15;
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), size);
        //设置span，参数: 要显示的图片、垂直对齐方式
        ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        //将drawable放到builder中下标7的位置(城市名前的制表符处)
        builder.setSpan(span, 7, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageView.setText(builder);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CityConfirmDialog.this.dismiss();
                if (listener != null) {
                    listener.onResult(false);
                }
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CityConfirmDialog.this.dismiss();
                if (listener != null) {
                    listener.onResult(true);
                }
            }
        });
    }

    /**
     * 显示在指定位置
     */
    public void showAt(int x, int y) {
        setPosition(x, y);
        // The back key can still close the dialog because cancelable keeps the Dialog default;
        // that path calls no listener.
        this.setCanceledOnTouchOutside(false);
        show();
    }

    public void setPosition(int x, int y) {
        try {
            if (window == null) window = getWindow();
            window.setWindowAnimations(R.style.right_top_anim);
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = x;
            lp.y = y;
            window.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public interface CityChoiceListener {
        void onResult(boolean confirmed);
    }
}
