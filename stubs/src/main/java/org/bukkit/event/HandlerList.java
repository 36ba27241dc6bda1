// Stand-in (stubs/) for the Bukkit 1.8 API: only the members that are called.
package org.bukkit.event;

/** Each event class keeps one; the stand-in's plug-in manager finds handlers by their parameter type. */
public class HandlerList {
}
