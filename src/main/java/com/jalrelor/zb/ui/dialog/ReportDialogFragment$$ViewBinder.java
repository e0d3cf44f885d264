/*
 * Binds the fourteen views of the ReportDialogFragment layout and routes clicks on eight of them
 * to the fragment's single onClick(View). Each id is looked up as a required view and cast to its
 * field's type. The six ImageView check marks are only stored in fields. The six option rows and
 * the submit and block rows also get a DebouncingOnClickListener that forwards the clicked view,
 * and onClick tells them apart by view.getId(). unbind nulls all fourteen fields.
 */
package com.jalrelor.zb.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrelor.zb.R;

public class ReportDialogFragment$$ViewBinder<T extends ReportDialogFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because the anonymous click listeners below capture it.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // This one local is reused for each view that needs both a field and a listener, so the
    // listener goes on the same instance the field holds.
    View view;
    target.mIvReportOne = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_report_one, "field 'mIvReportOne'"), R.id.iv_report_one, "field 'mIvReportOne'");
    // The message names both the field and onClick, so a missing rl_report_one is reported against
    // both bindings.
    view = (View) finder.findRequiredView(source, R.id.rl_report_one, "field 'mRlReportOne' and method 'onClick'");
    target.mRlReportOne = (RelativeLayout) finder.castView(view, R.id.rl_report_one, "field 'mRlReportOne'");
    // The debouncing listener ignores clicks that arrive before its re-enable step, posted to the
    // main thread, has run. A fast double tap therefore calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvReportTwo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_report_two, "field 'mIvReportTwo'"), R.id.iv_report_two, "field 'mIvReportTwo'");
    view = (View) finder.findRequiredView(source, R.id.rl_report_two, "field 'mRlReportTwo' and method 'onClick'");
    target.mRlReportTwo = (RelativeLayout) finder.castView(view, R.id.rl_report_two, "field 'mRlReportTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvReportThree = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_report_three, "field 'mIvReportThree'"), R.id.iv_report_three, "field 'mIvReportThree'");
    view = (View) finder.findRequiredView(source, R.id.rl_report_three, "field 'mRlReportThree' and method 'onClick'");
    target.mRlReportThree = (RelativeLayout) finder.castView(view, R.id.rl_report_three, "field 'mRlReportThree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvReportFour = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_report_four, "field 'mIvReportFour'"), R.id.iv_report_four, "field 'mIvReportFour'");
    view = (View) finder.findRequiredView(source, R.id.rl_report_four, "field 'mRlReportFour' and method 'onClick'");
    target.mRlReportFour = (RelativeLayout) finder.castView(view, R.id.rl_report_four, "field 'mRlReportFour'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvReportFive = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_report_five, "field 'mIvReportFive'"), R.id.iv_report_five, "field 'mIvReportFive'");
    view = (View) finder.findRequiredView(source, R.id.rl_report_five, "field 'mRlReportFive' and method 'onClick'");
    target.mRlReportFive = (RelativeLayout) finder.castView(view, R.id.rl_report_five, "field 'mRlReportFive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvReportSix = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_report_six, "field 'mIvReportSix'"), R.id.iv_report_six, "field 'mIvReportSix'");
    view = (View) finder.findRequiredView(source, R.id.rl_report_six, "field 'mRlReportSix' and method 'onClick'");
    target.mRlReportSix = (RelativeLayout) finder.castView(view, R.id.rl_report_six, "field 'mRlReportSix'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The submit row has no check-mark image, so only the row itself is bound and given a
    // listener.
    view = (View) finder.findRequiredView(source, R.id.rl_publish_live, "field 'mRlPublishLive' and method 'onClick'");
    target.mRlPublishLive = (RelativeLayout) finder.castView(view, R.id.rl_publish_live, "field 'mRlPublishLive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The block row follows the same pattern: a field plus a listener that forwards to onClick.
    view = (View) finder.findRequiredView(source, R.id.rl_report_add_black, "field 'mRlReportAddBlack' and method 'onClick'");
    target.mRlReportAddBlack = (RelativeLayout) finder.castView(view, R.id.rl_report_add_black, "field 'mRlReportAddBlack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Nulls all fourteen fields. The click listeners stay on the views themselves and still refer to
   * the target.
   */
  @Override public void unbind(T target) {
    target.mIvReportOne = null;
    target.mRlReportOne = null;
    target.mIvReportTwo = null;
    target.mRlReportTwo = null;
    target.mIvReportThree = null;
    target.mRlReportThree = null;
    target.mIvReportFour = null;
    target.mRlReportFour = null;
    target.mIvReportFive = null;
    target.mRlReportFive = null;
    target.mIvReportSix = null;
    target.mRlReportSix = null;
    target.mRlPublishLive = null;
    target.mRlReportAddBlack = null;
  }
}
