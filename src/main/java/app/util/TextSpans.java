/*
 * Builds a SpannableStringBuilder one text segment at a time. Style fields are set on a
 * SpanBuilder, and when the segment is flushed they are applied to the text most recently given.
 * applySpans appends the pending text, attaches one span for each style that is set, and resets
 * those styles. setText and build both call it, so the call order is text, then its styles, then
 * the next setText. The image spans built from a bitmap, URI or resource id take their context
 * from AppContextHolder, which must be initialized first.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

public class TextSpans {

    public static SpanBuilder of(@NonNull CharSequence text) {
        return new SpanBuilder(text);
    }

    /**
     * Holds the pending segment's text and style fields. Each style is active only until the next
     * applySpans, while builder keeps everything appended so far.
     */
    public static class SpanBuilder {
        public CharSequence text;
        public SpannableStringBuilder builder;
        public String url;
        public ClickableSpan clickableSpan;
        public int flags;
        /**
         * Sentinel for "no color chosen". A color field equal to this value gets no span.
         */
        public int unsetColor = 0x12000000;
        @ColorInt
        public int foregroundColor, backgroundColor, quoteColor;
        public boolean useIndent, underline, strikethrough, bold, italic, boldItalic, superscript, subscript;
        public float relativeSize, scaleX, blurRadius;
        public int indentFirst, indentRest, bulletGap, bulletColor;
        public String typeface;
        public Layout.Alignment alignment;
        public BlurMaskFilter.Blur blurStyle;
        public boolean useBitmap, useBlur, useDrawable, useDrawableUri, useDrawableRes, useBullet;
        public Bitmap bitmap;
        public Drawable drawable;
        public Uri drawableUri;
        @DrawableRes
        public int drawableRes;

        public SpanBuilder(@NonNull CharSequence text) {
            this.text = text;
            flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            // All three colors start unset. relativeSize and scaleX use -1 to mean unset. The text
            // is not appended until the first applySpans.
            foregroundColor = backgroundColor = quoteColor = unsetColor;
            relativeSize = scaleX = -1f;
            builder = new SpannableStringBuilder();
        }

        public SpanBuilder setText(@NonNull CharSequence text) {
            // Styles set so far belong to the previous text, so that text is flushed with them
            // before the new text replaces it.
            applySpans();
            this.text = text;
            return this;
        }

        /**
         * The link is attached to the current segment when it is flushed, then cleared.
         */
        public SpanBuilder setUrl(@NonNull String url) {
            this.url = url;
            return this;
        }


        /**
         * 应用剩余样式并返回拼接结果
         * @return
         */

        public SpannableStringBuilder build() {
            // Each applySpans appends the current text, so a second build call appends the last
            // segment again.
            applySpans();
            return builder;
        }


        public SpanBuilder bold() {
            bold = true;
            return this;
        }


        // Applies all the spans to the inteneral builder object and resets everything except the `builder`
        public final void applySpans() {
            // Span the text with all previous spans and reset
            int start = builder.length(),
                    end = builder.append(text).length();

            // Each style is reset right after use, so it does not carry over to the next segment.
            if (foregroundColor != unsetColor) {
                builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flags);
                foregroundColor = unsetColor;
            }
            if (backgroundColor != unsetColor) {
                builder.setSpan(new BackgroundColorSpan(backgroundColor), start, end, flags);
                backgroundColor = unsetColor;
            }
            if (useIndent) {
                builder.setSpan(new LeadingMarginSpan.Standard(indentFirst, indentRest), start, end, flags);
                useIndent = false;
            }
            if (quoteColor != unsetColor) {
                // Quote and bullet spans are set with flags 0 instead of the flags field.
                builder.setSpan(new QuoteSpan(quoteColor), start, end, 0);
                quoteColor = unsetColor;
            }
            if (useBullet) {
                builder.setSpan(new BulletSpan(bulletGap, bulletColor), start, end, 0);
                useBullet = false;
            }
            if (relativeSize != -1f) {
                builder.setSpan(new RelativeSizeSpan(relativeSize), start, end, flags);
                relativeSize = -1f;
            }
            if (scaleX != -1f) {
                builder.setSpan(new ScaleXSpan(scaleX), start, end, flags);
                scaleX = -1f;
            }
            if (strikethrough) {
                builder.setSpan(new StrikethroughSpan(), start, end, flags);
                strikethrough = false;
            }
            if (underline) {
                builder.setSpan(new UnderlineSpan(), start, end, flags);
                underline = false;
            }

            if (superscript) {
                builder.setSpan(new SuperscriptSpan(), start, end, flags);
                superscript = false;
            }
            if (subscript) {
                builder.setSpan(new SubscriptSpan(), start, end, flags);
                subscript = false;
            }
            if (bold) {
                builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, flags);
                bold = false;
            }
            if (italic) {
                builder.setSpan(new StyleSpan(android.graphics.Typeface.ITALIC), start, end, flags);
                italic = false;
            }
            if (boldItalic) {
                builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD_ITALIC), start, end, flags);
                boldItalic = false;
            }
            if (typeface != null) {
                builder.setSpan(new TypefaceSpan(typeface), start, end, flags);
                typeface = null;
            }
            if (alignment != null) {
                builder.setSpan(new AlignmentSpan.Standard(alignment), start, end, flags);
                alignment = null;
            }
            // At most one image span is added per segment, chosen in this order: bitmap, drawable,
            // URI, resource id. An ImageSpan draws the image in place of the characters it covers.
            if (useBitmap || useDrawable || useDrawableUri || useDrawableRes) {
                if (useBitmap) {
                    // Throws NullPointerException from getContext if AppContextHolder.init has not
                    // been called.
                    builder.setSpan(new ImageSpan(AppContextHolder.getContext(), bitmap), start, end, flags);
                    bitmap = null;
                    useBitmap = false;
                } else if (useDrawable) {
                    builder.setSpan(new ImageSpan(drawable), start, end, flags);
                    drawable = null;
                    useDrawable = false;
                } else if (useDrawableUri) {
                    builder.setSpan(new ImageSpan(AppContextHolder.getContext(), drawableUri), start, end, flags);
                    drawableUri = null;
                    useDrawableUri = false;
                } else {
                    builder.setSpan(new ImageSpan(AppContextHolder.getContext(), drawableRes), start, end, flags);
                    drawableRes = 0;
                    useDrawableRes = false;
                }
            }
            if (clickableSpan != null) {
                // The caller's ClickableSpan object is attached directly rather than copied.
                // Making it respond to taps is left to the TextView.
                builder.setSpan(clickableSpan, start, end, flags);
                clickableSpan = null;
            }
            if (url != null) {
                builder.setSpan(new URLSpan(url), start, end, flags);
                url = null;
            }
            if (useBlur) {
                // blurRadius and blurStyle are not reset, so a later blur reuses them unless they
                // are changed.
                builder.setSpan(new MaskFilterSpan(new BlurMaskFilter(blurRadius, blurStyle)), start, end, flags);
                useBlur = false;
            }


            // flags goes back to exclusive-exclusive, so each segment starts with the default span
            // behaviour.
            flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        }
    }
}
