package com.jalrelor.zb.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.jalrelor.zb.R;
import com.jalrelor.zb.listeners.StatusListener;
import com.jalrelor.zb.model.WindowInfo;

import java.util.ArrayList;
import java.util.List;

/** 选项弹窗 (拍照/相册、性别、情感等): 点选一项后以其文字回调 onStatus 并关闭 */
public class SelectPopupWindow extends PopupWindow {

    private StatusListener listener;

    public SelectPopupWindow(Activity activity, List<WindowInfo> items, String type) {
        super(LayoutInflater.from(activity).inflate(R.layout.popup_select, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(0));
        final List<String> labels = new ArrayList<>();
        for (WindowInfo item : items) {
            labels.add(item.getContent());
        }
        ListView list = (ListView) getContentView().findViewById(R.id.lv_popup_select);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, labels));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                if (listener != null) {
                    listener.onStatus(labels.get(position));
                }
            }
        });
        getContentView().findViewById(R.id.tv_popup_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnStatusListener(StatusListener listener) {
        this.listener = listener;
    }
}
