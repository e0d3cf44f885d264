/*
 * Stand-in for RecyclerView-FlexibleDivider's HorizontalDividerItemDecoration (yqritc, not served), under the
 * obfuscated names the code uses: a line of the given colour and height below every item but the last, built with
 * new b_2.a_2(context).a(color).c(sizeDimenRes).b().
 */
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class b_2 extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int size;

    private b_2(a_2 builder) {
        paint.setColor(builder.color);
        size = builder.size;
    }

    private static boolean isLast(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        return position == RecyclerView.NO_POSITION || position == parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, isLast(parent, view) ? 0 : size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(parent, child)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(child.getLeft(), top, child.getRight(), top + size, paint);
        }
    }

    /** Builder. */
    public static class a_2 {
        private final Context context;
        private int color;
        private int size = 2;

        public a_2(Context context) {
            this.context = context;
        }

        /** color. */
        public a_2 a(int color) {
            this.color = color;
            return this;
        }

        /** sizeResId. */
        public a_2 c(int sizeResId) {
            this.size = context.getResources().getDimensionPixelSize(sizeResId);
            return this;
        }

        /** build. */
        public b_2 b() {
            return new b_2(this);
        }
    }
}
