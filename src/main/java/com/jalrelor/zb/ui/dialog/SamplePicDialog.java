package com.jalrelor.zb.ui.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.jalrelor.zb.R;

/**
 * 实名认证的示例照片, 点一下关闭
 */
public class SamplePicDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_Heat);
        dialog.setContentView(R.layout.dialog_sample_pic);
        dialog.findViewById(R.id.iv_sample_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return dialog;
    }
}
