// Stand-in for IronSource's Placement: the named place a rewarded video was shown for.
package com.ironsource.mediationsdk.model;

public final class Placement {
    private final String name;

    public Placement(String name) {
        this.name = name;
    }

    public String getPlacementName() {
        return name;
    }
}
