package com.fenritor.app.library.workorder.model

/**
 * Backlog counts as the staff home shows them: the BlocklogNums that BlocklogNumsResponse carries.
 */
typealias BlocklogNumsModel = BlocklogNums
