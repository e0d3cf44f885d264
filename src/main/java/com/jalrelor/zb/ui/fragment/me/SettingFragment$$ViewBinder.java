/*
 * Connects the settings screen's widgets to the fields of a SettingFragment and clears them again.
 * bind looks up each of the eleven views by resource id under the given source view and stores it
 * in the matching field of the target. unbind sets the same eleven fields back to null. The
 * fragment calls bind after inflating its layout and unbind from onDestroyView, so the fields hold
 * views only between those two calls.
 */
package com.jalrelor.zb.ui.fragment.me;

import android.view.View;

import butterknife.ButterKnife;

import com.jalrelor.zb.R;

public class SettingFragment$$ViewBinder<T extends SettingFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first finds the view, and findRequiredView fails with the quoted field
   * description if the id is absent under source. castView then converts the view to the field's
   * declared type: ToggleButton, RelativeLayout or TextView.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tb_set_receive, "field 'tbSetReceive'");
    target.tbSetReceive = finder.castView(view, R.id.tb_set_receive, "field 'tbSetReceive'");
    view = finder.findRequiredView(source, R.id.tb_set_push, "field 'tbSetPush'");
    target.tbSetPush = finder.castView(view, R.id.tb_set_push, "field 'tbSetPush'");
    view = finder.findRequiredView(source, R.id.rl_set_blacklist, "field 'rlSetBlacklist'");
    target.rlSetBlacklist = finder.castView(view, R.id.rl_set_blacklist, "field 'rlSetBlacklist'");
    view = finder.findRequiredView(source, R.id.rl_set_cache, "field 'rlSetCache'");
    target.rlSetCache = finder.castView(view, R.id.rl_set_cache, "field 'rlSetCache'");
    view = finder.findRequiredView(source, R.id.rl_set_receive, "field 'rlSetReceive'");
    target.rlSetReceive = finder.castView(view, R.id.rl_set_receive, "field 'rlSetReceive'");
    view = finder.findRequiredView(source, R.id.rl_set_push, "field 'rlSetPush'");
    target.rlSetPush = finder.castView(view, R.id.rl_set_push, "field 'rlSetPush'");
    view = finder.findRequiredView(source, R.id.rl_set_help, "field 'rlSetHelp'");
    target.rlSetHelp = finder.castView(view, R.id.rl_set_help, "field 'rlSetHelp'");
    view = finder.findRequiredView(source, R.id.rl_set_about, "field 'rlSetAbout'");
    target.rlSetAbout = finder.castView(view, R.id.rl_set_about, "field 'rlSetAbout'");
    view = finder.findRequiredView(source, R.id.rl_set_safety, "field 'rlSetSafety'");
    target.rlSetSafety = finder.castView(view, R.id.rl_set_safety, "field 'rlSetSafety'");
    view = finder.findRequiredView(source, R.id.rl_set_exit, "field 'rlSetExit'");
    target.rlSetExit = finder.castView(view, R.id.rl_set_exit, "field 'rlSetExit'");
    view = finder.findRequiredView(source, R.id.tv_set_cache, "field 'tvSetCache'");
    target.tvSetCache = finder.castView(view, R.id.tv_set_cache, "field 'tvSetCache'");
  }

  /**
   * Nulls exactly the fields bind set, so code that runs afterwards, such as a late presenter
   * callback, sees null and has to check for it.
   */
  @Override public void unbind(T target) {
    target.tbSetReceive = null;
    target.tbSetPush = null;
    target.rlSetBlacklist = null;
    target.rlSetCache = null;
    target.rlSetReceive = null;
    target.rlSetPush = null;
    target.rlSetHelp = null;
    target.rlSetAbout = null;
    target.rlSetSafety = null;
    target.rlSetExit = null;
    target.tvSetCache = null;
  }
}
