/*
 * Returns a red-packet GiftInfo to the hosting activity as its result. onCreate reads the GiftInfo
 * from the activity's intent, and onCreateView builds the view once and wires the send text's
 * click. That click writes a bonus id and coin amount into the GiftInfo and finishes the activity
 * with RESULT_OK.
 */
package com.jalrelor.zb.ui.fragment.live.red;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalrelor.zb.R;
import com.jalrelor.zb.model.entity.GiftInfo;
import com.jalrelor.zb.ui.base.TitleBarFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public class RedMoneyAnchorFragment extends TitleBarFragment {
	@Bind(R.id.mi_red_anchor_head)
	CircleImageView miRedAnchorHead;
	@Bind(R.id.tv_red_send_money)
	TextView tvRedSendMoney;
	@Bind(R.id.tv_red_send_moneys)
	TextView tvRedSendMoneys;
	@Bind(R.id.rl_red_eorr_messge)
	RelativeLayout rlRedEorrMessge;
	@Bind(R.id.send_bonus_text)
	TextView mSendBonusFiled;
	private View rootView;

	private GiftInfo bonusInfo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The click handler writes into this object, so it relies on the activity having supplied
		// a GiftInfo under this key.
		bonusInfo = (GiftInfo) getActivity().getIntent().getSerializableExtra(
				"extra_bonus_info");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The listener is set only when the layout is first inflated, so the cached view gets its
		// click handler once.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.red_money_anchor, container,
					false);
			ButterKnife.bind(this, rootView);
			bindListeners();
		}
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			parent.removeView(rootView);
		}
		ButterKnife.bind(this, rootView);
		return rootView;
	}

	private void bindListeners() {
		mSendBonusFiled.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				// Fixed values go into the GiftInfo, which is sent back under the same key it came
				// in with.
				bonusInfo.setBonusId("4444444");
				bonusInfo.setFreeCoin(10000);
				intent.putExtra("extra_bonus_info", bonusInfo);
				getActivity().setResult(Activity.RESULT_OK, intent);
				getActivity().finish();
			}
		});
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}
}
