/*
 * Copies eight views from an inflated layout into the package-visible fields of a
 * PublishSetDialogFragment, and clears them again later. bind looks up each id as a required view
 * and casts it to its field's widget type, so a layout without one of these ids fails at bind time
 * instead of leaving a null field. unbind nulls the same eight fields, so the fragment keeps no
 * views after its view is torn down.
 */
package com.jalrelor.zb.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class PublishSetDialogFragment$$ViewBinder<T extends PublishSetDialogFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The fragment reaches this through ButterKnife.bind in onCreateDialog. The text passed with
   * each id names the target field and is used in the error raised when that view is missing or
   * has the wrong type.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.vPublishLines = (View) finder.findRequiredView(source, R.id.v_publish_lines, "field 'vPublishLines'");
    target.llPublishSet = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_publish_set, "field 'llPublishSet'"), R.id.ll_publish_set, "field 'llPublishSet'");
    target.llPublishConfirm = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_publish_confirm, "field 'llPublishConfirm'"), R.id.ll_publish_confirm, "field 'llPublishConfirm'");
    target.rlDialogClose = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_dialog_close, "field 'rlDialogClose'"), R.id.rl_dialog_close, "field 'rlDialogClose'");
    target.rlDialogCloses = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_dialog_closes, "field 'rlDialogCloses'"), R.id.rl_dialog_closes, "field 'rlDialogCloses'");
    target.mTvDialogRoomnum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_dialog_roomnum, "field 'mTvDialogRoomnum'"), R.id.tv_dialog_roomnum, "field 'mTvDialogRoomnum'");
    target.mEtDialogPassword = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_dialog_password, "field 'mEtDialogPassword'"), R.id.et_dialog_password, "field 'mEtDialogPassword'");
    target.mTvDialogPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_dialog_price, "field 'mTvDialogPrice'"), R.id.tv_dialog_price, "field 'mTvDialogPrice'");
  }

  /**
   * Reached through ButterKnife.unbind in the fragment's onDestroyView. Every bound field reads
   * null after this until bind runs again.
   */
  @Override public void unbind(T target) {
    target.vPublishLines = null;
    target.llPublishSet = null;
    target.llPublishConfirm = null;
    target.rlDialogClose = null;
    target.rlDialogCloses = null;
    target.mTvDialogRoomnum = null;
    target.mEtDialogPassword = null;
    target.mTvDialogPrice = null;
  }
}
