/*
 * Lets the user choose one of four preset recharge packages or type a custom amount, pick WeChat
 * or Alipay, and submit a recharge order. When the view is first created, RechargePresenter loads
 * the package list, and onRechargeListLoaded fills the four slots and preselects the first
 * package. Preset clicks and the custom-amount watcher write the shared fields money and coin, and
 * the payment buttons write payType. Submit passes all three to presenter.recharge. onPayLoaded
 * then either sends a WeChat PayReq or runs Alipay's PayTask on a worker thread, whose result
 * reaches payHandler and is shown as a toast.
 */
package com.jalrelor.zb.ui.fragment.pay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.orhanobut.logger.Logger;
import com.jalrelor.zb.ConfigManager;
import com.jalrelor.zb.R;
import com.jalrelor.zb.event.TitleHolder;
import com.jalrelor.zb.model.entity.PayEntity;
import com.jalrelor.zb.model.entity.RechListEntity;
import com.jalrelor.zb.model.entity.RechargeEntity;
import com.jalrelor.zb.model.entity.TradeEntity;
import com.jalrelor.zb.presenters.view.PayCallback;
import com.jalrelor.live.presenters.RechargePresenter;
import com.jalrelor.zb.ui.activity.RechargeRecordActivity;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.utils.input.InputUtils;
import com.jalrelor.zb.utils.PayResult;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值 Fragment
 */
public class RechargeFragment extends TitleBarFragment implements PayCallback
{
	/**
	 * Trade rate as text, copied from ConfigManager in onRechargeListLoaded; the custom-amount
	 * watcher multiplies the typed amount by it to get coin.
	 */
	private String rate;
	@Bind(R.id.tv_recharge_ratio)
	TextView mTvRechargeRatio;
	@Bind(R.id.tv_recharge_tips)
	TextView mTvRechargeTips;
	@Bind(R.id.tv_recharge_total)
	TextView mTvRechargeTotal;
	@Bind(R.id.tv_current_unit)
	TextView mTvCurrentUnit;
	@Bind(R.id.rl_payment_alipay)
	RelativeLayout rlPaymentAlipay;
	@Bind(R.id.rl_payment_wechat)
	RelativeLayout rlPaymentWechat;
	@Bind(R.id.tv_recharge_four)
	TextView tvRechargeFour;
	@Bind(R.id.tv_recharge_money)
	TextView tvRechargeMoney;
	@Bind(R.id.tv_recharge_one)
	TextView tvRechargeOne;
	@Bind(R.id.tv_recharge_pay)
	TextView tvRechargePay;
	@Bind(R.id.tv_recharge_three)
	TextView tvRechargeThree;
	@Bind(R.id.tv_recharge_two)
	TextView tvRechargeTwo;
	@Bind(R.id.rl_recharge_submit)
	RelativeLayout rlRechargeSubmit;
	@Bind(R.id.tv_money_four)
	TextView tvMoneyFour;
	@Bind(R.id.tv_money_one)
	TextView tvMoneyOne;
	@Bind(R.id.tv_money_three)
	TextView tvMoneyThree;
	@Bind(R.id.tv_money_two)
	TextView tvMoneyTwo;
	@Bind(R.id.et_recharge_other)
	EditText etRechargeOther;
	@Bind(R.id.rl_recharge_four)
	RelativeLayout rlRechargeFour;
	@Bind(R.id.rl_recharge_one)
	RelativeLayout rlRechargeOne;
	@Bind(R.id.rl_recharge_three)
	RelativeLayout rlRechargeThree;
	@Bind(R.id.rl_recharge_two)
	RelativeLayout rlRechargeTwo;
	@Bind(R.id.tv_recharge_extra_one)
	TextView mTvRechargeExtraOne;
	@Bind(R.id.tv_recharge_extra_two)
	TextView mTvRechargeExtraTwo;
	@Bind(R.id.tv_recharge_extra_three)
	TextView mTvRechargeExtraThree;
	@Bind(R.id.tv_recharge_extra_four)
	TextView mTvRechargeExtraFour;
	@Bind(R.id.tv_unit_other)
	TextView mTvUnitOther;
	@Bind(R.id.rl_recharge_ones)
	RelativeLayout mRlRechargeOnes;
	@Bind(R.id.rl_recharge_twos)
	RelativeLayout mRlRechargeTwos;
	@Bind(R.id.rl_recharge_threes)
	RelativeLayout mRlRechargeThrees;
	@Bind(R.id.rl_recharge_fours)
	RelativeLayout mRlRechargeFours;
	private View rootView;
	private View inflatedView;

	/**
	 * Created once in initPresenterAndListeners with this fragment as its PayCallback, so load and
	 * recharge results come back to the on*Loaded and onPayError methods below.
	 */
	private RechargePresenter presenter;
	/**
	 * onPayLoaded reads this value when the server answers, so the branch it takes follows the
	 * selection at that moment.
	 */
	private String payType = "2"; // 充值接口的支付方式参数值 1为支付宝支付，2为微信支付

	private String unit; // 货币单位
	/**
	 * Currency amount sent to presenter.recharge, taken from a preset label with its first and
	 * last characters removed, or from the custom field's raw text.
	 */
	private String money;
	/**
	 * Coin amount sent with money: for presets it is the coin label minus its last character, for
	 * custom input it is the amount times rate.
	 */
	private String coin;

	/**
	 * Built once in onCreateView and used only by onPayLoaded to hand a PayReq to the WeChat app.
	 */
	private IWXAPI wxApi;

	// 导航栏中返回按钮的监听器
	public View.OnClickListener backClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			// Installed as the title bar's left click listener and defers to the activity's normal
			// back handling.
			getActivity().onBackPressed();
		}
	};

	/**
	 * Installed as the title bar's right text listener, which opens the recharge history screen.
	 */
	public View.OnClickListener recordClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			// 跳转到充值记录界面
			Intent intent = new Intent(getActivity(), RechargeRecordActivity.class);
			getActivity().startActivity(intent);
		}
	};

	// 充值金额、支付方式和提交按钮的点击监听器
	public View.OnClickListener amountClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			// One listener serves the four preset cells, the custom field, both payment methods
			// and the submit button, so new clickable views need a case here.
			switch (v.getId())
			{
				case R.id.rl_recharge_one:
					// Each preset case hides the keyboard, records money and coin from its labels
					// and gives its own cell the rl_bg_money background while the other three get
					// genernal_btn_bg.
					InputUtils.hideSoftInput(getActivity(), etRechargeOther);
					money = tvMoneyOne.getText().toString();
					// Works only if the label has at least two characters; for example a label
					// "[30]" leaves "30".
					money = money.substring(1, money.length() - 1); // 去掉首尾字符
					// Drops exactly one trailing character, the unit appended in
					// onRechargeListLoaded; a label "100.0" followed by a one-character unit
					// yields "100.0".
					coin = tvRechargeOne.getText().toString().substring(0, tvRechargeOne.getText().toString().length() - 1);
					rlRechargeOne.setBackground(getActivity().getResources().getDrawable(R.drawable.rl_bg_money));
					rlRechargeTwo.setBackground(getActivity().getResources().getDrawable(R.drawable.genernal_btn_bg));
					rlRechargeThree.setBackground(getActivity().getResources().getDrawable(R.drawable.genernal_btn_bg));
					rlRechargeFour.setBackground(getActivity().getResources().getDrawable(R.drawable.genernal_btn_bg));
					break;
				case R.id.rl_recharge_two:
					InputUtils.hideSoftInput(getActivity(), etRechargeOther);
					money = tvMoneyTwo.getText().toString();
					money = money.substring(1, money.length() - 1);
					coin = tvRechargeTwo.getText().toString().substring(0, tvRechargeTwo.getText().toString().length() - 1);
					rlRechargeOne.setBackground(getActivity().getResources().getDrawable(R.drawable.genernal_btn_bg));
					rlRechargeTwo.setBackground(getActivity().getResources().getDrawable(R.drawable.rl_bg_money));
					rlRechargeThree.setBackground(getActivity().getResources().getDrawable(R.drawable.genernal_btn_bg));
					rlRechargeFour.setBackground(getActivity().getResources().getDrawable(R.drawable.genernal_btn_bg));
					break;
				case R.id.rl_recharge_three:
					InputUtils.hideSoftInput(getActivity(), etRechargeOther);
					money = tvMoneyThree.getText().toString();
					money = money.substring(1, money.length() - 1);
					coin = tvRechargeThree.getText().toString().substring(0, tvRechargeThree.getText().toString().length() - 1);
					rlRechargeOne.setBackground(getActivity().getResources().getDrawable(R.drawable.genernal_btn_bg));
					rlRechargeTwo.setBackground(getActivity().getResources().getDrawable(R.drawable.genernal_btn_bg));
					rlRechargeThree.setBackground(getActivity().getResources().getDrawable(R.drawable.rl_bg_money));
					rlRechargeFour.setBackground(getActivity().getResources().getDrawable(R.drawable.genernal_btn_bg));
					break;
				case R.id.rl_recharge_four:
					InputUtils.hideSoftInput(getActivity(), etRechargeOther);
					money = tvMoneyFour.getText().toString();
					money = money.substring(1, money.length() - 1);
					coin = tvRechargeFour.getText().toString().substring(0, tvRechargeFour.getText().toString().length() - 1);
					rlRechargeOne.setBackground(getActivity().getResources().getDrawable(R.drawable.genernal_btn_bg));
					rlRechargeTwo.setBackground(getActivity().getResources().getDrawable(R.drawable.genernal_btn_bg));
					rlRechargeThree.setBackground(getActivity().getResources().getDrawable(R.drawable.genernal_btn_bg));
					rlRechargeFour.setBackground(getActivity().getResources().getDrawable(R.drawable.rl_bg_money));
					break;
				// Only clears the preset highlights; money and coin keep the previous selection
				// until text is typed.
				case R.id.et_recharge_other: // 自定义金额
					rlRechargeOne.setBackground(getActivity().getResources().getDrawable(R.drawable.genernal_btn_bg));
					rlRechargeTwo.setBackground(getActivity().getResources().getDrawable(R.drawable.genernal_btn_bg));
					rlRechargeThree.setBackground(getActivity().getResources().getDrawable(R.drawable.genernal_btn_bg));
					rlRechargeFour.setBackground(getActivity().getResources().getDrawable(R.drawable.genernal_btn_bg));
					break;
				case R.id.rl_payment_wechat:
					// The chosen method gets genernal_edt_bg and the other genernal_btn_bg, and
					// the same pattern repeats in the Alipay case.
					payType = "2";
					rlPaymentWechat.setBackground(getActivity().getResources().getDrawable(R.drawable.genernal_edt_bg));
					rlPaymentAlipay.setBackground(getActivity().getResources().getDrawable(R.drawable.genernal_btn_bg));
					break;
				case R.id.rl_payment_alipay:
					payType = "1";
					rlPaymentWechat.setBackground(getActivity().getResources().getDrawable(R.drawable.genernal_btn_bg));
					rlPaymentAlipay.setBackground(getActivity().getResources().getDrawable(R.drawable.genernal_edt_bg));
					break;
				case R.id.rl_recharge_submit:
					Logger.d(money + "  " + coin + "  " + payType);
					// Sends whatever money, coin and payType hold right now; the loading dialog
					// stays up until onPayLoaded or onPayError dismisses it.
					presenter.recharge(money, coin, payType);
					showLoading(getActivity().getResources().getString(R.string.general_loading), true);
					break;
			}
		}
	};

	/**
	 * A Handler built with no arguments binds to the Looper of the thread that creates the
	 * fragment, so the Alipay worker thread's result is handled and toasted there.
	 */
	@SuppressLint("HandlerLeak") private Handler payHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
				// Only what == 1 is sent, by the Alipay runnable in onPayLoaded; other codes are
				// ignored.
				case 1:
					// PayResult splits the raw Alipay result string into result text and
					// resultStatus.
					PayResult payResult = new PayResult((String) msg.obj);
					String result = payResult.getResult();
					String resultStatus = payResult.getResultStatus();
					Logger.d("支付宝返回结果：" + result + "   " + resultStatus);
					// 判断resultStatus 为9000则代表支付成功
					if (TextUtils.equals(resultStatus, "9000"))
					{
						Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
					} else
					{
						// “8000”代表支付结果还在等待确认
						if (TextUtils.equals(resultStatus, "8000"))
						{
							Toast.makeText(getActivity(), "支付结果确认中", Toast.LENGTH_SHORT).show();

						} else
						{
							// 其他值判断为支付失败
							Toast.makeText(getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
						}
					}
					break;
				default:
					break;
			}
		}
	};

	/**
	 * Builds the view once and caches it in rootView, so later calls reuse the same views,
	 * listeners and presenter instead of reloading.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// 判断rootView是否被初始化，未初始化则创建，否则复用
		if (rootView == null)
		{
			// The superclass supplies the title bar frame, and the inflated recharge layout is
			// placed into it by addContentView.
			rootView = super.onCreateView(inflater, container, savedInstanceState);
			inflatedView = inflater.inflate(R.layout.fragment_recharge, container, false);
			setTitleType(TitleBarFragment.TitleViewType.TEXTVIEW).setMiddleText(getActivity().getResources().getString(R.string.recharge_title))
							.setRightText(getActivity().getResources().getString(R.string.recharge_record)).setRightViewClickListener(recordClickListener)
							.setLeftImageResource(R.drawable.general_back_b).setLeftClickListener(backClickListener).addContentView(inflatedView);

			// 绑定 ButterKnife
			ButterKnife.bind(this, inflatedView);
			// ButterKnife must have bound the fields before initPresenterAndListeners runs, or the
			// listener setup would reach unbound views.
			wxApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
			initPresenterAndListeners();
		} // 缓存的rootView需要判断是否已经被加过parent， 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null)
		{
			// A cached view still attached to its previous parent cannot be returned again, so it
			// is detached first.
			parent.removeView(rootView);
		} // 注册事件
		// Registration happens on every onCreateView and is paired with the unregister in
		// onDestroyView, so the subscription count stays balanced across view recreation.
		EventBus.getDefault().register(this); // 绑定 ButterKnife
		// Rebinding against rootView also finds the ids inside inflatedView, because
		// addContentView placed it in rootView.
		ButterKnife.bind(this, rootView);
		return rootView;
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		EventBus.getDefault().unregister(this); // 解绑 ButterKnife
		// After unbind the @Bind fields are cleared until the next onCreateView binds them again.
		ButterKnife.unbind(this);
	}

	/**
	 * 初始化表现者和各个点击事件的监听器
	 */
	private void initPresenterAndListeners()
	{

		presenter = new RechargePresenter(this);
		// The result arrives in onRechargeListLoaded, which dismisses the loading dialog shown on
		// the next line.
		presenter.loadRechargeList();
		showLoading(getActivity().getResources().getString(R.string.general_loading), true);
		rlRechargeOne.setOnClickListener(amountClickListener);
		rlRechargeTwo.setOnClickListener(amountClickListener);
		rlRechargeThree.setOnClickListener(amountClickListener);
		rlRechargeFour.setOnClickListener(amountClickListener);
		etRechargeOther.setOnClickListener(amountClickListener);
		rlPaymentWechat.setOnClickListener(amountClickListener);
		rlPaymentAlipay.setOnClickListener(amountClickListener);
		rlRechargeSubmit.setOnClickListener(amountClickListener);

		// 监听其他金额的输入，如果有输入，则将等额的货币单位显示出来
		etRechargeOther.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
			}

			@Override
			public void afterTextChanged(Editable s)
			{
				// For non-empty text the field is parsed with Double.valueOf and scaled by rate;
				// for example "10" with rate "2.5" gives coin "25.0". Empty text only hides the
				// unit labels and leaves money and coin unchanged.
				if (s.toString().length() > 0)
				{
					mTvUnitOther.setVisibility(View.VISIBLE);
					mTvCurrentUnit.setVisibility(View.VISIBLE);
					coin = String.valueOf(Double.valueOf(s.toString()) * Double.valueOf(rate));
					mTvCurrentUnit.setText(getActivity().getResources().getString(R.string.recharge_current_unit, coin));
					// money keeps the raw typed text rather than the parsed double.
					money = s.toString();
				} else
				{
					mTvUnitOther.setVisibility(View.GONE);
					mTvCurrentUnit.setVisibility(View.GONE);
				}

			}
		});

		// 其他金额的输入框获得焦点时，取消所有充值项的选中背景
		etRechargeOther.setOnFocusChangeListener(new View.OnFocusChangeListener()
		{
			@Override
			public void onFocusChange(View v, boolean hasFocus)
			{
				// Focus can arrive without a click, so the highlights are also cleared here.
				if (hasFocus)
				{
					rlRechargeOne.setBackground(getActivity().getResources().getDrawable(R.drawable.genernal_btn_bg));
					rlRechargeTwo.setBackground(getActivity().getResources().getDrawable(R.drawable.genernal_btn_bg));
					rlRechargeThree.setBackground(getActivity().getResources().getDrawable(R.drawable.genernal_btn_bg));
					rlRechargeFour.setBackground(getActivity().getResources().getDrawable(R.drawable.genernal_btn_bg));
				}
			}
		});
	}

	@Override
	public void onPayLoaded(PayEntity entity)
	{
		dismissLoading();
		// Copies the server's prepay order into a PayReq; the timestamp is turned into a string
		// and packageValue is the fixed "Sign=WXPay" value used by the WeChat SDK for app
		// payments. The outcome is not handled in this class.
		if (payType.equals("2"))
		{
			PayReq request = new PayReq();
			request.appId = entity.getAppid();
			request.partnerId = entity.getPartnerid();
			request.prepayId = entity.getPrepayid();
			request.nonceStr = entity.getNoncestr();
			request.timeStamp = String.valueOf(entity.getTimestamp());
			request.packageValue = "Sign=WXPay";
			request.sign = entity.getSign();
			wxApi.sendReq(request);
		} else if (payType.equals("1"))
		{
			Logger.d("完整的符合支付宝参数规范的订单信息：" + entity.getPayInfo());
			// Copied into a final local so the anonymous Runnable can capture it.
			final String payInfo = entity.getPayInfo();
			Runnable payRunnable = new Runnable()
			{

				@Override
				public void run()
				{
					// 构造PayTask 对象
					PayTask alipay = new PayTask(getActivity());
					// 调用支付接口，获取支付结果
					String result = alipay.pay(payInfo, true);
					Logger.d(" 支付接口：" + result);

					// The raw result string travels as msg.obj with what = 1, the only code
					// payHandler handles.
					Message msg = new Message();
					msg.what = 1;
					msg.obj = result;
					payHandler.sendMessage(msg);
				}
			};
			// 在子线程中调用支付接口
			Thread payThread = new Thread(payRunnable);
			payThread.start();

		}
	}

	@Override
	public void onPayError(String error)
	{
		// Only clears the loading dialog; the error text is not shown to the user.
		dismissLoading();
	}

	@Override
	public void onRechargeListLoaded(RechListEntity entity)
	{
		dismissLoading();
		// Unit and rate come from ConfigManager's trade info rather than the loaded list;
		// concatenating with "" turns the rate into the string form used later.
		TradeEntity tradeEntity = ConfigManager.getInstance().getTradeInfo();
		unit = tradeEntity.getrUnit();
		rate = "" + tradeEntity.getrRate();
		if (!TextUtils.isEmpty(unit))
		{
			// The ratio line is updated only when a unit is set; otherwise it keeps its layout
			// text.
			mTvRechargeRatio.setText(tradeEntity.getfName() + unit);
		}
		mTvRechargeTips.setText(entity.getUnit() + getActivity().getResources().getString(R.string.recharge_tips)); // 显示单位和提示
		// Reads entries 0 to 3 by index, so the list must hold at least four packages or get
		// throws IndexOutOfBoundsException.
		RechargeEntity rechargeEntity = entity.getRechargeEntity().get(0);
		tvMoneyOne.setText(getActivity().getResources().getString(R.string.recharge_money, rechargeEntity.getMoney()));
		// The coin is reformatted as a double, so "100" shows as "100.0" before the unit; the
		// preset click handlers later strip only the unit back off.
		tvRechargeOne.setText(Double.valueOf(rechargeEntity.getCoin()) + unit);
		mTvRechargeExtraOne.setText(getActivity().getResources().getString(R.string.recharge_extra, rechargeEntity.getExtra())); // 显示额外赠送

		// 初始化选中第一个充值项目
		money = tvMoneyOne.getText().toString();
		money = money.substring(1, money.length() - 1);
		// The preselected coin is the entity's raw value, such as "100", while clicking preset one
		// later yields the label form, such as "100.0".
		coin = rechargeEntity.getCoin();

		rechargeEntity = entity.getRechargeEntity().get(1);
		tvMoneyTwo.setText(getActivity().getResources().getString(R.string.recharge_money, rechargeEntity.getMoney()));
		mTvRechargeExtraTwo.setText(getActivity().getResources().getString(R.string.recharge_extra, rechargeEntity.getExtra()));
		tvRechargeTwo.setText(Double.valueOf(rechargeEntity.getCoin()) + unit);
		rechargeEntity = entity.getRechargeEntity().get(2);
		tvMoneyThree.setText(getActivity().getResources().getString(R.string.recharge_money, rechargeEntity.getMoney()));
		mTvRechargeExtraThree.setText(getActivity().getResources().getString(R.string.recharge_extra, rechargeEntity.getExtra()));
		tvRechargeThree.setText(Double.valueOf(rechargeEntity.getCoin()) + unit);
		rechargeEntity = entity.getRechargeEntity().get(3);
		tvMoneyFour.setText(getActivity().getResources().getString(R.string.recharge_money, rechargeEntity.getMoney()));
		mTvRechargeExtraFour.setText(getActivity().getResources().getString(R.string.recharge_extra, rechargeEntity.getExtra()));
		tvRechargeFour.setText(Double.valueOf(rechargeEntity.getCoin()) + unit);
		// The custom unit label stays hidden until the watcher sees typed text.
		mTvUnitOther.setVisibility(View.GONE);
		mTvUnitOther.setText(unit);
		mTvRechargeTotal.setText(entity.getCoin());

	}

	// 收到值为 "0" 的事件时重新加载充值列表
	@Subscribe(threadMode = ThreadMode.MAIN) public void onMessageEvent(TitleHolder holder)
	{
		// presenter exists here because it is created in the first onCreateView, before this
		// fragment registers with EventBus.
		if (holder.getTitle().equals("0"))
		{
			presenter.loadRechargeList();
		}
	}
}
