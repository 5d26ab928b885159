package com.baidu.mapapi.search;

/**
 * Stand-in for the Baidu map SDK's MKSuggestionResult (a search-suggestion result):
 * only a listener parameter type; the stand-in MKSearch never makes one.
 */
public class MKSuggestionResult {

    MKSuggestionResult() {
    }
}
