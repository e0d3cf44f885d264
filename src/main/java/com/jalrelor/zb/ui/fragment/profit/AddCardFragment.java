/*
 * Collects a new bank card: the user types a holder name and card number, and the number input
 * fills in the bank name. Tapping the add row packs the three values into a CardEntity for
 * UIHelper.showCardInfo. A later EventBus LabelHolder event labelled "y" sends that stored card to
 * WalletPresenter.bindCard under a loading dialog, and the presenter answers through the
 * CardCallback methods. The content view is built once and cached, while the event registration
 * and view binding are redone on each onCreateView and undone in onDestroyView.
 */
package com.jalrelor.zb.ui.fragment.profit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalrelor.zb.R;
import com.jalrelor.zb.event.LabelHolder;
import com.jalrelor.zb.model.entity.CardEntity;
import com.jalrelor.live.presenters.UIHelper;
import com.jalrelor.live.presenters.WalletPresenter;
import com.jalrelor.zb.presenters.view.CardCallback;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.utils.ToastUtils;
import com.jalrelor.zb.widgets.BandCardEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddCardFragment extends TitleBarFragment implements CardCallback {
    @Bind(R.id.et_card_name)
    EditText mEtCardName;
    @Bind(R.id.et_card_number)
    BandCardEditText mEtCardNumber;
    @Bind(R.id.et_card_type)
    EditText mEtCardType;
    @Bind(R.id.ll_card_add)
    LinearLayout mLlCardAdd;
    /**
     * Created in setupViews with this fragment as its callback, so it exists only after the first
     * onCreateView.
     */
    private WalletPresenter cardPresenter;

    private View rootView;
    private View inflatedView;

    public View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivity().onBackPressed();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view tree, presenter and bank listener are built only on the first call. Later calls
        // reuse the cached rootView after the fragment's view has been destroyed and recreated.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            inflatedView = inflater.inflate(R.layout.fragment_add_card, container, false);
            setTitleType(TitleViewType.TEXTVIEW)
                    .setMiddleText(getActivity().getResources().getString(R.string.profit_apply_cards_add))
                    .setLeftImageResource(R.drawable.general_back_b)
                    .setLeftClickListener(backListener)
                    .addContentView(inflatedView);
            ButterKnife.bind(this, inflatedView);
            setupViews();
        }

        // A cached rootView may still sit in its old container, and Android refuses to add a view
        // that already has a parent, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        EventBus.getDefault().register(this);
        // Binding again on every call refills the fields that onDestroyView's unbind set to null,
        // because setupViews is not rerun for a cached view.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    private CardEntity card;

    private void setupViews() {
        cardPresenter = new WalletPresenter(this);
        mEtCardNumber.setBankCardListener(new BandCardEditText.BankCardListener() {
            @Override
            public void onBankChanged(String bank) {
                mEtCardType.setText(bank);
            }

            @Override
            public void onBankCleared() {
                mEtCardType.setHint("");
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }


    @OnClick(R.id.ll_card_add)
    public void onClick() {
        card = new CardEntity();
        card.setBank(mEtCardType.getText().toString());
        card.setCardCode(mEtCardNumber.getText().toString());
        card.setCardName(mEtCardName.getText().toString());
        UIHelper.showCardInfo(getActivity(), card);
    }

    @Override
    public void onCardLoaded(CardEntity card) {

    }

    @Override
    public void onCardSaved(CardEntity card) {

    }

    @Override
    public void onCardError(String errorMsg) {
        dismissLoading();
        ToastUtils.show(errorMsg);
        getActivity().finish();
    }

    @Override
    public void onCardSaveError(String errorMsg) {
        dismissLoading();
        ToastUtils.show(errorMsg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LabelHolder event) {
        // Binds the card stored by the most recent onClick. Events with any other label are
        // ignored.
        if (event.getLabel().equals("y")) {
            cardPresenter.bindCard(card);
            showLoading(getActivity().getResources().getString(R.string.general_loading), true);
        }
    }
}
