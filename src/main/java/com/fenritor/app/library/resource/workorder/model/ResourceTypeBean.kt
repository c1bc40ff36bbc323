package com.fenritor.app.library.resource.workorder.model

/**
 * One resource type.
 */
class ResourceTypeBean
