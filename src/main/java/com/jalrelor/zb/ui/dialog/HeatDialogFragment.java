/*
 * Shows a centred, full-width tip dialog built from the dialog_heat_tip layout in the Dialog_Heat
 * style. onCreateDialog inflates the layout and binds its views through ButterKnife. initViews
 * then dims two panels and routes clicks on three areas to one shared listener, which dismisses
 * the dialog for the background or close area. onStart resizes the window after the superclass has
 * shown the dialog, and onDestroyView drops the view references.
 */
package com.jalrelor.zb.ui.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class HeatDialogFragment extends DialogFragment {

    @Bind(R.id.iv_heat_dialog_tipsone)
    ImageView ivHeatDialogTipsone;
    @Bind(R.id.tv_heat_dialog_tipsone)
    TextView tvHeatDialogTipsone;
    @Bind(R.id.iv_heat_dialog_tipstwo)
    ImageView ivHeatDialogTipstwo;
    @Bind(R.id.tv_heat_dialog_tipstwo)
    TextView tvHeatDialogTipstwo;
    @Bind(R.id.rl_heat_dialog_bg)
    RelativeLayout rlHeatDialogBg;
    @Bind(R.id.rl_heat_dialog_close)
    RelativeLayout rlHeatDialogClose;
    @Bind(R.id.rl_heat_dialog_tips)
    RelativeLayout rlHeatDialogTips;

    /**
     * 点击事件
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Cases compare view ids. A click from rl_heat_dialog_tips, which initViews also wires
            // here, matches no case and leaves the dialog open; only the background and close
            // areas dismiss it.
            switch (v.getId()) {
                case R.id.rl_heat_dialog_bg:
                    dismiss();
                    break;
                case R.id.rl_heat_dialog_close://关闭提示框
                    dismiss();
                    break;
            }
        }
    };

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Dialog_Heat);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated with no parent because the AlertDialog supplies the container, so layout params
        // on the layout's root element are not applied.
        View view = inflater.inflate(R.layout.dialog_heat_tip, null);
        builder.setView(view);
        // Binding must come before initViews, which dereferences the bound layouts straight away.
        ButterKnife.bind(this, view);

        initViews();

        return builder.create();
    }

    /**
     * 初始化界面的样式
     */
    private void initViews() {
        // setAlpha takes 0 to 255: 120 leaves the close area's background about 47% opaque
        // (120/255) and 204 leaves the tips panel 80% opaque (204/255). The layout must give both
        // panels a background, since a null from getBackground() would throw here.
        rlHeatDialogClose.getBackground().setAlpha(120);
        rlHeatDialogTips.getBackground().setAlpha(204);
        rlHeatDialogClose.setOnClickListener(clickListener);
        rlHeatDialogTips.setOnClickListener(clickListener);
        rlHeatDialogBg.setOnClickListener(clickListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Placed after super.onStart, which shows the dialog, so getDialog() and its window exist.
        // Edits to lp only reach the window through the setAttributes call below.
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;// 居中
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度填充父容器
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on the view fields are null until a new onCreateDialog binds them again.
        ButterKnife.unbind(this);
    }
}
