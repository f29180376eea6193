package com.jalderia.common.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;

/**
 * Text view that spreads its letters apart. Between two letters it puts a no-break space stretched
 * to (spacing + 1) / 10 of its width, so spacing 20 leaves about two spaces' room.
 */
public class SpacingTextView extends AppCompatTextView {

    public float spacing;
    public CharSequence rawText;

    public SpacingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the gap in the unit above (not in ems, as TextView's does) and re-spaces the current
     * text.
     */
    @Override
    public void setLetterSpacing(float spacing) {
        this.spacing = spacing;
        setText(rawText);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The plain text is kept so setLetterSpacing can re-space it; the added spaces never feed
        // back in.
        rawText = text;
        // With no spacing, no text or a single letter, the text is shown as given.
        if (spacing == 0 || text == null || text.length() < 2) {
            super.setText(text, type);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < text.length(); i++) {
            builder.append(text.charAt(i));
            if (i + 1 < text.length()) {
                builder.append('\u00A0');
                // Scales only the added space; spacing 9 gives scale 1, an ordinary space.
                builder.setSpan(new ScaleXSpan((spacing + 1) / 10), builder.length() - 1, builder.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        super.setText(builder, BufferType.SPANNABLE);
    }
}
