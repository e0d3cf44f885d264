/*
 * Loads the user's ticket balance and bound card through WalletPresenter, then shows either the
 * card details or an add-card prompt. It converts an entered ticket count into money at the
 * configured exchange rate. A withdrawal needs a count of at least one exchange unit plus an SMS
 * code requested through SmsCodePresenter; submitting calls withdraw, and the loading dialog is
 * closed in onCardSaved or onCardSaveError. The rate, the entry cap and the entered count are
 * shared by the text watcher, the click handler and the card callback, while a running send-code
 * countdown is recorded in AppContext so that onStart can resume it.
 */
package com.jalrelor.zb.ui.fragment.profit;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.jalrelor.zb.AppContext;
import com.jalrelor.zb.ConfigManager;
import com.jalrelor.zb.R;
import com.jalrelor.zb.model.UserModel;
import com.jalrelor.zb.model.entity.CardEntity;
import com.jalrelor.zb.model.entity.TradeEntity;
import com.jalrelor.live.presenters.SmsCodePresenter;
import com.jalrelor.live.presenters.UIHelper;
import com.jalrelor.live.presenters.WalletPresenter;
import com.jalrelor.zb.presenters.view.CardCallback;
import com.jalrelor.zb.presenters.view.SmsCodeCallback;
import com.jalrelor.zb.ui.activity.AddCardActivity;
import com.jalrelor.zb.ui.activity.ProfitActivity;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.utils.ToastUtils;
import com.jalrelor.zb.utils.validation.PhoneValidator;
import com.jalrelor.zb.widgets.ButtonTimer;

//我要提现
public class ApplyFragment extends TitleBarFragment implements SmsCodeCallback, CardCallback {
    @Bind(R.id.ll_profit_add)
    LinearLayout llProfitAdd;
    @Bind(R.id.ll_profit_no)
    LinearLayout llProfitNo;
    @Bind(R.id.tv_recharge_money)
    TextView tvRechargeMoney;
    @Bind(R.id.tv_profit_card)
    TextView tvProfitCard;
    @Bind(R.id.tv_profit_take)
    TextView tvProfitTake;
    @Bind(R.id.et_profit_password)
    EditText etProfitPassword;
    @Bind(R.id.ll_profit_yes)
    LinearLayout llProfitYes;
    @Bind(R.id.ll_profit_sumbit)
    LinearLayout llProfitSumbit;
    @Bind(R.id.tv_profit_unit)
    TextView mTvProfitUnit;
    @Bind(R.id.tv_profit_rmb)
    TextView mTvProfitRmb;
    @Bind(R.id.tv_profit_units)
    TextView mTvProfitUnits;
    @Bind(R.id.tv_profit_ticket)
    TextView mTvProfitTicket;
    @Bind(R.id.tv_profit_rmbs)
    TextView mTvProfitRmbs;
    @Bind(R.id.tv_profit_bank)
    TextView mTvProfitBank;
    @Bind(R.id.tv_profit_name)
    TextView mTvProfitName;
    @Bind(R.id.tv_profit_code)
    TextView mTvProfitCode;
    @Bind(R.id.et_profit_unit)
    EditText mEtProfitUnit;
    @Bind(R.id.et_profit_code)
    EditText mEtProfitCode;
    @Bind(R.id.btn_profit_code)
    ButtonTimer mBtnProfitCode;


    private WalletPresenter presenter;
    private CardEntity cardInfo;
    /**
     * Last count parsed from mEtProfitUnit, reset to 0 when the input is emptied. The submit
     * branch requires it to reach exchangeRate.
     */
    private int ticketCount;
    /**
     * Tickets per unit of money, read once in initViews from the trade config. Every conversion
     * divides by it, so it must be nonzero.
     */
    private int exchangeRate;
    /**
     * Ticket total of the loaded card and the upper bound for an entry. It is set by onCardLoaded.
     */
    private int maxTicket;
    private SmsCodePresenter codePresenter;
    private String phone;
    /**
     * Read from the "type" argument. Only the value 2 lets the add-card row open AddCardActivity.
     */
    private int anchorState;//状态

    private View rootView;
    private View inflatedView;
    public View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivity().onBackPressed();
        }
    };

    public View.OnClickListener recordListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), ProfitActivity.class);
            getActivity().startActivity(intent);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            anchorState = bundle.getInt("type");
            Logger.d("State: " + anchorState);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout, presenters and watcher are built once. A later call reuses rootView,
        // detaches it from any old parent and rebinds the fields that onDestroyView nulled.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            inflatedView = inflater.inflate(R.layout.fragment_profit_apply, container, false);
            setTitleType(TitleViewType.TEXTVIEW)
                    .setMiddleText(getActivity().getResources().getString(R.string.profit_apply_title))
                    .setRightText(getActivity().getResources().getString(R.string.profit_apply_title_record))
                    .setRightViewClickListener(recordListener)
                    .setLeftImageResource(R.drawable.general_back_b)
                    .setLeftClickListener(backListener)
                    .addContentView(inflatedView);
            ButterKnife.bind(this, inflatedView);
            initViews();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        presenter = new WalletPresenter(this);
        codePresenter = new SmsCodePresenter(getActivity(), this);
        // Read before the watcher is attached, since every branch of the watcher divides by it.
        exchangeRate = ConfigManager.getInstance().getTradeInfo().geteRate();
        mEtProfitUnit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rounds the entry down to whole exchange units and clamps it to maxTicket. With
                // exchangeRate 100 and maxTicket 1000, typing 250 gives num 200 and money 2, then
                // rewrites the field to "200"; that setText re-enters this method, where 200 % 100
                // is 0, so it stops. Typing 1500 rewrites the field to "1000", and the re-entry
                // shows money 10.
                if (!TextUtils.isEmpty(s.toString())) {
                    ticketCount = Integer.valueOf(s.toString());
                    if (ticketCount >= exchangeRate) {
                        if (ticketCount <= maxTicket) {
                            int num = ticketCount - ticketCount % exchangeRate;
                            int money = num / exchangeRate;
                            tvProfitTake.setText(getActivity().getResources()
                                    .getString(R.string.profit_apply_take_money, money + ""));
                            if (ticketCount % exchangeRate > 0) {
                                mEtProfitUnit.setText("" + num);
                                // Moves the cursor to the end after the rewrite, so typing
                                // continues after the rounded value.
                                mEtProfitUnit.setSelection(mEtProfitUnit.length());
                            }
                            Logger.d("输入票数：" + num);
                        } else {
                            mEtProfitUnit.setText("" + maxTicket);
                        }
                    }
                } else {
                    // Clearing the field resets the count, so submit falls into the
                    // too-few-tickets branch.
                    ticketCount = 0;
                    tvProfitTake.setText(getActivity().getResources()
                            .getString(R.string.profit_apply_take_money, "0"));
                }
            }
        });
    }


    @OnClick({R.id.ll_profit_add, R.id.btn_profit_code, R.id.ll_profit_sumbit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_profit_add:
                if (anchorState == 2) {
                    startActivity(new Intent(getActivity(), AddCardActivity.class));
                } else {
                    ToastUtils.show("请先实名认证在绑定银行卡信息！");
                }
                break;
            case R.id.btn_profit_code:
                // The code goes to the phone stored in UserModel, not to any field on this screen,
                // and only if PhoneValidator accepts that number; the string "rebate" is passed
                // along with it.
                phone = UserModel.getInstance().getPhone();
                if (PhoneValidator.isValidPhone(phone))
                    codePresenter.sendCode(phone, "rebate");
                else ToastUtils.show("请绑定手机号！");
                break;
            case R.id.ll_profit_sumbit://提现申请
                // The count must reach exchangeRate before the code field is checked for text. The
                // raw field text, not ticketCount, is sent as the ticket number.
                if (ticketCount >= exchangeRate) {
                    if (!TextUtils.isEmpty(mEtProfitCode.getText().toString())) {
                        String num = mEtProfitUnit.getText().toString();//票数
                        String code = mEtProfitCode.getText().toString();//验证码
                        presenter.withdraw(num, UserModel.getInstance().getPhone(), code);
                        showLoading(getActivity().getResources().getString(R.string.general_loading), true);
                    } else ToastUtils.show(getActivity().getResources().getString(R.string.general_et_null));
                } else {
                    ToastUtils.show("提现现票数不能小于" + exchangeRate);
                }

                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // presenter exists here because onCreateView runs initViews before the fragment starts.
        // Loading on every start refreshes the balance and card, for example after returning from
        // AddCardActivity.
        presenter.loadCard();

        // 13 is the value onCodeSent stores in AppContext.countdownScreen when it starts a
        // countdown. When it is set, the button resumes from AppContext.countdownSeconds and stays
        // disabled instead of being re-enabled.
        if (AppContext.countdownScreen == 13) {
            mBtnProfitCode.setTimes(AppContext.countdownSeconds);
            mBtnProfitCode.start();
            mBtnProfitCode.setEnabled(false);
        } else {
            mBtnProfitCode.setEnabled(true);
        }
    }

    @Override
    public void onCardLoaded(CardEntity card) {
        // Returns when the views are unbound, since the load can finish after onDestroyView.
        if (mTvProfitUnit == null) {
            return;
        }
        cardInfo = card;
        TradeEntity tradeInfo = ConfigManager.getInstance().getTradeInfo();
        maxTicket = Integer.valueOf(cardInfo.getTicket());
        mTvProfitUnit.setText(tradeInfo.getfName() + tradeInfo.getuUnit());//单位
        mTvProfitTicket.setText(card.getTicket());//总票数
        // Money counts whole units only: 250 tickets at rate 100 gives 2, which enables submit at
        // full alpha, while 0 dims the row to alpha 120 and disables it.
        int money = Integer.valueOf(card.getTicket()) / exchangeRate;
        mTvProfitRmb.setText(getActivity().getResources().getString(R.string.profit_convert_money, "" + money));
        if (money > 0) {
            llProfitSumbit.setEnabled(true);
            llProfitSumbit.getBackground().setAlpha(255);
        } else {
            llProfitSumbit.getBackground().setAlpha(120);
            llProfitSumbit.setEnabled(false);
        }

        // A card code of "0" selects the no-card panel, which shows the convertible money. Any
        // other code shows the bank, card number and holder name.
        if (card.getCardCode().equals("0")) {//是否绑定银行卡
            llProfitNo.setVisibility(View.VISIBLE);
            llProfitYes.setVisibility(View.GONE);
            mTvProfitRmbs.setText(getActivity().getResources()
                    .getString(R.string.profit_apply_card_no, money + ""));//否
        } else {
            llProfitNo.setVisibility(View.GONE);
            llProfitYes.setVisibility(View.VISIBLE);
            mTvProfitUnits.setText(tradeInfo.getuUnit());

            mTvProfitBank.setText(card.getBank());//银行
            mTvProfitCode.setText(card.getCardCode());//卡号
            mTvProfitName.setText(card.getCardName());//姓名
        }
    }

    @Override
    public void onCardError(String errorMsg) {

    }

    @Override
    public void onCardSaved(CardEntity card) {
        // Returns when the fragment is detached. Otherwise it opens the record detail for the
        // returned card's id and then closes the loading dialog.
        if (getActivity() == null) {
            return;
        }
        UIHelper.jumpRecordDetail(getActivity(), card.getId());
        dismissLoading();
    }

    @Override
    public void onCardSaveError(String errorMsg) {
        ToastUtils.show(errorMsg);
        dismissLoading();
    }

    @Override
    public void onPhoneVerified(String message, String havePassword) {

    }

    @Override
    public void onPasswordSetError(String errorMsg) {

    }

    @Override
    public void onPasswordSet(String phone, String password) {

    }

    @Override
    public void onCodeSent(String debugCode) {
        // Guards against a reply that arrives after the views were unbound.
        if (mBtnProfitCode == null) {
            return;
        }
        mBtnProfitCode.setTimes(60L);
        // A running countdown is not restarted. Only a fresh start records 13 in AppContext, so
        // that onStart can resume it, and disables the button for the 60 seconds.
        if (!mBtnProfitCode.isCounting()) {
            AppContext.countdownScreen = 13;
            mBtnProfitCode.start();
            mBtnProfitCode.setEnabled(false);
        }
    }

    @Override
    public void onPhoneVerifyError(String errorMsg) {

    }
}
