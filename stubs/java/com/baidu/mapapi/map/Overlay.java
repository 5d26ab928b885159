package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's Overlay: the common type of everything kept in
 * MapView.getOverlays(). Draws nothing.
 */
public abstract class Overlay {
}
