/*
 * Mutable record of one session's id, timestamp, duration and label name; every new session starts
 * unarchived.
 */
package com.apps.xbacklucia.studywithlay;

public class Session {

    public long id;
    public long timestamp;
    public int duration;
    public String label;
    public boolean archived;

    public Session(long id, long timestamp, int duration, String label) {
        this.id = id;
        this.timestamp = timestamp;
        this.duration = duration;
        this.label = label;
        this.archived = false;
    }
}
