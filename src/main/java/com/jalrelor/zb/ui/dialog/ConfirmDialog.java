/*
 * Builds and immediately shows a full-screen, centered confirmation dialog from a custom layout,
 * and fills in the title and message text. Callers then attach click handlers to the confirm and
 * cancel views and close the dialog through dismiss(). No click closes it by itself.
 */
package com.jalrelor.zb.ui.dialog;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalrelor.zb.R;

public class ConfirmDialog {
    private AlertDialog dialog;
    private TextView contentView;
    private TextView confirmView;
    private TextView titleView;
    private TextView cancelView;

    /**
     * The custom layout goes onto the window only after show(), so it replaces the content the
     * AlertDialog sets up for itself. Because the dialog is cancelable, the back key can also
     * close it without calling either listener.
     */
    public ConfirmDialog(Activity context, String title, String content) {
        dialog = new AlertDialog.Builder(context, R.style.loading_dialog).create();
        dialog.setCancelable(true);
        dialog.show();
        Window window = dialog.getWindow();
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setContentView(R.layout.dialog_out);
        cancelView = (TextView) window.findViewById(R.id.tv_out_cancel);
        confirmView = (TextView) window.findViewById(R.id.tv_out_confirm);
        titleView = (TextView) window.findViewById(R.id.tv_out_title);
        contentView = (TextView) window.findViewById(R.id.tv_out_content);
        titleView.setText(title);
        contentView.setText(content);
    }

    /**
     * Works like the three-argument constructor, except that a hideCancel of exactly 1 sets the
     * cancel view to GONE, so it takes no space; any other value, such as 0, leaves it visible.
     */
    public ConfirmDialog(Activity context, String title, String content, int hideCancel) {
        dialog = new AlertDialog.Builder(context, R.style.loading_dialog).create();
        dialog.setCancelable(true);
        dialog.show();
        Window window = dialog.getWindow();
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        window.setContentView(R.layout.dialog_out);
        cancelView = (TextView) window.findViewById(R.id.tv_out_cancel);
        if (hideCancel == 1) {
            cancelView.setVisibility(View.GONE);
        }
        confirmView = (TextView) window.findViewById(R.id.tv_out_confirm);
        titleView = (TextView) window.findViewById(R.id.tv_out_title);
        contentView = (TextView) window.findViewById(R.id.tv_out_content);
        titleView.setText(title);
        contentView.setText(content);
    }

    /**
     * Replaces any earlier listener. The listener must call dismiss() itself if the dialog should
     * close.
     */
    public void setConfirmListener(View.OnClickListener listener) {
        confirmView.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancelView.setOnClickListener(listener);
    }

    public void dismiss() {
        dialog.dismiss();
    }

}
