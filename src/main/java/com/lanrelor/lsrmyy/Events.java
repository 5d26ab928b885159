package com.lanrelor.lsrmyy;

/**
 * Namespace holder for event classes; it has no members of its own.
 */
public final class Events {
}
