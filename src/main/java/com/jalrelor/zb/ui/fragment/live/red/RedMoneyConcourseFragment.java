/*
 * Collects a coin amount and a packet count, asks the server to create a red packet, and returns
 * it to the hosting activity. A click on the send button runs submitBonus, which checks both
 * fields before requestSendBonus calls sendRedBag asynchronously. On success, the GiftInfo taken
 * from the intent in onCreate receives the server's bonus id, the amount and the type, and the
 * activity finishes with RESULT_OK.
 */
package com.jalrelor.zb.ui.fragment.live.red;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalrelor.zb.R;
import com.jalrelor.zb.net.ApiCallback;
import com.jalrelor.zb.net.ApiClient;
import com.jalrelor.zb.api.RedBagApi;
import com.jalrelor.zb.model.entity.BaseResult;
import com.jalrelor.zb.model.entity.BonusInfo;
import com.jalrelor.zb.model.entity.GiftInfo;
import com.jalrelor.zb.ui.base.TitleBarFragment;
import com.jalrelor.zb.utils.ToastUtils;

import retrofit2.Response;

public class RedMoneyConcourseFragment extends TitleBarFragment {
	/**
	 * Type code sent to the server and copied into the returned GiftInfo.
	 */
	private final String bonusType = "2";
	@Bind(R.id.bonus_coin_edit)
	EditText mCoinField;
	@Bind(R.id.bonus_num_edit)
	EditText mNumField;
	@Bind(R.id.bonus_send_button)
	Button mSendButton;

	private View rootView;

	private GiftInfo bonusInfo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bonusInfo = (GiftInfo) getActivity().getIntent().getSerializableExtra(
				"extra_bonus_info");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.red_money_concourse,
					container, false);
			ButterKnife.bind(this, rootView);
			bindListeners();
		}
		// The cached root may still be attached to an earlier container, and a view that has a
		// parent cannot be added to a new one.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}
		ButterKnife.bind(this, rootView);
		return rootView;
	}

	private void bindListeners() {
		mSendButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submitBonus();
			}
		});
	}

	private void submitBonus() {
		String numString = mNumField.getText().toString();
		String coinString = mCoinField.getText().toString();
		// Integer.valueOf throws on empty text, non-digits or values beyond int range, so those
		// cases end in the catch. The count is checked before the amount: count "0" with amount
		// "0" shows only the count toast, while count "5" with amount "100" calls
		// requestSendBonus(100, 5).
		try {
			int num = Integer.valueOf(numString);
			int coin = Integer.valueOf(coinString);
			if (num < 1) {
				ToastUtils.show("输入数量不能为0");
			} else if (coin < 1) {
				ToastUtils.show("输入金额不能为0");
			} else {
				requestSendBonus(coin, num);
			}
		} catch (Exception e) {
			// non-numeric input is silently ignored
		}
	}

	private void requestSendBonus(final int coin, int num) {
		ApiClient.getInstance().create(RedBagApi.class)
				.sendRedBag(coin, num, bonusType).enqueue(new ApiCallback<BaseResult<BonusInfo>>() {
					@Override
					protected void onSuccess(Response<BaseResult<BonusInfo>> response) {
						// The response can arrive after the fragment has left its activity, and
						// then there is no activity to return a result to.
						if (getActivity() == null) {
							return;
						}
						String bonusId = response.body().data.getBonusId();
						Intent intent = new Intent();
						bonusInfo.setBonusId(bonusId);
						bonusInfo.setFreeCoin(coin);
						bonusInfo.setBonusType(bonusType);
						intent.putExtra("extra_bonus_info", bonusInfo);
						getActivity().setResult(Activity.RESULT_OK, intent);
						getActivity().finish();
					}

					@Override
					protected void onError(String errMsg) {
						// On failure the activity stays open, and the form keeps its input.
						ToastUtils.show("礼物发送失败");
					}
				});
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}
}
