package com.fenritor.app.library.core

/** A misuse of the library, such as an empty server address. */
class FenritorException(message: String) : RuntimeException(message)
