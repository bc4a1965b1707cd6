// Stand-in for the Facebook SDK's FlushReason (R8 name o).
package com.facebook.appevents;

public enum o_2 {
    EXPLICIT
}
