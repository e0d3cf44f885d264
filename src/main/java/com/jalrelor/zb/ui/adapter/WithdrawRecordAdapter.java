package com.jalrelor.zb.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrelor.zb.R;
import com.jalrelor.zb.model.entity.WithdrawRecordEntity;
import com.jalrelor.zb.utils.time.TimeUtils;

import java.util.List;

/**
 * 提现记录: 单号、金额、时间、状态 (3 已到账, 其余审核中); 点一条看详情 (条目注册为子 View 点击)
 */
public class WithdrawRecordAdapter extends BaseQuickAdapter<WithdrawRecordEntity> {
    private Context context;

    public WithdrawRecordAdapter(List<WithdrawRecordEntity> data, Context context) {
        super(R.layout.profit_record_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawRecordEntity record) {
        boolean arrived = "3".equals(record.getStatus());
        int color = context.getResources().getColor(arrived ? R.color.profit_tv_record_type_color_two
                : R.color.profit_tv_record_type_color_one);
        helper.setText(R.id.tv_record_number, record.getReferenceid())
                .setText(R.id.tv_record_money, record.getMoney())
                .setText(R.id.tv_record_time, TimeUtils.formatTime(Long.valueOf(record.getCreateTime())))
                .setText(R.id.tv_record_type, context.getString(arrived ? R.string.profit_record_arrival : R.string.profit_record_audit))
                .addOnClickListener(R.id.ll_record_item);
        ((TextView) helper.getView(R.id.tv_record_money)).setTextColor(color);
        ((TextView) helper.getView(R.id.tv_record_currency)).setTextColor(color);
        ((TextView) helper.getView(R.id.tv_record_type)).setTextColor(color);
    }
}
