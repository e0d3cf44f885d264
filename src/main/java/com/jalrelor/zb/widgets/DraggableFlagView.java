package com.jalrelor.zb.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** 可拖动的未读标记; 应用只用到它的“全部已读”回调接口 */
public class DraggableFlagView extends View {

    public interface OnAllReadListener {
        void onAllReadClick(DraggableFlagView draggableFlagView);
    }

    public DraggableFlagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
