/*
 * Integer ids that name the bindable variables of this module's layouts, with _all standing for
 * every property.
 */
package com.garrilix.walk;

public class BR {
    public static final int _all = 0;

    public static final int clickHandler = 1;

    public static final int clickProxy = 2;

    public static final int jlspNum = 3;

    public static final int payType = 4;
}
