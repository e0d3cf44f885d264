/*
 * Shows a bottom-anchored, full-width sheet with two rows from the fragment_loginout layout.
 * onCreateDialog inflates and binds the layout, then setupListeners attaches one handler per row.
 * The log-out row opens the login page through UIHelper with the argument 1, and the cancel row
 * dismisses the dialog. onStart positions the window once the dialog is shown, and onDestroyView
 * releases the bound rows.
 */
package com.jalrelor.zb.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalrelor.zb.R;
import com.jalrelor.live.presenters.UIHelper;

public class LoginOutDialogFragment extends DialogFragment {

    @Bind(R.id.rl_login_out)
    RelativeLayout mLoginOutLayout;
    @Bind(R.id.rl_cancel)
    RelativeLayout mRlCancel;


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Dialog_Share);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.fragment_loginout, null);
        builder.setView(view);
        ButterKnife.bind(this, view);

        // Must follow ButterKnife.bind, since setupListeners dereferences both bound rows.
        setupListeners(view);
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // BOTTOM gravity with MATCH_PARENT width docks the dialog along the lower edge of the
        // screen at full width; the height is left as the window already has it.
        lp.gravity = Gravity.BOTTOM;// 底部
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度填充父容器
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void setupListeners(View view) {
        mLoginOutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does not dismiss this dialog; only the cancel row's handler calls dismiss.
                UIHelper.goLoginPage(getActivity(), 1);
            }
        });
        mRlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
