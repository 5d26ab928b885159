package com.lanrelor.lsrmyy;

public final class R {
}
