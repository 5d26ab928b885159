package com.baidu.mapapi.search;

/**
 * Stand-in for the Baidu map SDK's MKAddrInfo (an address lookup result):
 * only a listener parameter type; the stand-in MKSearch never makes one.
 */
public class MKAddrInfo {

    MKAddrInfo() {
    }
}
