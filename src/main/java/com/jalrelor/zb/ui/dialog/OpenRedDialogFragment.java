/*
 * Shows a centred, content-sized dialog listing strings in a vertical RecyclerView. onCreateDialog
 * inflates dialog_open_red and binds the list. setupRecyclerView then copies every entry of
 * sampleData into items and hands that list to a RedMoneyAdapter along with a LinearLayoutManager.
 * onStart sizes the window after it is shown, and onDestroyView releases the bound list.
 */
package com.jalrelor.zb.ui.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalrelor.zb.R;
import com.jalrelor.zb.ui.adapter.RedMoneyAdapter;

import java.util.ArrayList;
import java.util.List;

public class OpenRedDialogFragment extends DialogFragment {

    @Bind(R.id.rv_open_red_list)
    RecyclerView rvOpenRedList;

    private RedMoneyAdapter adapter;
    private List<String> items = new ArrayList<>();
    /**
     * The trailing comma in the initializer adds no element, and repeated values stay as separate
     * entries, each becoming its own row.
     */
    private  String[] sampleData = new String[]{"1","2","3","3","3","3","3","3","3","3","3","3","3","3",};


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Dialog_RED);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_open_red, null);
        builder.setView(view);
        ButterKnife.bind(this, view);
        setupRecyclerView();
        return builder.create();
    }

    private void setupRecyclerView() {
        // Appends in array order with duplicates kept, so on the first call item i holds
        // sampleData[i].
        for (int i = 0; i < sampleData.length; i++) {
            items.add(sampleData[i]);
        }
        adapter = new RedMoneyAdapter(getActivity(), items);
        // A LinearLayoutManager built from a context alone lays the items out vertically, one per
        // row, in list order.
        rvOpenRedList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvOpenRedList.setAdapter(adapter);
    }


    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
