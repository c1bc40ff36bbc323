package com.fenritor.app.library.core.api

/** The common type of the services that [ServiceManager] hands out by key. */
interface FenritorService
