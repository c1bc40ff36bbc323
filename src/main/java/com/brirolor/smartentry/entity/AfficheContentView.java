/*
 * An empty public class with no fields or methods of its own.
 */
package com.brirolor.smartentry.entity;

public class AfficheContentView {
}
