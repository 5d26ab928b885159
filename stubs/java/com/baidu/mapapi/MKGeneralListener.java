package com.baidu.mapapi;

/**
 * Stand-in for the Baidu map SDK's MKGeneralListener (network and key-check callbacks). The
 * stand-in BMapManager never calls it.
 */
public interface MKGeneralListener {

    void onGetNetworkState(int error);

    void onGetPermissionState(int error);
}
