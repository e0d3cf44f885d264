package com.jalrelor.zb.widgets.springview;

import android.content.Context;

import com.jalrelor.zb.R;

/** SpringView 的上拉尾部 */
public class SpringFooter extends SpringHeaderView {

    public SpringFooter(Context context) {
        super(context);
        setText(R.string.spring_footer_text);
    }
}
