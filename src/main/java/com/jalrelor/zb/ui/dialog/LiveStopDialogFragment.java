/*
 * Shows a full-screen dialog built from three strings passed through newInstance. newInstance
 * stores the strings in the argument bundle, and onCreate reads them back into fields.
 * onCreateDialog inflates dialog_live_stop, binds its text views and writes the watch count into
 * one of them. onStart stretches the window over the whole screen, and onDestroyView releases the
 * bound views.
 */
package com.jalrelor.zb.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class LiveStopDialogFragment extends DialogFragment implements DialogInterface.OnKeyListener {
    /**
     * Filled from the argument bundle in onCreate, so the values come back whenever the fragment
     * is recreated with the same arguments.
     */
    private String admireCount;
    private String watchCount;
    private String detailTime;

    /**
     * Use this factory, not the bare constructor: onCreate calls getArguments() and would throw
     * NullPointerException on a fragment given no arguments. The parameter order is time, admire
     * count, watch count, and the keys must match those read in onCreate.
     */
    public static LiveStopDialogFragment newInstance(String detailTime ,String admireCount ,String watchCount) {
        LiveStopDialogFragment dialog = new LiveStopDialogFragment();
        Bundle args = new Bundle();
        args.putString("extra_detail_time", detailTime);
        args.putString("extra_detail_admire", admireCount);
        args.putString("extra_detail_watch", watchCount);
        dialog.setArguments(args);
        return dialog;
    }

    @Bind(R.id.tv_live_stop_share)
    TextView tvLiveStopShare;
    @Bind(R.id.tv_live_watch_count)
    TextView mWatchCountFiled;

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_live_stop_share:
                    break;
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A key absent from the bundle yields null here rather than throwing.
        detailTime = getArguments().getString("extra_detail_time");
        admireCount = getArguments().getString("extra_detail_admire");
        watchCount = getArguments().getString("extra_detail_watch");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Dialog_Share);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_live_stop, null);
        builder.setView(view);
        ButterKnife.bind(this, view);
        builder.setCancelable(false);
        // Must follow ButterKnife.bind because showWatchCount writes into the bound
        // mWatchCountFiled. It also needs watchCount, which onCreate has set, since the lifecycle
        // calls onCreate before onCreateDialog.
        showWatchCount();
        return builder.create();
    }

    private void showWatchCount() {
        // The watch count goes in as the format argument of the live_stop_numbers string resource,
        // which places it inside the localised sentence.
        mWatchCountFiled.setText(getResources().getString(R.string.live_stop_numbers, watchCount));
    }


    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Height as well as width is set to MATCH_PARENT, so unlike the centred tip dialogs this
        // window covers the whole screen.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;// 居中
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度填充父容器
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;// 高度填充父容器
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
