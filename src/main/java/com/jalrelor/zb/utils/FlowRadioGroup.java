package com.jalrelor.zb.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/** 底部标签的单选组, 回调里带上自身 */
public class FlowRadioGroup extends RadioGroup {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(FlowRadioGroup group, int checkedId);
    }

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(final OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                listener.onCheckedChanged(FlowRadioGroup.this, checkedId);
            }
        });
    }

    /** 第 index 个 RadioButton */
    public RadioButton getButton(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RadioButton && index-- == 0) {
                return (RadioButton) getChildAt(i);
            }
        }
        return null;
    }
}
