/*
 * Integer ids of the bindable properties used by data binding.
 */
package com.elmeto.walk;

public class BR {
    public static final int _all = 0;

    public static final int all = _all;

    public static final int click = 1;

    public static final int stateId = 5;
}
