package com.jalrelor.zb.presenters.view;

/**
 * A marker type with no methods; implementing it requires nothing.
 */
public interface EmptyListener {
}
