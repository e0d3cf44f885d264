/*
 * Fills profit_record_item rows from RechargeRecordEntity: order id, amount and a formatted pay
 * time. Each row is then coloured and labelled by pay status. convert casts each item and calls
 * fillRecord, and colours and strings come from the Context given to the constructor.
 */
package com.jalrelor.zb.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrelor.zb.R;
import com.jalrelor.zb.model.entity.RechargeRecordEntity;
import com.jalrelor.zb.utils.time.TimeUtils;

import java.util.List;

public class ProfitRecordAdapter extends BaseQuickAdapter {


    private Context context;

    public ProfitRecordAdapter(List data, Context context) {
        super(R.layout.profit_record_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        fillRecord(helper, (RechargeRecordEntity) item);
    }


    protected void fillRecord(BaseViewHolder helper, RechargeRecordEntity recordEntity) {
        helper.setText(R.id.tv_record_number, recordEntity.getOrderId()).setText(R.id.tv_record_money, recordEntity.getMoney())
                .setText(R.id.tv_record_time, TimeUtils.formatTime(Long.valueOf(recordEntity.getPayTime())));

        TextView tvUnit = (TextView) helper.getView(R.id.tv_record_currency);
        TextView tvType = (TextView) helper.getView(R.id.tv_record_type);
        TextView tvMoney = (TextView) helper.getView(R.id.tv_record_money);
        // Status "1" gives the arrival label and colour two for unit, amount and type. Any other
        // status gives the audit label and colour one. Both branches set all three colours and the
        // label, so a recycled row never keeps the previous record's look.
        if (recordEntity.getPayStatus().equals("1")) {//1是已到账
            tvUnit.setTextColor(context.getResources().getColor(R.color.profit_tv_record_type_color_two));
            tvType.setText(context.getResources().getString(R.string.profit_record_arrival));
            tvMoney.setTextColor(context.getResources().getColor(R.color.profit_tv_record_type_color_two));
            tvType.setTextColor(context.getResources().getColor(R.color.profit_tv_record_type_color_two));
        } else {
            tvUnit.setTextColor(context.getResources().getColor(R.color.profit_tv_record_type_color_one));
            tvMoney.setTextColor(context.getResources().getColor(R.color.profit_tv_record_type_color_one));
            tvType.setText(context.getResources().getString(R.string.profit_record_audit));
            tvType.setTextColor(context.getResources().getColor(R.color.profit_tv_record_type_color_one));
        }
    }

}
