/*
 * Empty class with no members, so it defines no constants yet.
 */
package com.fenritor.app.pmc.repair.core;

public class Constants {
}
