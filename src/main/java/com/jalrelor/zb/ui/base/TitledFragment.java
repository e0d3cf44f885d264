package com.jalrelor.zb.ui.base;

import java.util.Locale;

/**
 * A main tab: a title-bar fragment told by its host when it is shown again or hidden.
 */
public abstract class TitledFragment extends TitleBarFragment {

    /** Called when the tab is being hidden. */
    public abstract void onTabHidden();

    /** Called when the tab is shown again or its host resumes. */
    public abstract void onTabShown();

    /** A coin count for display: 12345 becomes "1.2万", smaller counts stay as they are. */
    protected String formatPrice(String price) {
        double value = Double.parseDouble(price);
        return value >= 10000 ? String.format(Locale.US, "%.1f万", value / 10000) : price;
    }
}
