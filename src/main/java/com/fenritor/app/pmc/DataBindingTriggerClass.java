/*
 * Empty public class with no fields, methods or constructors declared.
 */
package com.fenritor.app.pmc;

public class DataBindingTriggerClass {
}
