/*
 * Draws a rounded speech bubble with a triangular arrow behind the RelativeLayout's children.
 * During construction initAttributes reads attributes, sets up the shadow-coloured bubblePaint and
 * the white gradientPaint, builds the arrow triangle once and pads the children inside the bubble.
 * On each onDraw the rounded rectangle and the arrow, placed by createArrowMatrix according to
 * arrowDirection, are joined into one path. That path is filled in the shadow colour and then
 * filled again in white, slightly scaled down, so a thin border of the first fill stays visible.
 * The arrow's size comes from padding at construction time, so later changes to padding do not
 * resize it.
 */
package com.jalderia.common.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jalderia.common.R;

/**
 * 带箭头的气泡布局，箭头可以朝4个方向，带有边框线和颜色配置
 *
 */

public class BubbleRelativeLayout extends RelativeLayout {
    public int padding = 30;
    public int halfBaseOfLeg = 30;
    public float strokeWidth = 2f;
    public float cornerRadius = 8f;
    public int shadowColor = Color.argb(100, 0, 0, 0);
    /**
     * This is computed from the defaults (30 + 30 = 60) and recomputed only when attrs are given.
     */
    public float arrowOffset = padding + halfBaseOfLeg;
    public Paint gradientPaint = null;
    public final Path bubblePath = new Path();
    public final Path arrowPath = new Path();
    public final Paint bubblePaint = new Paint(Paint.DITHER_FLAG);
    /**
     * 这个方法里实现了控件的初始化以及属性设置。
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        // Replaces any layout params the view already had with MATCH_PARENT in both directions.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        //获得在 value 中定义的自定义参数
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.bubble);
            try {
                //外间距
                padding = a.getDimensionPixelSize(R.styleable.bubble_padding, padding);
                //阴影颜色，默认灰色 半透明 argb(100, 0, 0, 0)
                shadowColor = a.getInt(R.styleable.bubble_shadowColor, shadowColor);
                //箭头底边的一半 halfBaseOfLeg
                halfBaseOfLeg = a.getDimensionPixelSize(R.styleable.bubble_halfBaseOfLeg, halfBaseOfLeg);
                //箭头距上左右为的距离：padding +halfBaseOfLeg
                arrowOffset = padding + halfBaseOfLeg;
                //边框线宽度 strokeWidth
                strokeWidth = a.getFloat(R.styleable.bubble_strokeWidthMessage, strokeWidth);
                //圆角半径 默认 cornerRadius
                cornerRadius = a.getFloat(R.styleable.bubble_cornerRadiusMessage, cornerRadius);
            } finally {
                // The finally block recycles the TypedArray even if reading an attribute throws.
                if (a != null) a.recycle();
            }
        }
        //设置画笔
        bubblePaint.setColor(shadowColor);
        bubblePaint.setStyle(Paint.Style.FILL);
        bubblePaint.setStrokeCap(Paint.Cap.BUTT);
        bubblePaint.setAntiAlias(true);
        bubblePaint.setStrokeWidth(strokeWidth);
        bubblePaint.setStrokeJoin(Paint.Join.MITER);
        bubblePaint.setPathEffect(new CornerPathEffect(cornerRadius));
        if (Build.VERSION.SDK_INT >= 11) {
            // setShadowLayer on shapes is drawn only on a software layer, so the view is switched
            // to one; the later call at the gradient step swaps the layer's paint but keeps the
            // software type.
            setLayerType(LAYER_TYPE_SOFTWARE, bubblePaint);
        }
        // The copy is made before setShadowLayer is applied to bubblePaint, so only the outer fill
        // casts a shadow and the white fill does not.
        gradientPaint = new Paint(bubblePaint);
        gradientPaint.setColor(Color.WHITE);
        // Both ends of the gradient are white, so the shader fills the inner path with plain
        // white.
        gradientPaint.setShader(new LinearGradient(100, 0, 100, 200, Color.WHITE, Color.WHITE, Shader.TileMode.CLAMP));
        if (Build.VERSION.SDK_INT >= 11) {
            setLayerType(LAYER_TYPE_SOFTWARE, gradientPaint);
        }
        bubblePaint.setShadowLayer(2, 1, 1, shadowColor);

        //箭头path
        buildArrowPath();
        //外间距
        setPadding(padding, padding, padding, padding);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 绘制时调用该方法，在该方法中实现了布局的动态渲染。
     * path 对象的 bubblePath.addRoundRect 方法是定义四边形
     */
    @Override
    public void onDraw(Canvas canvas) {
        // Canvas size is taken as the bubble's full extent; the rectangle is inset by padding from
        // it.
        final float w = canvas.getWidth();
        final float h = canvas.getHeight();
        //清空path中的数据
        bubblePath.rewind();
        //矩形边框与内容要有间隙，间隙的距离使用padding属性控制。
        bubblePath.addRoundRect(new RectF(padding, padding, w - padding, h - padding), cornerRadius, cornerRadius, Path.Direction.CW);
        //根据箭头在哪个方向，把箭头添加到方框path中。
        bubblePath.addPath(arrowPath, createArrowMatrix(w, h));
        //把路径添加到画布
        canvas.drawPath(bubblePath, bubblePaint);
        //缩小比例，这样画出来的框就自小了，形成了边框线
        canvas.scale((w - strokeWidth) / w, (h - strokeWidth) / h, w / 3, h / 3);
        canvas.drawPath(bubblePath, gradientPaint);
    }


    public BubbleRelativeLayout(Context context) {
        this(context, null);
    }

    public BubbleRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A ViewGroup skips onDraw unless told otherwise, and the bubble is drawn there.
        setWillNotDraw(false);
        initAttributes(context, attrs);
    }

    /***箭头的方向*/
    public enum ArrowDirection {
        TOP, LEFT, RIGHT, BOTTOM, NONE
    }

    /**
     * NONE has no case in createArrowMatrix, so it gets the same left-edge placement as LEFT.
     */
    public ArrowDirection arrowDirection = ArrowDirection.LEFT;
    /**
     * In createArrowMatrix Math.max(0.75, arrowOffset) returns arrowOffset whenever that is at
     * least 0.75, e.g. 60 with the defaults.
     */
    public float maxOffset = 0.75f;

    public final void buildArrowPath() {
        // The tip is at the origin and the base is a vertical edge at 1.5 × padding, e.g. padding
        // 30 gives a base at x = 45 from y = −20 to 20, so the base lies inside the rectangle,
        // which starts at padding.
        arrowPath.moveTo(0, 0);
        arrowPath.lineTo(padding * 1.5f, -padding / 1.5f);
        arrowPath.lineTo(padding * 1.5f, padding / 1.5f);
        arrowPath.close();
    }

    public final Matrix createArrowMatrix(float width, float height) {
        float maxArrowOffset = Math.max(maxOffset, arrowOffset);
        // The default case (LEFT and NONE) puts the tip at the left edge, offset down by
        // arrowOffset but kept arrowOffset above the bottom, e.g. h = 200 and arrowOffset 60 gives
        // top = min(60, 140) = 60.
        float left = 0, top = Math.min(maxArrowOffset, height - arrowOffset), rotate = 0;
        switch (arrowDirection) {
            case BOTTOM:
                left = Math.min(maxArrowOffset, width - arrowOffset);
                top = height;
                rotate = 270;
                break;
            case RIGHT:
                left = width;
                top = Math.min(maxArrowOffset, height - arrowOffset);
                rotate = 180;
                break;
            case TOP:
                left = Math.min(maxArrowOffset, width - arrowOffset);
                top = 0;
                rotate = 90;
                break;
        }
        final Matrix arrowMatrix = new Matrix();
        // Rotation comes first so the triangle turns around its tip at the origin before the tip
        // is moved to (left, top). 90 puts the base below the tip for TOP, 180 puts it to the left
        // for RIGHT, and 270 puts it above for BOTTOM.
        arrowMatrix.postRotate(rotate);
        arrowMatrix.postTranslate(left, top);
        return arrowMatrix;
    }
}
