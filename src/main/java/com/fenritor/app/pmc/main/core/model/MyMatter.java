package com.fenritor.app.pmc.main.core.model;

/**
 * 我的事项的model
 */
public class MyMatter {

}
