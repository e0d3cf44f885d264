package com.jalrelor.zb.widgets.springview;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.jalrelor.zb.R;

/** SpringView 的下拉头部 */
public class SpringHeaderView extends TextView {

    public SpringHeaderView(Context context) {
        super(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER);
        setText(R.string.spring_header_text);
    }
}
