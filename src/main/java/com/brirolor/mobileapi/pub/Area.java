/*
 * An empty public class with no fields or methods of its own.
 */
package com.brirolor.mobileapi.pub;

public class Area {
}
