package com.fenritor.app.library.member.model

/**
 * Variable of the home community-plan item layout.
 */
class HomeCommunityPlanModel
