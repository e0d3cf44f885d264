/*
 * Shows the details of one withdrawal, chosen by an "id" argument. onCreate reads the id, and the
 * first onCreateView builds the title bar and content, binds the views and asks WalletPresenter
 * for the detail while a loading dialog shows. The presenter answers through the CardCallback
 * methods: onCardLoaded fills in the status icon and text, amount, bank, card name and card
 * number. The root view is cached and reused when the view is recreated, and its fields are
 * re-bound each time. Two buttons either open the withdrawal record list or close the host
 * activity.
 */
package com.jalrelor.zb.ui.fragment.profit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.jalrelor.zb.R;
import com.jalrelor.zb.model.entity.CardEntity;
import com.jalrelor.live.presenters.UIHelper;
import com.jalrelor.live.presenters.WalletPresenter;
import com.jalrelor.zb.presenters.view.CardCallback;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.utils.ToastUtils;

/**
 * 提现明细
 */
public class ProfitDateilsFragment extends TitleBarFragment implements CardCallback {

    /**
     * Cached across view recreations. It is built only while this is null, so the content and the
     * load request happen once per fragment instance.
     */
    private View rootView;
    private View contentView;

    @Bind(R.id.iv_profit_state)
    ImageView mIvProfitState;               //状态图片
    @Bind(R.id.tv_profit_state)
    TextView mTvProfitState;                //状态描述
    @Bind(R.id.ll_profit_conduct)
    LinearLayout mLlProfitConduct;          //正在进行中
    @Bind(R.id.ll_profit_arrival)
    LinearLayout mLlProfitArrival;
    @Bind(R.id.ll_profit_success)
    LinearLayout mLlProfitSuccess;          //提现成功后描述
    @Bind(R.id.tv_profit_money)
    TextView mTvProfitMoney;                //提现金额
    @Bind(R.id.tv_profit_bank)
    TextView mTvProfitBank;                 //银行名称
    @Bind(R.id.tv_profit_name)
    TextView mTvProfitName;                 //银行卡号名称
    @Bind(R.id.tv_profit_number)
    TextView mTvProfitNumber;               //银行卡号
    @Bind(R.id.btn_profit_record)
    Button mBtnProfitRecord;                //提现记录
    @Bind(R.id.tv_profit_confirm)
    TextView mTvProfitConfirm;              //完成

    /**
     * Created in loadDetail with this fragment as its callback, so the results come back to
     * onCardLoaded and the other CardCallback methods.
     */
    private WalletPresenter presenter;
    /**
     * Stays null when no arguments were supplied, and is passed to loadCardDetail as-is.
     */
    private String profitId;

    /**
     * Runs before onCreateView, so profitId is already set when loadDetail sends it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            profitId = bundle.getString("id");
            Logger.d("id:"+profitId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedState) {

        // Only the first call inflates, sets the title and starts loading. Later calls return the
        // cached view without reloading.
        if (rootView == null) {
            rootView = super.onCreateView(inflater,container,savedState);
            //内容
            contentView = inflater.inflate(R.layout.fragment_profit_dateil, container, false);
            //添加内容及标题
           setTitleType(TitleViewType.TEXTVIEW)
                    .setMiddleText(getActivity().getResources().getString(R.string.profit_apply_title))
                    .setLeftImageResource(R.drawable.general_back_b).setLeftClickListener(backClickListener)
                    .addContentView(contentView);

            //绑定
            ButterKnife.bind(this,contentView);

           // Runs after ButterKnife.bind, because the loading dialog and the callbacks that fill
           // the fields need the views bound.
           loadDetail();
        }
        //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A cached view may still be attached to its old container. Detaching it lets the new
        // container add it.
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Binds again on every call because onDestroyView unbinds. Without this, a reused rootView
        // would come back with null view fields.
        ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    /**
     * Sends the request first and then shows a loading dialog. Every CardCallback path dismisses
     * that dialog.
     */
    private void loadDetail(){
        presenter = new WalletPresenter(this);
        presenter.loadCardDetail(profitId);
        showLoading(getActivity().getResources().getString(R.string.general_loading),true);
    }

    /**
     * Maps status codes to the icon and text: "0" shows profit_success with state_one, "1" shows
     * profit_conduct with state_two, and "3" shows profit_arrival with state_three. Any other code
     * leaves the layout's own icon and text.
     */
    @Override
    public void onCardLoaded(CardEntity cardEntity) {
        dismissLoading();
        String status = cardEntity.getStatus();
        if (status.equals("0")) {
            mIvProfitState.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.profit_success));
            mTvProfitState.setText(getActivity().getResources().getString(R.string.profit_dateil_state_one));
        } else if (status.equals("1")) {
            mIvProfitState.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.profit_conduct));
            mTvProfitState.setText(getActivity().getResources().getString(R.string.profit_dateil_state_two));
        }else if (status.equals("3")) {
            mIvProfitState.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.profit_arrival));
            mTvProfitState.setText(getActivity().getResources().getString(R.string.profit_dateil_state_three));
        }
        // The amount goes through the recharge_money format string, with getMoney as its argument.
        mTvProfitMoney.setText(getActivity().getResources().getString(R.string.recharge_money, cardEntity.getMoney()));
        mTvProfitBank.setText(cardEntity.getBank());
        mTvProfitName.setText(cardEntity.getCardName());
        mTvProfitNumber.setText(cardEntity.getCardCode());
    }

    /**
     * Only closes the loading dialog. The error text is not shown here.
     */
    @Override
    public void onCardError(String error) {
        dismissLoading();
    }

    @Override
    public void onCardSaved(CardEntity cardEntity) {
        dismissLoading();
    }

    /**
     * Unlike onCardError, the save error is shown as a toast before the dialog closes.
     */
    @Override
    public void onCardSaveError(String error) {
        ToastUtils.show(error);
        dismissLoading();
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.btn_profit_record, R.id.tv_profit_confirm})
    public void onClick(View view){

        // The record button opens the withdrawal record list. The confirm text closes the whole
        // host activity. Other ids do nothing.
        switch (view.getId()) {
            case R.id.btn_profit_record:            //提现记录

                UIHelper.jumpRecord(getActivity());
                break;
            case R.id.tv_profit_confirm:                //返回
                getActivity().finish();
                break;
        }
    }

    /**
     * Used by the title bar's left icon, and hands the press to the activity's normal back
     * handling.
     */
    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            getActivity().onBackPressed();
        }
    };


}
