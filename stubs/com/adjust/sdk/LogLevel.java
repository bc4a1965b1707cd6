// Stand-in for the Adjust SDK's log levels (see Adjust.java).
package com.adjust.sdk;

public enum LogLevel {
    /**
     * Only WARN exists in this stub, while the Adjust SDK's LogLevel also has VERBOSE, DEBUG, INFO
     * and ERROR.
     */
    WARN
}
