package com.fenritor.app.library.uc.user.model

/**
 * A parking space of one of the user's houses.
 */
class HouseParkingModel
