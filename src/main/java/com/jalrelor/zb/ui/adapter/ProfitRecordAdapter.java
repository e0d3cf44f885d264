package com.jalrelor.zb.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.a.a.a_2;
import com.chad.library.a.a.b_2;
import com.jalrelor.zb.R;
import com.jalrelor.zb.model.entity.RechargeRecordEntity;
import com.jalrelor.zb.utils.time.TimeUtils;

import java.util.List;

public class ProfitRecordAdapter extends a_2 {


    private Context context;

    public ProfitRecordAdapter(List data, Context context) {
        super(R.layout.profit_record_item, data);
        this.context = context;
    }

    @Override
    protected void b(b_2 helper, Object item) {
        fillRecord(helper, (RechargeRecordEntity) item);
    }


    protected void fillRecord(b_2 helper, RechargeRecordEntity recordEntity) {
        helper.a(R.id.tv_record_number, recordEntity.getOrderId()).a(R.id.tv_record_money, recordEntity.getMoney())
                .a(R.id.tv_record_time, TimeUtils.formatTime(Long.valueOf(recordEntity.getPayTime())));

        TextView tvUnit = (TextView) helper.b(R.id.tv_record_currency);
        TextView tvType = (TextView) helper.b(R.id.tv_record_type);
        TextView tvMoney = (TextView) helper.b(R.id.tv_record_money);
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
