package com.fenritor.app.library.resource.workorder.model

/**
 * An application to delay a patrol order.
 */
class DelayExtensionApplication
