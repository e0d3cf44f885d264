package com.jalrelor.zb.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** 限制字数的输入框 (字数由调用方的 TextWatcher 控制) */
public class RegexEditText extends EditText {

    public RegexEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
