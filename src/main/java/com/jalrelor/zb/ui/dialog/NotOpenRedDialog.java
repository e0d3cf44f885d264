/*
 * Shows a centred, content-sized dialog for one GiftInfo and, when its image is tapped, requests
 * the matching bonus from the server. onCreate reads the GiftInfo from the arguments.
 * onCreateDialog inflates dialog_not_red, binds the image and wires its click to openRedPacket.
 * openRedPacket builds a RedBagApi from the shared ApiClient and enqueues getRedBag with the
 * gift's bonus id, and the outcome arrives through ApiCallback's onSuccess or onError.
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
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalrelor.zb.R;
import com.jalrelor.zb.net.ApiCallback;
import com.jalrelor.zb.net.ApiClient;
import com.jalrelor.zb.api.RedBagApi;
import com.jalrelor.zb.model.entity.BaseResult;
import com.jalrelor.zb.model.entity.BonusInfo;
import com.jalrelor.zb.model.entity.GiftInfo;

import retrofit2.Response;

public class NotOpenRedDialog extends DialogFragment {
    @Bind(R.id.iv_dialog_open_red)
    ImageView mBonusOpenView;

    /**
     * Set once in onCreate and read at click time; it must be non-null then, because openRedPacket
     * calls getBonusId on it.
     */
    private GiftInfo gift;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller must put a GiftInfo under extra_gift_info in the arguments. Missing arguments
        // throw NullPointerException here, and a Serializable of another type fails the cast with
        // ClassCastException.
        gift = (GiftInfo) getArguments().getSerializable("extra_gift_info");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Dialog_RED);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_not_red, null);
        builder.setView(view);
        ButterKnife.bind(this, view);
        setupListeners();
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // WRAP_CONTENT keeps the window at the size of the inflated layout instead of stretching
        // it across the screen.
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void setupListeners() {
        mBonusOpenView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openRedPacket();
            }
        });
    }

    private void openRedPacket() {
        // enqueue starts the request asynchronously and returns at once, so each tap on the image
        // starts its own separate request.
        ApiClient.getInstance().create(RedBagApi.class).getRedBag(gift.getBonusId()).enqueue(new ApiCallback<BaseResult<BonusInfo>>() {

            @Override
            protected void onSuccess(Response<BaseResult<BonusInfo>> response) {

            }

            @Override
            protected void onError(String msg) {

            }
        });
    }
}
