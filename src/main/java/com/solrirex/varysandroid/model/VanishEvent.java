/*
 * Immutable event holding one string, set in the constructor and read through getVanish.
 */
package com.solrirex.varysandroid.model;

public class VanishEvent {
    private final String vanish;

    public VanishEvent(String vanish) {
        this.vanish = vanish;
    }

    public String getVanish() {
        return vanish;
    }
}
