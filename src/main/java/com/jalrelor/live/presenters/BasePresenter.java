/*
 * Empty abstract supertype for the presenters; it holds no state or behaviour.
 */
package com.jalrelor.live.presenters;

public abstract class BasePresenter {
}
