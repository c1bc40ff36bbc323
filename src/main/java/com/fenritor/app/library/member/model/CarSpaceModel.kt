/*
 * Empty class with no properties or members, so its instances carry no data.
 */
package com.fenritor.app.library.member.model

class CarSpaceModel
