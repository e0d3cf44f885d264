package com.jalrelor.zb.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 银行卡号输入框: 按卡号前 6 位 (发卡行识别码) 报告所属银行。
 */
public class BandCardEditText extends EditText {

    public interface BankCardListener {
        void onBankChanged(String bank);

        void onBankCleared();
    }

    private static final String[][] BANKS = {
            {"中国工商银行", "622202", "622208", "621226"},
            {"中国建设银行", "622700", "436742"},
            {"中国农业银行", "622848", "622845"},
            {"中国银行", "621661", "601382", "456351"},
            {"招商银行", "622588", "622580"},
            {"交通银行", "622260", "622262"},
            {"中国邮政储蓄银行", "622188", "621799", "622150"},
    };

    private BankCardListener listener;

    public BandCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) {
                    return;
                }
                String bank = bankOf(s.toString());
                if (bank != null) {
                    listener.onBankChanged(bank);
                } else {
                    listener.onBankCleared();
                }
            }
        });
    }

    public void setBankCardListener(BankCardListener listener) {
        this.listener = listener;
    }

    private static String bankOf(String number) {
        for (String[] bank : BANKS) {
            for (int i = 1; i < bank.length; i++) {
                if (number.startsWith(bank[i])) {
                    return bank[0];
                }
            }
        }
        return null;
    }
}
