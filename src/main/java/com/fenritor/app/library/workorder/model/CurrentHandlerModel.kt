/*
 * Profile of the person currently handling an item, with nullable fields that start as null.
 */
package com.fenritor.app.library.workorder.model

class CurrentHandlerModel {
    var fullname: String? = null
        get() = field
        /**
         * The private setter here and on every property below keeps assignment inside this class,
         * so outside code can only read these values.
         */
        private set


    var jobName: String? = null
        get() = field
        private set

    var mobile: String? = null
        get() = field
        private set

    var photo: String? = null
        get() = field
        private set

    var posName: String? = null
        get() = field
        private set

    var userId: String? = null
        get() = field
        private set

    var userNumber: String? = null
        get() = field
        private set
}
