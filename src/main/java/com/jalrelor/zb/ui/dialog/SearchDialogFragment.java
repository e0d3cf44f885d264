package com.jalrelor.zb.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.jalrelor.zb.R;
import com.jalrelor.zb.event.ContentHolder;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索类型选择 (宝贝 / 主播 / 房间号): 把选中的类型作为 ContentHolder 发给搜索页
 */
public class SearchDialogFragment extends BottomDialogFragment {

    public static SearchDialogFragment newInstance() {
        return new SearchDialogFragment();
    }

    private View.OnClickListener typeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EventBus.getDefault().post(new ContentHolder(((TextView) v).getText().toString()));
            dismiss();
        }
    };

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_search, null);
        view.findViewById(R.id.tv_search_baby).setOnClickListener(typeListener);
        view.findViewById(R.id.tv_search_anchor).setOnClickListener(typeListener);
        view.findViewById(R.id.tv_search_room).setOnClickListener(typeListener);
        return new AlertDialog.Builder(getActivity(), R.style.Dialog_Share).setView(view).create();
    }
}
