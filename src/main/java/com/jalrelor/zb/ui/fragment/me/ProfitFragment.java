/*
 * Shows a titled profit screen with two rows, one for withdrawing and one for the record. A tap on
 * either row starts ProfitActivity with the matching WalletAction. The title bar, content layout,
 * field binding and click listeners are set up only once per fragment instance, and the built view
 * is cached in baseView. Later onCreateView calls detach the cached view from its old parent and
 * rebind the fields that onDestroyView cleared.
 */
package com.jalrelor.zb.ui.fragment.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jalrelor.zb.R;
import com.jalrelor.zb.listeners.WalletAction;
import com.jalrelor.zb.ui.activity.ProfitActivity;
import com.jalrelor.zb.ui.base.TitleBarFragment;

public class ProfitFragment extends TitleBarFragment {
    /**
     * Cached root returned on every onCreateView, so the layout is inflated and configured only
     * once.
     */
    private View baseView;
    private View contentView;
    @Bind(R.id.rl_profit_submit)
    RelativeLayout rlProfitSubmit;
    @Bind(R.id.rl_profit_record)
    RelativeLayout rlProfitRecord;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call builds the view. The listeners attached in bindClickListeners stay
        // on the cached row views, so they are not attached again.
        if (baseView == null) {
            baseView = super.onCreateView(inflater, container, savedInstanceState);
            contentView = inflater.inflate(R.layout.fragment_profit, container, false);

            this.setTitleType(TitleViewType.TEXTVIEW)
                    .setMiddleText(getActivity().getResources().getString(R.string.me_gains))
                    .setLeftImageResource(R.drawable.general_back_b)
                    .setLeftClickListener(backClickListener)
                    .addContentView(contentView);
            ButterKnife.bind(this, contentView);

            bindClickListeners();
        }

        // 缓存的baseView需要判断是否已经被加载过parent，如果有parent需要从parent删除，要不然会发生这个baseView已经有parent的错误。
        ViewGroup parent = (ViewGroup) baseView.getParent();
        if (parent != null) {
            parent.removeView(baseView);
        }
        // After onDestroyView's unbind has nulled the fields, a later call skips the branch above.
        // Rebinding against the cached baseView is what restores rlProfitSubmit and
        // rlProfitRecord.
        ButterKnife.bind(this, baseView);
        return baseView;
    }


    /**
     * One shared listener tells the rows apart by view id. Any other id falls through the switch
     * and does nothing.
     */
    public View.OnClickListener optionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rl_profit_submit:
                    startProfitActivity(WalletAction.WITHDRAW);
                    break;
                case R.id.rl_profit_record:
                    startProfitActivity(WalletAction.RECORD);
                    break;
            }
        }
    };

    private void bindClickListeners() {
        rlProfitRecord.setOnClickListener(optionClickListener);
        rlProfitSubmit.setOnClickListener(optionClickListener);
    }

    /**
     * Sends the chosen action under the "type" extra and forwards this fragment's own "type"
     * argument under the "state" extra. The two keys swap meaning between the fragment arguments
     * and the activity intent.
     */
    private void startProfitActivity(WalletAction walletAction) {
        Intent intent = new Intent(getActivity(), ProfitActivity.class);
        intent.putExtra("type", walletAction);
        intent.putExtra("state", getArguments().getInt("type"));
        startActivity(intent);
    }

    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivity().onBackPressed();
        }
    };

    /**
     * Clearing the bindings here leaves the fields null until the next onCreateView rebinds them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
