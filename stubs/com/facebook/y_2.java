// Stand-in for the Facebook SDK's HttpMethod (R8 name y).
package com.facebook;

public enum y_2 {
    GET
}
