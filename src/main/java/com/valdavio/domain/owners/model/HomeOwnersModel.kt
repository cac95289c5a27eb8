package com.valdavio.domain.owners.model

/**
 * The owners model of the older owners screen, which the models graph hands out as ownerModel().
 * Nothing reads a member of it yet.
 */
interface HomeOwnersModel
