/*
 * Marker interface with no methods; implementing it only tags a type.
 */
package com.jalrelor.zb.listeners;

public interface SelectableTag {
}
