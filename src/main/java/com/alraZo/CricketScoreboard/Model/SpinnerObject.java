/*
 * toString returns the label, so an adapter that shows toString displays "Lahore" while getId
 * still gives "2".
 */
package com.alraZo.CricketScoreboard.Model;

/**
 * One spinner entry: its id, and the text that the spinner shows.
 */
public class SpinnerObject {
    private String id;
    private String text;

    public SpinnerObject(String id, String text) {
        this.id = id;
        this.text = text;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return text;
    }
}
