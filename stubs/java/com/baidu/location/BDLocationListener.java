package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's BDLocationListener. The stand-in LocationClient calls only
 * onReceiveLocation.
 */
public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);

    void onReceivePoi(BDLocation location);
}
