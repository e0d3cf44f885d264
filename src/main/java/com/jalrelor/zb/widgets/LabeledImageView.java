package com.jalrelor.zb.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

/**
 * An image button whose image is a plain placeholder shape: it writes its word (the content description) in white
 * over the shape, sized to fit inside it, so that a user can tell what the button does.
 */
public class LabeledImageView extends ImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF shape = new RectF();
    private final float maxTextSize;

    public LabeledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable image = getDrawable();
        CharSequence word = getContentDescription();
        if (image == null || TextUtils.isEmpty(word)) {
            return;
        }
        shape.set(image.getBounds());
        getImageMatrix().mapRect(shape);
        shape.offset(getPaddingLeft(), getPaddingTop());
        paint.setTextSize(maxTextSize);
        float width = paint.measureText(word.toString());
        paint.setTextSize(Math.min(maxTextSize, Math.min(shape.height() / 2, maxTextSize * shape.width() * 0.85f / width)));
        canvas.drawText(word.toString(), shape.centerX(), shape.centerY() - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
