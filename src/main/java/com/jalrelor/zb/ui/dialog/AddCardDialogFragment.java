/*
 * Shows a centred dialog with a bank card's name, number and bank; tapping its button posts a
 * LabelHolder("y") event on the default EventBus and closes the dialog. The card travels as a
 * Serializable under the "card_info" argument. newInstance stores it, onCreate reads it back, and
 * onCreateDialog, which the fragment lifecycle runs after onCreate, inflates the layout, binds the
 * views and fills them from the card. onStart sizes and centres the window, and onDestroyView
 * unbinds the views.
 */
package com.jalrelor.zb.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import com.orhanobut.logger.Logger;
import com.jalrelor.zb.R;
import com.jalrelor.zb.event.LabelHolder;
import com.jalrelor.zb.model.entity.CardEntity;

public class AddCardDialogFragment extends DialogFragment {


    /**
     * Set in onCreate from the arguments. It must be non-null, because onCreate logs its toString
     * and bindCardInfo reads its fields.
     */
    private CardEntity card;

    @Bind(R.id.tv_dialog_name)
    TextView mTvDialogName;
    @Bind(R.id.tv_dialog_number)
    TextView mTvDialogNumber;
    @Bind(R.id.tv_dialog_type)
    TextView mTvDialogType;
    @Bind(R.id.btn)
    Button mBtn;

    /**
     * Passing the card through the arguments Bundle rather than a field lets it survive the system
     * recreating the fragment.
     */
    public static AddCardDialogFragment newInstance(CardEntity cardEntity) {
        AddCardDialogFragment dialogFragment = new AddCardDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("card_info", cardEntity);
        dialogFragment.setArguments(bundle);

        return dialogFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        card = (CardEntity) bundle.getSerializable("card_info");
        Logger.d("银行卡信息：" + card.toString());
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Dialog_Share);

        LayoutInflater inflater = getActivity().getLayoutInflater();

        View view = inflater.inflate(R.layout.dialog_profit, null);

        builder.setView(view);

        // Binding must come after inflation and before bindCardInfo, which writes to the TextViews
        // assigned here.
        ButterKnife.bind(this, view);

        bindCardInfo();

        return builder.create();
    }

    private void bindCardInfo() {
        mTvDialogName.setText(card.getCardName());
        mTvDialogNumber.setText(card.getCardCode());
        mTvDialogType.setText(card.getBank());
    }


    @Override
    public void onStart() {
        super.onStart();

        // The window is set up in onStart because by then onCreateDialog has built the dialog.
        // WRAP_CONTENT sizes the window to the inflated layout.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ButterKnife.unbind(this);
    }

    @OnClick(R.id.btn)
    public void onClick() {
        // Subscribers to LabelHolder learn of the tap only through this post; the dialog returns
        // no other result before it is dismissed.
        EventBus.getDefault().post(new LabelHolder("y"));
        dismiss();
    }
}
