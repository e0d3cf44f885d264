/*
 * Stateless value type: it has no fields and only a no-argument constructor.
 */
package com.jalrelor.zb.event;

public class EmptyValue {

    public EmptyValue(){}

}
