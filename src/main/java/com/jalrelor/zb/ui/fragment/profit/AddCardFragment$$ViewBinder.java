/*
 * Connects AddCardFragment to its layout. bind looks up the name, number and type inputs and the
 * add row by id, and casts each into the matching field of the target. It also routes clicks on
 * the add row to the target's onClick. unbind nulls the same four fields, so the fragment keeps no
 * views once its view is torn down.
 */
package com.jalrelor.zb.ui.fragment.profit;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrelor.zb.R;
import com.jalrelor.zb.widgets.BandCardEditText;

public class AddCardFragment$$ViewBinder<T extends AddCardFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_card_name, "field 'mEtCardName'");
    target.mEtCardName = finder.castView(view, R.id.et_card_name, "field 'mEtCardName'");
    view = finder.findRequiredView(source, R.id.et_card_number, "field 'mEtCardNumber'");
    target.mEtCardNumber = finder.castView(view, R.id.et_card_number, "field 'mEtCardNumber'");
    view = finder.findRequiredView(source, R.id.et_card_type, "field 'mEtCardType'");
    target.mEtCardType = finder.castView(view, R.id.et_card_type, "field 'mEtCardType'");
    // The description names both the field and the click handler, so if the view is missing, the
    // error that findRequiredView raises reports both.
    view = finder.findRequiredView(source, R.id.ll_card_add, "field 'mLlCardAdd' and method 'onClick'");
    target.mLlCardAdd = finder.castView(view, R.id.ll_card_add, "field 'mLlCardAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mEtCardName = null;
    target.mEtCardNumber = null;
    target.mEtCardType = null;
    target.mLlCardAdd = null;
  }
}
