/*
 * Shows a centered popup built from the dialog_kjava layout; its close icon and its submit text
 * both just dismiss it. onCreateDialog inflates and binds the layout, then calls the onViewReady
 * hook before the dialog is built. onStart later sizes the window to its content, once the window
 * exists.
 */
package com.jalrelor.zb.ui.dialog;

import android.annotation.SuppressLint;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrelor.zb.R;

public class BoxDialog extends DialogFragment {

    public static BoxDialog newInstance() {
        return new BoxDialog();
    }

    @Bind(R.id.iv_kjava_dialog_close)
    ImageView mIvKjavaDialogClose;
    @Bind(R.id.tv_kjava_dialog_submit)
    TextView mTvKjavaDialogSubmit;
    @Bind(R.id.ll_dialog_kjava)
    LinearLayout mLlDialogKjava;

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Dialog_Kjava);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        @SuppressLint("InflateParams")
        View view = inflater.inflate(R.layout.dialog_kjava, null);
        builder.setView(view);
        builder.setCancelable(false);

        ButterKnife.bind(this, view);

        // onViewReady runs after binding, so an override can fill the bound views. In this class
        // it does nothing.
        onViewReady();

        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public void onViewReady() {

    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.CENTER;
        // WRAP_CONTENT lets the inflated layout decide the width, unlike the fixed screen fraction
        // used in BonusDialog.
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Both cases dismiss the dialog; any other id passes through the switch with no effect.
     */
    @OnClick({R.id.iv_kjava_dialog_close, R.id.tv_kjava_dialog_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_kjava_dialog_close:
                dismiss();
                break;
            case R.id.tv_kjava_dialog_submit:
                dismiss();
                break;
        }
    }
}
