// Stand-in for part of the Bukkit server.
package org.bukkit.event;

public abstract class Event {
    public enum Type { VEHICLE_ENTER, VEHICLE_EXIT, VEHICLE_COLLISION_BLOCK }
    public enum Priority { Normal }
    private final Type type;
    protected Event(Type type) { this.type = type; }
    public Type getType() { return type; }
}
