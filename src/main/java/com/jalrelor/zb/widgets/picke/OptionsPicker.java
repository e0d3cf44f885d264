package com.jalrelor.zb.widgets.picke;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 一至三级联动的选项选择器 (对话框里的 NumberPicker)。
 * 一级选项显示其 getPickerViewText(), 没有该方法时显示 toString()。
 */
public class OptionsPicker<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final Context context;
    private final NumberPicker[] pickers = new NumberPicker[3];
    private ArrayList<T> items1 = new ArrayList<>();
    private ArrayList<ArrayList<String>> items2;
    private ArrayList<ArrayList<ArrayList<String>>> items3;
    private String title;
    private boolean[] cyclic = new boolean[3];
    private int[] current = new int[3];
    private OnOptionsSelectListener listener;

    public OptionsPicker(Context context) {
        this.context = context;
    }

    public void setPickerData(ArrayList<T> items) {
        setPickerData(items, null, null, false);
    }

    /** 二、三级按上一级的选中项联动 */
    public void setPickerData(ArrayList<T> items1, ArrayList<ArrayList<String>> items2,
                              ArrayList<ArrayList<ArrayList<String>>> items3, boolean linkage) {
        this.items1 = items1;
        this.items2 = items2;
        this.items3 = items3;
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    public void setCyclic(boolean cyclic) {
        setCyclic(cyclic, cyclic, cyclic);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        cyclic = new boolean[]{cyclic1, cyclic2, cyclic3};
    }

    public void setCurrentItem(int option1) {
        setCurrentItems(option1, 0, 0);
    }

    public void setCurrentItems(int option1, int option2, int option3) {
        current = new int[]{option1, option2, option3};
    }

    public void setOnOptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        LinearLayout layout = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            pickers[i] = new NumberPicker(context);
            pickers[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            layout.addView(pickers[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        List<String> labels = new ArrayList<>();
        for (T item : items1) {
            labels.add(label(item));
        }
        fill(0, labels);
        pickers[0].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                current[0] = newVal;
                current[1] = 0;
                current[2] = 0;
                linkLevels();
            }
        });
        pickers[1].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                current[1] = newVal;
                current[2] = 0;
                linkLevels();
            }
        });
        linkLevels();
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(layout)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onOptionsSelect(pickers[0].getValue(), pickers[1].getValue(), pickers[2].getValue());
                        }
                    }
                })
                .show();
    }

    private void linkLevels() {
        List<String> empty = Collections.emptyList();
        fill(1, items2 == null || items2.isEmpty() ? empty : items2.get(current[0]));
        fill(2, items3 == null || items3.isEmpty() ? empty : items3.get(current[0]).get(current[1]));
    }

    private void fill(int level, List<String> values) {
        NumberPicker picker = pickers[level];
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(values.size() - 1, 0));
        picker.setDisplayedValues(values.isEmpty() ? null : values.toArray(new String[values.size()]));
        picker.setValue(Math.min(current[level], picker.getMaxValue()));
        picker.setWrapSelectorWheel(cyclic[level]);
        picker.setVisibility(values.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private static String label(Object item) {
        try {
            return String.valueOf(item.getClass().getMethod("getPickerViewText").invoke(item));
        } catch (Exception e) {
            return String.valueOf(item);
        }
    }
}
