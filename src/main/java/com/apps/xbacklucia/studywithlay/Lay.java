/*
 * Mutable record of one entry: id, work and idle strings, author, price, priority, and the pair,
 * purchased and active flags. Fields are public, and each getter returns its field unchanged.
 */
package com.apps.xbacklucia.studywithlay;

public class Lay {

    public String id, work, idle, author;
    public int price, priority;
    public boolean pair, purchased, active;

    /**
     * Priority is the last argument, after the three flags, not next to price, so callers must
     * keep this order.
     */
    public Lay(String id, String work, String idle, String author, int price, boolean pair, boolean purchased, boolean active, int priority) {
        this.id = id;
        this.work = work;
        this.idle = idle;
        this.author = author;
        this.price = price;
        this.pair = pair;
        this.purchased = purchased;
        this.active = active;
        this.priority = priority;
    }

    public String getAuthor() {
        return author;
    }

    public String getId() {
        return id;
    }

    public String getIdle() {
        return idle;
    }

    public int getPrice() {
        return price;
    }

    public int getPriority() {
        return priority;
    }

    public String getWork() {
        return work;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isPair() {
        return pair;
    }

    public boolean isPurchased() {
        return purchased;
    }
}
