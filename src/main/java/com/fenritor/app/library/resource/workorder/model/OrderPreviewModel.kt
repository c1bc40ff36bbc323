package com.fenritor.app.library.resource.workorder.model

/**
 * One order of a plan or patrol preview.
 */
class OrderPreviewModel
