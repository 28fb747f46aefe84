/*
 * Holds an analytics event's name and attribute map, storing both references as given and
 * returning those same references from the getters.
 */
package com.alraZo.CricketScoreboard.analytics;

import java.util.HashMap;

public class Event {
    private String mName;
    private HashMap<String,Object> mMap;

    public Event(String name,HashMap<String,Object> map){
        this.mName = name;
        this.mMap = map;
    }

    public String getName() {
        return this.mName;
    }

    public HashMap<String, Object> getMap() {
        return this.mMap;
    }
}
