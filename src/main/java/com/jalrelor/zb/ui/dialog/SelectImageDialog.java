package com.jalrelor.zb.ui.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.view.View;

import com.jalrelor.live.presenters.UIHelper;
import com.jalrelor.zb.R;

/**
 * 选图底部弹框: 拍照 / 相册 / 取消. 拍照和相册由宿主 Activity 以请求码 UIHelper.CAPTURE_IMAGE_CAMERA
 * 和 UIHelper.IMAGE_STORE 在 onActivityResult 收到结果
 */
public class SelectImageDialog extends BottomDialogFragment {

    public static SelectImageDialog newInstance() {
        return new SelectImageDialog();
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_select_camera:
                    getActivity().startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), UIHelper.CAPTURE_IMAGE_CAMERA);
                    break;
                case R.id.tv_select_photo:
                    getActivity().startActivityForResult(new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI), UIHelper.IMAGE_STORE);
                    break;
            }
            dismiss();
        }
    };

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.floag_dialog);
        dialog.setContentView(R.layout.dialog_select_image);
        dialog.findViewById(R.id.tv_select_camera).setOnClickListener(clickListener);
        dialog.findViewById(R.id.tv_select_photo).setOnClickListener(clickListener);
        dialog.findViewById(R.id.tv_select_cancel).setOnClickListener(clickListener);
        return dialog;
    }
}
