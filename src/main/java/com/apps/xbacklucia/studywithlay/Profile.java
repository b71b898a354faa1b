/*
 * Holds a profile's name, its work and break lengths, and its long-break settings as public
 * fields.
 */
package com.apps.xbacklucia.studywithlay;

public class Profile {

    public String name;
    public int durationWork;
    public int durationBreak;
    public boolean enableLongBreak;
    public int durationLongBreak;
    public int sessionsBeforeLongBreak;
}
