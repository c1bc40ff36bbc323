/*
 * User profile in which mobile is the only var, so it alone can change after creation; fullname is
 * the only parameter with a default, so callers may leave it out, and the data class supplies
 * equals, hashCode and copy.
 */
package com.fenritor.app.library.member.model

data class User(
        val account: String,
        val address: String,
        val birthday: String,
        val education: String,
        val email: String,
        val entryDate: String,
        val from: String,
        val fullname: String = "管家",
        val id: String,
        val idCard: String,
        val isDelete: String,
        var mobile: String,
        val phone: String,
        val photo: String,
        val sex: String,
        val status: Int,
        val version: Int
)
