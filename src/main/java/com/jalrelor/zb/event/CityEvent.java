/*
 * Carries a city name as an event object, with a toString that prints the name for logging.
 */
package com.jalrelor.zb.event;

public class CityEvent {

    public String name;

    public CityEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "CityEvent{" +
                "name='" + name + '\'' +
                '}';
    }
}
